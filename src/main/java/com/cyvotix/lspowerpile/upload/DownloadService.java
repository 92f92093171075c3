package com.cyvotix.lspowerpile.upload;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;

import androidx.appcompat.app.m_2;
import androidx.appcompat.app.n_2;

import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.view.MainActivity;

import java.io.File;

import notification.NotificationBuilder;

import update.DownloadCallback;

@SuppressLint("Registered")
public class DownloadService extends Service {
    public final int notificationId = 20089;
    public static final String DOWNLOAD_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;
    public Context context;
    public NotificationManager notificationManager;
    public NotificationBuilder notificationBuilder;
    public DownloadCallback callback;
    public final DownloadBinder binder = new DownloadBinder();
    public final class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this; //返回Service对象
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }



    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification;
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel_alarm = m_2.d();
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                }
                notificationManager.createNotificationChannel(notificationChannel_alarm);
                Notification build = n_2.e(this).build();
                notification = build;
            } else {
                notification = new NotificationBuilder(this, "com.cyvotix.lspowerpile.notification").build();
            }
            startForeground(notificationId, notification);
        }
    }



    public static void updateNotification(DownloadService channel, String message, int progress) {
        NotificationBuilder builder = channel.notificationBuilder;
        if (builder == null) {
            Intent notificationIntent = new Intent(channel, MainActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            PendingIntent intent = PendingIntent.getActivity(
                    channel, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder =
                    channel.notificationBuilder =
                            new NotificationBuilder(channel, null);
            builder.notification.icon = R.drawable.logo_4;
            builder.channelId = "com.cyvotix.lspowerpile.notification";
            Bitmap bmp = BitmapFactory.decodeResource(
                    channel.getResources(), R.drawable.logo_4);
            if (bmp != null && Build.VERSION.SDK_INT < 27) {
                // scale the large icon down to the largest size a notification shows
                Resources resources = builder.context.getResources();
                int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
                if (bmp.getWidth() > maxWidth || bmp.getHeight() > maxHeight) {
                    double scale = Math.min((double) maxWidth / Math.max(1, bmp.getWidth()),
                            (double) maxHeight / Math.max(1, bmp.getHeight()));
                    bmp = Bitmap.createScaledBitmap(bmp, (int) Math.ceil(bmp.getWidth() * scale),
                            (int) Math.ceil(bmp.getHeight() * scale), true);
                }
            }
            builder.largeIcon = bmp;
            builder.contentIntent = intent;
            if (Build.VERSION.SDK_INT >= 26) {
                Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                NotificationChannel notificationChannel =
                        n_2.g();
                AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                n_2.q(notificationChannel);
                if (channel.notificationManager == null) {
                    channel.notificationManager = (NotificationManager) channel.getSystemService(NOTIFICATION_SERVICE);
                }
                channel.notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // texts are cut to at most 5120 characters
        builder.contentTitle = message.length() > 5120 ? message.subSequence(0, 5120) : message;
        if (progress > 0) {
            String progressText = progress + "%";
            builder.contentText = progressText.length() > 5120 ? progressText.subSequence(0, 5120) : progressText;
            builder.progressMax = 100;
            builder.progress = progress;
            if (channel.callback != null) {
                channel.callback.onDownloadProgress(progress);
            }
        }

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR | Notification.FLAG_FOREGROUND_SERVICE;
        if (channel.notificationManager == null) {
            channel.notificationManager = (NotificationManager) channel.getSystemService(NOTIFICATION_SERVICE);
        }
        channel.notificationManager.notify(1, notification);
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        stopForeground(true);
        stopSelf();
    }

}
