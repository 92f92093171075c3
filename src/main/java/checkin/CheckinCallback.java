package checkin;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.constant.CommonError;

/**
 * Daily check-in result: once the server has the check-in for today (done now, or
 * CommonError.DAILY_CHECKINED: done earlier), the date is posted so the screen stores it and
 * does not check in again today. Other errors are left for the next start.
 */
public class CheckinCallback implements ICallback<Boolean> {

    public final BaseViewModel model;
    public final String date;
    public final SingleLiveEvent<String> event;

    public CheckinCallback(BaseViewModel model, String date, SingleLiveEvent<String> event) {
        this.model = model;
        this.date = date;
        this.event = event;
    }

    @Override
    public void onSuccess(Boolean result) {
        event.postValue(date);
    }

    @Override
    public void onError(ErrorMessage error) {
        if (error.getCode() == CommonError.DAILY_CHECKINED) {
            event.postValue(date);
        }
    }
}
