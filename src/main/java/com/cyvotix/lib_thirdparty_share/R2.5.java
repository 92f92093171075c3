package com.cyvotix.lib_thirdparty_share;

/**
 * Holds only nested constant holders and is final, so nothing can subclass it to add or shadow
 * fields.
 */
public final class R2 {

    /**
     * Every field here is static final int with a constant initializer, which makes it a
     * compile-time constant. Such values can serve as annotation arguments and switch case labels,
     * and they are copied into each class that reads them at compile time. A value changed here
     * therefore reaches already-compiled callers only after those callers are rebuilt. Two fields
     * with the same value would both be legal here, but using both as case labels in one switch
     * would not compile.
     */
    public static final class dimen {
        /**
         * Values start at 0x457 (1111) and rise by exactly one per field down to 0x5ad (1453).
         * That makes 343 fields with no gaps and no repeats. The order of the values matches the
         * order of the names, sorted by character code. Adding a field in the middle keeps that
         * pattern only if every later value moves up by one.
         */
        public static final int abc_action_bar_content_inset_material = 0x457;
        public static final int abc_action_bar_content_inset_with_nav = 0x458;
        public static final int abc_action_bar_default_height_material = 0x459;
        public static final int abc_action_bar_default_padding_end_material = 0x45a;
        public static final int abc_action_bar_default_padding_start_material = 0x45b;
        public static final int abc_action_bar_elevation_material = 0x45c;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x45d;
        public static final int abc_action_bar_overflow_padding_end_material = 0x45e;
        public static final int abc_action_bar_overflow_padding_start_material = 0x45f;
        public static final int abc_action_bar_stacked_max_height = 0x460;
        public static final int abc_action_bar_stacked_tab_max_width = 0x461;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x462;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x463;
        public static final int abc_action_button_min_height_material = 0x464;
        public static final int abc_action_button_min_width_material = 0x465;
        public static final int abc_action_button_min_width_overflow_material = 0x466;
        public static final int abc_alert_dialog_button_bar_height = 0x467;
        public static final int abc_alert_dialog_button_dimen = 0x468;
        public static final int abc_button_inset_horizontal_material = 0x469;
        public static final int abc_button_inset_vertical_material = 0x46a;
        public static final int abc_button_padding_horizontal_material = 0x46b;
        public static final int abc_button_padding_vertical_material = 0x46c;
        public static final int abc_cascading_menus_min_smallest_width = 0x46d;
        public static final int abc_config_prefDialogWidth = 0x46e;
        public static final int abc_control_corner_material = 0x46f;
        public static final int abc_control_inset_material = 0x470;
        public static final int abc_control_padding_material = 0x471;
        public static final int abc_dialog_corner_radius_material = 0x472;
        public static final int abc_dialog_fixed_height_major = 0x473;
        public static final int abc_dialog_fixed_height_minor = 0x474;
        public static final int abc_dialog_fixed_width_major = 0x475;
        public static final int abc_dialog_fixed_width_minor = 0x476;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x477;
        public static final int abc_dialog_list_padding_top_no_title = 0x478;
        public static final int abc_dialog_min_width_major = 0x479;
        public static final int abc_dialog_min_width_minor = 0x47a;
        public static final int abc_dialog_padding_material = 0x47b;
        public static final int abc_dialog_padding_top_material = 0x47c;
        public static final int abc_dialog_title_divider_material = 0x47d;
        public static final int abc_disabled_alpha_material_dark = 0x47e;
        public static final int abc_disabled_alpha_material_light = 0x47f;
        public static final int abc_dropdownitem_icon_width = 0x480;
        public static final int abc_dropdownitem_text_padding_left = 0x481;
        public static final int abc_dropdownitem_text_padding_right = 0x482;
        public static final int abc_edit_text_inset_bottom_material = 0x483;
        public static final int abc_edit_text_inset_horizontal_material = 0x484;
        public static final int abc_edit_text_inset_top_material = 0x485;
        public static final int abc_floating_window_z = 0x486;
        public static final int abc_list_item_height_large_material = 0x487;
        public static final int abc_list_item_height_material = 0x488;
        public static final int abc_list_item_height_small_material = 0x489;
        public static final int abc_list_item_padding_horizontal_material = 0x48a;
        public static final int abc_panel_menu_list_width = 0x48b;
        public static final int abc_progress_bar_height_material = 0x48c;
        public static final int abc_search_view_preferred_height = 0x48d;
        public static final int abc_search_view_preferred_width = 0x48e;
        public static final int abc_seekbar_track_background_height_material = 0x48f;
        public static final int abc_seekbar_track_progress_height_material = 0x490;
        public static final int abc_select_dialog_padding_start_material = 0x491;
        public static final int abc_star_big = 0x492;
        public static final int abc_star_medium = 0x493;
        public static final int abc_star_small = 0x494;
        public static final int abc_switch_padding = 0x495;
        public static final int abc_text_size_body_1_material = 0x496;
        public static final int abc_text_size_body_2_material = 0x497;
        public static final int abc_text_size_button_material = 0x498;
        public static final int abc_text_size_caption_material = 0x499;
        public static final int abc_text_size_display_1_material = 0x49a;
        public static final int abc_text_size_display_2_material = 0x49b;
        public static final int abc_text_size_display_3_material = 0x49c;
        public static final int abc_text_size_display_4_material = 0x49d;
        public static final int abc_text_size_headline_material = 0x49e;
        public static final int abc_text_size_large_material = 0x49f;
        public static final int abc_text_size_medium_material = 0x4a0;
        public static final int abc_text_size_menu_header_material = 0x4a1;
        public static final int abc_text_size_menu_material = 0x4a2;
        public static final int abc_text_size_small_material = 0x4a3;
        public static final int abc_text_size_subhead_material = 0x4a4;
        public static final int abc_text_size_subtitle_material_toolbar = 0x4a5;
        public static final int abc_text_size_title_material = 0x4a6;
        public static final int abc_text_size_title_material_toolbar = 0x4a7;
        /**
         * The first entry after the abc_ group continues the same count. 0x4a7 above plus one
         * gives 0x4a8, so values run on unbroken across prefix groups.
         */
        public static final int cardview_compat_inset_shadow = 0x4a8;
        public static final int cardview_default_elevation = 0x4a9;
        public static final int cardview_default_radius = 0x4aa;
        public static final int compat_button_inset_horizontal_material = 0x4ab;
        public static final int compat_button_inset_vertical_material = 0x4ac;
        public static final int compat_button_padding_horizontal_material = 0x4ad;
        public static final int compat_button_padding_vertical_material = 0x4ae;
        public static final int compat_control_corner_material = 0x4af;
        public static final int compat_notification_large_icon_max_height = 0x4b0;
        public static final int compat_notification_large_icon_max_width = 0x4b1;
        public static final int design_appbar_elevation = 0x4b2;
        public static final int design_bottom_navigation_active_item_max_width = 0x4b3;
        public static final int design_bottom_navigation_active_item_min_width = 0x4b4;
        public static final int design_bottom_navigation_active_text_size = 0x4b5;
        public static final int design_bottom_navigation_elevation = 0x4b6;
        public static final int design_bottom_navigation_height = 0x4b7;
        public static final int design_bottom_navigation_icon_size = 0x4b8;
        public static final int design_bottom_navigation_item_max_width = 0x4b9;
        public static final int design_bottom_navigation_item_min_width = 0x4ba;
        public static final int design_bottom_navigation_margin = 0x4bb;
        public static final int design_bottom_navigation_shadow_height = 0x4bc;
        public static final int design_bottom_navigation_text_size = 0x4bd;
        public static final int design_bottom_sheet_modal_elevation = 0x4be;
        public static final int design_bottom_sheet_peek_height_min = 0x4bf;
        public static final int design_fab_border_width = 0x4c0;
        public static final int design_fab_elevation = 0x4c1;
        public static final int design_fab_image_size = 0x4c2;
        public static final int design_fab_size_mini = 0x4c3;
        public static final int design_fab_size_normal = 0x4c4;
        public static final int design_fab_translation_z_hovered_focused = 0x4c5;
        public static final int design_fab_translation_z_pressed = 0x4c6;
        public static final int design_navigation_elevation = 0x4c7;
        public static final int design_navigation_icon_padding = 0x4c8;
        public static final int design_navigation_icon_size = 0x4c9;
        public static final int design_navigation_item_horizontal_padding = 0x4ca;
        public static final int design_navigation_item_icon_padding = 0x4cb;
        public static final int design_navigation_max_width = 0x4cc;
        public static final int design_navigation_padding_bottom = 0x4cd;
        public static final int design_navigation_separator_vertical_padding = 0x4ce;
        public static final int design_snackbar_action_inline_max_width = 0x4cf;
        public static final int design_snackbar_background_corner_radius = 0x4d0;
        public static final int design_snackbar_elevation = 0x4d1;
        public static final int design_snackbar_extra_spacing_horizontal = 0x4d2;
        public static final int design_snackbar_max_width = 0x4d3;
        public static final int design_snackbar_min_width = 0x4d4;
        public static final int design_snackbar_padding_horizontal = 0x4d5;
        public static final int design_snackbar_padding_vertical = 0x4d6;
        public static final int design_snackbar_padding_vertical_2lines = 0x4d7;
        public static final int design_snackbar_text_size = 0x4d8;
        public static final int design_tab_max_width = 0x4d9;
        public static final int design_tab_scrollable_min_width = 0x4da;
        public static final int design_tab_text_size = 0x4db;
        public static final int design_tab_text_size_2line = 0x4dc;
        public static final int design_textinput_caption_translate_y = 0x4dd;
        public static final int disabled_alpha_material_dark = 0x4de;
        public static final int disabled_alpha_material_light = 0x4df;
        public static final int fastscroll_default_thickness = 0x4e0;
        public static final int fastscroll_margin = 0x4e1;
        public static final int fastscroll_minimum_range = 0x4e2;
        public static final int highlight_alpha_material_colored = 0x4e3;
        public static final int highlight_alpha_material_dark = 0x4e4;
        public static final int highlight_alpha_material_light = 0x4e5;
        public static final int hint_alpha_material_dark = 0x4e6;
        public static final int hint_alpha_material_light = 0x4e7;
        public static final int hint_pressed_alpha_material_dark = 0x4e8;
        public static final int hint_pressed_alpha_material_light = 0x4e9;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x4ea;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x4eb;
        public static final int item_touch_helper_swipe_escape_velocity = 0x4ec;
        /**
         * Within this group names sort as text, not by the number inside them. '_' sorts before
         * 'd', so 0_5dp precedes 0dp. Digits sort before 'd', so 100dp through 109dp come before
         * 10dp. For example, layout_dimen_100dp is 0x4ef while layout_dimen_10dp is 0x4f3, four
         * steps later.
         */
        public static final int layout_dimen_0_5dp = 0x4ed;
        public static final int layout_dimen_0dp = 0x4ee;
        public static final int layout_dimen_100dp = 0x4ef;
        public static final int layout_dimen_106dp = 0x4f0;
        public static final int layout_dimen_107dp = 0x4f1;
        public static final int layout_dimen_109dp = 0x4f2;
        public static final int layout_dimen_10dp = 0x4f3;
        public static final int layout_dimen_10sp = 0x4f4;
        public static final int layout_dimen_110dp = 0x4f5;
        public static final int layout_dimen_11dp = 0x4f6;
        public static final int layout_dimen_11sp = 0x4f7;
        public static final int layout_dimen_12dp = 0x4f8;
        public static final int layout_dimen_12sp = 0x4f9;
        public static final int layout_dimen_133dp = 0x4fa;
        public static final int layout_dimen_134dp = 0x4fb;
        public static final int layout_dimen_135dp = 0x4fc;
        public static final int layout_dimen_137dp = 0x4fd;
        public static final int layout_dimen_13dp = 0x4fe;
        public static final int layout_dimen_13sp = 0x4ff;
        public static final int layout_dimen_144dp = 0x500;
        public static final int layout_dimen_14dp = 0x501;
        public static final int layout_dimen_14sp = 0x502;
        public static final int layout_dimen_15dp = 0x503;
        public static final int layout_dimen_15sp = 0x504;
        public static final int layout_dimen_160dp = 0x505;
        public static final int layout_dimen_166dp = 0x506;
        public static final int layout_dimen_168dp = 0x507;
        /**
         * 16_5dp sorts ahead of 16dp for the same reason: '_' comes before 'd'.
         */
        public static final int layout_dimen_16_5dp = 0x508;
        public static final int layout_dimen_16dp = 0x509;
        public static final int layout_dimen_16sp = 0x50a;
        public static final int layout_dimen_177dp = 0x50b;
        public static final int layout_dimen_17_5dp = 0x50c;
        public static final int layout_dimen_17dp = 0x50d;
        public static final int layout_dimen_17sp = 0x50e;
        public static final int layout_dimen_180dp = 0x50f;
        public static final int layout_dimen_187dp = 0x510;
        public static final int layout_dimen_18dp = 0x511;
        public static final int layout_dimen_18sp = 0x512;
        public static final int layout_dimen_19dp = 0x513;
        public static final int layout_dimen_19sp = 0x514;
        /**
         * 1_5dp follows 19sp because '9' sorts before '_'. This puts it after all the two-digit
         * entries beginning with 1.
         */
        public static final int layout_dimen_1_5dp = 0x515;
        public static final int layout_dimen_1dp = 0x516;
        public static final int layout_dimen_200dp = 0x517;
        public static final int layout_dimen_20dp = 0x518;
        public static final int layout_dimen_20sp = 0x519;
        public static final int layout_dimen_212dp = 0x51a;
        public static final int layout_dimen_21dp = 0x51b;
        public static final int layout_dimen_21sp = 0x51c;
        public static final int layout_dimen_220dp = 0x51d;
        public static final int layout_dimen_224dp = 0x51e;
        public static final int layout_dimen_22dp = 0x51f;
        public static final int layout_dimen_239dp = 0x520;
        public static final int layout_dimen_23dp = 0x521;
        public static final int layout_dimen_23sp = 0x522;
        public static final int layout_dimen_24dp = 0x523;
        public static final int layout_dimen_24sp = 0x524;
        public static final int layout_dimen_25dp = 0x525;
        public static final int layout_dimen_25sp = 0x526;
        public static final int layout_dimen_268dp = 0x527;
        public static final int layout_dimen_26dp = 0x528;
        public static final int layout_dimen_26sp = 0x529;
        public static final int layout_dimen_280dp = 0x52a;
        public static final int layout_dimen_28dp = 0x52b;
        public static final int layout_dimen_28sp = 0x52c;
        public static final int layout_dimen_29dp = 0x52d;
        public static final int layout_dimen_2dp = 0x52e;
        public static final int layout_dimen_300dp = 0x52f;
        public static final int layout_dimen_30dp = 0x530;
        public static final int layout_dimen_31dp = 0x531;
        public static final int layout_dimen_32dp = 0x532;
        public static final int layout_dimen_32sp = 0x533;
        public static final int layout_dimen_34dp = 0x534;
        public static final int layout_dimen_35dp = 0x535;
        public static final int layout_dimen_36dp = 0x536;
        public static final int layout_dimen_36sp = 0x537;
        public static final int layout_dimen_37dp = 0x538;
        public static final int layout_dimen_38dp = 0x539;
        public static final int layout_dimen_38sp = 0x53a;
        public static final int layout_dimen_39dp = 0x53b;
        public static final int layout_dimen_3dp = 0x53c;
        public static final int layout_dimen_40dp = 0x53d;
        public static final int layout_dimen_40sp = 0x53e;
        public static final int layout_dimen_41dp = 0x53f;
        public static final int layout_dimen_42dp = 0x540;
        public static final int layout_dimen_44dp = 0x541;
        public static final int layout_dimen_45dp = 0x542;
        public static final int layout_dimen_48dp = 0x543;
        public static final int layout_dimen_49dp = 0x544;
        public static final int layout_dimen_4dp = 0x545;
        public static final int layout_dimen_50dp = 0x546;
        public static final int layout_dimen_52dp = 0x547;
        public static final int layout_dimen_56dp = 0x548;
        public static final int layout_dimen_58dp = 0x549;
        public static final int layout_dimen_5dp = 0x54a;
        public static final int layout_dimen_60dp = 0x54b;
        public static final int layout_dimen_60sp = 0x54c;
        public static final int layout_dimen_61dp = 0x54d;
        public static final int layout_dimen_62dp = 0x54e;
        public static final int layout_dimen_62sp = 0x54f;
        public static final int layout_dimen_64dp = 0x550;
        public static final int layout_dimen_66dp = 0x551;
        public static final int layout_dimen_67dp = 0x552;
        public static final int layout_dimen_69dp = 0x553;
        public static final int layout_dimen_6dp = 0x554;
        public static final int layout_dimen_72dp = 0x555;
        public static final int layout_dimen_75dp = 0x556;
        public static final int layout_dimen_78dp = 0x557;
        public static final int layout_dimen_7dp = 0x558;
        public static final int layout_dimen_80dp = 0x559;
        public static final int layout_dimen_81dp = 0x55a;
        public static final int layout_dimen_84dp = 0x55b;
        public static final int layout_dimen_85dp = 0x55c;
        public static final int layout_dimen_88dp = 0x55d;
        public static final int layout_dimen_8dp = 0x55e;
        public static final int layout_dimen_93dp = 0x55f;
        public static final int layout_dimen_96dp = 0x560;
        public static final int layout_dimen_9dp = 0x561;
        /**
         * Lowercase 'n' sorts after every digit, so this entry closes the layout_dimen_ group at
         * 0x562, right after layout_dimen_9dp at 0x561.
         */
        public static final int layout_dimen_n33dp = 0x562;
        /**
         * Ordering is case-sensitive by character code. Uppercase 'O' sorts before '_', so
         * fabOffsetEndMode precedes fab_cradle_margin even though a case-insensitive sort would
         * differ.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x563;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x564;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x565;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x566;
        public static final int mtrl_bottomappbar_height = 0x567;
        public static final int mtrl_btn_corner_radius = 0x568;
        public static final int mtrl_btn_dialog_btn_min_width = 0x569;
        public static final int mtrl_btn_disabled_elevation = 0x56a;
        public static final int mtrl_btn_disabled_z = 0x56b;
        public static final int mtrl_btn_elevation = 0x56c;
        public static final int mtrl_btn_focused_z = 0x56d;
        public static final int mtrl_btn_hovered_z = 0x56e;
        public static final int mtrl_btn_icon_btn_padding_left = 0x56f;
        public static final int mtrl_btn_icon_padding = 0x570;
        public static final int mtrl_btn_inset = 0x571;
        public static final int mtrl_btn_letter_spacing = 0x572;
        public static final int mtrl_btn_padding_bottom = 0x573;
        public static final int mtrl_btn_padding_left = 0x574;
        public static final int mtrl_btn_padding_right = 0x575;
        public static final int mtrl_btn_padding_top = 0x576;
        public static final int mtrl_btn_pressed_z = 0x577;
        public static final int mtrl_btn_stroke_size = 0x578;
        public static final int mtrl_btn_text_btn_icon_padding = 0x579;
        public static final int mtrl_btn_text_btn_padding_left = 0x57a;
        public static final int mtrl_btn_text_btn_padding_right = 0x57b;
        public static final int mtrl_btn_text_size = 0x57c;
        public static final int mtrl_btn_z = 0x57d;
        public static final int mtrl_card_elevation = 0x57e;
        public static final int mtrl_card_spacing = 0x57f;
        public static final int mtrl_chip_pressed_translation_z = 0x580;
        public static final int mtrl_chip_text_size = 0x581;
        public static final int mtrl_fab_elevation = 0x582;
        public static final int mtrl_fab_translation_z_hovered_focused = 0x583;
        public static final int mtrl_fab_translation_z_pressed = 0x584;
        public static final int mtrl_navigation_elevation = 0x585;
        public static final int mtrl_navigation_item_horizontal_padding = 0x586;
        public static final int mtrl_navigation_item_icon_padding = 0x587;
        public static final int mtrl_snackbar_background_corner_radius = 0x588;
        public static final int mtrl_snackbar_margin = 0x589;
        public static final int mtrl_textinput_box_bottom_offset = 0x58a;
        public static final int mtrl_textinput_box_corner_radius_medium = 0x58b;
        public static final int mtrl_textinput_box_corner_radius_small = 0x58c;
        public static final int mtrl_textinput_box_label_cutout_padding = 0x58d;
        public static final int mtrl_textinput_box_padding_end = 0x58e;
        public static final int mtrl_textinput_box_stroke_width_default = 0x58f;
        public static final int mtrl_textinput_box_stroke_width_focused = 0x590;
        public static final int mtrl_textinput_outline_box_expanded_padding = 0x591;
        public static final int mtrl_toolbar_default_height = 0x592;
        public static final int notification_action_icon_size = 0x593;
        public static final int notification_action_text_size = 0x594;
        public static final int notification_big_circle_margin = 0x595;
        public static final int notification_content_margin_start = 0x596;
        public static final int notification_large_icon_height = 0x597;
        public static final int notification_large_icon_width = 0x598;
        public static final int notification_main_column_padding_top = 0x599;
        public static final int notification_media_narrow_margin = 0x59a;
        public static final int notification_right_icon_size = 0x59b;
        public static final int notification_right_side_padding_top = 0x59c;
        public static final int notification_small_icon_background_padding = 0x59d;
        public static final int notification_small_icon_size_as_large = 0x59e;
        public static final int notification_subtext_size = 0x59f;
        public static final int notification_top_pad = 0x5a0;
        public static final int notification_top_pad_large_text = 0x5a1;
        public static final int subtitle_corner_radius = 0x5a2;
        public static final int subtitle_outline_width = 0x5a3;
        public static final int subtitle_shadow_offset = 0x5a4;
        public static final int subtitle_shadow_radius = 0x5a5;
        public static final int tooltip_corner_radius = 0x5a6;
        public static final int tooltip_horizontal_padding = 0x5a7;
        public static final int tooltip_margin = 0x5a8;
        public static final int tooltip_precise_anchor_extra_offset = 0x5a9;
        public static final int tooltip_precise_anchor_threshold = 0x5aa;
        public static final int tooltip_vertical_padding = 0x5ab;
        public static final int tooltip_y_offset_non_touch = 0x5ac;
        /**
         * Last field, 0x5ad. A field appended after it under the same pattern would take 0x5ae.
         */
        public static final int tooltip_y_offset_touch = 0x5ad;
    }
}
