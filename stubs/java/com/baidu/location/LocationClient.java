package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu location SDK's client (the Baidu LBS SDK and its location service can't be
 * had here). The position comes from a setting instead of GPS/cell/wifi: the SharedPreferences file
 * {@link #SETTING_PREFS} (keys latitude, longitude as strings, and optionally city, district, street,
 * address), or else the system property {@code baidu.location} = "latitude,longitude[,city]".
 * Coordinates are taken as given, in the option's coordinate type. Without a setting each fix is a
 * failed one (TypeCriteriaException, no coordinates), as on a device with no location source.
 * Fixes go to the registered listeners on the main thread, each {@link #FIX_DELAY_MS} of main-looper
 * time after it is asked for, as a location source answers after a while: one on start() and on
 * requestLocation(), then one every scanSpan ms while started when the option's scanSpan is at least 1000.
 */
public class LocationClient {
    public static final String SETTING_PREFS = "baidu_location";
    static final long FIX_DELAY_MS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? new LocationClientOption(option) : new LocationClientOption();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.postDelayed(tick, FIX_DELAY_MS);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Asks for one fix. Returns 0 when one is on its way, 1 when the client is not started.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.postDelayed(this::deliver, FIX_DELAY_MS);
        return 0;
    }

    private void deliver() {
        BDLocation location = readSetting();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation readSetting() {
        BDLocation location = new BDLocation();
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        SharedPreferences prefs = context.getSharedPreferences(SETTING_PREFS, Context.MODE_PRIVATE);
        String lat = prefs.getString("latitude", null);
        String lng = prefs.getString("longitude", null);
        String city = prefs.getString("city", null);
        if (lat == null || lng == null) {
            String property = System.getProperty("baidu.location");
            String[] parts = property == null ? new String[0] : property.split(",");
            if (parts.length >= 2) {
                lat = parts[0].trim();
                lng = parts[1].trim();
                city = parts.length > 2 ? parts[2].trim() : null;
            }
        }
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (RuntimeException e) {
            // no (usable) setting: a failed fix without coordinates
            return location;
        }
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setRadius(30f);
        if (option.isNeedAddress) {
            location.setCity(city);
            location.setDistrict(prefs.getString("district", null));
            location.setStreet(prefs.getString("street", null));
            location.setAddrStr(prefs.getString("address", null));
        }
        return location;
    }
}
