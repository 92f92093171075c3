package com.cyvotix.lib_thirdparty_share;

/**
 * Every field below is a static final int with a constant initializer, so each one is a
 * compile-time constant. Java copies the value into any class that uses it. If a number here
 * changes, classes compiled against the old value keep the old number until they are rebuilt.
 */
public final class R2 {

    /**
     * This block holds 353 names with values 3568 through 3920. The run has no gaps and no
     * repeats. A lookup built on these values can rely on each number mapping back to exactly one
     * name, and a switch over them will not hit a duplicate case label, which would be a compile
     * error.
     */
    public static final class styleable {
        /**
         * The block starts at 3568. Each later value is one higher than the one before it in value
         * order. The printed order of lines differs in two places, noted where it happens.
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
        public static final int Layout_maxHeight = 3603;
        public static final int Layout_maxWidth = 3604;
        public static final int Layout_minHeight = 3605;
        public static final int Layout_minWidth = 3606;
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
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3620;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3621;
        /**
         * The same attribute name gets its own number under each group prefix.
         * MaterialButton_strokeColor is 3636 and MaterialCardView_strokeColor is 3638. Comparing
         * against a value from the wrong group silently fails to match instead of raising an
         * error.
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
        /**
         * MaterialButton_iconTint (3633) and MenuItem_iconTint (3696) are different constants.
         * Code handling both kinds of view has to test each one separately.
         */
        public static final int MaterialButton_iconTint = 3633;
        public static final int MaterialButton_iconTintMode = 3634;
        public static final int MaterialButton_rippleColor = 3635;
        public static final int MaterialButton_strokeColor = 3636;
        public static final int MaterialButton_strokeWidth = 3637;
        public static final int MaterialCardView_strokeColor = 3638;
        public static final int MaterialCardView_strokeWidth = 3639;
        /**
         * The MaterialComponentsTheme_* run is 3640 to 3671, which is 32 consecutive values.
         * Inserting a name in the middle would shift every later value in this class by one. Any
         * caller compiled against the old numbers would then be stale.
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
        public static final int MenuGroup_android_checkableBehavior = 3672;
        public static final int MenuGroup_android_enabled = 3673;
        public static final int MenuGroup_android_id = 3674;
        public static final int MenuGroup_android_menuCategory = 3675;
        public static final int MenuGroup_android_orderInCategory = 3676;
        public static final int MenuGroup_android_visible = 3677;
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
        public static final int Motion_animate_relativeTo = 3716;
        public static final int Motion_drawPath = 3717;
        public static final int Motion_motionPathRotate = 3718;
        public static final int Motion_motionStagger = 3719;
        public static final int Motion_pathMotionArc = 3720;
        public static final int Motion_transitionEasing = 3721;
        public static final int MotionHelper_onHide = 3722;
        public static final int MotionHelper_onShow = 3723;
        public static final int MotionLayout_applyMotionScene = 3724;
        public static final int MotionLayout_currentState = 3725;
        public static final int MotionLayout_layoutDescription = 3726;
        public static final int MotionLayout_motionDebug = 3727;
        public static final int MotionLayout_motionProgress = 3728;
        public static final int MotionLayout_showPaths = 3729;
        public static final int MotionScene_defaultDuration = 3730;
        public static final int MotionScene_layoutDuringTransition = 3731;
        public static final int MotionTelltales_telltales_tailColor = 3732;
        public static final int MotionTelltales_telltales_tailScale = 3733;
        public static final int MotionTelltales_telltales_velocityMode = 3734;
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
        public static final int OvalView_bgColor = 3788;
        /**
         * Lines are sorted by plain character order, where 'B' (0x42) comes before '_' (0x5F).
         * That puts PopupWindowBackgroundState_ above PopupWindow_ in the file. The numbers follow
         * group order instead: PopupWindow_* takes 3789 to 3791, and this entry gets 3792. When
         * adding or renumbering, work from the values, not from top-to-bottom position.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 3792;
        /**
         * These three continue directly from OvalView_bgColor at 3788. The value that follows
         * them, 3792, is the line printed just above.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 3789;
        public static final int PopupWindow_android_popupBackground = 3790;
        public static final int PopupWindow_overlapAnchor = 3791;
        /**
         * The PortView_* run starts at 3793, right after the out-of-place 3792 above. Ascending
         * order resumes from this line.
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
        public static final int PropertySet_android_alpha = 3802;
        public static final int PropertySet_android_visibility = 3803;
        public static final int PropertySet_layout_constraintTag = 3804;
        public static final int PropertySet_motionProgress = 3805;
        public static final int PropertySet_visibilityMode = 3806;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 3821;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3822;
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
        public static final int Snackbar_snackbarButtonStyle = 3840;
        public static final int Snackbar_snackbarStyle = 3841;
        public static final int SnackbarLayout_android_maxWidth = 3842;
        public static final int SnackbarLayout_elevation = 3843;
        public static final int SnackbarLayout_maxActionInlineWidth = 3844;
        public static final int Spinner_android_dropDownWidth = 3845;
        public static final int Spinner_android_entries = 3846;
        public static final int Spinner_android_popupBackground = 3847;
        public static final int Spinner_android_prompt = 3848;
        public static final int Spinner_popupTheme = 3849;
        public static final int State_android_id = 3850;
        public static final int State_constraints = 3851;
        /**
         * This is the same ordering quirk seen with PopupWindow. 'I' (0x49) sorts before '_'
         * (0x5F), so StateListDrawableItem_ is printed first. Its value is 3858, after the
         * StateListDrawable_* run of 3852 to 3857 that follows it.
         */
        public static final int StateListDrawableItem_android_drawable = 3858;
        /**
         * These six values sit between State_constraints at 3851 and the 3858 printed above.
         * StateSet_defaultState then continues at 3859.
         */
        public static final int StateListDrawable_android_constantSize = 3852;
        public static final int StateListDrawable_android_dither = 3853;
        public static final int StateListDrawable_android_enterFadeDuration = 3854;
        public static final int StateListDrawable_android_exitFadeDuration = 3855;
        public static final int StateListDrawable_android_variablePadding = 3856;
        public static final int StateListDrawable_android_visible = 3857;
        /**
         * Ascending order resumes here. Every line from this one down is exactly one more than the
         * line before.
         */
        public static final int StateSet_defaultState = 3859;
        public static final int StickyScrollView_stuckShadowDrawable = 3860;
        public static final int StickyScrollView_stuckShadowHeight = 3861;
        /**
         * The SwitchButton_ksw* run takes 21 values, 3862 to 3882. The names are used exactly as
         * spelled. Code reading attributes must match them character for character.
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
         * SwitchCompat_android_textOn/textOff (3883, 3884) and SwitchButton_kswTextOn/kswTextOff
         * (3871, 3870) are unrelated numbers. Note that within SwitchButton, kswTextOff has the
         * lower value because names are ordered alphabetically, not by meaning.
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
         * TabLayout_* is the last group, 3900 to 3920. 3920 is the highest value in this class. A
         * new name sorting after TabLayout_tabRippleColor would take 3921 without shifting
         * anything above it.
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
        /**
         * This is the final entry. Together with 3568 at the top, it bounds the range of this
         * block, 353 values in all.
         */
        public static final int TabLayout_tabRippleColor = 3920;
    }
}
