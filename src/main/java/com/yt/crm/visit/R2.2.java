package com.yt.crm.visit;

/**
 * Every field below is a public static final int set from a literal, so each one is a compile-time
 * constant. Java copies the value into any class that reads it. If a number here changes, other
 * classes see the new value only after they are recompiled, not just when this file is rebuilt.
 */
public final class R2 {

    /**
     * The nested class name is lowercase and is referenced by that exact spelling as R2.styleable.
     * Renaming it breaks every qualified reference to these fields.
     */
    public static final class styleable {
        /**
         * Across this whole class, names run in ordinal (case-sensitive, character-code) order and
         * the values rise by one in that same order. Inserting a name in its sorted place
         * therefore means shifting every later value up. Appending out of order instead breaks the
         * rule that a larger value means a later name.
         */
        public static final int Theme_colorPrimary = 11076;
        public static final int Theme_colorPrimaryDark = 11077;
        public static final int Theme_colorSwitchThumbNormal = 11078;
        public static final int Theme_controlBackground = 11079;
        public static final int Theme_dialogPreferredPadding = 11080;
        public static final int Theme_dialogTheme = 11081;
        public static final int Theme_dividerHorizontal = 11082;
        public static final int Theme_dividerVertical = 11083;
        /**
         * The ordinal order puts dropDownListViewStyle (11084) before
         * dropdownListPreferredItemHeight (11085) because uppercase 'D' sorts before lowercase
         * 'd'. A case-insensitive sort would swap them and mismatch the values.
         */
        public static final int Theme_dropDownListViewStyle = 11084;
        public static final int Theme_dropdownListPreferredItemHeight = 11085;
        public static final int Theme_editTextBackground = 11086;
        public static final int Theme_editTextColor = 11087;
        public static final int Theme_editTextStyle = 11088;
        public static final int Theme_homeAsUpIndicator = 11089;
        public static final int Theme_listChoiceBackgroundIndicator = 11090;
        public static final int Theme_listDividerAlertDialog = 11091;
        public static final int Theme_listPopupWindowStyle = 11092;
        public static final int Theme_listPreferredItemHeight = 11093;
        public static final int Theme_listPreferredItemHeightLarge = 11094;
        public static final int Theme_listPreferredItemHeightSmall = 11095;
        public static final int Theme_listPreferredItemPaddingLeft = 11096;
        public static final int Theme_listPreferredItemPaddingRight = 11097;
        public static final int Theme_panelBackground = 11098;
        public static final int Theme_panelMenuListTheme = 11099;
        public static final int Theme_panelMenuListWidth = 11100;
        public static final int Theme_popupMenuStyle = 11101;
        public static final int Theme_popupWindowStyle = 11102;
        public static final int Theme_radioButtonStyle = 11103;
        public static final int Theme_ratingBarStyle = 11104;
        public static final int Theme_searchViewStyle = 11105;
        public static final int Theme_selectableItemBackground = 11106;
        public static final int Theme_selectableItemBackgroundBorderless = 11107;
        public static final int Theme_spinnerDropDownItemStyle = 11108;
        public static final int Theme_spinnerStyle = 11109;
        public static final int Theme_switchStyle = 11110;
        public static final int Theme_textAppearanceLargePopupMenu = 11111;
        public static final int Theme_textAppearanceListItem = 11112;
        public static final int Theme_textAppearanceListItemSmall = 11113;
        public static final int Theme_textAppearanceSearchResultSubtitle = 11114;
        public static final int Theme_textAppearanceSearchResultTitle = 11115;
        public static final int Theme_textAppearanceSmallPopupMenu = 11116;
        public static final int Theme_textColorAlertDialogListItem = 11117;
        public static final int Theme_textColorSearchUrl = 11118;
        public static final int Theme_toolbarNavigationButtonStyle = 11119;
        public static final int Theme_toolbarStyle = 11120;
        public static final int Theme_windowActionBar = 11121;
        public static final int Theme_windowActionBarOverlay = 11122;
        public static final int Theme_windowActionModeOverlay = 11123;
        public static final int Theme_windowFixedHeightMajor = 11124;
        public static final int Theme_windowFixedHeightMinor = 11125;
        public static final int Theme_windowFixedWidthMajor = 11126;
        public static final int Theme_windowFixedWidthMinor = 11127;
        public static final int Theme_windowMinWidthMajor = 11128;
        public static final int Theme_windowMinWidthMinor = 11129;
        public static final int Theme_windowNoTitle = 11130;

        /**
         * The values 11131, 11132 and 11133 are not assigned to any name in this class. The
         * Toolbar block starts at 11134 and runs through 11163, which is 30 entries. Code that
         * iterates from the first Theme value to the last Toolbar value would hit those three
         * unassigned numbers.
         */
        public static final int Toolbar_android_gravity = 11134;
        public static final int Toolbar_android_minHeight = 11135;
        public static final int Toolbar_buttonGravity = 11136;
        public static final int Toolbar_collapseContentDescription = 11137;
        public static final int Toolbar_collapseIcon = 11138;
        public static final int Toolbar_contentInsetEnd = 11139;
        public static final int Toolbar_contentInsetEndWithActions = 11140;
        public static final int Toolbar_contentInsetLeft = 11141;
        public static final int Toolbar_contentInsetRight = 11142;
        public static final int Toolbar_contentInsetStart = 11143;
        public static final int Toolbar_contentInsetStartWithNavigation = 11144;
        public static final int Toolbar_logo = 11145;
        public static final int Toolbar_logoDescription = 11146;
        public static final int Toolbar_maxButtonHeight = 11147;
        public static final int Toolbar_menu = 11148;
        public static final int Toolbar_navigationContentDescription = 11149;
        public static final int Toolbar_navigationIcon = 11150;
        public static final int Toolbar_popupTheme = 11151;
        public static final int Toolbar_subtitle = 11152;
        public static final int Toolbar_subtitleTextAppearance = 11153;
        public static final int Toolbar_subtitleTextColor = 11154;
        public static final int Toolbar_title = 11155;
        public static final int Toolbar_titleMargin = 11156;
        public static final int Toolbar_titleMarginBottom = 11157;
        public static final int Toolbar_titleMarginEnd = 11158;
        public static final int Toolbar_titleMarginStart = 11159;
        public static final int Toolbar_titleMarginTop = 11160;
        public static final int Toolbar_titleMargins = 11161;
        public static final int Toolbar_titleTextAppearance = 11162;
        public static final int Toolbar_titleTextColor = 11163;

        /**
         * The Tooltip block ends at 11170. Transform picks up at 11171 with no gap.
         */
        public static final int Tooltip_android_layout_margin = 11164;
        public static final int Tooltip_android_minHeight = 11165;
        public static final int Tooltip_android_minWidth = 11166;
        public static final int Tooltip_android_padding = 11167;
        public static final int Tooltip_android_text = 11168;
        public static final int Tooltip_android_textAppearance = 11169;
        public static final int Tooltip_backgroundTint = 11170;

        public static final int Transform_android_elevation = 11171;
        public static final int Transform_android_rotation = 11172;
        public static final int Transform_android_rotationX = 11173;
        public static final int Transform_android_rotationY = 11174;
        public static final int Transform_android_scaleX = 11175;
        public static final int Transform_android_scaleY = 11176;
        public static final int Transform_android_transformPivotX = 11177;
        public static final int Transform_android_transformPivotY = 11178;
        public static final int Transform_android_translationX = 11179;
        public static final int Transform_android_translationY = 11180;
        public static final int Transform_android_translationZ = 11181;

        public static final int Transition_android_id = 11182;
        public static final int Transition_autoTransition = 11183;
        public static final int Transition_constraintSetEnd = 11184;
        public static final int Transition_constraintSetStart = 11185;
        public static final int Transition_duration = 11186;
        public static final int Transition_layoutDuringTransition = 11187;
        public static final int Transition_motionInterpolator = 11188;
        public static final int Transition_pathMotionArc = 11189;
        public static final int Transition_staggered = 11190;
        public static final int Transition_transitionDisable = 11191;
        public static final int Transition_transitionFlags = 11192;

        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11193;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11194;
        public static final int TwoLevelHeader_srlFloorDuration = 11195;
        public static final int TwoLevelHeader_srlFloorRage = 11196;
        public static final int TwoLevelHeader_srlMaxRage = 11197;
        public static final int TwoLevelHeader_srlRefreshRage = 11198;

        public static final int Variant_constraints = 11199;
        public static final int Variant_region_heightLessThan = 11200;
        public static final int Variant_region_heightMoreThan = 11201;
        public static final int Variant_region_widthLessThan = 11202;
        public static final int Variant_region_widthMoreThan = 11203;

        public static final int VerifyCode_codeBackground = 11204;
        public static final int VerifyCode_codeLength = 11205;
        public static final int VerifyCode_codeTextSize = 11206;
        public static final int VerifyCode_isContainChar = 11207;
        public static final int VerifyCode_linNum = 11208;
        public static final int VerifyCode_pointNum = 11209;

        public static final int VerifyCountDownView_textAfter = 11210;
        public static final int VerifyCountDownView_textAgain = 11211;
        /**
         * textBefor (11212) and textBefore (11213) are two separate constants with different
         * values. Neither one aliases the other, so code reading one does not see what was set
         * through the other.
         */
        public static final int VerifyCountDownView_textBefor = 11212;
        public static final int VerifyCountDownView_textBefore = 11213;
        public static final int VerifyCountDownView_totalSecondsTime = 11214;

        public static final int View_android_focusable = 11215;
        public static final int View_android_theme = 11216;
        public static final int View_paddingEnd = 11217;
        public static final int View_paddingStart = 11218;
        public static final int View_theme = 11219;

        /**
         * ViewBackgroundHelper_android_background (11220), YTListItem_android_background (11285)
         * and YTNavBar_android_background (11316) share a suffix but not a value. A constant from
         * one group cannot stand in for the same-suffixed one in another.
         */
        public static final int ViewBackgroundHelper_android_background = 11220;
        public static final int ViewBackgroundHelper_backgroundTint = 11221;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11222;

        /**
         * ViewPager2 has a single entry, so its block is just the one value 11223.
         */
        public static final int ViewPager2_android_orientation = 11223;

        /**
         * The name ViewStubCompat sorts before ViewfinderView because uppercase 'S' comes before
         * lowercase 'f'. That places 11224–11226 ahead of 11227–11235.
         */
        public static final int ViewStubCompat_android_id = 11224;
        public static final int ViewStubCompat_android_inflatedId = 11225;
        public static final int ViewStubCompat_android_layout = 11226;

        public static final int ViewfinderView_corner_color = 11227;
        public static final int ViewfinderView_frame_color = 11228;
        public static final int ViewfinderView_label_text = 11229;
        public static final int ViewfinderView_label_text_color = 11230;
        public static final int ViewfinderView_label_text_size = 11231;
        public static final int ViewfinderView_laser_color = 11232;
        public static final int ViewfinderView_mask_color = 11233;
        public static final int ViewfinderView_result_color = 11234;
        public static final int ViewfinderView_result_point_color = 11235;

        public static final int WeightedLinearLayout_majorWeight = 11236;
        public static final int WeightedLinearLayout_minorWeight = 11237;

        public static final int YTBanner_banner_orientation = 11238;
        public static final int YTBanner_delay_time = 11239;
        public static final int YTBanner_indicator_gravity = 11240;
        public static final int YTBanner_indicator_margin = 11241;
        public static final int YTBanner_indicator_marginBottom = 11242;
        public static final int YTBanner_indicator_marginLeft = 11243;
        public static final int YTBanner_indicator_marginRight = 11244;
        public static final int YTBanner_indicator_marginTop = 11245;
        public static final int YTBanner_indicator_normal_color = 11246;
        public static final int YTBanner_indicator_normal_width = 11247;
        public static final int YTBanner_indicator_selected_color = 11248;
        public static final int YTBanner_indicator_selected_width = 11249;
        public static final int YTBanner_indicator_space = 11250;
        public static final int YTBanner_is_auto_loop = 11251;
        public static final int YTBanner_layoutRatio = 11252;

        public static final int YTBubble_yt_bubble_corner_radius = 11253;
        public static final int YTBubble_yt_bubble_cursor_position = 11254;
        public static final int YTBubble_yt_bubble_half_height_corner = 11255;
        public static final int YTBubble_yt_bubble_half_width_corner = 11256;
        public static final int YTBubble_yt_bubble_is_gradient_bg = 11257;
        public static final int YTBubble_yt_bubble_padding = 11258;
        public static final int YTBubble_yt_bubble_shadow_color = 11259;
        public static final int YTBubble_yt_bubble_stroke_width = 11260;

        /**
         * YTCheckbox_yt_checked is 11261 while YTRadioItem_yt_checked is 11318. Both yt_enabled
         * entries likewise differ (11262 and 11319), so each group must use its own prefix.
         */
        public static final int YTCheckbox_yt_checked = 11261;
        public static final int YTCheckbox_yt_enabled = 11262;

        public static final int YTEditNumView_yt_borderSpace = 11263;
        public static final int YTEditNumView_yt_editViewBg = 11264;
        public static final int YTEditNumView_yt_maxInputLength = 11265;
        public static final int YTEditNumView_yt_middleBg = 11266;
        public static final int YTEditNumView_yt_middleTxtPaddingLR = 11267;
        public static final int YTEditNumView_yt_middleTxtSize = 11268;
        public static final int YTEditNumView_yt_middleWidth = 11269;
        public static final int YTEditNumView_yt_minusString = 11270;
        public static final int YTEditNumView_yt_plusMinusPaddingLR = 11271;
        public static final int YTEditNumView_yt_plusMinusTxtSize = 11272;
        public static final int YTEditNumView_yt_plusString = 11273;
        public static final int YTEditNumView_yt_txtBgDrawableLeft = 11274;
        public static final int YTEditNumView_yt_txtBgDrawableRight = 11275;
        public static final int YTEditNumView_yt_txtColorStateListLeft = 11276;
        public static final int YTEditNumView_yt_txtColorStateListMiddle = 11277;
        public static final int YTEditNumView_yt_txtColorStateListRight = 11278;
        public static final int YTEditNumView_yt_verticalDividerColor = 11279;
        public static final int YTEditNumView_yt_verticalDividerVisibility = 11280;
        public static final int YTEditNumView_yt_verticalDividerWidth = 11281;

        public static final int YTGridLayout_yt_columnCount = 11282;
        public static final int YTGridLayout_yt_itemSpace = 11283;
        public static final int YTGridLayout_yt_maxCount = 11284;

        /**
         * YTListItem has 31 entries, from 11285 to 11315. Its android_ entry sorts first because
         * 'a' precedes 'y'.
         */
        public static final int YTListItem_android_background = 11285;
        public static final int YTListItem_yt_left_icon_text = 11286;
        public static final int YTListItem_yt_left_icon_text_color = 11287;
        public static final int YTListItem_yt_left_icon_text_size = 11288;
        public static final int YTListItem_yt_left_imageview = 11289;
        public static final int YTListItem_yt_left_text1 = 11290;
        public static final int YTListItem_yt_left_text1_color = 11291;
        public static final int YTListItem_yt_left_text1_size = 11292;
        public static final int YTListItem_yt_left_text1_style = 11293;
        public static final int YTListItem_yt_left_text2 = 11294;
        public static final int YTListItem_yt_left_text2_color = 11295;
        public static final int YTListItem_yt_left_text2_size = 11296;
        public static final int YTListItem_yt_left_text2_style = 11297;
        public static final int YTListItem_yt_left_text3 = 11298;
        public static final int YTListItem_yt_left_text3_color = 11299;
        public static final int YTListItem_yt_left_text3_size = 11300;
        public static final int YTListItem_yt_left_text3_style = 11301;
        public static final int YTListItem_yt_list_item_layout = 11302;
        public static final int YTListItem_yt_right_icon_text = 11303;
        public static final int YTListItem_yt_right_icon_text_color = 11304;
        public static final int YTListItem_yt_right_icon_text_size = 11305;
        public static final int YTListItem_yt_right_text = 11306;
        public static final int YTListItem_yt_right_text_color = 11307;
        public static final int YTListItem_yt_right_text_size = 11308;
        public static final int YTListItem_yt_right_text_style = 11309;
        public static final int YTListItem_yt_show_bottom_line = 11310;
        public static final int YTListItem_yt_show_bottom_line_margin = 11311;
        public static final int YTListItem_yt_show_card_bg = 11312;
        public static final int YTListItem_yt_show_right_arrow = 11313;
        public static final int YTListItem_yt_show_right_switch = 11314;
        public static final int YTListItem_yt_switch_on = 11315;

        public static final int YTNavBar_android_background = 11316;
        public static final int YTNavBar_yt_navbar_layout = 11317;

        public static final int YTRadioItem_yt_checked = 11318;
        public static final int YTRadioItem_yt_enabled = 11319;

        /**
         * The five YTRound* blocks each hold the same ten suffixes in the same order, and each
         * block starts 10 above the one before. For example, yt_radius is 11325 here and 11335 in
         * YTRoundFrameLayout. Adding a suffix to only one of these blocks breaks that matching
         * layout and shifts every later value.
         */
        public static final int YTRoundConstraintLayout_yt_backgroundColor = 11320;
        public static final int YTRoundConstraintLayout_yt_borderColor = 11321;
        public static final int YTRoundConstraintLayout_yt_borderWidth = 11322;
        public static final int YTRoundConstraintLayout_yt_child_radius_enable = 11323;
        public static final int YTRoundConstraintLayout_yt_isRadiusAdjustBounds = 11324;
        public static final int YTRoundConstraintLayout_yt_radius = 11325;
        public static final int YTRoundConstraintLayout_yt_radiusBottomLeft = 11326;
        public static final int YTRoundConstraintLayout_yt_radiusBottomRight = 11327;
        public static final int YTRoundConstraintLayout_yt_radiusTopLeft = 11328;
        public static final int YTRoundConstraintLayout_yt_radiusTopRight = 11329;

        /**
         * YTRoundFrameLayout covers 11330–11339. The same suffix shows up 10 higher in each
         * following Round block: 11340 in Linear, 11350 in Relative and 11360 in TextView.
         */
        public static final int YTRoundFrameLayout_yt_backgroundColor = 11330;
        public static final int YTRoundFrameLayout_yt_borderColor = 11331;
        public static final int YTRoundFrameLayout_yt_borderWidth = 11332;
        public static final int YTRoundFrameLayout_yt_child_radius_enable = 11333;
        public static final int YTRoundFrameLayout_yt_isRadiusAdjustBounds = 11334;
        public static final int YTRoundFrameLayout_yt_radius = 11335;
        public static final int YTRoundFrameLayout_yt_radiusBottomLeft = 11336;
        public static final int YTRoundFrameLayout_yt_radiusBottomRight = 11337;
        public static final int YTRoundFrameLayout_yt_radiusTopLeft = 11338;
        public static final int YTRoundFrameLayout_yt_radiusTopRight = 11339;

        public static final int YTRoundLinearLayout_yt_backgroundColor = 11340;
        public static final int YTRoundLinearLayout_yt_borderColor = 11341;
        public static final int YTRoundLinearLayout_yt_borderWidth = 11342;
        public static final int YTRoundLinearLayout_yt_child_radius_enable = 11343;
        public static final int YTRoundLinearLayout_yt_isRadiusAdjustBounds = 11344;
        public static final int YTRoundLinearLayout_yt_radius = 11345;
        public static final int YTRoundLinearLayout_yt_radiusBottomLeft = 11346;
        public static final int YTRoundLinearLayout_yt_radiusBottomRight = 11347;
        public static final int YTRoundLinearLayout_yt_radiusTopLeft = 11348;
        public static final int YTRoundLinearLayout_yt_radiusTopRight = 11349;

        public static final int YTRoundRelativeLayout_yt_backgroundColor = 11350;
        public static final int YTRoundRelativeLayout_yt_borderColor = 11351;
        public static final int YTRoundRelativeLayout_yt_borderWidth = 11352;
        public static final int YTRoundRelativeLayout_yt_child_radius_enable = 11353;
        public static final int YTRoundRelativeLayout_yt_isRadiusAdjustBounds = 11354;
        public static final int YTRoundRelativeLayout_yt_radius = 11355;
        public static final int YTRoundRelativeLayout_yt_radiusBottomLeft = 11356;
        public static final int YTRoundRelativeLayout_yt_radiusBottomRight = 11357;
        public static final int YTRoundRelativeLayout_yt_radiusTopLeft = 11358;
        public static final int YTRoundRelativeLayout_yt_radiusTopRight = 11359;

        public static final int YTRoundTextView_yt_backgroundColor = 11360;
        public static final int YTRoundTextView_yt_borderColor = 11361;
        public static final int YTRoundTextView_yt_borderWidth = 11362;
        public static final int YTRoundTextView_yt_child_radius_enable = 11363;
        public static final int YTRoundTextView_yt_isRadiusAdjustBounds = 11364;
        public static final int YTRoundTextView_yt_radius = 11365;
        public static final int YTRoundTextView_yt_radiusBottomLeft = 11366;
        public static final int YTRoundTextView_yt_radiusBottomRight = 11367;
        public static final int YTRoundTextView_yt_radiusTopLeft = 11368;
        public static final int YTRoundTextView_yt_radiusTopRight = 11369;

        /**
         * YTSearchView is the largest block at 36 entries, from 11370 to 11405. Its five android_
         * entries come before the yt_ ones.
         */
        public static final int YTSearchView_android_focusable = 11370;
        public static final int YTSearchView_android_imeOptions = 11371;
        public static final int YTSearchView_android_inputType = 11372;
        public static final int YTSearchView_android_textColor = 11373;
        public static final int YTSearchView_android_textSize = 11374;
        public static final int YTSearchView_yt_alwaysShowRightIcon = 11375;
        public static final int YTSearchView_yt_isStaticMode = 11376;
        public static final int YTSearchView_yt_layout = 11377;
        public static final int YTSearchView_yt_leftIcon = 11378;
        public static final int YTSearchView_yt_leftIconMarginLeft = 11379;
        /**
         * yt_leftIconSize (11380) precedes yt_leftIcon_color (11381) because 'S' sorts before '_'.
         * The same order holds for the right icon at 11392 and 11393.
         */
        public static final int YTSearchView_yt_leftIconSize = 11380;
        public static final int YTSearchView_yt_leftIcon_color = 11381;
        public static final int YTSearchView_yt_queryBackgroundBorderColor = 11382;
        public static final int YTSearchView_yt_queryBackgroundBorderWidth = 11383;
        public static final int YTSearchView_yt_queryBackgroundColor = 11384;
        public static final int YTSearchView_yt_queryBackgroundIsRadiusAdjustBounds = 11385;
        public static final int YTSearchView_yt_queryBackgroundRadius = 11386;
        public static final int YTSearchView_yt_queryHeight = 11387;
        public static final int YTSearchView_yt_queryHint = 11388;
        public static final int YTSearchView_yt_queryMarginHorizontal = 11389;
        public static final int YTSearchView_yt_rightIcon = 11390;
        public static final int YTSearchView_yt_rightIconMarginRight = 11391;
        public static final int YTSearchView_yt_rightIconSize = 11392;
        public static final int YTSearchView_yt_rightIcon_color = 11393;
        public static final int YTSearchView_yt_searchButtonBackgroundBorderColor = 11394;
        public static final int YTSearchView_yt_searchButtonBackgroundBorderWidth = 11395;
        public static final int YTSearchView_yt_searchButtonBackgroundColor = 11396;
        public static final int YTSearchView_yt_searchButtonBackgroundIsRadiusAdjustBounds = 11397;
        public static final int YTSearchView_yt_searchButtonBackgroundRadius = 11398;
        public static final int YTSearchView_yt_searchButtonMarginLeft = 11399;
        public static final int YTSearchView_yt_searchButtonMarginVertical = 11400;
        public static final int YTSearchView_yt_searchButtonPaddingHorizontal = 11401;
        public static final int YTSearchView_yt_searchButtonPaddingVertical = 11402;
        public static final int YTSearchView_yt_searchButtonText = 11403;
        public static final int YTSearchView_yt_searchButtonTextColor = 11404;
        public static final int YTSearchView_yt_showSearchButton = 11405;

        /**
         * YTSwipeRevealLayout covers 11406–11409 with four entries, directly after the last
         * YTSearchView value.
         */
        public static final int YTSwipeRevealLayout_yt_dragEdge = 11406;
        public static final int YTSwipeRevealLayout_yt_flingVelocity = 11407;
        public static final int YTSwipeRevealLayout_yt_minDistRequestDisallowParent = 11408;
        public static final int YTSwipeRevealLayout_yt_mode = 11409;

        public static final int YTTextArea_yt_hint = 11410;
        public static final int YTTextArea_yt_hintTextColor = 11411;
        public static final int YTTextArea_yt_maxInput = 11412;
        public static final int YTTextArea_yt_maxInputTextSize = 11413;
        public static final int YTTextArea_yt_maxInputVisible = 11414;
        public static final int YTTextArea_yt_textColor = 11415;
        public static final int YTTextArea_yt_textSize = 11416;

        /**
         * YTTimelineView ends the class at 11424, the highest value here. A new name that sorts
         * after yt_marker can take 11425 without moving anything else.
         */
        public static final int YTTimelineView_yt_endLineColor = 11417;
        public static final int YTTimelineView_yt_lineOrientation = 11418;
        public static final int YTTimelineView_yt_linePadding = 11419;
        public static final int YTTimelineView_yt_lineStyle = 11420;
        public static final int YTTimelineView_yt_lineStyleDashGap = 11421;
        public static final int YTTimelineView_yt_lineStyleDashLength = 11422;
        public static final int YTTimelineView_yt_lineWidth = 11423;
        /**
         * Since these are compile-time constants, they can serve as switch case labels. Two names
         * sharing one value would make such a switch fail to compile, so every value here must
         * stay distinct.
         */
        public static final int YTTimelineView_yt_marker = 11424;
    }
}
