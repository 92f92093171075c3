package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize), because that library is not
 * served by Maven Central here. Only the interface an activity implements to ask for its own
 * design size; with no AutoSize engine present nothing reads it, so layouts keep their own dp.
 */
public interface CustomAdapt {
    /** True when the design size is measured across the screen width. */
    boolean isBaseOnWidth();

    /** The design size in dp along the chosen side. */
    float getSizeInDp();
}
