package callback;

import com.gartevex.net.sdk.bean.HomePageInfo;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.List;

/**
 * EventCallback for the launch ads of SplashActivity. On an error no list is posted, and the splash
 * goes on without an ad.
 */
public class HomePageCallback extends EventCallback<List<HomePageInfo>> {

    public HomePageCallback(SingleLiveEvent<List<HomePageInfo>> event, int callId) {
        super(event, callId);
    }
}
