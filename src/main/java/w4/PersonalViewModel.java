/*
 * Each load method first makes sure its SingleLiveEvent exists, then queries an SDK manager and
 * posts the mapped result from the callback with postValue, which may be called off the main
 * thread. The event is created once and kept, so a later call posts to the same object an observer
 * may already watch. Errors of the user-info and points loads go to BaseViewModel.showErrMsg,
 * while a failed coupon count posts nothing. None of the three closes a loading.
 */
package w4;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.BonusDetailInfo;
import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.UserInfoBean;
import com.cyvotix.personal.bean.AccountIntegralInfoBean;
import com.cyvotix.personal.bean.PersonalCenterBean;

import java.util.List;

/**
 * Data of the personal tab. PersonalFragment creates each event when it is missing and fills
 * balance, vehicle-discount count and car list itself through x4.StationInfoCallback; user info,
 * points and coupon count are loaded here.
 */
public class PersonalViewModel extends BaseViewModel {
    public SingleLiveEvent<List<PersonalCenterBean>> personalCenterItems;
    public SingleLiveEvent<Long> accountBalance;
    public SingleLiveEvent<AccountIntegralInfoBean> integralInfo;
    public SingleLiveEvent<Integer> availableVehicleCount;
    public SingleLiveEvent<ActivityGroupDetail> teamDetail;
    public SingleLiveEvent<Long> couponCount;
    public SingleLiveEvent<UserInfoBean> userInfo;
    public SingleLiveEvent<List<CarInfo>> carList;

    /**
     * After the null check userInfo is never null, so a caller can observe it right after this
     * call, before the query answers.
     */
    public void loadUserInfo() {
        if (userInfo == null) {
            userInfo = new SingleLiveEvent<>();
        }
        GarteVexNetSDK.getUserManager().queryAccountInfo(new ICallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo info) {
                // Copies the SDK's AccountInfo into the app's UserInfoBean field by field,
                // renaming only userId to id; bean fields not set here keep their defaults.
                UserInfoBean bean = new UserInfoBean();
                bean.id = info.userId;
                bean.headimag = info.headimag;
                bean.nickName = info.nickName;
                bean.tel = info.tel;
                bean.authId = info.authId;
                bean.regTime = info.regTime;
                bean.areaCode = info.areaCode;
                bean.userType = info.userType;
                userInfo.postValue(bean);
            }

            @Override
            public void onError(ErrorMessage error) {
                // Unlike GroupDetailCallback, nothing closes a loading here; only the error text
                // is shown.
                showErrMsg(error.getMessage());
            }
        });
    }

    public void loadIntegralInfo() {
        if (integralInfo == null) {
            integralInfo = new SingleLiveEvent<>();
        }
        GarteVexNetSDK.getIntegralManager().queryIntegralInfo(new ICallback<AccountIntegralInfo>() {
            @Override
            public void onSuccess(AccountIntegralInfo info) {
                integralInfo.postValue(new AccountIntegralInfoBean(info));
            }

            @Override
            public void onError(ErrorMessage error) {
                showErrMsg(error.getMessage());
            }
        });
    }

    /** Count of the usable coupons (type 1, as the coupon list's first tab). */
    public void loadCouponCount() {
        if (couponCount == null) {
            couponCount = new SingleLiveEvent<>();
        }
        // The first argument is the coupon type 1 named above; the other two are also passed as 1,
        // and only the total of the reply is used, not its items.
        GarteVexNetSDK.getUserManager().queryBonus(1, 1, 1, new ICallback<BonusDetailInfo>() {
            @Override
            public void onSuccess(BonusDetailInfo info) {
                // A null reply posts 0L rather than null, so observers always get a number.
                couponCount.postValue(info == null ? 0L : info.total);
            }

            // A failure leaves couponCount as it was and shows no error message.
            @Override
            public void onError(ErrorMessage error) {
            }
        });
    }
}
