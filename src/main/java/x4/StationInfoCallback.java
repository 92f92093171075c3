package x4;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

/**
 * Posts an SDK result to a screen's event. callId picks what is posted: 0 the station info and
 * 3 the car list (both after a shown loading, which is closed), 1 the balance of an
 * AccountBalanceInfo, 2 the total of a VehicleDiscountList. An error goes to the model's error
 * message (and closes the loading of 0 and 3).
 */
public class StationInfoCallback<T> implements ICallback<T> {

    public final SingleLiveEvent event;
    public final BaseViewModel model;
    public final int callId;

    public StationInfoCallback(SingleLiveEvent event, BaseViewModel model, int callId) {
        this.event = event;
        this.model = model;
        this.callId = callId;
    }

    public StationInfoCallback(BaseViewModel model, SingleLiveEvent event, int callId) {
        this(event, model, callId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T data) {
        switch (callId) {
            case 1:
                event.postValue(data == null ? 0L : ((AccountBalanceInfo) data).balance);
                break;
            case 2:
                event.postValue(data == null ? 0 : ((VehicleDiscountList) data).total);
                break;
            default:
                model.closeLoading();
                event.postValue(data);
                break;
        }
    }

    @Override
    public void onError(ErrorMessage error) {
        if (callId == 0 || callId == 3) {
            model.closeLoading();
        }
        model.showErrMsg(error.getMessage());
    }
}
