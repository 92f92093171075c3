/*
 * Receives location fixes from the location SDK and turns each non-null fix into a
 * MapEvent.LocationRefreshEvent posted on the default EventBus. It first logs a multi-line
 * summary, which is skipped for server errors. It then writes the raw latitude and longitude into
 * MainViewModel's static strings and replaces unset coordinates with fixed defaults. Finally it
 * picks a place name and copies the fields into a MapBean. A null fix is dropped with nothing
 * stored or posted.
 */
package app.main;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.cyvotix.basev2.utils.LogUtils;
import com.cyvotix.config.bean.MapBean;
import com.cyvotix.config.event.MapEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class LocationListener extends BDAbstractLocationListener {

    @Override
    public final void onReceiveLocation(final BDLocation bean) {

        if (bean == null) {
            return;
        }

        // A server-error fix skips only the log; the code below still runs.
        if (bean != null && bean.getLocType() != BDLocation.TypeServerError) {

            // Buffer sized for a typical summary; it grows if the address and POI text run longer.
            final StringBuffer sb = new StringBuffer(256);
            sb.append("\ntime : ");
            sb.append(bean.getTime());
            sb.append("\nlocType : ");
            sb.append(bean.getLocType());
            sb.append("\nlocType description : ");
            sb.append(bean.getLocTypeDescription());
            sb.append("\nsLatitude : ");
            sb.append(bean.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(bean.getLongitude());
            sb.append("\nradius : ");
            sb.append(bean.getRadius());
            sb.append("\nCountryCode : ");
            sb.append(bean.getCountryCode());
            sb.append("\nCountry : ");
            sb.append(bean.getCountry());
            sb.append("\ncitycode : ");
            sb.append(bean.getCityCode());
            sb.append("\ncity : ");
            sb.append(bean.getCity());
            sb.append("\nDistrict : ");
            sb.append(bean.getDistrict());
            sb.append("\nStreet : ");
            sb.append(bean.getStreet());
            sb.append("\naddr : ");
            sb.append(bean.getAddrStr());
            sb.append("\nUserIndoorState: ");
            sb.append(bean.getUserIndoorState());
            sb.append("\nDirection(not all devices have value): ");
            sb.append(bean.getDirection());
            sb.append("\nlocationdescribe: ");
            sb.append(bean.getLocationDescribe());
            sb.append("\nPoi: ");

            // POI names are joined with semicolons, so POIs A and B give "A;B;". An empty or null
            // list adds nothing after the label.
            if (bean.getPoiList() != null && !bean.getPoiList().isEmpty()) {

                for (int i = 0; i < bean.getPoiList().size(); i++) {
                    sb.append(bean.getPoiList().get(i).getName() + ";");
                }
            }

            // One branch adds extra detail, chosen by location type. GPS fixes add speed,
            // satellites, altitude and accuracy status. Network fixes add operators, plus altitude
            // when present. The other listed types add only a description line.
            if (bean.getLocType() == BDLocation.TypeGpsLocation) {

                sb.append("\nspeed : ");
                sb.append(bean.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(bean.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(bean.getAltitude());
                sb.append("\ngps status : ");
                sb.append(bean.getGpsAccuracyStatus());
                sb.append("\ndescribe : gps定位成功");

            } else if (bean.getLocType() == BDLocation.TypeNetWorkLocation) {

                // For network fixes, altitude is logged only when the SDK reports one.
                if (bean.hasAltitude()) {

                    sb.append("\nheight : ");
                    sb.append(bean.getAltitude());
                }

                sb.append("\noperationers : ");
                sb.append(bean.getOperators());
                sb.append("\ndescribe : 网络定位成功");

            } else if (bean.getLocType() == BDLocation.TypeOffLineLocation) {

                sb.append("\ndescribe : 离线定位成功，离线定位结果也是有效的");

            } else if (bean.getLocType() == BDLocation.TypeServerError) {

                sb.append("\ndescribe : 服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");

            } else if (bean.getLocType() == BDLocation.TypeNetWorkException) {

                sb.append("\ndescribe : 网络不同导致定位失败，请检查网络是否通畅");

            } else if (bean.getLocType() == BDLocation.TypeCriteriaException) {

                sb.append("\ndescribe : 无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");

            }

            LogUtils.e("onReceiveLocation: " + sb.toString());

        }


        // Stored before the default substitution below, so these strings keep the SDK's raw values
        // even when the bean later gets default coordinates.
        MainViewModel.latitude = String.valueOf(bean.getLatitude());
        MainViewModel.longitude = String.valueOf(bean.getLongitude());

        // 坐标无效时使用默认坐标
        if (Double.MIN_VALUE == bean.getLatitude()) {
            // Each axis is replaced on its own, so a fix with only one unset coordinate keeps the
            // other as reported.
            bean.setLatitude(39.915119);
        }

        if (Double.MIN_VALUE == bean.getLongitude()) {
            bean.setLongitude(116.403963);
        }

        String poiName;
        List<Poi> poiList = bean.getPoiList();

        // The place name falls back in order: first POI name, then street, then district, then
        // city. For example, no POIs, an empty street and a set district picks the district. The
        // city is used even when it is empty or null.
        if (poiList != null && poiList.size() > 0) {
            poiName = poiList.get(0).getName();

        } else if (!TextUtils.isEmpty(bean.getStreet())) {
            poiName = bean.getStreet();

        } else if (!TextUtils.isEmpty(bean.getDistrict())) {
            poiName = bean.getDistrict();

        } else {
            poiName = bean.getCity();

        }

        MapBean map = new MapBean();
        map.lng = bean.getLongitude();
        map.lat = bean.getLatitude();
        map.poiName = poiName;
        map.city = bean.getCity();
        map.radius = bean.getRadius();
        // The SDK radius fills both radius and accracy.
        map.accracy = bean.getRadius();
        map.buildingName = bean.getBuildingName();
        map.locTypeDes = bean.getLocTypeDescription();

        // Posted on the default bus, so every subscriber to LocationRefreshEvent there receives
        // this MapBean.
        EventBus.getDefault().post(new MapEvent.LocationRefreshEvent(map));
    }

}
