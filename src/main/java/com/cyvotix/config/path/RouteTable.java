/*
 * Registers the app's routes with ARouter at startup from a fixed table of path and class-name
 * pairs. load resolves each class by name, takes the group from the path's first segment and the
 * route type from whether the class implements IProvider, and gathers RouteMeta entries into a
 * local map of group to path. It then hands LogisticsCenter ARouter's own "arouter" group first
 * and one dynamic group per collected group. Rows whose class cannot be found are logged and
 * dropped, and the remaining rows are still registered.
 */
package com.cyvotix.config.path;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table, in place of the ARouter$$Group$$* classes that arouter-compiler writes from @Route
 * annotations: the tree has neither, and ARouter's dex scan finds nothing outside a dex file.
 * Each path of AroutePath and ConfigPath that the code navigates to or fetches maps to its screen (ACTIVITY) or
 * its IProvider (PROVIDER). Classes are named, as the modules' group classes are found at run time: a screen
 * whose class is not in the build is left out, and a navigation to it fails as ARouter reports a missing route.
 * load() runs before ARouter.init, whose interceptor lookup already needs ARouter's own group "arouter".
 */
public class RouteTable {
    /**
     * Tag for the warning logged when a row's class is not found.
     */
    private static final String TAG = "RouteTable";

    public static void load() {
        // Group name to that group's path-to-RouteMeta map; it lives only for this call and is
        // read only by the registration loop below.
        Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
        // Every path must begin with '/' and contain a second '/', since the group is cut between
        // them; a path such as "/main" would make indexOf return -1 and substring throw. Paths are
        // registered exactly as written here, and callers must use the same spelling to reach
        // them.
        String[][] routes = {
                {"/main/activity", "com.cyvotix.lspowerpile.view.MainActivity"},
                {"/config/loading", "com.cyvotix.config.iprovider.LoadingDialog"},
                {"/config/toast", "com.cyvotix.config.iprovider.ToastProvider"},
                {"/account/login/account", "com.cyvotix.lib_account.view.LoginActivity"},
                {"/account/checksms", "com.cyvotix.lib_account.view.CheckSMSActivity"},
                {"/account/password/edit", "com.cyvotix.lib_account.view.PwdEditActivity"},
                {"/account/password/update", "com.cyvotix.lib_account.view.UpdatePasswordActivity"},
                {"/account/register", "com.cyvotix.lib_account.view.RegisterActivity"},
                {"/account/about", "com.cyvotix.lib_account.view.AboutActivity"},
                {"/account/setting", "com.cyvotix.lib_account.view.PersonalSettingActivity"},
                {"/account/security", "com.cyvotix.lib_account.view.AccountAndSecurityActivity"},
                {"/account/webview", "com.cyvotix.lib_account.view.AccountRuleActivity"},
                {"/account/cancellation", "com.cyvotix.lib_account.view.AccountDestoryActivity"},
                {"/account/cancellation/detail", "com.cyvotix.lib_account.view.AccountDestoryConfirmActivity"},
                {"/account/personal/data", "com.cyvotix.lib_account.view.PersonalDataActivity"},
                {"/account/pay/set", "com.cyvotix.lib_account.view.AccountPaySetActivity"},
                {"/personal/fragment", "com.cyvotix.personal.utils.PersonalProvider"},
                {"/personal/collection", "com.cyvotix.personal.view.CollectionActivity"},
                {"/personal/invite/friends", "com.cyvotix.personal.view.InviteFriendsActivity"},
                {"/personal/webview", "com.cyvotix.personal.view.PersonalWebviewActivity"},
                {"/car/brand", "com.cyvotix.lib_car.view.CarBrandsActivity"},
                {"/car/model", "com.cyvotix.lib_car.view.CarModelsActivity"},
                {"/car/add", "com.cyvotix.lib_car.view.AddCarActivity"},
                {"/car/manager", "com.cyvotix.lib_car.view.CarManagerActivity"},
                {"/car/plug/manager", "com.cyvotix.lib_car.view.CarPlugManagerActivity"},
                {"/car/plug/add", "com.cyvotix.lib_car.view.AddPlugCarActivity"},
                {"/car/coupon", "com.cyvotix.lib_car.view.CarCouponActivity"},
                {"/team/launcher", "com.cyvotix.lib_team.view.TeamLaunchActivity"},
                {"/team/create", "com.cyvotix.lib_team.view.TeamCreateActivity"},
                {"/team/join", "com.cyvotix.lib_team.view.TeamListActivity"},
                {"/team/detail", "com.cyvotix.lib_team.view.TeamDetailActivity"},
                {"/discovery/framgent", "com.cyvotix.lib_discovery.utils.DiscoveryProvider"},
                {"/discovery/history", "com.cyvotix.lib_discovery.view.DiscoveryHistoryActivity"},
                {"/discovery/acitivity/detail", "com.cyvotix.lib_discovery.view.ActivityDetailWebViewActivity"},
                {"/discovery/rank", "com.cyvotix.lib_discovery.view.RankDetailActivity"},
                {"/order/payment_suc", "com.cyvotix.lib_order.view.OrderPaySucActivity"},
                {"/order/service/apply", "com.cyvotix.lib_order.view.OrderApplyServiceActivity"},
                {"/order/service/suc", "com.cyvotix.lib_order.view.OrderServiceSucActivity"},
                {"/order/detail", "com.cyvotix.lib_order.view.OrderDetailActivity"},
                {"/order/pending", "com.cyvotix.lib_order.view.OrderPendingActivity"},
                {"/order/coupon", "com.cyvotix.lib_order.view.CouponActivity"},
                {"/order/invoice/deatil", "com.cyvotix.lib_order.view.InvoiceDetailActivity"},
                {"/order/invoice/history", "com.cyvotix.lib_order.view.InvoiceHistoryActivity"},
                {"/order/invoice/order", "com.cyvotix.lib_order.view.InvoiceOrderActivity"},
                {"/order/invoice", "com.cyvotix.lib_order.view.ApplyInvoiceActivity"},
                {"/order/charge/record", "com.cyvotix.lib_order.view.OrderRecordActivity"},
                {"/order/charge/statistical", "com.cyvotix.lib_order.view.ChargeStatisticalActivity"},
                {"/device/fragment", "com.cyvotix.lib_device.utils.DeviceIProvider"},
                {"/device/search", "com.cyvotix.lib_device.view.SearchStationActivity"},
                {"/device/scancode", "com.cyvotix.zxing.CaptureActivity"},
                {"/device/charging", "com.cyvotix.lib_device.view.ChargingActivity"},
                {"/device/charging/standard", "com.cyvotix.lib_device.view.ChargingStandardActivity"},
                {"/device/charging/model", "com.cyvotix.lib_device.view.ChargingModelActivity"},
                {"/device/charging/station", "com.cyvotix.lib_device.view.ChargingStationActivity"},
                {"/device/charging/pile", "com.cyvotix.lib_device.view.ChargingPileActivity"},
                {"/device/charging/gun/input", "com.cyvotix.lib_device.view.ChargingGunInputActivity"},
                {"/map/fragment", "com.cyvotix.lib_map.utils.MapIProvider"},
                {"/map/search/city", "com.cyvotix.lib_map.view.SearchCityActivity"},
                {"/map/search/des", "com.cyvotix.lib_map.view.SearchDescActivity"},
                {"/map/navi/thridparty", "com.cyvotix.lib_map.utils.ChooseThirdpartyMapProvider"},
                {"/map/provider/coordinate", "com.cyvotix.lib_map.utils.CoordinateProvider"},
                {"/integreal/membercenter", "com.cyvotix.lib_integral.view.MemberCenterActivity"},
                {"/integreal/exchange", "com.cyvotix.lib_integral.view.IntegralExchangeActivity"},
                {"/integreal/detail", "com.cyvotix.lib_integral.view.IntegralDetailActivity"},
                {"/integreal/webview", "com.cyvotix.lib_integral.view.IntegralRuleActivity"},
                {"/balance/balance", "com.cyvotix.lib_balance.view.AccountBalanceActivity"},
                {"/balance/amount/frozen", "com.cyvotix.lib_balance.view.FrozenAmountActivity"},
                {"/balance/recharge", "com.cyvotix.lib_balance.view.AccountRechargeActivity"},
                {"/balance/withdraw", "com.cyvotix.lib_balance.view.AmountWithDrawActivity"},
                {"/balance/withdraw/suc", "com.cyvotix.lib_balance.view.WithdrawSucActivity"},
                {"/balance/balance/detail", "com.cyvotix.lib_balance.view.BalanceSubsidiaryActivity"},
                {"/balance/withdraw/history", "com.cyvotix.lib_balance.view.WithdrawRecordActivity"},
                {"/balance/withdraw/history/detail", "com.cyvotix.lib_balance.view.WithdrawRecordDetailActivity"},
                {"/balance/withdraw/non", "com.cyvotix.lib_balance.view.NonWithdrawDetailActivity"},
                {"/balance/recharge/history", "com.cyvotix.lib_balance.view.AccountRechargeRecordActivity"},
                {"/balance/recharge/coupons", "com.cyvotix.lib_balance.view.AccountRechargeCouponsActivity"},
                {"/balance/recharge/statistical", "com.cyvotix.lib_balance.view.AccountRechargeStatisticalActivity"},
        };
        for (String[] route : routes) {
            Class<?> destination;
            try {
                // Class.forName also initializes the class, so any static initializer of a listed
                // screen or provider runs here, during load.
                destination = Class.forName(route[1]);
            } catch (ClassNotFoundException e) {
                // Only ClassNotFoundException is caught; an error raised while linking or
                // initializing a class that is present propagates out of load.
                Log.w(TAG, "no class for " + route[0] + ": " + route[1]);
                continue;
            }
            String path = route[0];
            // The group is the text between the first and second '/': "/account/password/edit"
            // gives "account", and "/main/activity" gives "main".
            String group = path.substring(1, path.indexOf('/', 1));
            // Only the IProvider check decides the type, so any listed class that does not
            // implement IProvider is registered as ACTIVITY.
            RouteType type = IProvider.class.isAssignableFrom(destination) ? RouteType.PROVIDER : RouteType.ACTIVITY;
            // The first row of a group creates its map; later rows of the same group add to it.
            Map<String, RouteMeta> atlas = groups.get(group);
            if (atlas == null) {
                atlas = new HashMap<>();
                groups.put(group, atlas);
            }
            // Routes are keyed by full path within their group, so a second row with the same path
            // would replace the first.
            atlas.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE));
        }
        // The reflective exceptions that registration declares are wrapped, with the original as
        // cause, in an IllegalStateException, so a failure surfaces at startup rather than as
        // unresolved routes later.
        try {
            // ARouter's own group class goes in first, before any group collected from the table.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            for (Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
                // The lambda serves as the group's loader: given ARouter's route map, it copies
                // this group's collected entries into it. Each lambda captures its own map entry,
                // so each registered group carries only its own routes.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), atlas -> atlas.putAll(group.getValue()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
