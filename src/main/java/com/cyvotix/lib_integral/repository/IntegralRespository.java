/*
 * Each public method starts an asynchronous SDK request and returns at once, so results arrive
 * later through the caller's holder or callback. Most methods that take a view model show its
 * loading indicator before the request. They close it on both the success and error paths, so it
 * never stays up after a reply. LiveData results are delivered with postValue, which LiveData
 * allows from a background thread. queryIntegralGrade also converts the SDK's grade records into
 * IntegralGradeInfoBean. No state is kept between calls.
 */
package com.cyvotix.lib_integral.repository;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.AccountIntegralList;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.gartevex.net.sdk.bean.IntegralGradeInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_integral.bean.IntegralGradeInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Thin wrapper over GarteVexNetSDK managers. Results go to the holder or callback the caller
 * passes in rather than being returned. Where a view model is given, SDK errors are shown through
 * its showErrMsg.
 */
public class IntegralRespository implements BaseRepository {


    public void getAccountInfo(MutableLiveData<AccountInfo> result) {
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                result.postValue(accountInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {

            }
        });
    }


    /**
     * Unlike the other view-model methods, this one shows no loading indicator. On error, only the
     * message is shown and result keeps its previous value.
     */
    public void getAccountIntegral(BaseViewModel model, MutableLiveData<AccountIntegralInfo> result) {

        GarteVexNetSDK.getIntegralManager().queryIntegralInfo(new ICallback<AccountIntegralInfo>() {
            @Override
            public void onSuccess(AccountIntegralInfo accountIntegralInfo) {
                result.postValue(accountIntegralInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * The caller's callback is handed straight to the SDK with type and page unchanged, so that
     * callback alone handles both success and failure; no loading or error display happens here.
     */
    public void queryIntegralDetail(int type, int page, ICallback<AccountIntegralList> listICallback) {
        GarteVexNetSDK.getIntegralManager().queryIntegralDetail(type, page, listICallback);
    }

    /**
     * The Boolean from the SDK is posted unchanged through a SingleLiveEvent, so each exchange
     * reply reaches observers once.
     */
    public void exchangeCoupon(BaseViewModel model, int id, SingleLiveEvent<Boolean> result) {
        model.showLoading();
        GarteVexNetSDK.getIntegralManager().integralExchangeCoupon(id, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                model.closeLoading();
                result.postValue(aBoolean);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Follows the same loading and error pattern as exchangeCoupon; the SDK's list is posted as
     * received.
     */
    public void queryIntegralExChangeList(BaseViewModel model, MutableLiveData<List<IntegralExchangeInfo>> result) {
        model.showLoading();
        GarteVexNetSDK.getIntegralManager().queryIntegralExchangeList(new ICallback<List<IntegralExchangeInfo>>() {
            @Override
            public void onSuccess(List<IntegralExchangeInfo> integralExchangeInfos) {
                model.closeLoading();
                result.postValue(integralExchangeInfos);

            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }


    /**
     * Results go to an ICallback rather than LiveData, so the callback runs on whatever thread the
     * SDK replies on.
     */
    public void queryIntegralGrade(BaseViewModel model, ICallback<List<IntegralGradeInfoBean>> result) {
        model.showLoading();
        GarteVexNetSDK.getIntegralManager().queryIntegralGrade(new ICallback<List<IntegralGradeInfo>>() {
            @Override
            public void onSuccess(List<IntegralGradeInfo> integralGradeInfos) {
                // The list is never null: a null or empty SDK reply yields an empty list, and
                // three grades yield three beans in the same order.
                List<IntegralGradeInfoBean> list = new ArrayList<>();
                if (null != integralGradeInfos && !integralGradeInfos.isEmpty()) {
                    Iterator<IntegralGradeInfo> iterator = integralGradeInfos.iterator();
                    while (iterator.hasNext()) {
                        IntegralGradeInfo grade = iterator.next();
                        list.add(new IntegralGradeInfoBean(grade));
                    }
                }
                model.closeLoading();
                result.onSuccess(list);

            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.closeLoading();
                // The caller's result.onError is never invoked; failures reach the user only
                // through showErrMsg.
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }
}
