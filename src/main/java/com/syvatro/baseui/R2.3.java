package com.syvatro.baseui;

/**
 * Every field in this class is a static final int with a literal initializer, so each one is a
 * compile-time constant. Java copies the value into every class that reads it, so an edited value
 * only reaches a caller after that caller is rebuilt. Being constants, they are also valid as
 * annotation element values and as switch case labels.
 */
public final class R2 {
  /**
   * No two names in this nested class share a value. Together they cover 9648 to 9651 and then
   * every integer from 9662 to 10009 exactly once. Keep values unique: if two names held the same
   * number, a switch using both as case labels would stop compiling with a duplicate label.
   */
  public static final class styleable {
    public static final int FontFamily_fontProviderFetchTimeout = 9648;

    public static final int FontFamily_fontProviderPackage = 9649;

    public static final int FontFamily_fontProviderQuery = 9650;

    public static final int FontFamily_fontProviderSystemFontFamily = 9651;

    /**
     * The numbering jumps here from 9651 to 9662. Nothing in this class depends on the values
     * being contiguous, so the gap has no effect on any name below.
     */
    public static final int ForegroundLinearLayout_android_foreground = 9662;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 9663;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 9664;

    public static final int Fragment_android_id = 9665;

    public static final int Fragment_android_name = 9666;

    public static final int Fragment_android_tag = 9667;

    /**
     * The same attribute name under a different prefix has its own value. For example,
     * Fragment_android_name is 9666 while FragmentContainerView_android_name is 9668. Code must
     * use the constant whose prefix matches the group it is reading, never a look-alike from
     * another group.
     */
    public static final int FragmentContainerView_android_name = 9668;

    public static final int FragmentContainerView_android_tag = 9669;

    public static final int FunctionItemView_fiv_icon_height_padding = 9670;

    public static final int FunctionItemView_fiv_icon_width_padding = 9671;

    public static final int FunctionItemView_fiv_image_icon = 9672;

    public static final int FunctionItemView_fiv_label_color = 9673;

    public static final int FunctionItemView_fiv_label_text = 9674;

    public static final int FunctionItemView_fiv_vice_label_color = 9675;

    public static final int FunctionItemView_fiv_vice_label_text = 9676;

    public static final int GifTextureView_gifSource = 9677;

    public static final int GifTextureView_isOpaque = 9678;

    public static final int GifView_freezesAnimation = 9679;

    public static final int GifView_loopCount = 9680;

    public static final int GradientColor_android_centerColor = 9681;

    public static final int GradientColor_android_centerX = 9682;

    public static final int GradientColor_android_centerY = 9683;

    public static final int GradientColor_android_endColor = 9684;

    public static final int GradientColor_android_endX = 9685;

    public static final int GradientColor_android_endY = 9686;

    public static final int GradientColor_android_gradientRadius = 9687;

    public static final int GradientColor_android_startColor = 9688;

    public static final int GradientColor_android_startX = 9689;

    public static final int GradientColor_android_startY = 9690;

    public static final int GradientColor_android_tileMode = 9691;

    public static final int GradientColor_android_type = 9692;

    public static final int GradientColorItem_android_color = 9693;

    public static final int GradientColorItem_android_offset = 9694;

    public static final int GrayLabelView_bg_alpha = 9695;

    public static final int GrayLabelView_bottomText = 9696;

    public static final int GrayLabelView_lineWidth = 9697;

    public static final int GrayLabelView_textSize = 9698;

    public static final int GrayLabelView_topText = 9699;

    public static final int IconRatingBar_starCount = 9700;

    public static final int IconRatingBar_starEmptyColor = 9701;

    public static final int IconRatingBar_starFullColor = 9702;

    public static final int IconRatingBar_starFullColorFive = 9703;

    public static final int IconRatingBar_starFullColorThree = 9704;

    public static final int IconRatingBar_starFullIcon = 9705;

    public static final int IconRatingBar_starIcon = 9706;

    public static final int IconRatingBar_starSize = 9707;

    public static final int IconRatingBar_starSpace = 9708;

    public static final int ImageFilterView_altSrc = 9709;

    public static final int ImageFilterView_brightness = 9710;

    public static final int ImageFilterView_contrast = 9711;

    public static final int ImageFilterView_crossfade = 9712;

    public static final int ImageFilterView_overlay = 9713;

    public static final int ImageFilterView_round = 9714;

    public static final int ImageFilterView_roundPercent = 9715;

    public static final int ImageFilterView_saturation = 9716;

    public static final int ImageFilterView_warmth = 9717;

    public static final int Insets_paddingBottomSystemWindowInsets = 9718;

    public static final int Insets_paddingLeftSystemWindowInsets = 9719;

    public static final int Insets_paddingRightSystemWindowInsets = 9720;

    public static final int ItemLayout_bottom_line_style = 9721;

    public static final int ItemLayout_item_height = 9722;

    public static final int ItemLayout_left_icon = 9723;

    public static final int ItemLayout_left_icon_color = 9724;

    public static final int ItemLayout_left_icon_size = 9725;

    public static final int ItemLayout_left_title_color = 9726;

    public static final int ItemLayout_left_title_hint = 9727;

    public static final int ItemLayout_left_title_hint_color = 9728;

    public static final int ItemLayout_left_title_res = 9729;

    public static final int ItemLayout_left_title_size = 9730;

    public static final int ItemLayout_right_icon = 9731;

    public static final int ItemLayout_right_icon_color = 9732;

    public static final int ItemLayout_right_icon_size = 9733;

    public static final int ItemLayout_right_text_color = 9734;

    public static final int ItemLayout_right_text_hint = 9735;

    public static final int ItemLayout_right_text_hint_color = 9736;

    public static final int ItemLayout_right_text_icon_color = 9737;

    public static final int ItemLayout_right_text_icon_res = 9738;

    public static final int ItemLayout_right_text_icon_size = 9739;

    public static final int ItemLayout_right_text_res = 9740;

    public static final int ItemLayout_right_text_size = 9741;

    public static final int ItemLayout_right_text_style = 9742;

    public static final int ItemLayout_show_left_icon = 9743;

    public static final int ItemLayout_show_right_hint = 9744;

    public static final int ItemLayout_show_right_line = 9745;

    public static final int KeyAttribute_android_alpha = 9746;

    public static final int KeyAttribute_android_elevation = 9747;

    public static final int KeyAttribute_android_rotation = 9748;

    public static final int KeyAttribute_android_rotationX = 9749;

    public static final int KeyAttribute_android_rotationY = 9750;

    public static final int KeyAttribute_android_scaleX = 9751;

    public static final int KeyAttribute_android_scaleY = 9752;

    public static final int KeyAttribute_android_transformPivotX = 9753;

    public static final int KeyAttribute_android_transformPivotY = 9754;

    public static final int KeyAttribute_android_translationX = 9755;

    public static final int KeyAttribute_android_translationY = 9756;

    public static final int KeyAttribute_android_translationZ = 9757;

    public static final int KeyAttribute_curveFit = 9758;

    public static final int KeyAttribute_framePosition = 9759;

    public static final int KeyAttribute_motionProgress = 9760;

    public static final int KeyAttribute_motionTarget = 9761;

    public static final int KeyAttribute_transitionEasing = 9762;

    public static final int KeyAttribute_transitionPathRotate = 9763;

    public static final int KeyCycle_android_alpha = 9764;

    public static final int KeyCycle_android_elevation = 9765;

    public static final int KeyCycle_android_rotation = 9766;

    public static final int KeyCycle_android_rotationX = 9767;

    public static final int KeyCycle_android_rotationY = 9768;

    public static final int KeyCycle_android_scaleX = 9769;

    public static final int KeyCycle_android_scaleY = 9770;

    public static final int KeyCycle_android_translationX = 9771;

    public static final int KeyCycle_android_translationY = 9772;

    public static final int KeyCycle_android_translationZ = 9773;

    public static final int KeyCycle_curveFit = 9774;

    public static final int KeyCycle_framePosition = 9775;

    public static final int KeyCycle_motionProgress = 9776;

    public static final int KeyCycle_motionTarget = 9777;

    public static final int KeyCycle_transitionEasing = 9778;

    public static final int KeyCycle_transitionPathRotate = 9779;

    public static final int KeyCycle_waveOffset = 9780;

    public static final int KeyCycle_wavePeriod = 9781;

    public static final int KeyCycle_waveShape = 9782;

    public static final int KeyCycle_waveVariesBy = 9783;

    public static final int KeyPosition_curveFit = 9784;

    public static final int KeyPosition_drawPath = 9785;

    public static final int KeyPosition_framePosition = 9786;

    public static final int KeyPosition_keyPositionType = 9787;

    public static final int KeyPosition_motionTarget = 9788;

    public static final int KeyPosition_pathMotionArc = 9789;

    public static final int KeyPosition_percentHeight = 9790;

    public static final int KeyPosition_percentWidth = 9791;

    public static final int KeyPosition_percentX = 9792;

    public static final int KeyPosition_percentY = 9793;

    public static final int KeyPosition_sizePercent = 9794;

    public static final int KeyPosition_transitionEasing = 9795;

    public static final int KeyTimeCycle_android_alpha = 9796;

    public static final int KeyTimeCycle_android_elevation = 9797;

    public static final int KeyTimeCycle_android_rotation = 9798;

    public static final int KeyTimeCycle_android_rotationX = 9799;

    public static final int KeyTimeCycle_android_rotationY = 9800;

    public static final int KeyTimeCycle_android_scaleX = 9801;

    public static final int KeyTimeCycle_android_scaleY = 9802;

    public static final int KeyTimeCycle_android_translationX = 9803;

    public static final int KeyTimeCycle_android_translationY = 9804;

    public static final int KeyTimeCycle_android_translationZ = 9805;

    public static final int KeyTimeCycle_curveFit = 9806;

    public static final int KeyTimeCycle_framePosition = 9807;

    public static final int KeyTimeCycle_motionProgress = 9808;

    public static final int KeyTimeCycle_motionTarget = 9809;

    public static final int KeyTimeCycle_transitionEasing = 9810;

    public static final int KeyTimeCycle_transitionPathRotate = 9811;

    public static final int KeyTimeCycle_waveDecay = 9812;

    public static final int KeyTimeCycle_waveOffset = 9813;

    public static final int KeyTimeCycle_wavePeriod = 9814;

    public static final int KeyTimeCycle_waveShape = 9815;

    public static final int KeyTrigger_framePosition = 9816;

    public static final int KeyTrigger_motionTarget = 9817;

    public static final int KeyTrigger_motion_postLayoutCollision = 9818;

    public static final int KeyTrigger_motion_triggerOnCollision = 9819;

    public static final int KeyTrigger_onCross = 9820;

    public static final int KeyTrigger_onNegativeCross = 9821;

    public static final int KeyTrigger_onPositiveCross = 9822;

    public static final int KeyTrigger_triggerId = 9823;

    public static final int KeyTrigger_triggerReceiver = 9824;

    public static final int KeyTrigger_triggerSlack = 9825;

    /**
     * In this Layout group the values do not follow the order the lines are written in.
     * layout_height has the lowest value (9826) and orientation, though declared first, has the
     * highest (9834). Within the group, the values rise in alphabetical order of the part after
     * "android_": height, the six margins, width, then orientation. Reordering these lines changes
     * nothing, and a value can never be inferred from a line's position.
     */
    public static final int Layout_android_orientation = 9834;

    public static final int Layout_android_layout_marginLeft = 9829;

    public static final int Layout_android_layout_marginTop = 9832;

    public static final int Layout_android_layout_marginRight = 9830;

    public static final int Layout_android_layout_marginBottom = 9827;

    public static final int Layout_android_layout_marginStart = 9831;

    public static final int Layout_android_layout_marginEnd = 9828;

    public static final int Layout_android_layout_width = 9833;

    public static final int Layout_android_layout_height = 9826;

    public static final int Layout_barrierAllowsGoneWidgets = 9835;

    public static final int Layout_barrierDirection = 9836;

    public static final int Layout_barrierMargin = 9837;

    public static final int Layout_chainUseRtl = 9838;

    public static final int Layout_constraint_referenced_ids = 9839;

    public static final int Layout_layout_constrainedHeight = 9840;

    public static final int Layout_layout_constrainedWidth = 9841;

    public static final int Layout_layout_constraintBaseline_creator = 9842;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 9843;

    public static final int Layout_layout_constraintBottom_creator = 9844;

    public static final int Layout_layout_constraintBottom_toBottomOf = 9845;

    public static final int Layout_layout_constraintBottom_toTopOf = 9846;

    public static final int Layout_layout_constraintCircle = 9847;

    public static final int Layout_layout_constraintCircleAngle = 9848;

    public static final int Layout_layout_constraintCircleRadius = 9849;

    public static final int Layout_layout_constraintDimensionRatio = 9850;

    public static final int Layout_layout_constraintEnd_toEndOf = 9851;

    public static final int Layout_layout_constraintEnd_toStartOf = 9852;

    public static final int Layout_layout_constraintGuide_begin = 9853;

    public static final int Layout_layout_constraintGuide_end = 9854;

    public static final int Layout_layout_constraintGuide_percent = 9855;

    public static final int Layout_layout_constraintHeight_default = 9856;

    public static final int Layout_layout_constraintHeight_max = 9857;

    public static final int Layout_layout_constraintHeight_min = 9858;

    public static final int Layout_layout_constraintHeight_percent = 9859;

    public static final int Layout_layout_constraintHorizontal_bias = 9860;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 9861;

    public static final int Layout_layout_constraintHorizontal_weight = 9862;

    public static final int Layout_layout_constraintLeft_creator = 9863;

    public static final int Layout_layout_constraintLeft_toLeftOf = 9864;

    public static final int Layout_layout_constraintLeft_toRightOf = 9865;

    public static final int Layout_layout_constraintRight_creator = 9866;

    public static final int Layout_layout_constraintRight_toLeftOf = 9867;

    public static final int Layout_layout_constraintRight_toRightOf = 9868;

    public static final int Layout_layout_constraintStart_toEndOf = 9869;

    public static final int Layout_layout_constraintStart_toStartOf = 9870;

    public static final int Layout_layout_constraintTop_creator = 9871;

    public static final int Layout_layout_constraintTop_toBottomOf = 9872;

    public static final int Layout_layout_constraintTop_toTopOf = 9873;

    public static final int Layout_layout_constraintVertical_bias = 9874;

    public static final int Layout_layout_constraintVertical_chainStyle = 9875;

    public static final int Layout_layout_constraintVertical_weight = 9876;

    public static final int Layout_layout_constraintWidth_default = 9877;

    public static final int Layout_layout_constraintWidth_max = 9878;

    public static final int Layout_layout_constraintWidth_min = 9879;

    public static final int Layout_layout_constraintWidth_percent = 9880;

    public static final int Layout_layout_editor_absoluteX = 9881;

    public static final int Layout_layout_editor_absoluteY = 9882;

    public static final int Layout_layout_goneMarginBottom = 9883;

    public static final int Layout_layout_goneMarginEnd = 9884;

    public static final int Layout_layout_goneMarginLeft = 9885;

    public static final int Layout_layout_goneMarginRight = 9886;

    public static final int Layout_layout_goneMarginStart = 9887;

    public static final int Layout_layout_goneMarginTop = 9888;

    public static final int Layout_maxHeight = 9889;

    public static final int Layout_maxWidth = 9890;

    public static final int Layout_minHeight = 9891;

    public static final int Layout_minWidth = 9892;

    /**
     * This orientation constant (9893) differs from Layout_android_orientation (9834) and
     * LinearLayoutCompat_android_orientation (9897). Choosing by suffix alone would pick up the
     * wrong group's value.
     */
    public static final int LinearConstraintLayout_android_orientation = 9893;

    public static final int LinearLayoutCompat_android_baselineAligned = 9894;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 9895;

    public static final int LinearLayoutCompat_android_gravity = 9896;

    public static final int LinearLayoutCompat_android_orientation = 9897;

    public static final int LinearLayoutCompat_android_weightSum = 9898;

    public static final int LinearLayoutCompat_divider = 9899;

    public static final int LinearLayoutCompat_dividerPadding = 9900;

    public static final int LinearLayoutCompat_measureWithLargestChild = 9901;

    public static final int LinearLayoutCompat_showDividers = 9902;

    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 9903;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 9904;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 9905;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 9906;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 9907;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 9908;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9909;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9910;

    public static final int LottieAnimationView_lottie_autoPlay = 9911;

    public static final int LottieAnimationView_lottie_colorFilter = 9912;

    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 9913;

    public static final int LottieAnimationView_lottie_fallbackRes = 9914;

    public static final int LottieAnimationView_lottie_fileName = 9915;

    public static final int LottieAnimationView_lottie_imageAssetsFolder = 9916;

    public static final int LottieAnimationView_lottie_loop = 9917;

    public static final int LottieAnimationView_lottie_progress = 9918;

    public static final int LottieAnimationView_lottie_rawRes = 9919;

    public static final int LottieAnimationView_lottie_renderMode = 9920;

    public static final int LottieAnimationView_lottie_repeatCount = 9921;

    public static final int LottieAnimationView_lottie_repeatMode = 9922;

    public static final int LottieAnimationView_lottie_scale = 9923;

    public static final int LottieAnimationView_lottie_speed = 9924;

    public static final int LottieAnimationView_lottie_url = 9925;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 9926;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 9927;

    public static final int MaterialAlertDialog_backgroundInsetStart = 9928;

    public static final int MaterialAlertDialog_backgroundInsetTop = 9929;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9930;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9931;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9932;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9933;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9934;

    public static final int MaterialAutoCompleteTextView_android_inputType = 9935;

    public static final int MaterialButton_android_background = 9936;

    public static final int MaterialButton_android_checkable = 9937;

    public static final int MaterialButton_android_insetBottom = 9938;

    public static final int MaterialButton_android_insetLeft = 9939;

    public static final int MaterialButton_android_insetRight = 9940;

    public static final int MaterialButton_android_insetTop = 9941;

    public static final int MaterialButton_backgroundTint = 9942;

    public static final int MaterialButton_backgroundTintMode = 9943;

    public static final int MaterialButton_cornerRadius = 9944;

    public static final int MaterialButton_elevation = 9945;

    public static final int MaterialButton_icon = 9946;

    public static final int MaterialButton_iconGravity = 9947;

    public static final int MaterialButton_iconPadding = 9948;

    public static final int MaterialButton_iconSize = 9949;

    public static final int MaterialButton_iconTint = 9950;

    public static final int MaterialButton_iconTintMode = 9951;

    public static final int MaterialButton_rippleColor = 9952;

    public static final int MaterialButton_shapeAppearance = 9953;

    public static final int MaterialButton_shapeAppearanceOverlay = 9954;

    public static final int MaterialButton_strokeColor = 9955;

    public static final int MaterialButton_strokeWidth = 9956;

    public static final int MaterialButtonToggleGroup_checkedButton = 9957;

    public static final int MaterialButtonToggleGroup_selectionRequired = 9958;

    public static final int MaterialButtonToggleGroup_singleSelection = 9959;

    public static final int MaterialCalendar_android_windowFullscreen = 9960;

    public static final int MaterialCalendar_dayInvalidStyle = 9961;

    public static final int MaterialCalendar_daySelectedStyle = 9962;

    public static final int MaterialCalendar_dayStyle = 9963;

    public static final int MaterialCalendar_dayTodayStyle = 9964;

    public static final int MaterialCalendar_nestedScrollable = 9965;

    public static final int MaterialCalendar_rangeFillColor = 9966;

    public static final int MaterialCalendar_yearSelectedStyle = 9967;

    public static final int MaterialCalendar_yearStyle = 9968;

    public static final int MaterialCalendar_yearTodayStyle = 9969;

    public static final int MaterialCalendarItem_android_insetBottom = 9970;

    public static final int MaterialCalendarItem_android_insetLeft = 9971;

    public static final int MaterialCalendarItem_android_insetRight = 9972;

    public static final int MaterialCalendarItem_android_insetTop = 9973;

    public static final int MaterialCalendarItem_itemFillColor = 9974;

    public static final int MaterialCalendarItem_itemShapeAppearance = 9975;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 9976;

    public static final int MaterialCalendarItem_itemStrokeColor = 9977;

    public static final int MaterialCalendarItem_itemStrokeWidth = 9978;

    public static final int MaterialCalendarItem_itemTextColor = 9979;

    public static final int MaterialCardView_android_checkable = 9980;

    public static final int MaterialCardView_cardForegroundColor = 9981;

    public static final int MaterialCardView_checkedIcon = 9982;

    public static final int MaterialCardView_checkedIconMargin = 9983;

    public static final int MaterialCardView_checkedIconSize = 9984;

    public static final int MaterialCardView_checkedIconTint = 9985;

    /**
     * rippleColor appears twice with different values: 9952 for MaterialButton and 9986 here for
     * MaterialCardView. The shapeAppearance, shapeAppearanceOverlay, strokeColor and strokeWidth
     * pairs likewise differ by exactly 34 between the two groups. That offset holds only for these
     * pairs and gives no rule for other names.
     */
    public static final int MaterialCardView_rippleColor = 9986;

    public static final int MaterialCardView_shapeAppearance = 9987;

    public static final int MaterialCardView_shapeAppearanceOverlay = 9988;

    public static final int MaterialCardView_state_dragged = 9989;

    public static final int MaterialCardView_strokeColor = 9990;

    public static final int MaterialCardView_strokeWidth = 9991;

    public static final int MaterialCheckBox_buttonTint = 9992;

    public static final int MaterialCheckBox_useMaterialThemeColors = 9993;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 9994;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 9995;

    public static final int MaterialComponentsTheme_chipGroupStyle = 9996;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 9997;

    public static final int MaterialComponentsTheme_chipStyle = 9998;

    public static final int MaterialComponentsTheme_colorAccent = 9999;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 10000;

    public static final int MaterialComponentsTheme_colorPrimary = 10001;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 10002;

    public static final int MaterialComponentsTheme_colorSecondary = 10003;

    public static final int MaterialComponentsTheme_editTextStyle = 10004;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10005;

    public static final int MaterialComponentsTheme_materialButtonStyle = 10006;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 10007;

    public static final int MaterialComponentsTheme_navigationViewStyle = 10008;

    public static final int MaterialComponentsTheme_scrimBackground = 10009;
  }
}
