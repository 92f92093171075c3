package com.cyvotix.lspowerpile;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the replacement server on a free loopback port, with the app pointed at it through its own server
 * setting (SharedPreferencesUtils.saveApiUrl, then GarteVexApplication.changeApiUrl, as SetAppIdActivity does).
 */
public class AppServer extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0).start();
        SharedPreferencesUtils.saveApiUrl(context(), server.getUrl());
        GarteVexApplication.changeApiUrl();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the main looper and the SDK's network threads run until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Runs an SDK call with a result callback and returns the bean, or fails with the SDK's error. */
    public static <T> T call(Consumer<ICallback<T>> request) {
        AtomicReference<Object> got = new AtomicReference<>();
        request.accept(new ICallback<T>() {
            @Override
            public void onSuccess(T t) {
                got.set(new Object[]{t});
            }

            @Override
            public void onError(ErrorMessage e) {
                got.set(e);
            }
        });
        waitFor(() -> got.get() != null);
        if (got.get() instanceof ErrorMessage) {
            throw new AssertionError("SDK error " + ((ErrorMessage) got.get()).getCode() + " " + ((ErrorMessage) got.get()).getMessage());
        }
        @SuppressWarnings("unchecked") T t = (T) ((Object[]) got.get())[0];
        return t;
    }

    /** Runs an SDK call with a plain callback; returns null on success, else the SDK's error. */
    public static ErrorMessage run(Consumer<ISDKCallback> request) {
        AtomicReference<Object> got = new AtomicReference<>();
        request.accept(new ISDKCallback() {
            @Override
            public void onSuccess() {
                got.set(Boolean.TRUE);
            }

            @Override
            public void onError(ErrorMessage e) {
                got.set(e);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get() instanceof ErrorMessage ? (ErrorMessage) got.get() : null;
    }

    /** Registers a new user with the SMS code the server 'sent' and logs them in, through the app's UserManager. */
    public void registerAndLogin(String phone, String password) {
        assertTrue(run(cb -> GarteVexNetSDK.getUserManager().querySms(phone, "1", "+86", cb)) == null);
        ErrorMessage error = run(cb -> GarteVexNetSDK.getUserManager().userRegister(phone, password, server.lastSmsCode(phone), "+86", cb));
        assertTrue(error == null ? "" : error.getCode() + " " + error.getMessage(), error == null);
        assertTrue(run(cb -> GarteVexNetSDK.getUserManager().userLogin(phone, password, "+86", cb)) == null);
    }

    /** Waits for the next activity the app starts and opens it as Android would. */
    public static Activity follow() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        try {
            return open(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts an activity as Android would and lets it load. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The RecyclerView of a list on screen (inside a PullLoadMoreRecyclerView or plain), laid out on a phone-size screen. */
    public static RecyclerView list(Activity a, int id) {
        View v = a.findViewById(id);
        RecyclerView rv = v instanceof PullLoadMoreRecyclerView ? ((PullLoadMoreRecyclerView) v).getRecyclerView() : (RecyclerView) v;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    public static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = list(a, id).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** A view in row {@code position} of a list on screen (the row itself for viewId 0), once the row is there. */
    public static View row(Activity a, int listId, int position, int viewId) {
        waitFor(() -> rows(a, listId) > position);
        View item = list(a, listId).findViewHolderForAdapterPosition(position).itemView;
        return viewId == 0 ? item : item.findViewById(viewId);
    }

    /** Installs an app on the device (dialer, gallery, package installer …) whose screen answers the action on the scheme or type. */
    public static void installApp(String packageName, String action, String scheme, String type) {
        ComponentName app = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = type == null ? new IntentFilter(action) : IntentFilter.create(action, type);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The next activity the app asked Android to start, or null when none comes within 2 s: the router starts
     * activities after its interceptors ran on their own thread.
     */
    public static Intent nextStarted() {
        for (int i = 0; i < 40; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }
}
