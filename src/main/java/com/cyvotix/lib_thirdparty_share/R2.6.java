package com.cyvotix.lib_thirdparty_share;

/**
 * Every field is a static final int with a constant initializer, so javac inlines each value into
 * the classes that read it. Changing a number here has no effect on already compiled callers until
 * they are recompiled.
 */
public final class R2 {

  /**
   * The values in this class run from 1 through 33 without gaps, one per field in declaration
   * order. Adding or removing a field here shifts no other value, since each number is written out
   * literally.
   */
  public static final class anim {
    /**
     * Callers may refer to these fields by name, so renaming one breaks every reference to it.
     * Keep each identifier exactly as spelled, including its underscores and case.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;

    public static final int btn_checkbox_to_checked_icon_null_animation=15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;

    public static final int design_bottom_sheet_slide_in=25;

    public static final int design_bottom_sheet_slide_out=26;

    public static final int design_snackbar_in=27;

    public static final int design_snackbar_out=28;

    public static final int dialog_enter=29;

    public static final int dialog_exit=30;

    public static final int fragment_fast_out_extra_slow_in=31;

    public static final int push_bottom_in=32;

    public static final int push_bottom_out=33;
  }

  /**
   * The values in this class run from 828 through 951 without gaps, which is 124 fields. They do
   * not overlap the 1 to 33 range used in anim, so a value taken from one class is never also a
   * value in the other.
   */
  public static final class attr {
    /**
     * This is the lowest value in attr. Any field inserted before it with a literal of 828 or less
     * would break the strictly increasing order the list keeps.
     */
    public static final int textAppearanceListItemSecondary=828;

    public static final int textAppearanceListItemSmall=829;

    public static final int textAppearanceOverline=830;

    public static final int textAppearancePopupMenuHeader=831;

    public static final int textAppearanceSearchResultSubtitle=832;

    public static final int textAppearanceSearchResultTitle=833;

    public static final int textAppearanceSmallPopupMenu=834;

    public static final int textAppearanceSubtitle1=835;

    public static final int textAppearanceSubtitle2=836;

    public static final int textColorAlertDialogListItem=837;

    public static final int textColorSearchUrl=838;

    public static final int textDrawableLeft=839;

    public static final int textDrawableRight=840;

    public static final int textEndPadding=841;

    public static final int textInputStyle=842;

    public static final int textLeftBottomColor=843;

    public static final int textLeftBottomContent=844;

    public static final int textLeftBottomSize=845;

    public static final int textLeftCenterColor=846;

    public static final int textLeftCenterContent=847;

    public static final int textLeftCenterSize=848;

    public static final int textLeftTopColor=849;

    public static final int textLeftTopContent=850;

    public static final int textLeftTopSize=851;

    public static final int textLocale=852;

    public static final int textRightColor=853;

    public static final int textRightContent=854;

    public static final int textRightSize=855;

    public static final int textStartPadding=856;

    public static final int text_help_dimen=857;

    public static final int text_hint_color=858;

    public static final int text_line_spacing_mutiplier=859;

    public static final int text_no_input_color=860;

    public static final int text_normal_color=861;

    public static final int text_normal_dimen=862;

    public static final int text_primary_color=863;

    public static final int text_primary_dimen=864;

    public static final int text_second_color=865;

    public static final int text_second_dimen=866;

    public static final int text_special_price_color=867;

    public static final int text_specifi_dimen=868;

    public static final int text_spilt_bottom=869;

    public static final int text_spilt_left_right=870;

    public static final int text_spilt_top=871;

    /**
     * Short names such as theme, title and tint are plain int constants like the rest. Nothing
     * here ties them to any other class with the same name.
     */
    public static final int theme=872;

    public static final int thickness=873;

    public static final int thumbTextPadding=874;

    public static final int thumbTint=875;

    public static final int thumbTintMode=876;

    public static final int tickMark=877;

    public static final int tickMarkTint=878;

    public static final int tickMarkTintMode=879;

    public static final int tint=880;

    public static final int tintMode=881;

    public static final int title=882;

    public static final int titleEnabled=883;

    public static final int titleMargin=884;

    public static final int titleMarginBottom=885;

    public static final int titleMarginEnd=886;

    public static final int titleMarginStart=887;

    public static final int titleMarginTop=888;

    public static final int titleMargins=889;

    public static final int titleTextAppearance=890;

    public static final int titleTextColor=891;

    public static final int titleTextStyle=892;

    public static final int toolbarId=893;

    public static final int toolbarNavigationButtonStyle=894;

    public static final int toolbarStyle=895;

    public static final int toolbar_background=896;

    public static final int toolbar_center_title_color=897;

    public static final int toolbar_center_title_size=898;

    public static final int toolbar_divide_color=899;

    public static final int toolbar_divide_height=900;

    public static final int toolbar_divier_visibility=901;

    public static final int toolbar_height=902;

    public static final int toolbar_left_image=903;

    public static final int toolbar_left_title_color=904;

    public static final int toolbar_left_title_size=905;

    public static final int toolbar_padding=906;

    public static final int toolbar_right_image=907;

    public static final int toolbar_right_title_color=908;

    public static final int toolbar_right_title_size=909;

    public static final int tooltipForegroundColor=910;

    public static final int tooltipFrameBackground=911;

    public static final int tooltipText=912;

    public static final int topLineMargin=913;

    public static final int topLineVisibility=914;

    public static final int touchAnchorId=915;

    public static final int touchAnchorSide=916;

    public static final int touchRegionId=917;

    public static final int track=918;

    public static final int trackTint=919;

    public static final int trackTintMode=920;

    public static final int transitionDisable=921;

    public static final int transitionEasing=922;

    public static final int transitionFlags=923;

    public static final int transitionPathRotate=924;

    public static final int triggerId=925;

    public static final int triggerReceiver=926;

    public static final int triggerSlack=927;

    public static final int ttcIndex=928;

    public static final int tvDrawableLeftVisibility=929;

    public static final int tvDrawableRightVisibility=930;

    public static final int upLineShow=931;

    public static final int useCompatPadding=932;

    public static final int viewInflaterClass=933;

    public static final int visibilityMode=934;

    public static final int voiceIcon=935;

    public static final int warmth=936;

    public static final int waveDecay=937;

    public static final int waveOffset=938;

    public static final int wavePeriod=939;

    public static final int waveShape=940;

    public static final int waveVariesBy=941;

    public static final int windowActionBar=942;

    public static final int windowActionBarOverlay=943;

    public static final int windowActionModeOverlay=944;

    public static final int windowFixedHeightMajor=945;

    public static final int windowFixedHeightMinor=946;

    public static final int windowFixedWidthMajor=947;

    public static final int windowFixedWidthMinor=948;

    public static final int windowMinWidthMajor=949;

    public static final int windowMinWidthMinor=950;

    /**
     * This is the highest value in attr. A new field placed after it would need 952 to keep the
     * sequence gap-free and free of duplicates.
     */
    public static final int windowNoTitle=951;
  }
}
