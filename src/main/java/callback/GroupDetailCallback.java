package callback;

import com.cyvotix.config.constant.CommonError;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

/**
 * EventCallback for the group detail of a deep link: the detail (null when the user is in no
 * group, which the server reports as CommonError.TEAM_NOT_EXIT) goes to the event; an error goes to the view model's error message.
 */
public class GroupDetailCallback extends EventCallback<ActivityGroupDetail> {

    public final BaseViewModel model;

    public GroupDetailCallback(SingleLiveEvent<ActivityGroupDetail> event, BaseViewModel model, int callId) {
        super(event, callId);
        this.model = model;
    }

    @Override
    public void onError(ErrorMessage error) {
        if (error.getCode() == CommonError.TEAM_NOT_EXIT) {
            event.postValue(null);
            return;
        }
        model.showErrMsg(error.getMessage());
    }
}
