/*
 * Shows the signed-in user's profile (avatar, masked phone number, nickname, id) and lets the user
 * change the avatar and the nickname. AvatarViewModel does the loading and saving, and the
 * activity only observes its LiveData. The loading flag drives the loading indicator, error
 * strings become toasts, and account info is copied into mUserInfoBean and then rendered. A
 * successful nickname save updates the screen and the bean, posts UserEvent.UpdateEvent, and makes
 * the back action return RESULT_OK. Picking an image goes through the TakePhoto library inside the
 * view model: invoke decides whether a permission is needed, onRequestPermissionsResult resumes a
 * waiting call, and onActivityResult copies picked content URIs into the cache before the model
 * sees them.
 */
package com.cyvotix.lib_account.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.dialog.CommonEditDialog;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.config.bean.UserInfoBean;
import com.cyvotix.config.event.UserEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.AvatarViewModel;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

public class PersonalDataActivity extends BaseActivity<AvatarViewModel> implements InvokeListener {
    /**
     * Rebuilt from each AccountInfo emission. onNicknameUpdatedCallback writes into it, so it
     * assumes account info has already arrived.
     */
    private UserInfoBean mUserInfoBean;

    @BindView(R2.id.personal_info_iv_avatar)
    ImageView mIvAvatar;

    @BindView(R2.id.personal_info_tv_user_name)
    TextView mTvUserName;

    @BindView(R2.id.personal_info_tv_nickname)
    TextView mTvNickname;

    @BindView(R2.id.personal_info_tv_id)
    TextView mTvId;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;


    /**
     * Starts false and is only ever set to true, once a nickname save succeeds. onBackPressed uses
     * it to choose the result code.
     */
    private boolean isNicknameChanged = false;
    /**
     * Set on every confirm, including inputs that are then rejected. The success callback displays
     * whatever this holds at that point.
     */
    private String tempNickname;
    /**
     * Stored only when a permission check returns WAIT, so onRequestPermissionsResult can resume
     * the pending TakePhoto call.
     */
    private InvokeParam invokeParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void init() {

        ButterKnife.bind(this);

        setTitleCenterText("个人资料");
        setTitleLeftImageVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The provider is initialised here because loadingCallback calls show and hide on it
        // later.
        loadingProvider.init(mActivity);

        // Passes this activity as the InvokeListener, so every TakePhoto permission check comes
        // back through invoke.
        mModel.initTakePhoto(mActivity, getCacheDir().getAbsolutePath(), this);
    }

    @Override
    public void initData() {

        mModel.getLoading().observe(this, this::loadingCallback);
        mModel.errCall().observe(this, this::toastCallback);
        mModel.getAccountInfo().observe(this, this::accountInfoCallback);
        mModel.getDeleteResult().observe(this, this::onLoadUserInfoCallback);
        mModel.getSaveResult().observe(this, this::onNicknameUpdatedCallback);

        // The profile arrives through getAccountInfo and reaches accountInfoCallback, which fills
        // the views.
        mModel.loadUserProfile();
    }

    void loadingCallback(Boolean aBoolean) {
        if (aBoolean) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void toastCallback(String s) {
        toastProvider.show(s);
    }

    /**
     * Replaces the bean on every emission, so a reload overwrites any locally set nickname with
     * the value from the server. A null regTime becomes 0.
     */
    void accountInfoCallback(AccountInfo accountInfo) {
        mUserInfoBean = new UserInfoBean();
        mUserInfoBean.id = accountInfo.userId;
        mUserInfoBean.headimag = accountInfo.headimag;
        mUserInfoBean.nickName = accountInfo.nickName;
        mUserInfoBean.tel = accountInfo.tel;
        mUserInfoBean.authId = accountInfo.authId;
        mUserInfoBean.regTime = (accountInfo.regTime == null ? 0 : accountInfo.regTime);
        mUserInfoBean.areaCode = accountInfo.areaCode;

        refreshAccountInfo();
    }

    /**
     * A false result is ignored. On true, other listeners are notified through LoadUserInfoEvent,
     * and the reloaded profile returns through accountInfoCallback.
     */
    void onLoadUserInfoCallback(Boolean aBoolean) {
        if (aBoolean) {
            EventBus.getDefault().post(new UserEvent.LoadUserInfoEvent());
            mModel.loadUserProfile();
        }
    }

    /**
     * Mirrors the saved nickname into both the view and the bean before posting, so subscribers
     * get the updated bean.
     */
    void onNicknameUpdatedCallback(Boolean aBoolean) {
        if (aBoolean) {
            toastProvider.show("修改昵称成功");

            mTvNickname.setText(tempNickname);
            mUserInfoBean.nickName = tempNickname;

            isNicknameChanged = true;

            UserEvent.UpdateEvent event = new UserEvent.UpdateEvent();
            event.userInfo = mUserInfoBean;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onLeftImageClick(View v) {
        onBackPressed();
    }


    /**
     * RESULT_OK means at least one nickname save succeeded on this screen. Avatar changes alone
     * leave the result as RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if (isNicknameChanged) {
            setResult(RESULT_OK);
            finishThis();
        } else {
            setResult(RESULT_CANCELED);
            finishThis();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R2.id.personal_info_ll_avatar)
    public void updateAvatar() {
        mModel.showPickDialog(PersonalDataActivity.this);
    }

    @OnClick(R2.id.personal_info_ll_update_nickname)
    public void updateNickname() {
        // The dialog is prefilled through getNickname, so the "未设置" placeholder shows as an empty
        // field.
        CommonEditDialog commonEditDialog = AlertDialogHelper.generateCommonEditDialog(mActivity, "设置昵称");
        commonEditDialog.setEditContent(getNickname());
        commonEditDialog.setPositiveButtonListener("确定",
                        v -> onNicknameConfirmed(commonEditDialog, v))
                .setNegativeButtonListener("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonEditDialog.dismiss();
                    }
                });
    }

    /**
     * The dialog stays open on empty or over-long input. The limit is String.length, so 15
     * characters are accepted and 16 are rejected. The save reads the edit content again rather
     * than using tempNickname.
     */
    void onNicknameConfirmed(CommonEditDialog commonEditDialog, View v) {
        tempNickname = commonEditDialog.getEditContent();
        if (TextUtils.isEmpty(tempNickname)) {
            toastProvider.show("不能为空");
        } else if (tempNickname.length() > 15) {
            toastProvider.show("输入过长");
        } else {
            commonEditDialog.dismiss();
            mModel.saveAvatarUrl(commonEditDialog.getEditContent());
        }
    }

    private String getNickname() {
        String nickname = QLTextUtils.getStringfromTextView(mTvNickname);
        // Treats the placeholder text "未设置" as no nickname.
        if (TextUtils.isEmpty(nickname) || nickname.equals("未设置")) {
            return "";
        } else {
            return nickname;
        }
    }

    /**
     * The phone and nickname views are overwritten only when they are non-empty, so earlier text
     * or the layout default stays in place. The id is always written.
     */
    private void refreshAccountInfo() {
        GlideUtils.loadCircleImage(this, mUserInfoBean.headimag, BasePageStyleUtils.getDefaultAvatar(mActivity), mIvAvatar);
        if (!TextUtils.isEmpty(mUserInfoBean.tel)) {
            mTvUserName.setText(QLTextUtils.getHidePhoneNumber(mUserInfoBean.tel));
        }
        if (!TextUtils.isEmpty(mUserInfoBean.nickName)) {
            mTvNickname.setText(mUserInfoBean.nickName);
        }
        mTvId.setText(String.valueOf(mUserInfoBean.id));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType permissionType = Build.VERSION.SDK_INT >= 33
                ? checkCameraPermissionOnly(invokeParam)
                : PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            this.invokeParam = invokeParam;
        }
        return permissionType;
    }

    // Only capture methods need a runtime permission here: the camera one.
    private PermissionManager.TPermissionType checkCameraPermissionOnly(InvokeParam invokeParam) {
        // The decision is made by the reflected method name that TakePhoto is about to call.
        String methodName = invokeParam.getMethod().getName();
        if (!isTakePhotoPermissionMethod(methodName)) {
            return PermissionManager.TPermissionType.NOT_NEED;
        }

        // Only the two capture methods need a permission here. If the camera has not been granted,
        // a request is started and WAIT is returned so that onRequestPermissionsResult can
        // continue the call.
        if (("onPickFromCapture".equals(methodName) || "onPickFromCaptureWithCrop".equals(methodName))
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2000);
            return PermissionManager.TPermissionType.WAIT;
        }

        // Gallery, document, multiple-pick and crop methods proceed on API 33 and above without a
        // storage check.
        return PermissionManager.TPermissionType.GRANTED;
    }

    /**
     * Matches nine exact method names. A name outside this list gets NOT_NEED from
     * checkCameraPermissionOnly.
     */
    private boolean isTakePhotoPermissionMethod(String methodName) {
        return "onPickFromCapture".equals(methodName)
                || "onPickFromCaptureWithCrop".equals(methodName)
                || "onPickMultiple".equals(methodName)
                || "onPickMultipleWithCrop".equals(methodName)
                || "onPickFromDocuments".equals(methodName)
                || "onPickFromDocumentsWithCrop".equals(methodName)
                || "onPickFromGallery".equals(methodName)
                || "onPickFromGalleryWithCrop".equals(methodName)
                || "onCrop".equals(methodName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results with data for request codes 1007 or 1005 are rewritten. The copy
        // happens before mModel.onActivityResult so the model receives the cached file URI.
        if (resultCode == RESULT_OK && intent != null && intent.getData() != null
                && (requestCode == 1007 || requestCode == 1005)) {
            Uri safeUri = copyPickerUriToCache(intent.getData());
            if (safeUri != null) {
                intent.setData(safeUri);
            }
        }
        // The model is called for every result, including ones that were not rewritten.
        mModel.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant results, then uses the stored invokeParam and the model's take-result
        // listener to continue or report the pending pick.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, mModel.getTakeResultListener());
        mModel.dismissPermissionDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The model writes its own state into the bundle before the framework saves the rest.
        mModel.saveInstanceState(savedInstanceState);
        super.onSaveInstanceState(savedInstanceState);
    }

    // Copies a picked content URI into the cache directory and returns a file URI;
    // on any failure the original URI is returned.
    private Uri copyPickerUriToCache(Uri source) {
        // Null and file URIs are returned as they are; only other schemes are copied.
        if (source == null || "file".equals(source.getScheme())) {
            return source;
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(source);
            if (inputStream == null) {
                return source;
            }

            // The copies go into a "takephoto" folder under the cache directory. If it cannot be
            // created, the original URI is used.
            File targetDir = new File(getCacheDir(), "takephoto");
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                return source;
            }

            // A random UUID gives each pick its own file. The extension is always .jpg, whatever
            // the content is.
            File targetFile = new File(targetDir, UUID.randomUUID().toString() + ".jpg");
            outputStream = new FileOutputStream(targetFile);

            // Copies in 8 KiB chunks until read returns -1.
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return Uri.fromFile(targetFile);
        } catch (Exception ignored) {
            return source;
        } finally {
            // Each stream is closed in its own try block, so a failure closing the input still
            // lets the output close.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
