/*
 * Base ViewModel with two one-shot events that views observe: a loading flag and an error message.
 * The setters use postValue, so they can be called from any thread.
 */
package com.cyvotix.basev2.base;

import androidx.lifecycle.ViewModel;

import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

public class BaseViewModel extends ViewModel {

    protected SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    protected SingleLiveEvent<String> errCall = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getLoading() {
        return loading;
    }

    public void showLoading() {
        loading.postValue(true);
    }

    public void closeLoading() {
        loading.postValue(false);
    }

    public void showErrMsg(final String msg) {
        errCall.postValue(msg);
    }

    public SingleLiveEvent<String> errCall() {
        return errCall;
    }

}
