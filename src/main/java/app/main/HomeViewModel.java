/*
 * Holds the home screen's repository and two events, one for home page info lists and one for
 * activity group details. Both event fields start null.
 */
package app.main;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.HomePageInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.List;

import app.repository.ActivityRepository;

public class HomeViewModel extends BaseViewModel {

    public final ActivityRepository dispatcher = new ActivityRepository();

    public SingleLiveEvent<List<HomePageInfo>> homePageEvent;
    public SingleLiveEvent<ActivityGroupDetail> activityGroupEvent;

}
