/*
 * A stand-in for the support library's android.support.v4.app.ActivityCompat (com.android.support:support-compat),
 * because that library can't be had here: ARouter 1.5.2 (arouter-api) starts every activity route through these two
 * methods, and an Android Gradle build would rewrite them to androidx with Jetifier. They hand over to androidx.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
