package app.location;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Holds the app's one Baidu LocationClient. GarteVexApplication creates it (client and lock set
 * there) and MainViewModel registers its listener and starts it; every access to the client goes
 * through lock.
 */
public class LocationService {

    public LocationClient client;

    public Object lock;

    /**
     * bd09ll coordinates with the address, one fix per start: a MapEvent.ReLocationEvent asks for the
     * next one through refreshLocation().
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        return option;
    }

    public void start() {
        synchronized (lock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void refreshLocation() {
        synchronized (lock) {
            if (client == null) {
                return;
            }
            if (client.isStarted()) {
                client.requestLocation();
            } else {
                client.start();
            }
        }
    }
}
