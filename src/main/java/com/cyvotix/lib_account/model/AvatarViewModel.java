/*
 * Drives the profile-picture flow. A dialog asks for camera or gallery, the TakePhoto library
 * returns a cropped and compressed image, and the image is copied into a cache file and sent to
 * the repository. initTakePhoto must run first, because it creates the TakePhoto proxy, the photo
 * directory and the options that the pick, save-state and activity-result methods use. The host
 * Activity must forward onSaveInstanceState and onActivityResult here so that TakePhoto can call
 * back takeSuccess, takeFail or takeCancel on this object. Profile loading, name saving and two
 * other repository calls post their outcomes to separate SingleLiveEvent fields.
 */
package com.cyvotix.lib_account.model;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.util.FileUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.R;
import com.cyvotix.lib_account.repository.AccountRepository;

import java.io.File;
import java.util.UUID;

public class AvatarViewModel extends BaseViewModel implements TakePhoto.TakeResultListener {

    private AccountRepository repository;
    private SingleLiveEvent<AccountInfo> accountInfo;
    private SingleLiveEvent<Boolean> deleteResult;
    private SingleLiveEvent<Boolean> saveResult;
    private SingleLiveEvent<Boolean> avatarResult;

    /**
     * Stays null until initTakePhoto runs, and every getTakePhoto caller dereferences it.
     */
    private TakePhoto takePhoto;
    private TakePhotoOptions takePhotoOptions;

    private CompressConfig compressConfig;


    /**
     * Folder under storagePath that receives the camera or crop output URIs built in
     * onPickOptionSelected.
     */
    private File takePhotoDir;

    private TakePhoto getTakePhoto() {
        return takePhoto;
    }

    public AvatarViewModel() {
        repository = new AccountRepository();
    }

    public SingleLiveEvent<AccountInfo> getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new SingleLiveEvent<>();
        }
        return accountInfo;
    }

    public SingleLiveEvent<Boolean> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new SingleLiveEvent<>();
        }
        return deleteResult;
    }

    public SingleLiveEvent<Boolean> getSaveResult() {
        if (saveResult == null) {
            saveResult = new SingleLiveEvent<>();
        }
        return saveResult;
    }

    public void loadUserProfile() {
        repository.queryAccountInfo(this, getAccountInfo());
    }

    public SingleLiveEvent<Boolean> getAvatarResult() {
        if (avatarResult == null) {
            avatarResult = new SingleLiveEvent<>();
        }
        return avatarResult;
    }

    /**
     * Forwards to the repository's userLogout and posts the outcome to avatarResult.
     */
    public void uploadAvatar() {
        repository.userLogout(this, getAvatarResult());
    }

    /**
     * Root folder set by initTakePhoto. takeSuccess builds the cache-file path from it.
     */
    private String storagePath;

    @Override
    public void takeSuccess(TResult result) {
        // Copies the compressed image to storagePath/takephoto_cache/<random UUID>.<ext>. The
        // extension is taken from the original file, or is "jpg" when the original has none. For
        // example, original a.png gives <uuid>.png. The compressed and original files are then
        // deleted and the cache copy is uploaded.
        File originalFile = new File(result.getImage().getOriginalPath());
        File compressFile = new File(result.getImage().getCompressPath());
        File cacheFile = new File(storagePath + File.separator + "takephoto_cache" + File.separator + UUID.randomUUID() + "."
                + (TextUtils.isEmpty(FileUtils.getFileSuffixName(originalFile))
                ? "jpg" : FileUtils.getFileSuffixName(originalFile)));
        FileUtils.copyFile(compressFile, cacheFile);
        deleteFile(compressFile);
        deleteFile(originalFile);
        uploadAvatarFile(cacheFile);
    }

    public TakePhoto.TakeResultListener getTakeResultListener() {
        return this;
    }

    /**
     * Failure and cancel are left empty, so the screen gets no event in those cases.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    /**
     * Wraps TakePhotoImpl in a TakePhotoInvocationHandler proxy bound to invokeListener, with this
     * object as the result listener. It creates the photo folder if it is missing, turns on
     * orientation correction with the system gallery, and passes 50 * 1024 = 51200 to the compress
     * config's setMaxSize.
     */
    public void initTakePhoto(Activity activity, String path, InvokeListener invokeListener) {
        this.storagePath = path;
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(invokeListener).bind(new TakePhotoImpl(activity, this));
        takePhotoDir = new File(storagePath + File.separator + "takephoto");
        if (!takePhotoDir.exists()) {
            takePhotoDir.mkdirs();
        }
        takePhotoOptions = new TakePhotoOptions.Builder().setCorrectImage(true).setWithOwnGallery(false).create();
         compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).create();
    }

    /**
     * Sends the file through changeAccountHead and posts the outcome to deleteResult, not to
     * avatarResult or saveResult.
     */
    public void uploadAvatarFile(File file) {
        repository.changeAccountHead(this, file, getDeleteResult());
    }

    /**
     * Option index 0 is the camera and index 1 is the gallery, with index 0 preselected. The
     * chosen index reaches onPickOptionSelected as which.
     */
    public void showPickDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final String[] options = new String[]{"拍照", "选择图片"};
        builder.setSingleChoiceItems(options, 0, (dialog, which) -> onPickOptionSelected(activity, dialog, which));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Created at most once by showPermissionDialog, and cleared only by dismissPermissionDialog
     * while it is showing.
     */
    CommonInfoDialog permissionDialog;

    /**
     * Only the first call, while the field is null, creates and shows a dialog. Later calls ignore
     * the new title and message and only dismiss the existing dialog if it is visible.
     */
    private void showPermissionDialog(Activity activity, String title, String message) {
        if (permissionDialog == null) {
            permissionDialog = createPermissionDialog(activity, title, message);
            permissionDialog.show();
        } else {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
        }

    }

    /**
     * Passes the URL to the repository's changeAccountName, and the outcome lands in saveResult.
     */
    public void saveAvatarUrl(String url) {
        repository.changeAccountName(this, url, getSaveResult());
    }

    /**
     * The permission checks below only choose which explanation dialog to show. They request
     * nothing, and the camera or gallery call runs in every branch afterward.
     */
    private void onPickOptionSelected(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        getTakePhoto().setTakePhotoOptions(takePhotoOptions);

        // Crops to a 1:1 square with TakePhoto's own cropper, and writes to a fresh UUID-named
        // .jpg in takePhotoDir so that separate picks never reuse a file.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        Uri imageUri = Uri.fromFile(new File(takePhotoDir, UUID.randomUUID() + ".jpg"));
        getTakePhoto().onEnableCompress(compressConfig, true);

        // Camera case on API 23 and above: with both camera and storage missing, the combined
        // storage and camera text is shown. With only the camera missing, the camera text is
        // shown. With only storage missing, the storage text is shown.
        if (which == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查权限
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (!checkStoragePermission(activity)) {
                        showPermissionDialog(activity, "存储/相机空间权限使用说明",
                                "用于个人头像拍照、制作、裁剪、上传等场景中读取和写入相册和文件内容");
                    } else {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            showPermissionDialog(activity, "相机权限使用说明", "用于个人头像拍照、制作、上传");
                        }
                    }
                } else {
                    if (!checkStoragePermission(activity)) {
                        showPermissionDialog(activity, "存储空间权限使用说明",
                                "用于个人头像制作、裁剪、上传等场景中读取和写入相册和文件内容");
                    }
                }
            }
//            打开相机
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else {
            // Gallery case: the storage explanation appears only on API 23 and above when storage
            // is not granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 检查权限
                if (!checkStoragePermission(activity)) {
                    showPermissionDialog(activity, "存储空间权限使用说明",
                            "用于个人头像制作、裁剪、上传等场景中读取和写入相册和文件内容");
                }
            }
            // 打开相册
            getTakePhoto().onEnableCompress(compressConfig, true);
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
        }
    }

    /**
     * On API 33 (TIRAMISU) and above this returns true without checking, and below that it depends
     * on WRITE_EXTERNAL_STORAGE being granted.
     */
    private boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inflates the title and description layout into a dialog that cannot be cancelled by the
     * user. The dialog is already shown when this returns, placed at the top and sized to 80
     * percent of the display width, so a 1080 px wide display gives 864 px. Its window attributes
     * are changed only after show().
     */
    public static CommonInfoDialog createPermissionDialog(Activity activity, String title, String message) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_desc, null, false);
        TextView titleTextView = popView.findViewById(R.id.tv_title);
        TextView messageTextView = popView.findViewById(R.id.tv_desc);
        titleTextView.setText(title);
        messageTextView.setText(message);

        CommonInfoDialog dialog = new CommonInfoDialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(popView);
        dialog.show();
        int width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.TOP);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * The field is reset only if the dialog is showing. A dialog that exists but is hidden stays
     * in the field, and showPermissionDialog will then never create a new one.
     */
    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * Needs initTakePhoto to have run first, because getTakePhoto would return null.
     */
    public void saveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
    }

    /**
     * Passes the result to TakePhoto, which then calls takeSuccess, takeFail or takeCancel on this
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取图片使用
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Deletes regular files only, ignores the boolean result of delete, and swallows any
     * exception, so cleanup never interrupts the upload in takeSuccess.
     */
    private void deleteFile(File file) {
        try {
            if (file != null && file.exists() && file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {

        }
    }

}
