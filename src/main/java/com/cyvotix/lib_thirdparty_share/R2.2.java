package com.cyvotix.lib_thirdparty_share;

/**
 * Every member is a public static final int initialised with a literal, so each is a compile-time
 * constant. Java copies such values into the code that reads them. A class using these numbers
 * keeps the old value until it is recompiled, so a change here only takes effect after every user
 * is rebuilt as well. Being compile-time constants also lets them serve as case labels in a
 * switch, which a non-final field could not.
 */
public final class R2 {
  /**
   * The constants are grouped by name prefix, one run of values per group. Declaration order is
   * not numeric order. Names are listed in case-sensitive order, so a capitalised suffix such as
   * Behavior or Layout comes before lowercase ones. The values, by contrast, give a group's own
   * attributes first and its nested group after. Code that walks these fields by reflection or by
   * position must not assume the values ascend.
   */
  public static final class styleable {
    /**
     * The Constraint group runs without a gap from 3054 to 3162, which is 3162 - 3054 + 1 = 109
     * values. Inside the group the values rise with the attribute name, starting with
     * android_alpha at 3054. Adding or removing a name in the middle would shift every later value
     * in the run.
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

    public static final int Constraint_motionProgress = 3156;

    public static final int Constraint_motionStagger = 3157;

    public static final int Constraint_pathMotionArc = 3158;

    public static final int Constraint_pivotAnchor = 3159;

    public static final int Constraint_transitionEasing = 3160;

    public static final int Constraint_transitionPathRotate = 3161;

    public static final int Constraint_visibilityMode = 3162;

    /**
     * Nothing is declared between Constraint_visibilityMode at 3162 and this entry at 3327. The
     * ConstraintSet run shown here covers 3327 to 3365, which is 39 values. Its names are a subset
     * of the Constraint names, but the numbers differ, so a value from one group cannot stand in
     * for the same-named attribute of the other.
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

    public static final int ConstraintSet_transitionPathRotate = 3365;

    /**
     * The CoordinatorLayout_Layout entries, 3368 to 3374, are declared before the group's own
     * attributes but are numbered after them. CoordinatorLayout_keylines is 3366 and
     * statusBarBackground is 3367, so the nested group starts at 3366 + 2 = 3368.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 3368;

    public static final int CoordinatorLayout_Layout_layout_anchor = 3369;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3370;

    public static final int CoordinatorLayout_Layout_layout_behavior = 3371;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3372;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 3373;

    public static final int CoordinatorLayout_Layout_layout_keyline = 3374;

    /**
     * These two are the lowest values of the CoordinatorLayout prefix even though they are
     * declared last in it.
     */
    public static final int CoordinatorLayout_keylines = 3366;

    public static final int CoordinatorLayout_statusBarBackground = 3367;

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
     * DJEditText has a single constant at 3384. It sits between the CustomAttribute run, which
     * ends at 3383, and DesignTheme, which starts at 3385, so there is no free value on either
     * side of it.
     */
    public static final int DJEditText_cancleImg = 3384;

    public static final int DesignTheme_bottomSheetDialogTheme = 3385;

    public static final int DesignTheme_bottomSheetStyle = 3386;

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
     * At 3409 this is one past the last plain FloatingActionButton value, useCompatPadding at
     * 3408. It is declared first only because uppercase B sorts before lowercase b in the name.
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

    public static final int FlowLayout_itemSpacing = 3410;

    public static final int FlowLayout_lineSpacing = 3411;

    /**
     * FontFamilyFont, 3419 to 3428, is declared before FontFamily but numbered after it.
     * FontFamily ends at 3418, so FontFamilyFont begins at 3418 + 1.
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

    /**
     * FontFamily holds the seven values 3412 to 3418. Together with the ten FontFamilyFont values
     * they fill 3412 to 3428 without a gap.
     */
    public static final int FontFamily_fontProviderAuthority = 3412;

    public static final int FontFamily_fontProviderCerts = 3413;

    public static final int FontFamily_fontProviderFetchStrategy = 3414;

    public static final int FontFamily_fontProviderFetchTimeout = 3415;

    public static final int FontFamily_fontProviderPackage = 3416;

    public static final int FontFamily_fontProviderQuery = 3417;

    public static final int FontFamily_fontProviderSystemFontFamily = 3418;

    public static final int ForegroundLinearLayout_android_foreground = 3429;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 3430;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 3431;

    public static final int Fragment_android_id = 3432;

    public static final int Fragment_android_name = 3433;

    public static final int Fragment_android_tag = 3434;

    public static final int FragmentContainerView_android_name = 3435;

    public static final int FragmentContainerView_android_tag = 3436;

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

    public static final int ImageFilterView_altSrc = 3451;

    public static final int ImageFilterView_brightness = 3452;

    public static final int ImageFilterView_contrast = 3453;

    public static final int ImageFilterView_crossfade = 3454;

    public static final int ImageFilterView_overlay = 3455;

    public static final int ImageFilterView_round = 3456;

    public static final int ImageFilterView_roundPercent = 3457;

    public static final int ImageFilterView_saturation = 3458;

    public static final int ImageFilterView_warmth = 3459;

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
     * KeyAttribute, KeyCycle, KeyPosition, KeyTimeCycle and KeyTrigger follow one another with no
     * gaps, from 3460 to 3539. The end of each group is the start of the next minus one. For
     * example, KeyCycle_waveVariesBy is 3497 and KeyPosition_curveFit is 3498.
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
     * In this block neither the names nor the values follow the declaration order. orientation is
     * 3548 and width is 3547, yet both are declared before height at 3540. The android_ entries of
     * Layout are numbered by attribute name: layout_height 3540, the margins Bottom, End, Left,
     * Right, Start and Top at 3541 to 3546, layout_width 3547, and orientation 3548. A new entry
     * should be given its number by that name order, not by where it sits in the file.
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
     * From here the Layout values rise in declaration order again, continuing at 3548 + 1 = 3549.
     * They run without a gap to Layout_layout_constraintGuide_begin at 3567.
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
  }
}
