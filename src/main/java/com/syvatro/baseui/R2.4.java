package com.syvatro.baseui;

/**
 * Styleable attribute index constants.
 */
public final class R2 {
    /**
     * Nested class named in lower case so that references read as R2.styleable.Name. Every field
     * is a static final int set from a literal, so each is a compile-time constant. The compiler
     * copies the number into every class that reads it, which means changing a value only takes
     * effect after all of those classes are recompiled. Being constant expressions also lets the
     * fields serve as switch case labels and annotation arguments, which plain non-final fields
     * cannot.
     */
    public static final class styleable {
        /**
         * Values start at 10010 and rise by one per entry in most of the block. Every value is
         * distinct, and code that switches on these constants depends on that, because a repeated
         * value would be a duplicate case label. Any new entry needs a number not already used
         * here.
         */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10010;
        public static final int MaterialComponentsTheme_tabStyle = 10011;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10012;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 10013;
        public static final int MaterialComponentsTheme_textAppearanceButton = 10014;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 10015;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10016;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10017;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10018;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10019;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10020;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10021;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 10022;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10023;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10024;
        public static final int MaterialComponentsTheme_textInputStyle = 10025;
        public static final int MaterialRadioButton_buttonTint = 10026;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10027;
        public static final int MaterialShape_shapeAppearance = 10028;
        public static final int MaterialShape_shapeAppearanceOverlay = 10029;
        /**
         * The android_lineHeight and unprefixed lineHeight entries are separate constants with
         * separate values (10031 and 10032). One cannot be used in place of the other. The same
         * holds for the android_ and unprefixed pairs under MaterialTextView and NavigationView.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10030;
        public static final int MaterialTextAppearance_android_lineHeight = 10031;
        public static final int MaterialTextAppearance_lineHeight = 10032;
        public static final int MaterialTextView_android_lineHeight = 10033;
        public static final int MaterialTextView_android_textAppearance = 10034;
        public static final int MaterialTextView_lineHeight = 10035;
        public static final int MaterialTimePicker_clockIcon = 10036;
        public static final int MaterialTimePicker_keyboardIcon = 10037;
        public static final int MaterialToolbar_navigationIconTint = 10038;
        public static final int MenuGroup_android_checkableBehavior = 10039;
        public static final int MenuGroup_android_enabled = 10040;
        public static final int MenuGroup_android_id = 10041;
        public static final int MenuGroup_android_menuCategory = 10042;
        public static final int MenuGroup_android_orderInCategory = 10043;
        public static final int MenuGroup_android_visible = 10044;
        public static final int MenuItem_actionLayout = 10045;
        public static final int MenuItem_actionProviderClass = 10046;
        public static final int MenuItem_actionViewClass = 10047;
        public static final int MenuItem_alphabeticModifiers = 10048;
        public static final int MenuItem_android_alphabeticShortcut = 10049;
        public static final int MenuItem_android_checkable = 10050;
        public static final int MenuItem_android_checked = 10051;
        public static final int MenuItem_android_enabled = 10052;
        public static final int MenuItem_android_icon = 10053;
        public static final int MenuItem_android_id = 10054;
        public static final int MenuItem_android_menuCategory = 10055;
        public static final int MenuItem_android_numericShortcut = 10056;
        public static final int MenuItem_android_onClick = 10057;
        public static final int MenuItem_android_orderInCategory = 10058;
        public static final int MenuItem_android_title = 10059;
        public static final int MenuItem_android_titleCondensed = 10060;
        public static final int MenuItem_android_visible = 10061;
        public static final int MenuItem_contentDescription = 10062;
        public static final int MenuItem_iconTint = 10063;
        public static final int MenuItem_iconTintMode = 10064;
        public static final int MenuItem_numericModifiers = 10065;
        public static final int MenuItem_showAsAction = 10066;
        public static final int MenuItem_tooltipText = 10067;
        public static final int MenuView_android_headerBackground = 10068;
        public static final int MenuView_android_horizontalDivider = 10069;
        public static final int MenuView_android_itemBackground = 10070;
        public static final int MenuView_android_itemIconDisabledAlpha = 10071;
        public static final int MenuView_android_itemTextAppearance = 10072;
        public static final int MenuView_android_verticalDivider = 10073;
        public static final int MenuView_android_windowAnimationStyle = 10074;
        public static final int MenuView_preserveIconSpacing = 10075;
        public static final int MenuView_subMenuArrow = 10076;
        public static final int MileStoneProgressBar_barHeight = 10077;
        public static final int MileStoneProgressBar_normalTextColor = 10078;
        public static final int MileStoneProgressBar_progressBackgroundColor = 10079;
        public static final int MileStoneProgressBar_progressColor = 10080;
        public static final int MileStoneProgressBar_stateText = 10081;
        public static final int MileStoneProgressBar_stateTextSizeSize = 10082;
        public static final int MockView_mock_diagonalsColor = 10083;
        public static final int MockView_mock_label = 10084;
        public static final int MockView_mock_labelBackgroundColor = 10085;
        public static final int MockView_mock_labelColor = 10086;
        public static final int MockView_mock_showDiagonals = 10087;
        public static final int MockView_mock_showLabel = 10088;
        public static final int Motion_animate_relativeTo = 10089;
        public static final int Motion_drawPath = 10090;
        public static final int Motion_motionPathRotate = 10091;
        public static final int Motion_motionStagger = 10092;
        public static final int Motion_pathMotionArc = 10093;
        public static final int Motion_transitionEasing = 10094;
        public static final int MotionHelper_onHide = 10095;
        public static final int MotionHelper_onShow = 10096;
        public static final int MotionLayout_applyMotionScene = 10097;
        public static final int MotionLayout_currentState = 10098;
        public static final int MotionLayout_layoutDescription = 10099;
        public static final int MotionLayout_motionDebug = 10100;
        public static final int MotionLayout_motionProgress = 10101;
        public static final int MotionLayout_showPaths = 10102;
        public static final int MotionScene_defaultDuration = 10103;
        public static final int MotionScene_layoutDuringTransition = 10104;
        public static final int MotionTelltales_telltales_tailColor = 10105;
        public static final int MotionTelltales_telltales_tailScale = 10106;
        public static final int MotionTelltales_telltales_velocityMode = 10107;
        public static final int MsgView_mv_backgroundColor = 10108;
        public static final int MsgView_mv_cornerRadius = 10109;
        public static final int MsgView_mv_isRadiusHalfHeight = 10110;
        public static final int MsgView_mv_isWidthHeightEqual = 10111;
        public static final int MsgView_mv_strokeColor = 10112;
        public static final int MsgView_mv_strokeWidth = 10113;
        public static final int MultipleStatusLayout_customView = 10114;
        public static final int MultipleStatusLayout_emptyView = 10115;
        public static final int MultipleStatusLayout_errorView = 10116;
        public static final int MultipleStatusLayout_loadingView = 10117;
        public static final int MultipleStatusLayout_noNetworkView = 10118;
        public static final int MultipleStatusLayout_requestView = 10119;
        public static final int NavigationView_android_background = 10120;
        public static final int NavigationView_android_fitsSystemWindows = 10121;
        public static final int NavigationView_android_maxWidth = 10122;
        public static final int NavigationView_elevation = 10123;
        public static final int NavigationView_headerLayout = 10124;
        public static final int NavigationView_itemBackground = 10125;
        public static final int NavigationView_itemHorizontalPadding = 10126;
        public static final int NavigationView_itemIconPadding = 10127;
        public static final int NavigationView_itemIconSize = 10128;
        public static final int NavigationView_itemIconTint = 10129;
        public static final int NavigationView_itemMaxLines = 10130;
        public static final int NavigationView_itemShapeAppearance = 10131;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10132;
        public static final int NavigationView_itemShapeFillColor = 10133;
        public static final int NavigationView_itemShapeInsetBottom = 10134;
        public static final int NavigationView_itemShapeInsetEnd = 10135;
        public static final int NavigationView_itemShapeInsetStart = 10136;
        public static final int NavigationView_itemShapeInsetTop = 10137;
        public static final int NavigationView_itemTextAppearance = 10138;
        public static final int NavigationView_itemTextColor = 10139;
        public static final int NavigationView_menu = 10140;
        public static final int NavigationView_shapeAppearance = 10141;
        public static final int NavigationView_shapeAppearanceOverlay = 10142;
        public static final int OnClick_clickAction = 10143;
        public static final int OnClick_targetId = 10144;
        public static final int OnSwipe_dragDirection = 10145;
        public static final int OnSwipe_dragScale = 10146;
        public static final int OnSwipe_dragThreshold = 10147;
        public static final int OnSwipe_limitBoundsTo = 10148;
        public static final int OnSwipe_maxAcceleration = 10149;
        public static final int OnSwipe_maxVelocity = 10150;
        public static final int OnSwipe_moveWhenScrollAtTop = 10151;
        public static final int OnSwipe_nestedScrollFlags = 10152;
        public static final int OnSwipe_onTouchUp = 10153;
        public static final int OnSwipe_touchAnchorId = 10154;
        public static final int OnSwipe_touchAnchorSide = 10155;
        public static final int OnSwipe_touchRegionId = 10156;
        public static final int PasswordEditText_pswBorderColor = 10157;
        public static final int PasswordEditText_pswBorderRadius = 10158;
        public static final int PasswordEditText_pswBorderWidth = 10159;
        public static final int PasswordEditText_pswPasswordColor = 10160;
        public static final int PasswordEditText_pswPasswordLength = 10161;
        public static final int PasswordEditText_pswPasswordWidth = 10162;
        public static final int PopupWindow_android_popupAnimationStyle = 10163;
        public static final int PopupWindow_android_popupBackground = 10164;
        public static final int PopupWindow_overlapAnchor = 10165;
        /**
         * The state_above_anchor entry sits under its own PopupWindowBackgroundState prefix. It
         * takes the next value, 10166, and is not part of the three PopupWindow entries above it.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10166;
        public static final int PreviewView_implementationMode = 10167;
        public static final int PreviewView_scaleType = 10168;
        public static final int PriceTextView_decimalSize = 10169;
        public static final int PriceTextView_integerSize = 10170;
        public static final int PriceView_bigSize = 10171;
        public static final int PriceView_priceBold = 10172;
        public static final int PriceView_priceColor = 10173;
        public static final int PriceView_smallSize = 10174;
        public static final int PropertySet_android_alpha = 10175;
        public static final int PropertySet_android_visibility = 10176;
        public static final int PropertySet_layout_constraintTag = 10177;
        public static final int PropertySet_motionProgress = 10178;
        public static final int PropertySet_visibilityMode = 10179;
        public static final int RadialViewGroup_materialCircleRadius = 10180;
        public static final int RangeSlider_minSeparation = 10181;
        public static final int RangeSlider_values = 10182;
        public static final int RecycleListView_paddingBottomNoButtons = 10183;
        public static final int RecycleListView_paddingTopNoTitle = 10184;
        public static final int RecyclerView_android_clipToPadding = 10185;
        public static final int RecyclerView_android_descendantFocusability = 10186;
        public static final int RecyclerView_android_orientation = 10187;
        public static final int RecyclerView_fastScrollEnabled = 10188;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10189;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10190;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10191;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10192;
        public static final int RecyclerView_layoutManager = 10193;
        public static final int RecyclerView_reverseLayout = 10194;
        public static final int RecyclerView_spanCount = 10195;
        public static final int RecyclerView_stackFromEnd = 10196;
        /**
         * The RoundProgressBar entries run from 10197 to 10204, eight consecutive values in
         * declaration order. Keep the order when adding an attribute to this group, so the values
         * stay contiguous.
         */
        public static final int RoundProgressBar_max = 10197;
        public static final int RoundProgressBar_roundColor = 10198;
        public static final int RoundProgressBar_roundProgressColor = 10199;
        public static final int RoundProgressBar_roundTextColor = 10200;
        public static final int RoundProgressBar_roundWidth = 10201;
        public static final int RoundProgressBar_rountTextSize = 10202;
        public static final int RoundProgressBar_style = 10203;
        public static final int RoundProgressBar_textIsDisplayable = 10204;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10205;
        /**
         * Declaration order and numeric order differ here. This entry holds 10215, yet it is
         * declared before the ScrollLayout and ScrollTagLayout entries, which hold 10206 to 10214.
         * Code must not assume that the next declared field has the next value, or that values
         * grow down the file.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10215;
        /**
         * Numbering falls back from 10215 to 10206 and runs through the nine values 10206 to
         * 10214. It then rejoins the main sequence at SearchView_android_focusable, which is
         * 10216.
         */
        public static final int ScrollLayout_allowHorizontalScroll = 10206;
        public static final int ScrollLayout_exitOffset = 10207;
        public static final int ScrollLayout_isSupportExit = 10208;
        public static final int ScrollLayout_maxOffset = 10209;
        public static final int ScrollLayout_minOffset = 10210;
        public static final int ScrollLayout_mode = 10211;
        public static final int ScrollTagLayout_horizontalSpace = 10212;
        public static final int ScrollTagLayout_maxLines = 10213;
        public static final int ScrollTagLayout_verticalSpace = 10214;
        public static final int SearchView_android_focusable = 10216;
        public static final int SearchView_android_imeOptions = 10217;
        public static final int SearchView_android_inputType = 10218;
        public static final int SearchView_android_maxWidth = 10219;
        public static final int SearchView_closeIcon = 10220;
        public static final int SearchView_commitIcon = 10221;
        public static final int SearchView_defaultQueryHint = 10222;
        public static final int SearchView_goIcon = 10223;
        public static final int SearchView_iconifiedByDefault = 10224;
        public static final int SearchView_layout = 10225;
        public static final int SearchView_queryBackground = 10226;
        public static final int SearchView_queryHint = 10227;
        public static final int SearchView_searchHintIcon = 10228;
        public static final int SearchView_searchIcon = 10229;
        public static final int SearchView_search_enabled = 10230;
        public static final int SearchView_search_text_color = 10231;
        public static final int SearchView_search_view_hint = 10232;
        public static final int SearchView_search_view_hint_color = 10233;
        public static final int SearchView_submitBackground = 10234;
        public static final int SearchView_suggestionRowLayout = 10235;
        public static final int SearchView_voiceIcon = 10236;
        /**
         * SegmentTabLayout and SlidingTabLayout declare many attributes with the same tl_
         * suffixes, but each prefix has its own values. For example,
         * SegmentTabLayout_tl_divider_color is 10240 while SlidingTabLayout_tl_divider_color is
         * 10330. A constant from one group must not be read as the one from the other.
         */
        public static final int SegmentTabLayout_tl_bar_color = 10237;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 10238;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 10239;
        public static final int SegmentTabLayout_tl_divider_color = 10240;
        public static final int SegmentTabLayout_tl_divider_padding = 10241;
        public static final int SegmentTabLayout_tl_divider_width = 10242;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 10243;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 10244;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 10245;
        public static final int SegmentTabLayout_tl_indicator_color = 10246;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 10247;
        public static final int SegmentTabLayout_tl_indicator_height = 10248;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 10249;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 10250;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 10251;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 10252;
        public static final int SegmentTabLayout_tl_tab_padding = 10253;
        public static final int SegmentTabLayout_tl_tab_space_equal = 10254;
        public static final int SegmentTabLayout_tl_tab_width = 10255;
        public static final int SegmentTabLayout_tl_textAllCaps = 10256;
        public static final int SegmentTabLayout_tl_textBold = 10257;
        public static final int SegmentTabLayout_tl_textSelectColor = 10258;
        public static final int SegmentTabLayout_tl_textUnselectColor = 10259;
        public static final int SegmentTabLayout_tl_textsize = 10260;
        /**
         * The yt_ names are used exactly as declared. The ShadowLayout group covers 10261 to 10274
         * without gaps.
         */
        public static final int ShadowLayout_yt_bottomShow = 10261;
        public static final int ShadowLayout_yt_cornerRadius = 10262;
        public static final int ShadowLayout_yt_dx = 10263;
        public static final int ShadowLayout_yt_dy = 10264;
        public static final int ShadowLayout_yt_isShowShadow = 10265;
        public static final int ShadowLayout_yt_isSym = 10266;
        public static final int ShadowLayout_yt_leftShow = 10267;
        public static final int ShadowLayout_yt_rightShow = 10268;
        public static final int ShadowLayout_yt_selectorMode = 10269;
        public static final int ShadowLayout_yt_shadowBackColor = 10270;
        public static final int ShadowLayout_yt_shadowBackColorClicked = 10271;
        public static final int ShadowLayout_yt_shadowColor = 10272;
        public static final int ShadowLayout_yt_shadowLimit = 10273;
        public static final int ShadowLayout_yt_topShow = 10274;
        public static final int ShapeAppearance_cornerFamily = 10275;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10276;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10277;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10278;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10279;
        public static final int ShapeAppearance_cornerSize = 10280;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10281;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10282;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10283;
        public static final int ShapeAppearance_cornerSizeTopRight = 10284;
        public static final int ShapeableImageView_contentPadding = 10285;
        public static final int ShapeableImageView_contentPaddingBottom = 10286;
        public static final int ShapeableImageView_contentPaddingEnd = 10287;
        public static final int ShapeableImageView_contentPaddingLeft = 10288;
        public static final int ShapeableImageView_contentPaddingRight = 10289;
        public static final int ShapeableImageView_contentPaddingStart = 10290;
        public static final int ShapeableImageView_contentPaddingTop = 10291;
        public static final int ShapeableImageView_shapeAppearance = 10292;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10293;
        public static final int ShapeableImageView_strokeColor = 10294;
        public static final int ShapeableImageView_strokeWidth = 10295;
        /**
         * The ysf_siv_ names are used exactly as declared. The ShapedImageView group is a separate
         * run (10296 to 10300) from ShapeableImageView (10285 to 10295), even though the two
         * prefixes differ by only a few letters.
         */
        public static final int ShapedImageView_ysf_siv_border_color = 10296;
        public static final int ShapedImageView_ysf_siv_border_overlay = 10297;
        public static final int ShapedImageView_ysf_siv_border_width = 10298;
        public static final int ShapedImageView_ysf_siv_fill_color = 10299;
        public static final int ShapedImageView_ysf_siv_shape = 10300;
        public static final int ShimmerLayout_shimmer_angle = 10301;
        public static final int ShimmerLayout_shimmer_animation_duration = 10302;
        public static final int ShimmerLayout_shimmer_auto_start = 10303;
        public static final int ShimmerLayout_shimmer_color = 10304;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 10305;
        public static final int ShimmerLayout_shimmer_mask_width = 10306;
        public static final int ShimmerLayout_shimmer_reverse_animation = 10307;
        public static final int Slider_android_enabled = 10308;
        public static final int Slider_android_stepSize = 10309;
        public static final int Slider_android_value = 10310;
        public static final int Slider_android_valueFrom = 10311;
        public static final int Slider_android_valueTo = 10312;
        public static final int Slider_haloColor = 10313;
        public static final int Slider_haloRadius = 10314;
        public static final int Slider_labelBehavior = 10315;
        public static final int Slider_labelStyle = 10316;
        public static final int Slider_thumbColor = 10317;
        public static final int Slider_thumbElevation = 10318;
        public static final int Slider_thumbRadius = 10319;
        public static final int Slider_thumbStrokeColor = 10320;
        public static final int Slider_thumbStrokeWidth = 10321;
        public static final int Slider_tickColor = 10322;
        public static final int Slider_tickColorActive = 10323;
        public static final int Slider_tickColorInactive = 10324;
        public static final int Slider_tickVisible = 10325;
        public static final int Slider_trackColor = 10326;
        public static final int Slider_trackColorActive = 10327;
        public static final int Slider_trackColorInactive = 10328;
        public static final int Slider_trackHeight = 10329;
        public static final int SlidingTabLayout_tl_divider_color = 10330;
        public static final int SlidingTabLayout_tl_divider_padding = 10331;
        public static final int SlidingTabLayout_tl_divider_width = 10332;
        public static final int SlidingTabLayout_tl_indicator_color = 10333;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 10334;
        public static final int SlidingTabLayout_tl_indicator_gravity = 10335;
        public static final int SlidingTabLayout_tl_indicator_height = 10336;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 10337;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 10338;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 10339;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 10340;
        public static final int SlidingTabLayout_tl_indicator_style = 10341;
        public static final int SlidingTabLayout_tl_indicator_width = 10342;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 10343;
        public static final int SlidingTabLayout_tl_tab_padding = 10344;
        public static final int SlidingTabLayout_tl_tab_space_equal = 10345;
        public static final int SlidingTabLayout_tl_tab_width = 10346;
        public static final int SlidingTabLayout_tl_textAllCaps = 10347;
        public static final int SlidingTabLayout_tl_textBold = 10348;
        public static final int SlidingTabLayout_tl_textSelectColor = 10349;
        public static final int SlidingTabLayout_tl_textUnselectColor = 10350;
        public static final int SlidingTabLayout_tl_textsize = 10351;
        public static final int SlidingTabLayout_tl_underline_color = 10352;
        public static final int SlidingTabLayout_tl_underline_gravity = 10353;
        public static final int SlidingTabLayout_tl_underline_height = 10354;
        /**
         * These two Layout entries hold 10392 and 10393, well above their neighbours, even though
         * they are declared ahead of the other SmartRefreshLayout entries. Range checks or loops
         * that walk from a first to a last constant by declaration position would pass over them.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10392;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10393;
        /**
         * Numbering resumes at 10355, one past SlidingTabLayout_tl_underline_height (10354), and
         * continues by one from here.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 10355;
        public static final int SmartRefreshLayout_android_clipToPadding = 10356;
        public static final int SmartRefreshLayout_srlAccentColor = 10357;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 10358;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 10359;
    }
}
