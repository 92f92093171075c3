/*
 * Bridges the view models and the GarteVexNetSDK managers: each method issues one SDK request and
 * turns its callback into either a LiveData post or a call on a caller-supplied ICallback. Replies
 * are mapped from SDK beans to app beans where a screen needs them (month orders, bonus lists,
 * bonus details, order details, gun info) and passed through unchanged otherwise. The class holds
 * no fields, so one instance can be shared or created per view model, and queryMonthOrders and
 * toGunInfoBean are static. Not every method shows loading or reports errors; each method's own
 * callback decides that.
 */
package com.cyvotix.lib_order.repository;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.BonusDetailInfo;
import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.InvoiceApplyInfo;
import com.gartevex.net.sdk.bean.InvoiceDetailInfo;
import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.gartevex.net.sdk.bean.LatelyInvoiceInfo;
import com.gartevex.net.sdk.bean.OrderBonusInfo;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.bean.OrderDetailInfo;
import com.gartevex.net.sdk.bean.OrderMonthInfo;
import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_order.bean.BonusDetailListBean;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.bean.OrderMonthInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps GarteVexNetSDK calls. Methods that take a viewModel show loading before the request.
 * Each callback branch closes loading, or shows an error, before the result holder is updated.
 */
public class OrderRepository implements BaseRepository {

    /**
     * Loading is shown first; the SDK's service history is posted as received, with no mapping or
     * null check.
     */
    public void queryServiceDetail2(BaseViewModel viewModel, String orderNo, MutableLiveData<OrderTradeServiceHistroy> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getTradeOrderManager().queryServiceDetail(orderNo, new ICallback<OrderTradeServiceHistroy>() {
            @Override
            public void onSuccess(OrderTradeServiceHistroy serviceHistroy) {
                viewModel.closeLoading();
                result.postValue(serviceHistroy);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Maps each SDK month order to OrderMonthInfoBean in the same order; a null or empty reply
     * becomes an empty list, so callback.onSuccess never receives null. Errors pass straight to
     * the callback, and no loading is shown here since the caller handles it.
     */
    public static void queryMonthOrders(int page, int size, int year, int month, ICallback<List<OrderMonthInfoBean>> callback) {
        GarteVexNetSDK.getTradeOrderManager().queryMonthOrder(page, size, year, month, new ICallback<List<OrderMonthInfo>>() {
            @Override
            public void onSuccess(List<OrderMonthInfo> result) {
                List<OrderMonthInfoBean> retData = new ArrayList<>();
                if (result != null && !result.isEmpty()) {
                    int length = result.size();
                    for (int i = 0; i < length; ++i) {
                        OrderMonthInfoBean bean = new OrderMonthInfoBean(result.get(i));
                        retData.add(bean);
                    }
                }
                callback.onSuccess(retData);
            }

            @Override
            public void onError(ErrorMessage error) {
                callback.onError(error);
            }
        });
    }

    /**
     * No loading indicator is shown here, and on error only the message is shown while result
     * receives nothing.
     */
    public void queryOrderBonusInfo2(BaseViewModel viewModel, String orderId, MutableLiveData<ArrayList<OrderBonusInfoBean>> result) {
        GarteVexNetSDK.getUserManager().queryOrderBonusInfo(orderId, new ICallback<List<OrderBonusInfo>>() {
            @Override
            public void onSuccess(List<OrderBonusInfo> bonusInfos) {
                ArrayList<OrderBonusInfoBean> datas = new ArrayList<>();
                if (bonusInfos != null && !bonusInfos.isEmpty()) {
                    int size = bonusInfos.size();
                    for (int i = 0; i < size; ++i) {
                        datas.add(new OrderBonusInfoBean(bonusInfos.get(i)));
                    }
                }
                // an empty item is always appended at the end
                datas.add(new OrderBonusInfoBean());
                result.postValue(datas);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.showErrMsg(error.getMessage());
            }

        });
    }

    /**
     * Hands the caller's callback straight to the SDK, with no loading, mapping or null handling,
     * so the caller sees the raw reply.
     */
    public void queryChargingOrders(ICallback<List<OrderChargingInfo>> callback) {
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrderV2(callback);
    }

    /**
     * Same pass-through as queryChargingOrders: the caller's callback gets the SDK's
     * OrderChargingInfo unchanged.
     */
    public void queryChargingOrderStatus2(String tradeId, ICallback<OrderChargingInfo> callback) {
        GarteVexNetSDK.getTradeOrderManager().queryChargingOrderStatus(tradeId, callback);
    }

    public void queryGunInfo2(BaseViewModel viewModel, String gunNumber, String deviceNum, SingleLiveEvent<ChargingGunInfoBean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getDeviceManager().queryGunInfo(gunNumber, deviceNum, new ICallback<ChargingGunInfo>() {
            @Override
            public void onSuccess(ChargingGunInfo gunInfo) {
                viewModel.closeLoading();
                // toGunInfoBean turns a null reply into a default bean, so observers get a
                // non-null value.
                result.postValue(toGunInfoBean(gunInfo));
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }

    public void queryOrderDetail2(BaseViewModel viewModel, String orderNo, MutableLiveData<OrderDetailInfoBean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getTradeOrderManager().queryOrderDetail(orderNo, new ICallback<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo detailInfo) {
                viewModel.closeLoading();
                // The SDK bean is wrapped in OrderDetailInfoBean before posting.
                OrderDetailInfoBean infoBean = new OrderDetailInfoBean(detailInfo);
                result.postValue(infoBean);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }

    public void setOrderInvoice2(BaseViewModel viewModel, InvoiceApplyInfo infoBean, SingleLiveEvent<Boolean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().setOrderInvoice(infoBean, new ISDKCallback() {
            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                // The holder only ever receives true; a failure shows the message and posts
                // nothing.
                result.postValue(true);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Paging arguments and callback go to the SDK untouched, with no loading or mapping.
     */
    public void queryInvoiceHistory2(int page, int pageSize, ICallback<List<InvoiceRecord>> callback) {
        GarteVexNetSDK.getUserManager().queryInvoiceHistory(page, pageSize, callback);
    }

    /**
     * Loading is not shown and errors post nothing; a null holder is accepted and simply drops the
     * reply.
     */
    public void queryLatelyInvoiceInfo2(SingleLiveEvent<LatelyInvoiceInfo> result) {
        GarteVexNetSDK.getUserManager().queryLatelyInvoiceInfo(new ICallback<LatelyInvoiceInfo>() {
            @Override
            public void onSuccess(LatelyInvoiceInfo info) {
                if (result != null) {
                    result.postValue(info);
                }
            }

            @Override
            public void onError(ErrorMessage error) {
            }
        });
    }

    public void queryAccountInfo4(BaseViewModel viewModel, MutableLiveData<AccountInfo> result) {
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                // A null account is not posted, so observers keep the previous value; no loading
                // is shown for this call.
                if (accountInfo != null) {
                    result.postValue(accountInfo);
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Success posts 200 and failure posts the SDK error code instead of showing a message, so the
     * observer tells them apart by comparing the value with 200.
     */
    public void userPayment2(BaseViewModel viewModel, int tradeType, int payType, String tradeNo, SingleLiveEvent<Integer> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getTradeOrderManager().userPayment(tradeType, payType, tradeNo, new ISDKCallback() {
            @Override
            public void onSuccess() {
                viewModel.closeLoading();
                result.postValue(200);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
                result.postValue(error.getCode());
            }
        });
    }

    /**
     * Wraps the SDK reply in BonusDetailListBean; errors reach the callback unchanged, and no
     * loading is shown.
     */
    public void queryBonus2(int status, int page, int pageSize, ICallback<BonusDetailListBean> callback) {
        GarteVexNetSDK.getUserManager().queryBonus(status, page, pageSize, new ICallback<BonusDetailInfo>() {
            @Override
            public void onSuccess(BonusDetailInfo bonusDetailInfo) {
                callback.onSuccess(new BonusDetailListBean(bonusDetailInfo));
            }

            @Override
            public void onError(ErrorMessage error) {
                callback.onError(error);
            }
        });
    }

    public void exchangeBusinessBonus2(BaseViewModel viewModel, String code, SingleLiveEvent<Boolean> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().exchangeBusinessBonus(code, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ret) {
                viewModel.closeLoading();
                // The SDK's Boolean is posted as received, so observers may get false as well as
                // true.
                result.postValue(ret);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }

    public void setOrderService2(BaseViewModel viewModel, String tradeId, long serviceId, String serviceVersion, MutableLiveData<OrderServiceInfo> result) {
        viewModel.showLoading();
        // The numeric id goes to the SDK as its decimal text, so 42 becomes "42", and the SDK
        // takes service id, version, then trade id, an order unlike this method's own parameters.
        GarteVexNetSDK.getUserManager().setOrderService("" + serviceId, serviceVersion, tradeId, new ICallback<OrderServiceInfo>() {
            @Override
            public void onSuccess(OrderServiceInfo serviceInfo) {
                viewModel.closeLoading();
                result.postValue(serviceInfo);
            }

            @Override
            public void onError(ErrorMessage error) {
                // Here the message is shown before loading closes, the reverse of the other
                // methods.
                viewModel.showErrMsg(error.getMessage());
                viewModel.closeLoading();
            }
        });
    }

    public void queryInvoiceDetail2(BaseViewModel viewModel, int id, SingleLiveEvent<InvoiceDetailInfo> result) {
        viewModel.showLoading();
        GarteVexNetSDK.getUserManager().queryInvoiceDetail(id, new ICallback<InvoiceDetailInfo>() {
            @Override
            public void onSuccess(InvoiceDetailInfo detailInfo) {
                viewModel.closeLoading();
                // A null detail is not posted; on error loading closes without any message and
                // nothing is posted.
                if (detailInfo != null) {
                    result.postValue(detailInfo);
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.closeLoading();
            }
        });
    }

    /**
     * A null input returns a bean left at its defaults rather than null, so callers need no null
     * check.
     */
    public static ChargingGunInfoBean toGunInfoBean(ChargingGunInfo gunInfo) {
        ChargingGunInfoBean info = new ChargingGunInfoBean();
        if (gunInfo == null) {
            return info;
        }
        // createTime and updateTime fall back to 0 when the SDK leaves them null; every other
        // field is copied as is.
        info.createTime = gunInfo.createTime == null ? 0 : gunInfo.createTime;
        info.current = gunInfo.current;
        info.currentFeeTime = gunInfo.currentFeeTime;
        info.electricityFee = gunInfo.electricityFee;
        info.gunName = gunInfo.gunName;
        info.gunSn = gunInfo.gunSn;
        info.gunStatus = gunInfo.gunStatus;
        info.gunType = gunInfo.gunType;
        info.gunUnique = gunInfo.gunUnique;
        info.id = gunInfo.id;
        info.nationalStandard = gunInfo.nationalStandard;
        info.pileName = gunInfo.pileName;
        info.pileSn = gunInfo.pileSn;
        info.power = gunInfo.power;
        info.serviceFee = gunInfo.serviceFee;
        info.stationId = gunInfo.stationId;
        info.stationName = gunInfo.stationName;
        info.updateTime = gunInfo.updateTime == null ? 0 : gunInfo.updateTime;
        info.voltageLowerLimits = gunInfo.voltageLowerLimits;
        info.voltageUpperLimits = gunInfo.voltageUpperLimits;
        info.operatorId = gunInfo.operatorId;
        info.plugStatus = gunInfo.plugStatus;
        info.source = gunInfo.source;
        info.soc = gunInfo.soc;
        return info;
    }
}
