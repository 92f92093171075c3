/*
 * Holds named int constants grouped into nested classes called styleable, style, string, menu,
 * layout, integer, dimen, anim and attr; there are no methods and no state that changes. Every
 * field is a static final int set from a literal, which makes it a constant expression: the Java
 * compiler copies the number into each class that reads it, so editing a value only reaches
 * readers once they are recompiled, and any field may be used as a switch case label or an
 * annotation value. Each nested class uses its own run of numbers, and the runs of the nine
 * classes do not overlap, from anim starting at 1 up to styleable ending at 3920. In several
 * groups the order of declaration differs from the numeric order, so callers should reach a value
 * only by its field name.
 */
package com.cyvotix.lib_thirdparty_share;

/**
 * Declares only static nested classes, so a value is read as R2.layout.base_layout or
 * R2.string.app_name without ever creating an R2 object. Being final, the class cannot be
 * subclassed.
 */
public final class R2 {
    /**
     * Its 1016 fields match the 1016 numbers from 0xb59 (2905) through 3920. They are written
     * partly in hex and partly in decimal, which changes nothing about the int stored. Numbering
     * does not restart at zero for each widget prefix: BaseToolbar_toolbar_background takes 0xb6f,
     * one past BasePageStyle_text_spilt_top at 0xb6e. Numbers are given out by prefix first, with
     * a prefix that begins a longer one numbered ahead of it, and then by attribute suffix. That
     * is why some groups are declared in one order while their values run in another.
     */
    public static final class styleable {
        /**
         * The 22 BasePageStyle entries hold 0xb59 through 0xb6e (2905 to 2926), one number per
         * suffix in suffix order, so edit_bg_color comes first and text_spilt_top last. The
         * suffixes are spelled exactly as shown, and any reference has to match them letter for
         * letter, or the compiler will not find the field.
         */
        public static final int BasePageStyle_edit_bg_color = 0xb59;
        public static final int BasePageStyle_line_common_color = 0xb5a;
        public static final int BasePageStyle_page_bg_color = 0xb5b;
        public static final int BasePageStyle_page_spilt_left_right = 0xb5c;
        public static final int BasePageStyle_split_line_height = 0xb5d;
        public static final int BasePageStyle_status_bar_color = 0xb5e;
        public static final int BasePageStyle_status_bar_mode = 0xb5f;
        public static final int BasePageStyle_text_help_dimen = 0xb60;
        public static final int BasePageStyle_text_hint_color = 0xb61;
        /**
         * text_line_spacing_mutiplier sits at 0xb62 (2914), two past text_help_dimen at 0xb60
         * (2912). The neighbouring numbers only reflect alphabetical position; they say nothing
         * about the kind of value the name describes.
         */
        public static final int BasePageStyle_text_line_spacing_mutiplier = 0xb62;
        public static final int BasePageStyle_text_no_input_color = 0xb63;
        public static final int BasePageStyle_text_normal_color = 0xb64;
        public static final int BasePageStyle_text_normal_dimen = 0xb65;
        public static final int BasePageStyle_text_primary_color = 0xb66;
        public static final int BasePageStyle_text_primary_dimen = 0xb67;
        public static final int BasePageStyle_text_second_color = 0xb68;
        public static final int BasePageStyle_text_second_dimen = 0xb69;
        public static final int BasePageStyle_text_special_price_color = 0xb6a;
        public static final int BasePageStyle_text_specifi_dimen = 0xb6b;
        public static final int BasePageStyle_text_spilt_bottom = 0xb6c;
        public static final int BasePageStyle_text_spilt_left_right = 0xb6d;
        public static final int BasePageStyle_text_spilt_top = 0xb6e;
        /**
         * The 14 BaseToolbar entries run 0xb6f through 0xb7c (2927 to 2940) and continue straight
         * on from BasePageStyle. Every suffix begins with toolbar_, so the order inside the group
         * comes from the rest of the name: background, center_title, divide, divier, height, left,
         * padding, right.
         */
        public static final int BaseToolbar_toolbar_background = 0xb6f;
        public static final int BaseToolbar_toolbar_center_title_color = 0xb70;
        public static final int BaseToolbar_toolbar_center_title_size = 0xb71;
        public static final int BaseToolbar_toolbar_divide_color = 0xb72;
        public static final int BaseToolbar_toolbar_divide_height = 0xb73;
        /**
         * toolbar_divier_visibility holds 0xb74 (2932) and is spelled this way in the field name,
         * so code must use the same spelling to compile.
         */
        public static final int BaseToolbar_toolbar_divier_visibility = 0xb74;
        public static final int BaseToolbar_toolbar_height = 0xb75;
        public static final int BaseToolbar_toolbar_left_image = 0xb76;
        public static final int BaseToolbar_toolbar_left_title_color = 0xb77;
        public static final int BaseToolbar_toolbar_left_title_size = 0xb78;
        public static final int BaseToolbar_toolbar_padding = 0xb79;
        public static final int BaseToolbar_toolbar_right_image = 0xb7a;
        public static final int BaseToolbar_toolbar_right_title_color = 0xb7b;
        public static final int BaseToolbar_toolbar_right_title_size = 0xb7c;
        /**
         * The six BottomAppBar entries hold 0xb7d through 0xb82 (2941 to 2946).
         * BottomAppBar_backgroundTint at 2941 is a different number from
         * FloatingActionButton_backgroundTint (3396) and MaterialButton_backgroundTint (3626).
         * Sharing a suffix under a different prefix does not mean sharing a value in these cases,
         * so one cannot be passed where another is expected.
         */
        public static final int BottomAppBar_backgroundTint = 0xb7d;
        public static final int BottomAppBar_fabAlignmentMode = 0xb7e;
        public static final int BottomAppBar_fabCradleMargin = 0xb7f;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0xb80;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0xb81;
        public static final int BottomAppBar_hideOnScroll = 0xb82;
        /**
         * The ten BottomNavigationView entries hold 0xb83 through 0xb8c (2947 to 2956).
         * BottomNavigationView_elevation (2947) differs from NavigationView_elevation (3738),
         * FloatingActionButton_elevation (3399) and SnackbarLayout_elevation (3843), each numbered
         * inside its own prefix group.
         */
        public static final int BottomNavigationView_elevation = 0xb83;
        public static final int BottomNavigationView_itemBackground = 0xb84;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0xb85;
        public static final int BottomNavigationView_itemIconSize = 0xb86;
        public static final int BottomNavigationView_itemIconTint = 0xb87;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0xb88;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0xb89;
        public static final int BottomNavigationView_itemTextColor = 0xb8a;
        public static final int BottomNavigationView_labelVisibilityMode = 0xb8b;
        /**
         * BottomNavigationView_menu is 0xb8c (2956), while NavigationView_menu is 3746. Code that
         * handles both widgets needs both constants.
         */
        public static final int BottomNavigationView_menu = 0xb8c;
        /**
         * BottomSheetBehavior_Layout is its own prefix group, four entries 0xb8d through 0xb90
         * (2957 to 2960). They are ordered fitToContents, hideable, peekHeight, skipCollapsed,
         * following the letters after behavior_.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0xb8d;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0xb8e;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0xb8f;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0xb90;
        /**
         * ButtonBarLayout has a single entry and takes exactly one number, 0xb91 (2961). The two
         * Capability entries then take 0xb92 and 0xb93, so a one-member group leaves no gap.
         */
        public static final int ButtonBarLayout_allowStacking = 0xb91;
        public static final int Capability_queryPatterns = 0xb92;
        public static final int Capability_shortcutMatchRequired = 0xb93;
        /**
         * The 13 CardView entries run 0xb94 through 0xba0 (2964 to 2976). The android_ ones come
         * first because android sorts before card and content. contentPadding (0xb9c) sits before
         * contentPaddingBottom (0xb9d) because a name that is the start of a longer name sorts
         * first.
         */
        public static final int CardView_android_minHeight = 0xb94;
        public static final int CardView_android_minWidth = 0xb95;
        public static final int CardView_cardBackgroundColor = 0xb96;
        public static final int CardView_cardCornerRadius = 0xb97;
        public static final int CardView_cardElevation = 0xb98;
        public static final int CardView_cardMaxElevation = 0xb99;
        public static final int CardView_cardPreventCornerOverlap = 0xb9a;
        public static final int CardView_cardUseCompatPadding = 0xb9b;
        public static final int CardView_contentPadding = 0xb9c;
        public static final int CardView_contentPaddingBottom = 0xb9d;
        public static final int CardView_contentPaddingLeft = 0xb9e;
        public static final int CardView_contentPaddingRight = 0xb9f;
        public static final int CardView_contentPaddingTop = 0xba0;
        /**
         * CheckboxImageView takes 0xba1 through 0xba3 (2977 to 2979) and CheckedTextView takes
         * 0xba4 through 0xba7 (2980 to 2983). Checkbox sorts before Checked because b comes before
         * e.
         */
        public static final int CheckboxImageView_checkedResId = 0xba1;
        public static final int CheckboxImageView_checkedStatus = 0xba2;
        public static final int CheckboxImageView_normalResId = 0xba3;
        public static final int CheckedTextView_android_checkMark = 0xba4;
        public static final int CheckedTextView_checkMarkCompat = 0xba5;
        public static final int CheckedTextView_checkMarkTint = 0xba6;
        public static final int CheckedTextView_checkMarkTintMode = 0xba7;
        /**
         * ChipGroup is declared ahead of Chip, yet its six entries hold 0xbca through 0xbcf (3018
         * to 3023), after all of Chip's numbers. In declaration order the capital G of ChipGroup
         * comes before the underscore of Chip_. In numeric order the shorter prefix Chip is
         * numbered first. Anyone scanning the source for the next free or neighbouring number
         * would be misled by the declaration order.
         */
        public static final int ChipGroup_checkedChip = 0xbca;
        public static final int ChipGroup_chipSpacing = 0xbcb;
        public static final int ChipGroup_chipSpacingHorizontal = 0xbcc;
        public static final int ChipGroup_chipSpacingVertical = 0xbcd;
        public static final int ChipGroup_singleLine = 0xbce;
        public static final int ChipGroup_singleSelection = 0xbcf;
        /**
         * Chip's 34 entries run 0xba8 (2984) through 0xbc9 (3017), picking up one past
         * CheckedTextView's 0xba7. ChipGroup then begins at 0xbca (3018), so the two groups are
         * numerically adjacent even though the source lists them the other way round.
         */
        public static final int Chip_android_checkable = 0xba8;
        public static final int Chip_android_ellipsize = 0xba9;
        public static final int Chip_android_maxWidth = 0xbaa;
        public static final int Chip_android_text = 0xbab;
        public static final int Chip_android_textAppearance = 0xbac;
        public static final int Chip_checkedIcon = 0xbad;
        public static final int Chip_checkedIconEnabled = 0xbae;
        public static final int Chip_checkedIconVisible = 0xbaf;
        public static final int Chip_chipBackgroundColor = 0xbb0;
        public static final int Chip_chipCornerRadius = 0xbb1;
        public static final int Chip_chipEndPadding = 0xbb2;
        public static final int Chip_chipIcon = 0xbb3;
        public static final int Chip_chipIconEnabled = 0xbb4;
        public static final int Chip_chipIconSize = 0xbb5;
        public static final int Chip_chipIconTint = 0xbb6;
        public static final int Chip_chipIconVisible = 0xbb7;
        public static final int Chip_chipMinHeight = 0xbb8;
        public static final int Chip_chipStartPadding = 0xbb9;
        public static final int Chip_chipStrokeColor = 0xbba;
        public static final int Chip_chipStrokeWidth = 0xbbb;
        /**
         * Chip_closeIcon is 0xbbc (3004), while SearchView_closeIcon is 3827. Two widgets with a
         * close icon each carry their own constant.
         */
        public static final int Chip_closeIcon = 0xbbc;
        public static final int Chip_closeIconEnabled = 0xbbd;
        public static final int Chip_closeIconEndPadding = 0xbbe;
        public static final int Chip_closeIconSize = 0xbbf;
        public static final int Chip_closeIconStartPadding = 0xbc0;
        public static final int Chip_closeIconTint = 0xbc1;
        public static final int Chip_closeIconVisible = 0xbc2;
        public static final int Chip_hideMotionSpec = 0xbc3;
        public static final int Chip_iconEndPadding = 0xbc4;
        public static final int Chip_iconStartPadding = 0xbc5;
        public static final int Chip_rippleColor = 0xbc6;
        public static final int Chip_showMotionSpec = 0xbc7;
        public static final int Chip_textEndPadding = 0xbc8;
        public static final int Chip_textStartPadding = 0xbc9;
        /**
         * The three Circle_Line_View entries take 0xbd0 through 0xbd2 (3024 to 3026), directly
         * after ChipGroup's last number 0xbcf. They run downLineShow, fillColor, upLineShow in
         * suffix order.
         */
        public static final int Circle_Line_View_downLineShow = 0xbd0;
        public static final int Circle_Line_View_fillColor = 0xbd1;
        public static final int Circle_Line_View_upLineShow = 0xbd2;
        /**
         * The two CollapsingToolbarLayout_Layout entries are declared first, but they hold 0xbe3
         * and 0xbe4 (3043, 3044), after the 16 plain CollapsingToolbarLayout entries at 0xbd3
         * through 0xbe2 (3027 to 3042). This follows the rule that the shorter prefix is numbered
         * first.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0xbe3;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0xbe4;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0xbd3;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0xbd4;
        public static final int CollapsingToolbarLayout_contentScrim = 0xbd5;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0xbd6;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0xbd7;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0xbd8;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0xbd9;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0xbda;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0xbdb;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0xbdc;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0xbdd;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0xbde;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0xbdf;
        public static final int CollapsingToolbarLayout_title = 0xbe0;
        public static final int CollapsingToolbarLayout_titleEnabled = 0xbe1;
        public static final int CollapsingToolbarLayout_toolbarId = 0xbe2;
        /**
         * ColorStateListItem has five entries, 0xbe5 through 0xbe9 (3045 to 3049). alpha and
         * android_alpha are separate fields with separate numbers (0xbe5, 0xbe6), and so are
         * android_lStar (0xbe8) and lStar (0xbe9). Code must pick the prefixed or unprefixed one
         * deliberately.
         */
        public static final int ColorStateListItem_alpha = 0xbe5;
        public static final int ColorStateListItem_android_alpha = 0xbe6;
        public static final int ColorStateListItem_android_color = 0xbe7;
        public static final int ColorStateListItem_android_lStar = 0xbe8;
        public static final int ColorStateListItem_lStar = 0xbe9;
        /**
         * CompoundButton takes 0xbea through 0xbed (3050 to 3053). The number that follows, 0xbee
         * or 3054, belongs to Constraint_android_alpha, which is declared far below in the middle
         * of the ConstraintSet fields rather than next to this group.
         */
        public static final int CompoundButton_android_button = 0xbea;
        public static final int CompoundButton_buttonCompat = 0xbeb;
        public static final int CompoundButton_buttonTint = 0xbec;
        public static final int CompoundButton_buttonTintMode = 0xbed;
        /**
         * The 90 ConstraintLayout_Layout entries run 0xc5b (3163) through 0xcb4 (3252), starting
         * one past Constraint_visibilityMode at 3162. Their suffixes repeat those of the Layout
         * group, but the numbers do not. For example, ConstraintLayout_Layout_barrierDirection is
         * 0xc6a (3178) while Layout_barrierDirection is 3550.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 0xc5b;
        public static final int ConstraintLayout_Layout_android_maxHeight = 0xc5c;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0xc5d;
        public static final int ConstraintLayout_Layout_android_minHeight = 0xc5e;
        public static final int ConstraintLayout_Layout_android_minWidth = 0xc5f;
        public static final int ConstraintLayout_Layout_android_orientation = 0xc60;
        public static final int ConstraintLayout_Layout_android_padding = 0xc61;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 0xc62;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 0xc63;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 0xc64;
        public static final int ConstraintLayout_Layout_android_paddingRight = 0xc65;
        public static final int ConstraintLayout_Layout_android_paddingStart = 0xc66;
        public static final int ConstraintLayout_Layout_android_paddingTop = 0xc67;
        public static final int ConstraintLayout_Layout_android_visibility = 0xc68;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0xc69;
        public static final int ConstraintLayout_Layout_barrierDirection = 0xc6a;
        public static final int ConstraintLayout_Layout_barrierMargin = 0xc6b;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0xc6c;
        public static final int ConstraintLayout_Layout_constraintSet = 0xc6d;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0xc6e;
        /**
         * The 18 flow_ entries of this group run 0xc6f through 0xc80 (3183 to 3200). The matching
         * flow_ runs are 3088 to 3105 under Constraint and 0xcdc to 0xced (3292 to 3309) under
         * ConstraintSet, each of the same length but at its own base.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0xc6f;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0xc70;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0xc71;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0xc72;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0xc73;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 0xc74;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 0xc75;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0xc76;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0xc77;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0xc78;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0xc79;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0xc7a;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0xc7b;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 0xc7c;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 0xc7d;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 0xc7e;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 0xc7f;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 0xc80;
        public static final int ConstraintLayout_Layout_layoutDescription = 0xc81;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0xc82;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0xc83;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0xc84;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0xc85;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0xc86;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0xc87;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0xc88;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0xc89;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0xc8a;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0xc8b;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0xc8c;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0xc8d;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0xc8e;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0xc8f;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0xc90;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0xc91;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0xc92;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0xc93;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0xc94;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0xc95;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0xc96;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0xc97;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0xc98;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0xc99;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0xc9a;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0xc9b;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0xc9c;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0xc9d;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0xc9e;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0xc9f;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0xca0;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 0xca1;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0xca2;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0xca3;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0xca4;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0xca5;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0xca6;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0xca7;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0xca8;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0xca9;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0xcaa;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0xcab;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0xcac;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0xcad;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0xcae;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0xcaf;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0xcb0;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0xcb1;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0xcb2;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0xcb3;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0xcb4;
        /**
         * The two placeholder entries take 0xcb5 and 0xcb6 (3253, 3254). They come after
         * ConstraintLayout_Layout because the capital L of Layout sorts before the p of
         * placeholder.
         */
        public static final int ConstraintLayout_placeholder_content = 0xcb5;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0xcb6;
        /**
         * ConstraintSet holds 111 entries, split in the source: 72 here from 0xcb7 through 0xcfe
         * (3255 to 3326), and 39 more further down from 3327 through 3365. Its first value is 201
         * above Constraint_android_alpha (3255 minus 3054). That gap does not stay fixed, because
         * ConstraintSet has suffixes that the Constraint group lacks.
         */
        public static final int ConstraintSet_android_alpha = 0xcb7;
        public static final int ConstraintSet_android_elevation = 0xcb8;
        public static final int ConstraintSet_android_id = 0xcb9;
        public static final int ConstraintSet_android_layout_height = 0xcba;
        public static final int ConstraintSet_android_layout_marginBottom = 0xcbb;
        public static final int ConstraintSet_android_layout_marginEnd = 0xcbc;
        public static final int ConstraintSet_android_layout_marginLeft = 0xcbd;
        public static final int ConstraintSet_android_layout_marginRight = 0xcbe;
        public static final int ConstraintSet_android_layout_marginStart = 0xcbf;
        public static final int ConstraintSet_android_layout_marginTop = 0xcc0;
        public static final int ConstraintSet_android_layout_width = 0xcc1;
        public static final int ConstraintSet_android_maxHeight = 0xcc2;
        public static final int ConstraintSet_android_maxWidth = 0xcc3;
        public static final int ConstraintSet_android_minHeight = 0xcc4;
        public static final int ConstraintSet_android_minWidth = 0xcc5;
        public static final int ConstraintSet_android_orientation = 0xcc6;
        /**
         * pivotX and pivotY, at 0xcc7 and 0xcc8, exist only in ConstraintSet, not under the
         * Constraint prefix. Before them the two groups differ by 201: orientation is 3069 against
         * 0xcc6 (3270). After them the gap grows to 203: rotation is 3070 against 0xcc9 (3273).
         * Mapping one group onto the other by a fixed offset would therefore give wrong fields.
         */
        public static final int ConstraintSet_android_pivotX = 0xcc7;
        public static final int ConstraintSet_android_pivotY = 0xcc8;
        public static final int ConstraintSet_android_rotation = 0xcc9;
        public static final int ConstraintSet_android_rotationX = 0xcca;
        public static final int ConstraintSet_android_rotationY = 0xccb;
        public static final int ConstraintSet_android_scaleX = 0xccc;
        public static final int ConstraintSet_android_scaleY = 0xccd;
        public static final int ConstraintSet_android_transformPivotX = 0xcce;
        public static final int ConstraintSet_android_transformPivotY = 0xccf;
        public static final int ConstraintSet_android_translationX = 0xcd0;
        public static final int ConstraintSet_android_translationY = 0xcd1;
        public static final int ConstraintSet_android_translationZ = 0xcd2;
        public static final int ConstraintSet_android_visibility = 0xcd3;
        public static final int ConstraintSet_animate_relativeTo = 0xcd4;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0xcd5;
        public static final int ConstraintSet_barrierDirection = 0xcd6;
        public static final int ConstraintSet_barrierMargin = 0xcd7;
        public static final int ConstraintSet_chainUseRtl = 0xcd8;
        public static final int ConstraintSet_constraint_referenced_ids = 0xcd9;
        /**
         * deriveConstraintsFrom at 0xcda (3290) is another suffix present only in ConstraintSet,
         * and it widens the gap to the Constraint group once more. constraint_referenced_ids
         * differs by 203 (3086 against 0xcd9, 3289), but drawPath differs by 204 (3087 against
         * 0xcdb, 3291).
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 0xcda;
        public static final int ConstraintSet_drawPath = 0xcdb;
        public static final int ConstraintSet_flow_firstHorizontalBias = 0xcdc;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 0xcdd;
        public static final int ConstraintSet_flow_firstVerticalBias = 0xcde;
        public static final int ConstraintSet_flow_firstVerticalStyle = 0xcdf;
        public static final int ConstraintSet_flow_horizontalAlign = 0xce0;
        public static final int ConstraintSet_flow_horizontalBias = 0xce1;
        public static final int ConstraintSet_flow_horizontalGap = 0xce2;
        public static final int ConstraintSet_flow_horizontalStyle = 0xce3;
        public static final int ConstraintSet_flow_lastHorizontalBias = 0xce4;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 0xce5;
        public static final int ConstraintSet_flow_lastVerticalBias = 0xce6;
        public static final int ConstraintSet_flow_lastVerticalStyle = 0xce7;
        public static final int ConstraintSet_flow_maxElementsWrap = 0xce8;
        public static final int ConstraintSet_flow_verticalAlign = 0xce9;
        public static final int ConstraintSet_flow_verticalBias = 0xcea;
        public static final int ConstraintSet_flow_verticalGap = 0xceb;
        public static final int ConstraintSet_flow_verticalStyle = 0xcec;
        public static final int ConstraintSet_flow_wrapMode = 0xced;
        public static final int ConstraintSet_layout_constrainedHeight = 0xcee;
        public static final int ConstraintSet_layout_constrainedWidth = 0xcef;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0xcf0;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0xcf1;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0xcf2;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0xcf3;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0xcf4;
        public static final int ConstraintSet_layout_constraintCircle = 0xcf5;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0xcf6;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0xcf7;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0xcf8;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0xcf9;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0xcfa;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0xcfb;
        public static final int ConstraintSet_layout_constraintGuide_end = 0xcfc;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0xcfd;
        /**
         * This is the last hex literal of the ConstraintSet run, 0xcfe (3326). The next
         * ConstraintSet field, layout_constraintHeight_max, carries on at 3327 only after the
         * whole Constraint group has been declared.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 0xcfe;

    /**
     * The Constraint group's 109 entries fill 3054 through 3162 exactly, the span between
     * CompoundButton's 0xbed (3053) and ConstraintLayout_Layout's 0xc5b (3163). The indentation is
     * shallower from here, but these fields are still members of styleable, whose closing brace
     * comes only after the TabLayout entries. They are reached as
     * R2.styleable.Constraint_android_alpha like the rest.
     */
    public static final int Constraint_android_alpha = 3054;

    public static final int Constraint_android_elevation = 3055;

    public static final int Constraint_android_id = 3056;

    public static final int Constraint_android_layout_height = 3057;

    public static final int Constraint_android_layout_marginBottom = 3058;

    public static final int Constraint_android_layout_marginEnd = 3059;

    public static final int Constraint_android_layout_marginLeft = 3060;

    public static final int Constraint_android_layout_marginRight = 3061;

    public static final int Constraint_android_layout_marginStart = 3062;

    public static final int Constraint_android_layout_marginTop = 3063;

    public static final int Constraint_android_layout_width = 3064;

    public static final int Constraint_android_maxHeight = 3065;

    public static final int Constraint_android_maxWidth = 3066;

    public static final int Constraint_android_minHeight = 3067;

    public static final int Constraint_android_minWidth = 3068;

    public static final int Constraint_android_orientation = 3069;

    public static final int Constraint_android_rotation = 3070;

    public static final int Constraint_android_rotationX = 3071;

    public static final int Constraint_android_rotationY = 3072;

    public static final int Constraint_android_scaleX = 3073;

    public static final int Constraint_android_scaleY = 3074;

    public static final int Constraint_android_transformPivotX = 3075;

    public static final int Constraint_android_transformPivotY = 3076;

    public static final int Constraint_android_translationX = 3077;

    public static final int Constraint_android_translationY = 3078;

    public static final int Constraint_android_translationZ = 3079;

    public static final int Constraint_android_visibility = 3080;

    public static final int Constraint_animate_relativeTo = 3081;

    public static final int Constraint_barrierAllowsGoneWidgets = 3082;

    public static final int Constraint_barrierDirection = 3083;

    public static final int Constraint_barrierMargin = 3084;

    public static final int Constraint_chainUseRtl = 3085;

    public static final int Constraint_constraint_referenced_ids = 3086;

    public static final int Constraint_drawPath = 3087;

    /**
     * The 18 flow_ entries run 3088 through 3105. Every suffix begins with flow_, so the part
     * after it decides the order: first, horizontal, last, maxElementsWrap, vertical, wrapMode.
     */
    public static final int Constraint_flow_firstHorizontalBias = 3088;

    public static final int Constraint_flow_firstHorizontalStyle = 3089;

    public static final int Constraint_flow_firstVerticalBias = 3090;

    public static final int Constraint_flow_firstVerticalStyle = 3091;

    public static final int Constraint_flow_horizontalAlign = 3092;

    public static final int Constraint_flow_horizontalBias = 3093;

    public static final int Constraint_flow_horizontalGap = 3094;

    public static final int Constraint_flow_horizontalStyle = 3095;

    public static final int Constraint_flow_lastHorizontalBias = 3096;

    public static final int Constraint_flow_lastHorizontalStyle = 3097;

    public static final int Constraint_flow_lastVerticalBias = 3098;

    public static final int Constraint_flow_lastVerticalStyle = 3099;

    public static final int Constraint_flow_maxElementsWrap = 3100;

    public static final int Constraint_flow_verticalAlign = 3101;

    public static final int Constraint_flow_verticalBias = 3102;

    public static final int Constraint_flow_verticalGap = 3103;

    public static final int Constraint_flow_verticalStyle = 3104;

    public static final int Constraint_flow_wrapMode = 3105;

    /**
     * The 50 layout_ entries run 3106 through 3155, from layout_constrainedHeight to
     * layout_goneMarginTop. They follow the flow_ entries because f sorts before l.
     */
    public static final int Constraint_layout_constrainedHeight = 3106;

    public static final int Constraint_layout_constrainedWidth = 3107;

    public static final int Constraint_layout_constraintBaseline_creator = 3108;

    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 3109;

    public static final int Constraint_layout_constraintBottom_creator = 3110;

    public static final int Constraint_layout_constraintBottom_toBottomOf = 3111;

    public static final int Constraint_layout_constraintBottom_toTopOf = 3112;

    public static final int Constraint_layout_constraintCircle = 3113;

    public static final int Constraint_layout_constraintCircleAngle = 3114;

    public static final int Constraint_layout_constraintCircleRadius = 3115;

    public static final int Constraint_layout_constraintDimensionRatio = 3116;

    public static final int Constraint_layout_constraintEnd_toEndOf = 3117;

    public static final int Constraint_layout_constraintEnd_toStartOf = 3118;

    public static final int Constraint_layout_constraintGuide_begin = 3119;

    public static final int Constraint_layout_constraintGuide_end = 3120;

    public static final int Constraint_layout_constraintGuide_percent = 3121;

    public static final int Constraint_layout_constraintHeight_default = 3122;

    public static final int Constraint_layout_constraintHeight_max = 3123;

    public static final int Constraint_layout_constraintHeight_min = 3124;

    public static final int Constraint_layout_constraintHeight_percent = 3125;

    public static final int Constraint_layout_constraintHorizontal_bias = 3126;

    public static final int Constraint_layout_constraintHorizontal_chainStyle = 3127;

    public static final int Constraint_layout_constraintHorizontal_weight = 3128;

    public static final int Constraint_layout_constraintLeft_creator = 3129;

    public static final int Constraint_layout_constraintLeft_toLeftOf = 3130;

    public static final int Constraint_layout_constraintLeft_toRightOf = 3131;

    public static final int Constraint_layout_constraintRight_creator = 3132;

    public static final int Constraint_layout_constraintRight_toLeftOf = 3133;

    public static final int Constraint_layout_constraintRight_toRightOf = 3134;

    public static final int Constraint_layout_constraintStart_toEndOf = 3135;

    public static final int Constraint_layout_constraintStart_toStartOf = 3136;

    public static final int Constraint_layout_constraintTag = 3137;

    public static final int Constraint_layout_constraintTop_creator = 3138;

    public static final int Constraint_layout_constraintTop_toBottomOf = 3139;

    public static final int Constraint_layout_constraintTop_toTopOf = 3140;

    public static final int Constraint_layout_constraintVertical_bias = 3141;

    public static final int Constraint_layout_constraintVertical_chainStyle = 3142;

    public static final int Constraint_layout_constraintVertical_weight = 3143;

    public static final int Constraint_layout_constraintWidth_default = 3144;

    public static final int Constraint_layout_constraintWidth_max = 3145;

    public static final int Constraint_layout_constraintWidth_min = 3146;

    public static final int Constraint_layout_constraintWidth_percent = 3147;

    public static final int Constraint_layout_editor_absoluteX = 3148;

    public static final int Constraint_layout_editor_absoluteY = 3149;

    public static final int Constraint_layout_goneMarginBottom = 3150;

    public static final int Constraint_layout_goneMarginEnd = 3151;

    public static final int Constraint_layout_goneMarginLeft = 3152;

    public static final int Constraint_layout_goneMarginRight = 3153;

    public static final int Constraint_layout_goneMarginStart = 3154;

    public static final int Constraint_layout_goneMarginTop = 3155;

    /**
     * The seven entries from motionProgress through visibilityMode take 3156 to 3162, after the
     * layout_ run since m, p, t and v sort after l. The suffix motionProgress has a different
     * number in every group that uses it: 3156 here, 3360 in ConstraintSet, 3474 in KeyAttribute,
     * 3490 in KeyCycle, 3522 in KeyTimeCycle, 3728 in MotionLayout and 3805 in PropertySet.
     */
    public static final int Constraint_motionProgress = 3156;

    public static final int Constraint_motionStagger = 3157;

    public static final int Constraint_pathMotionArc = 3158;

    public static final int Constraint_pivotAnchor = 3159;

    public static final int Constraint_transitionEasing = 3160;

    public static final int Constraint_transitionPathRotate = 3161;

    /**
     * visibilityMode, at 3162, closes the Constraint group and has no ConstraintSet counterpart.
     * The same suffix is 3806 under PropertySet, and the attr field visibilityMode is 934.
     */
    public static final int Constraint_visibilityMode = 3162;

    /**
     * ConstraintSet resumes here at 3327, one past 0xcfe, so its numbering has no gap even though
     * the Constraint group is declared in between.
     */
    public static final int ConstraintSet_layout_constraintHeight_max = 3327;

    public static final int ConstraintSet_layout_constraintHeight_min = 3328;

    public static final int ConstraintSet_layout_constraintHeight_percent = 3329;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 3330;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3331;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 3332;

    public static final int ConstraintSet_layout_constraintLeft_creator = 3333;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3334;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3335;

    public static final int ConstraintSet_layout_constraintRight_creator = 3336;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3337;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 3338;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 3339;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 3340;

    public static final int ConstraintSet_layout_constraintTag = 3341;

    public static final int ConstraintSet_layout_constraintTop_creator = 3342;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3343;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 3344;

    public static final int ConstraintSet_layout_constraintVertical_bias = 3345;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3346;

    public static final int ConstraintSet_layout_constraintVertical_weight = 3347;

    public static final int ConstraintSet_layout_constraintWidth_default = 3348;

    public static final int ConstraintSet_layout_constraintWidth_max = 3349;

    public static final int ConstraintSet_layout_constraintWidth_min = 3350;

    public static final int ConstraintSet_layout_constraintWidth_percent = 3351;

    public static final int ConstraintSet_layout_editor_absoluteX = 3352;

    public static final int ConstraintSet_layout_editor_absoluteY = 3353;

    public static final int ConstraintSet_layout_goneMarginBottom = 3354;

    public static final int ConstraintSet_layout_goneMarginEnd = 3355;

    public static final int ConstraintSet_layout_goneMarginLeft = 3356;

    public static final int ConstraintSet_layout_goneMarginRight = 3357;

    public static final int ConstraintSet_layout_goneMarginStart = 3358;

    public static final int ConstraintSet_layout_goneMarginTop = 3359;

    public static final int ConstraintSet_motionProgress = 3360;

    public static final int ConstraintSet_motionStagger = 3361;

    public static final int ConstraintSet_pathMotionArc = 3362;

    public static final int ConstraintSet_pivotAnchor = 3363;

    public static final int ConstraintSet_transitionEasing = 3364;

    /**
     * transitionPathRotate, at 3365, is the last ConstraintSet value. Its Constraint counterpart
     * is 3161, a gap of 204 that comes from the base of 201 plus pivotX, pivotY and
     * deriveConstraintsFrom. The next number, 3366, goes to CoordinatorLayout_keylines.
     */
    public static final int ConstraintSet_transitionPathRotate = 3365;

    /**
     * The seven CoordinatorLayout_Layout entries are declared before keylines and
     * statusBarBackground, but they hold 3368 through 3374, after those two plain
     * CoordinatorLayout entries at 3366 and 3367.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 3368;

    public static final int CoordinatorLayout_Layout_layout_anchor = 3369;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3370;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3371;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3372;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 3373;

    public static final int CoordinatorLayout_Layout_layout_keyline = 3374;

    public static final int CoordinatorLayout_keylines = 3366;

    public static final int CoordinatorLayout_statusBarBackground = 3367;

    /**
     * The nine CustomAttribute entries take 3375 through 3383. attributeName sorts ahead of every
     * custom-prefixed suffix, and those run Boolean, ColorDrawableValue, ColorValue, Dimension,
     * FloatValue, IntegerValue, PixelDimension, StringValue.
     */
    public static final int CustomAttribute_attributeName = 3375;

    public static final int CustomAttribute_customBoolean = 3376;

    public static final int CustomAttribute_customColorDrawableValue = 3377;

    public static final int CustomAttribute_customColorValue = 3378;

    public static final int CustomAttribute_customDimension = 3379;

    public static final int CustomAttribute_customFloatValue = 3380;

    public static final int CustomAttribute_customIntegerValue = 3381;

    public static final int CustomAttribute_customPixelDimension = 3382;

    public static final int CustomAttribute_customStringValue = 3383;

    /**
     * DJEditText has a single entry at 3384, numbered ahead of DesignTheme at 3385. The capital J
     * sorts before the lowercase e, which shows that prefixes are compared with capitals before
     * lowercase letters.
     */
    public static final int DJEditText_cancleImg = 3384;

    /**
     * DesignTheme holds 3385 and 3386. MaterialComponentsTheme uses the same two suffixes,
     * bottomSheetDialogTheme and bottomSheetStyle, at 3640 and 3641. The two themes' constants are
     * not interchangeable.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 3385;

    public static final int DesignTheme_bottomSheetStyle = 3386;

    /**
     * The eight DrawerArrowToggle entries take 3387 through 3394, from arrowHeadLength to
     * thickness. They are followed by the single ExpandableTextView entry at 3395.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 3387;

    public static final int DrawerArrowToggle_arrowShaftLength = 3388;

    public static final int DrawerArrowToggle_barLength = 3389;

    public static final int DrawerArrowToggle_color = 3390;

    public static final int DrawerArrowToggle_drawableSize = 3391;

    public static final int DrawerArrowToggle_gapBetweenBars = 3392;

    public static final int DrawerArrowToggle_spinBars = 3393;

    public static final int DrawerArrowToggle_thickness = 3394;

    public static final int ExpandableTextView_animation_duration = 3395;

    /**
     * FloatingActionButton_Behavior_Layout is declared first but holds 3409, the number after the
     * 13 plain FloatingActionButton entries at 3396 through 3408.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3409;

    public static final int FloatingActionButton_backgroundTint = 3396;

    public static final int FloatingActionButton_backgroundTintMode = 3397;

    public static final int FloatingActionButton_borderWidth = 3398;

    public static final int FloatingActionButton_elevation = 3399;

    public static final int FloatingActionButton_fabCustomSize = 3400;

    public static final int FloatingActionButton_fabSize = 3401;

    public static final int FloatingActionButton_hideMotionSpec = 3402;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3403;

    public static final int FloatingActionButton_maxImageSize = 3404;

    public static final int FloatingActionButton_pressedTranslationZ = 3405;

    public static final int FloatingActionButton_rippleColor = 3406;

    public static final int FloatingActionButton_showMotionSpec = 3407;

    public static final int FloatingActionButton_useCompatPadding = 3408;

    /**
     * FlowLayout takes 3410 and 3411. It comes after the FloatingActionButton groups because Floa
     * sorts before Flow.
     */
    public static final int FlowLayout_itemSpacing = 3410;

    public static final int FlowLayout_lineSpacing = 3411;

    /**
     * FontFamilyFont's ten entries are declared before FontFamily, yet they hold 3419 through
     * 3428, after FontFamily's seven at 3412 through 3418. android_font (3419) and font (3424) are
     * two separate constants, as are the other android_ and plain pairs in this group.
     */
    public static final int FontFamilyFont_android_font = 3419;

    public static final int FontFamilyFont_android_fontStyle = 3420;

    public static final int FontFamilyFont_android_fontVariationSettings = 3421;

    public static final int FontFamilyFont_android_fontWeight = 3422;

    public static final int FontFamilyFont_android_ttcIndex = 3423;

    public static final int FontFamilyFont_font = 3424;

    public static final int FontFamilyFont_fontStyle = 3425;

    public static final int FontFamilyFont_fontVariationSettings = 3426;

    public static final int FontFamilyFont_fontWeight = 3427;

    public static final int FontFamilyFont_ttcIndex = 3428;

    public static final int FontFamily_fontProviderAuthority = 3412;

    public static final int FontFamily_fontProviderCerts = 3413;

    public static final int FontFamily_fontProviderFetchStrategy = 3414;

    public static final int FontFamily_fontProviderFetchTimeout = 3415;

    public static final int FontFamily_fontProviderPackage = 3416;

    public static final int FontFamily_fontProviderQuery = 3417;

    public static final int FontFamily_fontProviderSystemFontFamily = 3418;

    /**
     * ForegroundLinearLayout takes 3429 through 3431, and Fragment follows at 3432.
     */
    public static final int ForegroundLinearLayout_android_foreground = 3429;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 3430;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 3431;

    /**
     * Fragment holds 3432 through 3434 and FragmentContainerView holds 3435 and 3436.
     * Fragment_android_name (3433) and FragmentContainerView_android_name (3435) are therefore
     * distinct, as are the two android_tag fields (3434, 3436).
     */
    public static final int Fragment_android_id = 3432;

    public static final int Fragment_android_name = 3433;

    public static final int Fragment_android_tag = 3434;

    public static final int FragmentContainerView_android_name = 3435;

    public static final int FragmentContainerView_android_tag = 3436;

    /**
     * GradientColor has 12 android_ entries, 3437 through 3448, from centerColor to type.
     * GradientColorItem's color and offset follow at 3449 and 3450.
     */
    public static final int GradientColor_android_centerColor = 3437;

    public static final int GradientColor_android_centerX = 3438;

    public static final int GradientColor_android_centerY = 3439;

    public static final int GradientColor_android_endColor = 3440;

    public static final int GradientColor_android_endX = 3441;

    public static final int GradientColor_android_endY = 3442;

    public static final int GradientColor_android_gradientRadius = 3443;

    public static final int GradientColor_android_startColor = 3444;

    public static final int GradientColor_android_startX = 3445;

    public static final int GradientColor_android_startY = 3446;

    public static final int GradientColor_android_tileMode = 3447;

    public static final int GradientColor_android_type = 3448;

    public static final int GradientColorItem_android_color = 3449;

    public static final int GradientColorItem_android_offset = 3450;

    /**
     * The nine ImageFilterView entries take 3451 through 3459, from altSrc to warmth.
     */
    public static final int ImageFilterView_altSrc = 3451;

    public static final int ImageFilterView_brightness = 3452;

    public static final int ImageFilterView_contrast = 3453;

    public static final int ImageFilterView_crossfade = 3454;

    public static final int ImageFilterView_overlay = 3455;

    public static final int ImageFilterView_round = 3456;

    public static final int ImageFilterView_roundPercent = 3457;

    public static final int ImageFilterView_saturation = 3458;

    public static final int ImageFilterView_warmth = 3459;

    /**
     * The 18 KeyAttribute entries run 3460 through 3477. The twelve android_ ones come first, then
     * curveFit, framePosition, motionProgress, motionTarget, transitionEasing and
     * transitionPathRotate.
     */
    public static final int KeyAttribute_android_alpha = 3460;

    public static final int KeyAttribute_android_elevation = 3461;

    public static final int KeyAttribute_android_rotation = 3462;

    public static final int KeyAttribute_android_rotationX = 3463;

    public static final int KeyAttribute_android_rotationY = 3464;

    public static final int KeyAttribute_android_scaleX = 3465;

    public static final int KeyAttribute_android_scaleY = 3466;

    public static final int KeyAttribute_android_transformPivotX = 3467;

    public static final int KeyAttribute_android_transformPivotY = 3468;

    public static final int KeyAttribute_android_translationX = 3469;

    public static final int KeyAttribute_android_translationY = 3470;

    public static final int KeyAttribute_android_translationZ = 3471;

    public static final int KeyAttribute_curveFit = 3472;

    public static final int KeyAttribute_framePosition = 3473;

    public static final int KeyAttribute_motionProgress = 3474;

    public static final int KeyAttribute_motionTarget = 3475;

    public static final int KeyAttribute_transitionEasing = 3476;

    public static final int KeyAttribute_transitionPathRotate = 3477;

    /**
     * The 20 KeyCycle entries run 3478 through 3497. The wave suffixes do not sit at the same
     * offset as in KeyTimeCycle: KeyCycle_waveOffset is 3494, 16 past its android_alpha at 3478.
     * KeyTimeCycle_waveOffset is 3527, 17 past its android_alpha at 3510, because waveDecay comes
     * first there.
     */
    public static final int KeyCycle_android_alpha = 3478;

    public static final int KeyCycle_android_elevation = 3479;

    public static final int KeyCycle_android_rotation = 3480;

    public static final int KeyCycle_android_rotationX = 3481;

    public static final int KeyCycle_android_rotationY = 3482;

    public static final int KeyCycle_android_scaleX = 3483;

    public static final int KeyCycle_android_scaleY = 3484;

    public static final int KeyCycle_android_translationX = 3485;

    public static final int KeyCycle_android_translationY = 3486;

    public static final int KeyCycle_android_translationZ = 3487;

    public static final int KeyCycle_curveFit = 3488;

    public static final int KeyCycle_framePosition = 3489;

    public static final int KeyCycle_motionProgress = 3490;

    public static final int KeyCycle_motionTarget = 3491;

    public static final int KeyCycle_transitionEasing = 3492;

    public static final int KeyCycle_transitionPathRotate = 3493;

    public static final int KeyCycle_waveOffset = 3494;

    public static final int KeyCycle_wavePeriod = 3495;

    public static final int KeyCycle_waveShape = 3496;

    public static final int KeyCycle_waveVariesBy = 3497;

    /**
     * The 12 KeyPosition entries run 3498 through 3509. There are no android_ entries in this
     * group, so curveFit opens it.
     */
    public static final int KeyPosition_curveFit = 3498;

    public static final int KeyPosition_drawPath = 3499;

    public static final int KeyPosition_framePosition = 3500;

    public static final int KeyPosition_keyPositionType = 3501;

    public static final int KeyPosition_motionTarget = 3502;

    public static final int KeyPosition_pathMotionArc = 3503;

    public static final int KeyPosition_percentHeight = 3504;

    public static final int KeyPosition_percentWidth = 3505;

    public static final int KeyPosition_percentX = 3506;

    public static final int KeyPosition_percentY = 3507;

    public static final int KeyPosition_sizePercent = 3508;

    public static final int KeyPosition_transitionEasing = 3509;

    /**
     * KeyTimeCycle's 20 entries run 3510 through 3529. It has waveDecay at 3526 and no
     * waveVariesBy, the reverse of KeyCycle, so the two groups end on different suffixes:
     * waveShape here, waveVariesBy there.
     */
    public static final int KeyTimeCycle_android_alpha = 3510;

    public static final int KeyTimeCycle_android_elevation = 3511;

    public static final int KeyTimeCycle_android_rotation = 3512;

    public static final int KeyTimeCycle_android_rotationX = 3513;

    public static final int KeyTimeCycle_android_rotationY = 3514;

    public static final int KeyTimeCycle_android_scaleX = 3515;

    public static final int KeyTimeCycle_android_scaleY = 3516;

    public static final int KeyTimeCycle_android_translationX = 3517;

    public static final int KeyTimeCycle_android_translationY = 3518;

    public static final int KeyTimeCycle_android_translationZ = 3519;

    public static final int KeyTimeCycle_curveFit = 3520;

    public static final int KeyTimeCycle_framePosition = 3521;

    public static final int KeyTimeCycle_motionProgress = 3522;

    public static final int KeyTimeCycle_motionTarget = 3523;

    public static final int KeyTimeCycle_transitionEasing = 3524;

    public static final int KeyTimeCycle_transitionPathRotate = 3525;

    public static final int KeyTimeCycle_waveDecay = 3526;

    public static final int KeyTimeCycle_waveOffset = 3527;

    public static final int KeyTimeCycle_wavePeriod = 3528;

    public static final int KeyTimeCycle_waveShape = 3529;

    /**
     * The ten KeyTrigger entries take 3530 through 3539. motion_postLayoutCollision (3532) sorts
     * before motion_triggerOnCollision (3533), and onCross, onNegativeCross and onPositiveCross
     * follow.
     */
    public static final int KeyTrigger_framePosition = 3530;

    public static final int KeyTrigger_motionTarget = 3531;

    public static final int KeyTrigger_motion_postLayoutCollision = 3532;

    public static final int KeyTrigger_motion_triggerOnCollision = 3533;

    public static final int KeyTrigger_onCross = 3534;

    public static final int KeyTrigger_onNegativeCross = 3535;

    public static final int KeyTrigger_onPositiveCross = 3536;

    public static final int KeyTrigger_triggerId = 3537;

    public static final int KeyTrigger_triggerReceiver = 3538;

    public static final int KeyTrigger_triggerSlack = 3539;

    /**
     * These nine android_ entries are declared in a different order from their values, which
     * follow the suffixes alphabetically: layout_height is lowest at 3540, then marginBottom 3541,
     * marginEnd 3542, marginLeft 3543, marginRight 3544, marginStart 3545, marginTop 3546,
     * layout_width 3547 and orientation 3548.
     */
    public static final int Layout_android_orientation = 3548;

    public static final int Layout_android_layout_width = 3547;

    public static final int Layout_android_layout_height = 3540;

    public static final int Layout_android_layout_marginLeft = 3543;

    public static final int Layout_android_layout_marginTop = 3546;

    public static final int Layout_android_layout_marginRight = 3544;

    public static final int Layout_android_layout_marginBottom = 3541;

    public static final int Layout_android_layout_marginStart = 3545;

    public static final int Layout_android_layout_marginEnd = 3542;

    /**
     * From barrierAllowsGoneWidgets at 3549 onward, declaration order and numeric order agree
     * again, continuing one past Layout_android_orientation's 3548.
     */
    public static final int Layout_barrierAllowsGoneWidgets = 3549;

    public static final int Layout_barrierDirection = 3550;

    public static final int Layout_barrierMargin = 3551;

    public static final int Layout_chainUseRtl = 3552;

    public static final int Layout_constraint_referenced_ids = 3553;

    public static final int Layout_layout_constrainedHeight = 3554;

    public static final int Layout_layout_constrainedWidth = 3555;

    public static final int Layout_layout_constraintBaseline_creator = 3556;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 3557;

    public static final int Layout_layout_constraintBottom_creator = 3558;

    public static final int Layout_layout_constraintBottom_toBottomOf = 3559;

    public static final int Layout_layout_constraintBottom_toTopOf = 3560;

    public static final int Layout_layout_constraintCircle = 3561;

    public static final int Layout_layout_constraintCircleAngle = 3562;

    public static final int Layout_layout_constraintCircleRadius = 3563;

    public static final int Layout_layout_constraintDimensionRatio = 3564;

    public static final int Layout_layout_constraintEnd_toEndOf = 3565;

    public static final int Layout_layout_constraintEnd_toStartOf = 3566;

    public static final int Layout_layout_constraintGuide_begin = 3567;

        /**
         * The indentation changes here, but the fields remain in styleable.
         * layout_constraintGuide_end is 3568, one past layout_constraintGuide_begin at 3567.
         */
        public static final int Layout_layout_constraintGuide_end = 3568;
        public static final int Layout_layout_constraintGuide_percent = 3569;
        public static final int Layout_layout_constraintHeight_default = 3570;
        public static final int Layout_layout_constraintHeight_max = 3571;
        public static final int Layout_layout_constraintHeight_min = 3572;
        public static final int Layout_layout_constraintHeight_percent = 3573;
        public static final int Layout_layout_constraintHorizontal_bias = 3574;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 3575;
        public static final int Layout_layout_constraintHorizontal_weight = 3576;
        public static final int Layout_layout_constraintLeft_creator = 3577;
        public static final int Layout_layout_constraintLeft_toLeftOf = 3578;
        public static final int Layout_layout_constraintLeft_toRightOf = 3579;
        public static final int Layout_layout_constraintRight_creator = 3580;
        public static final int Layout_layout_constraintRight_toLeftOf = 3581;
        public static final int Layout_layout_constraintRight_toRightOf = 3582;
        public static final int Layout_layout_constraintStart_toEndOf = 3583;
        public static final int Layout_layout_constraintStart_toStartOf = 3584;
        public static final int Layout_layout_constraintTop_creator = 3585;
        public static final int Layout_layout_constraintTop_toBottomOf = 3586;
        public static final int Layout_layout_constraintTop_toTopOf = 3587;
        public static final int Layout_layout_constraintVertical_bias = 3588;
        public static final int Layout_layout_constraintVertical_chainStyle = 3589;
        public static final int Layout_layout_constraintVertical_weight = 3590;
        public static final int Layout_layout_constraintWidth_default = 3591;
        public static final int Layout_layout_constraintWidth_max = 3592;
        public static final int Layout_layout_constraintWidth_min = 3593;
        public static final int Layout_layout_constraintWidth_percent = 3594;
        public static final int Layout_layout_editor_absoluteX = 3595;
        public static final int Layout_layout_editor_absoluteY = 3596;
        public static final int Layout_layout_goneMarginBottom = 3597;
        public static final int Layout_layout_goneMarginEnd = 3598;
        public static final int Layout_layout_goneMarginLeft = 3599;
        public static final int Layout_layout_goneMarginRight = 3600;
        public static final int Layout_layout_goneMarginStart = 3601;
        public static final int Layout_layout_goneMarginTop = 3602;
        /**
         * maxHeight, maxWidth, minHeight and minWidth, at 3603 through 3606, close the Layout
         * group, which spans 67 numbers from 3540. They sit after every layout_ suffix because m
         * sorts after l.
         */
        public static final int Layout_maxHeight = 3603;
        public static final int Layout_maxWidth = 3604;
        public static final int Layout_minHeight = 3605;
        public static final int Layout_minWidth = 3606;
        /**
         * LinearLayoutCompat's nine entries take 3607 through 3615, and the four
         * LinearLayoutCompat_Layout entries follow at 3616 through 3619. In this group declaration
         * order and numeric order agree.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 3607;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3608;
        public static final int LinearLayoutCompat_android_gravity = 3609;
        public static final int LinearLayoutCompat_android_orientation = 3610;
        public static final int LinearLayoutCompat_android_weightSum = 3611;
        public static final int LinearLayoutCompat_divider = 3612;
        public static final int LinearLayoutCompat_dividerPadding = 3613;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3614;
        public static final int LinearLayoutCompat_showDividers = 3615;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3616;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3617;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3618;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3619;
        /**
         * ListPopupWindow's two dropdown offsets hold 3620 and 3621.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3620;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3621;
        /**
         * The 16 MaterialButton entries run 3622 through 3637: four android_inset entries, then
         * backgroundTint through strokeWidth.
         */
        public static final int MaterialButton_android_insetBottom = 3622;
        public static final int MaterialButton_android_insetLeft = 3623;
        public static final int MaterialButton_android_insetRight = 3624;
        public static final int MaterialButton_android_insetTop = 3625;
        public static final int MaterialButton_backgroundTint = 3626;
        public static final int MaterialButton_backgroundTintMode = 3627;
        public static final int MaterialButton_cornerRadius = 3628;
        public static final int MaterialButton_icon = 3629;
        public static final int MaterialButton_iconGravity = 3630;
        public static final int MaterialButton_iconPadding = 3631;
        public static final int MaterialButton_iconSize = 3632;
        public static final int MaterialButton_iconTint = 3633;
        public static final int MaterialButton_iconTintMode = 3634;
        public static final int MaterialButton_rippleColor = 3635;
        public static final int MaterialButton_strokeColor = 3636;
        public static final int MaterialButton_strokeWidth = 3637;
        /**
         * MaterialCardView_strokeColor is 3638 and MaterialCardView_strokeWidth is 3639. The
         * MaterialButton fields with the same suffixes are 3636 and 3637.
         */
        public static final int MaterialCardView_strokeColor = 3638;
        public static final int MaterialCardView_strokeWidth = 3639;
        /**
         * The 32 MaterialComponentsTheme entries run 3640 through 3671.
         * MaterialComponentsTheme_textAppearanceOverline is 3668, while the attr field
         * textAppearanceOverline is 830; a styleable constant is not an attr constant even when
         * the suffix matches.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3640;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3641;
        public static final int MaterialComponentsTheme_chipGroupStyle = 3642;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3643;
        public static final int MaterialComponentsTheme_chipStyle = 3644;
        public static final int MaterialComponentsTheme_colorAccent = 3645;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3646;
        public static final int MaterialComponentsTheme_colorPrimary = 3647;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3648;
        public static final int MaterialComponentsTheme_colorSecondary = 3649;
        public static final int MaterialComponentsTheme_editTextStyle = 3650;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3651;
        public static final int MaterialComponentsTheme_materialButtonStyle = 3652;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3653;
        public static final int MaterialComponentsTheme_navigationViewStyle = 3654;
        public static final int MaterialComponentsTheme_scrimBackground = 3655;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3656;
        public static final int MaterialComponentsTheme_tabStyle = 3657;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3658;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3659;
        public static final int MaterialComponentsTheme_textAppearanceButton = 3660;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3661;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3662;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3663;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3664;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3665;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3666;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3667;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 3668;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3669;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3670;
        public static final int MaterialComponentsTheme_textInputStyle = 3671;
        /**
         * MenuGroup's six android_ entries take 3672 through 3677, ahead of MenuItem.
         */
        public static final int MenuGroup_android_checkableBehavior = 3672;
        public static final int MenuGroup_android_enabled = 3673;
        public static final int MenuGroup_android_id = 3674;
        public static final int MenuGroup_android_menuCategory = 3675;
        public static final int MenuGroup_android_orderInCategory = 3676;
        public static final int MenuGroup_android_visible = 3677;
        /**
         * The 23 MenuItem entries run 3678 through 3700. alphabeticModifiers (3681) sorts before
         * android_alphabeticShortcut (3682) because l comes before n.
         */
        public static final int MenuItem_actionLayout = 3678;
        public static final int MenuItem_actionProviderClass = 3679;
        public static final int MenuItem_actionViewClass = 3680;
        public static final int MenuItem_alphabeticModifiers = 3681;
        public static final int MenuItem_android_alphabeticShortcut = 3682;
        public static final int MenuItem_android_checkable = 3683;
        public static final int MenuItem_android_checked = 3684;
        public static final int MenuItem_android_enabled = 3685;
        public static final int MenuItem_android_icon = 3686;
        public static final int MenuItem_android_id = 3687;
        public static final int MenuItem_android_menuCategory = 3688;
        public static final int MenuItem_android_numericShortcut = 3689;
        public static final int MenuItem_android_onClick = 3690;
        public static final int MenuItem_android_orderInCategory = 3691;
        public static final int MenuItem_android_title = 3692;
        public static final int MenuItem_android_titleCondensed = 3693;
        public static final int MenuItem_android_visible = 3694;
        public static final int MenuItem_contentDescription = 3695;
        public static final int MenuItem_iconTint = 3696;
        public static final int MenuItem_iconTintMode = 3697;
        public static final int MenuItem_numericModifiers = 3698;
        public static final int MenuItem_showAsAction = 3699;
        public static final int MenuItem_tooltipText = 3700;
        /**
         * MenuView has nine entries, 3701 through 3709, and MockView's six mock_ entries follow at
         * 3710 through 3715.
         */
        public static final int MenuView_android_headerBackground = 3701;
        public static final int MenuView_android_horizontalDivider = 3702;
        public static final int MenuView_android_itemBackground = 3703;
        public static final int MenuView_android_itemIconDisabledAlpha = 3704;
        public static final int MenuView_android_itemTextAppearance = 3705;
        public static final int MenuView_android_verticalDivider = 3706;
        public static final int MenuView_android_windowAnimationStyle = 3707;
        public static final int MenuView_preserveIconSpacing = 3708;
        public static final int MenuView_subMenuArrow = 3709;
        public static final int MockView_mock_diagonalsColor = 3710;
        public static final int MockView_mock_label = 3711;
        public static final int MockView_mock_labelBackgroundColor = 3712;
        public static final int MockView_mock_labelColor = 3713;
        public static final int MockView_mock_showDiagonals = 3714;
        public static final int MockView_mock_showLabel = 3715;
        /**
         * Motion's six entries take 3716 through 3721. MotionHelper, MotionLayout, MotionScene and
         * MotionTelltales follow in turn, each a longer prefix that starts with Motion and is
         * therefore numbered after it.
         */
        public static final int Motion_animate_relativeTo = 3716;
        public static final int Motion_drawPath = 3717;
        public static final int Motion_motionPathRotate = 3718;
        public static final int Motion_motionStagger = 3719;
        public static final int Motion_pathMotionArc = 3720;
        public static final int Motion_transitionEasing = 3721;
        public static final int MotionHelper_onHide = 3722;
        public static final int MotionHelper_onShow = 3723;
        /**
         * MotionLayout holds 3724 through 3729. Its layoutDescription at 3726 is separate from
         * ConstraintLayout_Layout_layoutDescription at 0xc81 (3201).
         */
        public static final int MotionLayout_applyMotionScene = 3724;
        public static final int MotionLayout_currentState = 3725;
        public static final int MotionLayout_layoutDescription = 3726;
        public static final int MotionLayout_motionDebug = 3727;
        public static final int MotionLayout_motionProgress = 3728;
        public static final int MotionLayout_showPaths = 3729;
        /**
         * MotionScene takes 3730 and 3731, and the three MotionTelltales telltales_ entries take
         * 3732 through 3734.
         */
        public static final int MotionScene_defaultDuration = 3730;
        public static final int MotionScene_layoutDuringTransition = 3731;
        public static final int MotionTelltales_telltales_tailColor = 3732;
        public static final int MotionTelltales_telltales_tailScale = 3733;
        public static final int MotionTelltales_telltales_velocityMode = 3734;
        /**
         * The 12 NavigationView entries run 3735 through 3746, from android_background to menu.
         */
        public static final int NavigationView_android_background = 3735;
        public static final int NavigationView_android_fitsSystemWindows = 3736;
        public static final int NavigationView_android_maxWidth = 3737;
        public static final int NavigationView_elevation = 3738;
        public static final int NavigationView_headerLayout = 3739;
        public static final int NavigationView_itemBackground = 3740;
        public static final int NavigationView_itemHorizontalPadding = 3741;
        public static final int NavigationView_itemIconPadding = 3742;
        public static final int NavigationView_itemIconTint = 3743;
        public static final int NavigationView_itemTextAppearance = 3744;
        public static final int NavigationView_itemTextColor = 3745;
        public static final int NavigationView_menu = 3746;
        /**
         * NumberPickerView has 27 npv_ entries, 3747 through 3773. The capital letters after npv_
         * set the order: MarginEndOfHint 3758, MarginStartOfHint 3759, MaxValue 3760, MinValue
         * 3761, since Mar, Max and Min sort that way.
         */
        public static final int NumberPickerView_npv_AlternativeHint = 3747;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 3748;
        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 3749;
        public static final int NumberPickerView_npv_DividerColor = 3750;
        public static final int NumberPickerView_npv_DividerHeight = 3751;
        public static final int NumberPickerView_npv_DividerMarginLeft = 3752;
        public static final int NumberPickerView_npv_DividerMarginRight = 3753;
        public static final int NumberPickerView_npv_EmptyItemHint = 3754;
        public static final int NumberPickerView_npv_HintText = 3755;
        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 3756;
        public static final int NumberPickerView_npv_ItemPaddingVertical = 3757;
        public static final int NumberPickerView_npv_MarginEndOfHint = 3758;
        public static final int NumberPickerView_npv_MarginStartOfHint = 3759;
        public static final int NumberPickerView_npv_MaxValue = 3760;
        public static final int NumberPickerView_npv_MinValue = 3761;
        public static final int NumberPickerView_npv_RespondChangeInMainThread = 3762;
        public static final int NumberPickerView_npv_RespondChangeOnDetached = 3763;
        public static final int NumberPickerView_npv_ShowCount = 3764;
        public static final int NumberPickerView_npv_ShowDivider = 3765;
        public static final int NumberPickerView_npv_TextArray = 3766;
        public static final int NumberPickerView_npv_TextColorHint = 3767;
        public static final int NumberPickerView_npv_TextColorNormal = 3768;
        public static final int NumberPickerView_npv_TextColorSelected = 3769;
        public static final int NumberPickerView_npv_TextSizeHint = 3770;
        public static final int NumberPickerView_npv_TextSizeNormal = 3771;
        public static final int NumberPickerView_npv_TextSizeSelected = 3772;
        public static final int NumberPickerView_npv_WrapSelectorWheel = 3773;
        /**
         * OnClick takes 3774 and 3775, and OnSwipe's twelve entries follow at 3776 through 3787,
         * from dragDirection to touchRegionId.
         */
        public static final int OnClick_clickAction = 3774;
        public static final int OnClick_targetId = 3775;
        public static final int OnSwipe_dragDirection = 3776;
        public static final int OnSwipe_dragScale = 3777;
        public static final int OnSwipe_dragThreshold = 3778;
        public static final int OnSwipe_limitBoundsTo = 3779;
        public static final int OnSwipe_maxAcceleration = 3780;
        public static final int OnSwipe_maxVelocity = 3781;
        public static final int OnSwipe_moveWhenScrollAtTop = 3782;
        public static final int OnSwipe_nestedScrollFlags = 3783;
        public static final int OnSwipe_onTouchUp = 3784;
        public static final int OnSwipe_touchAnchorId = 3785;
        public static final int OnSwipe_touchAnchorSide = 3786;
        public static final int OnSwipe_touchRegionId = 3787;
        /**
         * OvalView_bgColor is the lone entry of its group, at 3788.
         */
        public static final int OvalView_bgColor = 3788;
        /**
         * PopupWindowBackgroundState is declared before PopupWindow but holds 3792, the number
         * after PopupWindow's three entries at 3789 through 3791.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 3792;
        public static final int PopupWindow_android_popupAnimationStyle = 3789;
        public static final int PopupWindow_android_popupBackground = 3790;
        public static final int PopupWindow_overlapAnchor = 3791;
        /**
         * PortView's nine entries take 3793 through 3801. Suffixes such as backgroup_color are
         * spelled as shown and must be referenced that way.
         */
        public static final int PortView_backgroup_color = 3793;
        public static final int PortView_divide_line_color = 3794;
        public static final int PortView_divide_line_interval = 3795;
        public static final int PortView_divide_line_length = 3796;
        public static final int PortView_line_orientation = 3797;
        public static final int PortView_port_shape_color = 3798;
        public static final int PortView_port_shape_diameter = 3799;
        public static final int PortView_port_shape_padding = 3800;
        public static final int PortView_port_shape_type = 3801;
        /**
         * PropertySet's five entries hold 3802 through 3806.
         */
        public static final int PropertySet_android_alpha = 3802;
        public static final int PropertySet_android_visibility = 3803;
        public static final int PropertySet_layout_constraintTag = 3804;
        public static final int PropertySet_motionProgress = 3805;
        public static final int PropertySet_visibilityMode = 3806;
        /**
         * RecycleListView holds 3807 and 3808, ahead of RecyclerView's twelve entries at 3809
         * through 3820, because the capital L of RecycleList sorts before the r of Recycler.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 3807;
        public static final int RecycleListView_paddingTopNoTitle = 3808;
        public static final int RecyclerView_android_clipToPadding = 3809;
        public static final int RecyclerView_android_descendantFocusability = 3810;
        public static final int RecyclerView_android_orientation = 3811;
        public static final int RecyclerView_fastScrollEnabled = 3812;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3813;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3814;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3815;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3816;
        public static final int RecyclerView_layoutManager = 3817;
        public static final int RecyclerView_reverseLayout = 3818;
        public static final int RecyclerView_spanCount = 3819;
        public static final int RecyclerView_stackFromEnd = 3820;
        /**
         * ScrimInsetsFrameLayout holds 3821 and ScrollingViewBehavior_Layout holds 3822, ordered
         * by Scri before Scro.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 3821;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3822;
        /**
         * The 17 SearchView entries run 3823 through 3839, from android_focusable to voiceIcon.
         */
        public static final int SearchView_android_focusable = 3823;
        public static final int SearchView_android_imeOptions = 3824;
        public static final int SearchView_android_inputType = 3825;
        public static final int SearchView_android_maxWidth = 3826;
        public static final int SearchView_closeIcon = 3827;
        public static final int SearchView_commitIcon = 3828;
        public static final int SearchView_defaultQueryHint = 3829;
        public static final int SearchView_goIcon = 3830;
        public static final int SearchView_iconifiedByDefault = 3831;
        public static final int SearchView_layout = 3832;
        public static final int SearchView_queryBackground = 3833;
        public static final int SearchView_queryHint = 3834;
        public static final int SearchView_searchHintIcon = 3835;
        public static final int SearchView_searchIcon = 3836;
        public static final int SearchView_submitBackground = 3837;
        public static final int SearchView_suggestionRowLayout = 3838;
        public static final int SearchView_voiceIcon = 3839;
        /**
         * Snackbar takes 3840 and 3841, and SnackbarLayout follows with 3842 through 3844.
         */
        public static final int Snackbar_snackbarButtonStyle = 3840;
        public static final int Snackbar_snackbarStyle = 3841;
        public static final int SnackbarLayout_android_maxWidth = 3842;
        public static final int SnackbarLayout_elevation = 3843;
        public static final int SnackbarLayout_maxActionInlineWidth = 3844;
        /**
         * Spinner's five entries take 3845 through 3849. Spinner_android_popupBackground (3847) is
         * a different number from PopupWindow_android_popupBackground (3790).
         */
        public static final int Spinner_android_dropDownWidth = 3845;
        public static final int Spinner_android_entries = 3846;
        public static final int Spinner_android_popupBackground = 3847;
        public static final int Spinner_android_prompt = 3848;
        public static final int Spinner_popupTheme = 3849;
        /**
         * State takes 3850 and 3851, then StateListDrawable 3852 through 3857.
         * StateListDrawableItem is declared among them but holds 3858, and StateSet ends the run
         * at 3859.
         */
        public static final int State_android_id = 3850;
        public static final int State_constraints = 3851;
        public static final int StateListDrawableItem_android_drawable = 3858;
        public static final int StateListDrawable_android_constantSize = 3852;
        public static final int StateListDrawable_android_dither = 3853;
        public static final int StateListDrawable_android_enterFadeDuration = 3854;
        public static final int StateListDrawable_android_exitFadeDuration = 3855;
        public static final int StateListDrawable_android_variablePadding = 3856;
        public static final int StateListDrawable_android_visible = 3857;
        public static final int StateSet_defaultState = 3859;
        /**
         * StickyScrollView holds 3860 and 3861.
         */
        public static final int StickyScrollView_stuckShadowDrawable = 3860;
        public static final int StickyScrollView_stuckShadowHeight = 3861;
        /**
         * SwitchButton has 21 ksw entries, 3862 through 3882. The thumb entries run Color,
         * Drawable, Height, Margin, MarginBottom, MarginLeft, MarginRight, MarginTop, Radius,
         * Width, with each shorter name before the longer names it begins.
         */
        public static final int SwitchButton_kswAnimationDuration = 3862;
        public static final int SwitchButton_kswAutoAdjustTextPosition = 3863;
        public static final int SwitchButton_kswBackColor = 3864;
        public static final int SwitchButton_kswBackDrawable = 3865;
        public static final int SwitchButton_kswBackMeasureRatio = 3866;
        public static final int SwitchButton_kswBackRadius = 3867;
        public static final int SwitchButton_kswFadeBack = 3868;
        public static final int SwitchButton_kswTextMarginH = 3869;
        public static final int SwitchButton_kswTextOff = 3870;
        public static final int SwitchButton_kswTextOn = 3871;
        public static final int SwitchButton_kswThumbColor = 3872;
        public static final int SwitchButton_kswThumbDrawable = 3873;
        public static final int SwitchButton_kswThumbHeight = 3874;
        public static final int SwitchButton_kswThumbMargin = 3875;
        public static final int SwitchButton_kswThumbMarginBottom = 3876;
        public static final int SwitchButton_kswThumbMarginLeft = 3877;
        public static final int SwitchButton_kswThumbMarginRight = 3878;
        public static final int SwitchButton_kswThumbMarginTop = 3879;
        public static final int SwitchButton_kswThumbRadius = 3880;
        public static final int SwitchButton_kswThumbWidth = 3881;
        public static final int SwitchButton_kswTintColor = 3882;
        /**
         * SwitchCompat's 14 entries take 3883 through 3896, and TabItem's three android_ entries
         * follow at 3897 through 3899.
         */
        public static final int SwitchCompat_android_textOff = 3883;
        public static final int SwitchCompat_android_textOn = 3884;
        public static final int SwitchCompat_android_thumb = 3885;
        public static final int SwitchCompat_showText = 3886;
        public static final int SwitchCompat_splitTrack = 3887;
        public static final int SwitchCompat_switchMinWidth = 3888;
        public static final int SwitchCompat_switchPadding = 3889;
        public static final int SwitchCompat_switchTextAppearance = 3890;
        public static final int SwitchCompat_thumbTextPadding = 3891;
        public static final int SwitchCompat_thumbTint = 3892;
        public static final int SwitchCompat_thumbTintMode = 3893;
        public static final int SwitchCompat_track = 3894;
        public static final int SwitchCompat_trackTint = 3895;
        public static final int SwitchCompat_trackTintMode = 3896;
        public static final int TabItem_android_icon = 3897;
        public static final int TabItem_android_layout = 3898;
        public static final int TabItem_android_text = 3899;
        /**
         * TabLayout's 21 entries run 3900 through 3920. TabLayout_tabRippleColor, at 3920, is the
         * highest number in styleable and in the whole of R2.
         */
        public static final int TabLayout_tabBackground = 3900;
        public static final int TabLayout_tabContentStart = 3901;
        public static final int TabLayout_tabGravity = 3902;
        public static final int TabLayout_tabIconTint = 3903;
        public static final int TabLayout_tabIconTintMode = 3904;
        public static final int TabLayout_tabIndicator = 3905;
        public static final int TabLayout_tabIndicatorAnimationDuration = 3906;
        public static final int TabLayout_tabIndicatorColor = 3907;
        public static final int TabLayout_tabIndicatorFullWidth = 3908;
        public static final int TabLayout_tabIndicatorGravity = 3909;
        public static final int TabLayout_tabIndicatorHeight = 3910;
        public static final int TabLayout_tabInlineLabel = 3911;
        public static final int TabLayout_tabMaxWidth = 3912;
        public static final int TabLayout_tabMinWidth = 3913;
        public static final int TabLayout_tabMode = 3914;
        public static final int TabLayout_tabPadding = 3915;
        public static final int TabLayout_tabPaddingBottom = 3916;
        public static final int TabLayout_tabPaddingEnd = 3917;
        public static final int TabLayout_tabPaddingStart = 3918;
        public static final int TabLayout_tabPaddingTop = 3919;
        public static final int TabLayout_tabRippleColor = 3920;
  }

    /**
     * style holds 66 entries, 2523 through 2588, each one above the last in declaration order. The
     * run ends well below styleable's lowest value of 2905.
     */
    public static final class style {
    /**
     * The Widget_AppCompat entries fill 2523 through 2538, and Widget_Compat follows at 2539
     * because the capital A sorts before C.
     */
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

    /**
     * The ten Widget_Design entries take 2541 through 2550, from AppBarLayout to TextInputLayout.
     */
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

    /**
     * Widget_MaterialComponents covers 2551 through 2586. Variants extend a base name, so Button
     * is 2556 and Button_Icon is 2557.
     */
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

    /**
     * Here ChipGroup (2567) comes before Chip_Action (2568) both in the source and in number,
     * because the capital G sorts before the underscore. In styleable, by contrast, the Chip
     * attributes are numbered ahead of ChipGroup's.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2567;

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
     * dialogStyle, at 2588, comes last because a lowercase d sorts after every name that begins
     * with the capital W.
     */
    public static final int dialogStyle = 2588;
    }

    /**
     * string holds 63 entries, 2014 through 2076. The run starts one past menu's last value, 2013.
     */
    public static final class string {
	/**
	 * The 39 abc_ strings take 2014 through 2052. The shortcut labels run alt, ctrl, delete,
	 * enter, function, meta, shift, space, sym in alphabetical order.
	 */
	public static final int abc_action_bar_home_description=2014;

	public static final int abc_action_bar_up_description=2015;

	public static final int abc_action_menu_overflow_description=2016;

	public static final int abc_action_mode_done=2017;

	public static final int abc_activity_chooser_view_see_all=2018;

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

	/**
	 * app_name (2053) precedes appbar_scrolling_view_behavior (2054) because the underscore sorts
	 * before b. config_app_name (2058) and share_app_name (2075) are separate constants.
	 */
	public static final int app_name=2053;

	public static final int appbar_scrolling_view_behavior=2054;

	public static final int bottom_sheet_behavior=2055;

	public static final int character_counter_content_description=2056;

	public static final int character_counter_pattern=2057;

	public static final int config_app_name=2058;

	/**
	 * dialog_common_info_cancel is 2059 here, while layout has its own dialog_common_info at 1982.
	 * A name under one nested class is unrelated to a similar name under another.
	 */
	public static final int dialog_common_info_cancel=2059;

	public static final int dialog_common_info_determine=2060;

	public static final int fab_transformation_scrim_behavior=2061;

	public static final int fab_transformation_sheet_behavior=2062;

	public static final int hide_bottom_view_on_scroll_behavior=2063;

	public static final int hide_email_start=2064;

	public static final int layout_string_not_install_wxclient=2065;

	public static final int load_more_text=2066;

	public static final int mtrl_chip_close_icon_content_description=2067;

	/**
	 * password_digits is 2068 and password_toggle_content_description is 2069. The four
	 * path_password entries that follow take 2070 through 2073.
	 */
	public static final int password_digits=2068;

	public static final int password_toggle_content_description=2069;

	public static final int path_password_eye=2070;

	public static final int path_password_eye_mask_strike_through=2071;

	public static final int path_password_eye_mask_visible=2072;

	public static final int path_password_strike_through=2073;

	public static final int search_menu_title=2074;

	public static final int share_app_name=2075;

	/**
	 * status_bar_notification_info_overflow, at 2076, closes string. The integer class's
	 * status_bar_notification_info_maxnum is 1935, a separate constant.
	 */
	public static final int status_bar_notification_info_overflow=2076;
    }

    /**
     * menu's two entries, 2012 and 2013, sit exactly between layout's last value 2011 and string's
     * first value 2014.
     */
    public static final class menu {
    public static final int example_menu = 2012;
    public static final int example_menu2 = 2013;
    }

    /**
     * layout holds 76 entries, 1936 through 2011. The run starts one past integer's last value,
     * 1935.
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

	/**
	 * base_layout (1964) and base_webview_layout (1965) follow the 28 abc_ layouts at 1936 through
	 * 1963.
	 */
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

	/**
	 * The four dialog_ layouts take 1981 through 1984, ordered common_edit, common_info,
	 * common_title, permission_desc.
	 */
	public static final int dialog_common_edit=1981;

	public static final int dialog_common_info=1982;

	public static final int dialog_common_title=1983;

	public static final int dialog_permission_desc=1984;

	public static final int footer_layout=1985;

	public static final int item_view_layout=1986;

	public static final int layout_sticky_item_view=1987;

	public static final int mtrl_layout_snackbar=1988;

	public static final int mtrl_layout_snackbar_include=1989;

	/**
	 * The 15 notification_ layouts run 1990 through 2004, ordered by the text after notification_.
	 */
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

	/**
	 * ui_toolbar_layout, at 2011, ends layout.
	 */
	public static final int ui_toolbar_layout=2011;
    }

    /**
     * integer holds 16 entries, 1920 through 1935. Each field's number is its place in this run,
     * not the quantity its name mentions: common_password_max_length is 1925, directly between
     * cancel_button_image_alpha (1924) and config_tooltipAnimTime (1926).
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
    }

    /**
     * dimen holds 343 entries, 0x457 (1111) through 0x5ad (1453). The numbers are positions in
     * this run, not sizes.
     */
    public static final class dimen {
        /**
         * The 81 abc_ dimensions take 0x457 through 0x4a7 (1111 to 1191).
         * cardview_compat_inset_shadow continues at 0x4a8 (1192).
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
        /**
         * The design_ dimensions run 0x4b2 (1202) through 0x4dd (1245), each prefixed by the
         * component it belongs to.
         */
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
         * The 118 layout_dimen_ entries run 0x4ed (1261) through 0x562 (1378), and the size in a
         * name is not the field's value: layout_dimen_100dp holds 0x4ef (1263). They sort
         * character by character, so layout_dimen_0_5dp (0x4ed) precedes layout_dimen_0dp (0x4ee),
         * because the underscore sorts before d.
         */
        public static final int layout_dimen_0_5dp = 0x4ed;
        public static final int layout_dimen_0dp = 0x4ee;
        /**
         * layout_dimen_100dp (0x4ef) comes four places before layout_dimen_10dp (0x4f3, 1267),
         * because the digit 0 sorts before d. The dp and sp forms of a size are separate
         * constants, as layout_dimen_10sp at 0x4f4 shows.
         */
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
         * layout_dimen_16_5dp (0x508, 1288) precedes layout_dimen_16dp (0x509) for the same
         * reason, and layout_dimen_16sp follows at 0x50a.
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
         * layout_dimen_1_5dp (0x515, 1301) follows layout_dimen_19sp (0x514, 1300) because the
         * digit 9 sorts before the underscore. layout_dimen_1dp comes next at 0x516.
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
         * layout_dimen_n33dp, at 0x562 (1378), closes the group because the letter n sorts after
         * every digit.
         */
        public static final int layout_dimen_n33dp = 0x562;
        /**
         * The 48 mtrl_ dimensions run 0x563 (1379) through 0x592 (1426), and the 15 notification_
         * entries follow at 0x593 through 0x5a1.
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
        /**
         * The four subtitle_ dimensions take 0x5a2 through 0x5a5 (1442 to 1445). The eight
         * tooltip_ entries then close dimen at 0x5ad (1453).
         */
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
        public static final int tooltip_y_offset_touch = 0x5ad;
    }

    /**
     * anim holds the lowest numbers in R2, 1 through 33. Each of its 33 fields is one above the
     * one declared before it.
     */
    public static final class anim {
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

    /**
     * The six btn_checkbox entries take 13 through 18 and the six btn_radio entries take 19
     * through 24.
     */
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

    /**
     * dialog_enter and dialog_exit hold 29 and 30. fragment_fast_out_extra_slow_in at 31 and the
     * push_bottom pair at 32 and 33 finish the run.
     */
    public static final int dialog_enter=29;

    public static final int dialog_exit=30;

    public static final int fragment_fast_out_extra_slow_in=31;

    public static final int push_bottom_in=32;

    public static final int push_bottom_out=33;
    }

    /**
     * attr holds 124 entries, 828 through 951, each one above the one before. They sort with
     * capitals before the underscore and the underscore before lowercase, so textStartPadding
     * (856) precedes text_help_dimen (857), and text_spilt_top (871) precedes theme (872).
     */
    public static final class attr {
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

    /**
     * text_help_dimen is 857 here but 0xb60 (2912) as BasePageStyle_text_help_dimen in styleable.
     * The attr field and the styleable field with the same suffix are not interchangeable.
     */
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

    /**
     * toolbarId (893) and toolbarStyle (895) precede toolbar_background (896), because capitals
     * sort before the underscore. The toolbar_ entries then run through 909.
     */
    public static final int toolbarId=893;

    public static final int toolbarNavigationButtonStyle=894;

    public static final int toolbarStyle=895;

    /**
     * toolbar_background is 896 here, while styleable's BaseToolbar_toolbar_background is 0xb6f
     * (2927).
     */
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

    /**
     * upLineShow is 931 here and 0xbd2 (3026) as Circle_Line_View_upLineShow in styleable.
     */
    public static final int upLineShow=931;

    public static final int useCompatPadding=932;

    public static final int viewInflaterClass=933;

    public static final int visibilityMode=934;

    public static final int voiceIcon=935;

    /**
     * warmth is 936 here, while ImageFilterView_warmth is 3459. The wave entries that follow take
     * 937 through 941.
     */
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
     * windowNoTitle, at 951, is the last attr value. Like the window entries before it, it stays
     * far below the numbers used by every other nested class except anim.
     */
    public static final int windowNoTitle=951;
    }
}
