/*
 * Defines a dozen static nested classes (styleable, string, style, integer, id, layout, drawable,
 * color, dimen, bool, attr, anim) that bind names to fixed int values, with no methods, no mutable
 * state and no required call order. Callers read a value as R2.<group>.<name>. Every field is
 * static final with a literal initializer, so javac treats each one as a constant variable and
 * copies its value into the class that uses it. A changed number therefore reaches a caller only
 * when that caller is recompiled. The same simple name can appear in more than one group, and the
 * value ranges shown for the groups do not overlap.
 */
package com.yt.crm.visit;

/**
 * The class is final, so no subclass can add groups or hide the nested classes. It declares no
 * constructor, so the compiler supplies a public no-argument one, but an instance would hold
 * nothing because every member is a static nested class.
 */
public final class R2 {
  /**
   * A static nested class, so code reaches these fields as R2.styleable.Name with no outer
   * instance. Each name has the form Prefix_suffix, and the prefix gathers the constants into
   * groups. Within most groups the values rise by one per declaration. The values in this class
   * lie between 10385 and 11424.
   */
  public static final class styleable {

    /**
     * The MaterialButton group holds 13 constants, rising by one from 10385 to 10397. A member's
     * value minus 10385 is its position in the group, so MaterialButton_iconSize, the sixth
     * member, is 10385 + 5 = 10390.
     */
    public static final int MaterialButton_cornerRadius = 10385;

    public static final int MaterialButton_elevation = 10386;

    public static final int MaterialButton_icon = 10387;

    public static final int MaterialButton_iconGravity = 10388;

    public static final int MaterialButton_iconPadding = 10389;

    public static final int MaterialButton_iconSize = 10390;

    public static final int MaterialButton_iconTint = 10391;

    public static final int MaterialButton_iconTintMode = 10392;

    /**
     * MaterialButton_rippleColor is 10393, while MaterialCardView_rippleColor further down is
     * 10427. The same suffix gets a separate number in each group, so code must read the field of
     * the group it means.
     */
    public static final int MaterialButton_rippleColor = 10393;

    public static final int MaterialButton_shapeAppearance = 10394;

    public static final int MaterialButton_shapeAppearanceOverlay = 10395;

    public static final int MaterialButton_strokeColor = 10396;

    public static final int MaterialButton_strokeWidth = 10397;

    /**
     * The MaterialCalendar group holds ten constants, 10401 to 10410. The three year constants
     * come last: yearSelectedStyle 10408, yearStyle 10409, yearTodayStyle 10410.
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

    /**
     * The MaterialCalendarItem group holds ten constants, 10411 to 10420, numbered straight on
     * from the last calendar constant, 10410. The four android_inset members come first, at 10411
     * to 10414.
     */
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

    /**
     * The MaterialCardView group holds twelve constants, 10421 to 10432. Its shapeAppearance pair,
     * 10428 and 10429, repeats suffixes that MaterialButton numbers 10394 and 10395.
     */
    public static final int MaterialCardView_android_checkable = 10421;

    public static final int MaterialCardView_cardForegroundColor = 10422;

    public static final int MaterialCardView_checkedIcon = 10423;

    public static final int MaterialCardView_checkedIconMargin = 10424;

    public static final int MaterialCardView_checkedIconSize = 10425;

    public static final int MaterialCardView_checkedIconTint = 10426;

    public static final int MaterialCardView_rippleColor = 10427;

    public static final int MaterialCardView_shapeAppearance = 10428;

    public static final int MaterialCardView_shapeAppearanceOverlay = 10429;

    public static final int MaterialCardView_state_dragged = 10430;

    public static final int MaterialCardView_strokeColor = 10431;

    public static final int MaterialCardView_strokeWidth = 10432;

    /**
     * The MaterialCheckBox group has two members, 10433 and 10434. Their suffixes recur in
     * MaterialRadioButton as 10467 and 10468, so a checkbox value cannot stand in for the
     * radio-button one.
     */
    public static final int MaterialCheckBox_buttonTint = 10433;

    public static final int MaterialCheckBox_useMaterialThemeColors = 10434;

    /**
     * The MaterialComponentsTheme group is the largest in this part of the class, with 32
     * constants from 10435 to 10466. The textAppearance members fill 10453 to 10465, one per
     * suffix.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10435;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 10436;

    public static final int MaterialComponentsTheme_chipGroupStyle = 10437;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 10438;

    public static final int MaterialComponentsTheme_chipStyle = 10439;

    public static final int MaterialComponentsTheme_colorAccent = 10440;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 10441;

    /**
     * MaterialComponentsTheme_colorPrimary is 10442, but Theme_colorPrimary further down is 11076.
     * Both names end in colorPrimary, and only the group prefix tells the two numbers apart.
     */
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

    /**
     * The six Headline members run 10457 to 10462 in the order 1 to 6. Here the digit in each name
     * matches its order, because the digits are single and sort the same way as text.
     */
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

    /**
     * The MaterialRadioButton group has two members, 10467 and 10468, with the same suffixes as
     * MaterialCheckBox.
     */
    public static final int MaterialRadioButton_buttonTint = 10467;

    public static final int MaterialRadioButton_useMaterialThemeColors = 10468;

    /**
     * The MaterialShape group holds 10469 and 10470. The same two suffixes, shapeAppearance and
     * shapeAppearanceOverlay, recur in several other groups, each time with its own values.
     */
    public static final int MaterialShape_shapeAppearance = 10469;

    public static final int MaterialShape_shapeAppearanceOverlay = 10470;

    /**
     * The MaterialTextAppearance group (10471 to 10473) and the MaterialTextView group (10474 to
     * 10476) each have a lineHeight and an android_lineHeight member. The four values all differ:
     * 10472, 10473, 10474 and 10476.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 10471;

    public static final int MaterialTextAppearance_android_lineHeight = 10472;

    public static final int MaterialTextAppearance_lineHeight = 10473;

    public static final int MaterialTextView_android_lineHeight = 10474;

    public static final int MaterialTextView_android_textAppearance = 10475;

    public static final int MaterialTextView_lineHeight = 10476;

    /**
     * The MaterialTimePicker group holds 10477 and 10478, and MaterialToolbar_navigationIconTint,
     * the only member of its group, takes the next value, 10479.
     */
    public static final int MaterialTimePicker_clockIcon = 10477;

    public static final int MaterialTimePicker_keyboardIcon = 10478;

    public static final int MaterialToolbar_navigationIconTint = 10479;

    /**
     * The MenuGroup group holds six constants, 10480 to 10485, all with an android_ prefix after
     * the group name.
     */
    public static final int MenuGroup_android_checkableBehavior = 10480;

    public static final int MenuGroup_android_enabled = 10481;

    public static final int MenuGroup_android_id = 10482;

    public static final int MenuGroup_android_menuCategory = 10483;

    public static final int MenuGroup_android_orderInCategory = 10484;

    public static final int MenuGroup_android_visible = 10485;

    /**
     * The MenuItem group holds 23 constants, 10486 to 10508. MenuItem_showAsAction is the 22nd, at
     * 10486 + 21 = 10507. MenuItem_android_id (10495) differs from MenuGroup_android_id (10482),
     * even though the suffix is the same.
     */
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

    /**
     * The MenuView group holds nine constants, 10509 to 10517. Its seven android_ members come
     * before preserveIconSpacing (10516) and subMenuArrow (10517).
     */
    public static final int MenuView_android_headerBackground = 10509;

    public static final int MenuView_android_horizontalDivider = 10510;

    public static final int MenuView_android_itemBackground = 10511;

    public static final int MenuView_android_itemIconDisabledAlpha = 10512;

    public static final int MenuView_android_itemTextAppearance = 10513;

    public static final int MenuView_android_verticalDivider = 10514;

    public static final int MenuView_android_windowAnimationStyle = 10515;

    public static final int MenuView_preserveIconSpacing = 10516;

    public static final int MenuView_subMenuArrow = 10517;

    /**
     * The MileStoneProgressBar group holds six constants, 10518 to 10523.
     */
    public static final int MileStoneProgressBar_barHeight = 10518;

    public static final int MileStoneProgressBar_normalTextColor = 10519;

    public static final int MileStoneProgressBar_progressBackgroundColor = 10520;

    public static final int MileStoneProgressBar_progressColor = 10521;

    public static final int MileStoneProgressBar_stateText = 10522;

    public static final int MileStoneProgressBar_stateTextSizeSize = 10523;

    /**
     * The MockView group holds six constants, 10524 to 10529, each with a mock_ fragment after the
     * group prefix.
     */
    public static final int MockView_mock_diagonalsColor = 10524;

    public static final int MockView_mock_label = 10525;

    public static final int MockView_mock_labelBackgroundColor = 10526;

    public static final int MockView_mock_labelColor = 10527;

    public static final int MockView_mock_showDiagonals = 10528;

    public static final int MockView_mock_showLabel = 10529;

    /**
     * The Motion group holds six constants, 10530 to 10535. Its pathMotionArc member, 10534, is a
     * different number from Transition_pathMotionArc, 11189.
     */
    public static final int Motion_animate_relativeTo = 10530;

    public static final int Motion_drawPath = 10531;

    public static final int Motion_motionPathRotate = 10532;

    public static final int Motion_motionStagger = 10533;

    public static final int Motion_pathMotionArc = 10534;

    public static final int Motion_transitionEasing = 10535;

    /**
     * The MotionHelper group (10536, 10537), the MotionLayout group (10538 to 10543) and the
     * MotionScene group (10544, 10545) are numbered back to back in that order.
     */
    public static final int MotionHelper_onHide = 10536;

    public static final int MotionHelper_onShow = 10537;

    public static final int MotionLayout_applyMotionScene = 10538;

    public static final int MotionLayout_currentState = 10539;

    public static final int MotionLayout_layoutDescription = 10540;

    public static final int MotionLayout_motionDebug = 10541;

    public static final int MotionLayout_motionProgress = 10542;

    public static final int MotionLayout_showPaths = 10543;

    /**
     * MotionScene_layoutDuringTransition is 10545, while Transition_layoutDuringTransition is
     * 11187. The shared suffix does not make the two values interchangeable.
     */
    public static final int MotionScene_defaultDuration = 10544;

    public static final int MotionScene_layoutDuringTransition = 10545;

    /**
     * The MotionTelltales group holds three constants, 10546 to 10548, each carrying a telltales_
     * fragment after the group prefix.
     */
    public static final int MotionTelltales_telltales_tailColor = 10546;

    public static final int MotionTelltales_telltales_tailScale = 10547;

    public static final int MotionTelltales_telltales_velocityMode = 10548;

    /**
     * The MsgView group holds six constants, 10549 to 10554, each with an mv_ fragment after the
     * group prefix.
     */
    public static final int MsgView_mv_backgroundColor = 10549;

    public static final int MsgView_mv_cornerRadius = 10550;

    public static final int MsgView_mv_isRadiusHalfHeight = 10551;

    public static final int MsgView_mv_isWidthHeightEqual = 10552;

    public static final int MsgView_mv_strokeColor = 10553;

    public static final int MsgView_mv_strokeWidth = 10554;

    /**
     * The MultipleStatusLayout group holds six constants, 10555 to 10560, one per view suffix.
     */
    public static final int MultipleStatusLayout_customView = 10555;

    public static final int MultipleStatusLayout_emptyView = 10556;

    public static final int MultipleStatusLayout_errorView = 10557;

    public static final int MultipleStatusLayout_loadingView = 10558;

    public static final int MultipleStatusLayout_noNetworkView = 10559;

    public static final int MultipleStatusLayout_requestView = 10560;

    /**
     * The NavigationView group holds 23 constants, 10561 to 10583. Its four itemShapeInset members
     * take 10575 to 10578, in the order Bottom, End, Start, Top.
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

    /**
     * The OnClick group has two members, 10584 and 10585. The OnSwipe group follows with twelve,
     * 10586 to 10597.
     */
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

    /**
     * The PasswordEditText group holds six constants, 10598 to 10603, each with a psw prefix on
     * the suffix.
     */
    public static final int PasswordEditText_pswBorderColor = 10598;

    public static final int PasswordEditText_pswBorderRadius = 10599;

    public static final int PasswordEditText_pswBorderWidth = 10600;

    public static final int PasswordEditText_pswPasswordColor = 10601;

    public static final int PasswordEditText_pswPasswordLength = 10602;

    public static final int PasswordEditText_pswPasswordWidth = 10603;

    /**
     * This field is declared before the three PopupWindow_ fields but numbered after them: it is
     * 10607, while they run 10604 to 10606. Lookups go by name, so the order of declaration
     * changes no value, but anyone adding a number here must read the values, not the positions.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 10607;

    public static final int PopupWindow_android_popupAnimationStyle = 10604;

    public static final int PopupWindow_android_popupBackground = 10605;

    public static final int PopupWindow_overlapAnchor = 10606;

    /**
     * The PreviewView group holds 10608 and 10609, numbered on from 10607, the largest value just
     * above.
     */
    public static final int PreviewView_implementationMode = 10608;

    public static final int PreviewView_scaleType = 10609;

    /**
     * The PriceTextView group (10610, 10611) and the PriceView group (10612 to 10615) are numbered
     * back to back.
     */
    public static final int PriceTextView_decimalSize = 10610;

    public static final int PriceTextView_integerSize = 10611;

    public static final int PriceView_bigSize = 10612;

    public static final int PriceView_priceBold = 10613;

    public static final int PriceView_priceColor = 10614;

    public static final int PriceView_smallSize = 10615;

    /**
     * The PropertySet group holds five constants, 10616 to 10620. Its motionProgress member,
     * 10619, differs from MotionLayout_motionProgress, 10542.
     */
    public static final int PropertySet_android_alpha = 10616;

    public static final int PropertySet_android_visibility = 10617;

    public static final int PropertySet_layout_constraintTag = 10618;

    public static final int PropertySet_motionProgress = 10619;

    public static final int PropertySet_visibilityMode = 10620;

    public static final int RadialViewGroup_materialCircleRadius = 10621;

    /**
     * The RangeSlider group holds 10622 and 10623. The RecycleListView group then takes 10624 and
     * 10625, just before the RecyclerView group.
     */
    public static final int RangeSlider_minSeparation = 10622;

    public static final int RangeSlider_values = 10623;

    public static final int RecycleListView_paddingBottomNoButtons = 10624;

    public static final int RecycleListView_paddingTopNoTitle = 10625;

    /**
     * The RecyclerView group holds twelve constants, 10626 to 10637, with its three android_
     * members first.
     */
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

    /**
     * The RoundProgressBar group holds eight constants, 10638 to 10645. RoundProgressBar_style is
     * 10644.
     */
    public static final int RoundProgressBar_max = 10638;

    public static final int RoundProgressBar_roundColor = 10639;

    public static final int RoundProgressBar_roundProgressColor = 10640;

    public static final int RoundProgressBar_roundTextColor = 10641;

    public static final int RoundProgressBar_roundWidth = 10642;

    public static final int RoundProgressBar_rountTextSize = 10643;

    public static final int RoundProgressBar_style = 10644;

    public static final int RoundProgressBar_textIsDisplayable = 10645;

    public static final int ScrimInsetsFrameLayout_insetForeground = 10646;

    /**
     * The ScrollLayout group holds six constants, 10647 to 10652. ScrollTagLayout follows with
     * 10653 to 10655.
     */
    public static final int ScrollLayout_allowHorizontalScroll = 10647;

    public static final int ScrollLayout_exitOffset = 10648;

    public static final int ScrollLayout_isSupportExit = 10649;

    public static final int ScrollLayout_maxOffset = 10650;

    public static final int ScrollLayout_minOffset = 10651;

    public static final int ScrollLayout_mode = 10652;

    public static final int ScrollTagLayout_horizontalSpace = 10653;

    public static final int ScrollTagLayout_maxLines = 10654;

    public static final int ScrollTagLayout_verticalSpace = 10655;

    /**
     * This is the only member of its group. The part after the first underscore,
     * Layout_behavior_overlapTop, contains further underscores, so splitting the name at every
     * underscore would not recover the group.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10656;

    /**
     * The SearchView group holds 21 constants, 10657 to 10677. YTSearchView further down has its
     * own android_focusable (11370), which is not this value (10657).
     */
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
     * The SegmentTabLayout group holds 24 constants, 10678 to 10701, each with a tl_ fragment. The
     * last one, tl_textsize, is 10678 + 23 = 10701, while the attr class gives plain tl_textsize
     * the value 1560.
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
     * The ShadowLayout group holds 14 constants, 10702 to 10715, each with a yt_ fragment after
     * the group prefix.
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
     * The ShapeAppearance group holds ten constants, 10716 to 10725. Its five cornerFamily members
     * come before its five cornerSize members.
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

    /**
     * The ShapeableImageView group holds eleven constants, 10726 to 10736. Its seven
     * contentPadding members fill 10726 to 10732.
     */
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
     * At 10737 this is the highest styleable value before the Theme group, which starts at 11076.
     */
    public static final int ShapedImageView_ysf_siv_border_color = 10737;

        /**
         * The Theme group holds 55 constants, 11076 to 11130. Theme_windowNoTitle, the 55th, is
         * 11076 + 54 = 11130. The fields from here on are indented more deeply, which has no
         * effect on their meaning.
         */
        public static final int Theme_colorPrimary = 11076;
        public static final int Theme_colorPrimaryDark = 11077;
        public static final int Theme_colorSwitchThumbNormal = 11078;
        public static final int Theme_controlBackground = 11079;
        public static final int Theme_dialogPreferredPadding = 11080;
        public static final int Theme_dialogTheme = 11081;
        public static final int Theme_dividerHorizontal = 11082;
        public static final int Theme_dividerVertical = 11083;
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
         * The Toolbar group holds 30 constants, 11134 to 11163. The seven titleMargin* and
         * titleMargins members fill 11156 to 11161.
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
         * The Tooltip group holds seven constants, 11164 to 11170. The Transform group follows
         * with eleven, 11171 to 11181.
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

        /**
         * The Transition group holds eleven constants, 11182 to 11192. Transition_android_id
         * (11182) differs from MenuItem_android_id (10495) and ViewStubCompat_android_id (11224).
         */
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

        /**
         * The TwoLevelHeader group holds six constants, 11193 to 11198, each with an srl prefix on
         * the suffix.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11193;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11194;
        public static final int TwoLevelHeader_srlFloorDuration = 11195;
        public static final int TwoLevelHeader_srlFloorRage = 11196;
        public static final int TwoLevelHeader_srlMaxRage = 11197;
        public static final int TwoLevelHeader_srlRefreshRage = 11198;

        /**
         * The Variant group holds five constants, 11199 to 11203. The four region_ members take
         * 11200 to 11203.
         */
        public static final int Variant_constraints = 11199;
        public static final int Variant_region_heightLessThan = 11200;
        public static final int Variant_region_heightMoreThan = 11201;
        public static final int Variant_region_widthLessThan = 11202;
        public static final int Variant_region_widthMoreThan = 11203;

        /**
         * The VerifyCode group holds six constants, 11204 to 11209.
         */
        public static final int VerifyCode_codeBackground = 11204;
        public static final int VerifyCode_codeLength = 11205;
        public static final int VerifyCode_codeTextSize = 11206;
        public static final int VerifyCode_isContainChar = 11207;
        public static final int VerifyCode_linNum = 11208;
        public static final int VerifyCode_pointNum = 11209;

        /**
         * The VerifyCountDownView group holds five constants, 11210 to 11214. textBefor and
         * textBefore are separate fields with separate values, 11212 and 11213.
         */
        public static final int VerifyCountDownView_textAfter = 11210;
        public static final int VerifyCountDownView_textAgain = 11211;
        public static final int VerifyCountDownView_textBefor = 11212;
        public static final int VerifyCountDownView_textBefore = 11213;
        public static final int VerifyCountDownView_totalSecondsTime = 11214;

        /**
         * The View group holds five constants, 11215 to 11219. View_theme (11219) and
         * View_android_theme (11216) are separate values.
         */
        public static final int View_android_focusable = 11215;
        public static final int View_android_theme = 11216;
        public static final int View_paddingEnd = 11217;
        public static final int View_paddingStart = 11218;
        public static final int View_theme = 11219;

        /**
         * ViewBackgroundHelper (11220 to 11222), ViewPager2 (11223) and ViewStubCompat (11224 to
         * 11226) are numbered in one unbroken run.
         */
        public static final int ViewBackgroundHelper_android_background = 11220;
        public static final int ViewBackgroundHelper_backgroundTint = 11221;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11222;

        public static final int ViewPager2_android_orientation = 11223;

        public static final int ViewStubCompat_android_id = 11224;
        public static final int ViewStubCompat_android_inflatedId = 11225;
        public static final int ViewStubCompat_android_layout = 11226;

        /**
         * The ViewfinderView group holds nine constants, 11227 to 11235.
         */
        public static final int ViewfinderView_corner_color = 11227;
        public static final int ViewfinderView_frame_color = 11228;
        public static final int ViewfinderView_label_text = 11229;
        public static final int ViewfinderView_label_text_color = 11230;
        public static final int ViewfinderView_label_text_size = 11231;
        public static final int ViewfinderView_laser_color = 11232;
        public static final int ViewfinderView_mask_color = 11233;
        public static final int ViewfinderView_result_color = 11234;
        public static final int ViewfinderView_result_point_color = 11235;

        /**
         * The WeightedLinearLayout group has two members, 11236 and 11237.
         */
        public static final int WeightedLinearLayout_majorWeight = 11236;
        public static final int WeightedLinearLayout_minorWeight = 11237;

        /**
         * The YTBanner group holds 15 constants, 11238 to 11252. Its five indicator_margin members
         * fill 11241 to 11245.
         */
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

        /**
         * The YTBubble group holds eight constants, 11253 to 11260, each with a yt_bubble_
         * fragment.
         */
        public static final int YTBubble_yt_bubble_corner_radius = 11253;
        public static final int YTBubble_yt_bubble_cursor_position = 11254;
        public static final int YTBubble_yt_bubble_half_height_corner = 11255;
        public static final int YTBubble_yt_bubble_half_width_corner = 11256;
        public static final int YTBubble_yt_bubble_is_gradient_bg = 11257;
        public static final int YTBubble_yt_bubble_padding = 11258;
        public static final int YTBubble_yt_bubble_shadow_color = 11259;
        public static final int YTBubble_yt_bubble_stroke_width = 11260;

        /**
         * YTCheckbox has yt_checked 11261 and yt_enabled 11262. YTRadioItem uses the same two
         * suffixes at 11318 and 11319, and the attr class has a plain yt_checked of 1680.
         */
        public static final int YTCheckbox_yt_checked = 11261;
        public static final int YTCheckbox_yt_enabled = 11262;

        /**
         * The YTEditNumView group holds 19 constants, 11263 to 11281. The three verticalDivider
         * members close the group at 11279 to 11281.
         */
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

        /**
         * The YTGridLayout group holds three constants, 11282 to 11284.
         */
        public static final int YTGridLayout_yt_columnCount = 11282;
        public static final int YTGridLayout_yt_itemSpace = 11283;
        public static final int YTGridLayout_yt_maxCount = 11284;

        /**
         * The YTListItem group holds 31 constants, 11285 to 11315, the largest YT group except
         * YTSearchView. Its left_text1, left_text2 and left_text3 members repeat the same four
         * suffixes in blocks of four starting at 11290, 11294 and 11298.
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

        /**
         * The YTNavBar group holds 11316 and 11317. The YTRadioItem group then takes 11318 and
         * 11319.
         */
        public static final int YTNavBar_android_background = 11316;
        public static final int YTNavBar_yt_navbar_layout = 11317;

        public static final int YTRadioItem_yt_checked = 11318;
        public static final int YTRadioItem_yt_enabled = 11319;

        /**
         * The five YTRound groups (ConstraintLayout, FrameLayout, LinearLayout, RelativeLayout,
         * TextView) list the same ten suffixes in the same order, and each group starts ten above
         * the one before. So yt_radius is 11325, 11335, 11345, 11355 and 11365 in turn, and a
         * member equals its group's first value plus the same offset in all five.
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
         * For the FrameLayout variant the values are 11330 to 11339. Its yt_borderWidth is 11330 +
         * 2 = 11332, matching the +2 offset of yt_borderWidth in the ConstraintLayout group
         * (11322).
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

        /**
         * For the LinearLayout variant the values are 11340 to 11349.
         */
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

        /**
         * For the RelativeLayout variant the values are 11350 to 11359.
         */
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

        /**
         * For the TextView variant the values are 11360 to 11369, the last of the five round
         * groups.
         */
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
         * The YTSearchView group holds 36 constants, 11370 to 11405, the largest group in the
         * class. YTSearchView_yt_queryHint is the 19th, at 11370 + 18 = 11388.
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
        /**
         * The searchButton members run 11394 to 11404, and yt_showSearchButton closes the group at
         * 11405.
         */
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
         * The YTSwipeRevealLayout group holds four constants, 11406 to 11409.
         */
        public static final int YTSwipeRevealLayout_yt_dragEdge = 11406;
        public static final int YTSwipeRevealLayout_yt_flingVelocity = 11407;
        public static final int YTSwipeRevealLayout_yt_minDistRequestDisallowParent = 11408;
        public static final int YTSwipeRevealLayout_yt_mode = 11409;

        /**
         * The YTTextArea group holds seven constants, 11410 to 11416.
         */
        public static final int YTTextArea_yt_hint = 11410;
        public static final int YTTextArea_yt_hintTextColor = 11411;
        public static final int YTTextArea_yt_maxInput = 11412;
        public static final int YTTextArea_yt_maxInputTextSize = 11413;
        public static final int YTTextArea_yt_maxInputVisible = 11414;
        public static final int YTTextArea_yt_textColor = 11415;
        public static final int YTTextArea_yt_textSize = 11416;

        /**
         * The YTTimelineView group holds eight constants, 11417 to 11424.
         * YTTimelineView_yt_marker, at 11424, is the highest value in the styleable class.
         */
        public static final int YTTimelineView_yt_endLineColor = 11417;
        public static final int YTTimelineView_yt_lineOrientation = 11418;
        public static final int YTTimelineView_yt_linePadding = 11419;
        public static final int YTTimelineView_yt_lineStyle = 11420;
        public static final int YTTimelineView_yt_lineStyleDashGap = 11421;
        public static final int YTTimelineView_yt_lineStyleDashLength = 11422;
        public static final int YTTimelineView_yt_lineWidth = 11423;
        public static final int YTTimelineView_yt_marker = 11424;
  }
/**
 * Generated resource-constant class.
 */

    public static final class string {
        /**
         * The string class holds 157 constants, rising by one from 6969 to 7125. The 41 abc_
         * members fill 6969 to 7009, so abc_toolbar_collapse_description is 6969 + 40 = 7009.
         */
        public static final int abc_action_bar_home_description = 6969;
        public static final int abc_action_bar_home_description_format = 6970;
        public static final int abc_action_bar_home_subtitle_description_format = 6971;
        public static final int abc_action_bar_up_description = 6972;
        public static final int abc_action_menu_overflow_description = 6973;
        public static final int abc_action_mode_done = 6974;
        public static final int abc_activity_chooser_view_see_all = 6975;
        public static final int abc_activitychooserview_choose_application = 6976;
        public static final int abc_capital_off = 6977;
        public static final int abc_capital_on = 6978;
        /**
         * The twelve abc_font_family members take 6979 to 6990. Their names end in words, not
         * digits, except body_1, body_2 and display_1 to display_4, which sort in digit order
         * because each digit is single.
         */
        public static final int abc_font_family_body_1_material = 6979;
        public static final int abc_font_family_body_2_material = 6980;
        public static final int abc_font_family_button_material = 6981;
        public static final int abc_font_family_caption_material = 6982;
        public static final int abc_font_family_display_1_material = 6983;
        public static final int abc_font_family_display_2_material = 6984;
        public static final int abc_font_family_display_3_material = 6985;
        public static final int abc_font_family_display_4_material = 6986;
        public static final int abc_font_family_headline_material = 6987;
        public static final int abc_font_family_menu_material = 6988;
        public static final int abc_font_family_subhead_material = 6989;
        public static final int abc_font_family_title_material = 6990;
        /**
         * The ten shortcut-label members run 6991 to 7000, ending with abc_prepend_shortcut_label
         * at 7000.
         */
        public static final int abc_menu_alt_shortcut_label = 6991;
        public static final int abc_menu_ctrl_shortcut_label = 6992;
        public static final int abc_menu_delete_shortcut_label = 6993;
        public static final int abc_menu_enter_shortcut_label = 6994;
        public static final int abc_menu_function_shortcut_label = 6995;
        public static final int abc_menu_meta_shortcut_label = 6996;
        public static final int abc_menu_shift_shortcut_label = 6997;
        public static final int abc_menu_space_shortcut_label = 6998;
        public static final int abc_menu_sym_shortcut_label = 6999;
        public static final int abc_prepend_shortcut_label = 7000;
        public static final int abc_search_hint = 7001;
        public static final int abc_searchview_description_clear = 7002;
        public static final int abc_searchview_description_query = 7003;
        public static final int abc_searchview_description_search = 7004;
        public static final int abc_searchview_description_submit = 7005;
        public static final int abc_searchview_description_voice = 7006;
        public static final int abc_shareactionprovider_share_with = 7007;
        public static final int abc_shareactionprovider_share_with_application = 7008;
        public static final int abc_toolbar_collapse_description = 7009;
        public static final int add_exception_explanation = 7010;
        public static final int add_explanation = 7011;
        public static final int address = 7012;
        public static final int address_selector_title = 7013;
        public static final int album_name_all = 7014;
        public static final int aliv_err_download_invalid_save_path = 7015;
        /**
         * From here to 7098 the 83 constants share one prefix. They are ordered by name, so the
         * error members fill 7022 to 7063 before alivc_error_code at 7064.
         */
        public static final int alivc_alivc_replay_msg = 7016;
        public static final int alivc_brightness = 7017;
        public static final int alivc_cannot_change_quality = 7018;
        public static final int alivc_center = 7019;
        public static final int alivc_control = 7020;
        public static final int alivc_download_mode_changed = 7021;
        public static final int alivc_err_auth_expried = 7022;
        public static final int alivc_err_data_error = 7023;
        public static final int alivc_err_decode_failed = 7024;
        public static final int alivc_err_download_already_added = 7025;
        public static final int alivc_err_download_get_key = 7026;
        public static final int alivc_err_download_invalid_inputfile = 7027;
        public static final int alivc_err_download_invalid_url = 7028;
        public static final int alivc_err_download_network_timeout = 7029;
        public static final int alivc_err_download_no_encrypt_file = 7030;
        public static final int alivc_err_download_no_match = 7031;
        public static final int alivc_err_download_no_network = 7032;
        public static final int alivc_err_download_no_permission = 7033;
        public static final int alivc_err_download_no_space = 7034;
        public static final int alivc_err_download_request_mts_serveer_error = 7035;
        public static final int alivc_err_download_request_saas_server_error = 7036;
        public static final int alivc_err_download_server_invalid_param = 7037;
        public static final int alivc_err_function_denied = 7038;
        public static final int alivc_err_illegalstatus = 7039;
        public static final int alivc_err_invalid_inutfile = 7040;
        public static final int alivc_err_invalid_param = 7041;
        public static final int alivc_err_loading_failed = 7042;
        public static final int alivc_err_loading_timeout = 7043;
        public static final int alivc_err_media_abort = 7044;
        public static final int alivc_err_media_unsopproted = 7045;
        public static final int alivc_err_no_inputfile = 7046;
        public static final int alivc_err_no_memory = 7047;
        public static final int alivc_err_no_network = 7048;
        public static final int alivc_err_no_storage_permission = 7049;
        public static final int alivc_err_no_support_codec = 7050;
        public static final int alivc_err_no_view = 7051;
        public static final int alivc_err_play_failed = 7052;
        public static final int alivc_err_playauth_parse_failed = 7053;
        public static final int alivc_err_read_data_failed = 7054;
        public static final int alivc_err_read_metadata_failed = 7055;
        public static final int alivc_err_request_data_error = 7056;
        public static final int alivc_err_request_error = 7057;
        public static final int alivc_err_request_mts_server_error = 7058;
        public static final int alivc_err_request_saas_server_error = 7059;
        public static final int alivc_err_server_invalid_param = 7060;
        public static final int alivc_err_unkown = 7061;
        public static final int alivc_err_vencrypted_video_unsuported = 7062;
        public static final int alivc_err_video_format_unsupported = 7063;
        public static final int alivc_error_code = 7064;
        public static final int alivc_error_msg = 7065;
        /**
         * The definition members are numbered by name, not by any order the names suggest: fd
         * 7066, hd 7067, k2 7068, k4 7069, ld 7070.
         */
        public static final int alivc_fd_definition = 7066;
        public static final int alivc_hd_definition = 7067;
        public static final int alivc_k2_definition = 7068;
        public static final int alivc_k4_definition = 7069;
        public static final int alivc_ld_definition = 7070;
        public static final int alivc_left_side = 7071;
        public static final int alivc_loading = 7072;
        public static final int alivc_loading_tips = 7073;
        public static final int alivc_mts_fhd_definition = 7074;
        public static final int alivc_mts_hd_definition = 7075;
        public static final int alivc_mts_ld_definition = 7076;
        public static final int alivc_mts_sd_definition = 7077;
        public static final int alivc_mts_xld_definition = 7078;
        public static final int alivc_net_disable = 7079;
        public static final int alivc_net_state_mobile = 7080;
        public static final int alivc_net_state_mobile_no = 7081;
        public static final int alivc_net_state_mobile_yes = 7082;
        public static final int alivc_no_mediaplayer = 7083;
        public static final int alivc_od_definition = 7084;
        public static final int alivc_progress = 7085;
        public static final int alivc_quality_same = 7086;
        public static final int alivc_replay = 7087;
        public static final int alivc_retry = 7088;
        public static final int alivc_right_side = 7089;
        public static final int alivc_sd_definition = 7090;
        public static final int alivc_speed_mode = 7091;
        public static final int alivc_speed_one_times = 7092;
        public static final int alivc_speed_opt_times = 7093;
        public static final int alivc_speed_optf_times = 7094;
        public static final int alivc_speed_tips = 7095;
        public static final int alivc_speed_twice_times = 7096;
        public static final int alivc_success = 7097;
        public static final int alivc_volume = 7098;
        /**
         * From all (7099) to biz_opportunity (7125), the remaining 27 constants close the class.
         */
        public static final int all = 7099;
        public static final int all_attendance = 7100;
        public static final int all_cates = 7101;
        public static final int all_staff = 7102;
        public static final int ams_accountId = 7103;
        public static final int ams_appKey = 7104;
        public static final int ams_appSecret = 7105;
        public static final int ams_hotfix_idSecret = 7106;
        public static final int ams_hotfix_rsaSecret = 7107;
        public static final int ams_httpdns_secretKey = 7108;
        public static final int ams_packageName = 7109;
        public static final int androidx_camera_default_config_provider = 7110;
        public static final int app_name = 7111;
        public static final int appbar_scrolling_view_behavior = 7112;
        public static final int arrow_back = 7113;
        public static final int arrow_down = 7114;
        public static final int arrow_next = 7115;
        public static final int arrow_right = 7116;
        public static final int attendance_filter_result_num = 7117;
        public static final int attendance_normal = 7118;
        public static final int attendance_status = 7119;
        public static final int attendance_time = 7120;
        public static final int attendee = 7121;
        public static final int b_type_ripe = 7122;
        public static final int back_icon = 7123;
        public static final int below_attendance = 7124;
        public static final int biz_opportunity = 7125;
    }

    /**
     * The style class holds 198 constants, rising by one from 8854 to 9051. Names that start with
     * a capital come before lowercase ones, so YtTheme_NoActionBar is 8997 and add_dialog, the
     * first lowercase name, is 8998.
     */
    public static final class style {
        public static final int Widget_AppCompat_TextView_SpinnerItem = 8854;
        public static final int Widget_AppCompat_Toolbar = 8855;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 8856;
        public static final int Widget_Compat_NotificationActionContainer = 8857;
        public static final int Widget_Compat_NotificationActionText = 8858;
        public static final int Widget_Design_AppBarLayout = 8859;
        public static final int Widget_Design_BottomNavigationView = 8860;
        public static final int Widget_Design_BottomSheet_Modal = 8861;
        public static final int Widget_Design_CollapsingToolbar = 8862;
        public static final int Widget_Design_FloatingActionButton = 8863;
        public static final int Widget_Design_NavigationView = 8864;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 8865;
        public static final int Widget_Design_Snackbar = 8866;
        public static final int Widget_Design_TabLayout = 8867;
        public static final int Widget_Design_TextInputEditText = 8868;
        public static final int Widget_Design_TextInputLayout = 8869;
        /**
         * The Widget_MaterialComponents members start here at 8870 and end with
         * Widget_MaterialComponents_Tooltip at 8983.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 8870;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 8871;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 8872;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 8873;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 8874;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 8875;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 8876;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 8877;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8878;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8879;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8880;
        public static final int Widget_MaterialComponents_Badge = 8881;
        public static final int Widget_MaterialComponents_BottomAppBar = 8882;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 8883;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 8884;
        public static final int Widget_MaterialComponents_BottomNavigationView = 8885;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 8886;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 8887;
        public static final int Widget_MaterialComponents_BottomSheet = 8888;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 8889;
        public static final int Widget_MaterialComponents_Button = 8890;
        public static final int Widget_MaterialComponents_Button_Icon = 8891;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 8892;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 8893;
        public static final int Widget_MaterialComponents_Button_TextButton = 8894;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 8895;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 8896;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 8897;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 8898;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 8899;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 8900;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 8901;
        public static final int Widget_MaterialComponents_CardView = 8902;
        public static final int Widget_MaterialComponents_CheckedTextView = 8903;
        public static final int Widget_MaterialComponents_ChipGroup = 8904;
        public static final int Widget_MaterialComponents_Chip_Action = 8905;
        public static final int Widget_MaterialComponents_Chip_Choice = 8906;
        public static final int Widget_MaterialComponents_Chip_Entry = 8907;
        public static final int Widget_MaterialComponents_Chip_Filter = 8908;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 8909;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 8910;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 8911;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 8912;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 8913;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 8914;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 8915;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 8916;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 8917;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 8918;
        public static final int Widget_MaterialComponents_FloatingActionButton = 8919;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 8920;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 8921;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 8922;
        /**
         * The 22 MaterialCalendar styles fill 8923 to 8944. Day_Invalid (8926) comes after
         * DayTextView (8925) because an underscore sorts after capital letters.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 8923;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8924;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8925;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8926;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8927;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8928;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8929;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8930;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8931;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8932;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8933;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8934;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8935;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8936;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8937;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8938;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8939;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8940;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8941;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8942;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8943;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8944;
        public static final int Widget_MaterialComponents_NavigationView = 8945;
        public static final int Widget_MaterialComponents_PopupMenu = 8946;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8947;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8948;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8949;
        public static final int Widget_MaterialComponents_ProgressIndicator = 8950;
        public static final int Widget_MaterialComponents_ShapeableImageView = 8951;
        public static final int Widget_MaterialComponents_Slider = 8952;
        public static final int Widget_MaterialComponents_Snackbar = 8953;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8954;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 8955;
        public static final int Widget_MaterialComponents_TabLayout = 8956;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 8957;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8958;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8959;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8960;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8961;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8962;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8963;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8964;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8965;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8966;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8967;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8968;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8969;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8970;
        public static final int Widget_MaterialComponents_TextView = 8971;
        public static final int Widget_MaterialComponents_TimePicker = 8972;
        public static final int Widget_MaterialComponents_TimePicker_Button = 8973;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 8974;
        public static final int Widget_MaterialComponents_TimePicker_Display = 8975;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8976;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8977;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8978;
        public static final int Widget_MaterialComponents_Toolbar = 8979;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 8980;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8981;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 8982;
        public static final int Widget_MaterialComponents_Tooltip = 8983;
        public static final int Widget_Support_CoordinatorLayout = 8984;
        /**
         * The styles whose names start with YT or Yt run from 8985 to 8997. YTUIRoundButton (8995)
         * precedes YtTheme (8996) because a capital T sorts before a lowercase t.
         */
        public static final int YTActionSheetDialog = 8985;
        public static final int YTBottomInDialogAnim = 8986;
        public static final int YTBottomSheet = 8987;
        public static final int YTCommonDialogStyle = 8988;
        public static final int YTCrmCheckBox = 8989;
        public static final int YTCrmCheckBox_Select = 8990;
        public static final int YTCrmRadioButton = 8991;
        public static final int YTCrmRadioIcon = 8992;
        public static final int YTDateTimePickerDialog = 8993;
        public static final int YTEditNumDialog = 8994;
        public static final int YTUIRoundButton = 8995;
        public static final int YtTheme = 8996;
        public static final int YtTheme_NoActionBar = 8997;
        public static final int add_dialog = 8998;
        public static final int alivc_info_seekbar = 8999;
        public static final int alivc_info_seekbar_blue = 9000;
        public static final int alivc_info_seekbar_green = 9001;
        public static final int alivc_info_seekbar_orange = 9002;
        public static final int alivc_info_seekbar_red = 9003;
        public static final int bottom_dialog = 9004;
        public static final int bottom_popwindow_anim_style = 9005;
        public static final int bottom_view_anim_style = 9006;
        public static final int center_dialog = 9007;
        public static final int choiceDialog = 9008;
        public static final int choiceDialogItemText = 9009;
        public static final int common_dialog = 9010;
        public static final int custom_dialog2 = 9011;
        public static final int default_style = 9012;
        public static final int dialogTransparent = 9013;
        public static final int fullDialogHalfTransparent = 9014;
        public static final int galleryBtnBackground = 9015;
        public static final int icon_font_right_arrow = 9016;
        public static final int loadingDialog = 9017;
        public static final int no_animation = 9018;
        public static final int pickerview_dialogAnim = 9019;
        public static final int pop_animation = 9020;
        public static final int popupAnimation = 9021;
        public static final int progressbar_Horizontal = 9022;
        public static final int progressbar_style = 9023;
        public static final int savePhoto = 9024;
        public static final int style_web_bottom_dialog = 9025;
        public static final int style_web_pic_select = 9026;
        public static final int tab = 9027;
        public static final int toolBarWhite = 9028;
        public static final int tool_bar = 9029;
        public static final int top_bar = 9030;
        public static final int ucrop_ImageViewWidgetIcon = 9031;
        public static final int ucrop_TextViewCropAspectRatio = 9032;
        public static final int ucrop_TextViewWidget = 9033;
        public static final int ucrop_TextViewWidgetText = 9034;
        public static final int ucrop_WrapperIconState = 9035;
        public static final int ucrop_WrapperRotateButton = 9036;
        public static final int uploadDialog = 9037;
        public static final int view_line = 9038;
        public static final int web_progressbar_horizontal = 9039;
        public static final int ysf_dialog_default_style = 9040;
        public static final int ysf_dialog_window_animation_style = 9041;
        public static final int ysf_form_dialog_style = 9042;
        public static final int ysf_horizontal_light_thin_divider = 9043;
        public static final int ysf_leave_msg_field_list_item_value = 9044;
        public static final int ysf_leave_msg_theme = 9045;
        public static final int ysf_list_view = 9046;
        public static final int ysf_media_select_theme = 9047;
        public static final int ysf_popup_dialog_style = 9048;
        public static final int ysf_product_dialogWindowAnim = 9049;
        public static final int ysf_window_theme = 9050;
        public static final int zxing_CaptureTheme = 9051;
    }
  
  /**
   * The integer class holds 25 constants, 6334 to 6358. They start one past 6333, the last value
   * of the decimal id run, so these ranges meet but do not overlap.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 6334;
    public static final int abc_config_activityShortDur = 6335;
    public static final int abc_max_action_buttons = 6336;
    public static final int animate_duration = 6337;
    public static final int app_bar_elevation_anim_duration = 6338;
    public static final int bottom_sheet_slide_duration = 6339;
    public static final int cancel_button_image_alpha = 6340;
    public static final int config_tooltipAnimTime = 6341;
    public static final int design_snackbar_text_max_lines = 6342;
    public static final int design_tab_indicator_anim_duration_ms = 6343;
    public static final int google_play_services_version = 6344;
    public static final int hide_password_duration = 6345;
    public static final int mtrl_badge_max_character_count = 6346;
    public static final int mtrl_btn_anim_delay_ms = 6347;
    public static final int mtrl_btn_anim_duration_ms = 6348;
    public static final int mtrl_calendar_header_orientation = 6349;
    public static final int mtrl_calendar_selection_text_lines = 6350;
    public static final int mtrl_calendar_year_selector_span = 6351;
    public static final int mtrl_card_anim_delay_ms = 6352;
    public static final int mtrl_card_anim_duration_ms = 6353;
    public static final int mtrl_chip_anim_duration = 6354;
    public static final int mtrl_tab_indicator_anim_duration_ms = 6355;
    public static final int show_password_duration = 6356;
    public static final int status_bar_notification_info_maxnum = 6357;
    public static final int ucrop_progress_loading_anim_time = 6358;
  }
  
  /**
   * The id class holds four runs: 4143 to 4243, 0x14aa to 0x16b6 (5290 to 5814), 6213 to 6333, and
   * 11425 to 11454. No two of them overlap, so no two id constants share a value.
   */
  public static final class id {
    /**
     * The first 30 names start with a capital and fill 4143 to 4172, ending at Translate. The
     * first lowercase name, aac, then takes 4173.
     */
    public static final int BLOCK = 4143;
    public static final int BL_TR = 4144;
    public static final int BOTTOM = 4145;
    public static final int BOTTOM_END = 4146;
    public static final int BOTTOM_START = 4147;
    public static final int BOTTOM_TOP = 4148;
    public static final int BR_TL = 4149;
    public static final int FILL = 4150;
    public static final int FixedBehind = 4151;
    public static final int FixedFront = 4152;
    public static final int LEFT = 4153;
    public static final int LEFT_RIGHT = 4154;
    public static final int MatchLayout = 4155;
    public static final int NORMAL = 4156;
    public static final int NO_DEBUG = 4157;
    public static final int RIGHT = 4158;
    public static final int RIGHT_LEFT = 4159;
    public static final int SHOW_ALL = 4160;
    public static final int SHOW_PATH = 4161;
    public static final int SHOW_PROGRESS = 4162;
    public static final int STROKE = 4163;
    public static final int Scale = 4164;
    public static final int TL_BR = 4165;
    public static final int TOP = 4166;
    public static final int TOP_BOTTOM = 4167;
    public static final int TOP_END = 4168;
    public static final int TOP_START = 4169;
    public static final int TRIANGLE = 4170;
    public static final int TR_BL = 4171;
    public static final int Translate = 4172;
    public static final int aac = 4173;
    public static final int aacEld = 4174;
    public static final int accelerate = 4175;
    public static final int accessibility_action_clickable_span = 4176;
    /**
     * The 32 accessibility_custom_action members run 4177 to 4208 in text order: _0, _1, _10 to
     * _19, _2, _20 and so on. So _2 is 4189, not 4177 + 2 = 4179, and _9 is the last at 4208.
     */
    public static final int accessibility_custom_action_0 = 4177;
    public static final int accessibility_custom_action_1 = 4178;
    public static final int accessibility_custom_action_10 = 4179;
    public static final int accessibility_custom_action_11 = 4180;
    public static final int accessibility_custom_action_12 = 4181;
    public static final int accessibility_custom_action_13 = 4182;
    public static final int accessibility_custom_action_14 = 4183;
    public static final int accessibility_custom_action_15 = 4184;
    public static final int accessibility_custom_action_16 = 4185;
    public static final int accessibility_custom_action_17 = 4186;
    public static final int accessibility_custom_action_18 = 4187;
    public static final int accessibility_custom_action_19 = 4188;
    public static final int accessibility_custom_action_2 = 4189;
    public static final int accessibility_custom_action_20 = 4190;
    public static final int accessibility_custom_action_21 = 4191;
    public static final int accessibility_custom_action_22 = 4192;
    public static final int accessibility_custom_action_23 = 4193;
    public static final int accessibility_custom_action_24 = 4194;
    public static final int accessibility_custom_action_25 = 4195;
    public static final int accessibility_custom_action_26 = 4196;
    public static final int accessibility_custom_action_27 = 4197;
    public static final int accessibility_custom_action_28 = 4198;
    public static final int accessibility_custom_action_29 = 4199;
    public static final int accessibility_custom_action_3 = 4200;
    public static final int accessibility_custom_action_30 = 4201;
    public static final int accessibility_custom_action_31 = 4202;
    public static final int accessibility_custom_action_4 = 4203;
    public static final int accessibility_custom_action_5 = 4204;
    public static final int accessibility_custom_action_6 = 4205;
    public static final int accessibility_custom_action_7 = 4206;
    public static final int accessibility_custom_action_8 = 4207;
    public static final int accessibility_custom_action_9 = 4208;
    /**
     * The account_ members take 4209 to 4212. The action constants then run from action0 at 4213
     * to actions_page_indicator at 4242.
     */
    public static final int account_cache = 4209;
    public static final int account_mobile = 4210;
    public static final int account_user_name = 4211;
    public static final int account_version = 4212;
    public static final int action0 = 4213;
    public static final int action_bar = 4214;
    public static final int action_bar_activity_content = 4215;
    public static final int action_bar_container = 4216;
    public static final int action_bar_layout = 4217;
    public static final int action_bar_right_clickable_text = 4218;
    public static final int action_bar_root = 4219;
    public static final int action_bar_spinner = 4220;
    public static final int action_bar_subtitle = 4221;
    public static final int action_bar_title = 4222;
    public static final int action_container = 4223;
    public static final int action_context_bar = 4224;
    public static final int action_divider = 4225;
    public static final int action_image = 4226;
    public static final int action_list_trigger_button = 4227;
    public static final int action_menu_divider = 4228;
    public static final int action_menu_presenter = 4229;
    public static final int action_mode_bar = 4230;
    public static final int action_mode_bar_stub = 4231;
    public static final int action_mode_close_button = 4232;
    public static final int action_sheet_bottom_divider = 4233;
    public static final int action_sheet_bottom_tv = 4234;
    public static final int action_sheet_item = 4235;
    public static final int action_sheet_title = 4236;
    public static final int action_sheet_top_divider = 4237;
    public static final int action_text = 4238;
    public static final int actions = 4239;
    public static final int actionsLayout = 4240;
    public static final int actions_list = 4241;
    public static final int actions_page_indicator = 4242;
    public static final int activityImg = 4243;

        /**
         * This run is written in hexadecimal: 0x14aa = 4096 + 4·256 + 10·16 + 10 = 5290. It rises
         * by one per line to 0x16b6 = 5814, which makes 525 constants. Java gives hex and decimal
         * literals the same int type, so this notation has no effect at run time.
         */
        public static final int right_icon_switch=0x14aa;
        public static final int right_layout=0x14ab;
        public static final int right_side=0x14ac;
        public static final int right_text=0x14ad;
        public static final int right_text_Icon=0x14ae;
        public static final int ring=0x14af;
        public static final int rlSur=0x14b0;
        public static final int rl_image_container=0x14b1;
        public static final int rl_tips_tilt=0x14b2;
        public static final int rl_title_container=0x14b3;
        public static final int root=0x14b4;
        public static final int rootContainer=0x14b5;
        public static final int rootView=0x14b6;
        public static final int rotate_scroll_wheel=0x14b7;
        public static final int round=0x14b8;
        public static final int rounded=0x14b9;
        public static final int row_index_key=0x14ba;
        public static final int rpb=0x14bb;
        public static final int rtl=0x14bc;
        public static final int rtv_msg_tip=0x14bd;
        public static final int rv=0x14be;
        public static final int rvFolderList=0x14bf;
        public static final int rvGalleryImage=0x14c0;
        public static final int rvGalleryMiniImage=0x14c1;
        public static final int rvList=0x14c2;
        public static final int rv_stitch=0x14c3;
        public static final int rv_topbar=0x14c4;
        public static final int same_level=0x14c5;
        public static final int save_image_matrix=0x14c6;
        public static final int save_non_transition_alpha=0x14c7;
        public static final int save_overlay_view=0x14c8;
        public static final int save_scale_type=0x14c9;
        public static final int sawtooth=0x14ca;
        public static final int scale=0x14cb;
        public static final int scale_scroll_wheel=0x14cc;
        public static final int scanner_toolbar_back=0x14cd;
        public static final int scanner_toolbar_photo=0x14ce;
        public static final int scanner_toolbar_title=0x14cf;
        public static final int screen=0x14d0;
        public static final int screen_lock_layout=0x14d1;
        public static final int scrollIndicatorDown=0x14d2;
        public static final int scrollIndicatorUp=0x14d3;
        public static final int scrollView=0x14d4;
        public static final int scroll_view=0x14d5;
        public static final int scrollable=0x14d6;
        public static final int searchView=0x14d7;
        public static final int search_badge=0x14d8;
        public static final int search_bar=0x14d9;
        public static final int search_book_contents_failed=0x14da;
        public static final int search_book_contents_succeeded=0x14db;
        public static final int search_button=0x14dc;
        public static final int search_close_btn=0x14dd;
        public static final int search_edit_frame=0x14de;
        public static final int search_go_btn=0x14df;
        public static final int search_mag_icon=0x14e0;
        public static final int search_plate=0x14e1;
        public static final int search_src_text=0x14e2;
        public static final int search_tv_rvitem_tag=0x14e3;
        public static final int search_view_clear=0x14e4;
        public static final int search_view_icon=0x14e5;
        public static final int search_view_term=0x14e6;
        public static final int search_voice_btn=0x14e7;
        public static final int second=0x14e8;
        public static final int selectMark=0x14e9;
        public static final int selectName=0x14ea;
        public static final int selectValue=0x14eb;
        public static final int select_dialog_listview=0x14ec;
        public static final int selected=0x14ed;
        public static final int selected_album=0x14ee;
        public static final int selection_type=0x14ef;
        public static final int send_message_button=0x14f0;
        public static final int sh_progress_text=0x14f1;
        public static final int sh_progress_view=0x14f2;
        public static final int shadow=0x14f3;
        public static final int shadowLayout=0x14f4;
        public static final int shape_id=0x14f5;
        public static final int shareContainer=0x14f6;
        public static final int shareTitleContainer=0x14f7;
        public static final int shareTypeContainer=0x14f8;
        public static final int share_container=0x14f9;
        public static final int share_type=0x14fa;
        public static final int shortcut=0x14fb;
        public static final int showCustom=0x14fc;
        public static final int showHome=0x14fd;
        public static final int showPwd=0x14fe;
        public static final int showTitle=0x14ff;
        /**
         * 0x1500 here is 5376. That is 86 lines after 0x14aa, and 5290 + 86 = 5376, which confirms
         * the one-per-line step holds through this part of the run.
         */
        public static final int show_visit_content=0x1500;
        public static final int sin=0x1501;
        public static final int size=0x1502;
        public static final int slide=0x1503;
        public static final int smallLabel=0x1504;
        public static final int smart=0x1505;
        public static final int snackbar_action=0x1506;
        public static final int snackbar_text=0x1507;
        public static final int software=0x1508;
        public static final int spacer=0x1509;
        public static final int special_effects_controller_view_tag=0x150a;
        public static final int speed_group=0x150b;
        public static final int speed_tip=0x150c;
        public static final int speed_view=0x150d;
        public static final int spline=0x150e;
        public static final int split_action_bar=0x150f;
        public static final int spread=0x1510;
        public static final int spread_inside=0x1511;
        public static final int square=0x1512;
        public static final int src_atop=0x1513;
        public static final int src_in=0x1514;
        public static final int src_over=0x1515;
        public static final int srl_classics_arrow=0x1516;
        public static final int srl_classics_center=0x1517;
        public static final int srl_classics_progress=0x1518;
        public static final int srl_classics_title=0x1519;
        public static final int srl_classics_update=0x151a;
        public static final int standard=0x151b;
        public static final int start=0x151c;
        public static final int startDate=0x151d;
        public static final int startHorizontal=0x151e;
        public static final int startToEnd=0x151f;
        public static final int startVertical=0x1520;
        public static final int state_aspect_ratio=0x1521;
        public static final int state_empty_text=0x1522;
        public static final int state_layout=0x1523;
        public static final int state_rotate=0x1524;
        public static final int state_scale=0x1525;
        public static final int staticLayout=0x1526;
        public static final int staticPostLayout=0x1527;
        public static final int status_bar_latest_event_content=0x1528;
        public static final int status_fl_container=0x1529;
        public static final int stereo=0x152a;
        public static final int sticker_desc_label=0x152b;
        public static final int sticker_thumb_image=0x152c;
        public static final int stitch_complete=0x152d;
        public static final int stop=0x152e;
        public static final int stop_play=0x152f;
        public static final int storeEdtNearbySearch=0x1530;
        public static final int storeRvStoreNearby=0x1531;
        public static final int stretch=0x1532;
        public static final int stub_list_empty=0x1533;
        public static final int stub_list_error=0x1534;
        public static final int stub_list_loading=0x1535;
        public static final int stv_thumb=0x1536;
        public static final int submenuarrow=0x1537;
        public static final int submit_area=0x1538;
        public static final int surface=0x1539;
        public static final int surface_container=0x153a;
        public static final int surface_view=0x153b;
        public static final int surface_view_root=0x153c;
        public static final int sv_camera=0x153d;
        public static final int sv_stitch=0x153e;
        public static final int sweep=0x153f;
        public static final int swipe_layout=0x1540;
        public static final int switchLayout=0x1541;
        public static final int switch_cameras=0x1542;
        /**
         * 0x1543 is 5443. The style class also has a tab field, at 9027, so code must write
         * R2.id.tab or R2.style.tab to say which one it means.
         */
        public static final int tab=0x1543;
        public static final int tabMode=0x1544;
        public static final int tab_icon=0x1545;
        public static final int tab_name=0x1546;
        public static final int tablayout=0x1547;
        public static final int tabs=0x1548;
        public static final int tagTag=0x1549;
        public static final int tagText=0x154a;
        public static final int tag_accessibility_actions=0x154b;
        public static final int tag_accessibility_clickable_spans=0x154c;
        public static final int tag_accessibility_heading=0x154d;
        public static final int tag_accessibility_pane_title=0x154e;
        public static final int tag_on_apply_window_listener=0x154f;
        public static final int tag_on_receive_content_listener=0x1550;
        public static final int tag_on_receive_content_mime_types=0x1551;
        public static final int tag_screen_reader_focusable=0x1552;
        public static final int tag_state_description=0x1553;
        public static final int tag_transition_group=0x1554;
        public static final int tag_unhandled_key_event_manager=0x1555;
        public static final int tag_unhandled_key_listeners=0x1556;
        public static final int tag_window_insets_animation_callback=0x1557;
        public static final int takePicture=0x1558;
        public static final int tel_pb=0x1559;
        public static final int tel_tv_action_desc=0x155a;
        public static final int tel_tv_btn_call=0x155b;
        public static final int tel_tv_btn_cancel=0x155c;
        public static final int tel_tv_btn_confirm=0x155d;
        public static final int tel_tv_phone_number=0x155e;
        public static final int tel_tv_wait_desc=0x155f;
        public static final int test=0x1560;
        public static final int testJavaCrash=0x1561;
        public static final int testNativeCrash=0x1562;
        public static final int test_checkbox_android_button_tint=0x1563;
        public static final int test_checkbox_app_button_tint=0x1564;
        public static final int test_radiobutton_android_button_tint=0x1565;
        public static final int test_radiobutton_app_button_tint=0x1566;
        public static final int text=0x1567;
        public static final int text2=0x1568;
        public static final int textMessageLayout=0x1569;
        public static final int textPassword=0x156a;
        public static final int textSpacerNoButtons=0x156b;
        public static final int textSpacerNoTitle=0x156c;
        public static final int textView=0x156d;
        public static final int textViewCity=0x156e;
        public static final int textViewCounty=0x156f;
        public static final int textViewProvince=0x1570;
        public static final int textViewStreet=0x1571;
        public static final int text_input_end_icon=0x1572;
        public static final int text_input_error_icon=0x1573;
        public static final int text_input_password_toggle=0x1574;
        public static final int text_input_start_icon=0x1575;
        public static final int text_view_crop=0x1576;
        public static final int text_view_rotate=0x1577;
        public static final int text_view_scale=0x1578;
        public static final int textinput_counter=0x1579;
        public static final int textinput_error=0x157a;
        public static final int textinput_helper_text=0x157b;
        public static final int textinput_placeholder=0x157c;
        public static final int textinput_prefix_text=0x157d;
        public static final int textinput_suffix_text=0x157e;
        public static final int texture=0x157f;
        public static final int texture_view=0x1580;
        public static final int tgl_brand_name=0x1581;
        public static final int time=0x1582;
        public static final int timepicker=0x1583;
        /**
         * 0x1584 is 5508. attr.title is 1517, so the simple name title maps to a different number
         * in each class where it appears.
         */
        public static final int title=0x1584;
        public static final int titleContainer=0x1585;
        public static final int titleDividerNoCustom=0x1586;
        public static final int title_bar_left_btn=0x1587;
        public static final int title_bar_right_icon=0x1588;
        public static final int title_template=0x1589;
        public static final int titlebar=0x158a;
        public static final int tlIdentity=0x158b;
        public static final int tl_layout=0x158c;
        public static final int toggleArrow=0x158d;
        public static final int toolbar=0x158e;
        public static final int toolbar_title=0x158f;
        public static final int top=0x1590;
        public static final int topFilterLayout=0x1591;
        public static final int topPanel=0x1592;
        public static final int top_divider_line=0x1593;
        public static final int top_toolbar=0x1594;
        public static final int torch=0x1595;
        public static final int touch_outside=0x1596;
        public static final int transition_current_scene=0x1597;
        public static final int transition_layout_save=0x1598;
        public static final int transition_position=0x1599;
        public static final int transition_scene_layoutid_cache=0x159a;
        public static final int transition_transform=0x159b;
        public static final int transmit_share_container=0x159c;
        public static final int triangle=0x159d;
        /**
         * The tv-prefixed camel-case members run from tvA (0x159e) to tvWord (0x15f7). tv_Title
         * (0x15f8) follows them because an underscore sorts after every letter.
         */
        public static final int tvA=0x159e;
        public static final int tvBrandName=0x159f;
        public static final int tvBrandTitle=0x15a0;
        public static final int tvCamera=0x15a1;
        public static final int tvCancel=0x15a2;
        public static final int tvCapture=0x15a3;
        public static final int tvChoose=0x15a4;
        public static final int tvContact=0x15a5;
        public static final int tvContent=0x15a6;
        public static final int tvDesc=0x15a7;
        public static final int tvDistance=0x15a8;
        public static final int tvDivider=0x15a9;
        public static final int tvEmailSuffix=0x15aa;
        public static final int tvEmpty=0x15ab;
        public static final int tvEmptyPlan=0x15ac;
        public static final int tvEmptyTitle=0x15ad;
        public static final int tvEmptyVisit=0x15ae;
        public static final int tvEnv=0x15af;
        public static final int tvErrorTitle=0x15b0;
        public static final int tvFinish=0x15b1;
        public static final int tvFolder=0x15b2;
        public static final int tvForgetPwd=0x15b3;
        public static final int tvGalleryFolder=0x15b4;
        public static final int tvGalleryFolderName=0x15b5;
        public static final int tvGalleryPhotoNum=0x15b6;
        public static final int tvLabel=0x15b7;
        public static final int tvLoadMore=0x15b8;
        public static final int tvLocation=0x15b9;
        public static final int tvMarkerTitle=0x15ba;
        public static final int tvModifyDriveSign=0x15bb;
        public static final int tvName=0x15bc;
        public static final int tvNewRemoteVisit=0x15bd;
        public static final int tvPerson=0x15be;
        public static final int tvPersonNum=0x15bf;
        public static final int tvPhoto=0x15c0;
        public static final int tvPlanContactName=0x15c1;
        public static final int tvPlanContactNameLabel=0x15c2;
        public static final int tvPlanContent=0x15c3;
        public static final int tvPlanContentLabel=0x15c4;
        public static final int tvPlanDistance=0x15c5;
        public static final int tvPlanEmpty=0x15c6;
        public static final int tvPlanShopName=0x15c7;
        public static final int tvPlanWaitFinish=0x15c8;
        public static final int tvPlanWaitFinishNum=0x15c9;
        public static final int tvPrivacy=0x15ca;
        public static final int tvPrivacyPolicy=0x15cb;
        public static final int tvProfit=0x15cc;
        public static final int tvProgress=0x15cd;
        public static final int tvProgressAndResult=0x15ce;
        public static final int tvPrompt=0x15cf;
        public static final int tvQ=0x15d0;
        public static final int tvRecapture=0x15d1;
        public static final int tvRecord=0x15d2;
        public static final int tvRefresh=0x15d3;
        public static final int tvRestTime=0x15d4;
        public static final int tvResultContentL=0x15d5;
        public static final int tvResultContentR=0x15d6;
        public static final int tvResultPromptL=0x15d7;
        public static final int tvResultPromptR=0x15d8;
        public static final int tvResultTitleL=0x15d9;
        public static final int tvResultTitleR=0x15da;
        public static final int tvResultUnitL=0x15db;
        public static final int tvResultUnitR=0x15dc;
        public static final int tvScrap=0x15dd;
        public static final int tvServiceAgreement=0x15de;
        public static final int tvSetting=0x15df;
        public static final int tvSignOffShopName=0x15e0;
        public static final int tvSpace=0x15e1;
        public static final int tvState=0x15e2;
        public static final int tvStatusAttendance=0x15e3;
        public static final int tvStatusPlanNum=0x15e4;
        public static final int tvStatusSignOff=0x15e5;
        public static final int tvStatusSummary=0x15e6;
        public static final int tvTime=0x15e7;
        public static final int tvTitle=0x15e8;
        public static final int tvTitleVisitResult=0x15e9;
        public static final int tvTodayVisitNum=0x15ea;
        public static final int tvToolbarTitle=0x15eb;
        public static final int tvUse=0x15ec;
        public static final int tvVisitAim=0x15ed;
        public static final int tvVisitShopDuration=0x15ee;
        public static final int tvVisitShopDurationLabel=0x15ef;
        public static final int tvVisitShopName=0x15f0;
        public static final int tvVisitShopResultContent=0x15f1;
        public static final int tvVisitShopResultLabel=0x15f2;
        public static final int tvVisitShopStatus=0x15f3;
        public static final int tvVisitShopTime=0x15f4;
        public static final int tvVisitShopTimeLabel=0x15f5;
        public static final int tvVoice=0x15f6;
        public static final int tvWord=0x15f7;
        public static final int tv_Title=0x15f8;
        public static final int tv_actionbar_title=0x15f9;
        public static final int tv_activity=0x15fa;
        public static final int tv_activity_desc=0x15fb;
        public static final int tv_address=0x15fc;
        public static final int tv_android_x=0x15fd;
        public static final int tv_baidu_map=0x15fe;
        public static final int tv_biz_opportunity=0x15ff;
        /**
         * 0x1600 is 5632, that is 5290 + 342, with 342 being this member's offset from the start
         * of the hexadecimal run.
         */
        public static final int tv_brand_name=0x1600;
        public static final int tv_bubble=0x1601;
        public static final int tv_button=0x1602;
        public static final int tv_button_search=0x1603;
        public static final int tv_call_duration=0x1604;
        public static final int tv_camera_again=0x1605;
        public static final int tv_camera_permission=0x1606;
        public static final int tv_camera_tips=0x1607;
        public static final int tv_cancel=0x1608;
        public static final int tv_change_filter_condition=0x1609;
        public static final int tv_code_use_desc=0x160a;
        public static final int tv_commit=0x160b;
        public static final int tv_company=0x160c;
        public static final int tv_compile=0x160d;
        public static final int tv_contact=0x160e;
        public static final int tv_content=0x160f;
        public static final int tv_continue=0x1610;
        public static final int tv_continue_count=0x1611;
        public static final int tv_create_time=0x1612;
        public static final int tv_date_str=0x1613;
        public static final int tv_desc=0x1614;
        public static final int tv_dialog_cancel=0x1615;
        public static final int tv_dialog_select=0x1616;
        public static final int tv_dialog_take=0x1617;
        public static final int tv_direction=0x1618;
        public static final int tv_direction_check=0x1619;
        public static final int tv_distance=0x161a;
        public static final int tv_divider=0x161b;
        public static final int tv_empty=0x161c;
        public static final int tv_empty_desc=0x161d;
        public static final int tv_env=0x161e;
        public static final int tv_error_tip=0x161f;
        public static final int tv_file_name=0x1620;
        public static final int tv_file_size=0x1621;
        public static final int tv_flash_tips=0x1622;
        public static final int tv_gaode_map=0x1623;
        public static final int tv_gmv_a=0x1624;
        public static final int tv_gmv_b=0x1625;
        public static final int tv_go_web=0x1626;
        public static final int tv_help=0x1627;
        public static final int tv_history_label=0x1628;
        public static final int tv_ic_right=0x1629;
        public static final int tv_indicator=0x162a;
        public static final int tv_information=0x162b;
        public static final int tv_key=0x162c;
        public static final int tv_label_visit_day=0x162d;
        public static final int tv_label_visit_hour=0x162e;
        public static final int tv_label_visit_min=0x162f;
        public static final int tv_label_work_day=0x1630;
        public static final int tv_label_work_hour=0x1631;
        public static final int tv_label_work_min=0x1632;
        public static final int tv_leave_msg_field_item_name=0x1633;
        public static final int tv_load_and_fail_message=0x1634;
        public static final int tv_load_more=0x1635;
        public static final int tv_location=0x1636;
        public static final int tv_location_label=0x1637;
        public static final int tv_material=0x1638;
        public static final int tv_message=0x1639;
        public static final int tv_message_count=0x163a;
        public static final int tv_message_item_read_status=0x163b;
        public static final int tv_miss_tips=0x163c;
        public static final int tv_name=0x163d;
        public static final int tv_nim_message_item_thumb_button=0x163e;
        public static final int tv_nim_message_item_url_button=0x163f;
        public static final int tv_nim_message_item_url_line=0x1640;
        public static final int tv_no_attendance_record=0x1641;
        public static final int tv_old_location=0x1642;
        public static final int tv_person_name=0x1643;
        public static final int tv_pic_num=0x1644;
        public static final int tv_plan=0x1645;
        public static final int tv_plan_content=0x1646;
        public static final int tv_price=0x1647;
        public static final int tv_price_reset_button=0x1648;
        public static final int tv_progress=0x1649;
        public static final int tv_prompt=0x164a;
        public static final int tv_release=0x164b;
        public static final int tv_reload=0x164c;
        public static final int tv_remake_img=0x164d;
        public static final int tv_remake_tips=0x164e;
        public static final int tv_reward=0x164f;
        public static final int tv_rewardfont=0x1650;
        public static final int tv_save=0x1651;
        public static final int tv_search_key=0x1652;
        public static final int tv_share_act_title=0x1653;
        public static final int tv_share_goods_name=0x1654;
        public static final int tv_share_lowest_price=0x1655;
        public static final int tv_share_mini=0x1656;
        public static final int tv_share_popularize=0x1657;
        public static final int tv_share_price=0x1658;
        public static final int tv_share_profit=0x1659;
        public static final int tv_share_profit_desc=0x165a;
        public static final int tv_share_save_pic=0x165b;
        public static final int tv_share_secretkey=0x165c;
        public static final int tv_share_shop_name=0x165d;
        public static final int tv_share_subtitle=0x165e;
        public static final int tv_share_tips=0x165f;
        public static final int tv_share_title=0x1660;
        public static final int tv_share_use_desc=0x1661;
        public static final int tv_share_wechat=0x1662;
        public static final int tv_share_wechat_moment=0x1663;
        public static final int tv_shop_name=0x1664;
        public static final int tv_status=0x1665;
        public static final int tv_sub_title=0x1666;
        public static final int tv_subtitle=0x1667;
        public static final int tv_suggestion=0x1668;
        public static final int tv_tab_title=0x1669;
        public static final int tv_text=0x166a;
        public static final int tv_tip_black=0x166b;
        public static final int tv_tip_red=0x166c;
        public static final int tv_tips=0x166d;
        public static final int tv_title=0x166e;
        public static final int tv_title_single=0x166f;
        public static final int tv_titlename=0x1670;
        public static final int tv_toast_img=0x1671;
        public static final int tv_toast_message=0x1672;
        public static final int tv_toast_text=0x1673;
        public static final int tv_transmit_reward=0x1674;
        public static final int tv_type=0x1675;
        public static final int tv_update=0x1676;
        public static final int tv_update_desc=0x1677;
        public static final int tv_upgrade_os=0x1678;
        public static final int tv_use_tips1=0x1679;
        public static final int tv_use_tips2=0x167a;
        public static final int tv_version=0x167b;
        public static final int tv_version_code=0x167c;
        public static final int tv_visit_content_record=0x167d;
        public static final int tv_visit_day=0x167e;
        public static final int tv_visit_hour=0x167f;
        public static final int tv_visit_min=0x1680;
        public static final int tv_visit_person=0x1681;
        public static final int tv_visit_store_num=0x1682;
        public static final int tv_visit_time=0x1683;
        public static final int tv_visit_time_length=0x1684;
        public static final int tv_visit_title=0x1685;
        public static final int tv_visit_type=0x1686;
        public static final int tv_watermark_address=0x1687;
        public static final int tv_watermark_time=0x1688;
        public static final int tv_work_day=0x1689;
        public static final int tv_work_hour=0x168a;
        public static final int tv_work_min=0x168b;
        public static final int tv_write_permission=0x168c;
        public static final int tv_ysf_item_message_duration=0x168d;
        public static final int tv_ysf_item_message_goods_reselect=0x168e;
        public static final int tv_ysf_item_message_size=0x168f;
        public static final int tv_ysf_message_product_reselect=0x1690;
        public static final int tv_ysf_message_product_send=0x1691;
        public static final int two=0x1692;
        public static final int ucrop=0x1693;
        public static final int ucrop_frame=0x1694;
        public static final int ucrop_photobox=0x1695;
        public static final int unchecked=0x1696;
        public static final int uniform=0x1697;
        public static final int unlabeled=0x1698;
        public static final int up=0x1699;
        public static final int update_content=0x169a;
        public static final int uploadItem=0x169b;
        public static final int upload_root_layout=0x169c;
        public static final int useLogo=0x169d;
        public static final int user_face_pic=0x169e;
        /**
         * The v-prefixed members fill 0x169f to 0x16b6. vYtMap, at 0x16b6 = 5814, is the highest
         * value of the hexadecimal run.
         */
        public static final int vBottom=0x169f;
        public static final int vBtnBack=0x16a0;
        public static final int vBtnCancel=0x16a1;
        public static final int vBtnCommitSummary=0x16a2;
        public static final int vBtnDraft=0x16a3;
        public static final int vBtnOk=0x16a4;
        public static final int vBtnShare=0x16a5;
        public static final int vDatePicker=0x16a6;
        public static final int vEditaArea=0x16a7;
        public static final int vGalleryLine=0x16a8;
        public static final int vGalleryPhotoMask=0x16a9;
        public static final int vLayoutTop=0x16aa;
        public static final int vLine=0x16ab;
        public static final int vRecyclerView=0x16ac;
        public static final int vScrollLayout=0x16ad;
        public static final int vScrollView=0x16ae;
        public static final int vTimePicker=0x16af;
        public static final int vTvHeader=0x16b0;
        public static final int vTvLabel=0x16b1;
        public static final int vTvMsg=0x16b2;
        public static final int vTvSummary=0x16b3;
        public static final int vTvTitle=0x16b4;
        public static final int vTvUnit=0x16b5;
        public static final int vYtMap=0x16b6;

        /**
         * Decimal again from here: 121 constants, 6213 to 6333. The integer class begins at 6334,
         * directly after this run.
         */
        public static final int ysf_tv_goods_sku = 6213;
        public static final int ysf_tv_goods_state = 6214;
        public static final int ysf_tv_holder_bubble_list_empty = 6215;
        public static final int ysf_tv_holder_bubble_list_more = 6216;
        public static final int ysf_tv_holder_bubble_list_title = 6217;
        public static final int ysf_tv_holder_bubble_node_desc = 6218;
        public static final int ysf_tv_holder_bubble_node_more = 6219;
        public static final int ysf_tv_holder_bubble_node_title = 6220;
        public static final int ysf_tv_holder_drawer_list = 6221;
        public static final int ysf_tv_holder_product_item_reselect = 6222;
        public static final int ysf_tv_holder_video_shadow = 6223;
        public static final int ysf_tv_item_bot_product_shop_name = 6224;
        public static final int ysf_tv_item_bot_product_sub_title = 6225;
        public static final int ysf_tv_item_node_desc = 6226;
        public static final int ysf_tv_item_node_icon = 6227;
        public static final int ysf_tv_item_node_line = 6228;
        public static final int ysf_tv_item_node_title = 6229;
        public static final int ysf_tv_item_recommend_attr1 = 6230;
        public static final int ysf_tv_item_recommend_attr2 = 6231;
        public static final int ysf_tv_item_recommend_title = 6232;
        public static final int ysf_tv_item_vh_leave_msg_msg_value = 6233;
        public static final int ysf_tv_item_work_sheet_label = 6234;
        public static final int ysf_tv_leave_msg_field_close = 6235;
        public static final int ysf_tv_leave_msg_field_title = 6236;
        public static final int ysf_tv_leave_msg_hint = 6237;
        public static final int ysf_tv_leave_msg_info_label = 6238;
        public static final int ysf_tv_leave_msg_info_value = 6239;
        public static final int ysf_tv_leave_msg_local_label = 6240;
        public static final int ysf_tv_logistic_label = 6241;
        public static final int ysf_tv_logistic_title = 6242;
        public static final int ysf_tv_logistic_transport_message = 6243;
        public static final int ysf_tv_logistic_transport_time = 6244;
        public static final int ysf_tv_mix_reply_label = 6245;
        public static final int ysf_tv_msg_event_base_title = 6246;
        public static final int ysf_tv_msg_item_withdrawal_text = 6247;
        public static final int ysf_tv_msl_default_loading = 6248;
        public static final int ysf_tv_msl_error_info = 6249;
        public static final int ysf_tv_msl_network_error = 6250;
        public static final int ysf_tv_name = 6251;
        public static final int ysf_tv_network_error_pic = 6252;
        public static final int ysf_tv_order_detail_address = 6253;
        public static final int ysf_tv_order_detail_label = 6254;
        public static final int ysf_tv_order_detail_order = 6255;
        public static final int ysf_tv_order_detail_person = 6256;
        public static final int ysf_tv_order_detail_status = 6257;
        public static final int ysf_tv_order_shop_name = 6258;
        public static final int ysf_tv_order_state = 6259;
        public static final int ysf_tv_order_status_label = 6260;
        public static final int ysf_tv_popup_video_save = 6261;
        public static final int ysf_tv_popup_video_voice = 6262;
        public static final int ysf_tv_product_activity = 6263;
        public static final int ysf_tv_product_count = 6264;
        public static final int ysf_tv_product_number = 6265;
        public static final int ysf_tv_product_pay_money = 6266;
        public static final int ysf_tv_product_tags_text = 6267;
        public static final int ysf_tv_product_time = 6268;
        public static final int ysf_tv_radio_btn_title = 6269;
        public static final int ysf_tv_refund_label = 6270;
        public static final int ysf_tv_refund_state = 6271;
        public static final int ysf_tv_title_bar_right_btn = 6272;
        public static final int ysf_tv_video_progress_second = 6273;
        public static final int ysf_tv_watch_video_save = 6274;
        public static final int ysf_tv_watch_video_save_cancel = 6275;
        public static final int ysf_tv_work_sheet_annex = 6276;
        public static final int ysf_tv_work_sheet_annex_empty = 6277;
        public static final int ysf_tv_work_sheet_annex_label = 6278;
        public static final int ysf_tv_work_sheet_creator = 6279;
        public static final int ysf_tv_work_sheet_detail_custom_field = 6280;
        public static final int ysf_tv_work_sheet_detail_custom_field_tag = 6281;
        public static final int ysf_tv_work_sheet_detail_id = 6282;
        public static final int ysf_tv_work_sheet_detail_id_tag = 6283;
        public static final int ysf_tv_work_sheet_detail_record_operator = 6284;
        public static final int ysf_tv_work_sheet_detail_record_people = 6285;
        public static final int ysf_tv_work_sheet_detail_record_time = 6286;
        public static final int ysf_tv_work_sheet_detail_type = 6287;
        public static final int ysf_tv_work_sheet_detail_type_tag = 6288;
        public static final int ysf_tv_work_sheet_field_close = 6289;
        public static final int ysf_tv_work_sheet_field_title = 6290;
        public static final int ysf_tv_work_sheet_item_multiline_count = 6291;
        public static final int ysf_tv_work_sheet_list_empty = 6292;
        public static final int ysf_tv_work_sheet_list_total = 6293;
        public static final int ysf_tv_work_sheet_state = 6294;
        public static final int ysf_tv_work_sheet_submit_success_label = 6295;
        public static final int ysf_tv_work_sheet_time = 6296;
        public static final int ysf_tv_work_sheet_tip = 6297;
        public static final int ysf_tv_work_sheet_title = 6298;
        public static final int ysf_v_order_list_goods_divider = 6299;
        public static final int ysf_vh_leave_msg_local_parent = 6300;
        public static final int ysf_vh_work_sheet_submit_success_item_parent = 6301;
        public static final int ysf_video_duration = 6302;
        public static final int ysf_video_play_button = 6303;
        public static final int ysf_view_evaluator_shadow = 6304;
        public static final int ysf_view_product_order_line = 6305;
        public static final int ysf_vp_dialog_product_list = 6306;
        public static final int ysf_vp_watch_img = 6307;
        public static final int ysf_watch_pic_and_video_imageView = 6308;
        public static final int ysf_watch_picture_view_pager = 6309;
        public static final int ysf_watch_video_download_parent = 6310;
        public static final int ysf_work_sheet_close = 6311;
        public static final int ysf_work_sheet_done = 6312;
        /**
         * The three yt_search_input fields sort among themselves by their final word: et 6314,
         * left_icon 6315, ll 6316, right_icon 6317. The bare yt_search_button, at 6313, comes
         * before all of them.
         */
        public static final int yt_search_button = 6313;
        public static final int yt_search_input_et = 6314;
        public static final int yt_search_input_left_icon = 6315;
        public static final int yt_search_input_ll = 6316;
        public static final int yt_search_input_right_icon = 6317;
        public static final int yuan = 6318;
        public static final int zero_corner_chip = 6319;
        public static final int zoom = 6320;
        public static final int zxing_back_button = 6321;
        public static final int zxing_barcode_scanner = 6322;
        public static final int zxing_barcode_surface = 6323;
        public static final int zxing_camera_closed = 6324;
        public static final int zxing_camera_error = 6325;
        public static final int zxing_decode = 6326;
        public static final int zxing_decode_failed = 6327;
        public static final int zxing_decode_succeeded = 6328;
        public static final int zxing_possible_result_points = 6329;
        public static final int zxing_preview_failed = 6330;
        public static final int zxing_prewiew_size_ready = 6331;
        public static final int zxing_status_view = 6332;
        public static final int zxing_viewfinder_view = 6333;
    // Ids the visit screens read that the first commit gave no number; numbered above every existing run.
    public static final int btn_add_new_visit = 11425;
    public static final int btn_back = 11426;
    public static final int btn_call = 11427;
    public static final int btn_close = 11428;
    public static final int btn_drop = 11429;
    public static final int btn_navigation = 11430;
    public static final int btn_search = 11431;
    public static final int btn_shop_info = 11432;
    /**
     * The center_line members take 11433 to 11435. The label members follow at 11436 to 11441,
     * with label_6 at 11436 + 5 = 11441.
     */
    public static final int center_line_1 = 11433;
    public static final int center_line_2 = 11434;
    public static final int center_line_3 = 11435;
    public static final int label_1 = 11436;
    public static final int label_2 = 11437;
    public static final int label_3 = 11438;
    public static final int label_4 = 11439;
    public static final int label_5 = 11440;
    public static final int label_6 = 11441;
    /**
     * llShopNameRightRoot (11442) precedes ll_brands (11443) because the capital S sorts before an
     * underscore. map closes the class at 11425 + 29 = 11454.
     */
    public static final int llShopNameRightRoot = 11442;
    public static final int ll_brands = 11443;
    public static final int ll_call_duration = 11444;
    public static final int ll_content = 11445;
    public static final int ll_fifth = 11446;
    public static final int ll_forth = 11447;
    public static final int ll_sixth = 11448;
    public static final int ll_third = 11449;
    public static final int ll_visit_data_content = 11450;
    public static final int ll_visit_data_header = 11451;
    public static final int ll_visit_hours = 11452;
    public static final int ll_work_hours = 11453;
    public static final int map = 11454;
  }
  
  /**
   * The layout class holds 296 constants, rising by one from 6670 to 6965. widget_titlebar_layout,
   * 104 lines in, is 6670 + 104 = 6774.
   */
  public static final class layout {
    public static final int notification_template_part_chronometer = 6670;
    public static final int notification_template_part_time = 6671;
    public static final int photo_capture_item = 6672;
    public static final int pickerview_options = 6673;
    public static final int pickerview_time = 6674;
    public static final int pop_copy = 6675;
    public static final int pop_search_top_option = 6676;
    public static final int popup_menu_layout = 6677;
    public static final int popup_menu_list_item = 6678;
    public static final int popup_menu_list_item_new = 6679;
    public static final int ratetype_item = 6680;
    public static final int recy_list_empty_view = 6681;
    public static final int recy_list_error_view = 6682;
    public static final int recy_list_loading_view = 6683;
    public static final int scanner_toolbar = 6684;
    public static final int search_key_item = 6685;
    public static final int select_dialog_item_material = 6686;
    public static final int select_dialog_multichoice_material = 6687;
    public static final int select_dialog_singlechoice_material = 6688;
    public static final int sh_default_progress_layout = 6689;
    public static final int sh_item_photoview = 6690;
    public static final int sh_layout_preview = 6691;
    public static final int share_bottom_button = 6692;
    public static final int share_bottom_menu = 6693;
    public static final int share_bubble2_popupwindw_container = 6694;
    public static final int share_bubble_popupwindow = 6695;
    public static final int share_saved_image = 6696;
    public static final int share_saved_image_small = 6697;
    public static final int share_widget_popuwindow = 6698;
    public static final int srl_classics_footer = 6699;
    public static final int srl_classics_header = 6700;
    public static final int stub_update_progress = 6701;
    public static final int support_simple_spinner_dropdown_item = 6702;
    public static final int tab_identity = 6703;
    public static final int tag = 6704;
    public static final int tag_brand = 6705;
    /**
     * The test_ layouts fill 6706 to 6714, and the text_ layouts follow at 6715 to 6720.
     */
    public static final int test_action_chip = 6706;
    public static final int test_chip_zero_corner_radius = 6707;
    public static final int test_design_checkbox = 6708;
    public static final int test_design_radiobutton = 6709;
    public static final int test_reflow_chipgroup = 6710;
    public static final int test_toolbar = 6711;
    public static final int test_toolbar_custom_background = 6712;
    public static final int test_toolbar_elevation = 6713;
    public static final int test_toolbar_surface = 6714;
    public static final int text_label_blue = 6715;
    public static final int text_view_with_line_height_from_appearance = 6716;
    public static final int text_view_with_line_height_from_layout = 6717;
    public static final int text_view_with_line_height_from_style = 6718;
    public static final int text_view_with_theme_line_height = 6719;
    public static final int text_view_without_line_height = 6720;
    public static final int toast_custom = 6721;
    public static final int toolbar_base_marketing = 6722;
    public static final int tooltip = 6723;
    public static final int ucrop_activity_photobox = 6724;
    public static final int ucrop_aspect_ratio = 6725;
    public static final int ucrop_controls = 6726;
    public static final int ucrop_fragment_photobox = 6727;
    public static final int ucrop_layout_rotate_wheel = 6728;
    public static final int ucrop_layout_scale_wheel = 6729;
    public static final int ucrop_view = 6730;
    /**
     * The view_ layouts run 6731 to 6750. view_stitch_help_first_* (6745 to 6747) comes before
     * view_stitch_help_unfirst_* (6748, 6749), following letter order.
     */
    public static final int view_am_empty_staff = 6731;
    public static final int view_am_filter = 6732;
    public static final int view_camera_help_tip_four = 6733;
    public static final int view_camera_help_tip_one = 6734;
    public static final int view_camera_help_tip_three = 6735;
    public static final int view_camera_help_tip_two = 6736;
    public static final int view_camera_tips_dialog = 6737;
    public static final int view_crm_label = 6738;
    public static final int view_in_shop_check = 6739;
    public static final int view_loading = 6740;
    public static final int view_loadingdialog = 6741;
    public static final int view_new_visit_exception = 6742;
    public static final int view_normal_dialog = 6743;
    public static final int view_remake_chose = 6744;
    public static final int view_stitch_help_first_one = 6745;
    public static final int view_stitch_help_first_three = 6746;
    public static final int view_stitch_help_first_two = 6747;
    public static final int view_stitch_help_unfirst_one = 6748;
    public static final int view_stitch_help_unfirst_two = 6749;
    public static final int view_tips_dialog = 6750;
    public static final int visit_activity_nearby_store_select = 6751;
    public static final int visit_rvitem_nearby_store = 6752;
    public static final int web_photo_select_dialog = 6753;
    public static final int wedget_order_card_view_layout = 6754;
    public static final int widget_action_bar_layout = 6755;
    public static final int widget_alert_dialog_layout = 6756;
    public static final int widget_banner_2 = 6757;
    public static final int widget_bottom_popup_menu = 6758;
    public static final int widget_bottom_popup_menu_title = 6759;
    public static final int widget_bottom_recycler_menu = 6760;
    public static final int widget_count_view = 6761;
    public static final int widget_dialog_multichoice = 6762;
    public static final int widget_dialog_singlechoice = 6763;
    public static final int widget_func_item_with_badge = 6764;
    public static final int widget_item_tag = 6765;
    public static final int widget_item_tag_coupon = 6766;
    public static final int widget_login_verify_view_layout = 6767;
    public static final int widget_login_view_layout = 6768;
    public static final int widget_search_view_adapter_item = 6769;
    public static final int widget_search_view_layout = 6770;
    public static final int widget_select_dialog_item = 6771;
    public static final int widget_tab_default_view_layout = 6772;
    public static final int widget_titlebar_center_content_layout = 6773;
    public static final int widget_titlebar_layout = 6774;
    public static final int ysf_action_bar_right_custom_img_layout = 6775;
    public static final int ysf_action_bar_right_picker_preview = 6776;
    public static final int ysf_action_bar_right_text_menu = 6777;
    public static final int ysf_actions_item_layout = 6778;
    public static final int ysf_activity_card_popup = 6779;
    public static final int ysf_activity_file_download = 6780;
    public static final int ysf_activity_leave_message = 6781;
    public static final int ysf_activity_leave_message_detail = 6782;
    public static final int ysf_activity_leave_msg_custom_field_menu = 6783;
    public static final int ysf_activity_lfile_picker = 6784;
    public static final int ysf_activity_matisse = 6785;
    public static final int ysf_activity_media_preview = 6786;
    public static final int ysf_activity_url_image_preview_activity = 6787;
    public static final int ysf_activity_watch_picture = 6788;
    public static final int ysf_activity_work_sheet_detail = 6789;
    public static final int ysf_activity_worksheet_list = 6790;
    public static final int ysf_album_list_item = 6791;
    public static final int ysf_bot_product_and_order_detail = 6792;
    public static final int ysf_capture_video_activity = 6793;
    public static final int ysf_dialog_base = 6794;
    public static final int ysf_dialog_bot_product_detail = 6795;
    public static final int ysf_dialog_category = 6796;
    public static final int ysf_dialog_category_item = 6797;
    public static final int ysf_dialog_content_double_btn = 6798;
    public static final int ysf_dialog_content_item_list_item = 6799;
    public static final int ysf_dialog_evaluation = 6800;
    public static final int ysf_dialog_evaluation_bubble_remark = 6801;
    public static final int ysf_dialog_input_evaluation = 6802;
    public static final int ysf_dialog_product_and_order_list = 6803;
    public static final int ysf_dialog_work_sheet = 6804;
    public static final int ysf_dialog_work_sheet_custom_field = 6805;
    public static final int ysf_emoji_item = 6806;
    public static final int ysf_emoji_layout = 6807;
    public static final int ysf_evaluation_tag_item = 6808;
    public static final int ysf_file_emptyview = 6809;
    public static final int ysf_file_list_item = 6810;
    public static final int ysf_fragment_media_selection = 6811;
    public static final int ysf_fragment_preview_item = 6812;
    public static final int ysf_fragment_translate = 6813;
    public static final int ysf_holder_bubble_list = 6814;
    public static final int ysf_holder_product_item = 6815;
    public static final int ysf_include_divider = 6816;
    public static final int ysf_include_video_progress_layout = 6817;
    public static final int ysf_item_bot_product_list = 6818;
    public static final int ysf_item_bot_product_list_view = 6819;
    public static final int ysf_item_bubble_node = 6820;
    public static final int ysf_item_loading_unloading_confirm = 6821;
    public static final int ysf_item_recommend_change = 6822;
    public static final int ysf_item_recommend_product = 6823;
    public static final int ysf_item_tag = 6824;
    public static final int ysf_item_user_work_sheet = 6825;
    public static final int ysf_item_vh_leave_msg_local = 6826;
    public static final int ysf_item_work_sheet_annex = 6827;
    public static final int ysf_item_work_sheet_custom_field = 6828;
    public static final int ysf_item_work_sheet_dialog = 6829;
    public static final int ysf_item_work_sheet_record = 6830;
    public static final int ysf_layout_msl_default_empty = 6831;
    public static final int ysf_layout_msl_default_error = 6832;
    public static final int ysf_layout_msl_default_loading = 6833;
    public static final int ysf_layout_msl_default_no_network = 6834;
    public static final int ysf_leave_msg_success_layout = 6835;
    public static final int ysf_listview_refresh = 6836;
    public static final int ysf_media_grid_content = 6837;
    public static final int ysf_media_grid_item = 6838;
    public static final int ysf_message_action_custom_layout = 6839;
    public static final int ysf_message_activity = 6840;
    public static final int ysf_message_activity_actions_layout = 6841;
    public static final int ysf_message_activity_bottom_layout = 6842;
    public static final int ysf_message_activity_text_layout = 6843;
    public static final int ysf_message_fragment = 6844;
    public static final int ysf_message_item = 6845;
    public static final int ysf_message_item_action_list = 6846;
    public static final int ysf_message_item_activity = 6847;
    public static final int ysf_message_item_audio = 6848;
    public static final int ysf_message_item_bot_button = 6849;
    public static final int ysf_message_item_bot_footer = 6850;
    public static final int ysf_message_item_bot_image = 6851;
    public static final int ysf_message_item_bot_list = 6852;
    public static final int ysf_message_item_bot_text = 6853;
    public static final int ysf_message_item_card_detail = 6854;
    public static final int ysf_message_item_card_image = 6855;
    public static final int ysf_message_item_card_layout = 6856;
    public static final int ysf_message_item_card_text = 6857;
    public static final int ysf_message_item_clickable_item = 6858;
    public static final int ysf_message_item_clickable_list = 6859;
    public static final int ysf_message_item_evaluation = 6860;
    public static final int ysf_message_item_file = 6861;
    public static final int ysf_message_item_form_notify = 6862;
    public static final int ysf_message_item_form_notify_item_image = 6863;
    public static final int ysf_message_item_form_notify_item_input = 6864;
    public static final int ysf_message_item_form_notify_item_title = 6865;
    public static final int ysf_message_item_form_request = 6866;
    public static final int ysf_message_item_form_request_item_image = 6867;
    public static final int ysf_message_item_form_request_item_text = 6868;
    public static final int ysf_message_item_goods = 6869;
    public static final int ysf_message_item_goods_inner = 6870;
    public static final int ysf_message_item_logistic = 6871;
    public static final int ysf_message_item_logistic_item = 6872;
    public static final int ysf_message_item_mix = 6873;
    public static final int ysf_message_item_mix_reply = 6874;
    public static final int ysf_message_item_notification = 6875;
    public static final int ysf_message_item_order_detail = 6876;
    public static final int ysf_message_item_order_status = 6877;
    public static final int ysf_message_item_picture = 6878;
    public static final int ysf_message_item_product = 6879;
    public static final int ysf_message_item_refund = 6880;
    public static final int ysf_message_item_robot_answer_clickable_item = 6881;
    public static final int ysf_message_item_robot_evaluation = 6882;
    public static final int ysf_message_item_separator = 6883;
    public static final int ysf_message_item_text = 6884;
    public static final int ysf_message_item_thumb_progress_bar_text = 6885;
    public static final int ysf_message_item_unknown = 6886;
    public static final int ysf_message_item_video = 6887;
    public static final int ysf_message_item_withdrawal_notify = 6888;
    public static final int ysf_message_quick_entry_item = 6889;
    public static final int ysf_message_quick_entry_layout = 6890;
    public static final int ysf_message_tv_mix_reply = 6891;
    public static final int ysf_message_vertical_quick_entry_item = 6892;
    public static final int ysf_msg_holder_event_base = 6893;
    public static final int ysf_msg_item_radio_btn = 6894;
    public static final int ysf_msg_view_holder_recommend_product = 6895;
    public static final int ysf_new_message_tip_layout = 6896;
    public static final int ysf_photo_capture_item = 6897;
    public static final int ysf_pick_image_activity = 6898;
    public static final int ysf_picker_album_activity = 6899;
    public static final int ysf_picker_image_folder_activity = 6900;
    public static final int ysf_picker_image_preview_activity = 6901;
    public static final int ysf_picker_images_fragment = 6902;
    public static final int ysf_picker_photo_grid_item = 6903;
    public static final int ysf_picker_photofolder_item = 6904;
    public static final int ysf_popup_save_video = 6905;
    public static final int ysf_popup_video_msg_item = 6906;
    public static final int ysf_popup_window_bot_list = 6907;
    public static final int ysf_popup_window_bot_list_header = 6908;
    public static final int ysf_popup_window_card_detail = 6909;
    public static final int ysf_popup_window_card_detail_group = 6910;
    public static final int ysf_popup_window_card_detail_item = 6911;
    public static final int ysf_popup_window_form = 6912;
    public static final int ysf_preview_image_from_camera_activity = 6913;
    public static final int ysf_preview_image_layout_multi_touch = 6914;
    public static final int ysf_product_tags_item = 6915;
    public static final int ysf_progress_dialog = 6916;
    public static final int ysf_ptr_footer = 6917;
    public static final int ysf_ptr_header = 6918;
    public static final int ysf_robot_evaluation_tag_item = 6919;
    public static final int ysf_screen_lock_layout = 6920;
    public static final int ysf_service_action_menu_item = 6921;
    public static final int ysf_service_action_menu_item_folded = 6922;
    public static final int ysf_sticker_picker_view = 6923;
    public static final int ysf_title_bar = 6924;
    public static final int ysf_title_bar_center = 6925;
    public static final int ysf_url_image_preview_item = 6926;
    public static final int ysf_view_holder_bubble_node = 6927;
    public static final int ysf_view_holder_card = 6928;
    public static final int ysf_view_holder_faq_list = 6929;
    public static final int ysf_view_holder_leave_msg_field_menu = 6930;
    public static final int ysf_view_holder_leave_msg_info = 6931;
    public static final int ysf_view_holder_order_list_goods = 6932;
    public static final int ysf_view_holder_order_list_order_header = 6933;
    public static final int ysf_view_video_start_icon = 6934;
    public static final int ysf_viewholder_leave_msg_local = 6935;
    public static final int ysf_viewholder_worksheet_submit_success = 6936;
    public static final int ysf_watch_media_download_progress_layout = 6937;
    public static final int ysf_watch_pic_and_video_item = 6938;
    public static final int ysf_watch_picture_activity = 6939;
    public static final int ysf_watch_video_activity = 6940;
    /**
     * The ytcrm and ytui layouts fill 6941 to 6963. ytui_common_dialog_item_* takes 6948 to 6955,
     * right after ytui_common_dialog at 6947.
     */
    public static final int ytcrm_layout_loading = 6941;
    public static final int ytui_act_base_custom_actionbar = 6942;
    public static final int ytui_act_base_custom_drawer = 6943;
    public static final int ytui_action_sheet = 6944;
    public static final int ytui_action_sheet_item = 6945;
    public static final int ytui_base_toolbar = 6946;
    public static final int ytui_common_dialog = 6947;
    public static final int ytui_common_dialog_item_crm_couplebtn = 6948;
    public static final int ytui_common_dialog_item_crm_singlebtn = 6949;
    public static final int ytui_common_dialog_item_edit = 6950;
    public static final int ytui_common_dialog_item_mall_couplebtn = 6951;
    public static final int ytui_common_dialog_item_mall_singlebtn = 6952;
    public static final int ytui_common_dialog_item_product = 6953;
    public static final int ytui_common_dialog_item_text = 6954;
    public static final int ytui_common_dialog_item_title = 6955;
    public static final int ytui_dialog_edit_num = 6956;
    public static final int ytui_editnum_view = 6957;
    public static final int ytui_item_crm_image_picker = 6958;
    public static final int ytui_item_mall_image_picker = 6959;
    public static final int ytui_list_row = 6960;
    public static final int ytui_navbar = 6961;
    public static final int ytui_search_view = 6962;
    public static final int ytui_upload_image = 6963;
    public static final int zxing_barcode_scanner = 6964;
    public static final int zxing_capture = 6965;
  }

    /**
     * The drawable class holds 270 constants, 3067 to 3336. It starts one past the dimen class's
     * last value, 3066.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 3067;
        public static final int abc_action_bar_item_background_material = 3068;
        public static final int abc_btn_borderless_material = 3069;
        public static final int abc_btn_check_material = 3070;
        public static final int abc_btn_check_material_anim = 3071;
        /**
         * abc_btn_check_to_on_mtrl_000 and _015 take 3072 and 3073. The digits are part of the
         * names only, and the values still step by one.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 3072;
        public static final int abc_btn_check_to_on_mtrl_015 = 3073;
        public static final int abc_btn_colored_material = 3074;
        public static final int abc_btn_default_mtrl_shape = 3075;
        public static final int abc_btn_radio_material = 3076;
        public static final int abc_btn_radio_material_anim = 3077;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3078;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3079;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 3080;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 3081;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3082;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3083;
        public static final int abc_cab_background_internal_bg = 3084;
        public static final int abc_cab_background_top_material = 3085;
        public static final int abc_cab_background_top_mtrl_alpha = 3086;
        public static final int abc_control_background_material = 3087;
        public static final int abc_dialog_material_background = 3088;
        public static final int abc_dialog_material_background_dark = 3089;
        public static final int abc_dialog_material_background_light = 3090;
        public static final int abc_edit_text_material = 3091;
        public static final int abc_ic_ab_back_material = 3092;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 3093;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3094;
        public static final int abc_ic_clear_material = 3095;
        public static final int abc_ic_clear_mtrl_alpha = 3096;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3097;
        public static final int abc_ic_go_search_api_material = 3098;
        public static final int abc_ic_go_search_api_mtrl_alpha = 3099;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3100;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3101;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3102;
        public static final int abc_ic_menu_overflow_material = 3103;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3104;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3105;
        public static final int abc_ic_menu_share_mtrl_alpha = 3106;
        public static final int abc_ic_search_api_material = 3107;
        public static final int abc_ic_search_api_mtrl_alpha = 3108;
        public static final int abc_ic_star_black_16dp = 3109;
        public static final int abc_ic_star_black_36dp = 3110;
        public static final int abc_ic_star_black_48dp = 3111;
        public static final int abc_ic_star_half_black_16dp = 3112;
        public static final int abc_ic_star_half_black_36dp = 3113;
        public static final int abc_ic_star_half_black_48dp = 3114;
        public static final int abc_ic_voice_search_api_material = 3115;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 3116;
        public static final int abc_item_background_holo_dark = 3117;
        public static final int abc_item_background_holo_light = 3118;
        public static final int abc_list_divider_material = 3119;
        public static final int abc_list_divider_mtrl_alpha = 3120;
        public static final int abc_list_focused_holo = 3121;
        public static final int abc_list_longpressed_holo = 3122;
        public static final int abc_list_pressed_holo_dark = 3123;
        public static final int abc_list_pressed_holo_light = 3124;
        public static final int abc_list_selector_background_transition_holo_dark = 3125;
        public static final int abc_list_selector_background_transition_holo_light = 3126;
        public static final int abc_list_selector_disabled_holo_dark = 3127;
        public static final int abc_list_selector_disabled_holo_light = 3128;
        public static final int abc_list_selector_holo_dark = 3129;
        public static final int abc_list_selector_holo_light = 3130;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3131;
        public static final int abc_popup_background_mtrl_mult = 3132;
        public static final int abc_ratingbar_full_material = 3133;
        public static final int abc_ratingbar_indicator_material = 3134;
        public static final int abc_ratingbar_material = 3135;
        public static final int abc_ratingbar_small_material = 3136;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3137;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3138;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3139;
        public static final int abc_scrubber_primary_mtrl_alpha = 3140;
        public static final int abc_scrubber_track_mtrl_alpha = 3141;
        public static final int abc_seekbar_thumb_material = 3142;
        public static final int abc_seekbar_tick_mark_material = 3143;
        public static final int abc_seekbar_track_material = 3144;
        public static final int abc_spinner_mtrl_am_alpha = 3145;
        public static final int abc_spinner_textfield_background_material = 3146;
        public static final int abc_star_black_48dp = 3147;
        public static final int abc_star_half_black_48dp = 3148;
        public static final int abc_switch_thumb_material = 3149;
        public static final int abc_switch_track_mtrl_alpha = 3150;
        public static final int abc_tab_indicator_material = 3151;
        public static final int abc_tab_indicator_mtrl_alpha = 3152;
        public static final int abc_text_cursor_material = 3153;
        public static final int abc_text_select_handle_left_mtrl = 3154;
        public static final int abc_text_select_handle_left_mtrl_alpha = 3155;
        public static final int abc_text_select_handle_left_mtrl_dark = 3156;
        public static final int abc_text_select_handle_left_mtrl_light = 3157;
        public static final int abc_text_select_handle_middle_mtrl = 3158;
        public static final int abc_text_select_handle_middle_mtrl_alpha = 3159;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3160;
        public static final int abc_text_select_handle_middle_mtrl_light = 3161;
        public static final int abc_text_select_handle_right_mtrl = 3162;
        public static final int abc_text_select_handle_right_mtrl_alpha = 3163;
        public static final int abc_text_select_handle_right_mtrl_dark = 3164;
        public static final int abc_text_select_handle_right_mtrl_light = 3165;
        public static final int abc_textfield_activated_mtrl_alpha = 3166;
        public static final int abc_textfield_default_mtrl_alpha = 3167;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3168;
        public static final int abc_textfield_search_default_mtrl_alpha = 3169;
        public static final int abc_textfield_search_material = 3170;
        public static final int abc_vector_test = 3171;
        public static final int address_select = 3172;
        public static final int alivc_brightness = 3173;
        public static final int alivc_dialog_error_bg = 3174;
        public static final int alivc_dialog_gesture_bg = 3175;
        public static final int alivc_guide_center = 3176;
        public static final int alivc_guide_left = 3177;
        public static final int alivc_guide_right = 3178;
        public static final int alivc_info_seekbar_bg_blue = 3179;
        public static final int alivc_info_seekbar_bg_green = 3180;
        public static final int alivc_info_seekbar_bg_orange = 3181;
        public static final int alivc_info_seekbar_bg_red = 3182;
        public static final int alivc_info_seekbar_thumb_blue = 3183;
        public static final int alivc_info_seekbar_thumb_green = 3184;
        public static final int alivc_info_seekbar_thumb_orange = 3185;
        public static final int alivc_info_seekbar_thumb_red = 3186;
        public static final int alivc_infobar_bg = 3187;
        public static final int alivc_loading_10 = 3188;
        public static final int alivc_menu_ic = 3189;
        public static final int alivc_playstate_pause = 3190;
        public static final int alivc_playstate_play = 3191;
        public static final int alivc_rate_btn_focused_blue = 3192;
        public static final int alivc_rate_btn_focused_green = 3193;
        public static final int alivc_rate_btn_focused_orange = 3194;
        public static final int alivc_rate_btn_focused_red = 3195;
        public static final int alivc_rate_btn_nomal = 3196;
        public static final int alivc_refresh_blue = 3197;
        public static final int alivc_refresh_green = 3198;
        public static final int alivc_refresh_orange = 3199;
        public static final int alivc_refresh_red = 3200;
        public static final int alivc_rr_bg_blue = 3201;
        public static final int alivc_rr_bg_green = 3202;
        public static final int alivc_rr_bg_orange = 3203;
        public static final int alivc_rr_bg_red = 3204;
        public static final int alivc_rr_bg_white = 3205;
        public static final int alivc_screen_lock = 3206;
        public static final int alivc_screen_mode_large = 3207;
        public static final int alivc_screen_mode_small = 3208;
        public static final int alivc_screen_unlock = 3209;
        public static final int alivc_seek_forward = 3210;
        public static final int alivc_seek_rewind = 3211;
        public static final int alivc_speed_dot_blue = 3212;
        public static final int alivc_speed_dot_green = 3213;
        public static final int alivc_speed_dot_orange = 3214;
        public static final int alivc_speed_dot_red = 3215;
        public static final int alivc_titlebar_back_nomal = 3216;
        public static final int alivc_titlebar_back_pressed = 3217;
        public static final int alivc_titlebar_back_selector = 3218;
        public static final int alivc_titlebar_bg = 3219;
        public static final int alivc_volume_img = 3220;
        public static final int alivc_volume_mute = 3221;
        public static final int alivc_volume_unmute = 3222;
        /**
         * The sixteen anim drawables sort as text: anim1 3223, anim10 3224 through anim16 3230,
         * then anim2 3231 up to anim9 3238. A number in a name therefore does not give the
         * constant's position.
         */
        public static final int anim1 = 3223;
        public static final int anim10 = 3224;
        public static final int anim11 = 3225;
        public static final int anim12 = 3226;
        public static final int anim13 = 3227;
        public static final int anim14 = 3228;
        public static final int anim15 = 3229;
        public static final int anim16 = 3230;
        public static final int anim2 = 3231;
        public static final int anim3 = 3232;
        public static final int anim4 = 3233;
        public static final int anim5 = 3234;
        public static final int anim6 = 3235;
        public static final int anim7 = 3236;
        public static final int anim8 = 3237;
        public static final int anim9 = 3238;
        public static final int attend_empty_icon = 3239;
        public static final int avatar_default = 3240;
        public static final int avd_hide_password = 3241;
        public static final int avd_show_password = 3242;
        public static final int back = 3243;
        public static final int background_black_circle_bead_selector = 3244;
        public static final int background_gray_circle_bead_selector = 3245;
        public static final int bg_battle_selected = 3246;
        public static final int bg_camera_setting_left = 3247;
        public static final int bg_camera_setting_right = 3248;
        public static final int bg_in_shop_check_flow = 3249;
        public static final int bg_in_shop_flow = 3250;
        public static final int bg_white_r10 = 3251;
        public static final int blue_circle = 3252;
        public static final int btn_checkbox_checked_mtrl = 3253;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3254;
        public static final int btn_checkbox_unchecked_mtrl = 3255;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3256;
        public static final int btn_delete = 3257;
        public static final int btn_radio_off_mtrl = 3258;
        public static final int btn_radio_off_to_on_mtrl_animation = 3259;
        public static final int btn_radio_on_mtrl = 3260;
        public static final int btn_radio_on_to_off_mtrl_animation = 3261;
        public static final int btn_text_delete = 3262;
        public static final int bubble_box_red = 3263;
        public static final int bubble_green = 3264;
        public static final int bubble_red = 3265;
        public static final int bubble_yellow = 3266;
        public static final int cameraview_focus_marker_fill = 3267;
        public static final int cameraview_focus_marker_outline = 3268;
        public static final int category_default_6img_cut = 3269;
        public static final int checkbox_checked = 3270;
        public static final int checkbox_unchecked = 3271;
        public static final int corner = 3272;
        public static final int crm_app_icon_notification = 3273;
        public static final int crm_bg_upgrade_top = 3274;
        public static final int crm_ico_checkbox_checked = 3275;
        public static final int crm_select_img = 3276;
        public static final int crm_shape_loading_dialog = 3277;
        public static final int crm_shape_progress = 3278;
        public static final int default_empty = 3279;
        public static final int default_empty_data = 3280;
        public static final int default_empty_icon = 3281;
        public static final int default_empty_recommend = 3282;
        public static final int default_error_icon = 3283;
        public static final int default_logo_placeholder = 3284;
        public static final int default_network_error = 3285;
        public static final int default_no_network = 3286;
        public static final int default_search = 3287;
        public static final int delete = 3288;
        public static final int design_bottom_navigation_item_background = 3289;
        public static final int design_fab_background = 3290;
        public static final int design_ic_visibility = 3291;
        public static final int design_ic_visibility_off = 3292;
        public static final int design_password_eye = 3293;
        public static final int design_snackbar_background = 3294;
        public static final int dialog_bg_r5 = 3295;
        public static final int dialog_style = 3296;
        public static final int divider_horizontal_dark = 3297;
        public static final int drawable_light_tips_background = 3298;
        public static final int drawable_loading_level = 3299;
        public static final int drawable_progress = 3300;
        public static final int drawable_stitch_delete = 3301;
        public static final int drawable_stitch_finish_camera = 3302;
        public static final int drawable_stitch_thumbnail_background = 3303;
        public static final int drawable_stitch_unfinish_camera = 3304;
        public static final int drawable_view_gradient_stitch = 3305;
        public static final int gallery_pick_back = 3306;
        public static final int gallery_pick_camera = 3307;
        public static final int gallery_pick_dropdown_black = 3308;
        public static final int gallery_pick_photo = 3309;
        public static final int gallery_pick_select_checked = 3310;
        public static final int gallery_pick_select_unchecked = 3311;
        public static final int gallery_pick_selected = 3312;
        public static final int gradient_61a6f6_539df3 = 3313;
        public static final int gray_circle_bg = 3314;
        public static final int gray_square_circle_bg_white_stroke = 3315;
        public static final int header_pic_default = 3316;
        public static final int high_reward = 3317;
        public static final int hvm_js_toast_error = 3318;
        public static final int hvm_js_toast_ok = 3319;
        public static final int ic_action_close = 3320;
        public static final int ic_arrow_drop_down_white_24dp = 3321;
        public static final int ic_arrow_pack_up = 3322;
        public static final int ic_arrow_right = 3323;
        public static final int ic_arrow_unfold = 3324;
        public static final int ic_calendar_black_24dp = 3325;
        public static final int ic_camera_closed = 3326;
        public static final int ic_camera_continue_pause = 3327;
        public static final int ic_camera_continuity = 3328;
        public static final int ic_camera_continuity_light = 3329;
        public static final int ic_camera_flash = 3330;
        public static final int ic_camera_flash_light = 3331;
        public static final int ic_camera_helper = 3332;
        public static final int ic_camera_no_shot = 3333;
        public static final int ic_camera_orientation = 3334;
        public static final int ic_camera_reverse = 3335;
        public static final int ic_camera_setting = 3336;
    }
	
    /**
     * The color class holds 598 constants, 1856 to 2453. It starts one past the bool class's last
     * value, 1855.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark=1856;
        public static final int abc_background_cache_hint_selector_material_light=1857;
        public static final int abc_btn_colored_borderless_text_material=1858;
        public static final int abc_btn_colored_text_material=1859;
        public static final int abc_color_highlight_material=1860;
        public static final int abc_decor_view_status_guard=1861;
        public static final int abc_decor_view_status_guard_light=1862;
        public static final int abc_hint_foreground_material_dark=1863;
        public static final int abc_hint_foreground_material_light=1864;
        public static final int abc_input_method_navigation_guard=1865;
        public static final int abc_primary_text_disable_only_material_dark=1866;
        public static final int abc_primary_text_disable_only_material_light=1867;
        public static final int abc_primary_text_material_dark=1868;
        public static final int abc_primary_text_material_light=1869;
        public static final int abc_search_url_text=1870;
        public static final int abc_search_url_text_normal=1871;
        public static final int abc_search_url_text_pressed=1872;
        public static final int abc_search_url_text_selected=1873;
        public static final int abc_secondary_text_material_dark=1874;
        public static final int abc_secondary_text_material_light=1875;
        public static final int abc_tint_btn_checkable=1876;
        public static final int abc_tint_default=1877;
        public static final int abc_tint_edittext=1878;
        public static final int abc_tint_seek_thumb=1879;
        public static final int abc_tint_spinner=1880;
        public static final int abc_tint_switch_thumb=1881;
        public static final int abc_tint_switch_track=1882;
        public static final int accent_material_dark=1883;
        public static final int accent_material_light=1884;
        /**
         * action_bar_bg (1885) and activity_bg (1886) are the first names in this class without
         * the abc_, accent_ or androidx_ prefixes.
         */
        public static final int action_bar_bg=1885;
        public static final int activity_bg=1886;
        public static final int alivc_blue=1887;
        public static final int alivc_color_rate_item=1888;
        public static final int alivc_dialog_error_bg=1889;
        public static final int alivc_dialog_gesture_bg=1890;
        public static final int alivc_gesture_text_color=1891;
        public static final int alivc_green=1892;
        public static final int alivc_info_text_duration=1893;
        public static final int alivc_orange=1894;
        public static final int alivc_red=1895;
        public static final int alivc_speed_text_color_blue=1896;
        public static final int alivc_speed_text_color_green=1897;
        public static final int alivc_speed_text_color_orange=1898;
        public static final int alivc_speed_text_color_red=1899;
        public static final int alivc_white=1900;
        public static final int androidx_core_ripple_material_light=1901;
        public static final int androidx_core_secondary_text_default_material_light=1902;
        public static final int apple_7ecc1e=1903;
        public static final int attend_holiday=1904;
        public static final int background_floating_material_dark=1905;
        public static final int background_floating_material_light=1906;
        public static final int background_material_dark=1907;
        public static final int background_material_light=1908;
        public static final int black=1909;
        public static final int black_000000=1910;
        public static final int black_030303=1911;
        public static final int blue_0076FF=1912;
        public static final int blue_1e8ae8=1913;
        public static final int blue_4693f0=1914;
        public static final int blue_4997f1=1915;
        public static final int blue_4a96f1=1916;
        public static final int blue_5ca3f5=1917;
        public static final int bright_foreground_disabled_material_dark=1918;
        public static final int bright_foreground_disabled_material_light=1919;
        public static final int bright_foreground_inverse_material_dark=1920;
        public static final int bright_foreground_inverse_material_light=1921;
        public static final int bright_foreground_material_dark=1922;
        public static final int bright_foreground_material_light=1923;
        public static final int button_material_dark=1924;
        public static final int button_material_light=1925;
        public static final int cardview_dark_background=1926;
        public static final int cardview_light_background=1927;
        public static final int cardview_shadow_end_color=1928;
        public static final int cardview_shadow_start_color=1929;
        public static final int checkbox_themeable_attribute_color=1930;
        public static final int colorAccent=1931;
        public static final int colorHighLight=1932;
        public static final int colorPrimary=1933;
        public static final int colorPrimaryDark=1934;
        public static final int color_224A96F1=1935;
        public static final int color_2a2a2a=1936;
        public static final int color_36c870=1937;
        public static final int color_444=1938;
        public static final int color_444444=1939;
        public static final int color_666666=1940;
        public static final int color_7ed321=1941;
        public static final int color_999999=1942;
        public static final int color_EAFFF3=1943;
        public static final int color_F7FDFF=1944;
        public static final int color_a8a8a8=1945;
        public static final int color_blue=1946;
        public static final int color_blue_4a=1947;
        public static final int color_c4c4c4=1948;
        public static final int color_c6c6c6=1949;
        public static final int color_camera_black=1950;
        public static final int color_dialog_camera_line=1951;
        public static final int color_dialog_camera_text=1952;
        public static final int color_dialog_camera_text_gray=1953;
        public static final int color_f0fbff=1954;
        public static final int color_f5f5f5=1955;
        public static final int color_fa3246=1956;
        public static final int color_ff3636=1957;
        public static final int color_fff5f5=1958;
        public static final int color_font_black=1959;
        public static final int color_ganshi_ded8d7=1960;
        public static final int color_gray_97=1961;
        public static final int color_gray_a8=1962;
        public static final int color_gray_c4=1963;
        public static final int color_gray_f1f1f1=1964;
        public static final int color_light_gray=1965;
        public static final int color_red_ed3a4a=1966;
        public static final int color_red_fb5d68=1967;
        public static final int color_stitch_line=1968;
        public static final int color_stitch_list=1969;
        public static final int color_title_text=1970;
        public static final int common_blue=1971;
        public static final int common_gray=1972;
        public static final int common_red=1973;
        public static final int copyright_text_color=1974;
        public static final int crm_main=1975;
        public static final int def_place_holder_bg=1976;
        public static final int default_action_bar_bg=1977;
        public static final int default_shadow_color=1978;
        public static final int default_shadowback_color=1979;
        public static final int design_bottom_navigation_shadow_color=1980;
        public static final int design_box_stroke_color=1981;
        public static final int design_dark_default_color_background=1982;
        public static final int design_dark_default_color_error=1983;
        public static final int design_dark_default_color_on_background=1984;
        public static final int design_dark_default_color_on_error=1985;
        public static final int design_dark_default_color_on_primary=1986;
        public static final int design_dark_default_color_on_secondary=1987;
        public static final int design_dark_default_color_on_surface=1988;
        public static final int design_dark_default_color_primary=1989;
        public static final int design_dark_default_color_primary_dark=1990;
        public static final int design_dark_default_color_primary_variant=1991;
        public static final int design_dark_default_color_secondary=1992;
        public static final int design_dark_default_color_secondary_variant=1993;
        public static final int design_dark_default_color_surface=1994;
        public static final int design_default_color_background=1995;
        public static final int design_default_color_error=1996;
        public static final int design_default_color_on_background=1997;
        public static final int design_default_color_on_error=1998;
        public static final int design_default_color_on_primary=1999;
        public static final int design_default_color_on_secondary=2000;
        public static final int design_default_color_on_surface=2001;
        public static final int design_default_color_primary=2002;
        public static final int design_default_color_primary_dark=2003;
        public static final int design_default_color_primary_variant=2004;
        public static final int design_default_color_secondary=2005;
        public static final int design_default_color_secondary_variant=2006;
        public static final int design_default_color_surface=2007;
        public static final int design_error=2008;
/**
 * Resource ids. The nested color class maps color names to their resource ids.
 */
		public static final int design_fab_shadow_end_color = 2009;
		public static final int design_fab_shadow_mid_color = 2010;
		public static final int design_fab_shadow_start_color = 2011;
		public static final int design_fab_stroke_end_inner_color = 2012;
		public static final int design_fab_stroke_end_outer_color = 2013;
		public static final int design_fab_stroke_top_inner_color = 2014;
		public static final int design_fab_stroke_top_outer_color = 2015;
		public static final int design_icon_tint = 2016;
		public static final int design_snackbar_background_color = 2017;
		public static final int design_tint_password_toggle = 2018;
		public static final int dim_foreground_disabled_material_dark = 2019;
		public static final int dim_foreground_disabled_material_light = 2020;
		public static final int dim_foreground_material_dark = 2021;
		public static final int dim_foreground_material_light = 2022;
		public static final int dracula_album_dropdown_count_text = 2023;
		public static final int dracula_album_dropdown_thumbnail_placeholder = 2024;
		public static final int dracula_album_dropdown_title_text = 2025;
		public static final int dracula_album_empty_view = 2026;
		public static final int dracula_album_popup_bg = 2027;
		public static final int dracula_bottom_toolbar_apply = 2028;
		public static final int dracula_bottom_toolbar_apply_text = 2029;
		public static final int dracula_bottom_toolbar_apply_text_disable = 2030;
		public static final int dracula_bottom_toolbar_bg = 2031;
		public static final int dracula_bottom_toolbar_preview = 2032;
		public static final int dracula_bottom_toolbar_preview_text = 2033;
		public static final int dracula_bottom_toolbar_preview_text_disable = 2034;
		public static final int dracula_capture = 2035;
		public static final int dracula_item_checkCircle_backgroundColor = 2036;
		public static final int dracula_item_checkCircle_borderColor = 2037;
		public static final int dracula_item_placeholder = 2038;
		public static final int dracula_page_bg = 2039;
		public static final int dracula_preview_bottom_toolbar_apply = 2040;
		public static final int dracula_preview_bottom_toolbar_apply_text = 2041;
		public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2042;
		public static final int dracula_preview_bottom_toolbar_back_text = 2043;
		public static final int dracula_primary = 2044;
		public static final int dracula_primary_dark = 2045;
		public static final int edit_num_text_color_states = 2046;
		public static final int error_color_material = 2047;
		public static final int error_color_material_dark = 2048;
		public static final int error_color_material_light = 2049;
		public static final int foreground_material_dark = 2050;
		public static final int foreground_material_light = 2051;
		public static final int ganshi_ded8d7 = 2052;
		public static final int gray_200 = 2053;
		public static final int gray_272536 = 2054;
		public static final int gray_333333 = 2055;
		public static final int gray_666666 = 2056;
		public static final int gray_9b9b9b = 2057;
		public static final int gray_B0B0B0 = 2058;
		public static final int gray_a62525 = 2059;
		public static final int gray_a8a8a8 = 2060;
		public static final int gray_cccccc = 2061;
		public static final int gray_content = 2062;
		public static final int gray_divider = 2063;
		public static final int gray_e7e7e7 = 2064;
		public static final int gray_e8e8e8 = 2065;
		public static final int gray_hint = 2066;
		public static final int gray_main = 2067;
		public static final int gray_placeholder = 2068;
		public static final int gray_pointer = 2069;
		public static final int gray_transparent_half = 2070;
		public static final int halfTransparent = 2071;
		public static final int half_transparent_dark = 2072;
		public static final int highlighted_text_material_dark = 2073;
		public static final int highlighted_text_material_light = 2074;
		public static final int hint_foreground_material_dark = 2075;
		public static final int hint_foreground_material_light = 2076;
		/**
		 * This block of ten, 2077 to 2086, sits between hint_foreground_material_light (2076) and
		 * image_corner_color (2087), out of letter order. Values still step by one per
		 * declaration.
		 */
		public static final int zalrerio_mall_bottom_toolbar_apply = 2077;
		public static final int zalrerio_mall_bottom_toolbar_apply_text = 2078;
		public static final int zalrerio_mall_bottom_toolbar_apply_text_disable = 2079;
		public static final int zalrerio_mall_item_checkCircle_backgroundColor = 2080;
		public static final int zalrerio_mall_item_checkCircle_borderColor = 2081;
		public static final int zalrerio_mall_preview_bottom_toolbar_apply = 2082;
		public static final int zalrerio_mall_preview_bottom_toolbar_apply_text = 2083;
		public static final int zalrerio_mall_preview_bottom_toolbar_apply_text_disable = 2084;
		public static final int zalrerio_mall_primary = 2085;
		public static final int zalrerio_mall_primary_dark = 2086;
		public static final int image_corner_color = 2087;
		public static final int image_crop_statusbar_cloor = 2088;
		public static final int image_crop_toolbar_color = 2089;
		public static final int image_crop_toolbar_widget_color = 2090;
		public static final int image_gallery_blue = 2091;
		public static final int image_gallery_dark_gray = 2092;
		public static final int image_laser_color = 2093;
		public static final int image_result_point_color = 2094;
		public static final int image_result_view = 2095;
		public static final int image_white_transparent_half = 2096;
		public static final int ju_edit_num_left_text_color_states = 2097;
		public static final int ju_edit_num_right_text_color_states = 2098;
		public static final int lenz_color_black = 2099;
		public static final int lenz_color_camera_model = 2100;
		public static final int lenz_color_red = 2101;
		public static final int lenz_color_title_dialog = 2102;
		public static final int lenz_color_transparent = 2103;
		public static final int lenz_color_white = 2104;
		public static final int lenz_transparent_half = 2105;
		public static final int light_green = 2106;
		public static final int line = 2107;
		public static final int material_blue_grey_800 = 2108;
		public static final int material_blue_grey_900 = 2109;
		public static final int material_blue_grey_950 = 2110;
		public static final int material_cursor_color = 2111;
		public static final int material_deep_teal_200 = 2112;
		public static final int material_deep_teal_500 = 2113;
		public static final int material_green = 2114;
		public static final int material_grey_100 = 2115;
		public static final int material_grey_300 = 2116;
		public static final int material_grey_50 = 2117;
		public static final int material_grey_600 = 2118;
		public static final int material_grey_800 = 2119;
		public static final int material_grey_850 = 2120;
		public static final int material_grey_900 = 2121;
		public static final int material_on_background_disabled = 2122;
		public static final int material_on_background_emphasis_high_type = 2123;
		public static final int material_on_background_emphasis_medium = 2124;
		public static final int material_on_primary_disabled = 2125;
		public static final int material_on_primary_emphasis_high_type = 2126;
		public static final int material_on_primary_emphasis_medium = 2127;
		public static final int material_on_surface_disabled = 2128;
		public static final int material_on_surface_emphasis_high_type = 2129;
		public static final int material_on_surface_emphasis_medium = 2130;
		public static final int material_on_surface_stroke = 2131;
		public static final int material_slider_active_tick_marks_color = 2132;
		public static final int material_slider_active_track_color = 2133;
		public static final int material_slider_halo_color = 2134;
		public static final int material_slider_inactive_tick_marks_color = 2135;
		public static final int material_slider_inactive_track_color = 2136;
		public static final int material_slider_thumb_color = 2137;
		public static final int material_timepicker_button_background = 2138;
		public static final int material_timepicker_button_stroke = 2139;
		public static final int material_timepicker_clock_text_color = 2140;
		public static final int material_timepicker_clockface = 2141;
		public static final int material_timepicker_modebutton_tint = 2142;
		public static final int mine_textcolor = 2143;
		public static final int mtrl_bottom_nav_colored_item_tint = 2144;
		public static final int mtrl_bottom_nav_colored_ripple_color = 2145;
		public static final int mtrl_bottom_nav_item_tint = 2146;
		public static final int mtrl_bottom_nav_ripple_color = 2147;
		public static final int mtrl_btn_bg_color_disabled = 2148;
		public static final int mtrl_btn_bg_color_selector = 2149;
		public static final int mtrl_btn_ripple_color = 2150;
		public static final int mtrl_btn_stroke_color_selector = 2151;
		public static final int mtrl_btn_text_btn_bg_color_selector = 2152;
		public static final int mtrl_btn_text_btn_ripple_color = 2153;
		public static final int mtrl_btn_text_color_disabled = 2154;
		public static final int mtrl_btn_text_color_selector = 2155;
		public static final int mtrl_btn_transparent_bg_color = 2156;
		public static final int mtrl_calendar_item_stroke_color = 2157;
		public static final int mtrl_calendar_selected_range = 2158;
		public static final int mtrl_card_view_foreground = 2159;
		public static final int mtrl_card_view_ripple = 2160;
		public static final int mtrl_chip_background_color = 2161;
		public static final int mtrl_chip_close_icon_tint = 2162;
		public static final int mtrl_chip_ripple_color = 2163;
		public static final int mtrl_chip_surface_color = 2164;
		public static final int mtrl_chip_text_color = 2165;
		public static final int mtrl_choice_chip_background_color = 2166;
		public static final int mtrl_choice_chip_ripple_color = 2167;
		public static final int mtrl_choice_chip_text_color = 2168;
		public static final int mtrl_error = 2169;
		public static final int mtrl_extended_fab_bg_color_selector = 2170;
		public static final int mtrl_extended_fab_ripple_color = 2171;
		public static final int mtrl_extended_fab_text_color_selector = 2172;
		public static final int mtrl_fab_bg_color_selector = 2173;
		public static final int mtrl_fab_icon_text_color_selector = 2174;
		public static final int mtrl_fab_ripple_color = 2175;
		public static final int mtrl_filled_background_color = 2176;
		public static final int mtrl_filled_icon_tint = 2177;
		public static final int mtrl_filled_stroke_color = 2178;
		public static final int mtrl_indicator_text_color = 2179;
		public static final int mtrl_navigation_item_background_color = 2180;
		public static final int mtrl_navigation_item_icon_tint = 2181;
		public static final int mtrl_navigation_item_text_color = 2182;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 2183;
		public static final int mtrl_on_surface_ripple_color = 2184;
		public static final int mtrl_outlined_icon_tint = 2185;
		public static final int mtrl_outlined_stroke_color = 2186;
		public static final int mtrl_popupmenu_overlay_color = 2187;
		public static final int mtrl_scrim_color = 2188;
		public static final int mtrl_tabs_colored_ripple_color = 2189;
		public static final int mtrl_tabs_icon_color_selector = 2190;
		public static final int mtrl_tabs_icon_color_selector_colored = 2191;
		public static final int mtrl_tabs_legacy_text_color_selector = 2192;
		public static final int mtrl_tabs_ripple_color = 2193;
		public static final int mtrl_text_btn_text_color_selector = 2194;
		public static final int mtrl_textinput_default_box_stroke_color = 2195;
		public static final int mtrl_textinput_disabled_color = 2196;
		public static final int mtrl_textinput_filled_box_default_background_color = 2197;
		public static final int mtrl_textinput_focused_box_stroke_color = 2198;
		public static final int mtrl_textinput_hovered_box_stroke_color = 2199;
		public static final int notification_action_color_filter = 2200;
		public static final int notification_icon_bg_color = 2201;
		public static final int notification_material_background_media_default_color = 2202;
		public static final int orange_ff6855 = 2203;
		public static final int pickerview_bg_topbar = 2204;
		public static final int pickerview_timebtn_nor = 2205;
		public static final int pickerview_timebtn_pre = 2206;
		public static final int place_holder_bg = 2207;
		public static final int preview_bottom_size = 2208;
		public static final int preview_bottom_toolbar_bg = 2209;
		public static final int primary_dark_material_dark = 2210;
		public static final int primary_dark_material_light = 2211;
		public static final int primary_material_dark = 2212;
		public static final int primary_material_light = 2213;
		public static final int primary_text_default_material_dark = 2214;
		public static final int primary_text_default_material_light = 2215;
		public static final int primary_text_disabled_material_dark = 2216;
		public static final int primary_text_disabled_material_light = 2217;
		public static final int progress_color = 2218;
		public static final int pure_black = 2219;
		public static final int pure_white = 2220;
		public static final int qiaomai_7c706e = 2221;
		public static final int qrcode_share_bg = 2222;
		public static final int radiobutton_themeable_attribute_color = 2223;
		public static final int red_e93a4a = 2224;
		public static final int red_ed3a4a = 2225;
		public static final int red_fb5d68 = 2226;
		public static final int red_hint = 2227;
		public static final int red_line = 2228;
		public static final int red_main = 2229;
		public static final int red_secondary = 2230;
		public static final int red_text = 2231;
		public static final int ripple_material_dark = 2232;
		public static final int ripple_material_light = 2233;
		public static final int secondary_text_default_material_dark = 2234;
		public static final int secondary_text_default_material_light = 2235;
		public static final int secondary_text_disabled_material_dark = 2236;
		public static final int secondary_text_disabled_material_light = 2237;
		/**
		 * The selector_ colors run 2238 to 2251. selector_color_login (2247) comes after the
		 * hex-suffixed names because letters sort after digits.
		 */
		public static final int selector_color_444444_a8a8a8 = 2238;
		public static final int selector_color_4a96f1_444444 = 2239;
		public static final int selector_color_4a96f1_666666 = 2240;
		public static final int selector_color_4a96f1_fa3246 = 2241;
		public static final int selector_color_a8a8a8_ff8f4b = 2242;
		public static final int selector_color_blue_black = 2243;
		public static final int selector_color_blue_gray = 2244;
		public static final int selector_color_ed3a4a_666666 = 2245;
		public static final int selector_color_ff8f4b_666 = 2246;
		public static final int selector_color_login = 2247;
		public static final int selector_color_white_gray = 2248;
		public static final int selector_red_white_text = 2249;
		public static final int selector_search_color_side_option = 2250;
		public static final int selector_text_color_tab = 2251;
		public static final int switch_text_selector = 2252;
		public static final int switch_thumb_disabled_material_dark = 2253;
		public static final int switch_thumb_disabled_material_light = 2254;
		public static final int switch_thumb_material_dark = 2255;
		public static final int switch_thumb_material_light = 2256;
		public static final int switch_thumb_normal_material_dark = 2257;
		public static final int switch_thumb_normal_material_light = 2258;
		public static final int tab_selected = 2259;
		public static final int tab_unselected = 2260;
		public static final int test_mtrl_calendar_day = 2261;
		public static final int test_mtrl_calendar_day_selected = 2262;
		public static final int text_030303 = 2263;
		public static final int text_333333 = 2264;
		public static final int text_444444 = 2265;
		public static final int text_4A96F1 = 2266;
		public static final int text_666666 = 2267;
		public static final int text_999999 = 2268;
		public static final int text_black = 2269;
		public static final int text_gray = 2270;
		public static final int text_hint = 2271;
		public static final int text_primary = 2272;
		public static final int text_red = 2273;
		public static final int text_red2 = 2274;
		public static final int text_secondary = 2275;
		public static final int text_white = 2276;
		public static final int tooltip_background_dark = 2277;
		public static final int tooltip_background_light = 2278;
		public static final int transparent = 2279;
		public static final int transparent_bf = 2280;
		public static final int transparent_half = 2281;
		public static final int transparent_white = 2282;
		public static final int ucrop_color_active_aspect_ratio = 2283;
		public static final int ucrop_color_active_controls_color = 2284;
		public static final int ucrop_color_black = 2285;
		public static final int ucrop_color_blaze_orange = 2286;
		public static final int ucrop_color_crop_background = 2287;
		public static final int ucrop_color_default_crop_frame = 2288;
		public static final int ucrop_color_default_crop_grid = 2289;
		public static final int ucrop_color_default_dimmed = 2290;
		public static final int ucrop_color_default_logo = 2291;
		public static final int ucrop_color_ebony_clay = 2292;
		public static final int ucrop_color_heather = 2293;
		public static final int ucrop_color_inactive_aspect_ratio = 2294;
		public static final int ucrop_color_inactive_controls_color = 2295;
		public static final int ucrop_color_progress_wheel_line = 2296;
		public static final int ucrop_color_statusbar = 2297;
		public static final int ucrop_color_toolbar = 2298;
		public static final int ucrop_color_toolbar_widget = 2299;
		public static final int ucrop_color_white = 2300;
		public static final int ucrop_color_widget = 2301;
		public static final int ucrop_color_widget_active = 2302;
		public static final int ucrop_color_widget_background = 2303;
		public static final int ucrop_color_widget_rotate_angle = 2304;
		public static final int ucrop_color_widget_rotate_mid_line = 2305;
		public static final int ucrop_color_widget_text = 2306;
		public static final int ucrop_scale_text_view_selector = 2307;
		public static final int unselected = 2308;
		/**
		 * white (2309) through white_ffffff (2312) are four separate constants. Only their names
		 * relate them; the values simply step by one.
		 */
		public static final int white = 2309;
		public static final int white_bg = 2310;
		public static final int white_f7f7f7 = 2311;
		public static final int white_ffffff = 2312;
		public static final int wx_share_bg = 2313;
		public static final int yellow_ff8f4b = 2314;
		public static final int ysf_album_dropdown_count_text = 2315;
		public static final int ysf_album_dropdown_thumbnail_placeholder = 2316;
		public static final int ysf_album_dropdown_title_text = 2317;
		public static final int ysf_album_empty_view = 2318;
		public static final int ysf_album_popup_bg = 2319;
		public static final int ysf_announcement_back = 2320;
		public static final int ysf_black = 2321;
		public static final int ysf_black_222222 = 2322;
		public static final int ysf_black_2b2b2b = 2323;
		public static final int ysf_black_30000000 = 2324;
		public static final int ysf_black_333333 = 2325;
		public static final int ysf_black_80000000 = 2326;
		public static final int ysf_black_b3000000 = 2327;
		public static final int ysf_blue_337EFF = 2328;
		public static final int ysf_blue_4F82AE = 2329;
		public static final int ysf_blue_5092e1 = 2330;
		public static final int ysf_blue_529DF9 = 2331;
		public static final int ysf_blue_5e94e2 = 2332;
		public static final int ysf_blue_61a7ea = 2333;
		public static final int ysf_blue_81d4fa = 2334;
		public static final int ysf_blue_9ac0fe = 2335;
		public static final int ysf_blue_bbd6f5 = 2336;
		public static final int ysf_blue_cbe0ff = 2337;
		public static final int ysf_bot_logistic_text_color_selector = 2338;
		public static final int ysf_bot_logistic_time_color_selector = 2339;
		public static final int ysf_btn_circle_text_color = 2340;
		public static final int ysf_btn_common_text_color_selector = 2341;
		public static final int ysf_button_color_state_list = 2342;
		public static final int ysf_capture = 2343;
		public static final int ysf_check_original_radio_disable = 2344;
		public static final int ysf_color_EBEDF0 = 2345;
		public static final int ysf_edit_text_border_default = 2346;
		public static final int ysf_evaluation_dialog_select_text_selector = 2347;
		public static final int ysf_evaluator_label_color = 2348;
		public static final int ysf_file_colorAccent = 2349;
		public static final int ysf_file_colorPrimary = 2350;
		public static final int ysf_file_colorPrimaryDark = 2351;
		public static final int ysf_file_defaultColor = 2352;
		public static final int ysf_file_gray = 2353;
		public static final int ysf_file_lightgray = 2354;
		public static final int ysf_file_pick_item_text_color = 2355;
		public static final int ysf_gery_959595 = 2356;
		public static final int ysf_gery_f2f3f5 = 2357;
		public static final int ysf_green_61e19b = 2358;
		public static final int ysf_grey_555555 = 2359;
		public static final int ysf_grey_666666 = 2360;
		public static final int ysf_grey_76838F = 2361;
		public static final int ysf_grey_9976838F = 2362;
		public static final int ysf_grey_999999 = 2363;
		public static final int ysf_grey_DDDDDD = 2364;
		public static final int ysf_grey_E1E3E6 = 2365;
		public static final int ysf_grey_EFEFEF = 2366;
		public static final int ysf_grey_F5F6F7 = 2367;
		public static final int ysf_grey_F9F9F9 = 2368;
		public static final int ysf_grey_b1b1b1 = 2369;
		public static final int ysf_grey_b3b3b3 = 2370;
		public static final int ysf_grey_c5c4c4 = 2371;
		public static final int ysf_grey_cccccc = 2372;
		public static final int ysf_grey_d9d9d9 = 2373;
		public static final int ysf_grey_dbdbdb = 2374;
		public static final int ysf_grey_e0e0e0 = 2375;
		public static final int ysf_grey_e4e4e4 = 2376;
		public static final int ysf_grey_e6e6e6 = 2377;
		public static final int ysf_grey_eaeaea = 2378;
		public static final int ysf_grey_ededed = 2379;
		public static final int ysf_grey_f1f1f1 = 2380;
		public static final int ysf_grey_f3f3f3 = 2381;
		public static final int ysf_grey_f7f7f7 = 2382;
		public static final int ysf_grey_fafafa = 2383;
		public static final int ysf_grey_pressed = 2384;
		public static final int ysf_input_panel_text_757572 = 2385;
		public static final int ysf_item_checkCircle_borderColor = 2386;
		public static final int ysf_item_placeholder = 2387;
		public static final int ysf_line_color_E9E9E9 = 2388;
		public static final int ysf_notification_bg = 2389;
		public static final int ysf_notification_text = 2390;
		public static final int ysf_picker_unselected_color = 2391;
		public static final int ysf_play_audio_mode_background = 2392;
		public static final int ysf_rec_f24957 = 2393;
		public static final int ysf_recording_background_color = 2394;
		public static final int ysf_red_9d3b39 = 2395;
		public static final int ysf_red_e64340 = 2396;
		public static final int ysf_red_f25058 = 2397;
		public static final int ysf_robot_evaluate_text_selector = 2398;
		public static final int ysf_tab_text_color = 2399;
		public static final int ysf_text_link_color_blue = 2400;
		public static final int ysf_theme_color_disabled = 2401;
		public static final int ysf_theme_color_pressed = 2402;
		public static final int ysf_tips_background_fefcec = 2403;
		public static final int ysf_tips_text_f76a24 = 2404;
		public static final int ysf_title_bar_text_color_dark_selector = 2405;
		public static final int ysf_title_bar_text_color_light_selector = 2406;
		public static final int ysf_title_bar_title_color = 2407;
		public static final int ysf_transparent = 2408;
		public static final int ysf_transparent_color = 2409;
		public static final int ysf_white = 2410;
		public static final int ysf_white_99FFFFFF = 2411;
		public static final int ysf_window_background = 2412;
		public static final int ysf_yellow_ff9900 = 2413;
		public static final int yt_black = 2414;
		public static final int yt_white = 2415;
		public static final int ytcrm_checkbox_select_text_selector = 2416;
		public static final int ytcrm_checkbox_text_selector = 2417;
		public static final int ytcrm_radiobutton_text_selector = 2418;
		public static final int ytui_edit_num_text_color_states = 2419;

        /**
         * The last 34 constants, 2420 to 2453, close the color class. The attr and anim classes
         * hold the only values below 1856.
         */
        public static final int zhihu_album_dropdown_count_text = 2420;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2421;
        public static final int zhihu_album_dropdown_title_text = 2422;
        public static final int zhihu_album_empty_view = 2423;
        public static final int zhihu_album_popup_bg = 2424;
        public static final int zhihu_bottom_toolbar_apply = 2425;
        public static final int zhihu_bottom_toolbar_apply_text = 2426;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2427;
        public static final int zhihu_bottom_toolbar_bg = 2428;
        public static final int zhihu_bottom_toolbar_preview = 2429;
        public static final int zhihu_bottom_toolbar_preview_text = 2430;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2431;
        public static final int zhihu_capture = 2432;
        public static final int zhihu_check_original_radio_disable = 2433;
        public static final int zhihu_item_checkCircle_backgroundColor = 2434;
        public static final int zhihu_item_checkCircle_borderColor = 2435;
        public static final int zhihu_item_placeholder = 2436;
        public static final int zhihu_page_bg = 2437;
        public static final int zhihu_preview_bottom_toolbar_apply = 2438;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2439;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2440;
        public static final int zhihu_preview_bottom_toolbar_back_text = 2441;
        public static final int zhihu_primary = 2442;
        public static final int zhihu_primary_dark = 2443;
        public static final int zxing_custom_possible_result_points = 2444;
        public static final int zxing_custom_result_view = 2445;
        public static final int zxing_custom_viewfinder_laser = 2446;
        public static final int zxing_custom_viewfinder_mask = 2447;
        public static final int zxing_possible_result_points = 2448;
        public static final int zxing_result_view = 2449;
        public static final int zxing_status_text = 2450;
        public static final int zxing_transparent = 2451;
        public static final int zxing_viewfinder_laser = 2452;
        public static final int zxing_viewfinder_mask = 2453;
    }
    /**
     * The dimen class holds 253 constants, 2814 to 3066. The drawable class begins at 3067,
     * directly after it.
     */
    public static final class dimen {
        public static final int mtrl_calendar_year_height=2814;
        public static final int mtrl_calendar_year_horizontal_padding=2815;
        public static final int mtrl_calendar_year_vertical_padding=2816;
        public static final int mtrl_calendar_year_width=2817;
        public static final int mtrl_card_checked_icon_margin=2818;
        public static final int mtrl_card_checked_icon_size=2819;
        public static final int mtrl_card_corner_radius=2820;
        public static final int mtrl_card_dragged_z=2821;
        public static final int mtrl_card_elevation=2822;
        public static final int mtrl_card_spacing=2823;
        public static final int mtrl_chip_pressed_translation_z=2824;
        public static final int mtrl_chip_text_size=2825;
        public static final int mtrl_edittext_rectangle_top_offset=2826;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation=2827;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2828;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2829;
        public static final int mtrl_extended_fab_bottom_padding=2830;
        public static final int mtrl_extended_fab_corner_radius=2831;
        public static final int mtrl_extended_fab_disabled_elevation=2832;
        public static final int mtrl_extended_fab_disabled_translation_z=2833;
        public static final int mtrl_extended_fab_elevation=2834;
        public static final int mtrl_extended_fab_end_padding=2835;
        public static final int mtrl_extended_fab_end_padding_icon=2836;
        public static final int mtrl_extended_fab_icon_size=2837;
        public static final int mtrl_extended_fab_icon_text_spacing=2838;
        public static final int mtrl_extended_fab_min_height=2839;
        public static final int mtrl_extended_fab_min_width=2840;
        public static final int mtrl_extended_fab_start_padding=2841;
        public static final int mtrl_extended_fab_start_padding_icon=2842;
        public static final int mtrl_extended_fab_top_padding=2843;
        public static final int mtrl_extended_fab_translation_z_base=2844;
        public static final int mtrl_extended_fab_translation_z_hovered_focused=2845;
        public static final int mtrl_extended_fab_translation_z_pressed=2846;
        public static final int mtrl_fab_elevation=2847;
        public static final int mtrl_fab_min_touch_target=2848;
        public static final int mtrl_fab_translation_z_hovered_focused=2849;
        public static final int mtrl_fab_translation_z_pressed=2850;
        public static final int mtrl_high_ripple_default_alpha=2851;
        public static final int mtrl_high_ripple_focused_alpha=2852;
        public static final int mtrl_high_ripple_hovered_alpha=2853;
        public static final int mtrl_high_ripple_pressed_alpha=2854;
        public static final int mtrl_large_touch_target=2855;
        public static final int mtrl_low_ripple_default_alpha=2856;
        public static final int mtrl_low_ripple_focused_alpha=2857;
        public static final int mtrl_low_ripple_hovered_alpha=2858;
        public static final int mtrl_low_ripple_pressed_alpha=2859;
        public static final int mtrl_min_touch_target_size=2860;
        public static final int mtrl_navigation_elevation=2861;
        public static final int mtrl_navigation_item_horizontal_padding=2862;
        public static final int mtrl_navigation_item_icon_padding=2863;
        public static final int mtrl_navigation_item_icon_size=2864;
        public static final int mtrl_navigation_item_shape_horizontal_margin=2865;
        public static final int mtrl_navigation_item_shape_vertical_margin=2866;
        public static final int mtrl_progress_circular_inset=2867;
        public static final int mtrl_progress_circular_inset_extra_small=2868;
        public static final int mtrl_progress_circular_inset_medium=2869;
        public static final int mtrl_progress_circular_inset_small=2870;
        public static final int mtrl_progress_circular_radius=2871;
        public static final int mtrl_progress_circular_size=2872;
        public static final int mtrl_progress_circular_size_extra_small=2873;
        public static final int mtrl_progress_circular_size_medium=2874;
        public static final int mtrl_progress_circular_size_small=2875;
        public static final int mtrl_progress_circular_track_thickness_extra_small=2876;
        public static final int mtrl_progress_circular_track_thickness_medium=2877;
        public static final int mtrl_progress_circular_track_thickness_small=2878;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius=2879;
        public static final int mtrl_progress_track_thickness=2880;
        public static final int mtrl_shape_corner_size_large_component=2881;
        public static final int mtrl_shape_corner_size_medium_component=2882;
        public static final int mtrl_shape_corner_size_small_component=2883;
        public static final int mtrl_slider_halo_radius=2884;
        public static final int mtrl_slider_label_padding=2885;
        public static final int mtrl_slider_label_radius=2886;
        public static final int mtrl_slider_label_square_side=2887;
        public static final int mtrl_slider_thumb_elevation=2888;
        public static final int mtrl_slider_thumb_radius=2889;
        public static final int mtrl_slider_track_height=2890;
        public static final int mtrl_slider_track_side_padding=2891;
        public static final int mtrl_slider_track_top=2892;
        public static final int mtrl_slider_widget_height=2893;
        public static final int mtrl_snackbar_action_text_color_alpha=2894;
        public static final int mtrl_snackbar_background_corner_radius=2895;
        public static final int mtrl_snackbar_background_overlay_color_alpha=2896;
        public static final int mtrl_snackbar_margin=2897;
        public static final int mtrl_snackbar_message_margin_horizontal=2898;
        public static final int mtrl_snackbar_padding_horizontal=2899;
        public static final int mtrl_switch_thumb_elevation=2900;
        public static final int mtrl_textinput_box_bottom_offset=2901;
        public static final int mtrl_textinput_box_corner_radius_medium=2902;
        public static final int mtrl_textinput_box_corner_radius_small=2903;
        public static final int mtrl_textinput_box_label_cutout_padding=2904;
        public static final int mtrl_textinput_box_padding_end=2905;
        public static final int mtrl_textinput_box_stroke_width_default=2906;
        public static final int mtrl_textinput_box_stroke_width_focused=2907;
        public static final int mtrl_textinput_counter_margin_start=2908;
        public static final int mtrl_textinput_end_icon_margin_start=2909;
        public static final int mtrl_textinput_outline_box_expanded_padding=2910;
        public static final int mtrl_textinput_start_icon_margin_end=2911;
        public static final int mtrl_toolbar_default_height=2912;
        public static final int mtrl_tooltip_arrowSize=2913;
        public static final int mtrl_tooltip_cornerSize=2914;
        public static final int mtrl_tooltip_minHeight=2915;
        public static final int mtrl_tooltip_minWidth=2916;
        public static final int mtrl_tooltip_padding=2917;
        public static final int mtrl_transition_shared_axis_slide_distance=2918;
        public static final int notification_action_icon_size=2919;
        public static final int notification_action_text_size=2920;
        public static final int notification_big_circle_margin=2921;
        public static final int notification_content_margin_start=2922;
        public static final int notification_large_icon_height=2923;
        public static final int notification_large_icon_width=2924;
        public static final int notification_main_column_padding_top=2925;
        public static final int notification_media_narrow_margin=2926;
        public static final int notification_right_icon_size=2927;
        public static final int notification_right_side_padding_top=2928;
        public static final int notification_small_icon_background_padding=2929;
        public static final int notification_small_icon_size_as_large=2930;
        public static final int notification_subtext_size=2931;
        public static final int notification_top_pad=2932;
        public static final int notification_top_pad_large_text=2933;
        public static final int pickerview_textsize=2934;
        public static final int pickerview_topbar_btn_textsize=2935;
        public static final int pickerview_topbar_height=2936;
        public static final int pickerview_topbar_padding=2937;
        public static final int pickerview_topbar_title_textsize=2938;
        public static final int px_1=2939;
        public static final int px_half_1=2940;
        public static final int shadow_height=2941;
        /**
         * The twelve sp_ members take 2942 to 2953. sp_21 is 2952 and sp_24 is 2953, so a jump of
         * three in the name is a step of one in the value.
         */
        public static final int sp_11=2942;
        public static final int sp_12=2943;
        public static final int sp_13=2944;
        public static final int sp_14=2945;
        public static final int sp_15=2946;
        public static final int sp_16=2947;
        public static final int sp_17=2948;
        public static final int sp_18=2949;
        public static final int sp_19=2950;
        public static final int sp_20=2951;
        public static final int sp_21=2952;
        public static final int sp_24=2953;
        public static final int subtitle_corner_radius=2954;
        public static final int subtitle_outline_width=2955;
        public static final int subtitle_shadow_offset=2956;
        public static final int subtitle_shadow_radius=2957;
        public static final int test_mtrl_calendar_day_cornerSize=2958;
        public static final int text_external_size=2959;
        public static final int text_large_size=2960;
        public static final int text_media_size=2961;
        public static final int text_micro_size=2962;
        public static final int text_size_body=2963;
        public static final int text_small_size=2964;
        public static final int text_smaller_size=2965;
        public static final int textandiconmargin=2966;
        public static final int tool_bar_height=2967;
        public static final int toolbar_height=2968;
        public static final int tooltip_corner_radius=2969;
        public static final int tooltip_horizontal_padding=2970;
        public static final int tooltip_margin=2971;
        public static final int tooltip_precise_anchor_extra_offset=2972;
        public static final int tooltip_precise_anchor_threshold=2973;
        public static final int tooltip_vertical_padding=2974;
        public static final int tooltip_y_offset_non_touch=2975;
        public static final int tooltip_y_offset_touch=2976;
        public static final int ucrop_default_crop_frame_stoke_width=2977;
        public static final int ucrop_default_crop_grid_stoke_width=2978;
        public static final int ucrop_default_crop_logo_size=2979;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=2980;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=2981;
        public static final int ucrop_default_crop_rect_min_size=2982;
        public static final int ucrop_height_crop_aspect_ratio_text=2983;
        public static final int ucrop_height_divider_shadow=2984;
        public static final int ucrop_height_horizontal_wheel_progress_line=2985;
        public static final int ucrop_height_wrapper_controls=2986;
        public static final int ucrop_height_wrapper_states=2987;
        public static final int ucrop_margin_horizontal_wheel_progress_line=2988;
        public static final int ucrop_margin_top_controls_text=2989;
        public static final int ucrop_margin_top_widget_text=2990;
        public static final int ucrop_margit_top_widget_text=2991;
        public static final int ucrop_padding_crop_frame=2992;
        public static final int ucrop_progress_size=2993;
        public static final int ucrop_size_dot_scale_text_view=2994;
        public static final int ucrop_size_wrapper_rotate_button=2995;
        public static final int ucrop_text_size_controls_text=2996;
        public static final int ucrop_text_size_widget_text=2997;
        public static final int ucrop_width_horizontal_wheel_progress_line=2998;
        public static final int ucrop_width_middle_wheel_progress_line=2999;
        public static final int ysf_action_bar_height=3000;
        public static final int ysf_album_item_height=3001;
        public static final int ysf_avatar_size=3002;
        public static final int ysf_bottom_component_margin_horizontal=3003;
        public static final int ysf_bottom_component_margin_vertical=3004;
        public static final int ysf_bubble_content_max_width=3005;
        public static final int ysf_bubble_content_rich_image_max_width=3006;
        public static final int ysf_bubble_head_margin_horizontal=3007;
        public static final int ysf_bubble_layout_margin_side=3008;
        public static final int ysf_bubble_margin_top=3009;
        public static final int ysf_bubble_max_width=3010;
        public static final int ysf_bubble_name_layout_margin_bottom=3011;
        public static final int ysf_bubble_time_layout_margin_bottom=3012;
        public static final int ysf_bubble_time_layout_margin_top=3013;
        public static final int ysf_bubble_unread_tip_layout_margin_top=3014;
        public static final int ysf_button_height=3015;
        public static final int ysf_button_max_width=3016;
        public static final int ysf_button_small_height=3017;
        public static final int ysf_dialog_radius=3018;
        public static final int ysf_dialog_width=3019;
        public static final int ysf_divider_height=3020;
        public static final int ysf_grid_expected_size=3021;
        public static final int ysf_input_panel_image_margin_bottom=3022;
        public static final int ysf_input_panel_image_margin_top=3023;
        public static final int ysf_input_send_button_corner=3024;
        public static final int ysf_input_send_button_padding_hor=3025;
        public static final int ysf_input_send_button_padding_ver=3026;
        public static final int ysf_media_grid_size=3027;
        public static final int ysf_media_grid_spacing=3028;
        public static final int ysf_message_action_list_height=3029;
        public static final int ysf_message_action_list_height_modify=3030;
        public static final int ysf_message_faq_list_height=3031;
        public static final int ysf_message_input_height=3032;
        public static final int ysf_message_thumb_corner=3033;
        /**
         * The ysf_text_size members sort as text: _10 is 3034 and so on up to _24 at 3049, and _9
         * comes last at 3050. _16sp (3041) follows _16 (3040).
         */
        public static final int ysf_text_size_10=3034;
        public static final int ysf_text_size_11=3035;
        public static final int ysf_text_size_12=3036;
        public static final int ysf_text_size_13=3037;
        public static final int ysf_text_size_14=3038;
        public static final int ysf_text_size_15=3039;
        public static final int ysf_text_size_16=3040;
        public static final int ysf_text_size_16sp=3041;
        public static final int ysf_text_size_17=3042;
        public static final int ysf_text_size_18=3043;
        public static final int ysf_text_size_19=3044;
        public static final int ysf_text_size_20=3045;
        public static final int ysf_text_size_21=3046;
        public static final int ysf_text_size_22=3047;
        public static final int ysf_text_size_23=3048;
        public static final int ysf_text_size_24=3049;
        public static final int ysf_text_size_9=3050;
        public static final int ysf_title_bar_height=3051;
        public static final int ysf_title_bar_icon_size=3052;
        public static final int ysf_title_bar_text_size=3053;
        /**
         * The yt_ dimens sort as text as well: yt_16_dp 3054, yt_17_dp 3055, yt_19_sp 3056, then
         * yt_1_dp 3057. The last, yt_8_dp, is 3066.
         */
        public static final int yt_16_dp=3054;
        public static final int yt_17_dp=3055;
        public static final int yt_19_sp=3056;
        public static final int yt_1_dp=3057;
        public static final int yt_20_dp=3058;
        public static final int yt_21_sp=3059;
        public static final int yt_24_dp=3060;
        public static final int yt_30_dp=3061;
        public static final int yt_40_dp=3062;
        public static final int yt_4_dp=3063;
        public static final int yt_50_dp=3064;
        public static final int yt_60_dp=3065;
        public static final int yt_8_dp=3066;
    }

    /**
     * The bool class holds 14 constants, 1842 to 1855. It sits between the attr class's last
     * value, 1841, and the color class's first, 1856.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1842;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1843;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1844;
        public static final int abc_allow_stacked_button_bar = 1845;
        public static final int abc_config_actionMenuItemAllCaps = 1846;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1847;
        public static final int abc_config_closeDialogWhenTouchOutside = 1848;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1849;
        public static final int enable_system_alarm_service_default = 1850;
        public static final int enable_system_foreground_service_default = 1851;
        public static final int enable_system_job_service_default = 1852;
        public static final int mtrl_btn_textappearance_all_caps = 1853;
        public static final int tbrest_test = 1854;
        public static final int workmanager_test_configuration = 1855;
    }

    /**
     * The attr class holds two runs: 85 to 503 (419 constants) and 1477 to 1841 (365 constants).
     * Its lowest value, 85, is one past the anim class's top value of 84.
     */
    public static final class attr {
        /**
         * The two capitalised names, StateLayoutStyle (85) and YTUIRoundStyle (86), come before
         * actionBarDivider (87).
         */
        public static final int StateLayoutStyle = 85;
        public static final int YTUIRoundStyle = 86;
        public static final int actionBarDivider = 87;
        public static final int actionBarItemBackground = 88;
        public static final int actionBarPopupTheme = 89;
        public static final int actionBarSize = 90;
        public static final int actionBarSplitStyle = 91;
        public static final int actionBarStyle = 92;
        public static final int actionBarTabBarStyle = 93;
        public static final int actionBarTabStyle = 94;
        public static final int actionBarTabTextStyle = 95;
        public static final int actionBarTheme = 96;
        public static final int actionBarWidgetTheme = 97;
        public static final int actionButtonStyle = 98;
        public static final int actionDropDownStyle = 99;
        public static final int actionLayout = 100;
        public static final int actionMenuTextAppearance = 101;
        public static final int actionMenuTextColor = 102;
        public static final int actionModeBackground = 103;
        public static final int actionModeCloseButtonStyle = 104;
        public static final int actionModeCloseContentDescription = 105;
        public static final int actionModeCloseDrawable = 106;
        public static final int actionModeCopyDrawable = 107;
        public static final int actionModeCutDrawable = 108;
        public static final int actionModeFindDrawable = 109;
        public static final int actionModePasteDrawable = 110;
        public static final int actionModePopupWindowStyle = 111;
        public static final int actionModeSelectAllDrawable = 112;
        public static final int actionModeShareDrawable = 113;
        public static final int actionModeSplitBackground = 114;
        public static final int actionModeStyle = 115;
        public static final int actionModeTheme = 116;
        public static final int actionModeWebSearchDrawable = 117;
        public static final int actionOverflowButtonStyle = 118;
        public static final int actionOverflowMenuStyle = 119;
        public static final int actionProviderClass = 120;
        public static final int actionTextColorAlpha = 121;
        public static final int actionViewClass = 122;
        public static final int activityAction = 123;
        public static final int activityChooserViewStyle = 124;
        public static final int activityName = 125;
        public static final int album_dropdown_count_color = 126;
        public static final int album_dropdown_title_color = 127;
        public static final int album_element_color = 128;
        public static final int album_emptyView = 129;
        public static final int album_emptyView_textColor = 130;
        public static final int album_thumbnail_placeholder = 131;
        public static final int alertDialogButtonGroupStyle = 132;
        public static final int alertDialogCenterButtons = 133;
        public static final int alertDialogStyle = 134;
        public static final int alertDialogTheme = 135;
        public static final int alias_color = 136;
        public static final int alias_divider_padding = 137;
        public static final int alias_gravity = 138;
        public static final int alias_orientation = 139;
        public static final int alias_radius = 140;
        public static final int allowHorizontalScroll = 141;
        public static final int allowStacking = 142;
        public static final int alpha = 143;
        public static final int alphabeticModifiers = 144;
        public static final int altSrc = 145;
        public static final int alwaysExpand = 146;
        public static final int angelPosition = 147;
        public static final int angleHeight = 148;
        public static final int angleWidth = 149;
        public static final int animate_relativeTo = 150;
        public static final int animationMode = 151;
        public static final int appBarLayoutStyle = 152;
        public static final int applyMotionScene = 153;
        public static final int arcMode = 154;
        public static final int arrowHeadLength = 155;
        public static final int arrowShaftLength = 156;
        public static final int assetName = 157;
        public static final int attributeName = 158;
        public static final int autoCompleteTextViewStyle = 159;
        public static final int autoSizeMaxTextSize = 160;
        public static final int autoSizeMinTextSize = 161;
        public static final int autoSizePresetSizes = 162;
        public static final int autoSizeStepGranularity = 163;
        public static final int autoSizeTextType = 164;
        public static final int autoTransition = 165;
        public static final int auto_select_effect = 166;
        public static final int awv_centerTextColor = 167;
        public static final int awv_dividerTextColor = 168;
        public static final int awv_initialPosition = 169;
        public static final int awv_isLoop = 170;
        public static final int awv_itemsVisibleCount = 171;
        public static final int awv_lineSpace = 172;
        public static final int awv_outerTextColor = 173;
        public static final int awv_scaleX = 174;
        public static final int awv_textsize = 175;
        public static final int background = 176;
        public static final int backgroundColor = 177;
        public static final int backgroundInsetBottom = 178;
        public static final int backgroundInsetEnd = 179;
        public static final int backgroundInsetStart = 180;
        public static final int backgroundInsetTop = 181;
        public static final int backgroundOverlayColorAlpha = 182;
        public static final int backgroundSplit = 183;
        public static final int backgroundStacked = 184;
        public static final int backgroundTint = 185;
        public static final int backgroundTintMode = 186;
        public static final int badgeGravity = 187;
        public static final int badgeStyle = 188;
        public static final int badgeTextColor = 189;
        public static final int banner_orientation = 190;
        public static final int barHeight = 191;
        public static final int barLength = 192;
        public static final int barrierAllowsGoneWidgets = 193;
        public static final int barrierDirection = 194;
        public static final int barrierMargin = 195;
        public static final int behavior_autoHide = 196;
        public static final int behavior_autoShrink = 197;
        public static final int behavior_draggable = 198;
        public static final int behavior_expandedOffset = 199;
        public static final int behavior_fitToContents = 200;
        public static final int behavior_halfExpandedRatio = 201;
        public static final int behavior_hideable = 202;
        public static final int behavior_overlapTop = 203;
        public static final int behavior_peekHeight = 204;
        public static final int behavior_saveFlags = 205;
        public static final int behavior_skipCollapsed = 206;
        public static final int bg_alpha = 207;
        public static final int bigSize = 208;
        /**
         * The bl_ members run 209 to 293. State words sort by text, so bl_unCheckable_* (266 to
         * 269) comes before bl_unChecked_* (270 to 274).
         */
        public static final int bl_checkable_drawable = 209;
        public static final int bl_checkable_solid_color = 210;
        public static final int bl_checkable_stroke_color = 211;
        public static final int bl_checkable_textColor = 212;
        public static final int bl_checked_button_drawable = 213;
        public static final int bl_checked_drawable = 214;
        public static final int bl_checked_solid_color = 215;
        public static final int bl_checked_stroke_color = 216;
        public static final int bl_checked_textColor = 217;
        public static final int bl_corners_bottomLeftRadius = 218;
        public static final int bl_corners_bottomRightRadius = 219;
        public static final int bl_corners_radius = 220;
        public static final int bl_corners_topLeftRadius = 221;
        public static final int bl_corners_topRightRadius = 222;
        public static final int bl_enabled_drawable = 223;
        public static final int bl_enabled_solid_color = 224;
        public static final int bl_enabled_stroke_color = 225;
        public static final int bl_enabled_textColor = 226;
        public static final int bl_focused_activated = 227;
        public static final int bl_focused_drawable = 228;
        public static final int bl_focused_hovered = 229;
        public static final int bl_focused_solid_color = 230;
        public static final int bl_focused_stroke_color = 231;
        public static final int bl_focused_textColor = 232;
        public static final int bl_gradient_angle = 233;
        public static final int bl_gradient_centerColor = 234;
        public static final int bl_gradient_centerX = 235;
        public static final int bl_gradient_centerY = 236;
        public static final int bl_gradient_endColor = 237;
        public static final int bl_gradient_gradientRadius = 238;
        public static final int bl_gradient_startColor = 239;
        public static final int bl_gradient_type = 240;
        public static final int bl_gradient_useLevel = 241;
        public static final int bl_padding_bottom = 242;
        public static final int bl_padding_left = 243;
        public static final int bl_padding_right = 244;
        public static final int bl_padding_top = 245;
        public static final int bl_position = 246;
        public static final int bl_pressed_color = 247;
        public static final int bl_pressed_drawable = 248;
        public static final int bl_pressed_solid_color = 249;
        public static final int bl_pressed_stroke_color = 250;
        public static final int bl_pressed_textColor = 251;
        public static final int bl_ripple_color = 252;
        public static final int bl_ripple_enable = 253;
        public static final int bl_selected_drawable = 254;
        public static final int bl_selected_solid_color = 255;
        public static final int bl_selected_stroke_color = 256;
        public static final int bl_selected_textColor = 257;
        public static final int bl_shape = 258;
        public static final int bl_size_height = 259;
        public static final int bl_size_width = 260;
        public static final int bl_solid_color = 261;
        public static final int bl_stroke_color = 262;
        public static final int bl_stroke_dashGap = 263;
        public static final int bl_stroke_dashWidth = 264;
        public static final int bl_stroke_width = 265;
        public static final int bl_unCheckable_drawable = 266;
        public static final int bl_unCheckable_solid_color = 267;
        public static final int bl_unCheckable_stroke_color = 268;
        public static final int bl_unCheckable_textColor = 269;
        public static final int bl_unChecked_button_drawable = 270;
        public static final int bl_unChecked_drawable = 271;
        public static final int bl_unChecked_solid_color = 272;
        public static final int bl_unChecked_stroke_color = 273;
        public static final int bl_unChecked_textColor = 274;
        public static final int bl_unEnabled_drawable = 275;
        public static final int bl_unEnabled_solid_color = 276;
        public static final int bl_unEnabled_stroke_color = 277;
        public static final int bl_unEnabled_textColor = 278;
        public static final int bl_unFocused_activated = 279;
        public static final int bl_unFocused_drawable = 280;
        public static final int bl_unFocused_hovered = 281;
        public static final int bl_unFocused_solid_color = 282;
        public static final int bl_unFocused_stroke_color = 283;
        public static final int bl_unFocused_textColor = 284;
        public static final int bl_unPressed_drawable = 285;
        public static final int bl_unPressed_solid_color = 286;
        public static final int bl_unPressed_stroke_color = 287;
        public static final int bl_unPressed_textColor = 288;
        public static final int bl_unSelected_drawable = 289;
        public static final int bl_unSelected_solid_color = 290;
        public static final int bl_unSelected_stroke_color = 291;
        public static final int bl_unSelected_textColor = 292;
        public static final int bl_unpressed_color = 293;
        public static final int borderWidth = 294;
        public static final int border_color = 295;
        public static final int border_overly = 296;
        public static final int border_width = 297;
        public static final int borderlessButtonStyle = 298;
        public static final int bottomAppBarStyle = 299;
        public static final int bottomNavigationStyle = 300;
        public static final int bottomSheetDialogTheme = 301;
        public static final int bottomSheetStyle = 302;
        public static final int bottomText = 303;
        public static final int bottomToolbar_apply_textColor = 304;
        public static final int bottomToolbar_bg = 305;
        public static final int bottomToolbar_preview_textColor = 306;
        public static final int bottom_line_style = 307;
        public static final int boxBackgroundColor = 308;
        public static final int boxBackgroundMode = 309;
        public static final int boxCollapsedPaddingTop = 310;
        public static final int boxCornerRadiusBottomEnd = 311;
        public static final int boxCornerRadiusBottomStart = 312;
        public static final int boxCornerRadiusTopEnd = 313;
        public static final int boxCornerRadiusTopStart = 314;
        public static final int boxStrokeColor = 315;
        public static final int boxStrokeErrorColor = 316;
        public static final int boxStrokeWidth = 317;
        public static final int boxStrokeWidthFocused = 318;
        public static final int brightness = 319;
        public static final int bubbleColor = 320;
        public static final int bubblePadding = 321;
        public static final int bubbleRadius = 322;
        public static final int buttonBarButtonStyle = 323;
        public static final int buttonBarNegativeButtonStyle = 324;
        public static final int buttonBarNeutralButtonStyle = 325;
        public static final int buttonBarPositiveButtonStyle = 326;
        public static final int buttonBarStyle = 327;
        public static final int buttonCompat = 328;
        public static final int buttonGravity = 329;
        public static final int buttonIconDimen = 330;
        public static final int buttonPanelSideLayout = 331;
        public static final int buttonStyle = 332;
        public static final int buttonStyleSmall = 333;
        public static final int buttonTint = 334;
        public static final int buttonTintMode = 335;
        /**
         * The camera members run 336 to 393. camera_id (394) follows them because an underscore
         * sorts after every letter.
         */
        public static final int cameraAudio = 336;
        public static final int cameraAudioBitRate = 337;
        public static final int cameraAudioCodec = 338;
        public static final int cameraAutoFocusMarker = 339;
        public static final int cameraAutoFocusResetDelay = 340;
        public static final int cameraEngine = 341;
        public static final int cameraExperimental = 342;
        public static final int cameraFacing = 343;
        public static final int cameraFilter = 344;
        public static final int cameraFlash = 345;
        public static final int cameraFrameProcessingExecutors = 346;
        public static final int cameraFrameProcessingFormat = 347;
        public static final int cameraFrameProcessingMaxHeight = 348;
        public static final int cameraFrameProcessingMaxWidth = 349;
        public static final int cameraFrameProcessingPoolSize = 350;
        public static final int cameraGestureLongTap = 351;
        public static final int cameraGesturePinch = 352;
        public static final int cameraGestureScrollHorizontal = 353;
        public static final int cameraGestureScrollVertical = 354;
        public static final int cameraGestureTap = 355;
        public static final int cameraGrid = 356;
        public static final int cameraGridColor = 357;
        public static final int cameraHdr = 358;
        public static final int cameraMode = 359;
        public static final int cameraPictureFormat = 360;
        public static final int cameraPictureMetering = 361;
        public static final int cameraPictureSizeAspectRatio = 362;
        public static final int cameraPictureSizeBiggest = 363;
        public static final int cameraPictureSizeMaxArea = 364;
        public static final int cameraPictureSizeMaxHeight = 365;
        public static final int cameraPictureSizeMaxWidth = 366;
        public static final int cameraPictureSizeMinArea = 367;
        public static final int cameraPictureSizeMinHeight = 368;
        public static final int cameraPictureSizeMinWidth = 369;
        public static final int cameraPictureSizeSmallest = 370;
        public static final int cameraPictureSnapshotMetering = 371;
        public static final int cameraPlaySounds = 372;
        public static final int cameraPreview = 373;
        public static final int cameraPreviewFrameRate = 374;
        public static final int cameraPreviewFrameRateExact = 375;
        public static final int cameraRequestPermissions = 376;
        public static final int cameraSnapshotMaxHeight = 377;
        public static final int cameraSnapshotMaxWidth = 378;
        public static final int cameraUseDeviceOrientation = 379;
        public static final int cameraVideoBitRate = 380;
        public static final int cameraVideoCodec = 381;
        public static final int cameraVideoMaxDuration = 382;
        public static final int cameraVideoMaxSize = 383;
        public static final int cameraVideoSizeAspectRatio = 384;
        public static final int cameraVideoSizeBiggest = 385;
        public static final int cameraVideoSizeMaxArea = 386;
        public static final int cameraVideoSizeMaxHeight = 387;
        public static final int cameraVideoSizeMaxWidth = 388;
        public static final int cameraVideoSizeMinArea = 389;
        public static final int cameraVideoSizeMinHeight = 390;
        public static final int cameraVideoSizeMinWidth = 391;
        public static final int cameraVideoSizeSmallest = 392;
        public static final int cameraWhiteBalance = 393;
        public static final int camera_id = 394;
        public static final int captureMode = 395;
        public static final int capture_textColor = 396;
        public static final int cardBackgroundColor = 397;
        public static final int cardCornerRadius = 398;
        public static final int cardElevation = 399;
        public static final int cardForegroundColor = 400;
        public static final int cardMaxElevation = 401;
        public static final int cardPreventCornerOverlap = 402;
        public static final int cardShadowEndColor = 403;
        public static final int cardShadowStartColor = 404;
        public static final int cardUseCompatPadding = 405;
        public static final int cardViewStyle = 406;
        public static final int chainUseRtl = 407;
        public static final int checkboxStyle = 408;
        public static final int checkedButton = 409;
        public static final int checkedChip = 410;
        public static final int checkedIcon = 411;
        public static final int checkedIconEnabled = 412;
        public static final int checkedIconMargin = 413;
        public static final int checkedIconSize = 414;
        public static final int checkedIconTint = 415;
        public static final int checkedIconVisible = 416;
        public static final int checkedTextViewStyle = 417;
        public static final int chipBackgroundColor = 418;
        public static final int chipCornerRadius = 419;
        public static final int chipEndPadding = 420;
        public static final int chipGroupStyle = 421;
        public static final int chipIcon = 422;
        public static final int chipIconEnabled = 423;
        public static final int chipIconSize = 424;
        public static final int chipIconTint = 425;
        public static final int chipIconVisible = 426;
        public static final int chipMinHeight = 427;
        public static final int chipMinTouchTargetSize = 428;
        public static final int chipSpacing = 429;
        public static final int chipSpacingHorizontal = 430;
        public static final int chipSpacingVertical = 431;
        public static final int chipStandaloneStyle = 432;
        public static final int chipStartPadding = 433;
        public static final int chipStrokeColor = 434;
        public static final int chipStrokeWidth = 435;
        public static final int chipStyle = 436;
        public static final int chipSurfaceColor = 437;
        public static final int circleRadius = 438;
        public static final int circularProgressIndicatorStyle = 439;
        public static final int clearTop = 440;
        public static final int clickAction = 441;
        public static final int clockFaceBackgroundColor = 442;
        public static final int clockHandColor = 443;
        public static final int clockIcon = 444;
        public static final int clockNumberTextColor = 445;
        public static final int closeIcon = 446;
        public static final int closeIconEnabled = 447;
        public static final int closeIconEndPadding = 448;
        public static final int closeIconSize = 449;
        public static final int closeIconStartPadding = 450;
        public static final int closeIconTint = 451;
        public static final int closeIconVisible = 452;
        public static final int closeItemLayout = 453;
        public static final int codeBackground = 454;
        public static final int codeLength = 455;
        public static final int codeTextSize = 456;
        public static final int collapseContentDescription = 457;
        public static final int collapseIcon = 458;
        public static final int collapsedSize = 459;
        public static final int collapsedTitleGravity = 460;
        public static final int collapsedTitleTextAppearance = 461;
        public static final int collapsingToolbarLayoutStyle = 462;
        public static final int color = 463;
        public static final int colorAccent = 464;
        public static final int colorBackgroundFloating = 465;
        public static final int colorButtonNormal = 466;
        public static final int colorControlActivated = 467;
        public static final int colorControlHighlight = 468;
        public static final int colorControlNormal = 469;
        public static final int colorError = 470;
        public static final int colorOnBackground = 471;
        public static final int colorOnError = 472;
        public static final int colorOnPrimary = 473;
        public static final int colorOnPrimarySurface = 474;
        public static final int colorOnSecondary = 475;
        public static final int colorOnSurface = 476;
        public static final int colorPrimary = 477;
        public static final int colorPrimaryDark = 478;
        public static final int colorPrimarySurface = 479;
        public static final int colorPrimaryVariant = 480;
        public static final int colorSecondary = 481;
        public static final int colorSecondaryVariant = 482;
        public static final int colorSurface = 483;
        public static final int colorSwitchThumbNormal = 484;
        public static final int commitIcon = 485;
        public static final int constraintSet = 486;
        public static final int constraintSetEnd = 487;
        public static final int constraintSetStart = 488;
        public static final int constraint_referenced_ids = 489;
        public static final int constraints = 490;
        public static final int content = 491;
        public static final int contentDescription = 492;
        public static final int contentInsetEnd = 493;
        public static final int contentInsetEndWithActions = 494;
        public static final int contentInsetLeft = 495;
        public static final int contentInsetRight = 496;
        public static final int contentInsetStart = 497;
        public static final int contentInsetStartWithNavigation = 498;
        public static final int contentPadding = 499;
        public static final int contentPaddingBottom = 500;
        public static final int contentPaddingEnd = 501;
        public static final int contentPaddingLeft = 502;
        public static final int contentPaddingRight = 503;

    /**
     * Second run of the attr class, at 1477 to 1841, written with no spaces around the equals
     * sign. Spacing has no effect on the values.
     */
    public static final int textColorAlertDialogListItem=1477;
    public static final int textColorSearchUrl=1478;
    public static final int textEndPadding=1479;
    public static final int textInputLayoutFocusedRectEnabled=1480;
    public static final int textInputStyle=1481;
    public static final int textIsDisplayable=1482;
    public static final int textLocale=1483;
    public static final int textSize=1484;
    public static final int textStartPadding=1485;
    public static final int theme=1486;
    public static final int themeLineHeight=1487;
    public static final int thickness=1488;
    public static final int thumbColor=1489;
    public static final int thumbElevation=1490;
    public static final int thumbRadius=1491;
    public static final int thumbStrokeColor=1492;
    public static final int thumbStrokeWidth=1493;
    public static final int thumbTextPadding=1494;
    public static final int thumbTint=1495;
    public static final int thumbTintMode=1496;
    public static final int tickColor=1497;
    public static final int tickColorActive=1498;
    public static final int tickColorInactive=1499;
    public static final int tickMark=1500;
    public static final int tickMarkTint=1501;
    public static final int tickMarkTintMode=1502;
    public static final int tickVisible=1503;
    public static final int tileBackgroundColor=1504;
    public static final int timeBgBorderColor=1505;
    public static final int timeBgBorderRadius=1506;
    public static final int timeBgBorderSize=1507;
    public static final int timeBgColor=1508;
    public static final int timeBgDivisionLineColor=1509;
    public static final int timeBgDivisionLineSize=1510;
    public static final int timeBgRadius=1511;
    public static final int timeBgSize=1512;
    public static final int timeTextColor=1513;
    public static final int timeTextSize=1514;
    public static final int tint=1515;
    public static final int tintMode=1516;
    public static final int title=1517;
    public static final int titleEnabled=1518;
    public static final int titleMargin=1519;
    public static final int titleMarginBottom=1520;
    public static final int titleMarginEnd=1521;
    public static final int titleMarginStart=1522;
    public static final int titleMarginTop=1523;
    public static final int titleMargins=1524;
    public static final int titleTextAppearance=1525;
    public static final int titleTextColor=1526;
    public static final int titleTextStyle=1527;
    /**
     * attr.tl_bar_color is 1528, while SegmentTabLayout_tl_bar_color in the styleable class is
     * 10678. The two numbers differ, and neither is computed from the other anywhere in this
     * class.
     */
    public static final int tl_bar_color=1528;
    public static final int tl_bar_stroke_color=1529;
    public static final int tl_bar_stroke_width=1530;
    public static final int tl_divider_color=1531;
    public static final int tl_divider_padding=1532;
    public static final int tl_divider_width=1533;
    public static final int tl_iconGravity=1534;
    public static final int tl_iconHeight=1535;
    public static final int tl_iconMargin=1536;
    public static final int tl_iconVisible=1537;
    public static final int tl_iconWidth=1538;
    public static final int tl_indicator_anim_duration=1539;
    public static final int tl_indicator_anim_enable=1540;
    public static final int tl_indicator_bounce_enable=1541;
    public static final int tl_indicator_color=1542;
    public static final int tl_indicator_corner_radius=1543;
    public static final int tl_indicator_gravity=1544;
    public static final int tl_indicator_height=1545;
    public static final int tl_indicator_margin_bottom=1546;
    public static final int tl_indicator_margin_left=1547;
    public static final int tl_indicator_margin_right=1548;
    public static final int tl_indicator_margin_top=1549;
    public static final int tl_indicator_style=1550;
    public static final int tl_indicator_width=1551;
    public static final int tl_indicator_width_equal_title=1552;
    public static final int tl_tab_padding=1553;
    public static final int tl_tab_space_equal=1554;
    public static final int tl_tab_width=1555;
    public static final int tl_textAllCaps=1556;
    public static final int tl_textBold=1557;
    public static final int tl_textSelectColor=1558;
    public static final int tl_textUnselectColor=1559;
    public static final int tl_textsize=1560;
    public static final int tl_underline_color=1561;
    public static final int tl_underline_gravity=1562;
    public static final int tl_underline_height=1563;
    public static final int toolbar=1564;
    public static final int toolbarId=1565;
    public static final int toolbarNavigationButtonStyle=1566;
    public static final int toolbarStyle=1567;
    public static final int tooltipForegroundColor=1568;
    public static final int tooltipFrameBackground=1569;
    public static final int tooltipStyle=1570;
    public static final int tooltipText=1571;
    public static final int topText=1572;
    public static final int totalSecondsTime=1573;
    public static final int touchAnchorId=1574;
    public static final int touchAnchorSide=1575;
    public static final int touchRegionId=1576;
    public static final int track=1577;
    public static final int trackColor=1578;
    public static final int trackColorActive=1579;
    public static final int trackColorInactive=1580;
    public static final int trackCornerRadius=1581;
    public static final int trackHeight=1582;
    public static final int trackThickness=1583;
    public static final int trackTint=1584;
    public static final int trackTintMode=1585;
    public static final int trans_type=1586;
    public static final int transitionDisable=1587;
    public static final int transitionEasing=1588;
    public static final int transitionFlags=1589;
    public static final int transitionPathRotate=1590;
    public static final int transitionShapeAppearance=1591;
    public static final int triggerId=1592;
    public static final int triggerReceiver=1593;
    public static final int triggerSlack=1594;
    public static final int ttcIndex=1595;
    public static final int tvBorderColor=1596;
    public static final int tvBorderRadius=1597;
    public static final int tvBorderWidth=1598;
    public static final int tvEndColor=1599;
    public static final int tvSolidColor=1600;
    public static final int tvStartColor=1601;
    public static final int txtBgDrableLeft=1602;
    public static final int txtBgDrableRight=1603;
    public static final int txtColorStateListLeft=1604;
    public static final int txtColorStateListRight=1605;
    public static final int ucrop_artv_ratio_title=1606;
    public static final int ucrop_artv_ratio_x=1607;
    public static final int ucrop_artv_ratio_y=1608;
    public static final int ucrop_aspect_ratio_x=1609;
    public static final int ucrop_aspect_ratio_y=1610;
    public static final int ucrop_circle_dimmed_layer=1611;
    public static final int ucrop_dimmed_color=1612;
    public static final int ucrop_frame_color=1613;
    public static final int ucrop_frame_stroke_size=1614;
    public static final int ucrop_grid_color=1615;
    public static final int ucrop_grid_column_count=1616;
    public static final int ucrop_grid_row_count=1617;
    public static final int ucrop_grid_stroke_size=1618;
    public static final int ucrop_show_frame=1619;
    public static final int ucrop_show_grid=1620;
    public static final int ucrop_show_oval_crop_frame=1621;
    public static final int useCompatPadding=1622;
    public static final int useMaterialThemeColors=1623;
    public static final int values=1624;
    public static final int verticalOffset=1625;
    public static final int verticalSpace=1626;
    public static final int vertical_Space=1627;
    public static final int viewInflaterClass=1628;
    public static final int visibilityMode=1629;
    public static final int voiceIcon=1630;
    public static final int warmth=1631;
    public static final int waveDecay=1632;
    public static final int waveOffset=1633;
    public static final int wavePeriod=1634;
    public static final int waveShape=1635;
    public static final int waveVariesBy=1636;
    public static final int windowActionBar=1637;
    public static final int windowActionBarOverlay=1638;
    public static final int windowActionModeOverlay=1639;
    public static final int windowFixedHeightMajor=1640;
    public static final int windowFixedHeightMinor=1641;
    public static final int windowFixedWidthMajor=1642;
    public static final int windowFixedWidthMinor=1643;
    public static final int windowMinWidthMajor=1644;
    public static final int windowMinWidthMinor=1645;
    public static final int windowNoTitle=1646;
    public static final int xOffset=1647;
    public static final int yOffset=1648;
    public static final int yearSelectedStyle=1649;
    public static final int yearStyle=1650;
    public static final int yearTodayStyle=1651;
    public static final int ysf_fntMaxLines=1652;
    public static final int ysf_fntText=1653;
    public static final int ysf_fntTextColor=1654;
    public static final int ysf_fntTextSize=1655;
    public static final int ysf_progress_btn_bg_color=1656;
    public static final int ysf_progress_btn_bg_second_color=1657;
    public static final int ysf_progress_btn_radius=1658;
    public static final int ysf_progress_btn_text_color=1659;
    public static final int ysf_progress_btn_text_covercolor=1660;
    public static final int ysf_siv_border_color=1661;
    public static final int ysf_siv_border_overlay=1662;
    public static final int ysf_siv_border_width=1663;
    public static final int ysf_siv_fill_color=1664;
    public static final int ysf_siv_shape=1665;
    /**
     * The yt_ attrs run 1666 to 1831. yt_radius here is 1771, while the YTRound groups in the
     * styleable class use 11325 to 11365 for the same suffix.
     */
    public static final int yt_alwaysShowRightIcon=1666;
    public static final int yt_backgroundColor=1667;
    public static final int yt_borderColor=1668;
    public static final int yt_borderSpace=1669;
    public static final int yt_borderWidth=1670;
    public static final int yt_bottomShow=1671;
    public static final int yt_bubble_corner_radius=1672;
    public static final int yt_bubble_cursor_position=1673;
    public static final int yt_bubble_half_height_corner=1674;
    public static final int yt_bubble_half_width_corner=1675;
    public static final int yt_bubble_is_gradient_bg=1676;
    public static final int yt_bubble_padding=1677;
    public static final int yt_bubble_shadow_color=1678;
    public static final int yt_bubble_stroke_width=1679;
    public static final int yt_checked=1680;
    public static final int yt_child_radius_enable=1681;
    public static final int yt_columnCount=1682;
    public static final int yt_cornerRadius=1683;
    public static final int yt_dragEdge=1684;
    public static final int yt_dx=1685;
    public static final int yt_dy=1686;
    public static final int yt_editViewBg=1687;
    public static final int yt_enabled=1688;
    public static final int yt_endLineColor=1689;
    public static final int yt_flingVelocity=1690;
    public static final int yt_hint=1691;
    public static final int yt_hintTextColor=1692;
    public static final int yt_holderBackground=1693;
    public static final int yt_holderImage=1694;
    public static final int yt_holderImageSize=1695;
    public static final int yt_imageBorderColor=1696;
    public static final int yt_imageBorderWidth=1697;
    public static final int yt_imageDeleteIcon=1698;
    public static final int yt_imageDeleteIconColor=1699;
    public static final int yt_imageDeleteIconPadding=1700;
    public static final int yt_imageDeleteIconSize=1701;
    public static final int yt_imageRadius=1702;
    public static final int yt_imageShape=1703;
    public static final int yt_imageSize=1704;
    public static final int yt_isRadiusAdjustBounds=1705;
    public static final int yt_isShowShadow=1706;
    public static final int yt_isStaticMode=1707;
    public static final int yt_isSym=1708;
    public static final int yt_itemSpace=1709;
    public static final int yt_layout=1710;
    public static final int yt_leftIcon=1711;
    public static final int yt_leftIconMarginLeft=1712;
    public static final int yt_leftIconSize=1713;
    public static final int yt_leftIcon_color=1714;
    public static final int yt_leftShow=1715;
    public static final int yt_left_icon_text=1716;
    public static final int yt_left_icon_text_color=1717;
    public static final int yt_left_icon_text_size=1718;
    public static final int yt_left_imageview=1719;
    public static final int yt_left_text1=1720;
    public static final int yt_left_text1_color=1721;
    public static final int yt_left_text1_size=1722;
    public static final int yt_left_text1_style=1723;
    public static final int yt_left_text2=1724;
    public static final int yt_left_text2_color=1725;
    public static final int yt_left_text2_size=1726;
    public static final int yt_left_text2_style=1727;
    public static final int yt_left_text3=1728;
    public static final int yt_left_text3_color=1729;
    public static final int yt_left_text3_size=1730;
    public static final int yt_left_text3_style=1731;
    public static final int yt_lineOrientation=1732;
    public static final int yt_linePadding=1733;
    public static final int yt_lineStyle=1734;
    public static final int yt_lineStyleDashGap=1735;
    public static final int yt_lineStyleDashLength=1736;
    public static final int yt_lineWidth=1737;
    public static final int yt_list_item_layout=1738;
    public static final int yt_marker=1739;
    public static final int yt_markerPosition=1740;
    public static final int yt_markerSize=1741;
    public static final int yt_marker_color=1742;
    public static final int yt_marker_start_margin=1743;
    public static final int yt_marker_text=1744;
    public static final int yt_marker_text_color=1745;
    public static final int yt_marker_text_size=1746;
    public static final int yt_maxCount=1747;
    public static final int yt_maxInput=1748;
    public static final int yt_maxInputLength=1749;
    public static final int yt_maxInputTextSize=1750;
    public static final int yt_maxInputVisible=1751;
    public static final int yt_middleBg=1752;
    public static final int yt_middleTxtPaddingLR=1753;
    public static final int yt_middleTxtSize=1754;
    public static final int yt_middleWidth=1755;
    public static final int yt_minDistRequestDisallowParent=1756;
    public static final int yt_minusString=1757;
    public static final int yt_mode=1758;
    public static final int yt_navbar_layout=1759;
    public static final int yt_plusMinusPaddingLR=1760;
    public static final int yt_plusMinusTxtSize=1761;
    public static final int yt_plusString=1762;
    public static final int yt_queryBackgroundBorderColor=1763;
    public static final int yt_queryBackgroundBorderWidth=1764;
    public static final int yt_queryBackgroundColor=1765;
    public static final int yt_queryBackgroundIsRadiusAdjustBounds=1766;
    public static final int yt_queryBackgroundRadius=1767;
    public static final int yt_queryHeight=1768;
    public static final int yt_queryHint=1769;
    public static final int yt_queryMarginHorizontal=1770;
    public static final int yt_radius=1771;
    public static final int yt_radiusBottomLeft=1772;
    public static final int yt_radiusBottomRight=1773;
    public static final int yt_radiusTopLeft=1774;
    public static final int yt_radiusTopRight=1775;
    public static final int yt_rightIcon=1776;
    public static final int yt_rightIconMarginRight=1777;
    public static final int yt_rightIconSize=1778;
    public static final int yt_rightIcon_color=1779;
    public static final int yt_rightShow=1780;
    public static final int yt_right_icon_text=1781;
    public static final int yt_right_icon_text_color=1782;
    public static final int yt_right_icon_text_size=1783;
    public static final int yt_right_text=1784;
    public static final int yt_right_text_color=1785;
    public static final int yt_right_text_size=1786;
    public static final int yt_right_text_style=1787;
    public static final int yt_searchButtonBackgroundBorderColor=1788;
    public static final int yt_searchButtonBackgroundBorderWidth=1789;
    public static final int yt_searchButtonBackgroundColor=1790;
    public static final int yt_searchButtonBackgroundIsRadiusAdjustBounds=1791;
    public static final int yt_searchButtonBackgroundRadius=1792;
    public static final int yt_searchButtonMarginLeft=1793;
    public static final int yt_searchButtonMarginVertical=1794;
    public static final int yt_searchButtonPaddingHorizontal=1795;
    public static final int yt_searchButtonPaddingVertical=1796;
    public static final int yt_searchButtonText=1797;
    public static final int yt_searchButtonTextColor=1798;
    public static final int yt_selectorMode=1799;
    public static final int yt_shadowBackColor=1800;
    public static final int yt_shadowBackColorClicked=1801;
    public static final int yt_shadowColor=1802;
    public static final int yt_shadowLimit=1803;
    public static final int yt_showSearchButton=1804;
    public static final int yt_show_bottom_line=1805;
    public static final int yt_show_bottom_line_margin=1806;
    public static final int yt_show_card_bg=1807;
    public static final int yt_show_right_arrow=1808;
    public static final int yt_show_right_switch=1809;
    public static final int yt_startLineColor=1810;
    public static final int yt_switch_on=1811;
    public static final int yt_tagBorderColor=1812;
    public static final int yt_tagBorderRadius=1813;
    public static final int yt_tagIsChecked=1814;
    public static final int yt_tagIsInvalid=1815;
    public static final int yt_tagNomalColor=1816;
    public static final int yt_tagSelectColor=1817;
    public static final int yt_tagViewBorderColor=1818;
    public static final int yt_tagViewRadius=1819;
    public static final int yt_tagViewSolid=1820;
    public static final int yt_textColor=1821;
    public static final int yt_textSize=1822;
    public static final int yt_topShow=1823;
    public static final int yt_txtBgDrawableLeft=1824;
    public static final int yt_txtBgDrawableRight=1825;
    public static final int yt_txtColorStateListLeft=1826;
    public static final int yt_txtColorStateListMiddle=1827;
    public static final int yt_txtColorStateListRight=1828;
    public static final int yt_verticalDividerColor=1829;
    public static final int yt_verticalDividerVisibility=1830;
    public static final int yt_verticalDividerWidth=1831;
    public static final int zoomEnabled=1832;
    /**
     * The class ends at 1841. The bool class takes up the numbering at 1842.
     */
    public static final int zxing_framing_rect_height=1833;
    public static final int zxing_framing_rect_width=1834;
    public static final int zxing_possible_result_points=1835;
    public static final int zxing_preview_scaling_strategy=1836;
    public static final int zxing_result_view=1837;
    public static final int zxing_scanner_layout=1838;
    public static final int zxing_use_texture_view=1839;
    public static final int zxing_viewfinder_laser=1840;
    public static final int zxing_viewfinder_mask=1841;
    }

  /**
   * The anim class holds 84 constants, 1 to 84, the lowest values in the file. The attr class
   * continues at 85.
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
    /**
     * The twelve btn_checkbox and btn_radio animation members take 27 to 38, grouped by name
     * rather than by any order of use.
     */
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
    public static final int empty=46;
    public static final int fade_in=47;
    public static final int fade_in_150=48;
    public static final int fade_out=49;
    public static final int fade_out_150=50;
    /**
     * The seven fragment_ animations fill 51 to 57. fragment_fast_out_extra_slow_in (55) sorts
     * between fragment_fade_exit (54) and fragment_open_enter (56).
     */
    public static final int fragment_close_enter=51;
    public static final int fragment_close_exit=52;
    public static final int fragment_fade_enter=53;
    public static final int fragment_fade_exit=54;
    public static final int fragment_fast_out_extra_slow_in=55;
    public static final int fragment_open_enter=56;
    public static final int fragment_open_exit=57;
    public static final int in_fade=58;
    public static final int mtrl_bottom_sheet_slide_in=59;
    public static final int mtrl_bottom_sheet_slide_out=60;
    public static final int mtrl_card_lowers_interpolator=61;
    public static final int out_fade=62;
    public static final int pickerview_dialog_scale_in=63;
    public static final int pickerview_dialog_scale_out=64;
    public static final int pickerview_slide_in_bottom=65;
    public static final int pickerview_slide_out_bottom=66;
    public static final int popumenu_animation_hide=67;
    public static final int popumenu_animation_show=68;
    public static final int slide_in_bottom=69;
    public static final int slide_in_bottom_linear=70;
    public static final int slide_out_bottom=71;
    public static final int slide_out_bottom_linear=72;
    public static final int tooltip_enter=73;
    public static final int tooltip_exit=74;
    public static final int ucrop_loader_circle_path=75;
    public static final int ucrop_loader_circle_scale=76;
    public static final int view_speed_hide=77;
    public static final int view_speed_show=78;
    public static final int web_pic_select_dialog_anim_enterin=79;
    public static final int web_pic_select_dialog_anim_enterout=80;
    public static final int ysf_anim_popup_in=81;
    public static final int ysf_anim_popup_out=82;
    /**
     * The two ytui_ animations, 83 and 84, close the anim class and give the highest value it
     * holds.
     */
    public static final int ytui_anim_popu_enterin=83;
    public static final int ytui_anim_popu_enterout=84;
  }
}
