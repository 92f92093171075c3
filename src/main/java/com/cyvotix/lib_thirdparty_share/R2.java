package com.cyvotix.lib_thirdparty_share;

/**
 * Every member is a public static final int initialised with a literal, so each is a compile-time
 * constant. Java copies its value into each class that references it at compile time. After a
 * value changes here, code compiled against the old value keeps the old number until it is
 * recompiled.
 */
public final class R2 {
    /**
     * Entries are listed in name order, but the values do not always rise in that order. Code must
     * not infer one constant from its neighbour in the listing or from its position in the file.
     */
    public static final class styleable {
        /**
         * Names follow the pattern Group_attribute. Where the attribute part starts with android_,
         * it is a separate entry from the unprefixed attribute of the same name and has its own
         * value.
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
        public static final int BaseToolbar_toolbar_background = 0xb6f;
        public static final int BaseToolbar_toolbar_center_title_color = 0xb70;
        public static final int BaseToolbar_toolbar_center_title_size = 0xb71;
        public static final int BaseToolbar_toolbar_divide_color = 0xb72;
        public static final int BaseToolbar_toolbar_divide_height = 0xb73;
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
         * The values are consecutive only within runs. From 0xb59 up to 0xb7c, each entry is one
         * more than the entry above it. BottomAppBar_backgroundTint at 0xb7d continues that run,
         * so no gap marks where one group ends and the next begins.
         */
        public static final int BottomAppBar_backgroundTint = 0xb7d;
        public static final int BottomAppBar_fabAlignmentMode = 0xb7e;
        public static final int BottomAppBar_fabCradleMargin = 0xb7f;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0xb80;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0xb81;
        public static final int BottomAppBar_hideOnScroll = 0xb82;
        public static final int BottomNavigationView_elevation = 0xb83;
        public static final int BottomNavigationView_itemBackground = 0xb84;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0xb85;
        public static final int BottomNavigationView_itemIconSize = 0xb86;
        public static final int BottomNavigationView_itemIconTint = 0xb87;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0xb88;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0xb89;
        public static final int BottomNavigationView_itemTextColor = 0xb8a;
        public static final int BottomNavigationView_labelVisibilityMode = 0xb8b;
        public static final int BottomNavigationView_menu = 0xb8c;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0xb8d;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0xb8e;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0xb8f;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0xb90;
        public static final int ButtonBarLayout_allowStacking = 0xb91;
        public static final int Capability_queryPatterns = 0xb92;
        public static final int Capability_shortcutMatchRequired = 0xb93;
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
        public static final int CheckboxImageView_checkedResId = 0xba1;
        public static final int CheckboxImageView_checkedStatus = 0xba2;
        public static final int CheckboxImageView_normalResId = 0xba3;
        public static final int CheckedTextView_android_checkMark = 0xba4;
        public static final int CheckedTextView_checkMarkCompat = 0xba5;
        public static final int CheckedTextView_checkMarkTint = 0xba6;
        public static final int CheckedTextView_checkMarkTintMode = 0xba7;
        /**
         * ChipGroup is listed before Chip_ because 'G' sorts before '_'. Its values still continue
         * the Chip_ run: Chip_textStartPadding is 0xbc9 and ChipGroup_checkedChip is 0xbca, one
         * more. The Chip_ block below starts lower, at 0xba8, right after
         * CheckedTextView_checkMarkTintMode at 0xba7.
         */
        public static final int ChipGroup_checkedChip = 0xbca;
        public static final int ChipGroup_chipSpacing = 0xbcb;
        public static final int ChipGroup_chipSpacingHorizontal = 0xbcc;
        public static final int ChipGroup_chipSpacingVertical = 0xbcd;
        public static final int ChipGroup_singleLine = 0xbce;
        public static final int ChipGroup_singleSelection = 0xbcf;
        /**
         * This block covers 0xba8 through 0xbc9, which is 34 entries. Its values are lower than
         * those of the ChipGroup entries above it.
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
         * The Circle_Line_View entries resume after the ChipGroup run: ChipGroup_singleSelection
         * is 0xbcf and Circle_Line_View_downLineShow is 0xbd0.
         */
        public static final int Circle_Line_View_downLineShow = 0xbd0;
        public static final int Circle_Line_View_fillColor = 0xbd1;
        public static final int Circle_Line_View_upLineShow = 0xbd2;
        /**
         * The two Layout entries sort first because 'L' comes before lowercase letters, yet they
         * hold the highest values of this group, 0xbe3 and 0xbe4. The unprefixed entries below run
         * from 0xbd3 to 0xbe2.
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
         * ColorStateListItem_alpha (0xbe5) and ColorStateListItem_android_alpha (0xbe6) are
         * different constants. The same holds for lStar and android_lStar (0xbe9 and 0xbe8).
         * Reading with the wrong one of a pair gives a different value.
         */
        public static final int ColorStateListItem_alpha = 0xbe5;
        public static final int ColorStateListItem_android_alpha = 0xbe6;
        public static final int ColorStateListItem_android_color = 0xbe7;
        public static final int ColorStateListItem_android_lStar = 0xbe8;
        public static final int ColorStateListItem_lStar = 0xbe9;
        public static final int CompoundButton_android_button = 0xbea;
        public static final int CompoundButton_buttonCompat = 0xbeb;
        public static final int CompoundButton_buttonTint = 0xbec;
        public static final int CompoundButton_buttonTintMode = 0xbed;
        /**
         * The values jump here. CompoundButton_buttonTintMode is 0xbed and this entry is 0xc5b, so
         * the 109 values from 0xbee to 0xc5a do not appear in this class. No arithmetic across
         * this boundary lands on a listed entry.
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
         * The placeholder entries keep counting from the Layout run: layout_optimizationLevel is
         * 0xcb4, so placeholder_content is 0xcb5.
         */
        public static final int ConstraintLayout_placeholder_content = 0xcb5;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0xcb6;
        /**
         * Many ConstraintSet names repeat a ConstraintLayout_Layout attribute name, such as
         * flow_wrapMode, which is 0xced here and 0xc80 there. The group prefix is part of the
         * identity, and the two cannot be swapped.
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
         * This is the largest value in the class, 0xcfe. Any new entry must use a value that no
         * other entry already holds, so that the shared switch rule above still holds.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 0xcfe;
    }
}
