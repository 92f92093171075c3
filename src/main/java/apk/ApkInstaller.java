/*
 * Opens the platform installer on the APK at path through an ACTION_VIEW intent typed as a package
 * archive. From API 24 the file is passed as a FileProvider content URI with a read grant; before
 * that it is passed as a file URI.
 */
package apk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the system installer for a downloaded APK, through the app's FileProvider
 * (authority com.cyvotix.lspowerpile.fileprovider) from Android 7 on.
 */
public class ApkInstaller {

    public static void installApk(Context context, String path) {
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.cyvotix.lspowerpile.fileprovider", file);
            // The installer can open the content URI only through this grant, since the file
            // belongs to this app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }
}
