/*
 * Shows the launch screen, optionally with a promotional image and a skip countdown, then opens
 * either the login screen or the main route. initData subscribes to homePageEvent and queries the
 * home page list. When the list arrives, gotoShow1 picks an entry using a per-day launch counter
 * and loads its image. checkFirstLogin either shows the privacy dialog or calls initPer. initPer
 * fetches the login requirement into isNeedLogin through a Worker and, on success, waits
 * sDefaultMaxTime before gotoShow starts the countdown or moves straight on. gotoNext reads
 * isNeedLogin, which stays false until that work sets it.
 */
package com.cyvotix.lspowerpile.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import callback.HomePageCallback;

import com.bumptech.glide.Glide;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.async.Worker;
import com.gartevex.net.sdk.bean.HomePageInfo;
import com.google.gson.Gson;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.bean.LanuchBean;
import com.cyvotix.lspowerpile.config.GarteVexApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.main.HomeViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * @className SplashActivity
 * @description 启动页
 */
public class SplashActivity extends BaseActivity<HomeViewModel> {
    private ImageView splashImage;
    private ImageView splashDefaultImage;
    private TextView skip;
    private List<HomePageInfo> homePageInfos;
    private IToastProvider toastProvider;
    /**
     * Written inside Worker.execute and read from click and handler callbacks; volatile makes the
     * written value visible to those reads.
     */
    private volatile boolean isNeedLogin;
    /**
     * Countdown budget in milliseconds. The handler ends only when it reaches exactly 0, stepping
     * 3000, 2000, 1000, 0.
     */
    private int sMaxTime = 3_000;
    /**
     * Delay in milliseconds between a successful login check and gotoShow.
     */
    private static final int sDefaultMaxTime = 2_000;


    /**
     * Entry whose image is shown; tapping the image opens its url and title in the web page route.
     */
    private HomePageInfo homePageInfo;

    private static final int mRequestCode = 100;

    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Refilled on each initPermission call with the permissions not yet granted.
     */
    private List<String> mPermissionList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        setTitleBarVisibility(View.GONE);
        splashImage = findViewById(R.id.iv_splash_image);
        splashDefaultImage = findViewById(R.id.iv_splash_default_image);

        skip = findViewById(R.id.tv_splash_skip);

    }

    @Override
    public void initData() {
        toastProvider = ConfigUtils.getToastProvide();

        if (mModel.homePageEvent == null) {
            mModel.homePageEvent = new SingleLiveEvent<>();
        }
        mModel.homePageEvent.observe(this, o -> {
            handleHomePages((List<HomePageInfo>) o);
        });
        HomeViewModel model = mModel;
        if (model.homePageEvent == null) {
            model.homePageEvent = new SingleLiveEvent<>();
        }
        // The callback is handed the event observed above, so the loaded list reaches
        // handleHomePages.
        GarteVexNetSDK.getActivityManager().queryHomePage(new HomePageCallback(model.homePageEvent, 0));

        checkFirstLogin();
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoNext();
            }
        });
        splashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown first so the handler cannot call gotoNext a second time; the
                // web page is opened after the next screen has been started.
                mHandler.removeCallbacksAndMessages(null);
                gotoNext();
                if (homePageInfo != null) {
                    gotoActivityWebView(mActivity, homePageInfo.getUrl(), homePageInfo.getTitle());
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and the delayed gotoShow so neither runs after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        mDefaultHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case mRequestCode:
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    }

                }

                break;
            default:
                break;
        }

        // initPer runs whatever the grant results are, so a denied permission does not stop the
        // launch.
        initPer();
    }

    /**
     * 检查是否是第一次登录
     */
    private void checkFirstLogin() {
        String login = SharedPreferencesUtils.getFirstUserLogin(this);
        // An empty stored value means the privacy agreement has not been accepted; otherwise the
        // launch goes straight to initPer.
        if (TextUtils.isEmpty(login)) {
            UserPrivacyDialogFragment dialogFragment = UserPrivacyDialogFragment.getInstance();
            dialogFragment.setPrimaryDialogListener(new ActivityDispatchListener(9, this));
            dialogFragment.show(getSupportFragmentManager(), "用户隐私协议");
        } else {
            initPer();
        }
    }

    public static void gotoActivityWebView(Context context, String url, String title) {
        Postcard postcard = ARouter.getInstance().build("/discovery/acitivity/detail");
        // Title and URL travel as extras on the postcard under these two keys.
        BaseBundle bundle = postcard.getExtras();
        bundle.putString("extral_webview_title", title);
        bundle.putString("extral_webview_url", url);
        postcard.navigation(context);
    }

    private void gotoShow() {
        if (homePageInfos != null && homePageInfos.size() > 0) {
            skip.setVisibility(View.VISIBLE);
            splashDefaultImage.setVisibility(View.GONE);
            splashImage.setVisibility(View.VISIBLE);
            // The first tick carries arg1 0, so it shows the full 3 seconds before any time is
            // subtracted.
            Message message = Message.obtain();
            message.what = mHandlerWhat;
            message.arg1 = 0;
            mHandler.sendMessage(message);
        } else {
            gotoNext();
        }
    }


    private void gotoShow1() {
        String msg = SharedPreferencesUtils.getLaunchAdvertising(mActivity);

        int id = 1;

        //如果是空，说明是第一次调用，里面存放的是1
        if (msg.isEmpty()) {
            LanuchBean bean = new LanuchBean(System.currentTimeMillis(), id);
            msg = new Gson().toJson(bean);
            SharedPreferencesUtils.setLaunchAdvertising(mActivity, msg);
        } else {
            //如果不为空，判断当天日期和保存的日期是否一致，一致则沿用保存的次数
            LanuchBean data = new Gson().fromJson(msg, LanuchBean.class);
            // Example: a record saved today with num 3 gives id 3 and stores num 4. A record from
            // another day keeps id 1 and stores num 2.
            if (isSameDate(System.currentTimeMillis(), data.time)) {
                int value = (int) data.num;
                id = (int) value;
            }
            data.time = System.currentTimeMillis();
            data.num = id + 1;
            SharedPreferencesUtils.setLaunchAdvertising(mActivity, new Gson().toJson(data));
        }
        //得到了当前要播放图片的id,就显示这个id的图片
        String imgUrl = null;
        // With at least id entries, the entry whose rank equals id is used. If several match the
        // last wins; if none match, imgUrl stays null and homePageInfo keeps its earlier value.
        if (homePageInfos != null && homePageInfos.size() >= id) {
            for (int i = 0; i < homePageInfos.size(); i++) {
                if (homePageInfos.get(i).getRank() == id) {
                    imgUrl = homePageInfos.get(i).getImgUrl();
                    homePageInfo = homePageInfos.get(i);

                }
            }
            Glide.with(mActivity).load(imgUrl).into(splashImage);

        } else if (homePageInfos != null && homePageInfos.size() > 0) {
            for (int i = 0; i < homePageInfos.size(); i++) {
                // Otherwise the counter wraps by list index: id 5 with 3 entries gives index 5 % 3
                // = 2.
                imgUrl = homePageInfos.get(id % homePageInfos.size()).getImgUrl();
                homePageInfo = homePageInfos.get(id % homePageInfos.size());
            }
            Glide.with(mActivity).load(imgUrl).into(splashImage);
        }


    }

    private void initPer() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // execute runs the login query and onSuccess continues the launch. onError has an empty
        // body, so a failed query ends the chain here.
        new Worker(new Worker.Work() {
            @Override
            public void execute() {
                isNeedLogin = GarteVexNetSDK.isNeedLogin();
            }

            @Override
            public void onSuccess() {
                gotoNextWithAnim();
            }

            @Override
            public void onError(Exception e) {

            }
        }).execute();
    }

    /**
     * 动态获取权限
     */
    private void initPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }

        // If any permission is missing, the whole array is requested; initPer then runs from
        // onRequestPermissionsResult.
        if (!mPermissionList.isEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        } else {
            initPer();
        }
    }

    private final int mHandlerWhat = 1;
    private final int mHandlerWhatTime = 1000;

    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == mHandlerWhat) {
                // Example: the first tick subtracts 0 and shows "跳过 3". The delayed ticks subtract
                // 1000, giving 2000 and 1000. At 0, gotoNext runs and no further message is
                // queued.
                sMaxTime = sMaxTime - msg.arg1;
                if (sMaxTime == 0) {
                    gotoNext();
                } else {
                    skip.setText("跳过 " + sMaxTime / 1000);
                    Message message = Message.obtain();
                    message.what = mHandlerWhat;
                    message.arg1 = mHandlerWhatTime;
                    mHandler.sendMessageDelayed(message, mHandlerWhatTime);

                }
            }
        }
    };


    private Handler mDefaultHandler = new Handler();


    /**
     * 判断两个时间戳是否是同一天
     */
    public static boolean isSameDate(long date1, long date2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Formatting and parsing back drops milliseconds but keeps the local day; any
            // exception makes the result false.
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String d1 = dateFormat1.format(date1);    //d1为string类型
            String d2 = dateFormat2.format(date2);
            Date da1 = dateFormat1.parse(d1);  //da为date类型
            Date da2 = dateFormat2.parse(d2);
            cal1.setTime(da1);
            cal2.setTime(da2);

            return isSameDay(cal1, cal2);
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 判断是否是同一天
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            // Fields 0, 1 and 6 are Calendar.ERA, YEAR and DAY_OF_YEAR, so two times match only on
            // the same calendar day in the default time zone.
            return cal1.get(0) == cal2.get(0) && cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
        } else {
            return false;
        }
    }



    /**
     * Static forwarders give outside code access to the private launch steps of a given activity.
     */
    public static void showLaunchAd(SplashActivity activity) {
        activity.gotoShow();
    }

    public static void onPrivacyAnswered(SplashActivity activity, boolean result) {
        activity.handlePrivacyAnswer(result);
    }

    private void handlePrivacyAnswer(boolean result) {
        if (result) {
            // Any non-empty stored value makes checkFirstLogin skip the dialog on later launches;
            // initSDK runs before initPer's login query.
            SharedPreferencesUtils.saveFirstUserLogin(mActivity, "true");
            GarteVexApplication.getInstance().initSDK();
            initPer();
        } else {
            finishThis();
        }
    }

    public static void onHomePagesLoaded(SplashActivity activity, List pages) {
        activity.handleHomePages(pages);
    }

    private void handleHomePages(List pages) {
        homePageInfos = pages;
        gotoShow1();
    }

    public void gotoNext() {
        // Both branches finish the splash so back navigation does not return to it.
        if (isNeedLogin) {
            AccountJumpToActivity.gotoLoginActivity(this);
            finishThis();
        } else {
            ARouter.getInstance().build("/main/activity").navigation(null);
            finishThis();
        }
    }

    public void gotoNextWithAnim() {
        // Posted on mDefaultHandler, which onDestroy clears, so a destroyed activity never reaches
        // gotoShow.
        mDefaultHandler.postDelayed(() -> {
            gotoShow();
        }, sDefaultMaxTime);
    }


}
