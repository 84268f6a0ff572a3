package com.syvatro.cbrand;

/**
 * Nested styleable constants that map view attribute names to resource
 * identifiers.
 */
public final class R2 {

  /** Styleable constant declarations by attribute name. */
  public static final class styleable {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. The compiler copies the number into every class that reads it, and a changed value
     * reaches those classes only when they are recompiled. The same property lets the fields serve
     * as switch case labels and annotation arguments. No two fields in this class share a value,
     * and all lie from 8227 to 8571; a new or changed entry must keep them distinct, or code
     * comparing them cannot tell the two attributes apart.
     */
    public static final int CoordinatorLayout_keylines = 8227;
    public static final int CoordinatorLayout_statusBarBackground = 8228;
    /**
     * These three are written in falling order, but their values rise: dodgeInsetEdges is 8233,
     * insetEdge 8234 and keyline 8235. Throughout the class, values within one group rise with the
     * attribute name in character order, not with the order of the lines. Code that walks these
     * values must not assume the textual order.
     */
    public static final int CoordinatorLayout_Layout_layout_keyline = 8235;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8234;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8233;

    /**
     * CountdownView is the largest group: 41 attributes numbered without gaps from 8236 to 8276,
     * all in character order of their names.
     */
    public static final int CountdownView_isConvertDaysToHours = 8236;
    public static final int CountdownView_isHideTimeBackground = 8237;
    public static final int CountdownView_isShowDay = 8238;
    public static final int CountdownView_isShowHour = 8239;
    public static final int CountdownView_isShowMillisecond = 8240;
    public static final int CountdownView_isShowMinute = 8241;
    public static final int CountdownView_isShowSecond = 8242;
    public static final int CountdownView_isShowTimeBgBorder = 8243;
    public static final int CountdownView_isShowTimeBgDivisionLine = 8244;
    public static final int CountdownView_isSuffixTextBold = 8245;
    public static final int CountdownView_isTimeTextBold = 8246;
    public static final int CountdownView_prefix = 8247;
    public static final int CountdownView_suffix = 8248;
    public static final int CountdownView_suffixDay = 8249;
    public static final int CountdownView_suffixDayLeftMargin = 8250;
    public static final int CountdownView_suffixDayRightMargin = 8251;
    public static final int CountdownView_suffixGravity = 8252;
    public static final int CountdownView_suffixHour = 8253;
    public static final int CountdownView_suffixHourLeftMargin = 8254;
    public static final int CountdownView_suffixHourRightMargin = 8255;
    public static final int CountdownView_suffixLRMargin = 8256;
    public static final int CountdownView_suffixMillisecond = 8257;
    public static final int CountdownView_suffixMillisecondLeftMargin = 8258;
    public static final int CountdownView_suffixMinute = 8259;
    public static final int CountdownView_suffixMinuteLeftMargin = 8260;
    public static final int CountdownView_suffixMinuteRightMargin = 8261;
    public static final int CountdownView_suffixSecond = 8262;
    public static final int CountdownView_suffixSecondLeftMargin = 8263;
    public static final int CountdownView_suffixSecondRightMargin = 8264;
    public static final int CountdownView_suffixTextColor = 8265;
    public static final int CountdownView_suffixTextSize = 8266;
    public static final int CountdownView_timeBgBorderColor = 8267;
    public static final int CountdownView_timeBgBorderRadius = 8268;
    public static final int CountdownView_timeBgBorderSize = 8269;
    public static final int CountdownView_timeBgColor = 8270;
    public static final int CountdownView_timeBgDivisionLineColor = 8271;
    public static final int CountdownView_timeBgDivisionLineSize = 8272;
    public static final int CountdownView_timeBgRadius = 8273;
    public static final int CountdownView_timeBgSize = 8274;
    public static final int CountdownView_timeTextColor = 8275;
    public static final int CountdownView_timeTextSize = 8276;

    /**
     * DesignTheme and MaterialComponentsTheme both declare bottomSheetDialogTheme and
     * bottomSheetStyle, as 8277–8278 here and 8526–8527 further down. The two pairs are not
     * interchangeable.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 8277;
    public static final int DesignTheme_bottomSheetStyle = 8278;

    public static final int DrawerArrowToggle_arrowHeadLength = 8279;
    public static final int DrawerArrowToggle_arrowShaftLength = 8280;
    public static final int DrawerArrowToggle_barLength = 8281;
    public static final int DrawerArrowToggle_color = 8282;
    public static final int DrawerArrowToggle_drawableSize = 8283;
    public static final int DrawerArrowToggle_gapBetweenBars = 8284;
    public static final int DrawerArrowToggle_spinBars = 8285;
    public static final int DrawerArrowToggle_thickness = 8286;

    public static final int EditNumView_edit_view_bg = 8287;
    public static final int EditNumView_max_input_length = 8288;
    public static final int EditNumView_middleBg = 8289;
    public static final int EditNumView_middle_txt_paddingLR = 8290;
    public static final int EditNumView_middle_txt_size = 8291;
    public static final int EditNumView_middle_width = 8292;
    public static final int EditNumView_minusString = 8293;
    public static final int EditNumView_plusString = 8294;
    public static final int EditNumView_plus_minus_paddingLR = 8295;
    public static final int EditNumView_plus_minus_txt_size = 8296;
    public static final int EditNumView_txtBgDrableLeft = 8297;
    public static final int EditNumView_txtBgDrableRight = 8298;
    public static final int EditNumView_txtColorStateListLeft = 8299;
    public static final int EditNumView_txtColorStateListRight = 8300;

    public static final int EditViewWithClose_hint = 8301;
    public static final int EditViewWithClose_maxLens = 8302;
    public static final int EditViewWithClose_password = 8303;

    /**
     * The Behavior_Layout attributes form a group of their own. Although written first, they are
     * numbered after the plain ExtendedFloatingActionButton attributes below: 8309 and 8310 follow
     * the 8304–8308 block.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8309;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8310;
    /**
     * The attribute name elevation appears in several groups with different values: 8304 here,
     * 8323 under FloatingActionButton and 8480 under MaterialButton. A value stands for a group
     * and attribute together, so a field taken from another group with the same attribute name
     * yields a different number.
     */
    public static final int ExtendedFloatingActionButton_elevation = 8304;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8305;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8306;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8307;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8308;

    public static final int FileNameTextView_ysf_fntMaxLines = 8311;
    public static final int FileNameTextView_ysf_fntText = 8312;
    public static final int FileNameTextView_ysf_fntTextColor = 8313;
    public static final int FileNameTextView_ysf_fntTextSize = 8314;

    public static final int FixedRatioFrameLayout_frame_layout_heightPercentReferW = 8315;
    public static final int FixedRatioFrameLayout_frame_layout_widthPercentReferH = 8316;

    public static final int FixedRatioImageView_layout_heightPercentReferW = 8317;
    public static final int FixedRatioImageView_layout_widthPercentReferH = 8318;

    /**
     * This entry belongs to the separate Behavior_Layout group, so its value 8336 comes after the
     * whole 8319–8335 run of plain FloatingActionButton attributes, despite being declared first.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8336;
    /**
     * android_enabled here is 8319, while MenuGroup_android_enabled is 8568. Each group keeps its
     * own number for the same platform attribute.
     */
    public static final int FloatingActionButton_android_enabled = 8319;
    public static final int FloatingActionButton_backgroundTint = 8320;
    public static final int FloatingActionButton_backgroundTintMode = 8321;
    public static final int FloatingActionButton_borderWidth = 8322;
    public static final int FloatingActionButton_elevation = 8323;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 8324;
    public static final int FloatingActionButton_fabCustomSize = 8325;
    public static final int FloatingActionButton_fabSize = 8326;
    public static final int FloatingActionButton_hideMotionSpec = 8327;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8328;
    public static final int FloatingActionButton_maxImageSize = 8329;
    public static final int FloatingActionButton_pressedTranslationZ = 8330;
    public static final int FloatingActionButton_rippleColor = 8331;
    public static final int FloatingActionButton_shapeAppearance = 8332;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 8333;
    public static final int FloatingActionButton_showMotionSpec = 8334;
    public static final int FloatingActionButton_useCompatPadding = 8335;

    public static final int FlowLayout_itemSpacing = 8337;
    public static final int FlowLayout_lineSpacing = 8338;

    public static final int FontFamily_fontProviderAuthority = 8339;
    public static final int FontFamily_fontProviderCerts = 8340;
    public static final int FontFamily_fontProviderFetchStrategy = 8341;
    public static final int FontFamily_fontProviderFetchTimeout = 8342;
    public static final int FontFamily_fontProviderPackage = 8343;
    public static final int FontFamily_fontProviderQuery = 8344;

    /**
     * An android_ prefix makes a separate constant from the bare name, not an alias. Each of the
     * five font attributes appears in both forms, and the bare form sits five higher: android_font
     * is 8345 and font is 8350, and android_ttcIndex is 8349 and ttcIndex is 8354.
     */
    public static final int FontFamilyFont_android_font = 8345;
    public static final int FontFamilyFont_android_fontStyle = 8346;
    public static final int FontFamilyFont_android_fontVariationSettings = 8347;
    public static final int FontFamilyFont_android_fontWeight = 8348;
    public static final int FontFamilyFont_android_ttcIndex = 8349;
    public static final int FontFamilyFont_font = 8350;
    public static final int FontFamilyFont_fontStyle = 8351;
    public static final int FontFamilyFont_fontVariationSettings = 8352;
    public static final int FontFamilyFont_fontWeight = 8353;
    public static final int FontFamilyFont_ttcIndex = 8354;

    public static final int ForegroundLinearLayout_android_foreground = 8355;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 8356;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 8357;

    /**
     * android_id occurs under both Fragment (8358) and MenuGroup (8569). The shared attribute name
     * does not make the values equal.
     */
    public static final int Fragment_android_id = 8358;
    public static final int Fragment_android_name = 8359;
    public static final int Fragment_android_tag = 8360;

    public static final int FragmentContainerView_android_name = 8361;
    public static final int FragmentContainerView_android_tag = 8362;

    public static final int FunctionItemView_fiv_icon_height_padding = 8363;
    public static final int FunctionItemView_fiv_icon_width_padding = 8364;
    public static final int FunctionItemView_fiv_image_icon = 8365;
    public static final int FunctionItemView_fiv_label_color = 8366;
    public static final int FunctionItemView_fiv_label_text = 8367;
    public static final int FunctionItemView_fiv_vice_label_color = 8368;
    public static final int FunctionItemView_fiv_vice_label_text = 8369;

    public static final int GifTextureView_gifSource = 8370;
    public static final int GifTextureView_isOpaque = 8371;

    public static final int GifView_freezesAnimation = 8372;
    public static final int GifView_loopCount = 8373;

    public static final int GradientColor_android_centerColor = 8374;
    public static final int GradientColor_android_centerX = 8375;
    public static final int GradientColor_android_centerY = 8376;
    public static final int GradientColor_android_endColor = 8377;
    public static final int GradientColor_android_endX = 8378;
    public static final int GradientColor_android_endY = 8379;
    public static final int GradientColor_android_gradientRadius = 8380;
    public static final int GradientColor_android_startColor = 8381;
    public static final int GradientColor_android_startX = 8382;
    public static final int GradientColor_android_startY = 8383;
    public static final int GradientColor_android_tileMode = 8384;
    public static final int GradientColor_android_type = 8385;

    public static final int GradientColorItem_android_color = 8386;
    public static final int GradientColorItem_android_offset = 8387;

    public static final int GrayLabelView_bg_alpha = 8388;
    public static final int GrayLabelView_bottomText = 8389;
    public static final int GrayLabelView_lineWidth = 8390;
    public static final int GrayLabelView_textSize = 8391;
    public static final int GrayLabelView_topText = 8392;

    public static final int IconRatingBar_starCount = 8393;
    public static final int IconRatingBar_starEmptyColor = 8394;
    public static final int IconRatingBar_starFullColor = 8395;
    public static final int IconRatingBar_starFullColorFive = 8396;
    public static final int IconRatingBar_starFullColorThree = 8397;
    public static final int IconRatingBar_starFullIcon = 8398;
    public static final int IconRatingBar_starIcon = 8399;
    public static final int IconRatingBar_starSize = 8400;
    public static final int IconRatingBar_starSpace = 8401;

    public static final int Insets_paddingBottomSystemWindowInsets = 8402;
    public static final int Insets_paddingLeftSystemWindowInsets = 8403;
    public static final int Insets_paddingRightSystemWindowInsets = 8404;

    public static final int ItemLayout_bottom_line_style = 8405;
    public static final int ItemLayout_item_height = 8406;
    public static final int ItemLayout_left_icon = 8407;
    public static final int ItemLayout_left_icon_color = 8408;
    public static final int ItemLayout_left_icon_size = 8409;
    public static final int ItemLayout_left_title_color = 8410;
    public static final int ItemLayout_left_title_hint = 8411;
    public static final int ItemLayout_left_title_hint_color = 8412;
    public static final int ItemLayout_left_title_res = 8413;
    public static final int ItemLayout_left_title_size = 8414;
    public static final int ItemLayout_right_icon = 8415;
    public static final int ItemLayout_right_icon_color = 8416;
    public static final int ItemLayout_right_icon_size = 8417;
    public static final int ItemLayout_right_text_color = 8418;
    public static final int ItemLayout_right_text_hint = 8419;
    public static final int ItemLayout_right_text_hint_color = 8420;
    public static final int ItemLayout_right_text_icon_color = 8421;
    public static final int ItemLayout_right_text_icon_res = 8422;
    public static final int ItemLayout_right_text_icon_size = 8423;
    public static final int ItemLayout_right_text_res = 8424;
    public static final int ItemLayout_right_text_size = 8425;
    public static final int ItemLayout_right_text_style = 8426;
    public static final int ItemLayout_show_left_icon = 8427;
    public static final int ItemLayout_show_right_hint = 8428;
    public static final int ItemLayout_show_right_line = 8429;

    public static final int LinearConstraintLayout_android_orientation = 8430;

    public static final int LinearLayoutCompat_android_baselineAligned = 8431;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 8432;
    public static final int LinearLayoutCompat_android_gravity = 8433;
    public static final int LinearLayoutCompat_android_orientation = 8434;
    public static final int LinearLayoutCompat_android_weightSum = 8435;
    public static final int LinearLayoutCompat_divider = 8436;
    public static final int LinearLayoutCompat_dividerPadding = 8437;
    public static final int LinearLayoutCompat_measureWithLargestChild = 8438;
    public static final int LinearLayoutCompat_showDividers = 8439;

    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8440;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8441;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8442;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8443;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8444;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8445;

    public static final int LottieAnimationView_lottie_autoPlay = 8446;
    public static final int LottieAnimationView_lottie_colorFilter = 8447;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 8448;
    public static final int LottieAnimationView_lottie_fallbackRes = 8449;
    public static final int LottieAnimationView_lottie_fileName = 8450;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 8451;
    public static final int LottieAnimationView_lottie_loop = 8452;
    public static final int LottieAnimationView_lottie_progress = 8453;
    public static final int LottieAnimationView_lottie_rawRes = 8454;
    public static final int LottieAnimationView_lottie_renderMode = 8455;
    public static final int LottieAnimationView_lottie_repeatCount = 8456;
    public static final int LottieAnimationView_lottie_repeatMode = 8457;
    public static final int LottieAnimationView_lottie_scale = 8458;
    public static final int LottieAnimationView_lottie_speed = 8459;
    public static final int LottieAnimationView_lottie_url = 8460;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 8461;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 8462;
    public static final int MaterialAlertDialog_backgroundInsetStart = 8463;
    public static final int MaterialAlertDialog_backgroundInsetTop = 8464;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 8465;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 8466;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 8467;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 8468;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 8469;

    public static final int MaterialAutoCompleteTextView_android_inputType = 8470;

    public static final int MaterialButton_android_background = 8471;
    public static final int MaterialButton_android_checkable = 8472;
    public static final int MaterialButton_android_insetBottom = 8473;
    public static final int MaterialButton_android_insetLeft = 8474;
    public static final int MaterialButton_android_insetRight = 8475;
    public static final int MaterialButton_android_insetTop = 8476;
    public static final int MaterialButton_backgroundTint = 8477;
    public static final int MaterialButton_backgroundTintMode = 8478;
    public static final int MaterialButton_cornerRadius = 8479;
    public static final int MaterialButton_elevation = 8480;
    public static final int MaterialButton_icon = 8481;
    public static final int MaterialButton_iconGravity = 8482;
    public static final int MaterialButton_iconPadding = 8483;
    public static final int MaterialButton_iconSize = 8484;
    public static final int MaterialButton_iconTint = 8485;
    public static final int MaterialButton_iconTintMode = 8486;
    public static final int MaterialButton_rippleColor = 8487;
    public static final int MaterialButton_shapeAppearance = 8488;
    public static final int MaterialButton_shapeAppearanceOverlay = 8489;
    public static final int MaterialButton_strokeColor = 8490;
    public static final int MaterialButton_strokeWidth = 8491;

    public static final int MaterialButtonToggleGroup_checkedButton = 8492;
    public static final int MaterialButtonToggleGroup_selectionRequired = 8493;
    public static final int MaterialButtonToggleGroup_singleSelection = 8494;

    public static final int MaterialCalendar_android_windowFullscreen = 8495;
    public static final int MaterialCalendar_dayInvalidStyle = 8496;
    public static final int MaterialCalendar_daySelectedStyle = 8497;
    public static final int MaterialCalendar_dayStyle = 8498;
    public static final int MaterialCalendar_dayTodayStyle = 8499;
    public static final int MaterialCalendar_rangeFillColor = 8500;
    public static final int MaterialCalendar_yearSelectedStyle = 8501;
    public static final int MaterialCalendar_yearStyle = 8502;
    public static final int MaterialCalendar_yearTodayStyle = 8503;

    public static final int MaterialCalendarItem_android_insetBottom = 8504;
    public static final int MaterialCalendarItem_android_insetLeft = 8505;
    public static final int MaterialCalendarItem_android_insetRight = 8506;
    public static final int MaterialCalendarItem_android_insetTop = 8507;
    public static final int MaterialCalendarItem_itemFillColor = 8508;
    public static final int MaterialCalendarItem_itemShapeAppearance = 8509;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8510;
    public static final int MaterialCalendarItem_itemStrokeColor = 8511;
    public static final int MaterialCalendarItem_itemStrokeWidth = 8512;
    public static final int MaterialCalendarItem_itemTextColor = 8513;

    public static final int MaterialCardView_android_checkable = 8514;
    public static final int MaterialCardView_cardForegroundColor = 8515;
    public static final int MaterialCardView_checkedIcon = 8516;
    public static final int MaterialCardView_checkedIconTint = 8517;
    public static final int MaterialCardView_rippleColor = 8518;
    public static final int MaterialCardView_shapeAppearance = 8519;
    public static final int MaterialCardView_shapeAppearanceOverlay = 8520;
    public static final int MaterialCardView_state_dragged = 8521;
    public static final int MaterialCardView_strokeColor = 8522;
    public static final int MaterialCardView_strokeWidth = 8523;

    public static final int MaterialCheckBox_buttonTint = 8524;
    public static final int MaterialCheckBox_useMaterialThemeColors = 8525;

    /**
     * This group runs without gaps for 32 attributes, from 8526 to 8557.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 8526;
    public static final int MaterialComponentsTheme_bottomSheetStyle = 8527;
    public static final int MaterialComponentsTheme_chipGroupStyle = 8528;
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 8529;
    public static final int MaterialComponentsTheme_chipStyle = 8530;
    public static final int MaterialComponentsTheme_colorAccent = 8531;
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 8532;
    public static final int MaterialComponentsTheme_colorPrimary = 8533;
    public static final int MaterialComponentsTheme_colorPrimaryDark = 8534;
    public static final int MaterialComponentsTheme_colorSecondary = 8535;
    public static final int MaterialComponentsTheme_editTextStyle = 8536;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 8537;
    public static final int MaterialComponentsTheme_materialButtonStyle = 8538;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 8539;
    public static final int MaterialComponentsTheme_navigationViewStyle = 8540;
    public static final int MaterialComponentsTheme_scrimBackground = 8541;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 8542;
    public static final int MaterialComponentsTheme_tabStyle = 8543;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 8544;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 8545;
    public static final int MaterialComponentsTheme_textAppearanceButton = 8546;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 8547;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 8548;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 8549;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 8550;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 8551;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 8552;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 8553;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 8554;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 8555;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 8556;
    public static final int MaterialComponentsTheme_textInputStyle = 8557;

    public static final int MaterialRadioButton_buttonTint = 8558;
    public static final int MaterialRadioButton_useMaterialThemeColors = 8559;

    public static final int MaterialShape_shapeAppearance = 8560;
    public static final int MaterialShape_shapeAppearanceOverlay = 8561;

    /**
     * The android_ and bare forms of lineHeight are distinct constants here as well, adjacent at
     * 8562 and 8563.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 8562;
    public static final int MaterialTextAppearance_lineHeight = 8563;

    /**
     * This group shows how character order sets the numbers: android_lineHeight is 8564,
     * android_textAppearance 8565 and lineHeight 8566. Because both android_ names sort first, the
     * bare lineHeight lands after textAppearance rather than next to its android_ twin.
     */
    public static final int MaterialTextView_android_lineHeight = 8564;
    public static final int MaterialTextView_android_textAppearance = 8565;
    public static final int MaterialTextView_lineHeight = 8566;

    public static final int MenuGroup_android_checkableBehavior = 8567;
    public static final int MenuGroup_android_enabled = 8568;
    public static final int MenuGroup_android_id = 8569;
    public static final int MenuGroup_android_menuCategory = 8570;
    public static final int MenuGroup_android_orderInCategory = 8571;
  }
}
