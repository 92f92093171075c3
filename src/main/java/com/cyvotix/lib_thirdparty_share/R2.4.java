package com.cyvotix.lib_thirdparty_share;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets it appear in annotation arguments and switch case labels. It also means the value is
 * copied into each class that uses it when that class is compiled, so changing a number here takes
 * effect only after those classes are recompiled. Each nested group holds its own run of
 * consecutive values: integer 1920–1935, layout 1936–2011, menu 2012–2013, string 2014–2076, style
 * 2523–2588. No number is repeated anywhere in the file. Adding or renumbering an entry needs to
 * keep every value distinct, or two names would map to the same number.
 */
public final class R2 {
  /**
   * Style values run from 2523 to 2588, one per name, with no gaps. The names are sorted by
   * character code, not case-insensitively.
   */
  public static final class style {
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2523;

    public static final int Widget_AppCompat_RatingBar = 2524;

    public static final int Widget_AppCompat_RatingBar_Indicator = 2525;

    public static final int Widget_AppCompat_RatingBar_Small = 2526;

    public static final int Widget_AppCompat_SearchView = 2527;

    public static final int Widget_AppCompat_SearchView_ActionBar = 2528;

    public static final int Widget_AppCompat_SeekBar = 2529;

    public static final int Widget_AppCompat_SeekBar_Discrete = 2530;

    public static final int Widget_AppCompat_Spinner = 2531;

    public static final int Widget_AppCompat_Spinner_DropDown = 2532;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2533;

    public static final int Widget_AppCompat_Spinner_Underlined = 2534;

    public static final int Widget_AppCompat_TextView = 2535;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 2536;

    public static final int Widget_AppCompat_Toolbar = 2537;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2538;

    public static final int Widget_Compat_NotificationActionContainer = 2539;

    public static final int Widget_Compat_NotificationActionText = 2540;

    public static final int Widget_Design_AppBarLayout = 2541;

    public static final int Widget_Design_BottomNavigationView = 2542;

    public static final int Widget_Design_BottomSheet_Modal = 2543;

    public static final int Widget_Design_CollapsingToolbar = 2544;

    public static final int Widget_Design_FloatingActionButton = 2545;

    public static final int Widget_Design_NavigationView = 2546;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 2547;

    public static final int Widget_Design_Snackbar = 2548;

    public static final int Widget_Design_TabLayout = 2549;

    public static final int Widget_Design_TextInputLayout = 2550;

    public static final int Widget_MaterialComponents_BottomAppBar = 2551;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2552;

    public static final int Widget_MaterialComponents_BottomNavigationView = 2553;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2554;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2555;

    public static final int Widget_MaterialComponents_Button = 2556;

    public static final int Widget_MaterialComponents_Button_Icon = 2557;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2558;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2559;

    public static final int Widget_MaterialComponents_Button_TextButton = 2560;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2561;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2562;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2563;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2564;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2565;

    public static final int Widget_MaterialComponents_CardView = 2566;

    public static final int Widget_MaterialComponents_ChipGroup = 2567;

    /**
     * ChipGroup (2567) comes before Chip_Action (2568) because 'G' sorts below '_' in character
     * code. That is the same ordering used throughout the file.
     */
    public static final int Widget_MaterialComponents_Chip_Action = 2568;

    public static final int Widget_MaterialComponents_Chip_Choice = 2569;

    public static final int Widget_MaterialComponents_Chip_Entry = 2570;

    public static final int Widget_MaterialComponents_Chip_Filter = 2571;

    public static final int Widget_MaterialComponents_FloatingActionButton = 2572;

    public static final int Widget_MaterialComponents_NavigationView = 2573;

    public static final int Widget_MaterialComponents_Snackbar = 2574;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2575;

    public static final int Widget_MaterialComponents_TabLayout = 2576;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 2577;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2578;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2579;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2580;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2581;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2582;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2583;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2584;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2585;

    public static final int Widget_MaterialComponents_Toolbar = 2586;

    public static final int Widget_Support_CoordinatorLayout = 2587;

    /**
     * This lowercase name comes last, after every Widget_ name, because uppercase letters sort
     * before lowercase in character code. Renaming it to start with a capital would move its place
     * in the sequence.
     */
    public static final int dialogStyle = 2588;
  };

  /**
   * String values run from 2014 to 2076 and continue straight on from the last menu value, 2013.
   * Names are in character-code order, with each value one more than the one before.
   */
  public static final class string {
	public static final int abc_action_bar_home_description=2014;

	public static final int abc_action_bar_up_description=2015;

	public static final int abc_action_menu_overflow_description=2016;

	public static final int abc_action_mode_done=2017;

	public static final int abc_activity_chooser_view_see_all=2018;

	/**
	 * This follows abc_activity_chooser_view_see_all (2018) because '_' sorts below 'c' in
	 * character code. The shared prefix ends at "activity", where the two names first differ.
	 */
	public static final int abc_activitychooserview_choose_application=2019;

	public static final int abc_capital_off=2020;

	public static final int abc_capital_on=2021;

	public static final int abc_font_family_body_1_material=2022;

	public static final int abc_font_family_body_2_material=2023;

	public static final int abc_font_family_button_material=2024;

	public static final int abc_font_family_caption_material=2025;

	public static final int abc_font_family_display_1_material=2026;

	public static final int abc_font_family_display_2_material=2027;

	public static final int abc_font_family_display_3_material=2028;

	public static final int abc_font_family_display_4_material=2029;

	public static final int abc_font_family_headline_material=2030;

	public static final int abc_font_family_menu_material=2031;

	public static final int abc_font_family_subhead_material=2032;

	public static final int abc_font_family_title_material=2033;

	public static final int abc_menu_alt_shortcut_label=2034;

	public static final int abc_menu_ctrl_shortcut_label=2035;

	public static final int abc_menu_delete_shortcut_label=2036;

	public static final int abc_menu_enter_shortcut_label=2037;

	public static final int abc_menu_function_shortcut_label=2038;

	public static final int abc_menu_meta_shortcut_label=2039;

	public static final int abc_menu_shift_shortcut_label=2040;

	public static final int abc_menu_space_shortcut_label=2041;

	public static final int abc_menu_sym_shortcut_label=2042;

	public static final int abc_prepend_shortcut_label=2043;

	public static final int abc_search_hint=2044;

	public static final int abc_searchview_description_clear=2045;

	public static final int abc_searchview_description_query=2046;

	public static final int abc_searchview_description_search=2047;

	public static final int abc_searchview_description_submit=2048;

	public static final int abc_searchview_description_voice=2049;

	public static final int abc_shareactionprovider_share_with=2050;

	public static final int abc_shareactionprovider_share_with_application=2051;

	public static final int abc_toolbar_collapse_description=2052;

	public static final int app_name=2053;

	public static final int appbar_scrolling_view_behavior=2054;

	public static final int bottom_sheet_behavior=2055;

	public static final int character_counter_content_description=2056;

	public static final int character_counter_pattern=2057;

	public static final int config_app_name=2058;

	public static final int dialog_common_info_cancel=2059;

	public static final int dialog_common_info_determine=2060;

	public static final int fab_transformation_scrim_behavior=2061;

	public static final int fab_transformation_sheet_behavior=2062;

	public static final int hide_bottom_view_on_scroll_behavior=2063;

	public static final int hide_email_start=2064;

	public static final int layout_string_not_install_wxclient=2065;

	public static final int load_more_text=2066;

	public static final int mtrl_chip_close_icon_content_description=2067;

	public static final int password_digits=2068;

	public static final int password_toggle_content_description=2069;

	public static final int path_password_eye=2070;

	public static final int path_password_eye_mask_strike_through=2071;

	public static final int path_password_eye_mask_visible=2072;

	public static final int path_password_strike_through=2073;

	public static final int search_menu_title=2074;

	public static final int share_app_name=2075;

	public static final int status_bar_notification_info_overflow=2076;
  };

  /**
   * The two menu values, 2012 and 2013, sit between the last layout value (2011) and the first
   * string value (2014). Any new menu entry would collide with a neighbouring group unless the
   * later runs were renumbered.
   */
  public static final class menu {
    public static final int example_menu = 2012;
    public static final int example_menu2 = 2013;
  };

  /**
   * Layout values run from 1936 to 2011 without gaps and start right after the last integer value,
   * 1935. A new entry inserted here would clash with 2012, the first menu value, unless the later
   * groups moved up.
   */
  public static final class layout {
	public static final int abc_action_bar_title_item=1936;

	public static final int abc_action_bar_up_container=1937;

	public static final int abc_action_menu_item_layout=1938;

	public static final int abc_action_menu_layout=1939;

	public static final int abc_action_mode_bar=1940;

	public static final int abc_action_mode_close_item_material=1941;

	public static final int abc_activity_chooser_view=1942;

	public static final int abc_activity_chooser_view_list_item=1943;

	public static final int abc_alert_dialog_button_bar_material=1944;

	public static final int abc_alert_dialog_material=1945;

	public static final int abc_alert_dialog_title_material=1946;

	public static final int abc_cascading_menu_item_layout=1947;

	public static final int abc_dialog_title_material=1948;

	public static final int abc_expanded_menu_layout=1949;

	public static final int abc_list_menu_item_checkbox=1950;

	public static final int abc_list_menu_item_icon=1951;

	public static final int abc_list_menu_item_layout=1952;

	public static final int abc_list_menu_item_radio=1953;

	public static final int abc_popup_menu_header_item_layout=1954;

	public static final int abc_popup_menu_item_layout=1955;

	public static final int abc_screen_content_include=1956;

	public static final int abc_screen_simple=1957;

	public static final int abc_screen_simple_overlay_action_mode=1958;

	public static final int abc_screen_toolbar=1959;

	public static final int abc_search_dropdown_item_icons_2line=1960;

	public static final int abc_search_view=1961;

	public static final int abc_select_dialog_material=1962;

	public static final int abc_tooltip=1963;

	public static final int base_layout=1964;

	public static final int base_webview_layout=1965;

	public static final int custom_dialog=1966;

	public static final int design_bottom_navigation_item=1967;

	public static final int design_bottom_sheet_dialog=1968;

	public static final int design_layout_snackbar=1969;

	public static final int design_layout_snackbar_include=1970;

	public static final int design_layout_tab_icon=1971;

	public static final int design_layout_tab_text=1972;

	public static final int design_menu_item_action_area=1973;

	public static final int design_navigation_item=1974;

	public static final int design_navigation_item_header=1975;

	public static final int design_navigation_item_separator=1976;

	public static final int design_navigation_item_subheader=1977;

	public static final int design_navigation_menu=1978;

	public static final int design_navigation_menu_item=1979;

	public static final int design_text_input_password_icon=1980;

	public static final int dialog_common_edit=1981;

	public static final int dialog_common_info=1982;

	public static final int dialog_common_title=1983;

	public static final int dialog_permission_desc=1984;

	public static final int footer_layout=1985;

	public static final int item_view_layout=1986;

	public static final int layout_sticky_item_view=1987;

	public static final int mtrl_layout_snackbar=1988;

	public static final int mtrl_layout_snackbar_include=1989;

	public static final int notification_action=1990;

	public static final int notification_action_tombstone=1991;

	public static final int notification_media_action=1992;

	public static final int notification_media_cancel_action=1993;

	public static final int notification_template_big_media=1994;

	public static final int notification_template_big_media_custom=1995;

	public static final int notification_template_big_media_narrow=1996;

	public static final int notification_template_big_media_narrow_custom=1997;

	public static final int notification_template_custom_big=1998;

	public static final int notification_template_icon_group=1999;

	public static final int notification_template_lines_media=2000;

	public static final int notification_template_media=2001;

	public static final int notification_template_media_custom=2002;

	public static final int notification_template_part_chronometer=2003;

	public static final int notification_template_part_time=2004;

	public static final int popup_share_window=2005;

	public static final int pull_loadmore_layout=2006;

	public static final int select_dialog_item_material=2007;

	public static final int select_dialog_multichoice_material=2008;

	public static final int select_dialog_singlechoice_material=2009;

	public static final int support_simple_spinner_dropdown_item=2010;

	public static final int ui_toolbar_layout=2011;
  };

  /**
   * Integer values hold the lowest run in the file, 1920 to 1935, one per name in character-code
   * order. Their count is 16, matching 1935 − 1920 + 1.
   */
  public static final class integer {
	public static final int abc_config_activityDefaultDur=1920;

	public static final int abc_config_activityShortDur=1921;

	public static final int app_bar_elevation_anim_duration=1922;

	public static final int bottom_sheet_slide_duration=1923;

	public static final int cancel_button_image_alpha=1924;
	
	public static final int common_password_max_length=1925;

	public static final int config_tooltipAnimTime=1926;

	public static final int design_snackbar_text_max_lines=1927;

	public static final int design_tab_indicator_anim_duration_ms=1928;

	public static final int hide_password_duration=1929;

	public static final int mtrl_btn_anim_delay_ms=1930;

	public static final int mtrl_btn_anim_duration_ms=1931;

	public static final int mtrl_chip_anim_duration=1932;

	public static final int mtrl_tab_indicator_anim_duration_ms=1933;

	public static final int show_password_duration=1934;

	public static final int status_bar_notification_info_maxnum=1935;
  };
}
