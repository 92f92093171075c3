/*
 * Maps a member level or a benefit type to Android resource IDs for the points screens. The four
 * level lookups cover levels 1 to 8 and fall back to the level 1 resource for any other value, so
 * zero, negative or out-of-range levels still give a valid ID. The benefit icon lookup also picks
 * an enabled or an unable variant, depending on whether the benefit belongs to the current level.
 */
package com.cyvotix.lib_integral.utils;

import com.cyvotix.lib_integral.R;

public class IntegralLevelUtil {

    /**
     * Returns a mipmap background for the level; for example, level 5 gives normal_user_bg_05,
     * while level 0 or 9 falls to the default and gives normal_user_bg_01.
     */
    public static int getIntegralImageByLevel(int level){
        int resourceId;
        switch (level){
            case 1:
                resourceId = R.mipmap.normal_user_bg_01;
                break;
            case 2:
                resourceId = R.mipmap.normal_user_bg_02;
                break;
            case 3:
                resourceId = R.mipmap.normal_user_bg_03;
                break;
            case 4:
                resourceId = R.mipmap.normal_user_bg_04;
                break;
            case 5:
                resourceId = R.mipmap.normal_user_bg_05;
                break;
            case 6:
                resourceId = R.mipmap.normal_user_bg_06;
                break;
            case 7:
                resourceId = R.mipmap.normal_user_bg_07;
                break;
            case 8:
                resourceId = R.mipmap.normal_user_bg_08;
                break;
            default:
                resourceId = R.mipmap.normal_user_bg_01;
                break;
        }
        return resourceId;
    }

    /**
     * Returns a color resource ID, not a resolved color, so the caller must resolve it against a
     * Context before use; levels outside 1 to 8 give the level 1 color.
     */
    public static int getBgColorByIntegralLevel(int level){
        int resourceId;
        switch (level){
            case 1:
                resourceId = R.color.bg_color_integral_grade_level_1;
                break;
            case 2:
                resourceId = R.color.bg_color_integral_grade_level_2;
                break;
            case 3:
                resourceId = R.color.bg_color_integral_grade_level_3;
                break;
            case 4:
                resourceId = R.color.bg_color_integral_grade_level_4;
                break;
            case 5:
                resourceId = R.color.bg_color_integral_grade_level_5;
                break;
            case 6:
                resourceId = R.color.bg_color_integral_grade_level_6;
                break;
            case 7:
                resourceId = R.color.bg_color_integral_grade_level_7;
                break;
            case 8:
                resourceId = R.color.bg_color_integral_grade_level_8;
                break;
            default:
                resourceId = R.color.bg_color_integral_grade_level_1;
                break;
        }
        return resourceId;
    }

    /**
     * Text-color counterpart of the background color lookup, with the same 1 to 8 range and the
     * same level 1 fallback, so a level's text and background colors stay paired.
     */
    public static int getTvColorByIntegralLevel(int level){
        int resourceId;
        switch (level){
            case 1:
                resourceId = R.color.tv_color_integral_level_1;
                break;
            case 2:
                resourceId = R.color.tv_color_integral_level_2;
                break;
            case 3:
                resourceId = R.color.tv_color_integral_level_3;
                break;
            case 4:
                resourceId = R.color.tv_color_integral_level_4;
                break;
            case 5:
                resourceId = R.color.tv_color_integral_level_5;
                break;
            case 6:
                resourceId = R.color.tv_color_integral_level_6;
                break;
            case 7:
                resourceId = R.color.tv_color_integral_level_7;
                break;
            case 8:
                resourceId = R.color.tv_color_integral_level_8;
                break;
            default:
                resourceId = R.color.tv_color_integral_level_1;
                break;
        }
        return resourceId;
    }

    /**
     * Returns the mipmap ic_integral_level_N for N from 1 to 8, and ic_integral_level_1 for any
     * other value.
     */
    public static int getBgShapeByIntegralLevel(int level){
        int resourceId;
        switch (level){
            case 1:
                resourceId = R.mipmap.ic_integral_level_1;
                break;
            case 2:
                resourceId = R.mipmap.ic_integral_level_2;
                break;
            case 3:
                resourceId = R.mipmap.ic_integral_level_3;
                break;
            case 4:
                resourceId = R.mipmap.ic_integral_level_4;
                break;
            case 5:
                resourceId = R.mipmap.ic_integral_level_5;
                break;
            case 6:
                resourceId = R.mipmap.ic_integral_level_6;
                break;
            case 7:
                resourceId = R.mipmap.ic_integral_level_7;
                break;
            case 8:
                resourceId = R.mipmap.ic_integral_level_8;
                break;
            default:
                resourceId = R.mipmap.ic_integral_level_1;
                break;
        }
        return resourceId;
    }

    /**
     * Type 1 gives the points icon whatever isCurrentLevel is; types 2 to 4 give the normal icon
     * when isCurrentLevel is true and the unable variant otherwise, so type 3 with false gives
     * ic_member_cash_unable.
     */
    public static int getIntegralRuleIcon(int type, boolean isCurrentLevel){
        // This starting value is also the result for any type outside 1 to 4, so an unknown type
        // shows the enabled discount icon even when isCurrentLevel is false.
        int levelMin = R.mipmap.ic_member_discount;
        switch (type) {
            case 1:
                levelMin = R.mipmap.ic_member_integral;
                break;
            case 2:
                levelMin = isCurrentLevel ? R.mipmap.ic_member_discount : R.mipmap.ic_member_discount_unable;
                break;
            case 3:
                levelMin = isCurrentLevel ? R.mipmap.ic_member_cash : R.mipmap.ic_member_cash_unable;
                break;
            case 4:
                levelMin = isCurrentLevel ? R.mipmap.ic_member_elec : R.mipmap.ic_member_elec_unable;
                break;
            default:
                break;
        }
        return levelMin;
    }

    public static int getIntegralTypeByLevel(int level){
        switch (level) {
            case 1:
                return -1;
        }
        return -1;
    }
}
