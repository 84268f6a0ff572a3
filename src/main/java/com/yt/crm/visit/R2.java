package com.yt.crm.visit;

/**
 * Every member is a constant int set from a literal, so javac copies the number into each class
 * that reads it. Reading one never loads or initializes this class. Changing a value here has no
 * effect on callers already compiled until they are rebuilt as well.
 */
public final class R2 {
  /**
   * Each name is a container name, an underscore, then an attribute name. The "android_" part
   * inside some names is just part of the identifier. Every value in this class is distinct, so
   * any of them can be used as a switch case label alongside the others, or as an annotation
   * argument, without a clash. Two equal case labels in one switch fail to compile.
   */
  public static final class styleable {

    /**
     * The run starts at 10385, and each later field in name order is one higher, apart from the
     * gap and the reordered PopupWindow fields noted elsewhere.
     */
    public static final int MaterialButton_cornerRadius = 10385;

    public static final int MaterialButton_elevation = 10386;

    public static final int MaterialButton_icon = 10387;

    public static final int MaterialButton_iconGravity = 10388;

    public static final int MaterialButton_iconPadding = 10389;

    public static final int MaterialButton_iconSize = 10390;

    public static final int MaterialButton_iconTint = 10391;

    public static final int MaterialButton_iconTintMode = 10392;

    public static final int MaterialButton_rippleColor = 10393;

    public static final int MaterialButton_shapeAppearance = 10394;

    public static final int MaterialButton_shapeAppearanceOverlay = 10395;

    public static final int MaterialButton_strokeColor = 10396;

    public static final int MaterialButton_strokeWidth = 10397;

    /**
     * The numbers jump from 10397 to 10401, so 10398 to 10400 belong to no field here. Do not size
     * a table or compute an offset from the first and last values on the assumption that the range
     * has no gaps. For example, 10385 to 10737 is 353 numbers, but only 350 fields use them.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 10401;

    public static final int MaterialCalendar_dayInvalidStyle = 10402;

    public static final int MaterialCalendar_daySelectedStyle = 10403;

    public static final int MaterialCalendar_dayStyle = 10404;

    public static final int MaterialCalendar_dayTodayStyle = 10405;

    public static final int MaterialCalendar_nestedScrollable = 10406;

    public static final int MaterialCalendar_rangeFillColor = 10407;

    public static final int MaterialCalendar_yearSelectedStyle = 10408;

    public static final int MaterialCalendar_yearStyle = 10409;

    public static final int MaterialCalendar_yearTodayStyle = 10410;

    public static final int MaterialCalendarItem_android_insetBottom = 10411;

    public static final int MaterialCalendarItem_android_insetLeft = 10412;

    public static final int MaterialCalendarItem_android_insetRight = 10413;

    public static final int MaterialCalendarItem_android_insetTop = 10414;

    public static final int MaterialCalendarItem_itemFillColor = 10415;

    public static final int MaterialCalendarItem_itemShapeAppearance = 10416;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10417;

    public static final int MaterialCalendarItem_itemStrokeColor = 10418;

    public static final int MaterialCalendarItem_itemStrokeWidth = 10419;

    public static final int MaterialCalendarItem_itemTextColor = 10420;

    public static final int MaterialCardView_android_checkable = 10421;

    public static final int MaterialCardView_cardForegroundColor = 10422;

    public static final int MaterialCardView_checkedIcon = 10423;

    public static final int MaterialCardView_checkedIconMargin = 10424;

    public static final int MaterialCardView_checkedIconSize = 10425;

    public static final int MaterialCardView_checkedIconTint = 10426;

    /**
     * The same attribute name under a different prefix has its own number.
     * MaterialButton_rippleColor is 10393, and this one is 10427. The same holds for buttonTint,
     * shapeAppearance, strokeColor and others below. Always look a constant up by its full name,
     * never by the part after the prefix.
     */
    public static final int MaterialCardView_rippleColor = 10427;

    public static final int MaterialCardView_shapeAppearance = 10428;

    public static final int MaterialCardView_shapeAppearanceOverlay = 10429;

    public static final int MaterialCardView_state_dragged = 10430;

    public static final int MaterialCardView_strokeColor = 10431;

    public static final int MaterialCardView_strokeWidth = 10432;

    /**
     * MaterialCheckBox_buttonTint is 10433 and MaterialRadioButton_buttonTint is 10467. Code that
     * handles both needs both constants, because one attribute name does not mean one value.
     */
    public static final int MaterialCheckBox_buttonTint = 10433;

    public static final int MaterialCheckBox_useMaterialThemeColors = 10434;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10435;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 10436;

    public static final int MaterialComponentsTheme_chipGroupStyle = 10437;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 10438;

    public static final int MaterialComponentsTheme_chipStyle = 10439;

    public static final int MaterialComponentsTheme_colorAccent = 10440;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 10441;

    public static final int MaterialComponentsTheme_colorPrimary = 10442;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 10443;

    public static final int MaterialComponentsTheme_colorSecondary = 10444;

    public static final int MaterialComponentsTheme_editTextStyle = 10445;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10446;

    public static final int MaterialComponentsTheme_materialButtonStyle = 10447;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 10448;

    public static final int MaterialComponentsTheme_navigationViewStyle = 10449;

    public static final int MaterialComponentsTheme_scrimBackground = 10450;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 10451;

    public static final int MaterialComponentsTheme_tabStyle = 10452;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 10453;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 10454;

    public static final int MaterialComponentsTheme_textAppearanceButton = 10455;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 10456;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10457;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10458;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10459;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10460;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10461;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10462;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 10463;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10464;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10465;

    public static final int MaterialComponentsTheme_textInputStyle = 10466;

    public static final int MaterialRadioButton_buttonTint = 10467;

    public static final int MaterialRadioButton_useMaterialThemeColors = 10468;

    /**
     * The shapeAppearance and shapeAppearanceOverlay pair appears under several prefixes, each
     * with a different pair of numbers: 10394/10395, 10428/10429, 10469/10470, 10582/10583 and
     * 10733/10734. Within each prefix the overlay is always the base value plus one.
     */
    public static final int MaterialShape_shapeAppearance = 10469;

    public static final int MaterialShape_shapeAppearanceOverlay = 10470;

    /**
     * The android_lineHeight and lineHeight fields are separate members with separate values,
     * under this prefix and again under MaterialTextView. Using one in place of the other compiles
     * without error but refers to a different number.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 10471;

    public static final int MaterialTextAppearance_android_lineHeight = 10472;

    public static final int MaterialTextAppearance_lineHeight = 10473;

    public static final int MaterialTextView_android_lineHeight = 10474;

    public static final int MaterialTextView_android_textAppearance = 10475;

    public static final int MaterialTextView_lineHeight = 10476;

    public static final int MaterialTimePicker_clockIcon = 10477;

    public static final int MaterialTimePicker_keyboardIcon = 10478;

    public static final int MaterialToolbar_navigationIconTint = 10479;

    public static final int MenuGroup_android_checkableBehavior = 10480;

    public static final int MenuGroup_android_enabled = 10481;

    public static final int MenuGroup_android_id = 10482;

    public static final int MenuGroup_android_menuCategory = 10483;

    public static final int MenuGroup_android_orderInCategory = 10484;

    public static final int MenuGroup_android_visible = 10485;

    public static final int MenuItem_actionLayout = 10486;

    public static final int MenuItem_actionProviderClass = 10487;

    public static final int MenuItem_actionViewClass = 10488;

    public static final int MenuItem_alphabeticModifiers = 10489;

    public static final int MenuItem_android_alphabeticShortcut = 10490;

    public static final int MenuItem_android_checkable = 10491;

    public static final int MenuItem_android_checked = 10492;

    public static final int MenuItem_android_enabled = 10493;

    public static final int MenuItem_android_icon = 10494;

    public static final int MenuItem_android_id = 10495;

    public static final int MenuItem_android_menuCategory = 10496;

    public static final int MenuItem_android_numericShortcut = 10497;

    public static final int MenuItem_android_onClick = 10498;

    public static final int MenuItem_android_orderInCategory = 10499;

    public static final int MenuItem_android_title = 10500;

    public static final int MenuItem_android_titleCondensed = 10501;

    public static final int MenuItem_android_visible = 10502;

    public static final int MenuItem_contentDescription = 10503;

    public static final int MenuItem_iconTint = 10504;

    public static final int MenuItem_iconTintMode = 10505;

    public static final int MenuItem_numericModifiers = 10506;

    public static final int MenuItem_showAsAction = 10507;

    public static final int MenuItem_tooltipText = 10508;

    public static final int MenuView_android_headerBackground = 10509;

    public static final int MenuView_android_horizontalDivider = 10510;

    public static final int MenuView_android_itemBackground = 10511;

    public static final int MenuView_android_itemIconDisabledAlpha = 10512;

    public static final int MenuView_android_itemTextAppearance = 10513;

    public static final int MenuView_android_verticalDivider = 10514;

    public static final int MenuView_android_windowAnimationStyle = 10515;

    public static final int MenuView_preserveIconSpacing = 10516;

    public static final int MenuView_subMenuArrow = 10517;

    public static final int MileStoneProgressBar_barHeight = 10518;

    public static final int MileStoneProgressBar_normalTextColor = 10519;

    public static final int MileStoneProgressBar_progressBackgroundColor = 10520;

    public static final int MileStoneProgressBar_progressColor = 10521;

    public static final int MileStoneProgressBar_stateText = 10522;

    public static final int MileStoneProgressBar_stateTextSizeSize = 10523;

    public static final int MockView_mock_diagonalsColor = 10524;

    public static final int MockView_mock_label = 10525;

    public static final int MockView_mock_labelBackgroundColor = 10526;

    public static final int MockView_mock_labelColor = 10527;

    public static final int MockView_mock_showDiagonals = 10528;

    public static final int MockView_mock_showLabel = 10529;

    public static final int Motion_animate_relativeTo = 10530;

    public static final int Motion_drawPath = 10531;

    public static final int Motion_motionPathRotate = 10532;

    public static final int Motion_motionStagger = 10533;

    public static final int Motion_pathMotionArc = 10534;

    public static final int Motion_transitionEasing = 10535;

    public static final int MotionHelper_onHide = 10536;

    public static final int MotionHelper_onShow = 10537;

    public static final int MotionLayout_applyMotionScene = 10538;

    public static final int MotionLayout_currentState = 10539;

    public static final int MotionLayout_layoutDescription = 10540;

    public static final int MotionLayout_motionDebug = 10541;

    public static final int MotionLayout_motionProgress = 10542;

    public static final int MotionLayout_showPaths = 10543;

    public static final int MotionScene_defaultDuration = 10544;

    public static final int MotionScene_layoutDuringTransition = 10545;

    public static final int MotionTelltales_telltales_tailColor = 10546;

    public static final int MotionTelltales_telltales_tailScale = 10547;

    public static final int MotionTelltales_telltales_velocityMode = 10548;

    public static final int MsgView_mv_backgroundColor = 10549;

    public static final int MsgView_mv_cornerRadius = 10550;

    public static final int MsgView_mv_isRadiusHalfHeight = 10551;

    public static final int MsgView_mv_isWidthHeightEqual = 10552;

    public static final int MsgView_mv_strokeColor = 10553;

    public static final int MsgView_mv_strokeWidth = 10554;

    public static final int MultipleStatusLayout_customView = 10555;

    public static final int MultipleStatusLayout_emptyView = 10556;

    public static final int MultipleStatusLayout_errorView = 10557;

    public static final int MultipleStatusLayout_loadingView = 10558;

    public static final int MultipleStatusLayout_noNetworkView = 10559;

    public static final int MultipleStatusLayout_requestView = 10560;

    /**
     * NavigationView_elevation (10564) and MaterialButton_elevation (10386) differ, like the other
     * repeated attribute names. Only the full field name identifies a single value.
     */
    public static final int NavigationView_android_background = 10561;

    public static final int NavigationView_android_fitsSystemWindows = 10562;

    public static final int NavigationView_android_maxWidth = 10563;

    public static final int NavigationView_elevation = 10564;

    public static final int NavigationView_headerLayout = 10565;

    public static final int NavigationView_itemBackground = 10566;

    public static final int NavigationView_itemHorizontalPadding = 10567;

    public static final int NavigationView_itemIconPadding = 10568;

    public static final int NavigationView_itemIconSize = 10569;

    public static final int NavigationView_itemIconTint = 10570;

    public static final int NavigationView_itemMaxLines = 10571;

    public static final int NavigationView_itemShapeAppearance = 10572;

    public static final int NavigationView_itemShapeAppearanceOverlay = 10573;

    public static final int NavigationView_itemShapeFillColor = 10574;

    public static final int NavigationView_itemShapeInsetBottom = 10575;

    public static final int NavigationView_itemShapeInsetEnd = 10576;

    public static final int NavigationView_itemShapeInsetStart = 10577;

    public static final int NavigationView_itemShapeInsetTop = 10578;

    public static final int NavigationView_itemTextAppearance = 10579;

    public static final int NavigationView_itemTextColor = 10580;

    public static final int NavigationView_menu = 10581;

    public static final int NavigationView_shapeAppearance = 10582;

    public static final int NavigationView_shapeAppearanceOverlay = 10583;

    public static final int OnClick_clickAction = 10584;

    public static final int OnClick_targetId = 10585;

    public static final int OnSwipe_dragDirection = 10586;

    public static final int OnSwipe_dragScale = 10587;

    public static final int OnSwipe_dragThreshold = 10588;

    public static final int OnSwipe_limitBoundsTo = 10589;

    public static final int OnSwipe_maxAcceleration = 10590;

    public static final int OnSwipe_maxVelocity = 10591;

    public static final int OnSwipe_moveWhenScrollAtTop = 10592;

    public static final int OnSwipe_nestedScrollFlags = 10593;

    public static final int OnSwipe_onTouchUp = 10594;

    public static final int OnSwipe_touchAnchorId = 10595;

    public static final int OnSwipe_touchAnchorSide = 10596;

    public static final int OnSwipe_touchRegionId = 10597;

    public static final int PasswordEditText_pswBorderColor = 10598;

    public static final int PasswordEditText_pswBorderRadius = 10599;

    public static final int PasswordEditText_pswBorderWidth = 10600;

    public static final int PasswordEditText_pswPasswordColor = 10601;

    public static final int PasswordEditText_pswPasswordLength = 10602;

    public static final int PasswordEditText_pswPasswordWidth = 10603;

    /**
     * The order of the fields does not follow their values. This one is 10607 but comes before the
     * PopupWindow fields, which are 10604 to 10606. Nothing in the class depends on field order,
     * so reordering by name or by number changes nothing. Code that assumes neighbouring fields
     * hold neighbouring numbers would go wrong at this point.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 10607;

    /**
     * These three come just below the 10607 declared above them, so together the four fill 10604
     * to 10607 with no gap.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 10604;

    public static final int PopupWindow_android_popupBackground = 10605;

    public static final int PopupWindow_overlapAnchor = 10606;

    /**
     * Numbering resumes at 10608, one past the PopupWindowBackgroundState value. The out-of-order
     * run is therefore limited to those four fields.
     */
    public static final int PreviewView_implementationMode = 10608;

    public static final int PreviewView_scaleType = 10609;

    public static final int PriceTextView_decimalSize = 10610;

    public static final int PriceTextView_integerSize = 10611;

    public static final int PriceView_bigSize = 10612;

    public static final int PriceView_priceBold = 10613;

    public static final int PriceView_priceColor = 10614;

    public static final int PriceView_smallSize = 10615;

    public static final int PropertySet_android_alpha = 10616;

    public static final int PropertySet_android_visibility = 10617;

    public static final int PropertySet_layout_constraintTag = 10618;

    public static final int PropertySet_motionProgress = 10619;

    public static final int PropertySet_visibilityMode = 10620;

    public static final int RadialViewGroup_materialCircleRadius = 10621;

    public static final int RangeSlider_minSeparation = 10622;

    public static final int RangeSlider_values = 10623;

    public static final int RecycleListView_paddingBottomNoButtons = 10624;

    public static final int RecycleListView_paddingTopNoTitle = 10625;

    public static final int RecyclerView_android_clipToPadding = 10626;

    public static final int RecyclerView_android_descendantFocusability = 10627;

    public static final int RecyclerView_android_orientation = 10628;

    public static final int RecyclerView_fastScrollEnabled = 10629;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10630;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10631;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10632;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10633;

    public static final int RecyclerView_layoutManager = 10634;

    public static final int RecyclerView_reverseLayout = 10635;

    public static final int RecyclerView_spanCount = 10636;

    public static final int RecyclerView_stackFromEnd = 10637;

    public static final int RoundProgressBar_max = 10638;

    public static final int RoundProgressBar_roundColor = 10639;

    public static final int RoundProgressBar_roundProgressColor = 10640;

    public static final int RoundProgressBar_roundTextColor = 10641;

    public static final int RoundProgressBar_roundWidth = 10642;

    public static final int RoundProgressBar_rountTextSize = 10643;

    public static final int RoundProgressBar_style = 10644;

    public static final int RoundProgressBar_textIsDisplayable = 10645;

    public static final int ScrimInsetsFrameLayout_insetForeground = 10646;

    public static final int ScrollLayout_allowHorizontalScroll = 10647;

    public static final int ScrollLayout_exitOffset = 10648;

    public static final int ScrollLayout_isSupportExit = 10649;

    public static final int ScrollLayout_maxOffset = 10650;

    public static final int ScrollLayout_minOffset = 10651;

    public static final int ScrollLayout_mode = 10652;

    public static final int ScrollTagLayout_horizontalSpace = 10653;

    public static final int ScrollTagLayout_maxLines = 10654;

    public static final int ScrollTagLayout_verticalSpace = 10655;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10656;

    public static final int SearchView_android_focusable = 10657;

    public static final int SearchView_android_imeOptions = 10658;

    public static final int SearchView_android_inputType = 10659;

    public static final int SearchView_android_maxWidth = 10660;

    public static final int SearchView_closeIcon = 10661;

    public static final int SearchView_commitIcon = 10662;

    public static final int SearchView_defaultQueryHint = 10663;

    public static final int SearchView_goIcon = 10664;

    public static final int SearchView_iconifiedByDefault = 10665;

    public static final int SearchView_layout = 10666;

    public static final int SearchView_queryBackground = 10667;

    public static final int SearchView_queryHint = 10668;

    public static final int SearchView_searchHintIcon = 10669;

    public static final int SearchView_searchIcon = 10670;

    public static final int SearchView_search_enabled = 10671;

    public static final int SearchView_search_text_color = 10672;

    public static final int SearchView_search_view_hint = 10673;

    public static final int SearchView_search_view_hint_color = 10674;

    public static final int SearchView_submitBackground = 10675;

    public static final int SearchView_suggestionRowLayout = 10676;

    public static final int SearchView_voiceIcon = 10677;

    /**
     * This block runs without a break from 10678 to 10701, one value per tl_ field in name order.
     */
    public static final int SegmentTabLayout_tl_bar_color = 10678;

    public static final int SegmentTabLayout_tl_bar_stroke_color = 10679;

    public static final int SegmentTabLayout_tl_bar_stroke_width = 10680;

    public static final int SegmentTabLayout_tl_divider_color = 10681;

    public static final int SegmentTabLayout_tl_divider_padding = 10682;

    public static final int SegmentTabLayout_tl_divider_width = 10683;

    public static final int SegmentTabLayout_tl_indicator_anim_duration = 10684;

    public static final int SegmentTabLayout_tl_indicator_anim_enable = 10685;

    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 10686;

    public static final int SegmentTabLayout_tl_indicator_color = 10687;

    public static final int SegmentTabLayout_tl_indicator_corner_radius = 10688;

    public static final int SegmentTabLayout_tl_indicator_height = 10689;

    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 10690;

    public static final int SegmentTabLayout_tl_indicator_margin_left = 10691;

    public static final int SegmentTabLayout_tl_indicator_margin_right = 10692;

    public static final int SegmentTabLayout_tl_indicator_margin_top = 10693;

    public static final int SegmentTabLayout_tl_tab_padding = 10694;

    public static final int SegmentTabLayout_tl_tab_space_equal = 10695;

    public static final int SegmentTabLayout_tl_tab_width = 10696;

    public static final int SegmentTabLayout_tl_textAllCaps = 10697;

    public static final int SegmentTabLayout_tl_textBold = 10698;

    public static final int SegmentTabLayout_tl_textSelectColor = 10699;

    public static final int SegmentTabLayout_tl_textUnselectColor = 10700;

    public static final int SegmentTabLayout_tl_textsize = 10701;

    /**
     * The yt_ fields run from 10702 to 10715 with no gap. The "yt_" part of each name is kept
     * exactly as declared.
     */
    public static final int ShadowLayout_yt_bottomShow = 10702;

    public static final int ShadowLayout_yt_cornerRadius = 10703;

    public static final int ShadowLayout_yt_dx = 10704;

    public static final int ShadowLayout_yt_dy = 10705;

    public static final int ShadowLayout_yt_isShowShadow = 10706;

    public static final int ShadowLayout_yt_isSym = 10707;

    public static final int ShadowLayout_yt_leftShow = 10708;

    public static final int ShadowLayout_yt_rightShow = 10709;

    public static final int ShadowLayout_yt_selectorMode = 10710;

    public static final int ShadowLayout_yt_shadowBackColor = 10711;

    public static final int ShadowLayout_yt_shadowBackColorClicked = 10712;

    public static final int ShadowLayout_yt_shadowColor = 10713;

    public static final int ShadowLayout_yt_shadowLimit = 10714;

    public static final int ShadowLayout_yt_topShow = 10715;

    /**
     * ShapeAppearance holds ten consecutive values, 10716 to 10725. The family fields come first,
     * then the size fields, each set in the order bottom-left, bottom-right, top-left, top-right
     * after the general one.
     */
    public static final int ShapeAppearance_cornerFamily = 10716;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 10717;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 10718;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 10719;

    public static final int ShapeAppearance_cornerFamilyTopRight = 10720;

    public static final int ShapeAppearance_cornerSize = 10721;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 10722;

    public static final int ShapeAppearance_cornerSizeBottomRight = 10723;

    public static final int ShapeAppearance_cornerSizeTopLeft = 10724;

    public static final int ShapeAppearance_cornerSizeTopRight = 10725;

    public static final int ShapeableImageView_contentPadding = 10726;

    public static final int ShapeableImageView_contentPaddingBottom = 10727;

    public static final int ShapeableImageView_contentPaddingEnd = 10728;

    public static final int ShapeableImageView_contentPaddingLeft = 10729;

    public static final int ShapeableImageView_contentPaddingRight = 10730;

    public static final int ShapeableImageView_contentPaddingStart = 10731;

    public static final int ShapeableImageView_contentPaddingTop = 10732;

    public static final int ShapeableImageView_shapeAppearance = 10733;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 10734;

    public static final int ShapeableImageView_strokeColor = 10735;

    public static final int ShapeableImageView_strokeWidth = 10736;

    /**
     * This is the highest value, 10737. A new field needs a number that no other field here uses.
     * Java accepts duplicate values in separate fields, but they collide as soon as both appear as
     * case labels in one switch.
     */
    public static final int ShapedImageView_ysf_siv_border_color = 10737;
  }
}
