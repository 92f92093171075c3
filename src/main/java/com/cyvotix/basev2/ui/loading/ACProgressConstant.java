/*
 * Int constants for a clockwise or anticlockwise direction and for automatic or manual pie
 * updates.
 */
package com.cyvotix.basev2.ui.loading;

public class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;
    public static final int DIRECT_ANTI_CLOCKWISE = 101;

    public static final int PIE_AUTO_UPDATE = 200;
    public static final int PIE_MANUAL_UPDATE = 201;
}
