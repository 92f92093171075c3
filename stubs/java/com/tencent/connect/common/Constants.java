package com.tencent.connect.common;

/**
 * Stand-in for the QQ open SDK's constants (com.tencent.connect.common.Constants), because the QQ
 * open SDK can't be had here. Only the value the app's code reads.
 */
public final class Constants {

    /** Folder, inside the app's external "Images" files dir, that images for QQ are copied into. */
    public static final String SHARE_IMAGE_DIR = "qq_share";

    private Constants() {
    }
}
