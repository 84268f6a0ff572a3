/*
 * Declares only int constants, sorted by resource kind into nested classes (styleable, style,
 * string, plurals, menu, layout, drawable, id, anim, array, attr), with no methods, no mutable
 * state and no call order to keep. Every field is static, final and set from an integer literal.
 * The Java compiler therefore treats each one as a constant and copies its number into any class
 * that reads it, so a changed value reaches those readers only after they are recompiled. Within a
 * group the values mostly rise by one in the character order of the names, and the ranges of
 * different groups do not overlap, from anim at 1 up to styleable at 9277. Some groups write their
 * numbers in hexadecimal and others in decimal, which changes nothing at run time: 0x1ca5 and 7333
 * are the same int.
 */
package com.syvatro.cbrand;

/**
 * Nested styleable constants that map view attribute names to resource
 * identifiers.
 */
public final class R2 {

  /** Styleable constant declarations by attribute name. */
  public static final class styleable {

    /**
     * Styleable values start here at 8227 and end at 9277 with
     * YTRoundFrameLayout_yt_isRadiusAdjustBounds. Each name reads as a styleable name, an
     * underscore, then an attribute name, so CoordinatorLayout_keylines joins the
     * CoordinatorLayout prefix to the keylines attribute.
     */
    public static final int CoordinatorLayout_keylines = 8227;
    public static final int CoordinatorLayout_statusBarBackground = 8228;
    /**
     * These three CoordinatorLayout_Layout entries are listed in falling order, 8235, 8234, 8233.
     * The position of a line therefore says nothing about its value, and a new entry cannot be
     * numbered by adding one to the line above it.
     */
    public static final int CoordinatorLayout_Layout_layout_keyline = 8235;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8234;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8233;

    /**
     * The CountdownView entries run from 8236 to 8276 without a break, 41 values in the character
     * order of their attribute names, from isConvertDaysToHours through the suffix names to
     * timeTextSize.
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
    /**
     * CountdownView_timeBgBorderColor is 8267, while the attr group's constant with the bare name
     * timeBgBorderColor is 1234. They are two unrelated literals, so one cannot stand in for the
     * other.
     */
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
     * DesignTheme_bottomSheetDialogTheme (8277) and MaterialComponentsTheme_bottomSheetDialogTheme
     * (8526) share the attribute part of their names. The styleable prefix is the only thing that
     * tells these constants apart.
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

    /**
     * EditNumView spells txtBgDrableLeft and txtBgDrableRight (8297, 8298), while YTEditNumView
     * further down uses yt_txtBgDrawableLeft and yt_txtBgDrawableRight (9217, 9218). They are
     * separate constants, and a text search for one spelling does not find the other.
     */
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

    /**
     * EditViewWithClose has three entries, 8301 to 8303. Its hint constant is a different number
     * from TextInputLayout_android_hint (8932) and from the attr constant yt_hint (1400).
     */
    public static final int EditViewWithClose_hint = 8301;
    public static final int EditViewWithClose_maxLens = 8302;
    public static final int EditViewWithClose_password = 8303;

    /**
     * The two Behavior_Layout entries come first in the text but carry 8309 and 8310, above the
     * five plain ExtendedFloatingActionButton entries numbered 8304 to 8308. The longer prefix is
     * numbered after the shorter one even though it is written first.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8309;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8310;
    /**
     * Several styleables end in elevation, and each has its own number:
     * ExtendedFloatingActionButton 8304, FloatingActionButton 8323, MaterialButton 8480,
     * NavigationView 8626 and SnackbarLayout 8843.
     */
    public static final int ExtendedFloatingActionButton_elevation = 8304;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 8305;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 8306;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 8307;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8308;

    /**
     * The ysf_fnt attributes appear twice in this class. FileNameTextView_ysf_fntMaxLines here is
     * 8311, while the bare attr constant ysf_fntMaxLines is 1365. The attr group holds the bare
     * names and this group holds the prefixed ones.
     */
    public static final int FileNameTextView_ysf_fntMaxLines = 8311;
    public static final int FileNameTextView_ysf_fntText = 8312;
    public static final int FileNameTextView_ysf_fntTextColor = 8313;
    public static final int FileNameTextView_ysf_fntTextSize = 8314;

    /**
     * FixedRatioFrameLayout uses frame_layout_heightPercentReferW and FixedRatioImageView uses
     * layout_heightPercentReferW. The four constants, 8315 to 8318, are distinct and cannot be
     * swapped between the two prefixes.
     */
    public static final int FixedRatioFrameLayout_frame_layout_heightPercentReferW = 8315;
    public static final int FixedRatioFrameLayout_frame_layout_widthPercentReferH = 8316;

    public static final int FixedRatioImageView_layout_heightPercentReferW = 8317;
    public static final int FixedRatioImageView_layout_widthPercentReferH = 8318;

    /**
     * As with the extended button, the Behavior_Layout entry is listed first but holds 8336, one
     * past useCompatPadding at 8335. FloatingActionButton entries fill 8319 to 8336, and
     * FlowLayout resumes at 8337.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8336;
    /**
     * FloatingActionButton_android_enabled (8319) is separate from MenuGroup_android_enabled
     * (8568), MenuItem_android_enabled (8580), Slider_android_enabled (8751) and
     * TextInputLayout_android_enabled (8931). The same trailing name repeats under many prefixes,
     * each with its own value.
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
     * FontFamilyFont lists each font attribute twice, once with the android_ infix and once
     * without. FontFamilyFont_android_font is 8345 and FontFamilyFont_font is 8350, five apart,
     * because the five android_ names take 8345 to 8349 first.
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
     * Fragment and FragmentContainerView both have android_name and android_tag, at 8359 and 8360
     * and at 8361 and 8362. Only the prefix keeps each pair apart.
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

    /**
     * The twelve GradientColor entries run from 8374 to 8385 in spelling order. The center names
     * come before endColor, and startColor falls after gradientRadius, so the numbers follow
     * letters rather than the start, center and end order of a gradient.
     */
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

    /**
     * GradientColorItem is its own prefix with two entries, 8386 and 8387, numbered right after
     * GradientColor's last entry, android_type at 8385.
     */
    public static final int GradientColorItem_android_color = 8386;
    public static final int GradientColorItem_android_offset = 8387;

    /**
     * GrayLabelView_textSize (8391) shares its trailing name with the attr constant textSize
     * (1216). The two numbers are unrelated.
     */
    public static final int GrayLabelView_bg_alpha = 8388;
    public static final int GrayLabelView_bottomText = 8389;
    public static final int GrayLabelView_lineWidth = 8390;
    public static final int GrayLabelView_textSize = 8391;
    public static final int GrayLabelView_topText = 8392;

    /**
     * The nine IconRatingBar entries run from 8393 to 8401. starFullColorFive (8396) comes before
     * starFullColorThree (8397) because F sorts before T, not because of any count.
     */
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

    /**
     * ItemLayout has 25 entries, 8405 to 8429. bottom_line_style and item_height take 8405 and
     * 8406, the left_ names take 8407 to 8414, the right_ names 8415 to 8426, and the three show_
     * flags 8427 to 8429, all by spelling.
     */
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

    /**
     * LinearConstraintLayout_android_orientation (8430), LinearLayoutCompat_android_orientation
     * (8434), RecyclerView_android_orientation (8661) and ViewPager2_android_orientation (9166)
     * share the attribute part but are four distinct constants.
     */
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

    /**
     * The LinearLayoutCompat_Layout prefix follows LinearLayoutCompat directly. It takes 8440 to
     * 8443, right after showDividers at 8439.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 8440;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 8441;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 8442;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 8443;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 8444;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 8445;

    /**
     * LottieAnimationView has fifteen entries, 8446 to 8460, each with lottie_ between the prefix
     * and the attribute word.
     */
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

    /**
     * MaterialButton's 21 entries span 8471 to 8491. The six android_ names take 8471 to 8476
     * because android sorts before backgroundTint, the first lower-case name that follows.
     */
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
    /**
     * strokeColor appears under several prefixes with separate numbers: MaterialButton 8490,
     * MaterialCardView 8522 and ShapeableImageView 8744.
     */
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
     * MaterialComponentsTheme holds 32 entries, 8526 to 8557. Several reuse names found under
     * Theme further down, such as colorAccent at 8531 here and Theme_colorAccent at 9041.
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
    /**
     * MaterialComponentsTheme_textAppearanceBody1 is 8544. The attr group has textAppearanceBody1
     * at 1185, and the style group has TextAppearance_MaterialComponents_Body1 at 0x1c0c, which is
     * 7180. These are three kinds of resource with three unrelated numbers.
     */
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
     * MaterialTextAppearance and MaterialTextView each carry lineHeight twice, with and without
     * android_. Here they are 8562 and 8563. For MaterialTextView they are 8564 and 8566, with
     * android_textAppearance sitting between them at 8565.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 8562;
    public static final int MaterialTextAppearance_lineHeight = 8563;

    public static final int MaterialTextView_android_lineHeight = 8564;
    public static final int MaterialTextView_android_textAppearance = 8565;
    public static final int MaterialTextView_lineHeight = 8566;

    public static final int MenuGroup_android_checkableBehavior = 8567;
    public static final int MenuGroup_android_enabled = 8568;
    public static final int MenuGroup_android_id = 8569;
    public static final int MenuGroup_android_menuCategory = 8570;
    public static final int MenuGroup_android_orderInCategory = 8571;
    
        /**
         * From here the declarations are indented one level deeper, which changes nothing for the
         * compiler. They are still fields of styleable, and the run continues from 8571 on the
         * line above to 8572.
         */
        public static final int MenuGroup_android_visible = 8572;
        /**
         * MenuItem's 23 entries, 8573 to 8595, mix names with and without android_ in one spelling
         * order. actionLayout through alphabeticModifiers come before android_alphabeticShortcut
         * at 8577, and contentDescription at 8590 follows android_visible at 8589.
         */
        public static final int MenuItem_actionLayout = 8573;
        public static final int MenuItem_actionProviderClass = 8574;
        public static final int MenuItem_actionViewClass = 8575;
        public static final int MenuItem_alphabeticModifiers = 8576;
        public static final int MenuItem_android_alphabeticShortcut = 8577;
        public static final int MenuItem_android_checkable = 8578;
        public static final int MenuItem_android_checked = 8579;
        public static final int MenuItem_android_enabled = 8580;
        public static final int MenuItem_android_icon = 8581;
        public static final int MenuItem_android_id = 8582;
        public static final int MenuItem_android_menuCategory = 8583;
        public static final int MenuItem_android_numericShortcut = 8584;
        public static final int MenuItem_android_onClick = 8585;
        public static final int MenuItem_android_orderInCategory = 8586;
        public static final int MenuItem_android_title = 8587;
        public static final int MenuItem_android_titleCondensed = 8588;
        public static final int MenuItem_android_visible = 8589;
        public static final int MenuItem_contentDescription = 8590;
        public static final int MenuItem_iconTint = 8591;
        public static final int MenuItem_iconTintMode = 8592;
        public static final int MenuItem_numericModifiers = 8593;
        public static final int MenuItem_showAsAction = 8594;
        public static final int MenuItem_tooltipText = 8595;
        /**
         * MenuView's nine entries, 8596 to 8604, put its seven android_ names before
         * preserveIconSpacing (8603) and subMenuArrow (8604).
         */
        public static final int MenuView_android_headerBackground = 8596;
        public static final int MenuView_android_horizontalDivider = 8597;
        public static final int MenuView_android_itemBackground = 8598;
        public static final int MenuView_android_itemIconDisabledAlpha = 8599;
        public static final int MenuView_android_itemTextAppearance = 8600;
        public static final int MenuView_android_verticalDivider = 8601;
        public static final int MenuView_android_windowAnimationStyle = 8602;
        public static final int MenuView_preserveIconSpacing = 8603;
        public static final int MenuView_subMenuArrow = 8604;
        /** Attributes that can be used with a MileStoneProgressBar.
         */
        public static final int MileStoneProgressBar_barHeight = 8605;
        public static final int MileStoneProgressBar_normalTextColor = 8606;
        public static final int MileStoneProgressBar_progressBackgroundColor = 8607;
        public static final int MileStoneProgressBar_progressColor = 8608;
        public static final int MileStoneProgressBar_stateText = 8609;
        public static final int MileStoneProgressBar_stateTextSizeSize = 8610;
        /** Attributes that can be used with a MsgView.
         */
        public static final int MsgView_mv_backgroundColor = 8611;
        public static final int MsgView_mv_cornerRadius = 8612;
        public static final int MsgView_mv_isRadiusHalfHeight = 8613;
        public static final int MsgView_mv_isWidthHeightEqual = 8614;
        public static final int MsgView_mv_strokeColor = 8615;
        public static final int MsgView_mv_strokeWidth = 8616;
        /**
         * MultipleStatusLayout (8617 to 8622) and StateLayout (8850 to 8856) use different
         * attribute words, such as emptyView against empty_layout. The two sets of constants do
         * not line up one for one.
         */
        public static final int MultipleStatusLayout_customView = 8617;
        public static final int MultipleStatusLayout_emptyView = 8618;
        public static final int MultipleStatusLayout_errorView = 8619;
        public static final int MultipleStatusLayout_loadingView = 8620;
        public static final int MultipleStatusLayout_noNetworkView = 8621;
        public static final int MultipleStatusLayout_requestView = 8622;
        /**
         * NavigationView spans 8623 to 8643, 21 entries. Its three android_ names come first, then
         * elevation, headerLayout and the item names in spelling order.
         */
        public static final int NavigationView_android_background = 8623;
        public static final int NavigationView_android_fitsSystemWindows = 8624;
        public static final int NavigationView_android_maxWidth = 8625;
        public static final int NavigationView_elevation = 8626;
        public static final int NavigationView_headerLayout = 8627;
        public static final int NavigationView_itemBackground = 8628;
        public static final int NavigationView_itemHorizontalPadding = 8629;
        public static final int NavigationView_itemIconPadding = 8630;
        public static final int NavigationView_itemIconSize = 8631;
        public static final int NavigationView_itemIconTint = 8632;
        public static final int NavigationView_itemMaxLines = 8633;
        public static final int NavigationView_itemShapeAppearance = 8634;
        public static final int NavigationView_itemShapeAppearanceOverlay = 8635;
        public static final int NavigationView_itemShapeFillColor = 8636;
        public static final int NavigationView_itemShapeInsetBottom = 8637;
        public static final int NavigationView_itemShapeInsetEnd = 8638;
        public static final int NavigationView_itemShapeInsetStart = 8639;
        public static final int NavigationView_itemShapeInsetTop = 8640;
        public static final int NavigationView_itemTextAppearance = 8641;
        public static final int NavigationView_itemTextColor = 8642;
        /**
         * NavigationView_menu (8643) and Toolbar_menu (9118) share the trailing name but are
         * separate constants.
         */
        public static final int NavigationView_menu = 8643;
        /** Attributes that can be used with a PasswordEditText.
         */
        public static final int PasswordEditText_pswBorderColor = 8644;
        public static final int PasswordEditText_pswBorderRadius = 8645;
        public static final int PasswordEditText_pswBorderWidth = 8646;
        public static final int PasswordEditText_pswPasswordColor = 8647;
        public static final int PasswordEditText_pswPasswordLength = 8648;
        public static final int PasswordEditText_pswPasswordWidth = 8649;
        /**
         * PopupWindow_android_popupBackground (8651) is separate from
         * Spinner_android_popupBackground (8847). PopupWindowBackgroundState follows at 8653 with
         * a single entry.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 8650;
        public static final int PopupWindow_android_popupBackground = 8651;
        public static final int PopupWindow_overlapAnchor = 8652;
        public static final int PopupWindowBackgroundState_state_above_anchor = 8653;
        /** Attributes that can be used with a PriceTextView.
         */
        public static final int PriceTextView_decimalSize = 8654;
        public static final int PriceTextView_integerSize = 8655;
        /** Attributes that can be used with a RangeSlider.
         */
        public static final int RangeSlider_values = 8656;
        /** Attributes that can be used with a RecycleListView.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 8657;
        public static final int RecycleListView_paddingTopNoTitle = 8658;
        /**
         * RecycleListView ends at 8658 and RecyclerView begins at 8659. The two names differ by
         * one letter and a word ending, but they are separate prefixes with separate numbers.
         */
        public static final int RecyclerView_android_clipToPadding = 8659;
        public static final int RecyclerView_android_descendantFocusability = 8660;
        public static final int RecyclerView_android_orientation = 8661;
        public static final int RecyclerView_fastScrollEnabled = 8662;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8663;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8664;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8665;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8666;
        public static final int RecyclerView_layoutManager = 8667;
        public static final int RecyclerView_reverseLayout = 8668;
        public static final int RecyclerView_spanCount = 8669;
        public static final int RecyclerView_stackFromEnd = 8670;
        /**
         * RoundProgressBar holds eight entries, 8671 to 8678. rountTextSize (8676) sorts before
         * style (8677) by spelling, and code must refer to it exactly as written.
         */
        public static final int RoundProgressBar_max = 8671;
        public static final int RoundProgressBar_roundColor = 8672;
        public static final int RoundProgressBar_roundProgressColor = 8673;
        public static final int RoundProgressBar_roundTextColor = 8674;
        public static final int RoundProgressBar_roundWidth = 8675;
        public static final int RoundProgressBar_rountTextSize = 8676;
        public static final int RoundProgressBar_style = 8677;
        public static final int RoundProgressBar_textIsDisplayable = 8678;
        /** Attributes that can be used with a ScrimInsetsFrameLayout.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8679;
        /** Attributes that can be used with a ScrollLayout.
         */
        public static final int ScrollLayout_allowHorizontalScroll = 8680;
        public static final int ScrollLayout_exitOffset = 8681;
        public static final int ScrollLayout_isSupportExit = 8682;
        public static final int ScrollLayout_maxOffset = 8683;
        public static final int ScrollLayout_minOffset = 8684;
        public static final int ScrollLayout_mode = 8685;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8686;
        /** Attributes that can be used with a SearchView.
         */
        public static final int SearchView_android_focusable = 8687;
        /**
         * SearchView spans 8687 to 8707. Names with an underscore after search, such as
         * search_enabled (8701) and search_view_hint (8703), sort after searchIcon (8700) because
         * a capital letter precedes the underscore in character order.
         */
        public static final int SearchView_android_imeOptions = 8688;
        public static final int SearchView_android_inputType = 8689;
        public static final int SearchView_android_maxWidth = 8690;
        public static final int SearchView_closeIcon = 8691;
        public static final int SearchView_commitIcon = 8692;
        public static final int SearchView_defaultQueryHint = 8693;
        public static final int SearchView_goIcon = 8694;
        public static final int SearchView_iconifiedByDefault = 8695;
        public static final int SearchView_layout = 8696;
        public static final int SearchView_queryBackground = 8697;
        public static final int SearchView_queryHint = 8698;
        public static final int SearchView_searchHintIcon = 8699;
        public static final int SearchView_searchIcon = 8700;
        public static final int SearchView_search_enabled = 8701;
        public static final int SearchView_search_text_color = 8702;
        public static final int SearchView_search_view_hint = 8703;
        public static final int SearchView_search_view_hint_color = 8704;
        public static final int SearchView_submitBackground = 8705;
        public static final int SearchView_suggestionRowLayout = 8706;
        public static final int SearchView_voiceIcon = 8707;
        /** Attributes that can be used with a SegmentTabLayout.
         */
        public static final int SegmentTabLayout_tl_bar_color = 8708;
        /**
         * SegmentTabLayout has 24 entries, 8708 to 8731. SegmentTabLayout_tl_bar_color is 8708,
         * while the bare attr constant tl_bar_color is 1257.
         */
        public static final int SegmentTabLayout_tl_bar_stroke_color = 8709;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 8710;
        /**
         * tl_divider_color has three constants in this class: SegmentTabLayout's 8711,
         * SlidingTabLayout's 8770, and the bare attr entry at 1260.
         */
        public static final int SegmentTabLayout_tl_divider_color = 8711;
        public static final int SegmentTabLayout_tl_divider_padding = 8712;
        public static final int SegmentTabLayout_tl_divider_width = 8713;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 8714;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 8715;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8716;
        public static final int SegmentTabLayout_tl_indicator_color = 8717;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 8718;
        public static final int SegmentTabLayout_tl_indicator_height = 8719;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 8720;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 8721;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 8722;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 8723;
        public static final int SegmentTabLayout_tl_tab_padding = 8724;
        public static final int SegmentTabLayout_tl_tab_space_equal = 8725;
        public static final int SegmentTabLayout_tl_tab_width = 8726;
        public static final int SegmentTabLayout_tl_textAllCaps = 8727;
        public static final int SegmentTabLayout_tl_textBold = 8728;
        public static final int SegmentTabLayout_tl_textSelectColor = 8729;
        public static final int SegmentTabLayout_tl_textUnselectColor = 8730;
        public static final int SegmentTabLayout_tl_textsize = 8731;
        /** Attributes that can be used with a ShapeAppearance.
         */
        public static final int ShapeAppearance_cornerFamily = 8732;
        /**
         * ShapeAppearance spans 8732 to 8741. cornerFamily is followed by its four corners, then
         * cornerSize by its four corners, each set in the spelling order BottomLeft, BottomRight,
         * TopLeft, TopRight.
         */
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8733;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8734;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8735;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8736;
        public static final int ShapeAppearance_cornerSize = 8737;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8738;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8739;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8740;
        public static final int ShapeAppearance_cornerSizeTopRight = 8741;
        /** Attributes that can be used with a ShapeableImageView.
         */
        public static final int ShapeableImageView_shapeAppearance = 8742;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8743;
        public static final int ShapeableImageView_strokeColor = 8744;
        public static final int ShapeableImageView_strokeWidth = 8745;
        /** Attributes that can be used with a ShapedImageView.
         */
        public static final int ShapedImageView_ysf_siv_border_color = 8746;
        /**
         * The ShapedImageView ysf_siv entries (8746 to 8750) match the attr names
         * ysf_siv_border_color to ysf_siv_shape (1374 to 1378) name for name. Each side is its own
         * literal, and neither value is computed from the other.
         */
        public static final int ShapedImageView_ysf_siv_border_overlay = 8747;
        public static final int ShapedImageView_ysf_siv_border_width = 8748;
        public static final int ShapedImageView_ysf_siv_fill_color = 8749;
        public static final int ShapedImageView_ysf_siv_shape = 8750;
        /**
         * Slider spans 8751 to 8769, with its five android_ names first. RangeSlider_values (8656)
         * is a separate constant from the attr entry values (1341).
         */
        public static final int Slider_android_enabled = 8751;
        public static final int Slider_android_stepSize = 8752;
        public static final int Slider_android_value = 8753;
        public static final int Slider_android_valueFrom = 8754;
        public static final int Slider_android_valueTo = 8755;
        public static final int Slider_haloColor = 8756;
        public static final int Slider_haloRadius = 8757;
        public static final int Slider_labelBehavior = 8758;
        public static final int Slider_labelStyle = 8759;
        public static final int Slider_thumbColor = 8760;
        public static final int Slider_thumbElevation = 8761;
        public static final int Slider_thumbRadius = 8762;
        public static final int Slider_tickColor = 8763;
        public static final int Slider_tickColorActive = 8764;
        public static final int Slider_tickColorInactive = 8765;
        public static final int Slider_trackColor = 8766;
        public static final int Slider_trackColorActive = 8767;
        public static final int Slider_trackColorInactive = 8768;
        public static final int Slider_trackHeight = 8769;
        /** Attributes that can be used with a SlidingTabLayout.
         */
        public static final int SlidingTabLayout_tl_divider_color = 8770;
        public static final int SlidingTabLayout_tl_divider_padding = 8771;
        public static final int SlidingTabLayout_tl_divider_width = 8772;
        public static final int SlidingTabLayout_tl_indicator_color = 8773;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 8774;
        public static final int SlidingTabLayout_tl_indicator_gravity = 8775;
        public static final int SlidingTabLayout_tl_indicator_height = 8776;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 8777;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 8778;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 8779;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 8780;
        public static final int SlidingTabLayout_tl_indicator_style = 8781;
        public static final int SlidingTabLayout_tl_indicator_width = 8782;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 8783;
        public static final int SlidingTabLayout_tl_tab_padding = 8784;
        public static final int SlidingTabLayout_tl_tab_space_equal = 8785;
        public static final int SlidingTabLayout_tl_tab_width = 8786;
        public static final int SlidingTabLayout_tl_textAllCaps = 8787;
        public static final int SlidingTabLayout_tl_textBold = 8788;
        public static final int SlidingTabLayout_tl_textSelectColor = 8789;
        public static final int SlidingTabLayout_tl_textUnselectColor = 8790;
        public static final int SlidingTabLayout_tl_textsize = 8791;
        public static final int SlidingTabLayout_tl_underline_color = 8792;
        public static final int SlidingTabLayout_tl_underline_gravity = 8793;
        public static final int SlidingTabLayout_tl_underline_height = 8794;
        /**
         * SmartRefreshLayout has 37 entries, 8795 to 8831. Its two android_ names come first, and
         * every other name here begins with srl.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 8795;
        public static final int SmartRefreshLayout_android_clipToPadding = 8796;
        public static final int SmartRefreshLayout_srlAccentColor = 8797;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8798;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8799;
        public static final int SmartRefreshLayout_srlDragRate = 8800;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8801;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8802;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8803;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8804;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 8805;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8806;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8807;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 8808;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8809;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8810;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8811;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8812;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8813;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8814;
        public static final int SmartRefreshLayout_srlEnableRefresh = 8815;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8816;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8817;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 8818;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8819;
        public static final int SmartRefreshLayout_srlFooterHeight = 8820;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 8821;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8822;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8823;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 8824;
        public static final int SmartRefreshLayout_srlHeaderHeight = 8825;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 8826;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8827;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8828;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8829;
        public static final int SmartRefreshLayout_srlPrimaryColor = 8830;
        public static final int SmartRefreshLayout_srlReboundDuration = 8831;
        /** Attributes that can be used with a SmartRefreshLayout_Layout.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8832;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8833;
        /** Attributes that can be used with a Snackbar.
         */
        public static final int Snackbar_snackbarButtonStyle = 8834;
        public static final int Snackbar_snackbarStyle = 8835;
        public static final int Snackbar_snackbarTextViewStyle = 8836;
        /** Attributes that can be used with a SnackbarLayout.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8837;
        /**
         * SnackbarLayout_android_maxWidth (8838) sits between actionTextColorAlpha and
         * animationMode. Spelling puts actionTextColorAlpha before android_ and android_ before
         * animationMode, so android_ entries are not always placed first within a prefix.
         */
        public static final int SnackbarLayout_android_maxWidth = 8838;
        public static final int SnackbarLayout_animationMode = 8839;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8840;
        public static final int SnackbarLayout_backgroundTint = 8841;
        public static final int SnackbarLayout_backgroundTintMode = 8842;
        public static final int SnackbarLayout_elevation = 8843;
        public static final int SnackbarLayout_maxActionInlineWidth = 8844;
        public static final int Spinner_android_dropDownWidth = 8845;
        public static final int Spinner_android_entries = 8846;
        public static final int Spinner_android_popupBackground = 8847;
        public static final int Spinner_android_prompt = 8848;
        public static final int Spinner_popupTheme = 8849;
        /** Attributes that can be used with a StateLayout.
         */
        public static final int StateLayout_empty_action_text = 8850;
        public static final int StateLayout_empty_content_text = 8851;
        public static final int StateLayout_empty_layout = 8852;
        public static final int StateLayout_empty_logo = 8853;
        public static final int StateLayout_empty_title = 8854;
        public static final int StateLayout_loading_layout = 8855;
        public static final int StateLayout_no_network_layout = 8856;
        /** Attributes that can be used with a StateListDrawable.
         */
        public static final int StateListDrawable_android_constantSize = 8857;
        public static final int StateListDrawable_android_dither = 8858;
        public static final int StateListDrawable_android_enterFadeDuration = 8859;
        public static final int StateListDrawable_android_exitFadeDuration = 8860;
        public static final int StateListDrawable_android_variablePadding = 8861;
        public static final int StateListDrawable_android_visible = 8862;
        /**
         * StateListDrawableItem is a separate prefix with one entry, 8863, right after
         * StateListDrawable_android_visible at 8862.
         */
        public static final int StateListDrawableItem_android_drawable = 8863;
        /** Attributes that can be used with a SwitchCompat.
         */
        public static final int SwitchCompat_android_textOff = 8864;
        public static final int SwitchCompat_android_textOn = 8865;
        public static final int SwitchCompat_android_thumb = 8866;
        public static final int SwitchCompat_showText = 8867;
        public static final int SwitchCompat_splitTrack = 8868;
        public static final int SwitchCompat_switchMinWidth = 8869;
        public static final int SwitchCompat_switchPadding = 8870;
        public static final int SwitchCompat_switchTextAppearance = 8871;
        public static final int SwitchCompat_thumbTextPadding = 8872;
        public static final int SwitchCompat_thumbTint = 8873;
        public static final int SwitchCompat_thumbTintMode = 8874;
        public static final int SwitchCompat_track = 8875;
        public static final int SwitchCompat_trackTint = 8876;
        public static final int SwitchCompat_trackTintMode = 8877;
        /** Attributes that can be used with a SwitchMaterial.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8878;
        /** Attributes that can be used with a TabItem.
         */
        public static final int TabItem_android_icon = 8879;
        public static final int TabItem_android_layout = 8880;
        public static final int TabItem_android_text = 8881;
        /** Attributes that can be used with a TabLayout.
         */
        public static final int TabLayout_tabBackground = 8882;
        public static final int TabLayout_tabContentStart = 8883;
        public static final int TabLayout_tabGravity = 8884;
        public static final int TabLayout_tabIconTint = 8885;
        public static final int TabLayout_tabIconTintMode = 8886;
        public static final int TabLayout_tabIndicator = 8887;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8888;
        public static final int TabLayout_tabIndicatorColor = 8889;
        public static final int TabLayout_tabIndicatorFullWidth = 8890;
        public static final int TabLayout_tabIndicatorGravity = 8891;
        public static final int TabLayout_tabIndicatorHeight = 8892;
        public static final int TabLayout_tabInlineLabel = 8893;
        public static final int TabLayout_tabMaxWidth = 8894;
        public static final int TabLayout_tabMinWidth = 8895;
        /**
         * TabLayout spans 8882 to 8906, and many of its names also appear bare in attr.
         * TabLayout_tabMode is 8896, while the attr constant tabMode is 1170.
         */
        public static final int TabLayout_tabMode = 8896;
        public static final int TabLayout_tabPadding = 8897;
        public static final int TabLayout_tabPaddingBottom = 8898;
        public static final int TabLayout_tabPaddingEnd = 8899;
        public static final int TabLayout_tabPaddingStart = 8900;
        public static final int TabLayout_tabPaddingTop = 8901;
        public static final int TabLayout_tabRippleColor = 8902;
        public static final int TabLayout_tabSelectedTextColor = 8903;
        public static final int TabLayout_tabTextAppearance = 8904;
        public static final int TabLayout_tabTextColor = 8905;
        public static final int TabLayout_tabUnboundedRipple = 8906;
        /** Attributes that can be used with a TagFlowLayout.
         */
        public static final int TagFlowLayout_auto_select_effect = 8907;
        /**
         * TagFlowLayout_gravity (8908) uses the plain word gravity. It is distinct from
         * Toolbar_android_gravity (9104) and LinearLayoutCompat_android_gravity (8433).
         */
        public static final int TagFlowLayout_gravity = 8908;
        public static final int TagFlowLayout_max_select = 8909;
        public static final int TagFlowLayout_singleLine = 8910;
        /** Attributes that can be used with a TagLayout.
         */
        public static final int TagLayout_horizontalSpace = 8911;
        public static final int TagLayout_maxLines = 8912;
        /**
         * TagLayout_verticalSpace (8913) differs from the attr constant verticalSpace (1343). attr
         * also holds vertical_Space (1344), which is a separate name again.
         */
        public static final int TagLayout_verticalSpace = 8913;
        /**
         * TextAppearance spans 8914 to 8929. The twelve android_ names take 8914 to 8925 and the
         * four plain names take 8926 to 8929, so TextAppearance_android_fontFamily and
         * TextAppearance_fontFamily are twelve apart.
         */
        public static final int TextAppearance_android_fontFamily = 8914;
        public static final int TextAppearance_android_shadowColor = 8915;
        public static final int TextAppearance_android_shadowDx = 8916;
        public static final int TextAppearance_android_shadowDy = 8917;
        public static final int TextAppearance_android_shadowRadius = 8918;
        public static final int TextAppearance_android_textColor = 8919;
    /**
     * The indentation returns to the outer level here, again without any change of meaning. The
     * run continues from 8919 to 8920.
     */
    public static final int TextAppearance_android_textColorHint = 8920;

    public static final int TextAppearance_android_textColorLink = 8921;

    public static final int TextAppearance_android_textFontWeight = 8922;

    public static final int TextAppearance_android_textSize = 8923;

    public static final int TextAppearance_android_textStyle = 8924;

    public static final int TextAppearance_android_typeface = 8925;

    public static final int TextAppearance_fontFamily = 8926;

    public static final int TextAppearance_fontVariationSettings = 8927;

    public static final int TextAppearance_textAllCaps = 8928;

    public static final int TextAppearance_textLocale = 8929;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8930;

    /**
     * TextInputLayout has 62 entries, 8931 to 8992. The three android_ names come first, then the
     * box, counter, endIcon, error, helperText, hint, passwordToggle, placeholder, prefix, shape,
     * startIcon and suffix names in spelling order.
     */
    public static final int TextInputLayout_android_enabled = 8931;

    public static final int TextInputLayout_android_hint = 8932;

    /**
     * TextInputLayout_android_textColorHint (8933) differs from
     * TextAppearance_android_textColorHint (8920). Each number belongs to its own prefix.
     */
    public static final int TextInputLayout_android_textColorHint = 8933;

    public static final int TextInputLayout_boxBackgroundColor = 8934;

    public static final int TextInputLayout_boxBackgroundMode = 8935;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 8936;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8937;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8938;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8939;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 8940;

    public static final int TextInputLayout_boxStrokeColor = 8941;

    public static final int TextInputLayout_boxStrokeErrorColor = 8942;

    public static final int TextInputLayout_boxStrokeWidth = 8943;

    public static final int TextInputLayout_boxStrokeWidthFocused = 8944;

    public static final int TextInputLayout_counterEnabled = 8945;

    public static final int TextInputLayout_counterMaxLength = 8946;

    public static final int TextInputLayout_counterOverflowTextAppearance = 8947;

    public static final int TextInputLayout_counterOverflowTextColor = 8948;

    public static final int TextInputLayout_counterTextAppearance = 8949;

    public static final int TextInputLayout_counterTextColor = 8950;

    public static final int TextInputLayout_endIconCheckable = 8951;

    public static final int TextInputLayout_endIconContentDescription = 8952;

    public static final int TextInputLayout_endIconDrawable = 8953;

    public static final int TextInputLayout_endIconMode = 8954;

    public static final int TextInputLayout_endIconTint = 8955;

    public static final int TextInputLayout_endIconTintMode = 8956;

    public static final int TextInputLayout_errorContentDescription = 8957;

    public static final int TextInputLayout_errorEnabled = 8958;

    public static final int TextInputLayout_errorIconDrawable = 8959;

    public static final int TextInputLayout_errorIconTint = 8960;

    public static final int TextInputLayout_errorIconTintMode = 8961;

    public static final int TextInputLayout_errorTextAppearance = 8962;

    public static final int TextInputLayout_errorTextColor = 8963;

    public static final int TextInputLayout_helperText = 8964;

    public static final int TextInputLayout_helperTextEnabled = 8965;

    public static final int TextInputLayout_helperTextTextAppearance = 8966;

    public static final int TextInputLayout_helperTextTextColor = 8967;

    public static final int TextInputLayout_hintAnimationEnabled = 8968;

    public static final int TextInputLayout_hintEnabled = 8969;

    public static final int TextInputLayout_hintTextAppearance = 8970;

    public static final int TextInputLayout_hintTextColor = 8971;

    public static final int TextInputLayout_passwordToggleContentDescription = 8972;

    public static final int TextInputLayout_passwordToggleDrawable = 8973;

    public static final int TextInputLayout_passwordToggleEnabled = 8974;

    public static final int TextInputLayout_passwordToggleTint = 8975;

    public static final int TextInputLayout_passwordToggleTintMode = 8976;

    public static final int TextInputLayout_placeholderText = 8977;

    public static final int TextInputLayout_placeholderTextAppearance = 8978;

    public static final int TextInputLayout_placeholderTextColor = 8979;

    public static final int TextInputLayout_prefixText = 8980;

    public static final int TextInputLayout_prefixTextAppearance = 8981;

    public static final int TextInputLayout_prefixTextColor = 8982;

    public static final int TextInputLayout_shapeAppearance = 8983;

    public static final int TextInputLayout_shapeAppearanceOverlay = 8984;

    public static final int TextInputLayout_startIconCheckable = 8985;

    public static final int TextInputLayout_startIconContentDescription = 8986;

    public static final int TextInputLayout_startIconDrawable = 8987;

    public static final int TextInputLayout_startIconTint = 8988;

    public static final int TextInputLayout_startIconTintMode = 8989;

    public static final int TextInputLayout_suffixText = 8990;

    public static final int TextInputLayout_suffixTextAppearance = 8991;

    public static final int TextInputLayout_suffixTextColor = 8992;

    /**
     * Theme has 108 entries, 8993 to 9100, from actionBarDivider to windowNoTitle, in one unbroken
     * run.
     */
    public static final int Theme_actionBarDivider = 8993;

    public static final int Theme_actionBarItemBackground = 8994;

    public static final int Theme_actionBarPopupTheme = 8995;

    public static final int Theme_actionBarSize = 8996;

    public static final int Theme_actionBarSplitStyle = 8997;

    public static final int Theme_actionBarStyle = 8998;

    public static final int Theme_actionBarTabBarStyle = 8999;

    public static final int Theme_actionBarTabStyle = 9000;

    public static final int Theme_actionBarTabTextStyle = 9001;

    public static final int Theme_actionBarTheme = 9002;

    public static final int Theme_actionBarWidgetTheme = 9003;

    public static final int Theme_actionButtonStyle = 9004;

    public static final int Theme_actionDropDownStyle = 9005;

    public static final int Theme_actionMenuTextAppearance = 9006;

    public static final int Theme_actionMenuTextColor = 9007;

    public static final int Theme_actionModeBackground = 9008;

    public static final int Theme_actionModeCloseButtonStyle = 9009;

    public static final int Theme_actionModeCloseDrawable = 9010;

    public static final int Theme_actionModeCopyDrawable = 9011;

    public static final int Theme_actionModeCutDrawable = 9012;

    public static final int Theme_actionModeFindDrawable = 9013;

    public static final int Theme_actionModePasteDrawable = 9014;

    public static final int Theme_actionModePopupWindowStyle = 9015;

    public static final int Theme_actionModeSelectAllDrawable = 9016;

    public static final int Theme_actionModeShareDrawable = 9017;

    public static final int Theme_actionModeSplitBackground = 9018;

    public static final int Theme_actionModeStyle = 9019;

    public static final int Theme_actionModeWebSearchDrawable = 9020;

    public static final int Theme_actionOverflowButtonStyle = 9021;

    public static final int Theme_actionOverflowMenuStyle = 9022;

    public static final int Theme_activityChooserViewStyle = 9023;

    public static final int Theme_alertDialogButtonGroupStyle = 9024;

    public static final int Theme_alertDialogCenterButtons = 9025;

    public static final int Theme_alertDialogStyle = 9026;

    public static final int Theme_alertDialogTheme = 9027;

    /**
     * Theme_android_windowAnimationStyle (9028) and Theme_android_windowIsFloating (9029) sit
     * among the names beginning with a, after alertDialogTheme (9027) and before
     * autoCompleteTextViewStyle (9030), because android_ falls there by spelling.
     */
    public static final int Theme_android_windowAnimationStyle = 9028;

    public static final int Theme_android_windowIsFloating = 9029;

    public static final int Theme_autoCompleteTextViewStyle = 9030;

    public static final int Theme_borderlessButtonStyle = 9031;

    public static final int Theme_buttonBarButtonStyle = 9032;

    public static final int Theme_buttonBarNegativeButtonStyle = 9033;

    public static final int Theme_buttonBarNeutralButtonStyle = 9034;

    public static final int Theme_buttonBarPositiveButtonStyle = 9035;

    public static final int Theme_buttonBarStyle = 9036;

    public static final int Theme_buttonStyle = 9037;

    public static final int Theme_buttonStyleSmall = 9038;

    public static final int Theme_checkboxStyle = 9039;

    public static final int Theme_checkedTextViewStyle = 9040;

    public static final int Theme_colorAccent = 9041;

    public static final int Theme_colorButtonNormal = 9042;

    public static final int Theme_colorControlActivated = 9043;

    public static final int Theme_colorControlHighlight = 9044;

    public static final int Theme_colorControlNormal = 9045;

    public static final int Theme_colorPrimary = 9046;

    public static final int Theme_colorPrimaryDark = 9047;

    public static final int Theme_colorSwitchThumbNormal = 9048;

    public static final int Theme_controlBackground = 9049;

    public static final int Theme_dialogPreferredPadding = 9050;

    public static final int Theme_dialogTheme = 9051;

    public static final int Theme_dividerHorizontal = 9052;

    public static final int Theme_dividerVertical = 9053;

    public static final int Theme_dropDownListViewStyle = 9054;

    public static final int Theme_dropdownListPreferredItemHeight = 9055;

    public static final int Theme_editTextBackground = 9056;

    public static final int Theme_editTextColor = 9057;

    public static final int Theme_editTextStyle = 9058;

    public static final int Theme_homeAsUpIndicator = 9059;

    public static final int Theme_listChoiceBackgroundIndicator = 9060;

    public static final int Theme_listDividerAlertDialog = 9061;

    public static final int Theme_listPopupWindowStyle = 9062;

    public static final int Theme_listPreferredItemHeight = 9063;

    public static final int Theme_listPreferredItemHeightLarge = 9064;

    public static final int Theme_listPreferredItemHeightSmall = 9065;

    public static final int Theme_listPreferredItemPaddingLeft = 9066;

    public static final int Theme_listPreferredItemPaddingRight = 9067;

    public static final int Theme_panelBackground = 9068;

    public static final int Theme_panelMenuListTheme = 9069;

    public static final int Theme_panelMenuListWidth = 9070;

    public static final int Theme_popupMenuStyle = 9071;

    public static final int Theme_popupWindowStyle = 9072;

    public static final int Theme_radioButtonStyle = 9073;

    public static final int Theme_ratingBarStyle = 9074;

    public static final int Theme_searchViewStyle = 9075;

    public static final int Theme_selectableItemBackground = 9076;

    public static final int Theme_selectableItemBackgroundBorderless = 9077;

    public static final int Theme_spinnerDropDownItemStyle = 9078;

    public static final int Theme_spinnerStyle = 9079;

    public static final int Theme_switchStyle = 9080;

    public static final int Theme_textAppearanceLargePopupMenu = 9081;

    public static final int Theme_textAppearanceListItem = 9082;

    public static final int Theme_textAppearanceListItemSmall = 9083;

    public static final int Theme_textAppearanceSearchResultSubtitle = 9084;

    public static final int Theme_textAppearanceSearchResultTitle = 9085;

    public static final int Theme_textAppearanceSmallPopupMenu = 9086;

    public static final int Theme_textColorAlertDialogListItem = 9087;

    public static final int Theme_textColorSearchUrl = 9088;

    public static final int Theme_toolbarNavigationButtonStyle = 9089;

    public static final int Theme_toolbarStyle = 9090;

    /**
     * The ten Theme_window names here, 9091 to 9100, match attr's windowActionBar to
     * windowNoTitle, 1350 to 1359, name for name, but each is its own literal.
     */
    public static final int Theme_windowActionBar = 9091;

    public static final int Theme_windowActionBarOverlay = 9092;

    public static final int Theme_windowActionModeOverlay = 9093;

    public static final int Theme_windowFixedHeightMajor = 9094;

    public static final int Theme_windowFixedHeightMinor = 9095;

    public static final int Theme_windowFixedWidthMajor = 9096;

    public static final int Theme_windowFixedWidthMinor = 9097;

    public static final int Theme_windowMinWidthMajor = 9098;

    public static final int Theme_windowMinWidthMinor = 9099;

    public static final int Theme_windowNoTitle = 9100;

    public static final int ThemeEnforcement_android_textAppearance = 9101;

    public static final int ThemeEnforcement_enforceMaterialTheme = 9102;

    public static final int ThemeEnforcement_enforceTextAppearance = 9103;

    /**
     * Toolbar spans 9104 to 9133. Toolbar_title is 9125 while the attr constant title is 1246. The
     * style entries named Toolbar_ at 7334 and 7335 belong to a different group, even though their
     * names begin the same way.
     */
    public static final int Toolbar_android_gravity = 9104;

    public static final int Toolbar_android_minHeight = 9105;

    public static final int Toolbar_buttonGravity = 9106;

    public static final int Toolbar_collapseContentDescription = 9107;

    public static final int Toolbar_collapseIcon = 9108;

    public static final int Toolbar_contentInsetEnd = 9109;

    public static final int Toolbar_contentInsetEndWithActions = 9110;

    public static final int Toolbar_contentInsetLeft = 9111;

    public static final int Toolbar_contentInsetRight = 9112;

    public static final int Toolbar_contentInsetStart = 9113;

    public static final int Toolbar_contentInsetStartWithNavigation = 9114;

    public static final int Toolbar_logo = 9115;

    public static final int Toolbar_logoDescription = 9116;

    public static final int Toolbar_maxButtonHeight = 9117;

    public static final int Toolbar_menu = 9118;

    public static final int Toolbar_navigationContentDescription = 9119;

    public static final int Toolbar_navigationIcon = 9120;

    public static final int Toolbar_popupTheme = 9121;

    public static final int Toolbar_subtitle = 9122;

    public static final int Toolbar_subtitleTextAppearance = 9123;

    public static final int Toolbar_subtitleTextColor = 9124;

    public static final int Toolbar_title = 9125;

    public static final int Toolbar_titleMargin = 9126;

    public static final int Toolbar_titleMarginBottom = 9127;

    public static final int Toolbar_titleMarginEnd = 9128;

    public static final int Toolbar_titleMarginStart = 9129;

    public static final int Toolbar_titleMarginTop = 9130;

    /**
     * Toolbar_titleMargin (9126) and Toolbar_titleMargins (9131) differ by a trailing s and are
     * separate entries. titleMarginBottom through titleMarginTop fall between them by spelling.
     */
    public static final int Toolbar_titleMargins = 9131;

    public static final int Toolbar_titleTextAppearance = 9132;

    public static final int Toolbar_titleTextColor = 9133;

    public static final int Tooltip_android_layout_margin = 9134;

    public static final int Tooltip_android_minHeight = 9135;

    public static final int Tooltip_android_minWidth = 9136;

    public static final int Tooltip_android_padding = 9137;

    public static final int Tooltip_android_text = 9138;

    public static final int Tooltip_android_textAppearance = 9139;

    public static final int Tooltip_backgroundTint = 9140;

    /**
     * TwoLevelHeader's six srl entries, 9141 to 9146, are separate from the srl entries of
     * SmartRefreshLayout at 8797 to 8831, and none of their names repeat there.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9141;

    public static final int TwoLevelHeader_srlEnableTwoLevel = 9142;

    public static final int TwoLevelHeader_srlFloorDuration = 9143;

    public static final int TwoLevelHeader_srlFloorRage = 9144;

    public static final int TwoLevelHeader_srlMaxRage = 9145;

    public static final int TwoLevelHeader_srlRefreshRage = 9146;

    public static final int VerifyCode_codeBackground = 9147;

    public static final int VerifyCode_codeLength = 9148;

    public static final int VerifyCode_codeTextSize = 9149;

    public static final int VerifyCode_isContainChar = 9150;

    public static final int VerifyCode_linNum = 9151;

    public static final int VerifyCode_pointNum = 9152;

    /**
     * VerifyCountDownView has both textBefor (9155) and textBefore (9156). They are two constants
     * with two values, matching attr's textBefor (1207) and textBefore (1208), and neither can be
     * used for the other.
     */
    public static final int VerifyCountDownView_textAfter = 9153;

    public static final int VerifyCountDownView_textAgain = 9154;

    public static final int VerifyCountDownView_textBefor = 9155;

    public static final int VerifyCountDownView_textBefore = 9156;

    public static final int VerifyCountDownView_totalSecondsTime = 9157;

    /**
     * View_android_theme (9159) and View_theme (9162) are separate. So are View_android_focusable
     * (9158) and SearchView_android_focusable (8687).
     */
    public static final int View_android_focusable = 9158;

    public static final int View_android_theme = 9159;

    public static final int View_paddingEnd = 9160;

    public static final int View_paddingStart = 9161;

    public static final int View_theme = 9162;

    public static final int ViewBackgroundHelper_android_background = 9163;

    public static final int ViewBackgroundHelper_backgroundTint = 9164;

    public static final int ViewBackgroundHelper_backgroundTintMode = 9165;

    public static final int ViewPager2_android_orientation = 9166;

    public static final int ViewStubCompat_android_id = 9167;

    public static final int ViewStubCompat_android_inflatedId = 9168;

    public static final int ViewStubCompat_android_layout = 9169;

    /**
     * ViewfinderView's nine entries run from 9170 to 9178. The id constant zxing_viewfinder_view
     * (5241) and the attr constant zxing_viewfinder_laser (1538) are in other groups with their
     * own numbers.
     */
    public static final int ViewfinderView_corner_color = 9170;

    public static final int ViewfinderView_frame_color = 9171;

    public static final int ViewfinderView_label_text = 9172;

    public static final int ViewfinderView_label_text_color = 9173;

    public static final int ViewfinderView_label_text_size = 9174;

    public static final int ViewfinderView_laser_color = 9175;

    public static final int ViewfinderView_mask_color = 9176;

    public static final int ViewfinderView_result_color = 9177;

    public static final int ViewfinderView_result_point_color = 9178;

    public static final int WeightedLinearLayout_majorWeight = 9179;

    public static final int WeightedLinearLayout_minorWeight = 9180;

    /**
     * YTBanner spans 9181 to 9195. indicator_margin (9184) comes before indicator_marginBottom
     * through indicator_marginTop, because the shorter name sorts first.
     */
    public static final int YTBanner_banner_orientation = 9181;

    public static final int YTBanner_delay_time = 9182;

    public static final int YTBanner_indicator_gravity = 9183;

    public static final int YTBanner_indicator_margin = 9184;

    public static final int YTBanner_indicator_marginBottom = 9185;

    public static final int YTBanner_indicator_marginLeft = 9186;

    public static final int YTBanner_indicator_marginRight = 9187;

    public static final int YTBanner_indicator_marginTop = 9188;

    public static final int YTBanner_indicator_normal_color = 9189;

    public static final int YTBanner_indicator_normal_width = 9190;

    public static final int YTBanner_indicator_selected_color = 9191;

    public static final int YTBanner_indicator_selected_width = 9192;

    public static final int YTBanner_indicator_space = 9193;

    public static final int YTBanner_is_auto_loop = 9194;

    public static final int YTBanner_layoutRatio = 9195;

    /**
     * YTBubble_yt_bubble_corner_radius (9196) through yt_bubble_stroke_width (9203) match attr's
     * yt_bubble_corner_radius through yt_bubble_stroke_width (1384 to 1391) name for name. Both
     * sets are plain literals.
     */
    public static final int YTBubble_yt_bubble_corner_radius = 9196;

    public static final int YTBubble_yt_bubble_cursor_position = 9197;

    public static final int YTBubble_yt_bubble_half_height_corner = 9198;

    public static final int YTBubble_yt_bubble_half_width_corner = 9199;

    public static final int YTBubble_yt_bubble_is_gradient_bg = 9200;

    public static final int YTBubble_yt_bubble_padding = 9201;

    public static final int YTBubble_yt_bubble_shadow_color = 9202;

    public static final int YTBubble_yt_bubble_stroke_width = 9203;

    /**
     * YTCheckbox_yt_checked (9204) and YTRadioItem_yt_checked (9261) both end in yt_checked, which
     * attr holds once, at 1392. The prefix selects which of the three numbers is meant.
     */
    public static final int YTCheckbox_yt_checked = 9204;

    public static final int YTCheckbox_yt_enabled = 9205;

    /**
     * YTEditNumView has 19 entries, 9206 to 9224. It is a separate prefix from EditNumView (8287
     * to 8300), and every one of its attribute names starts with yt_.
     */
    public static final int YTEditNumView_yt_borderSpace = 9206;

    public static final int YTEditNumView_yt_editViewBg = 9207;

    public static final int YTEditNumView_yt_maxInputLength = 9208;

    public static final int YTEditNumView_yt_middleBg = 9209;

    public static final int YTEditNumView_yt_middleTxtPaddingLR = 9210;

    public static final int YTEditNumView_yt_middleTxtSize = 9211;

    public static final int YTEditNumView_yt_middleWidth = 9212;

    public static final int YTEditNumView_yt_minusString = 9213;

    public static final int YTEditNumView_yt_plusMinusPaddingLR = 9214;

    public static final int YTEditNumView_yt_plusMinusTxtSize = 9215;

    public static final int YTEditNumView_yt_plusString = 9216;

    public static final int YTEditNumView_yt_txtBgDrawableLeft = 9217;

    public static final int YTEditNumView_yt_txtBgDrawableRight = 9218;

    public static final int YTEditNumView_yt_txtColorStateListLeft = 9219;

    public static final int YTEditNumView_yt_txtColorStateListMiddle = 9220;

    public static final int YTEditNumView_yt_txtColorStateListRight = 9221;

    public static final int YTEditNumView_yt_verticalDividerColor = 9222;

    public static final int YTEditNumView_yt_verticalDividerVisibility = 9223;

    public static final int YTEditNumView_yt_verticalDividerWidth = 9224;

    public static final int YTGridLayout_yt_columnCount = 9225;

    public static final int YTGridLayout_yt_itemSpace = 9226;

    public static final int YTGridLayout_yt_maxCount = 9227;

    /**
     * YTListItem has 31 entries, 9228 to 9258. android_background comes first, then the left_
     * names, list_item_layout, the right_ names, the show_ flags and switch_on, all in spelling
     * order.
     */
    public static final int YTListItem_android_background = 9228;

    public static final int YTListItem_yt_left_icon_text = 9229;

    public static final int YTListItem_yt_left_icon_text_color = 9230;

    public static final int YTListItem_yt_left_icon_text_size = 9231;

    public static final int YTListItem_yt_left_imageview = 9232;

    public static final int YTListItem_yt_left_text1 = 9233;

    public static final int YTListItem_yt_left_text1_color = 9234;

    public static final int YTListItem_yt_left_text1_size = 9235;

    public static final int YTListItem_yt_left_text1_style = 9236;

    public static final int YTListItem_yt_left_text2 = 9237;

    public static final int YTListItem_yt_left_text2_color = 9238;

    public static final int YTListItem_yt_left_text2_size = 9239;

    public static final int YTListItem_yt_left_text2_style = 9240;

    public static final int YTListItem_yt_left_text3 = 9241;

    public static final int YTListItem_yt_left_text3_color = 9242;

    public static final int YTListItem_yt_left_text3_size = 9243;

    public static final int YTListItem_yt_left_text3_style = 9244;

    public static final int YTListItem_yt_list_item_layout = 9245;

    public static final int YTListItem_yt_right_icon_text = 9246;

    public static final int YTListItem_yt_right_icon_text_color = 9247;

    public static final int YTListItem_yt_right_icon_text_size = 9248;

    public static final int YTListItem_yt_right_text = 9249;

    public static final int YTListItem_yt_right_text_color = 9250;

    public static final int YTListItem_yt_right_text_size = 9251;

    public static final int YTListItem_yt_right_text_style = 9252;

    public static final int YTListItem_yt_show_bottom_line = 9253;

    public static final int YTListItem_yt_show_bottom_line_margin = 9254;

    public static final int YTListItem_yt_show_card_bg = 9255;

    public static final int YTListItem_yt_show_right_arrow = 9256;

    public static final int YTListItem_yt_show_right_switch = 9257;

    public static final int YTListItem_yt_switch_on = 9258;

    public static final int YTNavBar_android_background = 9259;

    public static final int YTNavBar_yt_navbar_layout = 9260;

    public static final int YTRadioItem_yt_checked = 9261;

    public static final int YTRadioItem_yt_enabled = 9262;

    /**
     * YTRoundConstraintLayout (9263 to 9272) and YTRoundFrameLayout (from 9273) list the same yt_
     * names in the same order. For example, yt_backgroundColor is 9263 for one and 9273 for the
     * other, ten apart.
     */
    public static final int YTRoundConstraintLayout_yt_backgroundColor = 9263;

    public static final int YTRoundConstraintLayout_yt_borderColor = 9264;

    public static final int YTRoundConstraintLayout_yt_borderWidth = 9265;

    public static final int YTRoundConstraintLayout_yt_child_radius_enable = 9266;

    public static final int YTRoundConstraintLayout_yt_isRadiusAdjustBounds = 9267;

    public static final int YTRoundConstraintLayout_yt_radius = 9268;

    public static final int YTRoundConstraintLayout_yt_radiusBottomLeft = 9269;

    public static final int YTRoundConstraintLayout_yt_radiusBottomRight = 9270;

    public static final int YTRoundConstraintLayout_yt_radiusTopLeft = 9271;

    public static final int YTRoundConstraintLayout_yt_radiusTopRight = 9272;

    public static final int YTRoundFrameLayout_yt_backgroundColor = 9273;

    public static final int YTRoundFrameLayout_yt_borderColor = 9274;

    public static final int YTRoundFrameLayout_yt_borderWidth = 9275;

    public static final int YTRoundFrameLayout_yt_child_radius_enable = 9276;

    /**
     * YTRoundFrameLayout_yt_isRadiusAdjustBounds, at 9277, is the last styleable value and the
     * highest value in the class. The frame layout's five entries match the first five of
     * YTRoundConstraintLayout.
     */
    public static final int YTRoundFrameLayout_yt_isRadiusAdjustBounds = 9277;
  }
/**
 * Holds the nested style resource ID constants, covering theme, overlay, text appearance and
 * shape appearance entries.
 */
  public static final class style {
    /**
     * The style group starts at 0x1b8e, which is 7054, and rises by one per entry to
     * ToastAnimation at 0x1ca5 (7333). From Toolbar_Dracula onward the literals are decimal, 7334
     * and up, continuing the same run.
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1b8e;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1b8f;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x1b90;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1b91;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x1b92;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x1b93;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x1b94;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x1b95;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1b96;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1b97;

    /**
     * ShapeAppearanceOverlay (0x1b98) and names built on it come before
     * ShapeAppearance_MaterialComponents (0x1ba7). In character order the capital O of Overlay
     * sorts before the underscore, so every ShapeAppearanceOverlay name takes a lower number.
     */
    public static final int ShapeAppearanceOverlay=0x1b98;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x1b99;

    public static final int ShapeAppearanceOverlay_BottomRightCut=0x1b9a;

    public static final int ShapeAppearanceOverlay_Cut=0x1b9b;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x1b9c;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x1b9d;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x1b9e;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x1b9f;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x1ba0;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1ba1;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1ba2;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1ba3;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1ba4;

    public static final int ShapeAppearanceOverlay_TopLeftCut=0x1ba5;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x1ba6;

    /**
     * As in Android's generated resource classes, underscores in style constant names stand for
     * the dots of the style name. ShapeAppearance_MaterialComponents_SmallComponent is the
     * constant for the style whose dotted parts are those words.
     */
    public static final int ShapeAppearance_MaterialComponents=0x1ba7;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1ba8;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x1ba9;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x1baa;

    public static final int ShapeAppearance_MaterialComponents_Test=0x1bab;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x1bac;

    public static final int SplashTheme=0x1bad;

    /**
     * StateLayout_Default is a style constant, 0x1bae (7086). It is not one of the StateLayout_
     * styleable entries such as StateLayout_empty_layout (8852), even though the leading word is
     * the same.
     */
    public static final int StateLayout_Default=0x1bae;

    public static final int SwitchTheme=0x1baf;

    public static final int TabLayoutTextStyle=0x1bb0;

    /**
     * The Test names take 0x1bb1 to 0x1bbb and are ordinary constants in the same run.
     * TestThemeWithLineHeightDisabled precedes
     * Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day because capital T sorts
     * before the underscore.
     */
    public static final int TestStyleWithLineHeight=0x1bb1;

    public static final int TestStyleWithLineHeightAppearance=0x1bb2;

    public static final int TestStyleWithThemeLineHeightAttribute=0x1bb3;

    public static final int TestStyleWithoutLineHeight=0x1bb4;

    public static final int TestThemeWithLineHeight=0x1bb5;

    public static final int TestThemeWithLineHeightDisabled=0x1bb6;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1bb7;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x1bb8;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x1bb9;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x1bba;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x1bbb;

    /**
     * TextAppearance_AppCompat is 0x1bbc (7100). The TextAppearance_ styles run on to
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 0x1c23 (7203), 104 entries grouped by their
     * second word: AppCompat, Compat, Design, MaterialComponents, StatusBar, Widget.
     */
    public static final int TextAppearance_AppCompat=0x1bbc;

    public static final int TextAppearance_AppCompat_Body1=0x1bbd;

    public static final int TextAppearance_AppCompat_Body2=0x1bbe;

    public static final int TextAppearance_AppCompat_Button=0x1bbf;

    public static final int TextAppearance_AppCompat_Caption=0x1bc0;

    public static final int TextAppearance_AppCompat_Display1=0x1bc1;

    public static final int TextAppearance_AppCompat_Display2=0x1bc2;

    public static final int TextAppearance_AppCompat_Display3=0x1bc3;

    public static final int TextAppearance_AppCompat_Display4=0x1bc4;

    public static final int TextAppearance_AppCompat_Headline=0x1bc5;

    public static final int TextAppearance_AppCompat_Inverse=0x1bc6;

    public static final int TextAppearance_AppCompat_Large=0x1bc7;

    public static final int TextAppearance_AppCompat_Large_Inverse=0x1bc8;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x1bc9;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x1bca;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1bcb;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1bcc;

    public static final int TextAppearance_AppCompat_Medium=0x1bcd;

    public static final int TextAppearance_AppCompat_Medium_Inverse=0x1bce;

    public static final int TextAppearance_AppCompat_Menu=0x1bcf;

    public static final int TextAppearance_AppCompat_Notification=0x1bd0;

    public static final int TextAppearance_AppCompat_Notification_Info=0x1bd1;

    public static final int TextAppearance_AppCompat_Notification_Info_Media=0x1bd2;

    public static final int TextAppearance_AppCompat_Notification_Line2=0x1bd3;

    public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x1bd4;

    public static final int TextAppearance_AppCompat_Notification_Media=0x1bd5;

    public static final int TextAppearance_AppCompat_Notification_Time=0x1bd6;

    public static final int TextAppearance_AppCompat_Notification_Time_Media=0x1bd7;

    public static final int TextAppearance_AppCompat_Notification_Title=0x1bd8;

    public static final int TextAppearance_AppCompat_Notification_Title_Media=0x1bd9;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1bda;

    public static final int TextAppearance_AppCompat_SearchResult_Title=0x1bdb;

    public static final int TextAppearance_AppCompat_Small=0x1bdc;

    public static final int TextAppearance_AppCompat_Small_Inverse=0x1bdd;

    public static final int TextAppearance_AppCompat_Subhead=0x1bde;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1bdf;

    public static final int TextAppearance_AppCompat_Title=0x1be0;

    public static final int TextAppearance_AppCompat_Title_Inverse=0x1be1;

    public static final int TextAppearance_AppCompat_Tooltip=0x1be2;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1be3;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1be4;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1be5;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x1be6;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1be7;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1be8;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1be9;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1bea;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1beb;

    public static final int TextAppearance_AppCompat_Widget_Button=0x1bec;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1bed;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1bee;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1bef;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1bf0;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1bf1;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1bf2;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1bf3;

    public static final int TextAppearance_AppCompat_Widget_Switch=0x1bf4;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1bf5;

    /**
     * The ten Compat notification styles, 0x1bf6 to 0x1bff, repeat the names of the AppCompat
     * notification styles at 0x1bd0 to 0x1bd9, one for one, from Notification through Title_Media.
     */
    public static final int TextAppearance_Compat_Notification=0x1bf6;

    public static final int TextAppearance_Compat_Notification_Info=0x1bf7;

    public static final int TextAppearance_Compat_Notification_Info_Media=0x1bf8;

    public static final int TextAppearance_Compat_Notification_Line2=0x1bf9;

    public static final int TextAppearance_Compat_Notification_Line2_Media=0x1bfa;

    public static final int TextAppearance_Compat_Notification_Media=0x1bfb;

    public static final int TextAppearance_Compat_Notification_Time=0x1bfc;

    public static final int TextAppearance_Compat_Notification_Time_Media=0x1bfd;

    public static final int TextAppearance_Compat_Notification_Title=0x1bfe;

    public static final int TextAppearance_Compat_Notification_Title_Media=0x1bff;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1c00;

    public static final int TextAppearance_Design_Counter=0x1c01;

    public static final int TextAppearance_Design_Counter_Overflow=0x1c02;

    public static final int TextAppearance_Design_Error=0x1c03;

    public static final int TextAppearance_Design_HelperText=0x1c04;

    public static final int TextAppearance_Design_Hint=0x1c05;

    public static final int TextAppearance_Design_Placeholder=0x1c06;

    public static final int TextAppearance_Design_Prefix=0x1c07;

    public static final int TextAppearance_Design_Snackbar_Message=0x1c08;

    public static final int TextAppearance_Design_Suffix=0x1c09;

    public static final int TextAppearance_Design_Tab=0x1c0a;

    public static final int TextAppearance_MaterialComponents_Badge=0x1c0b;

    public static final int TextAppearance_MaterialComponents_Body1=0x1c0c;

    public static final int TextAppearance_MaterialComponents_Body2=0x1c0d;

    public static final int TextAppearance_MaterialComponents_Button=0x1c0e;

    public static final int TextAppearance_MaterialComponents_Caption=0x1c0f;

    public static final int TextAppearance_MaterialComponents_Chip=0x1c10;

    public static final int TextAppearance_MaterialComponents_Headline1=0x1c11;

    public static final int TextAppearance_MaterialComponents_Headline2=0x1c12;

    public static final int TextAppearance_MaterialComponents_Headline3=0x1c13;

    public static final int TextAppearance_MaterialComponents_Headline4=0x1c14;

    public static final int TextAppearance_MaterialComponents_Headline5=0x1c15;

    public static final int TextAppearance_MaterialComponents_Headline6=0x1c16;

    public static final int TextAppearance_MaterialComponents_Overline=0x1c17;

    public static final int TextAppearance_MaterialComponents_Subtitle1=0x1c18;

    public static final int TextAppearance_MaterialComponents_Subtitle2=0x1c19;

    public static final int TextAppearance_MaterialComponents_Tab=0x1c1a;

    public static final int TextAppearance_MaterialComponents_Tooltip=0x1c1b;

    public static final int TextAppearance_StatusBar_EventContent=0x1c1c;

    public static final int TextAppearance_StatusBar_EventContent_Info=0x1c1d;

    public static final int TextAppearance_StatusBar_EventContent_Line2=0x1c1e;

    public static final int TextAppearance_StatusBar_EventContent_Time=0x1c1f;

    public static final int TextAppearance_StatusBar_EventContent_Title=0x1c20;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1c21;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1c22;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1c23;

    public static final int TextPrimary16sp=0x1c24;

    /**
     * ThemeCrmFileSelect (0x1c25) and ThemeOverlayColorAccentRed (0x1c26) sort ahead of
     * ThemeOverlay_AppCompat (0x1c27) because a capital letter comes before the underscore. For
     * the same reason every ThemeOverlay_ name sorts before Theme_ActivityDialogStyle.
     */
    public static final int ThemeCrmFileSelect=0x1c25;

    public static final int ThemeOverlayColorAccentRed=0x1c26;

    public static final int ThemeOverlay_AppCompat=0x1c27;

    public static final int ThemeOverlay_AppCompat_ActionBar=0x1c28;

    public static final int ThemeOverlay_AppCompat_Dark=0x1c29;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1c2a;

    public static final int ThemeOverlay_AppCompat_DayNight=0x1c2b;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1c2c;

    public static final int ThemeOverlay_AppCompat_Dialog=0x1c2d;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1c2e;

    public static final int ThemeOverlay_AppCompat_Light=0x1c2f;

    public static final int ThemeOverlay_Design_TextInputEditText=0x1c30;

    public static final int ThemeOverlay_MaterialComponents=0x1c31;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1c32;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1c33;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1c34;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1c35;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1c36;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1c37;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1c38;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1c39;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1c3a;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1c3b;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1c3c;

    public static final int ThemeOverlay_MaterialComponents_Dark=0x1c3d;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1c3e;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x1c3f;

    public static final int ThemeOverlay_MaterialComponents_Dialog=0x1c40;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1c41;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1c42;

    public static final int ThemeOverlay_MaterialComponents_Light=0x1c43;

    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1c44;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1c45;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1c46;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1c47;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1c48;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1c49;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1c4a;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1c4b;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1c4c;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1c4d;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x1c4e;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1c4f;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1c50;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1c51;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1c52;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1c53;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1c54;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1c55;

    /**
     * The Theme_ styles start at 0x1c56 (7254) and run to Theme_YT_Trunslucent at 0x1ca4 (7332).
     */
    public static final int Theme_ActivityDialogStyle=0x1c56;

    public static final int Theme_AppCompat=0x1c57;

    public static final int Theme_AppCompat_CompactMenu=0x1c58;

    public static final int Theme_AppCompat_DayNight=0x1c59;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1c5a;

    public static final int Theme_AppCompat_DayNight_Dialog=0x1c5b;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1c5c;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1c5d;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1c5e;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1c5f;

    public static final int Theme_AppCompat_Dialog=0x1c60;

    public static final int Theme_AppCompat_DialogWhenLarge=0x1c61;

    public static final int Theme_AppCompat_Dialog_Alert=0x1c62;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x1c63;

    public static final int Theme_AppCompat_Empty=0x1c64;

    public static final int Theme_AppCompat_Light=0x1c65;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x1c66;

    public static final int Theme_AppCompat_Light_Dialog=0x1c67;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1c68;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1c69;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1c6a;

    public static final int Theme_AppCompat_Light_NoActionBar=0x1c6b;

    public static final int Theme_AppCompat_NoActionBar=0x1c6c;

    public static final int Theme_Design=0x1c6d;

    public static final int Theme_Design_BottomSheetDialog=0x1c6e;

    public static final int Theme_Design_Light=0x1c6f;

    public static final int Theme_Design_Light_BottomSheetDialog=0x1c70;

    public static final int Theme_Design_Light_NoActionBar=0x1c71;

    public static final int Theme_Design_NoActionBar=0x1c72;

    public static final int Theme_MaterialComponents=0x1c73;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1c74;

    /**
     * Theme_MaterialComponents is 0x1c73, Theme_MaterialComponents_BottomSheetDialog is 0x1c74 and
     * Theme_MaterialComponents_Bridge is 0x1c75. The Bridge names are separate constants placed by
     * spelling, not offset from the name they share.
     */
    public static final int Theme_MaterialComponents_Bridge=0x1c75;

    public static final int Theme_MaterialComponents_CompactMenu=0x1c76;

    public static final int Theme_MaterialComponents_DayNight=0x1c77;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1c78;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x1c79;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x1c7a;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x1c7b;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x1c7c;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1c7d;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1c7e;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1c7f;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1c80;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1c81;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1c82;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1c83;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1c84;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1c85;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1c86;

    public static final int Theme_MaterialComponents_Dialog=0x1c87;

    public static final int Theme_MaterialComponents_DialogWhenLarge=0x1c88;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x1c89;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x1c8a;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x1c8b;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x1c8c;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x1c8d;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1c8e;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x1c8f;

    public static final int Theme_MaterialComponents_Light=0x1c90;

    public static final int Theme_MaterialComponents_Light_BarSize=0x1c91;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1c92;

    public static final int Theme_MaterialComponents_Light_Bridge=0x1c93;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1c94;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1c95;

    public static final int Theme_MaterialComponents_Light_Dialog=0x1c96;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1c97;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1c98;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x1c99;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x1c9a;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x1c9b;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x1c9c;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x1c9d;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x1c9e;

    public static final int Theme_MaterialComponents_Light_LargeTouch=0x1c9f;

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1ca0;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1ca1;

    public static final int Theme_MaterialComponents_NoActionBar=0x1ca2;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1ca3;

    public static final int Theme_YT_Trunslucent=0x1ca4;

    /**
     * ToastAnimation, 0x1ca5 or 7333, is the last hexadecimal literal in the style group. The next
     * entry's 7334 continues the count in decimal.
     */
    public static final int ToastAnimation=0x1ca5;

    /**
     * Toolbar_Dracula is the style constant 7334. It has no tie to the styleable Toolbar_ entries
     * at 9104 to 9133; only the enclosing group tells them apart.
     */
    public static final int Toolbar_Dracula = 7334;

    public static final int Toolbar_Zhihu = 7335;

    public static final int Translucent_Bg_Dialog = 7336;

    /**
     * The Widget_ styles take 7337 to 7521, ending at Widget_Support_CoordinatorLayout, with the
     * AppCompat, Compat, Design, MaterialComponents and Support names following in spelling order.
     */
    public static final int Widget_AppCompat_ActionBar = 7337;

    public static final int Widget_AppCompat_ActionBar_Solid = 7338;

    public static final int Widget_AppCompat_ActionBar_TabBar = 7339;

    public static final int Widget_AppCompat_ActionBar_TabText = 7340;

    public static final int Widget_AppCompat_ActionBar_TabView = 7341;

    public static final int Widget_AppCompat_ActionButton = 7342;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 7343;

    public static final int Widget_AppCompat_ActionButton_Overflow = 7344;

    public static final int Widget_AppCompat_ActionMode = 7345;

    public static final int Widget_AppCompat_ActivityChooserView = 7346;

    public static final int Widget_AppCompat_AutoCompleteTextView = 7347;

    public static final int Widget_AppCompat_Button = 7348;

    public static final int Widget_AppCompat_ButtonBar = 7349;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7350;

    public static final int Widget_AppCompat_Button_Borderless = 7351;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 7352;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7353;

    public static final int Widget_AppCompat_Button_Colored = 7354;

    public static final int Widget_AppCompat_Button_Small = 7355;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 7356;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 7357;

    public static final int Widget_AppCompat_CompoundButton_Switch = 7358;

    public static final int Widget_AppCompat_DrawerArrowToggle = 7359;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 7360;

    public static final int Widget_AppCompat_EditText = 7361;

    public static final int Widget_AppCompat_ImageButton = 7362;

    public static final int Widget_AppCompat_Light_ActionBar = 7363;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 7364;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7365;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7366;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7367;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 7368;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7369;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 7370;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7371;

    public static final int Widget_AppCompat_Light_ActionButton = 7372;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7373;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7374;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7375;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 7376;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7377;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7378;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 7379;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 7380;

    public static final int Widget_AppCompat_Light_PopupMenu = 7381;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7382;

    public static final int Widget_AppCompat_Light_SearchView = 7383;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7384;

    public static final int Widget_AppCompat_ListMenuView = 7385;

    public static final int Widget_AppCompat_ListPopupWindow = 7386;

    public static final int Widget_AppCompat_ListView = 7387;

    public static final int Widget_AppCompat_ListView_DropDown = 7388;

    public static final int Widget_AppCompat_ListView_Menu = 7389;

    public static final int Widget_AppCompat_NotificationActionContainer = 7390;

    public static final int Widget_AppCompat_NotificationActionText = 7391;

    public static final int Widget_AppCompat_PopupMenu = 7392;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 7393;

    public static final int Widget_AppCompat_PopupWindow = 7394;

    public static final int Widget_AppCompat_ProgressBar = 7395;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 7396;

    public static final int Widget_AppCompat_RatingBar = 7397;

    public static final int Widget_AppCompat_RatingBar_Indicator = 7398;

    public static final int Widget_AppCompat_RatingBar_Small = 7399;

    public static final int Widget_AppCompat_SearchView = 7400;

    public static final int Widget_AppCompat_SearchView_ActionBar = 7401;

    public static final int Widget_AppCompat_SeekBar = 7402;

    public static final int Widget_AppCompat_SeekBar_Discrete = 7403;

    public static final int Widget_AppCompat_Spinner = 7404;

    public static final int Widget_AppCompat_Spinner_DropDown = 7405;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7406;

    public static final int Widget_AppCompat_Spinner_Underlined = 7407;

    public static final int Widget_AppCompat_TextView = 7408;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 7409;

    public static final int Widget_AppCompat_Toolbar = 7410;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7411;

    public static final int Widget_Compat_NotificationActionContainer = 7412;

    public static final int Widget_Compat_NotificationActionText = 7413;

    public static final int Widget_Design_AppBarLayout = 7414;

    public static final int Widget_Design_BottomNavigationView = 7415;

    public static final int Widget_Design_BottomSheet_Modal = 7416;

    public static final int Widget_Design_CollapsingToolbar = 7417;

    public static final int Widget_Design_FloatingActionButton = 7418;

    public static final int Widget_Design_NavigationView = 7419;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 7420;

    public static final int Widget_Design_Snackbar = 7421;

    public static final int Widget_Design_TabLayout = 7422;

    public static final int Widget_Design_TextInputEditText = 7423;

    public static final int Widget_Design_TextInputLayout = 7424;

    public static final int Widget_MaterialComponents_ActionBar_Primary = 7425;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7426;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 7427;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 7428;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7429;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7430;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7431;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7432;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7433;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7434;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7435;

    public static final int Widget_MaterialComponents_Badge = 7436;

    public static final int Widget_MaterialComponents_BottomAppBar = 7437;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7438;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7439;

    public static final int Widget_MaterialComponents_BottomNavigationView = 7440;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7441;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7442;

    public static final int Widget_MaterialComponents_BottomSheet = 7443;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 7444;

    public static final int Widget_MaterialComponents_Button = 7445;

    public static final int Widget_MaterialComponents_Button_Icon = 7446;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 7447;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7448;

    public static final int Widget_MaterialComponents_Button_TextButton = 7449;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7450;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7451;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7452;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7453;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7454;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7455;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7456;

    public static final int Widget_MaterialComponents_CardView = 7457;

    public static final int Widget_MaterialComponents_CheckedTextView = 7458;

    public static final int Widget_MaterialComponents_ChipGroup = 7459;

    public static final int Widget_MaterialComponents_Chip_Action = 7460;

    public static final int Widget_MaterialComponents_Chip_Choice = 7461;

    public static final int Widget_MaterialComponents_Chip_Entry = 7462;

    public static final int Widget_MaterialComponents_Chip_Filter = 7463;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7464;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7465;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 7466;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7467;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7468;

    public static final int Widget_MaterialComponents_FloatingActionButton = 7469;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7470;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7471;

    public static final int Widget_MaterialComponents_MaterialCalendar = 7472;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7473;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7474;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7475;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7476;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7477;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7478;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7479;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7480;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7481;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7482;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7483;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7484;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7485;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7486;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7487;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7488;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7489;

    public static final int Widget_MaterialComponents_NavigationView = 7490;

    public static final int Widget_MaterialComponents_PopupMenu = 7491;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7492;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7493;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7494;

    public static final int Widget_MaterialComponents_ShapeableImageView = 7495;

    public static final int Widget_MaterialComponents_Slider = 7496;

    public static final int Widget_MaterialComponents_Snackbar = 7497;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7498;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 7499;

    public static final int Widget_MaterialComponents_TabLayout = 7500;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 7501;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7502;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7503;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7504;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7505;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7506;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7507;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7508;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7509;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7510;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7511;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7512;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7513;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7514;

    public static final int Widget_MaterialComponents_TextView = 7515;

    public static final int Widget_MaterialComponents_Toolbar = 7516;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 7517;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7518;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 7519;

    public static final int Widget_MaterialComponents_Tooltip = 7520;

    public static final int Widget_Support_CoordinatorLayout = 7521;

    public static final int YTActionSheetDialog = 7522;

    public static final int YTBottomInDialogAnim = 7523;

    public static final int YTBottomSheet = 7524;

    public static final int YTCommonDialogStyle = 7525;

    public static final int YTCrmCheckBox = 7526;

    public static final int YTCrmCheckBox_Select = 7527;

    public static final int YTCrmRadioButton = 7528;

    public static final int YTCrmRadioIcon = 7529;

    public static final int YTEditNumDialog = 7530;

    public static final int YTUIRoundButton = 7531;

    /**
     * YTUIRoundButton (7531) sorts before YtTheme (7532) because upper-case T precedes lower-case
     * t. The YT styles therefore take 7522 to 7531 before the Yt names.
     */
    public static final int YtTheme = 7532;

    public static final int YtTheme_NoActionBar = 7533;

    /**
     * From add_dialog (7534) on, the style names begin with lower-case letters, which sort after
     * every upper-case name above. They close the style group, up to zxing_CaptureTheme at 7580.
     */
    public static final int add_dialog = 7534;

    /**
     * The style alivc_info_seekbar (7535) and its four colour styles (7536 to 7539) are style
     * constants. The drawables alivc_info_seekbar_bg_blue and similar (2766 to 2773) belong to
     * another group.
     */
    public static final int alivc_info_seekbar = 7535;

    public static final int alivc_info_seekbar_blue = 7536;

    public static final int alivc_info_seekbar_green = 7537;

    public static final int alivc_info_seekbar_orange = 7538;

    public static final int alivc_info_seekbar_red = 7539;

    public static final int bottom_dialog = 7540;

    public static final int bottom_popwindow_anim_style = 7541;

    public static final int bottom_view_anim_style = 7542;

    public static final int center_dialog = 7543;

    public static final int choiceDialog = 7544;

    public static final int choiceDialogItemText = 7545;

    public static final int common_dialog = 7546;

    public static final int custom_dialog2 = 7547;

    public static final int default_style = 7548;

    public static final int galleryBtnBackground = 7549;

    public static final int icon_font_right_arrow = 7550;

    public static final int loadingDialog = 7551;

    public static final int no_animation = 7552;

    public static final int pickerview_dialogAnim = 7553;

    public static final int pop_animation = 7554;

    public static final int popupAnimation = 7555;

    public static final int progressbar_Horizontal = 7556;

    public static final int progressbar_style = 7557;

    public static final int savePhoto = 7558;

    public static final int tab = 7559;

    public static final int tool_bar = 7560;

    public static final int top_bar = 7561;

    public static final int ucrop_ImageViewWidgetIcon = 7562;

    public static final int ucrop_TextViewCropAspectRatio = 7563;

    public static final int ucrop_TextViewWidgetText = 7564;

    public static final int ucrop_WrapperIconState = 7565;

    public static final int ucrop_WrapperRotateButton = 7566;

    public static final int uploadDialog = 7567;

    public static final int view_line = 7568;

    public static final int ysf_dialog_default_style = 7569;

    public static final int ysf_dialog_window_animation_style = 7570;

    public static final int ysf_form_dialog_style = 7571;

    public static final int ysf_horizontal_light_thin_divider = 7572;

    public static final int ysf_leave_msg_field_list_item_value = 7573;

    public static final int ysf_leave_msg_theme = 7574;

    public static final int ysf_list_view = 7575;

    public static final int ysf_media_select_theme = 7576;

    public static final int ysf_popup_dialog_style = 7577;

    public static final int ysf_product_dialogWindowAnim = 7578;

    public static final int ysf_window_theme = 7579;

    public static final int zxing_CaptureTheme = 7580;
  }
// Resource id constants: the nested style and string id groups, with their fixed integer values.
// The other id groups of this class are declared elsewhere.

  public static final class string {
    /**
     * The string group starts at 5782 in decimal, one above the plurals value
     * mtrl_badge_content_description (0x1695, 5781). It rises by one per name to
     * alivc_err_read_data_failed at 5867.
     */
    public static final int abc_action_bar_home_description = 5782;

    public static final int abc_action_bar_home_description_format = 5783;

    public static final int abc_action_bar_home_subtitle_description_format = 5784;

    public static final int abc_action_bar_up_description = 5785;

    public static final int abc_action_menu_overflow_description = 5786;

    public static final int abc_action_mode_done = 5787;

    public static final int abc_activity_chooser_view_see_all = 5788;

    public static final int abc_activitychooserview_choose_application = 5789;

    public static final int abc_capital_off = 5790;

    public static final int abc_capital_on = 5791;

    public static final int abc_font_family_body_1_material = 5792;

    public static final int abc_font_family_body_2_material = 5793;

    public static final int abc_font_family_button_material = 5794;

    public static final int abc_font_family_caption_material = 5795;

    public static final int abc_font_family_display_1_material = 5796;

    public static final int abc_font_family_display_2_material = 5797;

    public static final int abc_font_family_display_3_material = 5798;

    public static final int abc_font_family_display_4_material = 5799;

    public static final int abc_font_family_headline_material = 5800;

    public static final int abc_font_family_menu_material = 5801;

    public static final int abc_font_family_subhead_material = 5802;

    public static final int abc_font_family_title_material = 5803;

    public static final int abc_menu_alt_shortcut_label = 5804;

    public static final int abc_menu_ctrl_shortcut_label = 5805;

    public static final int abc_menu_delete_shortcut_label = 5806;

    public static final int abc_menu_enter_shortcut_label = 5807;

    public static final int abc_menu_function_shortcut_label = 5808;

    public static final int abc_menu_meta_shortcut_label = 5809;

    public static final int abc_menu_shift_shortcut_label = 5810;

    public static final int abc_menu_space_shortcut_label = 5811;

    public static final int abc_menu_sym_shortcut_label = 5812;

    public static final int abc_prepend_shortcut_label = 5813;

    public static final int abc_search_hint = 5814;

    public static final int abc_searchview_description_clear = 5815;

    public static final int abc_searchview_description_query = 5816;

    public static final int abc_searchview_description_search = 5817;

    public static final int abc_searchview_description_submit = 5818;

    public static final int abc_searchview_description_voice = 5819;

    public static final int abc_shareactionprovider_share_with = 5820;

    public static final int abc_shareactionprovider_share_with_application = 5821;

    public static final int abc_toolbar_collapse_description = 5822;

    public static final int add_exception_explanation = 5823;

    public static final int add_explanation = 5824;

    /**
     * address (5825) and address_selector_title (5826) are string constants. The drawable
     * address_select (2759) belongs to another group with its own numbering.
     */
    public static final int address = 5825;

    public static final int address_selector_title = 5826;

    public static final int album_name_all = 5827;

    /**
     * aliv_err_download_invalid_save_path (5828) sorts before every alivc_ name. aliv_ is followed
     * by an underscore where the others continue with c, and the underscore comes first in
     * character order.
     */
    public static final int aliv_err_download_invalid_save_path = 5828;

    public static final int alivc_alivc_replay_msg = 5829;

    public static final int alivc_brightness = 5830;

    public static final int alivc_cannot_change_quality = 5831;

    public static final int alivc_center = 5832;

    public static final int alivc_control = 5833;

    public static final int alivc_download_mode_changed = 5834;

    public static final int alivc_err_auth_expried = 5835;

    public static final int alivc_err_data_error = 5836;

    public static final int alivc_err_decode_failed = 5837;

    public static final int alivc_err_download_already_added = 5838;

    public static final int alivc_err_download_get_key = 5839;

    public static final int alivc_err_download_invalid_inputfile = 5840;

    public static final int alivc_err_download_invalid_url = 5841;

    public static final int alivc_err_download_network_timeout = 5842;

    public static final int alivc_err_download_no_encrypt_file = 5843;

    public static final int alivc_err_download_no_match = 5844;

    public static final int alivc_err_download_no_network = 5845;

    public static final int alivc_err_download_no_permission = 5846;

    public static final int alivc_err_download_no_space = 5847;

    public static final int alivc_err_download_request_mts_serveer_error = 5848;

    public static final int alivc_err_download_request_saas_server_error = 5849;

    public static final int alivc_err_download_server_invalid_param = 5850;

    public static final int alivc_err_function_denied = 5851;

    public static final int alivc_err_illegalstatus = 5852;

    public static final int alivc_err_invalid_inutfile = 5853;

    public static final int alivc_err_invalid_param = 5854;

    public static final int alivc_err_loading_failed = 5855;

    public static final int alivc_err_loading_timeout = 5856;

    public static final int alivc_err_media_abort = 5857;

    public static final int alivc_err_media_unsopproted = 5858;

    public static final int alivc_err_no_inputfile = 5859;

    public static final int alivc_err_no_memory = 5860;

    public static final int alivc_err_no_network = 5861;

    public static final int alivc_err_no_storage_permission = 5862;

    public static final int alivc_err_no_support_codec = 5863;

    public static final int alivc_err_no_view = 5864;

    public static final int alivc_err_play_failed = 5865;

    public static final int alivc_err_playauth_parse_failed = 5866;

    public static final int alivc_err_read_data_failed = 5867;

        /**
         * The literals switch to hexadecimal here. 0x18e1 is 6369, and the run climbs by one per
         * line to zxing_msg_default_status at 0x1a5c (6748), so these 380 names hold 6369 to 6748.
         */
        public static final int srl_footer_refreshing = 0x18e1;
        public static final int srl_footer_release = 0x18e2;
        public static final int srl_header_failed = 0x18e3;
        public static final int srl_header_finish = 0x18e4;
        public static final int srl_header_loading = 0x18e5;
        public static final int srl_header_pulling = 0x18e6;
        public static final int srl_header_refreshing = 0x18e7;
        /**
         * The srl_header_ strings (0x18e3 to 0x18ea) are text resources. They are separate from
         * the srl attribute entries of SmartRefreshLayout in styleable.
         */
        public static final int srl_header_release = 0x18e8;
        public static final int srl_header_secondary = 0x18e9;
        public static final int srl_header_update = 0x18ea;
        public static final int start_time = 0x18eb;
        public static final int status_bar_notification_info_overflow = 0x18ec;
        public static final int storage_lib_name = 0x18ed;
        public static final int store_phone_icon = 0x18ee;
        public static final int submit = 0x18ef;
        public static final int subordinate_staff = 0x18f0;
        public static final int sure = 0x18f1;
        /**
         * taskWaitFinishCount (0x18f2) precedes task_manager (0x18f3) because upper-case W sorts
         * before the underscore.
         */
        public static final int taskWaitFinishCount = 0x18f2;
        public static final int task_manager = 0x18f3;
        /**
         * text_after, text_again and text_before (0x18f4 to 0x18f6) are strings. The attributes
         * built from the same words, such as attr textAfter (1182) and
         * VerifyCountDownView_textAfter (9153), are different constants.
         */
        public static final int text_after = 0x18f4;
        public static final int text_again = 0x18f5;
        public static final int text_before = 0x18f6;
        public static final int this_month = 0x18f7;
        public static final int this_week = 0x18f8;
        public static final int timeout = 0x18f9;
        public static final int title_attendance_management = 0x18fa;
        public static final int title_desk = 0x18fb;
        public static final int title_my = 0x18fc;
        public static final int title_settings_dialog = 0x18fd;
        public static final int title_store_selection = 0x18fe;
        public static final int today = 0x18ff;
        public static final int toolbar_back = 0x1900;
        public static final int totalCount = 0x1901;
        public static final int try_to_change_filter_condition = 0x1902;
        public static final int try_to_reload = 0x1903;
        public static final int ucrop_error_input_data_is_absent = 0x1904;
        public static final int ucrop_label_edit_photo = 0x1905;
        public static final int ucrop_label_original = 0x1906;
        public static final int ucrop_menu_crop = 0x1907;
        public static final int ucrop_mutate_exception_hint = 0x1908;
        public static final int unknown_address = 0x1909;
        public static final int update_button = 0x190a;
        public static final int update_content = 0x190b;
        public static final int update_desc1 = 0x190c;
        public static final int update_desc2 = 0x190d;
        public static final int update_desc3 = 0x190e;
        public static final int update_exception = 0x190f;
        public static final int update_find = 0x1910;
        public static final int update_install_immediate = 0x1911;
        public static final int update_notice = 0x1912;
        public static final int update_now = 0x1913;
        public static final int user_name = 0x1914;
        public static final int version_number = 0x1915;
        /**
         * The visit_ strings take 0x1916 to 0x1932, 29 names in spelling order, from
         * visit_abnormal_yesterday to visit_way.
         */
        public static final int visit_abnormal_yesterday = 0x1916;
        public static final int visit_effectivity = 0x1917;
        public static final int visit_label_accompany = 0x1918;
        public static final int visit_label_apply = 0x1919;
        public static final int visit_label_people = 0x191a;
        public static final int visit_label_phone_time_length = 0x191b;
        public static final int visit_label_time = 0x191c;
        public static final int visit_label_time_length = 0x191d;
        public static final int visit_location_fail = 0x191e;
        public static final int visit_location_refresh = 0x191f;
        public static final int visit_normal = 0x1920;
        public static final int visit_people = 0x1921;
        public static final int visit_pic_num = 0x1922;
        public static final int visit_record = 0x1923;
        public static final int visit_record_filter_result_num = 0x1924;
        public static final int visit_remote = 0x1925;
        public static final int visit_remotely_new = 0x1926;
        public static final int visit_sign_fail_title = 0x1927;
        public static final int visit_sign_off = 0x1928;
        public static final int visit_sign_off_store = 0x1929;
        public static final int visit_sign_shop_fail = 0x192a;
        public static final int visit_sign_shop_success = 0x192b;
        public static final int visit_sign_store = 0x192c;
        public static final int visit_sign_success_title = 0x192d;
        public static final int visit_sign_work = 0x192e;
        public static final int visit_sign_work_success = 0x192f;
        public static final int visit_time = 0x1930;
        public static final int visit_track = 0x1931;
        public static final int visit_way = 0x1932;
        public static final int wait_explain = 0x1933;
        public static final int wait_manager_process = 0x1934;
        public static final int wait_seller_process = 0x1935;
        public static final int write_exception_explain = 0x1936;
        public static final int write_exception_explanation = 0x1937;
        public static final int write_explain = 0x1938;
        public static final int wx_circle_bg = 0x1939;
        public static final int wx_friend_bg = 0x193a;
        public static final int yesterday = 0x193b;
        /**
         * The ysf_ strings start at 0x193c (6460) and run to ysf_yes at 0x1a57 (6743), 284
         * entries. ysf_album_name_all (0x193f) is a different string from album_name_all (5827).
         */
        public static final int ysf_activity_file_download = 0x193c;
        public static final int ysf_activity_leave_message_detail = 0x193d;
        public static final int ysf_album_activity_label = 0x193e;
        public static final int ysf_album_name_all = 0x193f;
        public static final int ysf_already_cancel = 0x1940;
        public static final int ysf_app_name = 0x1941;
        public static final int ysf_audio_current_mode_is_earphone = 0x1942;
        public static final int ysf_audio_current_mode_is_speaker = 0x1943;
        public static final int ysf_audio_is_playing_by_earphone = 0x1944;
        public static final int ysf_audio_play_by_earphone = 0x1945;
        public static final int ysf_audio_play_by_speaker = 0x1946;
        public static final int ysf_audio_record_alert = 0x1947;
        public static final int ysf_audio_record_cancel_tip = 0x1948;
        public static final int ysf_audio_record_move_up_to_cancel = 0x1949;
        public static final int ysf_audio_record_sdcard_not_exist_error = 0x194a;
        public static final int ysf_audio_record_time_is_up_tips = 0x194b;
        public static final int ysf_audio_record_touch_to_record = 0x194c;
        public static final int ysf_audio_record_up_to_complete = 0x194d;
        public static final int ysf_audio_switch_to_speaker = 0x194e;
        public static final int ysf_audio_translate = 0x194f;
        public static final int ysf_audio_translate_failed = 0x1950;
        public static final int ysf_audio_translate_to_text_failed = 0x1951;
        public static final int ysf_audio_under_translating = 0x1952;
        public static final int ysf_bot_form_can_not_empty = 0x1953;
        public static final int ysf_bot_form_disabled = 0x1954;
        public static final int ysf_bot_form_input = 0x1955;
        public static final int ysf_bot_form_upload_image = 0x1956;
        public static final int ysf_bot_form_upload_image_failed = 0x1957;
        public static final int ysf_bot_form_uploading_image = 0x1958;
        public static final int ysf_bot_load_more_disabled = 0x1959;
        public static final int ysf_bot_order_list_title = 0x195a;
        public static final int ysf_bot_send_product_fail = 0x195b;
        public static final int ysf_button_apply = 0x195c;
        public static final int ysf_button_apply_default = 0x195d;
        public static final int ysf_button_back = 0x195e;
        public static final int ysf_button_ok = 0x195f;
        public static final int ysf_button_original = 0x1960;
        public static final int ysf_button_preview = 0x1961;
        public static final int ysf_button_sure = 0x1962;
        public static final int ysf_button_sure_default = 0x1963;
        public static final int ysf_call_str = 0x1964;
        public static final int ysf_cancel = 0x1965;
        public static final int ysf_cancel_in_queue = 0x1966;
        public static final int ysf_capture_video_size_in_kb = 0x1967;
        public static final int ysf_capture_video_size_in_mb = 0x1968;
        public static final int ysf_choose_video = 0x1969;
        public static final int ysf_close = 0x196a;
        public static final int ysf_connect_vedio_device_fail = 0x196b;
        public static final int ysf_copy_file_exception = 0x196c;
        public static final int ysf_copy_has_blank = 0x196d;
        public static final int ysf_copy_phone_error_str = 0x196e;
        public static final int ysf_copy_phone_str = 0x196f;
        public static final int ysf_copy_phone_success_str = 0x1970;
        public static final int ysf_delete_has_blank = 0x1971;
        public static final int ysf_dialog_close_session = 0x1972;
        public static final int ysf_dialog_message_queue = 0x1973;
        public static final int ysf_dialog_quit_queue = 0x1974;
        public static final int ysf_done = 0x1975;
        public static final int ysf_download_progress_description = 0x1976;
        public static final int ysf_download_tips_message = 0x1977;
        public static final int ysf_download_tips_sure = 0x1978;
        public static final int ysf_download_tips_title = 0x1979;
        public static final int ysf_download_video = 0x197a;
        public static final int ysf_download_video_fail = 0x197b;
        public static final int ysf_downloaded = 0x197c;
        public static final int ysf_empty_text = 0x197d;
        public static final int ysf_enter_store = 0x197e;
        public static final int ysf_error_file_type = 0x197f;
        public static final int ysf_error_gif = 0x1980;
        public static final int ysf_error_no_video_activity = 0x1981;
        public static final int ysf_error_over_count = 0x1982;
        public static final int ysf_error_over_count_default = 0x1983;
        public static final int ysf_error_over_original_count = 0x1984;
        public static final int ysf_error_over_original_size = 0x1985;
        public static final int ysf_error_over_quality = 0x1986;
        public static final int ysf_error_type_conflict = 0x1987;
        public static final int ysf_error_under_quality = 0x1988;
        public static final int ysf_evaluation = 0x1989;
        public static final int ysf_evaluation_btn_submit = 0x198a;
        public static final int ysf_evaluation_btn_submitting = 0x198b;
        public static final int ysf_evaluation_bubble_btn_submit = 0x198c;
        public static final int ysf_evaluation_bubble_remark_tips = 0x198d;
        public static final int ysf_evaluation_common = 0x198e;
        public static final int ysf_evaluation_complete = 0x198f;
        public static final int ysf_evaluation_dialog_et_hint_remark = 0x1990;
        public static final int ysf_evaluation_dialog_message = 0x1991;
        public static final int ysf_evaluation_dialog_message_multi = 0x1992;
        public static final int ysf_evaluation_dissatisfied = 0x1993;
        public static final int ysf_evaluation_empty_label = 0x1994;
        public static final int ysf_evaluation_empty_remark = 0x1995;
        public static final int ysf_evaluation_error = 0x1996;
        public static final int ysf_evaluation_message_item_btn = 0x1997;
        public static final int ysf_evaluation_message_item_text = 0x1998;
        public static final int ysf_evaluation_modify = 0x1999;
        public static final int ysf_evaluation_msg_result_tip = 0x199a;
        public static final int ysf_evaluation_much_dissatisfied = 0x199b;
        public static final int ysf_evaluation_much_satisfied = 0x199c;
        public static final int ysf_evaluation_remark_done = 0x199d;
        public static final int ysf_evaluation_result_default_prefix = 0x199e;
        public static final int ysf_evaluation_result_suffix = 0x199f;
        public static final int ysf_evaluation_satisfied = 0x19a0;
        public static final int ysf_evaluation_time_out = 0x19a1;
        public static final int ysf_evaluation_timeout = 0x19a2;
        public static final int ysf_evaluation_tips = 0x19a3;
        public static final int ysf_exceed_limit_str = 0x19a4;
        /**
         * The ysf_file_ names with a capital after the prefix, ysf_file_Cancel through
         * ysf_file_UpOneLevel (0x19a5 to 0x19b0), come before ysf_file_download (0x19b1) because
         * capitals sort before lower-case letters. The same rule puts SelectAll before Selected.
         */
        public static final int ysf_file_Cancel = 0x19a5;
        public static final int ysf_file_ChooseTip = 0x19a6;
        public static final int ysf_file_Detail = 0x19a7;
        public static final int ysf_file_FileSize = 0x19a8;
        public static final int ysf_file_LItem = 0x19a9;
        public static final int ysf_file_NotFoundBooks = 0x19aa;
        public static final int ysf_file_NotFoundPath = 0x19ab;
        public static final int ysf_file_OK = 0x19ac;
        public static final int ysf_file_OutSize = 0x19ad;
        public static final int ysf_file_SelectAll = 0x19ae;
        public static final int ysf_file_Selected = 0x19af;
        public static final int ysf_file_UpOneLevel = 0x19b0;
        public static final int ysf_file_download = 0x19b1;
        public static final int ysf_file_download_fail = 0x19b2;
        public static final int ysf_file_download_file_size = 0x19b3;
        public static final int ysf_file_download_progress = 0x19b4;
        public static final int ysf_file_invalid = 0x19b5;
        public static final int ysf_file_limit_str = 0x19b6;
        public static final int ysf_file_open = 0x19b7;
        public static final int ysf_file_open_fail = 0x19b8;
        public static final int ysf_file_open_tips = 0x19b9;
        public static final int ysf_file_out_of_date = 0x19ba;
        public static final int ysf_go_call_error = 0x19bb;
        public static final int ysf_group_status_toast = 0x19bc;
        public static final int ysf_im_choose_video = 0x19bd;
        public static final int ysf_im_choose_video_file_size_too_large = 0x19be;
        public static final int ysf_image_download_failed = 0x19bf;
        public static final int ysf_image_out_of_memory = 0x19c0;
        public static final int ysf_image_retake = 0x19c1;
        public static final int ysf_image_show_error = 0x19c2;
        public static final int ysf_input_panel_photo = 0x19c3;
        public static final int ysf_input_panel_take = 0x19c4;
        public static final int ysf_inputing_title = 0x19c5;
        public static final int ysf_is_send_video = 0x19c6;
        public static final int ysf_leave_activity_label = 0x19c7;
        public static final int ysf_leave_custom_field_commit_success = 0x19c8;
        public static final int ysf_leave_menu_activity_label = 0x19c9;
        public static final int ysf_leave_message = 0x19ca;
        public static final int ysf_leave_msg_annex_toast = 0x19cb;
        public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x19cc;
        public static final int ysf_leave_msg_delete_prompt = 0x19cd;
        public static final int ysf_leave_msg_empty = 0x19ce;
        public static final int ysf_leave_msg_input_hint = 0x19cf;
        public static final int ysf_leave_msg_menu_item_all = 0x19d0;
        public static final int ysf_leave_msg_menu_item_none = 0x19d1;
        public static final int ysf_leave_msg_menu_required_tips = 0x19d2;
        public static final int ysf_leave_msg_my_leave_msg = 0x19d3;
        public static final int ysf_leave_msg_null_tip = 0x19d4;
        public static final int ysf_leave_msg_process_hint = 0x19d5;
        public static final int ysf_leave_msg_success_str = 0x19d6;
        public static final int ysf_leave_msg_sure = 0x19d7;
        public static final int ysf_leave_msg_title = 0x19d8;
        public static final int ysf_loading = 0x19d9;
        public static final int ysf_look_video_fail = 0x19da;
        public static final int ysf_look_video_fail_try_again = 0x19db;
        public static final int ysf_matiss_activity_label = 0x19dc;
        public static final int ysf_media_exception = 0x19dd;
        public static final int ysf_menu_close_session = 0x19de;
        public static final int ysf_menu_request_staff = 0x19df;
        public static final int ysf_menu_request_vip_staff = 0x19e0;
        public static final int ysf_menu_shop_name = 0x19e1;
        public static final int ysf_message_new_message_tips = 0x19e2;
        public static final int ysf_message_robot_evaluation_guide = 0x19e3;
        public static final int ysf_message_robot_evaluation_hint = 0x19e4;
        public static final int ysf_message_text_yidun_tips = 0x19e5;
        public static final int ysf_msg_file_downloaded = 0x19e6;
        public static final int ysf_msg_file_expired = 0x19e7;
        public static final int ysf_msg_file_not_downloaded = 0x19e8;
        public static final int ysf_msg_notify_audio = 0x19e9;
        public static final int ysf_msg_notify_custom_default = 0x19ea;
        public static final int ysf_msg_notify_custom_send = 0x19eb;
        public static final int ysf_msg_notify_default_title = 0x19ec;
        public static final int ysf_msg_notify_file = 0x19ed;
        public static final int ysf_msg_notify_hide = 0x19ee;
        public static final int ysf_msg_notify_image = 0x19ef;
        public static final int ysf_msg_notify_location = 0x19f0;
        public static final int ysf_msg_notify_multi_person = 0x19f1;
        public static final int ysf_msg_notify_ticker_text = 0x19f2;
        public static final int ysf_msg_quit_queue_failed = 0x19f3;
        public static final int ysf_msg_quit_session_failed = 0x19f4;
        public static final int ysf_msg_quit_session_tips = 0x19f5;
        public static final int ysf_network_broken = 0x19f6;
        public static final int ysf_network_error = 0x19f7;
        public static final int ysf_network_unable = 0x19f8;
        public static final int ysf_no = 0x19f9;
        public static final int ysf_no_permission_audio_error = 0x19fa;
        public static final int ysf_no_permission_camera = 0x19fb;
        public static final int ysf_no_permission_file = 0x19fc;
        public static final int ysf_no_permission_photo = 0x19fd;
        public static final int ysf_no_permission_save_image = 0x19fe;
        public static final int ysf_no_permission_save_video = 0x19ff;
        public static final int ysf_no_permission_send_audio = 0x1a00;
        public static final int ysf_no_permission_video = 0x1a01;
        public static final int ysf_no_staff = 0x1a02;
        public static final int ysf_no_staff_disabled = 0x1a03;
        public static final int ysf_ok = 0x1a04;
        public static final int ysf_photo_grid_capture = 0x1a05;
        public static final int ysf_pick_file_activity_label = 0x1a06;
        public static final int ysf_pick_video_record = 0x1a07;
        public static final int ysf_picker_image_album_empty = 0x1a08;
        public static final int ysf_picker_image_album_loading = 0x1a09;
        public static final int ysf_picker_image_choose_from_photo_album = 0x1a0a;
        public static final int ysf_picker_image_error = 0x1a0b;
        public static final int ysf_picker_image_exceed_max_image_select = 0x1a0c;
        public static final int ysf_picker_image_folder = 0x1a0d;
        public static final int ysf_picker_image_folder_info = 0x1a0e;
        public static final int ysf_picker_image_preview = 0x1a0f;
        public static final int ysf_picker_image_preview_original = 0x1a10;
        public static final int ysf_picker_image_preview_original_select = 0x1a11;
        public static final int ysf_picker_image_sdcard_not_enough_error = 0x1a12;
        public static final int ysf_picker_image_send_select = 0x1a13;
        public static final int ysf_picker_video_from_photo_album = 0x1a14;
        public static final int ysf_picture_save_fail = 0x1a15;
        public static final int ysf_picture_save_to = 0x1a16;
        public static final int ysf_ptr_load_completed = 0x1a17;
        public static final int ysf_ptr_load_failed = 0x1a18;
        public static final int ysf_ptr_load_succeed = 0x1a19;
        public static final int ysf_ptr_loading = 0x1a1a;
        public static final int ysf_ptr_pull_to_load = 0x1a1b;
        public static final int ysf_ptr_pull_to_refresh = 0x1a1c;
        public static final int ysf_ptr_refresh_failed = 0x1a1d;
        public static final int ysf_ptr_refresh_succeed = 0x1a1e;
        public static final int ysf_ptr_refreshing = 0x1a1f;
        public static final int ysf_ptr_release_to_load = 0x1a20;
        public static final int ysf_ptr_release_to_refresh = 0x1a21;
        public static final int ysf_re_download_message = 0x1a22;
        public static final int ysf_re_send_has_blank = 0x1a23;
        public static final int ysf_re_send_message = 0x1a24;
        public static final int ysf_requesting_staff = 0x1a25;
        public static final int ysf_retry_connect = 0x1a26;
        public static final int ysf_robot_answer_useful = 0x1a27;
        public static final int ysf_robot_answer_useless = 0x1a28;
        public static final int ysf_robot_evaluate_disable = 0x1a29;
        public static final int ysf_robot_msg_invalid = 0x1a2a;
        public static final int ysf_robot_recent_content = 0x1a2b;
        public static final int ysf_save_to_device = 0x1a2c;
        public static final int ysf_see_more = 0x1a2d;
        public static final int ysf_selected_preview_activity_label = 0x1a2e;
        public static final int ysf_send = 0x1a2f;
        public static final int ysf_send_card_error = 0x1a30;
        public static final int ysf_send_card_robot = 0x1a31;
        public static final int ysf_send_message_disallow_as_requesting = 0x1a32;
        public static final int ysf_send_string = 0x1a33;
        public static final int ysf_service_in_queue = 0x1a34;
        public static final int ysf_service_in_queue_hide_length = 0x1a35;
        public static final int ysf_service_product_invalid = 0x1a36;
        public static final int ysf_service_quit_queue = 0x1a37;
        public static final int ysf_service_source_title_notification = 0x1a38;
        public static final int ysf_service_title_default = 0x1a39;
        public static final int ysf_some_error_happened = 0x1a3a;
        public static final int ysf_staff_assigned = 0x1a3b;
        public static final int ysf_staff_assigned_with_group = 0x1a3c;
        public static final int ysf_staff_name_group = 0x1a3d;
        public static final int ysf_staff_withdrawal_str = 0x1a3e;
        public static final int ysf_start_camera_to_record_failed = 0x1a3f;
        public static final int ysf_stop_fail_maybe_stopped = 0x1a40;
        public static final int ysf_transfer_staff_error = 0x1a41;
        public static final int ysf_unknown_desc = 0x1a42;
        public static final int ysf_unknown_title = 0x1a43;
        public static final int ysf_user_work_sheet_activity_label = 0x1a44;
        public static final int ysf_video_exception = 0x1a45;
        public static final int ysf_video_play = 0x1a46;
        public static final int ysf_video_record = 0x1a47;
        public static final int ysf_video_record_begin = 0x1a48;
        public static final int ysf_video_record_short = 0x1a49;
        public static final int ysf_video_record_symbol = 0x1a4a;
        public static final int ysf_video_save_fail = 0x1a4b;
        public static final int ysf_video_save_success = 0x1a4c;
        public static final int ysf_video_save_to = 0x1a4d;
        public static final int ysf_video_save_to_local = 0x1a4e;
        public static final int ysf_watch_picture_activity_label = 0x1a4f;
        public static final int ysf_work_sheet_auth = 0x1a50;
        public static final int ysf_work_sheet_detail_activity_label = 0x1a51;
        public static final int ysf_work_sheet_item_none = 0x1a52;
        public static final int ysf_work_sheet_label = 0x1a53;
        public static final int ysf_work_sheet_list_count = 0x1a54;
        public static final int ysf_work_sheet_session_change = 0x1a55;
        public static final int ysf_work_sheet_tmp_id_empty = 0x1a56;
        public static final int ysf_yes = 0x1a57;
        public static final int zone_img_position = 0x1a58;
        public static final int zxing_app_name = 0x1a59;
        public static final int zxing_button_ok = 0x1a5a;
        public static final int zxing_msg_camera_framework_bug = 0x1a5b;
        /**
         * zxing_msg_default_status, at 0x1a5c (6748), is the last and highest string value.
         */
        public static final int zxing_msg_default_status = 0x1a5c;
  }

    /**
     * plurals holds two constants, 0x1694 (5780) and 0x1695 (5781). They sit directly above menu's
     * 0x1693 (5779) and directly below string's first value, 5782, so menu, plurals and string
     * form one unbroken run.
     */
    public static final class plurals {
        public static final int error_over_count = 0x1694;
        public static final int mtrl_badge_content_description = 0x1695;
    }

    /**
     * The menu group has a single constant, ucrop_menu_activity, set to 0x1693, which is 5779.
     */
    public static final class menu {
        public static final int ucrop_menu_activity = 0x1693;
    }

    /**
     * Layout constants run from 0x1492 (5266) to activity_brand_list at 0x14bf (5311), 46 names.
     * The abc_ names come first, then act_ and activity_ in spelling order.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x1492;
        public static final int abc_action_bar_up_container = 0x1493;
        public static final int abc_action_bar_view_list_nav_layout = 0x1494;
        public static final int abc_action_menu_item_layout = 0x1495;
        public static final int abc_action_menu_layout = 0x1496;
        public static final int abc_action_mode_bar = 0x1497;
        public static final int abc_action_mode_close_item_material = 0x1498;
        public static final int abc_activity_chooser_view = 0x1499;
        public static final int abc_activity_chooser_view_list_item = 0x149a;
        public static final int abc_alert_dialog_button_bar_material = 0x149b;
        public static final int abc_alert_dialog_material = 0x149c;
        public static final int abc_alert_dialog_title_material = 0x149d;
        public static final int abc_cascading_menu_item_layout = 0x149e;
        public static final int abc_dialog_title_material = 0x149f;
        public static final int abc_expanded_menu_layout = 0x14a0;
        public static final int abc_list_menu_item_checkbox = 0x14a1;
        public static final int abc_list_menu_item_icon = 0x14a2;
        public static final int abc_list_menu_item_layout = 0x14a3;
        public static final int abc_list_menu_item_radio = 0x14a4;
        public static final int abc_popup_menu_header_item_layout = 0x14a5;
        public static final int abc_popup_menu_item_layout = 0x14a6;
        public static final int abc_screen_content_include = 0x14a7;
        public static final int abc_screen_simple = 0x14a8;
        public static final int abc_screen_simple_overlay_action_mode = 0x14a9;
        public static final int abc_screen_toolbar = 0x14aa;
        public static final int abc_search_dropdown_item_icons_2line = 0x14ab;
        public static final int abc_search_view = 0x14ac;
        public static final int abc_select_dialog_material = 0x14ad;
        public static final int abc_tooltip = 0x14ae;
        /**
         * The act_ layouts (0x14af to 0x14be) precede activity_brand_list (0x14bf) because act_
         * has an underscore where activity continues with i, and the underscore sorts first.
         */
        public static final int act_auth_exception = 0x14af;
        public static final int act_base_custom_actionbar = 0x14b0;
        public static final int act_base_custom_drawer = 0x14b1;
        public static final int act_base_share_dialog = 0x14b2;
        public static final int act_brand_select = 0x14b3;
        public static final int act_category_select = 0x14b4;
        public static final int act_forget_pwd = 0x14b5;
        public static final int act_modify_pwd = 0x14b6;
        public static final int act_new_pwd = 0x14b7;
        public static final int act_permission_detail = 0x14b8;
        public static final int act_pic_view = 0x14b9;
        public static final int act_privacy_menu = 0x14ba;
        public static final int act_protocol = 0x14bb;
        public static final int act_search_key = 0x14bc;
        public static final int act_system_permission = 0x14bd;
        public static final int act_tel_dialog = 0x14be;
        public static final int activity_brand_list = 0x14bf;
    }
  /**
   * Drawable constants are decimal, 2659 to 2778, one per name in spelling order. The abc_ names
   * take 2659 to 2758, followed by address_select and the alivc_ entries.
   */
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha=2659;

    public static final int abc_action_bar_item_background_material=2660;

    public static final int abc_btn_borderless_material=2661;

    public static final int abc_btn_check_material=2662;

    public static final int abc_btn_check_material_anim=2663;

    public static final int abc_btn_check_to_on_mtrl_000=2664;

    public static final int abc_btn_check_to_on_mtrl_015=2665;

    public static final int abc_btn_colored_material=2666;

    public static final int abc_btn_default_mtrl_shape=2667;

    public static final int abc_btn_radio_material=2668;

    public static final int abc_btn_radio_material_anim=2669;

    public static final int abc_btn_radio_to_on_mtrl_000=2670;

    public static final int abc_btn_radio_to_on_mtrl_015=2671;

    public static final int abc_btn_rating_star_off_mtrl_alpha=2672;

    public static final int abc_btn_rating_star_on_mtrl_alpha=2673;

    public static final int abc_btn_switch_to_on_mtrl_00001=2674;

    public static final int abc_btn_switch_to_on_mtrl_00012=2675;

    public static final int abc_cab_background_internal_bg=2676;

    public static final int abc_cab_background_top_material=2677;

    public static final int abc_cab_background_top_mtrl_alpha=2678;

    public static final int abc_control_background_material=2679;

    public static final int abc_dialog_material_background=2680;

    public static final int abc_dialog_material_background_dark=2681;

    public static final int abc_dialog_material_background_light=2682;

    public static final int abc_edit_text_material=2683;

    public static final int abc_ic_ab_back_material=2684;

    public static final int abc_ic_ab_back_mtrl_am_alpha=2685;

    public static final int abc_ic_arrow_drop_right_black_24dp=2686;

    public static final int abc_ic_clear_material=2687;

    public static final int abc_ic_clear_mtrl_alpha=2688;

    public static final int abc_ic_commit_search_api_mtrl_alpha=2689;

    public static final int abc_ic_go_search_api_material=2690;

    public static final int abc_ic_go_search_api_mtrl_alpha=2691;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=2692;

    public static final int abc_ic_menu_cut_mtrl_alpha=2693;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2694;

    public static final int abc_ic_menu_overflow_material=2695;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=2696;

    public static final int abc_ic_menu_selectall_mtrl_alpha=2697;

    public static final int abc_ic_menu_share_mtrl_alpha=2698;

    public static final int abc_ic_search_api_material=2699;

    public static final int abc_ic_search_api_mtrl_alpha=2700;

    public static final int abc_ic_star_black_16dp=2701;

    public static final int abc_ic_star_black_36dp=2702;

    public static final int abc_ic_star_black_48dp=2703;

    public static final int abc_ic_star_half_black_16dp=2704;

    public static final int abc_ic_star_half_black_36dp=2705;

    public static final int abc_ic_star_half_black_48dp=2706;

    public static final int abc_ic_voice_search_api_material=2707;

    public static final int abc_ic_voice_search_api_mtrl_alpha=2708;

    public static final int abc_item_background_holo_dark=2709;

    public static final int abc_item_background_holo_light=2710;

    public static final int abc_list_divider_material=2711;

    public static final int abc_list_divider_mtrl_alpha=2712;

    public static final int abc_list_focused_holo=2713;

    public static final int abc_list_longpressed_holo=2714;

    public static final int abc_list_pressed_holo_dark=2715;

    public static final int abc_list_pressed_holo_light=2716;

    public static final int abc_list_selector_background_transition_holo_dark=2717;

    public static final int abc_list_selector_background_transition_holo_light=2718;

    public static final int abc_list_selector_disabled_holo_dark=2719;

    public static final int abc_list_selector_disabled_holo_light=2720;

    public static final int abc_list_selector_holo_dark=2721;

    public static final int abc_list_selector_holo_light=2722;

    public static final int abc_menu_hardkey_panel_mtrl_mult=2723;

    public static final int abc_popup_background_mtrl_mult=2724;

    public static final int abc_ratingbar_full_material=2725;

    public static final int abc_ratingbar_indicator_material=2726;

    public static final int abc_ratingbar_material=2727;

    public static final int abc_ratingbar_small_material=2728;

    public static final int abc_scrubber_control_off_mtrl_alpha=2729;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=2730;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=2731;

    public static final int abc_scrubber_primary_mtrl_alpha=2732;

    public static final int abc_scrubber_track_mtrl_alpha=2733;

    public static final int abc_seekbar_thumb_material=2734;

    public static final int abc_seekbar_tick_mark_material=2735;

    public static final int abc_seekbar_track_material=2736;

    public static final int abc_spinner_mtrl_am_alpha=2737;

    public static final int abc_spinner_textfield_background_material=2738;

    public static final int abc_switch_thumb_material=2739;

    public static final int abc_switch_track_mtrl_alpha=2740;

    public static final int abc_tab_indicator_material=2741;

    public static final int abc_tab_indicator_mtrl_alpha=2742;

    public static final int abc_text_cursor_material=2743;

    public static final int abc_text_select_handle_left_mtrl_alpha=2744;

    public static final int abc_text_select_handle_left_mtrl_dark=2745;

    public static final int abc_text_select_handle_left_mtrl_light=2746;

    public static final int abc_text_select_handle_middle_mtrl_alpha=2747;

    public static final int abc_text_select_handle_middle_mtrl_dark=2748;

    public static final int abc_text_select_handle_middle_mtrl_light=2749;

    public static final int abc_text_select_handle_right_mtrl_alpha=2750;

    public static final int abc_text_select_handle_right_mtrl_dark=2751;

    public static final int abc_text_select_handle_right_mtrl_light=2752;

    public static final int abc_textfield_activated_mtrl_alpha=2753;

    public static final int abc_textfield_default_mtrl_alpha=2754;

    public static final int abc_textfield_search_activated_mtrl_alpha=2755;

    public static final int abc_textfield_search_default_mtrl_alpha=2756;

    public static final int abc_textfield_search_material=2757;

    public static final int abc_vector_test=2758;

    /**
     * address_select is the drawable 2759. It is unrelated to the string address_selector_title
     * (5826), despite the shared word.
     */
    public static final int address_select=2759;

    public static final int alivc_brightness=2760;

    public static final int alivc_dialog_error_bg=2761;

    public static final int alivc_dialog_gesture_bg=2762;

    public static final int alivc_guide_center=2763;

    public static final int alivc_guide_left=2764;

    public static final int alivc_guide_right=2765;

    public static final int alivc_info_seekbar_bg_blue=2766;

    public static final int alivc_info_seekbar_bg_green=2767;

    public static final int alivc_info_seekbar_bg_orange=2768;

    public static final int alivc_info_seekbar_bg_red=2769;

    public static final int alivc_info_seekbar_thumb_blue=2770;

    public static final int alivc_info_seekbar_thumb_green=2771;

    public static final int alivc_info_seekbar_thumb_orange=2772;

    public static final int alivc_info_seekbar_thumb_red=2773;

    public static final int alivc_infobar_bg=2774;

    public static final int alivc_loading_10=2775;

    public static final int alivc_menu_ic=2776;

    public static final int alivc_playstate_pause=2777;

    /**
     * alivc_playstate_play, at 2778, is the last drawable value.
     */
    public static final int alivc_playstate_play=2778;

  }

  /**
   * View id constants run in decimal from 4991 to 5241, 251 names. The ysf_message_form entries
   * come first and the zxing_ entries come last.
   */
  public static final class id {
    public static final int ysf_message_form_expand=4991;

    public static final int ysf_message_form_item_error=4992;

    public static final int ysf_message_form_item_image_delete=4993;

    public static final int ysf_message_form_item_image_layout=4994;

    public static final int ysf_message_form_item_image_name=4995;

    public static final int ysf_message_form_item_image_select=4996;

    public static final int ysf_message_form_item_image_size=4997;

    public static final int ysf_message_form_item_input_edit=4998;

    public static final int ysf_message_form_item_label=4999;

    public static final int ysf_message_form_item_required=5000;

    public static final int ysf_message_form_item_text_value=5001;

    public static final int ysf_message_form_request_container=5002;

    public static final int ysf_message_form_title=5003;

    public static final int ysf_message_form_window_close=5004;

    public static final int ysf_message_form_window_item_container=5005;

    public static final int ysf_message_form_window_placeholder=5006;

    public static final int ysf_message_form_window_submit=5007;

    public static final int ysf_message_form_window_title=5008;

    public static final int ysf_message_item_alert=5009;

    public static final int ysf_message_item_body=5010;

    public static final int ysf_message_item_content=5011;

    public static final int ysf_message_item_nickname=5012;

    public static final int ysf_message_item_notification_label=5013;

    public static final int ysf_message_item_portrait_left=5014;

    public static final int ysf_message_item_portrait_right=5015;

    public static final int ysf_message_item_progress=5016;

    public static final int ysf_message_item_separator_text=5017;

    public static final int ysf_message_item_time=5018;

    public static final int ysf_message_item_trash_icon=5019;

    public static final int ysf_message_item_trash_tips=5020;

    public static final int ysf_message_mix_container=5021;

    public static final int ysf_message_quick_entry_container=5022;

    public static final int ysf_msl_leave_msg_parent=5023;

    public static final int ysf_msl_work_sheet_parent=5024;

    public static final int ysf_order_list_header_divider=5025;

    public static final int ysf_order_list_order_header_content=5026;

    public static final int ysf_order_status_action_container=5027;

    /**
     * ysf_original (5028) and ysf_originalLayout (5029) are separate ids, with the shorter name
     * sorting first.
     */
    public static final int ysf_original=5028;

    public static final int ysf_originalLayout=5029;

    public static final int ysf_pager=5030;

    public static final int ysf_pb_msl_default_loading=5031;

    public static final int ysf_pb_video_progress_bar=5032;

    public static final int ysf_pl_work_sheet_list=5033;

    public static final int ysf_play_audio_mode_tip_close=5034;

    public static final int ysf_plv_bot_product_list_body=5035;

    public static final int ysf_product_content=5036;

    public static final int ysf_product_description=5037;

    public static final int ysf_product_image=5038;

    public static final int ysf_product_note=5039;

    public static final int ysf_product_order_status=5040;

    public static final int ysf_product_price=5041;

    public static final int ysf_product_sku=5042;

    public static final int ysf_product_tags=5043;

    public static final int ysf_product_title=5044;

    public static final int ysf_progress_btn=5045;

    public static final int ysf_progress_dialog_message=5046;

    public static final int ysf_progress_dialog_progress=5047;

    public static final int ysf_ptl_bot_product_list_parent=5048;

    public static final int ysf_ptl_work_sheet_list_parent=5049;

    public static final int ysf_ptr_footer=5050;

    public static final int ysf_ptr_footer_loading_icon=5051;

    public static final int ysf_ptr_footer_pull_icon=5052;

    public static final int ysf_ptr_footer_state_hint=5053;

    public static final int ysf_ptr_header=5054;

    public static final int ysf_ptr_header_pull_icon=5055;

    public static final int ysf_ptr_header_refreshing_icon=5056;

    public static final int ysf_ptr_header_state_hint=5057;

    public static final int ysf_ptr_layout_bot_list=5058;

    public static final int ysf_quick_entry_icon=5059;

    public static final int ysf_quick_entry_text=5060;

    public static final int ysf_quick_reply_list_view=5061;

    public static final int ysf_recording_cancel_indicator=5062;

    public static final int ysf_recording_count_down_label=5063;

    public static final int ysf_recording_view_mic=5064;

    public static final int ysf_rl_evaluator_bubble_btn_parent=5065;

    public static final int ysf_rl_item_work_sheet_input=5066;

    public static final int ysf_robot_evaluate_layout=5067;

    public static final int ysf_robot_evaluate_useful=5068;

    public static final int ysf_robot_evaluate_useful_text=5069;

    public static final int ysf_robot_evaluate_useless=5070;

    public static final int ysf_robot_evaluate_useless_text=5071;

    public static final int ysf_robot_evaluation_content=5072;

    public static final int ysf_selected_album=5073;

    public static final int ysf_session_list_entrance=5074;

    public static final int ysf_size=5075;

    public static final int ysf_sl_evaluator_dialog_parent=5076;

    public static final int ysf_sl_work_sheet_list_parent=5077;

    public static final int ysf_tag_text=5078;

    public static final int ysf_title_bar=5079;

    public static final int ysf_title_bar_actions_layout=5080;

    public static final int ysf_title_bar_back_area=5081;

    public static final int ysf_title_bar_back_view=5082;

    public static final int ysf_title_bar_title=5083;

    public static final int ysf_toolbar=5084;

    public static final int ysf_top_toolbar=5085;

    public static final int ysf_translate_cancel_button=5086;

    public static final int ysf_translated_text=5087;

    /**
     * The ysf_tv_ ids span 5088 to 5208, 121 names, from ysf_tv_action_list_label to
     * ysf_tv_work_sheet_title.
     */
    public static final int ysf_tv_action_list_label=5088;

    public static final int ysf_tv_activity_label=5089;

    public static final int ysf_tv_bot_list_title=5090;

    public static final int ysf_tv_bot_product_detail_info=5091;

    public static final int ysf_tv_bot_product_detail_money=5092;

    public static final int ysf_tv_bot_product_detail_sku=5093;

    public static final int ysf_tv_bot_product_detail_status=5094;

    public static final int ysf_tv_bot_product_detail_title=5095;

    public static final int ysf_tv_bot_product_list_empty=5096;

    public static final int ysf_tv_detail=5097;

    public static final int ysf_tv_dialog_bot_product_detail_cancel=5098;

    public static final int ysf_tv_dialog_bot_product_detail_done=5099;

    public static final int ysf_tv_dialog_message=5100;

    public static final int ysf_tv_dialog_product_list_empty=5101;

    public static final int ysf_tv_dialog_product_list_tab1=5102;

    public static final int ysf_tv_dialog_product_list_tab2=5103;

    public static final int ysf_tv_dialog_product_list_tab3=5104;

    public static final int ysf_tv_dialog_product_list_tab4=5105;

    public static final int ysf_tv_dialog_product_list_title=5106;

    public static final int ysf_tv_dialog_title=5107;

    public static final int ysf_tv_evaluator_bubble_remark_word_count=5108;

    public static final int ysf_tv_evaluator_bubble_select_score=5109;

    public static final int ysf_tv_evaluator_bubble_solve=5110;

    public static final int ysf_tv_evaluator_bubble_unsolve=5111;

    public static final int ysf_tv_evaluator_remark_word_count=5112;

    public static final int ysf_tv_evaluator_remark_word_count_bubble=5113;

    public static final int ysf_tv_evaluator_select_score=5114;

    public static final int ysf_tv_evaluator_solve=5115;

    public static final int ysf_tv_evaluator_unsolve=5116;

    public static final int ysf_tv_faq_list_item=5117;

    public static final int ysf_tv_file_pick_back=5118;

    public static final int ysf_tv_goods_count=5119;

    public static final int ysf_tv_goods_name=5120;

    public static final int ysf_tv_goods_price=5121;

    public static final int ysf_tv_goods_sku=5122;

    public static final int ysf_tv_goods_state=5123;

    public static final int ysf_tv_holder_bubble_list_empty=5124;

    public static final int ysf_tv_holder_bubble_list_more=5125;

    public static final int ysf_tv_holder_bubble_list_title=5126;

    public static final int ysf_tv_holder_bubble_node_desc=5127;

    public static final int ysf_tv_holder_bubble_node_more=5128;

    public static final int ysf_tv_holder_bubble_node_title=5129;

    public static final int ysf_tv_holder_drawer_list=5130;

    public static final int ysf_tv_holder_product_item_reselect=5131;

    public static final int ysf_tv_holder_video_shadow=5132;

    public static final int ysf_tv_item_bot_product_shop_name=5133;

    public static final int ysf_tv_item_bot_product_sub_title=5134;

    public static final int ysf_tv_item_node_desc=5135;

    public static final int ysf_tv_item_node_icon=5136;

    public static final int ysf_tv_item_node_line=5137;

    public static final int ysf_tv_item_node_title=5138;

    public static final int ysf_tv_item_recommend_attr1=5139;

    public static final int ysf_tv_item_recommend_attr2=5140;

    public static final int ysf_tv_item_recommend_title=5141;

    public static final int ysf_tv_item_vh_leave_msg_msg_name=5142;

    public static final int ysf_tv_item_vh_leave_msg_msg_value=5143;

    public static final int ysf_tv_item_work_sheet_label=5144;

    public static final int ysf_tv_leave_msg_field_close=5145;

    public static final int ysf_tv_leave_msg_field_title=5146;

    public static final int ysf_tv_leave_msg_hint=5147;

    public static final int ysf_tv_leave_msg_info_label=5148;

    public static final int ysf_tv_leave_msg_info_value=5149;

    public static final int ysf_tv_leave_msg_local_label=5150;

    public static final int ysf_tv_logistic_label=5151;

    public static final int ysf_tv_logistic_title=5152;

    public static final int ysf_tv_logistic_transport_message=5153;

    public static final int ysf_tv_logistic_transport_time=5154;

    public static final int ysf_tv_mix_reply_label=5155;

    public static final int ysf_tv_msg_event_base_title=5156;

    public static final int ysf_tv_msg_item_withdrawal_text=5157;

    public static final int ysf_tv_msl_default_loading=5158;

    public static final int ysf_tv_msl_error_info=5159;

    public static final int ysf_tv_msl_network_error=5160;

    public static final int ysf_tv_name=5161;

    public static final int ysf_tv_network_error_pic=5162;

    public static final int ysf_tv_order_detail_address=5163;

    public static final int ysf_tv_order_detail_label=5164;

    public static final int ysf_tv_order_detail_order=5165;

    public static final int ysf_tv_order_detail_person=5166;

    public static final int ysf_tv_order_detail_status=5167;

    public static final int ysf_tv_order_shop_name=5168;

    public static final int ysf_tv_order_state=5169;

    public static final int ysf_tv_order_status_label=5170;

    public static final int ysf_tv_popup_video_save=5171;

    public static final int ysf_tv_popup_video_voice=5172;

    public static final int ysf_tv_product_activity=5173;

    public static final int ysf_tv_product_count=5174;

    public static final int ysf_tv_product_number=5175;

    public static final int ysf_tv_product_pay_money=5176;

    public static final int ysf_tv_product_tags_text=5177;

    public static final int ysf_tv_product_time=5178;

    public static final int ysf_tv_radio_btn_title=5179;

    public static final int ysf_tv_refund_label=5180;

    public static final int ysf_tv_refund_state=5181;

    public static final int ysf_tv_title_bar_right_btn=5182;

    public static final int ysf_tv_video_progress_second=5183;

    public static final int ysf_tv_watch_video_save=5184;

    public static final int ysf_tv_watch_video_save_cancel=5185;

    public static final int ysf_tv_work_sheet_annex=5186;

    public static final int ysf_tv_work_sheet_annex_empty=5187;

    public static final int ysf_tv_work_sheet_annex_label=5188;

    public static final int ysf_tv_work_sheet_creator=5189;

    public static final int ysf_tv_work_sheet_detail_custom_field=5190;

    public static final int ysf_tv_work_sheet_detail_custom_field_tag=5191;

    public static final int ysf_tv_work_sheet_detail_id=5192;

    public static final int ysf_tv_work_sheet_detail_id_tag=5193;

    public static final int ysf_tv_work_sheet_detail_record_operator=5194;

    public static final int ysf_tv_work_sheet_detail_record_people=5195;

    public static final int ysf_tv_work_sheet_detail_record_time=5196;

    public static final int ysf_tv_work_sheet_detail_type=5197;

    public static final int ysf_tv_work_sheet_detail_type_tag=5198;

    public static final int ysf_tv_work_sheet_field_close=5199;

    public static final int ysf_tv_work_sheet_field_title=5200;

    public static final int ysf_tv_work_sheet_item_multiline_count=5201;

    public static final int ysf_tv_work_sheet_list_empty=5202;

    public static final int ysf_tv_work_sheet_list_total=5203;

    public static final int ysf_tv_work_sheet_state=5204;

    public static final int ysf_tv_work_sheet_submit_success_label=5205;

    public static final int ysf_tv_work_sheet_time=5206;

    public static final int ysf_tv_work_sheet_tip=5207;

    public static final int ysf_tv_work_sheet_title=5208;

    public static final int ysf_v_order_list_goods_divider=5209;

    public static final int ysf_vh_leave_msg_local_parent=5210;

    public static final int ysf_vh_work_sheet_submit_success_item_parent=5211;

    public static final int ysf_video_duration=5212;

    public static final int ysf_video_play_button=5213;

    public static final int ysf_view_evaluator_shadow=5214;

    public static final int ysf_view_product_order_line=5215;

    public static final int ysf_vp_dialog_product_list=5216;

    public static final int ysf_vp_watch_img=5217;

    public static final int ysf_watch_pic_and_video_imageView=5218;

    public static final int ysf_watch_picture_view_pager=5219;

    public static final int ysf_watch_video_download_parent=5220;

    public static final int ysf_work_sheet_close=5221;

    public static final int ysf_work_sheet_done=5222;

    /**
     * The yt_search_ ids (5223 to 5227) follow every ysf_ id because the t of yt sorts after the s
     * of ysf.
     */
    public static final int yt_search_button=5223;

    public static final int yt_search_input_et=5224;

    public static final int yt_search_input_left_icon=5225;

    public static final int yt_search_input_ll=5226;

    public static final int yt_search_input_right_icon=5227;

    public static final int zero_corner_chip=5228;

    /**
     * The zxing_ ids take 5229 to 5241. The id zxing_possible_result_points is 5237, while the
     * attr of the same name is 1533, so each group keeps its own number.
     */
    public static final int zxing_back_button=5229;

    public static final int zxing_barcode_scanner=5230;

    public static final int zxing_barcode_surface=5231;

    public static final int zxing_camera_closed=5232;

    public static final int zxing_camera_error=5233;

    public static final int zxing_decode=5234;

    public static final int zxing_decode_failed=5235;

    public static final int zxing_decode_succeeded=5236;

    public static final int zxing_possible_result_points=5237;

    public static final int zxing_preview_failed=5238;

    public static final int zxing_prewiew_size_ready=5239;

    public static final int zxing_status_view=5240;

    public static final int zxing_viewfinder_view=5241;

  }
  /**
   * Animation constants start at 1 and run without a break to ytui_anim_popu_enterout at 78. The
   * single array constant takes 79 right after.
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
    public static final int anim_act_enter=13;
    public static final int anim_act_exit=14;
    public static final int anim_bottom_popu_enterin=15;
    public static final int anim_bottom_popu_enterout=16;
    public static final int anim_pop_select_photo_in=17;
    public static final int anim_pop_select_photo_out=18;
    public static final int anim_popu_enterin=19;
    public static final int anim_popu_enterout=20;
    public static final int anim_right_in=21;
    public static final int anim_right_out=22;
    public static final int anim_splash=23;
    public static final int anim_splash1=24;
    public static final int bottom_dialog_enter=25;
    public static final int bottom_dialog_exit=26;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=27;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=28;
    public static final int btn_checkbox_to_checked_icon_null_animation=29;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=30;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=31;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=32;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=33;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=34;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=35;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=36;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=37;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=38;
    public static final int context_menu_enter=39;
    public static final int design_bottom_sheet_slide_in=40;
    public static final int design_bottom_sheet_slide_out=41;
    public static final int design_snackbar_in=42;
    public static final int design_snackbar_out=43;
    public static final int dialog_lower=44;
    public static final int dialog_upper=45;
    /**
     * empty is an ordinary anim constant, 46, placed between dialog_upper (45) and
     * fragment_close_enter (47) by spelling.
     */
    public static final int empty=46;
    public static final int fragment_close_enter=47;
    public static final int fragment_close_exit=48;
    public static final int fragment_fade_enter=49;
    public static final int fragment_fade_exit=50;
    public static final int fragment_fast_out_extra_slow_in=51;
    public static final int fragment_open_enter=52;
    public static final int fragment_open_exit=53;
    public static final int in_fade=54;
    public static final int mtrl_bottom_sheet_slide_in=55;
    public static final int mtrl_bottom_sheet_slide_out=56;
    public static final int mtrl_card_lowers_interpolator=57;
    public static final int out_fade=58;
    public static final int pickerview_dialog_scale_in=59;
    public static final int pickerview_dialog_scale_out=60;
    public static final int pickerview_slide_in_bottom=61;
    public static final int pickerview_slide_out_bottom=62;
    public static final int popumenu_animation_hide=63;
    public static final int popumenu_animation_show=64;
    public static final int slide_in_bottom=65;
    public static final int slide_in_bottom_linear=66;
    public static final int slide_out_bottom=67;
    public static final int slide_out_bottom_linear=68;
    public static final int tooltip_enter=69;
    public static final int tooltip_exit=70;
    public static final int ucrop_loader_circle_path=71;
    public static final int ucrop_loader_circle_scale=72;
    public static final int view_speed_hide=73;
    public static final int view_speed_show=74;
    public static final int ysf_anim_popup_in=75;
    public static final int ysf_anim_popup_out=76;
    public static final int ytui_anim_popu_enterin=77;
    public static final int ytui_anim_popu_enterout=78;
  }
  /**
   * The array group has one constant, 79, one past the last anim value.
   */
  public static final class array {
    public static final int ysf_dialog_items_queue=79;
  }
  /**
   * The attr constants run from tabMode at 1170 to zxing_viewfinder_mask at 1539, 370 names in
   * spelling order. These are the bare attribute names, while styleable holds many of the same
   * names behind a prefix with larger numbers, for example tabMode 1170 here against
   * TabLayout_tabMode 8896.
   */
  public static final class attr {
    public static final int tabMode=1170;
    public static final int tabPadding=1171;
    public static final int tabPaddingBottom=1172;
    public static final int tabPaddingEnd=1173;
    public static final int tabPaddingStart=1174;
    public static final int tabPaddingTop=1175;
    public static final int tabRippleColor=1176;
    public static final int tabSelectedTextColor=1177;
    public static final int tabStyle=1178;
    public static final int tabTextAppearance=1179;
    public static final int tabTextColor=1180;
    public static final int tabUnboundedRipple=1181;
    public static final int textAfter=1182;
    public static final int textAgain=1183;
    public static final int textAllCaps=1184;
    public static final int textAppearanceBody1=1185;
    public static final int textAppearanceBody2=1186;
    public static final int textAppearanceButton=1187;
    public static final int textAppearanceCaption=1188;
    public static final int textAppearanceHeadline1=1189;
    public static final int textAppearanceHeadline2=1190;
    public static final int textAppearanceHeadline3=1191;
    public static final int textAppearanceHeadline4=1192;
    public static final int textAppearanceHeadline5=1193;
    public static final int textAppearanceHeadline6=1194;
    public static final int textAppearanceLargePopupMenu=1195;
    public static final int textAppearanceLineHeightEnabled=1196;
    public static final int textAppearanceListItem=1197;
    public static final int textAppearanceListItemSecondary=1198;
    public static final int textAppearanceListItemSmall=1199;
    public static final int textAppearanceOverline=1200;
    public static final int textAppearancePopupMenuHeader=1201;
    public static final int textAppearanceSearchResultSubtitle=1202;
    public static final int textAppearanceSearchResultTitle=1203;
    public static final int textAppearanceSmallPopupMenu=1204;
    public static final int textAppearanceSubtitle1=1205;
    public static final int textAppearanceSubtitle2=1206;
    public static final int textBefor=1207;
    public static final int textBefore=1208;
    public static final int textColorAlertDialogListItem=1209;
    public static final int textColorSearchUrl=1210;
    public static final int textEndPadding=1211;
    public static final int textInputLayoutFocusedRectEnabled=1212;
    public static final int textInputStyle=1213;
    public static final int textIsDisplayable=1214;
    public static final int textLocale=1215;
    public static final int textSize=1216;
    public static final int textStartPadding=1217;
    /**
     * texture_bg_waveColor (1218) follows textStartPadding (1217) because the u of texture sorts
     * after the capital S.
     */
    public static final int texture_bg_waveColor=1218;
    /**
     * The attr constant theme (1219) is separate from View_theme (9162) and from the style
     * constants whose names begin with Theme_.
     */
    public static final int theme=1219;
    public static final int themeLineHeight=1220;
    public static final int thickness=1221;
    public static final int thumbColor=1222;
    public static final int thumbElevation=1223;
    public static final int thumbRadius=1224;
    public static final int thumbTextPadding=1225;
    public static final int thumbTint=1226;
    public static final int thumbTintMode=1227;
    public static final int tickColor=1228;
    public static final int tickColorActive=1229;
    public static final int tickColorInactive=1230;
    public static final int tickMark=1231;
    public static final int tickMarkTint=1232;
    public static final int tickMarkTintMode=1233;
    public static final int timeBgBorderColor=1234;
    public static final int timeBgBorderRadius=1235;
    public static final int timeBgBorderSize=1236;
    public static final int timeBgColor=1237;
    public static final int timeBgDivisionLineColor=1238;
    public static final int timeBgDivisionLineSize=1239;
    public static final int timeBgRadius=1240;
    public static final int timeBgSize=1241;
    public static final int timeTextColor=1242;
    public static final int timeTextSize=1243;
    public static final int tint=1244;
    public static final int tintMode=1245;
    public static final int title=1246;
    public static final int titleEnabled=1247;
    public static final int titleMargin=1248;
    public static final int titleMarginBottom=1249;
    public static final int titleMarginEnd=1250;
    public static final int titleMarginStart=1251;
    public static final int titleMarginTop=1252;
    public static final int titleMargins=1253;
    public static final int titleTextAppearance=1254;
    public static final int titleTextColor=1255;
    public static final int titleTextStyle=1256;
    public static final int tl_bar_color=1257;
    public static final int tl_bar_stroke_color=1258;
    public static final int tl_bar_stroke_width=1259;
    public static final int tl_divider_color=1260;
    public static final int tl_divider_padding=1261;
    public static final int tl_divider_width=1262;
    public static final int tl_iconGravity=1263;
    public static final int tl_iconHeight=1264;
    public static final int tl_iconMargin=1265;
    public static final int tl_iconVisible=1266;
    public static final int tl_iconWidth=1267;
    public static final int tl_indicator_anim_duration=1268;
    public static final int tl_indicator_anim_enable=1269;
    public static final int tl_indicator_bounce_enable=1270;
    public static final int tl_indicator_color=1271;
    public static final int tl_indicator_corner_radius=1272;
    public static final int tl_indicator_gravity=1273;
    public static final int tl_indicator_height=1274;
    public static final int tl_indicator_margin_bottom=1275;
    public static final int tl_indicator_margin_left=1276;
    public static final int tl_indicator_margin_right=1277;
    public static final int tl_indicator_margin_top=1278;
    public static final int tl_indicator_style=1279;
    public static final int tl_indicator_width=1280;
    public static final int tl_indicator_width_equal_title=1281;
    public static final int tl_tab_padding=1282;
    public static final int tl_tab_space_equal=1283;
    public static final int tl_tab_width=1284;
    public static final int tl_textAllCaps=1285;
    public static final int tl_textBold=1286;
    public static final int tl_textSelectColor=1287;
    public static final int tl_textUnselectColor=1288;
    public static final int tl_textsize=1289;
    public static final int tl_underline_color=1290;
    public static final int tl_underline_gravity=1291;
    public static final int tl_underline_height=1292;
    public static final int toolbar=1293;
    public static final int toolbarId=1294;
    public static final int toolbarNavigationButtonStyle=1295;
    public static final int toolbarStyle=1296;
    public static final int tooltipForegroundColor=1297;
    public static final int tooltipFrameBackground=1298;
    public static final int tooltipStyle=1299;
    public static final int tooltipText=1300;
    public static final int topText=1301;
    public static final int totalSecondsTime=1302;
    public static final int track=1303;
    public static final int trackColor=1304;
    public static final int trackColorActive=1305;
    public static final int trackColorInactive=1306;
    public static final int trackHeight=1307;
    public static final int trackTint=1308;
    public static final int trackTintMode=1309;
    public static final int trans_type=1310;
    public static final int transitionShapeAppearance=1311;
    public static final int ttcIndex=1312;
    public static final int tvBorderColor=1313;
    public static final int tvBorderRadius=1314;
    public static final int tvBorderWidth=1315;
    public static final int tvEndColor=1316;
    public static final int tvSolidColor=1317;
    public static final int tvStartColor=1318;
    public static final int txtBgDrableLeft=1319;
    public static final int txtBgDrableRight=1320;
    public static final int txtColorStateListLeft=1321;
    public static final int txtColorStateListRight=1322;
    public static final int ucrop_artv_ratio_title=1323;
    public static final int ucrop_artv_ratio_x=1324;
    public static final int ucrop_artv_ratio_y=1325;
    public static final int ucrop_aspect_ratio_x=1326;
    public static final int ucrop_aspect_ratio_y=1327;
    public static final int ucrop_circle_dimmed_layer=1328;
    public static final int ucrop_dimmed_color=1329;
    public static final int ucrop_frame_color=1330;
    public static final int ucrop_frame_stroke_size=1331;
    public static final int ucrop_grid_color=1332;
    public static final int ucrop_grid_column_count=1333;
    public static final int ucrop_grid_row_count=1334;
    public static final int ucrop_grid_stroke_size=1335;
    public static final int ucrop_show_frame=1336;
    public static final int ucrop_show_grid=1337;
    public static final int ucrop_show_oval_crop_frame=1338;
    public static final int useCompatPadding=1339;
    public static final int useMaterialThemeColors=1340;
    public static final int values=1341;
    public static final int verticalOffset=1342;
    public static final int verticalSpace=1343;
    /**
     * verticalSpace (1343) and vertical_Space (1344) are two attr constants. The underscore sorts
     * after the capital S, which places the second name after the first.
     */
    public static final int vertical_Space=1344;
    public static final int viewInflaterClass=1345;
    public static final int voiceIcon=1346;
    public static final int waveColor=1347;
    public static final int waveCount=1348;
    public static final int waveOffset=1349;
    public static final int windowActionBar=1350;
    public static final int windowActionBarOverlay=1351;
    public static final int windowActionModeOverlay=1352;
    public static final int windowFixedHeightMajor=1353;
    public static final int windowFixedHeightMinor=1354;
    public static final int windowFixedWidthMajor=1355;
    public static final int windowFixedWidthMinor=1356;
    public static final int windowMinWidthMajor=1357;
    public static final int windowMinWidthMinor=1358;
    public static final int windowNoTitle=1359;
    public static final int xOffset=1360;
    public static final int yOffset=1361;
    public static final int yearSelectedStyle=1362;
    public static final int yearStyle=1363;
    public static final int yearTodayStyle=1364;
    public static final int ysf_fntMaxLines=1365;
    public static final int ysf_fntText=1366;
    public static final int ysf_fntTextColor=1367;
    public static final int ysf_fntTextSize=1368;
    public static final int ysf_progress_btn_bg_color=1369;
    public static final int ysf_progress_btn_bg_second_color=1370;
    public static final int ysf_progress_btn_radius=1371;
    public static final int ysf_progress_btn_text_color=1372;
    public static final int ysf_progress_btn_text_covercolor=1373;
    public static final int ysf_siv_border_color=1374;
    public static final int ysf_siv_border_overlay=1375;
    public static final int ysf_siv_border_width=1376;
    public static final int ysf_siv_fill_color=1377;
    public static final int ysf_siv_shape=1378;
    /**
     * The yt_ attributes take 1379 to 1530, 152 names. yt_leftIcon (1418), yt_leftIconMarginLeft,
     * yt_leftIconSize, yt_leftIcon_color (1421) and yt_left_icon_text (1422) show the character
     * order at work: capitals, then the underscore, then lower-case letters.
     */
    public static final int yt_alwaysShowRightIcon=1379;
    public static final int yt_backgroundColor=1380;
    public static final int yt_borderColor=1381;
    public static final int yt_borderSpace=1382;
    public static final int yt_borderWidth=1383;
    public static final int yt_bubble_corner_radius=1384;
    public static final int yt_bubble_cursor_position=1385;
    public static final int yt_bubble_half_height_corner=1386;
    public static final int yt_bubble_half_width_corner=1387;
    public static final int yt_bubble_is_gradient_bg=1388;
    public static final int yt_bubble_padding=1389;
    public static final int yt_bubble_shadow_color=1390;
    public static final int yt_bubble_stroke_width=1391;
    public static final int yt_checked=1392;
    public static final int yt_child_radius_enable=1393;
    public static final int yt_columnCount=1394;
    public static final int yt_dragEdge=1395;
    public static final int yt_editViewBg=1396;
    public static final int yt_enabled=1397;
    public static final int yt_endLineColor=1398;
    public static final int yt_flingVelocity=1399;
    public static final int yt_hint=1400;
    public static final int yt_hintTextColor=1401;
    public static final int yt_holderBackground=1402;
    public static final int yt_holderImage=1403;
    public static final int yt_holderImageSize=1404;
    public static final int yt_imageBorderColor=1405;
    public static final int yt_imageBorderWidth=1406;
    public static final int yt_imageDeleteIcon=1407;
    public static final int yt_imageDeleteIconColor=1408;
    public static final int yt_imageDeleteIconPadding=1409;
    public static final int yt_imageDeleteIconSize=1410;
    public static final int yt_imageRadius=1411;
    public static final int yt_imageShape=1412;
    public static final int yt_imageSize=1413;
    public static final int yt_isRadiusAdjustBounds=1414;
    public static final int yt_isStaticMode=1415;
    public static final int yt_itemSpace=1416;
    public static final int yt_layout=1417;
    public static final int yt_leftIcon=1418;
    public static final int yt_leftIconMarginLeft=1419;
    public static final int yt_leftIconSize=1420;
    public static final int yt_leftIcon_color=1421;
    public static final int yt_left_icon_text=1422;
    public static final int yt_left_icon_text_color=1423;
    public static final int yt_left_icon_text_size=1424;
    public static final int yt_left_imageview=1425;
    public static final int yt_left_text1=1426;
    public static final int yt_left_text1_color=1427;
    public static final int yt_left_text1_size=1428;
    public static final int yt_left_text1_style=1429;
    public static final int yt_left_text2=1430;
    public static final int yt_left_text2_color=1431;
    public static final int yt_left_text2_size=1432;
    public static final int yt_left_text2_style=1433;
    public static final int yt_left_text3=1434;
    public static final int yt_left_text3_color=1435;
    public static final int yt_left_text3_size=1436;
    public static final int yt_left_text3_style=1437;
    public static final int yt_lineOrientation=1438;
    public static final int yt_linePadding=1439;
    public static final int yt_lineStyle=1440;
    public static final int yt_lineStyleDashGap=1441;
    public static final int yt_lineStyleDashLength=1442;
    public static final int yt_lineWidth=1443;
    public static final int yt_list_item_layout=1444;
    public static final int yt_marker=1445;
    public static final int yt_markerPosition=1446;
    public static final int yt_markerSize=1447;
    public static final int yt_marker_color=1448;
    public static final int yt_marker_start_margin=1449;
    public static final int yt_marker_text=1450;
    public static final int yt_marker_text_color=1451;
    public static final int yt_marker_text_size=1452;
    public static final int yt_maxCount=1453;
    public static final int yt_maxInput=1454;
    public static final int yt_maxInputLength=1455;
    public static final int yt_maxInputTextSize=1456;
    public static final int yt_maxInputVisible=1457;
    public static final int yt_middleBg=1458;
    public static final int yt_middleTxtPaddingLR=1459;
    public static final int yt_middleTxtSize=1460;
    public static final int yt_middleWidth=1461;
    public static final int yt_minDistRequestDisallowParent=1462;
    public static final int yt_minusString=1463;
    public static final int yt_mode=1464;
    public static final int yt_navbar_layout=1465;
    public static final int yt_plusMinusPaddingLR=1466;
    public static final int yt_plusMinusTxtSize=1467;
    public static final int yt_plusString=1468;
    public static final int yt_queryBackgroundBorderColor=1469;
    public static final int yt_queryBackgroundBorderWidth=1470;
    public static final int yt_queryBackgroundColor=1471;
    public static final int yt_queryBackgroundIsRadiusAdjustBounds=1472;
    public static final int yt_queryBackgroundRadius=1473;
    public static final int yt_queryHeight=1474;
    public static final int yt_queryHint=1475;
    public static final int yt_queryMarginHorizontal=1476;
    /**
     * yt_radius (1477) and its four corner names (1478 to 1481) are attr constants. The styleable
     * entry YTRoundConstraintLayout_yt_radius is 9268.
     */
    public static final int yt_radius=1477;
    public static final int yt_radiusBottomLeft=1478;
    public static final int yt_radiusBottomRight=1479;
    public static final int yt_radiusTopLeft=1480;
    public static final int yt_radiusTopRight=1481;
    public static final int yt_rightIcon=1482;
    public static final int yt_rightIconMarginRight=1483;
    public static final int yt_rightIconSize=1484;
    public static final int yt_rightIcon_color=1485;
    public static final int yt_right_icon_text=1486;
    public static final int yt_right_icon_text_color=1487;
    public static final int yt_right_icon_text_size=1488;
    public static final int yt_right_text=1489;
    public static final int yt_right_text_color=1490;
    public static final int yt_right_text_size=1491;
    public static final int yt_right_text_style=1492;
    public static final int yt_searchButtonBackgroundBorderColor=1493;
    public static final int yt_searchButtonBackgroundBorderWidth=1494;
    public static final int yt_searchButtonBackgroundColor=1495;
    public static final int yt_searchButtonBackgroundIsRadiusAdjustBounds=1496;
    public static final int yt_searchButtonBackgroundRadius=1497;
    public static final int yt_searchButtonMarginLeft=1498;
    public static final int yt_searchButtonMarginVertical=1499;
    public static final int yt_searchButtonPaddingHorizontal=1500;
    public static final int yt_searchButtonPaddingVertical=1501;
    public static final int yt_searchButtonText=1502;
    public static final int yt_searchButtonTextColor=1503;
    public static final int yt_showSearchButton=1504;
    public static final int yt_show_bottom_line=1505;
    public static final int yt_show_bottom_line_margin=1506;
    public static final int yt_show_card_bg=1507;
    public static final int yt_show_right_arrow=1508;
    public static final int yt_show_right_switch=1509;
    public static final int yt_startLineColor=1510;
    public static final int yt_switch_on=1511;
    public static final int yt_tagBorderColor=1512;
    public static final int yt_tagBorderRadius=1513;
    public static final int yt_tagIsChecked=1514;
    public static final int yt_tagIsInvalid=1515;
    public static final int yt_tagNomalColor=1516;
    public static final int yt_tagSelectColor=1517;
    public static final int yt_tagViewBorderColor=1518;
    public static final int yt_tagViewRadius=1519;
    public static final int yt_tagViewSolid=1520;
    public static final int yt_textColor=1521;
    public static final int yt_textSize=1522;
    public static final int yt_txtBgDrawableLeft=1523;
    public static final int yt_txtBgDrawableRight=1524;
    public static final int yt_txtColorStateListLeft=1525;
    public static final int yt_txtColorStateListMiddle=1526;
    public static final int yt_txtColorStateListRight=1527;
    public static final int yt_verticalDividerColor=1528;
    public static final int yt_verticalDividerVisibility=1529;
    public static final int yt_verticalDividerWidth=1530;
    /**
     * The zxing_ attributes, 1531 to 1539, close the attr group. zxing_viewfinder_mask at 1539 is
     * the highest attr value.
     */
    public static final int zxing_framing_rect_height=1531;
    public static final int zxing_framing_rect_width=1532;
    public static final int zxing_possible_result_points=1533;
    public static final int zxing_preview_scaling_strategy=1534;
    public static final int zxing_result_view=1535;
    public static final int zxing_scanner_layout=1536;
    public static final int zxing_use_texture_view=1537;
    public static final int zxing_viewfinder_laser=1538;
    public static final int zxing_viewfinder_mask=1539;
  }
}
