/*
 * Base activity for screens that show one web page under a title bar, with an optional ViewModel.
 * onCreate first stores the activity and builds the screen from the base layout plus the
 * subclass's layout or view. It then finds the WebView and toolbar, forwards toolbar clicks to
 * overridable hooks, and creates the model by reflection. Next it applies the status bar color and
 * mode from theme attributes, then calls init, then sets up the WebView and loads getLoadUrl, then
 * calls initData. The IContainer toolbar setters act on the toolbar found in intView.
 */
package com.cyvotix.basev2.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.ui.UIToolBar;
import com.cyvotix.basev2.utils.ClassUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;

public abstract class BaseWebViewActivity<T extends BaseViewModel> extends AppCompatActivity implements IContainer {

    /**
     * Set to this in onCreate before intView, so the toolbar listeners and getBaseActivity can
     * reach the subclass through it.
     */
    protected BaseWebViewActivity mActivity;
    protected T mModel;

    protected UIToolBar toolBar;
    protected WebView mWebView;
    /**
     * When true, the page title reported by the WebView is copied into the toolbar's center text,
     * both when the title arrives and when the page finishes.
     */
    protected boolean mIsLoadTitle;

    public void finishThis() {
        finish();
    }

    @Override
    public BaseWebViewActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * Uses mWebView from intView and runs after init, so state set in init is already in place
     * before the URL loads.
     */
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        //支持LocalStorage//加上这句，可以使用localStorage
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(getWebViewClient());
        // 设置WebChromeClient类
        mWebView.setWebChromeClient(getWebChromeClient());
        final String url = getLoadUrl();
        mWebView.loadUrl(url);
        // Back key presses walk back through the page history first; returning false when there is
        // no history lets the activity handle back as usual.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }
        });
    }


    public abstract String getLoadUrl();


    /**
     * Overridable; the default only mirrors the received title into the toolbar when mIsLoadTitle
     * is set.
     */
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mIsLoadTitle) {
                    setTitleCenterText(title);
                }
            }
        };
    }

    /**
     * Keeps navigation inside this WebView: URLs starting with http, which includes https, are
     * loaded here, and any other URL is dropped because true is returned without loading it.
     */
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (mIsLoadTitle) {
                    setTitleCenterText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }
        };
    }

    @Override
    public void hideTitleBar() {
        if (toolBar != null) {
            toolBar.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the screen from base_webview_layout, then appends subclass content. A positive
     * getLayoutId wins over getView, and -1, -1 makes the child MATCH_PARENT in both directions.
     */
    public void intView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.base_webview_layout, null);
        if (getLayoutId() > 0) {
            View view = LayoutInflater.from(this).inflate(getLayoutId(), null);
            v.addView(view, -1, -1);
        } else if (getView() != null) {
            v.addView(getView(), -1, -1);
        }
        setContentView(v);
        // Exceptions while finding the views or wiring the toolbar are caught and ignored, so
        // onCreate goes on. Toolbar clicks are forwarded to the four click hooks below.
        try {
            mWebView = findViewById(R.id.base_webview);
            toolBar = findViewById(R.id.tool_bar);
            toolBar.getItemViewController().getTvCenter().setMaxEms(12);
            toolBar.setOnClickListener(new UIToolBar.OnClickListener() {
                @Override
                public void onLeftImageClick(View view) {
                    mActivity.onLeftImageClick(view);
                }

                @Override
                public void onLeftTextClick(View view) {
                    mActivity.onLeftTextClick(view);
                }

                @Override
                public void onRightImageClick(View view) {
                    mActivity.onRightImageClick(view);
                }

                @Override
                public void onRightTextClick(View view) {
                    mActivity.onRightTextClick(view);
                }
            });
        } catch (Exception e) {

        }
        // The class from ClassUtils.getActualTypeArgument is created through its no-argument
        // constructor. If that fails, the error is rethrown unchecked; if no class is returned,
        // mModel stays null.
        Class modelClass = ClassUtils.getActualTypeArgument(getClass());
        if (modelClass != null) {
            try {
                mModel = (T) modelClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    /**
     * Order matters: views and model first, then status bar color and mode from theme attributes,
     * then init, initWebView and initData.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        intView();
        int backgroundColor = StyleAttributesUtils.getAttrData(mActivity, R.attr.status_bar_color);
        StatusBarUtil.setColor(mActivity, backgroundColor);
        int statusMode = StyleAttributesUtils.getAttrData(mActivity, R.attr.status_bar_mode);
        // A status_bar_mode of 0 selects light mode; any other value selects dark mode.
        if (statusMode == 0) {
            StatusBarUtil.setLightMode(mActivity);
        } else {
            StatusBarUtil.setDarkMode(mActivity);
        }
        init();
        initWebView();
        initData();
    }

    /**
     * Empty here; onCreate does not call it.
     */
    @Override
    public void onPreCreated(Bundle bundle) {
    }

    /**
     * Empty hooks reached from the toolbar listener set in intView; override them to react to
     * clicks.
     */
    public void onRightImageClick(View view) {

    }

    public void onRightTextClick(View view) {

    }

    public void onLeftImageClick(View view) {

    }

    public void onLeftTextClick(View view) {

    }

    /**
     * The visibility, color and image setters here do nothing when the toolbar was not found.
     */
    @Override
    public void setTitleBarVisibility(final int visibility) {
        if (toolBar != null) {
            toolBar.setVisibility(visibility);
        }
    }

    @Override
    public void setTitleDivideColor(int color) {
        if (toolBar != null) {
            toolBar.setDivierColor(color);
        }
    }


    /**
     * A null or empty text sets the center title to an empty string.
     */
    @Override
    public void setTitleCenterText(String text) {
        if (toolBar != null && !TextUtils.isEmpty(text)) {
            toolBar.setTitleCenter(text);
        } else {
            toolBar.setTitleCenter("");
        }
    }

    @Override
    public void setTitleCenterTextColor(int color) {
        if (toolBar != null) {
            toolBar.setCenterTitleColor(color);
        }
    }

    @Override
    public void setTitleLeftImage(int resource) {
        if (toolBar != null) {
            toolBar.setLeftImage(resource);
        }
    }

    @Override
    public void setTitleLeftImageVisibility(final int visibility) {
        if (toolBar != null) {
            toolBar.setLeftImageVisibility(visibility);
        }
    }

    /**
     * Same rule as the center title: null or empty text becomes an empty string.
     */
    @Override
    public void setTitleLeftText(String text) {
        if (toolBar != null && !TextUtils.isEmpty(text)) {
            toolBar.setTitleLeft(text);
        } else {
            toolBar.setTitleLeft("");
        }
    }

    @Override
    public void setTitleLeftTextColor(int color) {
        if (toolBar != null) {
            toolBar.setLeftTitleColor(color);
        }
    }

    @Override
    public void setTitleRightImage(int resource) {
        if (toolBar != null) {
            toolBar.setRightImage(resource);
        }
    }


    @Override
    public void setTitleRightImageVisibility(final int visibility) {
        if (toolBar != null) {
            toolBar.setRightImageVisibility(visibility);
        }
    }

    /**
     * Likewise, null or empty text becomes an empty string.
     */
    @Override
    public void setTitleRightText(String text) {
        if (toolBar != null && !TextUtils.isEmpty(text)) {
            toolBar.setTitleRight(text);
        } else {
            toolBar.setTitleRight("");
        }
    }

    @Override
    public void setTitleRightTextColor(int color) {
        if (toolBar != null) {
            toolBar.setRightTitleColor(color);
        }
    }

    @Override
    public void setTitleDivideVisibility(int visibility) {
        if (toolBar != null) {
            toolBar.setDivierVisibility(visibility);
        }
    }

    @Override
    public void setToolBarColor(int color) {
        if (toolBar != null) {
            toolBar.setBackgroundColor(color);
        }
    }

    @Override
    public void showTitleBar() {
        if (toolBar != null) {
            toolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Alternative content view, used only when getLayoutId is not positive; null adds nothing.
     */
    public View getView() {
        return null;
    }


    public abstract void initData();

    public abstract void init();

    /**
     * The default -1 means no layout resource, which makes intView fall back to getView.
     */
    public int getLayoutId() {
        return -1;
    }
}
