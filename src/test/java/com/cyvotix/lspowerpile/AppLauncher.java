package com.cyvotix.lspowerpile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lspowerpile.config.GarteVexApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start under Robolectric, as Android's launcher would do it: starts the activity that the
 * manifest marks MAIN/LAUNCHER in the app's Application, starts each activity that the app then starts, lets the
 * main looper run, saves a PNG of each screen it reaches under target/screens and prints the screen's text.
 * -Dapi.url=http://127.0.0.1:PORT saves the server setting first, the way SetAppIdActivity does;
 * -Dseconds=N is how long the app runs (default 10). An activity the manifest does not declare fails to start, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String apiUrl = System.getProperty("api.url");
        if (apiUrl != null && !apiUrl.isEmpty()) {
            SharedPreferencesUtils.saveApiUrl(RuntimeEnvironment.getApplication(), apiUrl);
            GarteVexApplication.changeApiUrl();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        start(launch);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        int seconds = Integer.getInteger("seconds", 10);
        File dir = new File("target/screens");
        dir.mkdirs();
        String last = "";
        for (int step = 0; step < seconds * 2; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next;
            while ((next = app.getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    start(next);
                }
            }
            String text = snapshot(new File(dir, "screen-" + step + ".png"));
            if (!text.equals(last)) {
                System.out.println("== screen at " + (step + 1) * 500 + " ms (target/screens/screen-" + step + ".png)\n" + text);
                last = text;
            } else {
                new File(dir, "screen-" + step + ".png").delete();
            }
        }
    }

    private static void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== start " + type.getName());
        Robolectric.buildActivity(type, intent).setup();
    }

    /** Draws every window the app shows, in order, into one PNG, and returns their visible text. */
    private static String snapshot(File file) throws Exception {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.getVisibility() == View.VISIBLE && root.getWidth() > 0) {
                roots.add(root);
            }
        }
        if (roots.isEmpty()) {
            return "";
        }
        // the screen first (the largest window), then the dialogs over it
        roots.sort((a, b) -> Integer.compare(b.getWidth() * b.getHeight(), a.getWidth() * a.getHeight()));
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        StringBuilder text = new StringBuilder();
        for (View root : roots) {
            int save = canvas.save();
            canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restoreToCount(save);
            collectText(root, text);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence s = ((TextView) view).getText();
            if (s != null && s.length() > 0) {
                text.append("  ").append(s.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
