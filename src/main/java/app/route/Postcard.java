/*
 * Carries one navigation request: the tag and path go into the inherited RouteBase fields, extras
 * start as an empty Bundle, and timeout and animations are fixed. navigate passes the whole
 * request, with -1, to RouterInjector.inject.
 */
package app.route;

import android.content.Context;
import android.os.Bundle;

import c1.RouteBase;
import e1.CouponAdapter;
import f1.RouterInjector;

public final class Postcard extends RouteBase {
    public final Bundle bundle;
    public CouponAdapter provider;
    public boolean greenChannel;
    public int flags = -1;
    public final int timeout = 300;
    public final int enterAnim = -1;
    public final int exitAnim = -1;

    public Postcard(String tag, String path) {
        this.tag = tag;
        this.uri = path;
        this.bundle = new Bundle();
    }

    public final Object navigate(Context context) {
        RouterInjector injector = RouterInjector.getInstance();
        // getClass only forces a NullPointerException if getInstance returned null; inject itself
        // is called statically.
        injector.getClass();
        return RouterInjector.inject(context, this, -1);
    }

    @Override
    public final String toString() {
        return "Postcard{uri=" + this.uri + ", tag=" + this.tag + ", mBundle=" + this.bundle + ", flags=" + this.flags + ", timeout=" + this.timeout + ", provider=" + this.provider + ", greenChannel=" + this.greenChannel + ", optionsCompat=null, enterAnim=" + this.enterAnim + ", exitAnim=" + this.exitAnim + "}\n" + super.toString();
    }
}
