/*
 * Fetches account, points, exchange-list, points-detail and grade data through the GarteVexNetSDK
 * managers and hands each result to a LiveData, a SingleLiveEvent or a callback that the caller
 * supplies. Methods that take a BaseViewModel call showLoading before the SDK request and
 * closeLoading in both the success and error branches, so those calls must stay paired. Errors go
 * to showErrMsg with the SDK message. Nothing is cached: every call makes a fresh SDK request, and
 * grade results are converted into IntegralGradeInfoBean before the callback sees them.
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
import java.util.List;

/**
 * Wraps GarteVexNetSDK calls and hands results to the caller's LiveData or callback. postValue
 * is used, so a result may be delivered from any thread.
 */
public class IntegralRepository implements BaseRepository {
    //获取帐号信息
    public void loadAccountInfo(MutableLiveData<AccountInfo> liveData){
        // Unlike the other loaders this one takes no view model, so it shows no loading indicator
        // and posts no error message.
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info){
                liveData.postValue(info);
            }
            @Override
            public void onError(ErrorMessage information) {
            }
        });
    }
    //获取积分信息
    public void loadIntegralInfo(final BaseViewModel viewModel, MutableLiveData<AccountIntegralInfo> liveData){
        // No loading indicator is shown for this request; only a failure reaches the view model,
        // as an error message.
        GarteVexNetSDK.getIntegralManager().queryIntegralInfo(new ICallback<AccountIntegralInfo>() {
            @Override
            public void onSuccess(AccountIntegralInfo info){
                liveData.postValue(info);
            }
            @Override
            public void onError(ErrorMessage information) {
                viewModel.showErrMsg(information.getMessage());
            }
        });
    }

    //获取积分兑换列表
    public void loadIntegralExchangeList(final BaseViewModel viewModel, MutableLiveData<List<IntegralExchangeInfo>> liveData){
        // Loading is opened before the request so the indicator covers the whole round trip; each
        // branch below closes it before doing anything else.
        viewModel.showLoading();
        GarteVexNetSDK.getIntegralManager().queryIntegralExchangeList(new ICallback<List<IntegralExchangeInfo>>() {
            @Override
            public void onSuccess(List<IntegralExchangeInfo> list){
                viewModel.closeLoading();
                liveData.postValue(list);
            }
            @Override
            public void onError(ErrorMessage information) {
                viewModel.closeLoading();
                viewModel.showErrMsg(information.getMessage());
            }
        });
    }

    //获取积分详细列表
    public void loadIntegralDetail(int page, int pageCount, ICallback<AccountIntegralList> callback){
        // The caller's callback goes straight to the SDK, with page and pageCount forwarded
        // unchanged, so loading state and error display are left to the caller.
        GarteVexNetSDK.getIntegralManager().queryIntegralDetail(page, pageCount, callback);
    }

    // 使用积分兑换优惠券
    public void exchangeCoupon(final BaseViewModel viewModel, int couponId, final SingleLiveEvent<Boolean> liveData){
        viewModel.showLoading();
        // The SDK's Boolean is posted unchanged, so a false result reaches the observer as a
        // value, not through showErrMsg.
        GarteVexNetSDK.getIntegralManager().integralExchangeCoupon(couponId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isSuccess){
                viewModel.closeLoading();
                liveData.postValue(isSuccess);
            }
            @Override
            public void onError(ErrorMessage information) {
                viewModel.closeLoading();
                viewModel.showErrMsg(information.getMessage());
            }
        });
    }

    //获取积分等级
    public void loadIntegralGrade(final BaseViewModel viewModel, final ICallback<List<IntegralGradeInfoBean>> callback){
        viewModel.showLoading();
        GarteVexNetSDK.getIntegralManager().queryIntegralGrade(new ICallback<List<IntegralGradeInfo>>() {
            @Override
            public void onSuccess(List<IntegralGradeInfo> list){
                // A null or empty SDK list yields an empty list rather than null, so the callback
                // always receives a non-null list; for example, three grades produce three beans
                // in the same order.
                List<IntegralGradeInfoBean> listt = new ArrayList<>();
                if(list != null && !list.isEmpty()){
                    for (IntegralGradeInfo item : list){
                        listt.add(new IntegralGradeInfoBean(item));
                    }
                }
                // Loading is closed before the callback runs, and the callback is called directly
                // on whatever thread the SDK uses for onSuccess, not through postValue.
                viewModel.closeLoading();
                callback.onSuccess(listt);
            }
            @Override
            public void onError(ErrorMessage information) {
                // On failure the caller's callback is not called; the error goes only to the view
                // model.
                viewModel.closeLoading();
                viewModel.showErrMsg(information.getMessage());
            }
        });
    }
}
