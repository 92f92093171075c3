package m4;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

/**
 * Ends the loading the screen showed before its request, then posts the result to the event or
 * the error to the model's error message.
 */
public class GroupDetailCallback<T> implements ICallback<T> {

    public final BaseViewModel model;
    public final SingleLiveEvent<T> event;

    public GroupDetailCallback(BaseViewModel model, SingleLiveEvent<T> event) {
        this.model = model;
        this.event = event;
    }

    @Override
    public void onSuccess(T data) {
        model.closeLoading();
        event.postValue(data);
    }

    @Override
    public void onError(ErrorMessage error) {
        model.closeLoading();
        model.showErrMsg(error.getMessage());
    }
}
