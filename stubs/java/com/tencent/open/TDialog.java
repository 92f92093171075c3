package com.tencent.open;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.tencent.connect.auth.QQToken;

import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's web dialog (com.tencent.open.TDialog), because the QQ open SDK can't
 * be had here. The real one loads a QQ web page (for a share without a QQ app: the page to get QQ);
 * this one shows that page's address as text. Closing it reports a cancel to the listener, if any.
 */
public class TDialog extends Dialog {

    private final String url;
    private final UiListener listener;

    public TDialog(Context context, String url, UiListener listener, QQToken token) {
        super(context);
        this.url = url;
        this.listener = listener;
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (TDialog.this.listener != null) {
                    TDialog.this.listener.onCancel();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(TextUtils.isEmpty(url) ? "未安装QQ" : "未安装QQ\n" + url);
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
