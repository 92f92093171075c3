/*
 * Exercises the car screens against the replacement server. The tests add a car through brand,
 * model, province and plate; list and delete it; bind plug-and-charge with an SMS code; and split
 * the vehicle discounts by availability. Screens are opened by ARouter path and brought up with
 * follow(), except where a later onNewIntent must reach the same instance, in which case an
 * ActivityController is kept. carBySdk adds cars straight through the SDK so that later screens
 * start with data, and the assertions read both the views and the server's per-user car list.
 */
package com.cyvotix.lib_car.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.lib_car.R;
import com.cyvotix.lspowerpile.AppServer;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.cyvotix.lspowerpile.AppServer.click;
import static com.cyvotix.lspowerpile.AppServer.follow;
import static com.cyvotix.lspowerpile.AppServer.lastToast;
import static com.cyvotix.lspowerpile.AppServer.row;
import static com.cyvotix.lspowerpile.AppServer.rows;
import static com.cyvotix.lspowerpile.AppServer.text;
import static com.cyvotix.lspowerpile.AppServer.type;
import static com.cyvotix.lspowerpile.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car jobs, each started by its route as the app does, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    /**
     * There is one account per test, and the SMS code the server sent is later looked up by this
     * same number.
     */
    private static final String PHONE = "13800000026";
    @Rule
    public AppServer app = new AppServer();
    private int userId;

    @Before
    public void login() {
        app.registerAndLogin(PHONE, "pass1234");
        userId = GarteVexNetSDK.getUserId();
    }

    /**
     * Waits for the next start request and returns its intent without opening it, for callers that
     * build the activity themselves.
     */
    static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = AppServer.nextStarted()) != null);
        return next[0];
    }

    static Activity route(String path) {
        ARouter.getInstance().build(path).navigation(AppServer.context());
        return follow();
    }

    /**
     * Clicks a view in the dialog shown last; assertNotNull fails the test early if that dialog
     * lacks the view.
     */
    static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d.findViewById(id);
        assertNotNull(v);
        v.performClick();
        waitFor(() -> true);
    }

    /** Adds a car through brand, model, plate and VIN; returns the plate the server keeps. */
    private void addCar(String plate, String vin) {
        ARouter.getInstance().build("/car/add").navigation(AppServer.context());
        // The screen is built through a controller rather than follow(), so that this same
        // instance can later receive the picked brand and model through newIntent.
        ActivityController<AddCarActivity> add = Robolectric.buildActivity(AddCarActivity.class, started()).setup();
        AddCarActivity screen = add.get();
        click(screen, R.id.car_btn_commit);
        // Committing before a model is picked is refused first.
        assertEquals("请选择车型", lastToast());

        click(screen, R.id.car_tv_choice_model);
        Activity brands = follow();
        row(brands, R.id.car_brands_rv, 1, 0).performClick();   // sorted by initials: Audi, 比亚迪, ...
        Activity models = follow();
        row(models, R.id.car_model_rv, 0, 0).performClick();
        add.newIntent(started());   // AddCarActivity takes the picked brand and model in onNewIntent
        assertEquals("比亚迪 汉EV", text(screen, R.id.car_tv_choice_model));

        click(screen, R.id.car_tv_local);
        // The province picker is a popup grid, and item 0 picks the first province.
        GridView provinces = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.car_popup_list);
        provinces.performItemClick(provinces, 0, 0);
        click(screen, R.id.car_btn_commit);
        assertEquals("请输入车牌号", lastToast());
        type(screen, R.id.car_tv_liences, plate);
        type(screen, R.id.car_et_vin, vin);
        click(screen, R.id.car_btn_commit);
        // Either toast ends the wait, which leaves it to the caller to check which one came.
        waitFor(() -> lastToast().equals("添加成功") || lastToast().equals("车牌号格式不正确"));
    }

    @Test
    public void addCarThroughBrandModelPlateThenListAndDelete() {
        // B1 fails the format check, so nothing reaches the server.
        addCar("B1", "LGSA55SK7H1315734");
        assertEquals("车牌号格式不正确", lastToast());
        assertTrue(app.server.state().cars.of(userId).isEmpty());
        addCar("B12345", "LGSA55SK7H1315734");
        assertEquals("添加成功", lastToast());

        Activity manager = route("/car/manager");
        waitFor(() -> rows(manager, R.id.car_manager_rv) == 2);   // the car and the "add" footer
        View car = row(manager, R.id.car_manager_rv, 0, 0);
        // The check uses endsWith because the plate shown carries the picked province before
        // B12345.
        assertTrue(((TextView) car.findViewById(R.id.car_tv_plate)).getText().toString().endsWith("B12345"));
        car.findViewById(R.id.car_tv_del).performClick();
        clickDialog(R.id.dialog_common_info_tv_determine);
        // After the confirm dialog, only the footer row is left.
        waitFor(() -> rows(manager, R.id.car_manager_rv) == 1);
        assertTrue(app.server.state().cars.of(userId).isEmpty());
    }

    @Test
    public void addCarScreenStartedAfreshShowsThePickedModel() {
        Activity brands = route("/car/brand");
        row(brands, R.id.car_brands_rv, 1, 0).performClick();
        Activity models = follow();
        row(models, R.id.car_model_rv, 0, 0).performClick();
        Activity add = follow();   // no add-car screen is open, so this one starts with the brand and model extras
        assertEquals("比亚迪 汉EV", text(add, R.id.car_tv_choice_model));
    }

    /**
     * Adds a car through the SDK and returns the id of the last car in the server list, which is
     * taken to be the one just added.
     */
    private int carBySdk(int brand, int model, String plate, String vin) {
        assertTrue(AppServer.call(cb -> GarteVexNetSDK.getCarsManager().addUserCar(brand, vin, String.valueOf(model), 2, plate, cb)));
        int count = app.server.state().cars.of(userId).size();
        return app.server.state().cars.of(userId).get(count - 1).id;
    }

    @Test
    public void openPlugAndChargeWithSmsCodeThenCloseIt() {
        Activity plugs = route("/car/plug/manager");
        waitFor(() -> rows(plugs, R.id.car_plug_rv_data) == 2);   // header and the "open" footer
        // Row 1 is the "open" footer.
        row(plugs, R.id.car_plug_rv_data, 1, 0).performClick();
        Activity open = follow();
        click(open, R.id.car_btn_commit);
        assertEquals("请先选择车辆信息", lastToast());
        click(open, R.id.car_tv_choice_model);
        // There is no car to pick yet, so the picker only toasts.
        waitFor(() -> "无可添加车辆".equals(lastToast()));
        int carId = carBySdk(1, 101, "粤 B12345", "LGSA55SK7H1315734");

        // Once a car has been added through the SDK, the picker fills in its plate.
        click(open, R.id.car_tv_choice_model);
        waitFor(() -> text(open, R.id.car_tv_choice_model).equals("粤 B12345"));
        click(open, R.id.car_btn_commit);
        clickDialog(R.id.add_car_plug_btn_get_sms_code);
        waitFor(() -> app.server.lastSmsCode(PHONE) != null);
        Dialog sms = ShadowDialog.getLatestDialog();
        ((TextView) sms.findViewById(R.id.add_car_plug_et_code)).setText("000000".equals(app.server.lastSmsCode(PHONE)) ? "111111" : "000000");
        sms.findViewById(R.id.add_car_plug_btn_register).performClick();
        waitFor(() -> "验证码错误或已过期".equals(lastToast()));
        ((TextView) sms.findViewById(R.id.add_car_plug_et_code)).setText(app.server.lastSmsCode(PHONE));
        sms.findViewById(R.id.add_car_plug_btn_register).performClick();
        waitFor(open::isFinishing);
        assertTrue(app.server.state().cars.of(userId).get(0).plugCharge);

        // The old list is closed and the route opened again so that the new binding is loaded.
        plugs.finish();
        Activity list = route("/car/plug/manager");
        waitFor(() -> {
            View plate = row(list, R.id.car_plug_rv_data, 1, R.id.car_plug_tv_plate);
            return plate != null && "粤 B12345".equals(((TextView) plate).getText().toString());
        });
        // Deleting the binding turns plug-and-charge off but keeps the car itself, with the same
        // id.
        row(list, R.id.car_plug_rv_data, 1, R.id.car_plug_tv_del).performClick();
        clickDialog(R.id.dialog_common_info_tv_determine);
        waitFor(() -> "删除成功".equals(lastToast()));
        assertTrue(!app.server.state().cars.of(userId).get(0).plugCharge);
        assertEquals(carId, app.server.state().cars.of(userId).get(0).id);
    }

    @Test
    public void vehicleDiscountsSplitIntoAvailableAndNot() {
        carBySdk(1, 101, "粤 B12345", "LGSA55SK7H1315734");
        Activity coupons = route("/car/coupon");
        waitFor(() -> rows(coupons, R.id.car_coupon_rv_data) == 3);   // all-brand and BYD offers in effect, and the footer
        assertEquals("新能源车主电费8折", ((TextView) row(coupons, R.id.car_coupon_rv_data, 0, 0).findViewById(R.id.item_tv_car_coupon_title)).getText().toString());
        com.google.android.material.tabs.TabLayout tabs = coupons.findViewById(R.id.car_coupon_tl_title);
        // Tab 1 lists the offers that are not available.
        tabs.getTabAt(1).select();
        waitFor(() -> rows(coupons, R.id.car_coupon_rv_data) == 2);   // the expired one
    }
}
