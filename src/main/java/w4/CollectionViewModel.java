package w4;

import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.StoreStationInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.List;

/**
 * My favourite stations: CollectionActivity creates both events on first use and fills them
 * through its SDK callbacks.
 */
public class CollectionViewModel extends BaseViewModel {
    public SingleLiveEvent<ChargingStationInfo> stationInfoEvent;
    public SingleLiveEvent<List<StoreStationInfo>> storeStationsEvent;
}
