/*
 * Scans a QR code either from the live camera preview or from an image picked from the gallery,
 * and passes the decoded text to the device manager's QrCode call. The camera is opened only once
 * the activity is resumed and its preview surface exists; whichever of onResume or surfaceCreated
 * sees both conditions opens the shared CameraManager and creates a CaptureActivityHandler.
 * onPause undoes this in order: it stops the preview, shuts the decode thread down and releases
 * the camera. Gallery images are downsampled, converted to NV21 in a shared static buffer and
 * decoded with MultiFormatReader. A decoded Result goes through handleResult, which restarts the
 * inactivity timer, beeps or vibrates, and forwards the text.
 */
package com.cyvotix.zxing;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import camera.AutoFocusCallback;
import camera.CameraManager;
import camera.FlashlightManager;
import camera.PreviewCallback;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.ui.loading.ACProgressFlower;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;
import com.cyvotix.zxing.view.ViewfinderView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import decoding.CaptureActivityHandler;
import decoding.DecodeThread;
import decoding.InactivityTask;
import decoding.InactivityTimer;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import yuv.YuvBuffer;

/**
 * Portrait-only scanning screen that also acts as the SurfaceHolder callback for its own preview
 * view.
 */
public class CaptureActivity extends FragmentActivity implements SurfaceHolder.Callback {
    public static final int NONE = 0;

    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to decide whether to
     * open the camera at once or wait for the surface callback.
     */
    public boolean hasSurface;

    /**
     * Recomputed on every onResume from the ringer mode, so a silenced or vibrate-only phone gets
     * no beep.
     */
    public boolean playBeep;
    public boolean vibrateEnabled;

    public ViewfinderView viewfinderView;
    public RelativeLayout toolBar;
    public ImageView leftIcon;
    public TextView galleryText;
    public ImageButton flashButton;
    public ImageButton inputButton;

    /**
     * Non-null only while a camera session is active; it is created after openDriver succeeds and
     * set back to null at the end of onPause, so a later resume builds a new one.
     */
    public CaptureActivityHandler handler;
    public InactivityTimer inactivityTimer;
    public MediaPlayer mediaPlayer;

    /**
     * Requested torch state; it is flipped even when no camera is open, and the flash button icon
     * is drawn from it.
     */
    public boolean flashOn = false;
    /**
     * Rewinds the beep after each play so the same prepared MediaPlayer can be started again on
     * the next result.
     */
    public final CompletionResetListener completionListener = new CompletionResetListener();

    public ACProgressFlower progressFlower;
    public CommonInfoDialog permissionDialog;
    /**
     * Self-reference used inside the anonymous listeners where this would mean the listener.
     */
    public CaptureActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        hasSurface = false;
        // The timer's scheduler and pending future are shut down in onDestroy and rescheduled in
        // handleResult.
        inactivityTimer = new InactivityTimer(this);
        Application application = getApplication();
        // CameraManager is a process-wide static singleton, so it is built only the first time any
        // instance of this screen is created.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }
        //6.0进行摄像机权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1000 is the one onRequestPermissionsResult treats as the camera
            // permission; the explanation dialog shown next stays up until that callback dismisses
            // it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (permissionDialog == null) {
                        View view = LayoutInflater.from(this).inflate(R.layout.dialog_permission_desc, null, false);
                        TextView tv_title = view.findViewById(R.id.tv_title);
                        TextView tv_content = view.findViewById(R.id.tv_desc);
                        tv_title.setText("相机权限使用说明");
                        tv_content.setText("用于扫码充电桩设备二维码获取设备信息，连接设备");
                        permissionDialog = new CommonInfoDialog(this);
                        permissionDialog.setCancelable(false);
                        permissionDialog.setCanceledOnTouchOutside(false);
                        permissionDialog.setView(view);
                        permissionDialog.show();
                        // The dialog is sized to 80% of the display width, for example 864 px on a
                        // 1080 px wide screen, and pinned to the top so it does not cover the
                        // system permission prompt.
                        int width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8);
                        Window dialogWindow = permissionDialog.getWindow();
                        WindowManager.LayoutParams l = dialogWindow.getAttributes();
                        l.width = width;
                        l.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        dialogWindow.setGravity(Gravity.TOP);
                        dialogWindow.setAttributes(l);
                        // show is called a second time after the window attributes are changed, so
                        // the new width and gravity take effect on the visible dialog.
                        permissionDialog.show();
                    }
                } else {
                    if (permissionDialog != null && permissionDialog.isShowing()) {
                        permissionDialog.dismiss();
                    }
                }
            }
        }
        setContentView(R.layout.activity_capture);
        StatusBarUtil.setTransparentForWindow(this);
        viewfinderView = findViewById(R.id.viewfinder_view);
        flashButton = findViewById(R.id.flash_ibtn);
        inputButton = findViewById(R.id.input_ibtn);
        galleryText = findViewById(R.id.gallery_tv);
        leftIcon = findViewById(R.id.tool_bar_iv_left);
        toolBar = findViewById(R.id.tool_bar);

        ((RelativeLayout.LayoutParams)toolBar.getLayoutParams()).topMargin=StatusBarUtil.getStatusBarHeight(activity);
        // The tool bar is pushed down by the status bar height because the window is made
        // transparent behind the status bar.
        toolBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setTorch flips flashOn before this line reads it, so the icon shows the new
                // state.
                setTorch(!flashOn);
                flashButton.setImageResource(flashOn ? R.mipmap.flash_on : R.mipmap.flash_off);
            }
        });

        galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 here is matched by onActivityResult, which is a separate
                // callback from the permission result that also uses 1000.
                Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1000);
            }
        });

        inputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typing the gun number replaces scanning.
                DeviceJumptoActivitiy.gotoChargingPileInputActivity(activity);
                finish();
            }
        });

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whether the camera permission is granted or denied, the explanation dialog is dismissed
        // and cleared, so a later onCreate can build a new one.
        if (grantResults.length > 0 && requestCode == 1000) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial the only button opens this app's system details page and closes the
                // scanner, since scanning cannot proceed without the camera.
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("请在系统设置中为App开启摄像头权限后重试")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent localIntent = new Intent();
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                activity.startActivity(localIntent);
                                finish();
                            }
                        })
                        .show();
            }
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
        } else {
            // Code 1001 is the storage permission; when granted, the gallery picker is launched
            // with request code 1000 so its result arrives in onActivityResult like a direct pick.
            if (grantResults.length > 0 && requestCode == 1001) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("请在系统设置中为App中开启文件权限后重试")
                            .setPositiveButton("确定", null)
                            .show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(intent, 1000);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick with returned data and code 1000 is handled; a cancelled pick is
        // ignored silently.
        if (resultCode == RESULT_OK && intent != null && requestCode == 1000) {
            String imgPath = null;
            Uri uri = intent.getData();
            if (URLUtil.isFileUrl(uri.toString())) {
                imgPath = uri.getPath();
            } else {
                String[] pantent2 = new String[]{MediaStore.Images.ImageColumns.DATA};
                Cursor cursor = getContentResolver().query(uri, pantent2, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(pantent2[0]);
                    imgPath = cursor.getString(columnIndex);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Both a null and an empty path end in the path-not-found toast without any decoding.
            if (TextUtils.isEmpty(imgPath)) {
                Toast.makeText(activity, "图片路径未找到", Toast.LENGTH_SHORT).show();
            } else {
                Bitmap mBitmap;
                // The first decode only reads the image bounds, without allocating pixels, so the
                // sample size can be chosen before the real decode.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgPath, options);
                options.inJustDecodeBounds = false;
                int imgHeight = options.outHeight;
                int imgWidth = options.outWidth;
                int reqWidth = 256;
                int reqHeight = 256;
                int sampleSize = 1;
                // Doubles the sample size while both halved sides still exceed 256. Example:
                // 2000x1500 gives halves 1000 and 750; size 1 and 2 pass (1000/2=500, 750/2=375),
                // size 4 fails on 250, so the image decodes at 500x375.
                if (imgHeight > reqHeight || imgWidth > reqWidth) {
                    int halfWidth = imgWidth / 2;
                    int halfHeight = imgHeight / 2;
                    while ((halfWidth / sampleSize) > reqWidth && (halfHeight / sampleSize) > reqHeight) {
                        sampleSize = sampleSize * 2;
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                mBitmap = BitmapFactory.decodeFile(imgPath, options);
                Result myResult = null;
                // A null bitmap, when the file cannot be decoded, skips conversion and leads
                // straight to the cannot-recognize dialog.
                if (mBitmap != null) {
                    int width = mBitmap.getWidth();
                    int height = mBitmap.getHeight();
                    int[] data = new int[width * height];
                    mBitmap.getPixels(data, 0, width, 0, 0, width, height);
                    int[] pixels = new int[width * height];
                    mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    // Dimensions are rounded up to even so the buffer also fits the 4:2:0 chroma
                    // plane. For 500x375 that is 500x376, giving 500*376*3/2 = 282000 bytes.
                    int overwidth = width;
                    int overheight = height;
                    if (overwidth % 2 != 0) {
                        overwidth++;
                    }
                    if (overheight % 2 != 0) {
                        overheight++;
                    }
                    int yuvSize = overwidth * overheight * 3 / 2;
                    byte[] oldyuv = YuvBuffer.buffer;
                    // The static buffer is reused and grown only when too small; when reused it is
                    // zeroed, so bytes left from an earlier image never show up in the chroma
                    // area.
                    if (oldyuv == null || oldyuv.length < yuvSize) {
                        YuvBuffer.buffer = new byte[yuvSize];
                    } else {
                        Arrays.fill(oldyuv, (byte) 0);
                    }
                    byte[] yuv = YuvBuffer.buffer;
                    // ARGB pixels to NV21: full Y plane, then interleaved V/U per 2x2 block
                    int yIndex = 0;
                    // Chroma starts directly after the full width*height luminance plane, in NV21
                    // order with V first.
                    int uvIndex = width * height;
                    int index = 0;
                    for (int j = 0; j < height; j++) {
                        for (int i = 0; i < width; i++) {
                            int pixel = pixels[index++];
                            int R = (pixel & 0x00ff0000) >> 16;
                            int G = (pixel & 0x0000ff00) >> 8;
                            int B = pixel & 0x000000ff;
                            // Integer BT.601 studio-range conversion; a white pixel (255,255,255)
                            // gives Y=235 and U=V=128, a black one Y=16.
                            int Y = (  (66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                            int U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                            int V = (( 112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
                            // Clamping keeps each value within a byte's 0..255 range before the
                            // narrowing cast.
                            Y = Math.max(0, Math.min(Y, 255));
                            U = Math.max(0, Math.min(U, 255));
                            V = Math.max(0, Math.min(V, 255));
                            yuv[yIndex++] =(byte)( (byte) Y);
                            // Only pixels on even rows and even columns write chroma, so each 2x2
                            // block contributes one V/U pair taken from its top-left pixel.
                            if (j % 2 == 0 && i % 2 == 0) {
                                yuv[uvIndex++] = (byte) V;
                                yuv[uvIndex++] = (byte) U;
                            }
                        }
                    }

                    // The bitmap is no longer needed, since everything the decoder reads is now in
                    // the YUV buffer.
                    mBitmap.recycle();
                    // The luminance source reads only the Y plane, over the whole width x height
                    // area without mirroring, so the chroma bytes do not affect decoding.
                    PlanarYUVLuminanceSource luminanceSource = new PlanarYUVLuminanceSource(YuvBuffer.buffer, width, height, 0, 0, width, height, false);
                    HybridBinarizer binarizer = new HybridBinarizer(luminanceSource);
                    BinaryBitmap binaryBitmap = new BinaryBitmap(binarizer);
                    // TRY_HARDER makes the reader spend more time on a single still image, and
                    // CHARACTER_SET sets how the decoded bytes are read as text.
                    Map<DecodeHintType, Object> hints = new HashMap<>();
                    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                    hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
                    myResult= null;
                    // NotFoundException leaves myResult null, which falls through to the
                    // cannot-recognize dialog.
                    try {
                        myResult = new MultiFormatReader().decode(binaryBitmap, hints);
                    } catch (NotFoundException nfe) {

                    }
                }
                // A decoded gallery image goes through the same handleResult path as any other
                // Result.
                if (myResult != null) {
                    handleResult(myResult);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("此图片无法识别")
                            .setPositiveButton("确定", null)
                            .show();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Does nothing when the requested state equals flashOn. Otherwise it records the new state
     * first, then changes the camera's flash mode only if a camera is open, the mode is supported
     * and it differs from the current one.
     */
    public final void setTorch(boolean newSetting) {
        if (flashOn != newSetting) {
            flashOn = !flashOn;
            CameraManager manager = CameraManager.instance;
            if (manager.camera != null) {
                Camera.Parameters param = manager.camera.getParameters();
                if (param != null) {
                    List<String> modes = param.getSupportedFlashModes();
                    if (modes != null && modes.size() != 0) {
                        String flashMode = param.getFlashMode();
                        if (newSetting) {
                            // Each branch calls setParameters only when the mode really changes,
                            // avoiding a needless parameter write to the camera.
                            if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode) && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                                param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                                manager.camera.setParameters(param);
                            }
                        } else {
                            if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode) && modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                                manager.camera.setParameters(param);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The preview surface may already exist when the activity resumes after a pause, in which
        // case hasSurface is still true and the camera is reopened here.
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // a camera that fails to open leaves the handler uncreated
        openCamera:
        {
            if (hasSurface) {
                try {
                    CameraManager.instance.openDriver(surfaceHolder);
                } catch (IOException | RuntimeException e) {
                    break openCamera;
                }
                if (handler == null) {
                    handler = new CaptureActivityHandler(this);
                }
            } else {
                // Without a surface, opening is left to surfaceCreated; PUSH_BUFFERS is the
                // surface type older camera previews need.
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }
        }

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }

        // The player is built once and kept across resumes; it is released only in onDestroy or
        // when preparing fails.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            // The raw resource is read through its file descriptor with offset and length, since
            // the beep lives inside the APK, and the descriptor is closed once the player has it.
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException ioe) {
                // A failed setup leaves mediaPlayer null, which handleResult checks before
                // playing.
                mediaPlayer.release();
                mediaPlayer = null;
                try {
                    file.close();
                } catch (IOException ignored) {
                    // already closed or unusable
                }
            }
        }


        vibrateEnabled = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Teardown runs only when a session was started; handler is null when the camera never
        // opened.
        if (handler != null) {
            DecodeThread decodeThread = handler.decodeThread;
            // Setting DONE first marks the session finished before the preview stops and the
            // decode thread is asked to quit.
            handler.state = CaptureActivityHandler.State.DONE;
            CameraManager manager = CameraManager.instance;
            Camera camera = manager.camera;
            // Clearing the callbacks' handler and message keeps a frame or focus event that
            // arrives late from being sent to a handler that is about to go away.
            if (camera != null && manager.previewing) {
                if (!manager.useOneShotPreviewCallback) {
                    camera.setPreviewCallback(null);
                }
                manager.camera.stopPreview();
                PreviewCallback previewCallback = manager.previewCallback;
                previewCallback.handler = null;
                previewCallback.message = 0;
                AutoFocusCallback autoFocusCallback = manager.autoFocusCallback;
                autoFocusCallback.handler = null;
                autoFocusCallback.message = 0;
                manager.previewing = false;
            }
            // The decode thread creates its own handler and then releases this latch; waiting here
            // makes sure decodeThread.handler exists before the quit message is sent to it.
            try {
                decodeThread.handlerInitLatch.await();
            } catch (InterruptedException ie) {
                // continue
            }

            Message quit = Message.obtain(decodeThread.handler, R.id.quit);
            quit.sendToTarget();

            //退出decoder线程
            try {

                // Joining waits until the decode thread has processed quit and ended, so no decode
                // runs after the camera is released below.
                decodeThread.join();

            } catch (InterruptedException e) {
                // continue
            }

            // Results the decode thread posted before quitting are dropped so they are not handled
            // after the pause.
            handler.removeMessages(R.id.decode_succeeded);
            handler.removeMessages(R.id.decode_failed);

            // Clearing handler lets onResume or surfaceCreated build a fresh handler and decode
            // thread next time.
            handler = null;

        }
        CameraManager manager = CameraManager.instance;
        if (manager.camera != null) {
            // When the reflective flashlight service is available, the flash is switched off
            // through it before the camera is released, so the torch does not stay lit.
            Object hardwareService = FlashlightManager.hardwareService;
            if (hardwareService != null) {
                FlashlightManager.invoke(hardwareService, FlashlightManager.setFlashEnabledMethod, Boolean.FALSE);
            }
            manager.camera.release();
            manager.camera = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels any pending inactivity task and stops the scheduler, so nothing is scheduled
        // after the activity is gone.
        InactivityTimer timer = this.inactivityTimer;
        Future<?> scheduledro = timer.inactivityFuture;
        if (scheduledro != null) {
            scheduledro.cancel(true);
            timer.inactivityFuture = null;
        }
        timer.scheduler.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // hasSurface is set before openDriver, so if opening fails the flag stays true, no handler
        // is created, and a later onResume retries through the hasSurface branch.
        if (!hasSurface) {
            hasSurface = true;
            try {
                CameraManager.instance.openDriver(holder);
            } catch (IOException | RuntimeException e) {
                return;
            }
            if (handler == null) {
                handler = new CaptureActivityHandler(this);
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Resetting the flag makes the next onResume register the surface callback again instead
        // of opening the camera on a dead surface.
        hasSurface = false;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Shared end point for a decoded Result. It restarts the 300-second inactivity task, plays the
     * beep and vibrates for 200 ms when enabled, then trims the text and cuts it at the first NUL,
     * so "ABC\0xyz" becomes "ABC". Empty text is not sent; otherwise it goes to the device
     * manager's QrCode call with a QrCodeCallback built on this activity.
     */
    public final void handleResult(Result result) {
        InactivityTimer timer= this.inactivityTimer;
        Future<?> scheduled = timer.inactivityFuture;
        if (scheduled != null) {
            scheduled.cancel(true);
            timer.inactivityFuture = null;
        }
        timer.inactivityFuture = timer.scheduler.schedule(new InactivityTask(timer.activity), 300L, TimeUnit.SECONDS);

        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
        String data = result.getText().trim();
        data = data.contains("\0") ? data.substring(0, data.indexOf("\0")) : data;
        if (!TextUtils.isEmpty(data)) {
            GarteVexNetSDK.getDeviceManager().QrCode(data, new QrCodeCallback(this));
        }
    }

    /**
     * Calls handleMessage directly on the calling thread instead of posting the message, so the
     * restart is handled before this method returns; it does nothing while no session is active.
     */
    public final void restartPreview() {
        if (handler != null) {
            Message restartPreview = Message.obtain();
            restartPreview.what = R.id.restart_preview;
            handler.handleMessage(restartPreview);
        }
    }
}
