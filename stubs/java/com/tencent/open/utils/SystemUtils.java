package com.tencent.open.utils;

/**
 * Stand-in for the QQ open SDK's request-code table (com.tencent.open.utils.SystemUtils), because
 * the QQ open SDK can't be had here. Maps a request code of the SDK's screens to its action name.
 */
public final class SystemUtils {

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private SystemUtils() {
    }

    /**
     * The action of a request code, or null for a code that is not the SDK's.
     */
    public static String getAction(int requestCode) {
        switch (requestCode) {
            case REQUEST_LOGIN:
                return "action_login";
            case REQUEST_QQ_SHARE:
            case REQUEST_QZONE_SHARE:
                return "action_share";
            default:
                return null;
        }
    }
}
