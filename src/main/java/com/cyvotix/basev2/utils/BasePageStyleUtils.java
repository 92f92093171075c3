/*
 * Resolves theme attributes of the given context into resources for shared page styling. Every
 * method delegates to StyleAttributesUtils: methods returning resource ids go through
 * getAttrResourceId, and colour, dimension and mode values go through getAttrData. Results
 * therefore depend on the theme of the passed context, and an activity with another theme gets
 * other values.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.cyvotix.basev2.R;

public class BasePageStyleUtils {
    /**
     * Looks up the checkbox resource id for the requested state and loads it from the same
     * context.
     */
    public static Drawable getCheckedDrawable(Context context, boolean isChecked) {
        int id = getCheckedResId(context,isChecked);
        return context.getDrawable(id);
    }

    /**
     * Chooses between the checked and normal checkbox attributes, so both must be defined in the
     * theme.
     */
    public static int getCheckedResId(Context context, boolean isChecked) {
        return StyleAttributesUtils.getAttrResourceId(context, isChecked ? R.attr.default_ic_checkbox_checked : R.attr.default_ic_checkbox_normal);
    }

    /**
     * Builds a new selector on each call. The two states are mutually exclusive, so either order
     * of addState gives the same result: checked shows the checked icon, and anything else shows
     * the normal one.
     */
    public static StateListDrawable getCheckedStateDrawable(Context context) {
        Drawable checkedSelected = BasePageStyleUtils.getCheckedDrawable(context, true);
        Drawable checkedNoSelected = BasePageStyleUtils.getCheckedDrawable(context, false);
        StateListDrawable checkedListDrawable = new StateListDrawable();
        checkedListDrawable.addState(new int[]{-android.R.attr.state_checked}, checkedNoSelected);
        checkedListDrawable.addState(new int[]{android.R.attr.state_checked}, checkedSelected);
        return checkedListDrawable;
    }

    /**
     * Returns a resource id, not a Drawable.
     */
    public static int getDefaultAvatar(Context context) {
        return StyleAttributesUtils.getAttrResourceId(context, R.attr.default_avatar_img);
    }

    /**
     * The remaining getters return the raw attribute data as an int, so a dimension comes back in
     * whatever form getAttrData yields, not as a Drawable or resolved pixel value.
     */
    public static int getMainColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.mainColor);
    }

    public static int getStatusBarColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.status_bar_color);
    }

    public static int getStatusBarMode(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.status_bar_mode);
    }

    public static int getTextHelpDimen(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_help_dimen);
    }

    public static int getTextHintColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_hint_color);
    }

    public static int getTextNoInputColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_no_input_color);
    }

    public static int getTextNormalColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_normal_color);
    }

    public static int getTextNormalDimen(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_normal_dimen);
    }

    public static int getTextPrimaryColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_primary_color);
    }

    public static int getTextPrimaryDimen(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_primary_dimen);
    }

    public static int getTextSecondColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_second_color);
    }

    public static int getTextSecondDimen(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_second_dimen);
    }

    public static int getTextSpecialPriceColor(Context context) {
        return StyleAttributesUtils.getAttrData(context, R.attr.text_special_price_color);
    }

    /**
     * Both SMS code getters return resource ids for the background, one for the normal state and
     * one for the pressed state.
     */
    public static int getSmsCodeNormalDrawable(Context context){
        return StyleAttributesUtils.getAttrResourceId(context, R.attr.btn_sms_code_normal_bg);
    }

    public static int getSmsCodePressedDrawable(Context context){
        return StyleAttributesUtils.getAttrResourceId(context, R.attr.btn_sms_code_pressed_bg);
    }

}
