/*
 * Base dialog fragment that inflates the subclass layout and calls initView and then initData once
 * the view exists. On each start it dims what is behind the dialog to half strength and makes the
 * dialog non-cancelable by back press or outside touch. It then lets the subclass adjust the
 * window through setDialogAttributes.
 */
package com.cyvotix.basev2.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View rootView = inflater.inflate(getLayoutId(),container,false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams parmas = window.getAttributes();
        //设置背景变暗程度
        parmas.dimAmount=0.5f;
        // FLAG_DIM_BEHIND must be set for dimAmount to take effect.
        parmas.flags|= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(parmas);
        //设置dialog不可取消
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Runs last, so subclass window settings override the defaults set above.
        setDialogAttributes();
    }


    public abstract @LayoutRes int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void initData();

    public abstract void setDialogAttributes();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        initData();
    }
}
