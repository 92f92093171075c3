/*
 * Bound service that shows APK download progress in a notification and passes progress to a
 * registered DownloadCallback. A client binds, then uses DownloadBinder to hand over the callback
 * and the activity later used for installing. onCreate puts the service in the foreground on API
 * 26 and up, using notificationId. The static updateNotification then reuses that id, so its
 * notifications replace the foreground one. DownloadStatusListener drives updateNotification and
 * the callbacks.
 */
package com.cyvotix.lspowerpile.upload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;


import androidx.core.app.NotificationCompat;

import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.view.MainActivity;

import java.io.File;

import app.download.DownloadCallback;

@SuppressLint("Registered")
public class DownloadService extends Service {
    /**
     * Shared by the foreground notification and every updateNotification call, so updates replace
     * a single notification.
     */
    public final int notificationId = 20089;
    /**
     * Evaluated once when the class loads and ends with a separator, so a file name can be
     * appended directly.
     */
    public static final String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;
    /**
     * Null until a client calls setActivity. DownloadStatusListener passes it to the installer.
     */
    public Context context;
    public NotificationManager notificationManager;
    /**
     * Built on the first updateNotification call and reused afterwards.
     */
    public NotificationCompat.Builder notificationBuilder;
    public DownloadCallback callback;
    public final DownloadBinder binder = new DownloadBinder();
    public final class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this; //返回Service对象
        }

        public void setCallback(DownloadCallback callback) {
            DownloadService.this.callback = callback;
        }

        /**
         * The activity that the finished APK is installed from.
         */
        public void setActivity(Activity activity) {
            DownloadService.this.context = activity;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }



    @Override
    public void onCreate() {
        super.onCreate();

        // From API 26 a service must have a channel and go foreground. An empty notification on
        // the app's channel serves until the first progress update replaces it.
        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification;
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel_alarm = new NotificationChannel("com.cyvotix.lspowerpile.notification", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                }
                notificationManager.createNotificationChannel(notificationChannel_alarm);
                Notification build = new Notification.Builder(this, "com.cyvotix.lspowerpile.notification").build();
                notification = build;
            } else {
                notification = new NotificationCompat.Builder(this, "com.cyvotix.lspowerpile.notification").build();
            }
            startForeground(notificationId, notification);
        }
    }



    /**
     * Takes the service as a parameter rather than using an instance, so the listener can call it
     * through the binder.
     */
    public static void updateNotification(DownloadService channel, String message, int progress) {
        NotificationCompat.Builder builder = channel.notificationBuilder;
        // The first call builds the builder, its tap action and the channel (with the default
        // notification sound on API 26+). Later calls only change the title and progress.
        if (builder == null) {
            Intent notificationIntent = new Intent(channel, MainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The tap action brings MainActivity forward. FLAG_IMMUTABLE is required for
            // PendingIntents from API 31.
            PendingIntent intent = PendingIntent.getActivity(
                    channel, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder =
                    channel.notificationBuilder =
                            new NotificationCompat.Builder(channel, (String) null);
            builder.setSmallIcon(R.drawable.logo_4);
            builder.setChannelId("com.cyvotix.lspowerpile.notification");
            // the builder scales the large icon down to the largest size a notification shows
            builder.setLargeIcon(BitmapFactory.decodeResource(
                    channel.getResources(), R.drawable.logo_4));
            builder.setContentIntent(intent);
            if (Build.VERSION.SDK_INT >= 26) {
                Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                NotificationChannel notificationChannel = new NotificationChannel("com.cyvotix.lspowerpile.notification",
                        channel.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                notificationChannel.setSound(defaultSoundUri, audioAttributes);
                if (channel.notificationManager == null) {
                    channel.notificationManager = (NotificationManager) channel.getSystemService(NOTIFICATION_SERVICE);
                }
                channel.notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // the builder cuts texts to at most 5120 characters
        builder.setContentTitle(message);
        // Only positive values touch the text, bar and callback. For example, 42 shows "42%" and a
        // 42/100 bar, while the -1 sent on completion changes only the title.
        if (progress > 0) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
            if (channel.callback != null) {
                channel.callback.progressUpdate(progress);
            }
        }

        Notification notification = builder.build();
        // Marks the notification ongoing so the user cannot swipe it away while the download runs.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR | Notification.FLAG_FOREGROUND_SERVICE;
        if (channel.notificationManager == null) {
            channel.notificationManager = (NotificationManager) channel.getSystemService(NOTIFICATION_SERVICE);
        }
        channel.notificationManager.notify(channel.notificationId, notification);
    }

    /**
     * The system calls this when a foreground service's time limit runs out. Removing the
     * notification and stopping the service ends it.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        stopForeground(true);
        stopSelf();
    }

}
