/*
 * Forwards balance, withdrawal, recharge, payment and bonus requests to the managers of
 * GarteVexNetSDK and hands each result back in one of two ways. Methods given a LiveData holder
 * post the SDK result into it themselves, while methods given an ICallback either pass it straight
 * to the SDK or wrap it to turn SDK records into the module's own bean types. The view model is
 * used only for loading and error display, and no state is kept between calls.
 */
package com.cyvotix.lib_balance.repository;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountBalanceDetailInfo;
import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.AccountRechargeRecord;
import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.gartevex.net.sdk.bean.WithdrawBalanceInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_balance.bean.AccountBalanceDetailInfoBean;
import com.cyvotix.lib_balance.bean.AccountRechargeRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the GarteVexNetSDK managers. Methods that take a view model call showLoading before the
 * request and closeLoading on both callback paths. Errors go to showErrMsg, and nothing is posted
 * to the observer on error.
 */
public class BalanceRepository implements BaseRepository {

    /**
     * closeLoading runs before postValue on success; on error the holder keeps its previous value.
     */
    public void loadAccountBalance(BaseViewModel viewModel, MutableLiveData<AccountBalanceInfo> observer) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().queryAccountBalance(new ICallback<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo accountBalanceInfo) {
                viewModel.closeLoading();
                observer.postValue(accountBalanceInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Same shape as loadAccountBalance, but fetches the WithDrawalInfo that WithdrawViewModel
     * exposes through getWithDrawalInfo.
     */
    public void loadWithDrawBalance(BaseViewModel viewModel, MutableLiveData<WithDrawalInfo> observer) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().queryWithDrawBalanceInfo(new ICallback<WithDrawalInfo>() {
            @Override
            public void onSuccess(WithDrawalInfo withDrawalInfo) {
                viewModel.closeLoading();
                observer.postValue(withDrawalInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Passes the caller's callback through unchanged, so no loading indicator is shown here;
     * WithdrawViewModel.loadNextPage handles loading and the empty-page case itself.
     */
    public void loadWithdrawRecords(int page, int pageSize, ICallback<List<WithDrawalInfoRecord>> callback) {
        GarteVexNetSDK.getUserManager().queryWithDrawalRecod(page, pageSize, callback);
    }

    public void loadAccountBalanceDetails(int page, int pageSize, ICallback<List<AccountBalanceDetailInfoBean>> callback) {
        // Wraps the callback to turn each AccountBalanceDetailInfo into an
        // AccountBalanceDetailInfoBean, keeping the server's order.
        GarteVexNetSDK.getUserManager().queryAccountBalanceDetail(page, pageSize, new ICallback<List<AccountBalanceDetailInfo>>() {
            @Override
            public void onSuccess(List<AccountBalanceDetailInfo> accountBalanceDetailInfos) {
                List<AccountBalanceDetailInfoBean> accountBalanceDetailInfoBeans = new ArrayList<>();

                // A null or empty response becomes an empty list, so the caller's onSuccess never
                // receives null.
                if (null != accountBalanceDetailInfos && !accountBalanceDetailInfos.isEmpty()) {
                    for (int i = 0; i < accountBalanceDetailInfos.size(); i++) {
                        AccountBalanceDetailInfoBean infoBean = new AccountBalanceDetailInfoBean(accountBalanceDetailInfos.get(i));
                        accountBalanceDetailInfoBeans.add(infoBean);
                    }
                }

                callback.onSuccess(accountBalanceDetailInfoBeans);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // Errors are forwarded unchanged; this method does no loading or message handling.
                callback.onError(errorMessage);
            }
        });
    }

    public void loadRechargeRecords(int page, int pageSize, ICallback<List<AccountRechargeRecordBean>> callback) {
        GarteVexNetSDK.getUserManager().queryAccountRechargeDetail(page, pageSize, new ICallback<List<AccountRechargeRecord>>() {
            @Override
            public void onSuccess(List<AccountRechargeRecord> accountRechargeRecords) {
                List<AccountRechargeRecordBean> accountRechargeRecordBeans = new ArrayList<>();

                // Same conversion as the balance details: null yields an empty list, otherwise
                // each AccountRechargeRecord is wrapped in order.
                if (null != accountRechargeRecords) {
                    for (int i = 0, size = accountRechargeRecords.size(); i < size; i++) {
                        AccountRechargeRecord bean = accountRechargeRecords.get(i);
                        AccountRechargeRecordBean accountRechargeRecordBean = new AccountRechargeRecordBean(bean);
                        accountRechargeRecordBeans.add(accountRechargeRecordBean);
                    }
                }

                callback.onSuccess(accountRechargeRecordBeans);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                callback.onError(errorMessage);
            }
        });
    }

    public void loadWithdrawRecordDetail(BaseViewModel viewModel, String money, int state, SingleLiveEvent<WithDrawalInfoRecordDetail> event) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().queryWithDrawalRecodDetail(money, state, new ICallback<WithDrawalInfoRecordDetail>() {
            @Override
            public void onSuccess(WithDrawalInfoRecordDetail withDrawalInfoRecordDetail) {
                viewModel.closeLoading();
                // A null detail closes the loading indicator but posts nothing and shows no
                // message, so the UI gets no signal for that case.
                if (null == withDrawalInfoRecordDetail) {
                    return;
                }
                event.postValue(withDrawalInfoRecordDetail);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void submitWithdraw(BaseViewModel viewModel, String amount, SingleLiveEvent<Boolean> event) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().setWithdrawBalance(amount, new ICallback<WithdrawBalanceInfo>() {
            @Override
            public void onSuccess(WithdrawBalanceInfo withdrawBalanceInfo) {
                viewModel.closeLoading();
                // Only a success value of exactly 1 posts true; any other value, e.g. 0, posts
                // false, while an SDK error posts nothing to the event.
                event.postValue(1 == withdrawBalanceInfo.success);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Forwards type, points, amount and couponId (as given, null included) together with a fixed
     * string argument, and posts the AliTradePayment result to observer.
     */
    public void submitAliPayment(BaseViewModel viewModel, int type, String points, String amount, Integer couponId, MutableLiveData<AliTradePayment> observer) {
        viewModel.showLoading();
        GarteVexNetSDK.getAliPayManager().setZHTradePayment(type, points, amount, "+86", couponId, new ICallback<AliTradePayment>() {
            @Override
            public void onSuccess(AliTradePayment aliTradePayment) {
                viewModel.closeLoading();
                observer.postValue(aliTradePayment);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Plain pass-through to the SDK's getWXPayManager() manager with no loading or error handling;
     * the caller's callback receives the raw string result.
     */
    public void queryYuntiTrade(String tradeId, ICallback<String> callback) {
        GarteVexNetSDK.getWXPayManager().queryXyfYuntiTrade(tradeId, callback);
    }

    public void queryZhTrade(BaseViewModel viewModel, String tradeId, MutableLiveData<String> observer) {
        viewModel.showLoading();
        // Uses the same manager as queryYuntiTrade but wraps the callback to manage loading and
        // post the result string.
        GarteVexNetSDK.getWXPayManager().queryZHTrade(tradeId, new ICallback<String>() {
            @Override
            public void onSuccess(String s) {
                viewModel.closeLoading();
                observer.postValue(s);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Calls neither showLoading nor closeLoading; event is posted true on both paths before any
     * data, so it marks that the request finished, and on error observer keeps its previous value.
     */
    public void loadBonusTypes(BaseViewModel viewModel, SingleLiveEvent<Boolean> event, MutableLiveData<List<BonusTypeInfo>> observer) {
        GarteVexNetSDK.getActivityManager().queryBonusTypeInfo(new ICallback<List<BonusTypeInfo>>() {
            @Override
            public void onSuccess(List<BonusTypeInfo> bonusTypeInfos) {
                event.postValue(true);
                observer.postValue(bonusTypeInfos);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                event.postValue(true);
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }
}
