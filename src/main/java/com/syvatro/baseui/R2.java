/*
 * Holds named int constants and nothing else: the outer class and its nested static classes
 * styleable, style, id, drawable, attr and anim declare only public static final int fields, with
 * no methods, no instance state and no call order to respect. Each field is a compile-time
 * constant, so javac copies its number into every class that reads it, and a changed value reaches
 * callers only when they are recompiled. Within one nested class the numbers mostly climb by one
 * from field to field. Some stretches are written in decimal and others in hexadecimal, and the
 * same trailing name often appears in several groups with different numbers.
 */
package com.syvatro.baseui;

/**
 * Declared final, so no class can extend it. It has no fields or methods of its own, so every use
 * names one of the nested classes, as in R2.styleable.ActionBar_title or R2.anim.fade_in.
 */
public final class R2 {

    /**
     * Nested static holder whose numbers start at 8672 and rise to 0x2bc0, which is 11200. The
     * decimal stretch hands over to hexadecimal without a break:
     * BottomSheetBehavior_Layout_behavior_hideable is 9002, and the next field,
     * behavior_peekHeight, is 0x232b, which is 9003. Read the two notations as one sequence when
     * checking order.
     */
    public static final class styleable {


        /**
         * This pair opens the class with 8672 and 8673, the lowest values in the styleable group.
         * Because they are static final ints, a switch may use them as case labels, and the
         * compiler rejects a switch that lists two labels with the same value.
         */
        public static final int AVLoadingIndicatorView_indicator = 8672;


        /**
         * Follows the field above at 8673. The suffix indicator_color also appears in
         * CommonTabLayout_tl_indicator_color at 0x23dc (9180), so the trailing words alone do not
         * identify a field. The whole name picks the number.
         */
        public static final int AVLoadingIndicatorView_indicator_color = 8673;


        /**
         * Declared before every ActionBar_ field but numbered after all of them.
         * ActionBar_titleTextStyle is 8702 and this is 8703, and
         * ActionMenuItemView_android_minWidth then takes 8704. Reading the fields top to bottom
         * therefore does not give rising values here, so look fields up by name and not by
         * position.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8703;


        /**
         * First of the ActionBar_ run, which goes from 8674 up to 8702 in steps of one, 29 fields
         * in all. Other groups reuse the same suffixes. For example, Toolbar_contentInsetEnd is
         * 0x29ca, which is 10698, while ActionBar_contentInsetEnd below is 8677.
         */
        public static final int ActionBar_background = 8674;


        public static final int ActionBar_backgroundSplit = 8675;


        public static final int ActionBar_backgroundStacked = 8676;


        /**
         * The four contentInset values here are 8677 to 8682 counting the WithActions and
         * WithNavigation forms, and they sit in name order: End, EndWithActions, Left, Right,
         * Start, StartWithNavigation. Toolbar_ declares the same six suffixes at 0x29ca to 0x29cf,
         * which is 10698 to 10703.
         */
        public static final int ActionBar_contentInsetEnd = 8677;


        public static final int ActionBar_contentInsetEndWithActions = 8678;


        public static final int ActionBar_contentInsetLeft = 8679;


        public static final int ActionBar_contentInsetRight = 8680;


        public static final int ActionBar_contentInsetStart = 8681;


        public static final int ActionBar_contentInsetStartWithNavigation = 8682;


        public static final int ActionBar_customNavigationLayout = 8683;


        public static final int ActionBar_displayOptions = 8684;


        public static final int ActionBar_divider = 8685;


        /**
         * The suffix elevation occurs in many groups, each with its own number. Here it is 8686,
         * while AppBarLayout_elevation is 8760, BottomAppBar_elevation is 8974,
         * BottomNavigationView_elevation is 8985, MaterialButton_elevation is 9945 and
         * NavigationView_elevation is 10123. Passing one of these where another is expected still
         * compiles, because all are plain int.
         */
        public static final int ActionBar_elevation = 8686;


        public static final int ActionBar_height = 8687;


        public static final int ActionBar_hideOnContentScroll = 8688;


        public static final int ActionBar_homeAsUpIndicator = 8689;


        public static final int ActionBar_homeLayout = 8690;


        public static final int ActionBar_icon = 8691;


        public static final int ActionBar_indeterminateProgressStyle = 8692;


        public static final int ActionBar_itemPadding = 8693;


        public static final int ActionBar_logo = 8694;


        public static final int ActionBar_navigationMode = 8695;


        /**
         * popupTheme is 8696 in this group. Spinner_popupTheme is 0x28a9, which is 10409, and
         * Toolbar_popupTheme is 0x29d6, which is 10710. The compiler gives no help in telling them
         * apart, since the type is int in every case.
         */
        public static final int ActionBar_popupTheme = 8696;


        public static final int ActionBar_progressBarPadding = 8697;


        public static final int ActionBar_progressBarStyle = 8698;


        public static final int ActionBar_subtitle = 8699;


        public static final int ActionBar_subtitleTextStyle = 8700;


        public static final int ActionBar_title = 8701;


        /**
         * Last ActionBar_ value at 8702. The next number, 8703, belongs to
         * ActionBarLayout_android_layout_gravity, which is declared further up.
         */
        public static final int ActionBar_titleTextStyle = 8702;


        /**
         * Takes 8704, directly after the 8703 held by ActionBarLayout_android_layout_gravity. Its
         * suffix android_minWidth also appears as CardView_android_minWidth at 0x2347 (9031) and
         * ConstraintLayout_Layout_android_minWidth at 0x246b (9323).
         */
        public static final int ActionMenuItemView_android_minWidth = 8704;


        /**
         * ActionMode_ runs from 8705 to 8710, six fields. background, backgroundSplit, height,
         * subtitleTextStyle and titleTextStyle repeat ActionBar_ suffixes, but each has a
         * different value: ActionBar_height is 8687 and ActionMode_height is 8708.
         */
        public static final int ActionMode_background = 8705;


        public static final int ActionMode_backgroundSplit = 8706;


        public static final int ActionMode_closeItemLayout = 8707;


        public static final int ActionMode_height = 8708;


        public static final int ActionMode_subtitleTextStyle = 8709;


        public static final int ActionMode_titleTextStyle = 8710;


        /**
         * ActivityChooserView_ uses 8711 and 8712, ActivityFilter_ uses 8713 and 8714, and
         * ActivityRule_alwaysExpand uses 8715. Each group stays contiguous with the next.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8711;


        public static final int ActivityChooserView_initialActivityCount = 8712;


        /**
         * ActivityFilter_activityName here is 8714. The similar names
         * SplitPairFilter_primaryActivityName and SplitPairFilter_secondaryActivityName are 0x28aa
         * and 0x28ac, that is 10410 and 10412, so a near-identical suffix does not share a value.
         */
        public static final int ActivityFilter_activityAction = 8713;


        public static final int ActivityFilter_activityName = 8714;


        public static final int ActivityRule_alwaysExpand = 8715;


        /**
         * AlertDialog_ fills 8716 to 8723, eight fields. The android_layout field comes first
         * because its name sorts first within this group.
         */
        public static final int AlertDialog_android_layout = 8716;


        public static final int AlertDialog_buttonIconDimen = 8717;


        public static final int AlertDialog_buttonPanelSideLayout = 8718;


        public static final int AlertDialog_listItemLayout = 8719;


        public static final int AlertDialog_listLayout = 8720;


        public static final int AlertDialog_multiChoiceItemLayout = 8721;


        public static final int AlertDialog_showTitle = 8722;


        public static final int AlertDialog_singleChoiceItemLayout = 8723;


        /**
         * AliasDividerView_ holds 8724 to 8728. The five suffixes all begin with alias_, and
         * nothing outside this group in the shown class shares that prefix.
         */
        public static final int AliasDividerView_alias_color = 8724;


        public static final int AliasDividerView_alias_divider_padding = 8725;


        public static final int AliasDividerView_alias_gravity = 8726;


        public static final int AliasDividerView_alias_orientation = 8727;


        public static final int AliasDividerView_alias_radius = 8728;


        /**
         * AngleLayout_ covers 8729 to 8744, sixteen fields in a row. The name angelPosition is
         * used exactly as written. Its neighbour angleHeight is a different constant, 8730.
         */
        public static final int AngleLayout_angelPosition = 8729;


        public static final int AngleLayout_angleHeight = 8730;


        public static final int AngleLayout_angleWidth = 8731;


        public static final int AngleLayout_contourColor = 8732;


        public static final int AngleLayout_contourWidth = 8733;


        public static final int AngleLayout_endColor = 8734;


        public static final int AngleLayout_paintColor = 8735;


        public static final int AngleLayout_paintStyle = 8736;


        public static final int AngleLayout_paintWidth = 8737;


        public static final int AngleLayout_radius = 8738;


        /**
         * AngleLayout_shadowColor is 8739, shadowX is 8740 and shadowY is 8741. BubbleLayout_
         * declares shadowColor, shadowX and shadowY again at 0x2338, 0x233a and 0x233b, that is
         * 9016, 9018 and 9019, so the same word means a different number in each group.
         */
        public static final int AngleLayout_shadowColor = 8739;


        public static final int AngleLayout_shadowX = 8740;


        public static final int AngleLayout_shadowY = 8741;


        public static final int AngleLayout_startColor = 8742;


        public static final int AngleLayout_xOffset = 8743;


        public static final int AngleLayout_yOffset = 8744;


        /**
         * AnimatedStateListDrawableCompat_ takes 8745 to 8750. The same six android_ suffixes
         * appear in StateListDrawable_ at 0x28c2 to 0x28c7, which is 10434 to 10439, so the two
         * groups are parallel in names but never in values.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8745;


        public static final int AnimatedStateListDrawableCompat_android_dither = 8746;


        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8747;


        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8748;


        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8749;


        public static final int AnimatedStateListDrawableCompat_android_visible = 8750;


        /**
         * AnimatedStateListDrawableItem_ uses 8751 and 8752. The drawable suffix also appears in
         * StateListDrawableItem_android_drawable at 0x28c8, which is 10440.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 8751;


        public static final int AnimatedStateListDrawableItem_android_id = 8752;


        /**
         * AnimatedStateListDrawableTransition_ takes 8753 to 8756 for drawable, fromId, reversible
         * and toId, still in steps of one after the Item pair.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8753;


        public static final int AnimatedStateListDrawableTransition_android_fromId = 8754;


        public static final int AnimatedStateListDrawableTransition_android_reversible = 8755;


        public static final int AnimatedStateListDrawableTransition_android_toId = 8756;


        /**
         * AppBarLayout_ runs from 8757 to 8764. The AppBarLayoutStates_ fields that follow take
         * 8765 to 8768, and AppBarLayout_Layout_ comes only after them at 8769.
         */
        public static final int AppBarLayout_android_background = 8757;


        public static final int AppBarLayout_android_keyboardNavigationCluster = 8758;


        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8759;


        public static final int AppBarLayout_elevation = 8760;


        public static final int AppBarLayout_expanded = 8761;


        public static final int AppBarLayout_liftOnScroll = 8762;


        public static final int AppBarLayout_liftOnScrollTargetViewId = 8763;


        public static final int AppBarLayout_statusBarForeground = 8764;


        /**
         * AppBarLayoutStates_ takes 8765 to 8768. Its name sorts after AppBarLayout_ but before
         * AppBarLayout_Layout_ in numbering, so the 8769 and 8770 below come after this group even
         * though their names share the AppBarLayout_ start.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8765;


        public static final int AppBarLayoutStates_state_collapsible = 8766;


        public static final int AppBarLayoutStates_state_liftable = 8767;


        public static final int AppBarLayoutStates_state_lifted = 8768;


        /**
         * AppBarLayout_Layout_layout_scrollFlags is 8769 and scrollInterpolator is 8770. The
         * repeated word layout appears twice in the name by design of the group, and the field is
         * still an ordinary int like its neighbours.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8769;


        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8770;


        /**
         * AppCompatImageView_ holds 8771 to 8774. tint and tintMode also exist in attr as 0x5ae
         * and 0x5af, that is 1454 and 1455, which are far from these values.
         */
        public static final int AppCompatImageView_android_src = 8771;


        public static final int AppCompatImageView_srcCompat = 8772;


        public static final int AppCompatImageView_tint = 8773;


        public static final int AppCompatImageView_tintMode = 8774;


        /**
         * AppCompatSeekBar_ fills 8775 to 8778. tickMark, tickMarkTint and tickMarkTintMode
         * reappear in attr at 0x59f to 0x5a1, that is 1439 to 1441.
         */
        public static final int AppCompatSeekBar_android_thumb = 8775;


        public static final int AppCompatSeekBar_tickMark = 8776;


        public static final int AppCompatSeekBar_tickMarkTint = 8777;


        public static final int AppCompatSeekBar_tickMarkTintMode = 8778;


        /**
         * AppCompatTextHelper_ takes 8779 to 8785. Its last field, android_textAppearance at 8785,
         * is one below AppCompatTextView_android_textAppearance at 8786. The two are adjacent
         * numbers in different groups, not one value shared.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 8779;


        public static final int AppCompatTextHelper_android_drawableEnd = 8780;


        public static final int AppCompatTextHelper_android_drawableLeft = 8781;


        public static final int AppCompatTextHelper_android_drawableRight = 8782;


        public static final int AppCompatTextHelper_android_drawableStart = 8783;


        public static final int AppCompatTextHelper_android_drawableTop = 8784;


        public static final int AppCompatTextHelper_android_textAppearance = 8785;


        /**
         * AppCompatTextView_ runs from 8786 to 8806, twenty-one fields. textLocale here is 8806,
         * while TextAppearance_textLocale is 0x2915, which is 10517, and attr textLocale is 0x58e,
         * which is 1422.
         */
        public static final int AppCompatTextView_android_textAppearance = 8786;


        public static final int AppCompatTextView_autoSizeMaxTextSize = 8787;


        public static final int AppCompatTextView_autoSizeMinTextSize = 8788;


        public static final int AppCompatTextView_autoSizePresetSizes = 8789;


        public static final int AppCompatTextView_autoSizeStepGranularity = 8790;


        public static final int AppCompatTextView_autoSizeTextType = 8791;


        public static final int AppCompatTextView_drawableBottomCompat = 8792;


        public static final int AppCompatTextView_drawableEndCompat = 8793;


        public static final int AppCompatTextView_drawableLeftCompat = 8794;


        public static final int AppCompatTextView_drawableRightCompat = 8795;


        public static final int AppCompatTextView_drawableStartCompat = 8796;


        public static final int AppCompatTextView_drawableTint = 8797;


        public static final int AppCompatTextView_drawableTintMode = 8798;


        public static final int AppCompatTextView_drawableTopCompat = 8799;


        public static final int AppCompatTextView_firstBaselineToTopHeight = 8800;


        public static final int AppCompatTextView_fontFamily = 8801;


        public static final int AppCompatTextView_fontVariationSettings = 8802;


        public static final int AppCompatTextView_lastBaselineToBottomHeight = 8803;


        /**
         * AppCompatTextView_lineHeight is 8804. MaterialTextAppearance_lineHeight is 10032 and
         * MaterialTextView_lineHeight is 10035, and both of those groups also carry a separate
         * android_lineHeight. Four different constants end in lineHeight.
         */
        public static final int AppCompatTextView_lineHeight = 8804;


        public static final int AppCompatTextView_textAllCaps = 8805;


        public static final int AppCompatTextView_textLocale = 8806;


        /**
         * AppCompatTheme_ is the longest decimal run: 8807 to 8933, 127 fields counted both by
         * value and by declaration. Theme_ declares many of the same suffixes far later, for
         * instance Theme_actionBarDivider at 0x2956, which is 10582, against 8807 here.
         */
        public static final int AppCompatTheme_actionBarDivider = 8807;


        public static final int AppCompatTheme_actionBarItemBackground = 8808;


        public static final int AppCompatTheme_actionBarPopupTheme = 8809;


        public static final int AppCompatTheme_actionBarSize = 8810;


        public static final int AppCompatTheme_actionBarSplitStyle = 8811;


        public static final int AppCompatTheme_actionBarStyle = 8812;


        public static final int AppCompatTheme_actionBarTabBarStyle = 8813;


        public static final int AppCompatTheme_actionBarTabStyle = 8814;


        public static final int AppCompatTheme_actionBarTabTextStyle = 8815;


        public static final int AppCompatTheme_actionBarTheme = 8816;


        public static final int AppCompatTheme_actionBarWidgetTheme = 8817;


        public static final int AppCompatTheme_actionButtonStyle = 8818;


        public static final int AppCompatTheme_actionDropDownStyle = 8819;


        public static final int AppCompatTheme_actionMenuTextAppearance = 8820;


        public static final int AppCompatTheme_actionMenuTextColor = 8821;


        public static final int AppCompatTheme_actionModeBackground = 8822;


        public static final int AppCompatTheme_actionModeCloseButtonStyle = 8823;


        public static final int AppCompatTheme_actionModeCloseContentDescription = 8824;


        public static final int AppCompatTheme_actionModeCloseDrawable = 8825;


        public static final int AppCompatTheme_actionModeCopyDrawable = 8826;


        public static final int AppCompatTheme_actionModeCutDrawable = 8827;


        public static final int AppCompatTheme_actionModeFindDrawable = 8828;


        public static final int AppCompatTheme_actionModePasteDrawable = 8829;


        public static final int AppCompatTheme_actionModePopupWindowStyle = 8830;


        public static final int AppCompatTheme_actionModeSelectAllDrawable = 8831;


        public static final int AppCompatTheme_actionModeShareDrawable = 8832;


        public static final int AppCompatTheme_actionModeSplitBackground = 8833;


        public static final int AppCompatTheme_actionModeStyle = 8834;


        public static final int AppCompatTheme_actionModeTheme = 8835;


        public static final int AppCompatTheme_actionModeWebSearchDrawable = 8836;


        public static final int AppCompatTheme_actionOverflowButtonStyle = 8837;


        public static final int AppCompatTheme_actionOverflowMenuStyle = 8838;


        public static final int AppCompatTheme_activityChooserViewStyle = 8839;


        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8840;


        public static final int AppCompatTheme_alertDialogCenterButtons = 8841;


        public static final int AppCompatTheme_alertDialogStyle = 8842;


        public static final int AppCompatTheme_alertDialogTheme = 8843;


        /**
         * The android_ fields sit inside the AppCompatTheme_ run at 8844 and 8845 rather than in a
         * block of their own. Their place follows the name ordering of the group, so searching by
         * prefix alone will not find them together with other android_ fields.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 8844;


        public static final int AppCompatTheme_android_windowIsFloating = 8845;


        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8846;


        public static final int AppCompatTheme_borderlessButtonStyle = 8847;


        public static final int AppCompatTheme_buttonBarButtonStyle = 8848;


        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8849;


        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8850;


        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8851;


        public static final int AppCompatTheme_buttonBarStyle = 8852;


        public static final int AppCompatTheme_buttonStyle = 8853;


        public static final int AppCompatTheme_buttonStyleSmall = 8854;


        public static final int AppCompatTheme_checkboxStyle = 8855;


        public static final int AppCompatTheme_checkedTextViewStyle = 8856;


        /**
         * colorAccent is 8857 here. MaterialComponentsTheme_colorAccent is 9999 and
         * Theme_colorAccent is 0x2986, which is 10630. These are three separate numbers for one
         * suffix.
         */
        public static final int AppCompatTheme_colorAccent = 8857;


        public static final int AppCompatTheme_colorBackgroundFloating = 8858;


        public static final int AppCompatTheme_colorButtonNormal = 8859;


        public static final int AppCompatTheme_colorControlActivated = 8860;


        public static final int AppCompatTheme_colorControlHighlight = 8861;


        public static final int AppCompatTheme_colorControlNormal = 8862;


        /**
         * colorError, at 8863, has no Theme_ counterpart among the Theme_ fields, which jump from
         * colorControlNormal at 0x298a to colorPrimary at 0x298b. The two theme groups do not
         * declare identical suffix lists, so they cannot be mapped one to one by position.
         */
        public static final int AppCompatTheme_colorError = 8863;


        public static final int AppCompatTheme_colorPrimary = 8864;


        public static final int AppCompatTheme_colorPrimaryDark = 8865;


        public static final int AppCompatTheme_colorSwitchThumbNormal = 8866;


        public static final int AppCompatTheme_controlBackground = 8867;


        /**
         * dialogCornerRadius is 8868 and has no Theme_ counterpart either.
         * Theme_dialogPreferredPadding sits at 0x298f (10639), directly after
         * Theme_controlBackground at 0x298e.
         */
        public static final int AppCompatTheme_dialogCornerRadius = 8868;


        public static final int AppCompatTheme_dialogPreferredPadding = 8869;


        public static final int AppCompatTheme_dialogTheme = 8870;


        public static final int AppCompatTheme_dividerHorizontal = 8871;


        public static final int AppCompatTheme_dividerVertical = 8872;


        public static final int AppCompatTheme_dropDownListViewStyle = 8873;


        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8874;


        public static final int AppCompatTheme_editTextBackground = 8875;


        public static final int AppCompatTheme_editTextColor = 8876;


        public static final int AppCompatTheme_editTextStyle = 8877;


        public static final int AppCompatTheme_homeAsUpIndicator = 8878;


        public static final int AppCompatTheme_imageButtonStyle = 8879;


        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8880;


        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8881;


        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8882;


        public static final int AppCompatTheme_listDividerAlertDialog = 8883;


        public static final int AppCompatTheme_listMenuViewStyle = 8884;


        public static final int AppCompatTheme_listPopupWindowStyle = 8885;


        public static final int AppCompatTheme_listPreferredItemHeight = 8886;


        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8887;


        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8888;


        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8889;


        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8890;


        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8891;


        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8892;


        public static final int AppCompatTheme_panelBackground = 8893;


        public static final int AppCompatTheme_panelMenuListTheme = 8894;


        public static final int AppCompatTheme_panelMenuListWidth = 8895;


        public static final int AppCompatTheme_popupMenuStyle = 8896;


        public static final int AppCompatTheme_popupWindowStyle = 8897;


        public static final int AppCompatTheme_radioButtonStyle = 8898;


        public static final int AppCompatTheme_ratingBarStyle = 8899;


        public static final int AppCompatTheme_ratingBarStyleIndicator = 8900;


        public static final int AppCompatTheme_ratingBarStyleSmall = 8901;


        public static final int AppCompatTheme_searchViewStyle = 8902;


        public static final int AppCompatTheme_seekBarStyle = 8903;


        public static final int AppCompatTheme_selectableItemBackground = 8904;


        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8905;


        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8906;


        public static final int AppCompatTheme_spinnerStyle = 8907;


        public static final int AppCompatTheme_switchStyle = 8908;


        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8909;


        public static final int AppCompatTheme_textAppearanceListItem = 8910;


        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8911;


        public static final int AppCompatTheme_textAppearanceListItemSmall = 8912;


        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8913;


        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8914;


        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8915;


        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8916;


        public static final int AppCompatTheme_textColorAlertDialogListItem = 8917;


        public static final int AppCompatTheme_textColorSearchUrl = 8918;


        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8919;


        public static final int AppCompatTheme_toolbarStyle = 8920;


        public static final int AppCompatTheme_tooltipForegroundColor = 8921;


        public static final int AppCompatTheme_tooltipFrameBackground = 8922;


        /**
         * viewInflaterClass is 8923. attr viewInflaterClass is 0x61f, which is 1567. Because both
         * are int, a mix-up between R2.styleable and R2.attr compiles silently.
         */
        public static final int AppCompatTheme_viewInflaterClass = 8923;


        public static final int AppCompatTheme_windowActionBar = 8924;


        public static final int AppCompatTheme_windowActionBarOverlay = 8925;


        public static final int AppCompatTheme_windowActionModeOverlay = 8926;


        public static final int AppCompatTheme_windowFixedHeightMajor = 8927;


        public static final int AppCompatTheme_windowFixedHeightMinor = 8928;


        public static final int AppCompatTheme_windowFixedWidthMajor = 8929;


        public static final int AppCompatTheme_windowFixedWidthMinor = 8930;


        public static final int AppCompatTheme_windowMinWidthMajor = 8931;


        public static final int AppCompatTheme_windowMinWidthMinor = 8932;


        /**
         * windowNoTitle closes AppCompatTheme_ at 8933. Theme_windowNoTitle is 0x29c1, which is
         * 10689, and attr windowNoTitle is 0x631, which is 1585.
         */
        public static final int AppCompatTheme_windowNoTitle = 8933;


        /**
         * AutoScaleTextView_ holds 8934 and 8935, for maxTextSize and minTextSize, in that order,
         * because max sorts before min.
         */
        public static final int AutoScaleTextView_maxTextSize = 8934;


        public static final int AutoScaleTextView_minTextSize = 8935;


        /**
         * AutoWrapLinearLayout_ takes 8936 to 8939. The name grivate is used exactly as written.
         * vertical_Space at 8939 matches attr vertical_Space at 0x61e (1566), and attr also has a
         * separate verticalSpace at 0x61d.
         */
        public static final int AutoWrapLinearLayout_grivate = 8936;


        public static final int AutoWrapLinearLayout_horizontal_Space = 8937;


        public static final int AutoWrapLinearLayout_isFull = 8938;


        public static final int AutoWrapLinearLayout_vertical_Space = 8939;


        /**
         * Badge_ runs from 8940 to 8946. verticalOffset here is 8946, while attr verticalOffset is
         * 0x61c, which is 1564.
         */
        public static final int Badge_backgroundColor = 8940;


        public static final int Badge_badgeGravity = 8941;


        public static final int Badge_badgeTextColor = 8942;


        public static final int Badge_horizontalOffset = 8943;


        public static final int Badge_maxCharacterCount = 8944;


        public static final int Badge_number = 8945;


        public static final int Badge_verticalOffset = 8946;


        /**
         * BallPulseFooter_ fills 8947 to 8949. srlClassicsSpinnerStyle here is 8948,
         * ClassicsFooter_srlClassicsSpinnerStyle is 0x238f (9103) and
         * ClassicsHeader_srlClassicsSpinnerStyle is 0x23a1 (9121), so three groups each own a
         * number for that suffix.
         */
        public static final int BallPulseFooter_srlAnimatingColor = 8947;


        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 8948;


        public static final int BallPulseFooter_srlNormalColor = 8949;


        /**
         * Banner2_ holds 8950 and 8951 for ratio and side. The digit in the group name has no link
         * to these values.
         */
        public static final int Banner2_ratio = 8950;


        public static final int Banner2_side = 8951;


        /**
         * BaseProgressIndicator_ takes 8952 to 8960. trackColor here is 8959 minus one, that is
         * 8958, and Slider_trackColor is 10326, so the suffix carries no fixed number.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 8952;


        public static final int BaseProgressIndicator_hideAnimationBehavior = 8953;


        public static final int BaseProgressIndicator_indicatorColor = 8954;


        public static final int BaseProgressIndicator_minHideDelay = 8955;


        public static final int BaseProgressIndicator_showAnimationBehavior = 8956;


        public static final int BaseProgressIndicator_showDelay = 8957;


        public static final int BaseProgressIndicator_trackColor = 8958;


        public static final int BaseProgressIndicator_trackCornerRadius = 8959;


        public static final int BaseProgressIndicator_trackThickness = 8960;


        /**
         * BezierRadarHeader_ uses 8961 to 8963. Its srlAccentColor at 8961 and srlPrimaryColor at
         * 8963 differ from SmartRefreshLayout_srlAccentColor (10357) and
         * SmartRefreshLayout_srlPrimaryColor (0x2896, 10390).
         */
        public static final int BezierRadarHeader_srlAccentColor = 8961;


        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 8962;


        public static final int BezierRadarHeader_srlPrimaryColor = 8963;


        /**
         * BorderTextView_ holds 8964 to 8972. The tv-prefixed fields have attr twins: attr
         * tvBorderColor is 0x5ff, which is 1535, while BorderTextView_tvBorderColor is 8967.
         */
        public static final int BorderTextView_dashGap = 8964;


        public static final int BorderTextView_dashWidth = 8965;


        public static final int BorderTextView_gradientOrientation = 8966;


        public static final int BorderTextView_tvBorderColor = 8967;


        public static final int BorderTextView_tvBorderRadius = 8968;


        public static final int BorderTextView_tvBorderWidth = 8969;


        public static final int BorderTextView_tvEndColor = 8970;


        public static final int BorderTextView_tvSolidColor = 8971;


        public static final int BorderTextView_tvStartColor = 8972;


        /**
         * BottomAppBar_ runs from 8973 to 8983. Its last three, the padding...SystemWindowInsets
         * fields at 8981 to 8983, are repeated as Insets_ at 9718 to 9720 with the same three
         * suffixes.
         */
        public static final int BottomAppBar_backgroundTint = 8973;


        public static final int BottomAppBar_elevation = 8974;


        public static final int BottomAppBar_fabAlignmentMode = 8975;


        public static final int BottomAppBar_fabAnimationMode = 8976;


        public static final int BottomAppBar_fabCradleMargin = 8977;


        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8978;


        public static final int BottomAppBar_fabCradleVerticalOffset = 8979;


        public static final int BottomAppBar_hideOnScroll = 8980;


        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8981;


        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8982;


        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8983;


        /**
         * BottomNavigationView_ takes 8984 to 8995, twelve fields. menu is 8995 here,
         * NavigationView_menu is 10140 and Toolbar_menu is 0x29d3 (10707).
         */
        public static final int BottomNavigationView_backgroundTint = 8984;


        public static final int BottomNavigationView_elevation = 8985;


        public static final int BottomNavigationView_itemBackground = 8986;


        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8987;


        public static final int BottomNavigationView_itemIconSize = 8988;


        public static final int BottomNavigationView_itemIconTint = 8989;


        public static final int BottomNavigationView_itemRippleColor = 8990;


        public static final int BottomNavigationView_itemTextAppearanceActive = 8991;


        public static final int BottomNavigationView_itemTextAppearanceInactive = 8992;


        public static final int BottomNavigationView_itemTextColor = 8993;


        public static final int BottomNavigationView_labelVisibilityMode = 8994;


        public static final int BottomNavigationView_menu = 8995;


        /**
         * BottomSheetBehavior_Layout_ starts at 8996 in decimal and reaches 9002 at
         * behavior_hideable. The group carries on past this point in hexadecimal at 0x232b, with
         * no change of step.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 8996;


        public static final int BottomSheetBehavior_Layout_backgroundTint = 8997;


        public static final int BottomSheetBehavior_Layout_behavior_draggable = 8998;


        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8999;


        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9000;


        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9001;


        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9002;

/**
 * Styleable constants that index the attribute arrays of the UI components.
 */
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x232b;
    /**
     * behavior_saveFlags is 0x232c, which is 9004, one above peekHeight at 9003. The hexadecimal
     * form is only notation; the values stay in the same sequence.
     */
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x232c;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x232d;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x232e;
    /**
     * shapeAppearance here is 0x232f (9007), and shapeAppearanceOverlay is 0x2330 (9008). The last
     * hex digit rolls from f to 0 while the value steps by one, since 0x232f + 1 = 0x2330.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x232f;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x2330;

    /**
     * BubbleLayout_ holds 0x2331 to 0x233b, that is 9009 to 9019, eleven fields. shadowColor here,
     * 0x2338 or 9016, differs from AngleLayout_shadowColor at 8739.
     */
    public static final int BubbleLayout_bubbleColor = 0x2331;
    public static final int BubbleLayout_bubblePadding = 0x2332;
    public static final int BubbleLayout_bubbleRadius = 0x2333;
    public static final int BubbleLayout_lookAt = 0x2334;
    public static final int BubbleLayout_lookLength = 0x2335;
    public static final int BubbleLayout_lookPosition = 0x2336;
    public static final int BubbleLayout_lookWidth = 0x2337;
    public static final int BubbleLayout_shadowColor = 0x2338;
    public static final int BubbleLayout_shadowRadius = 0x2339;
    public static final int BubbleLayout_shadowX = 0x233a;
    public static final int BubbleLayout_shadowY = 0x233b;

    /**
     * ButtonBarLayout_allowStacking is 0x233c, which is 9020. CameraBridgeViewBase_ then takes
     * 9021 and 9022.
     */
    public static final int ButtonBarLayout_allowStacking = 0x233c;
    public static final int CameraBridgeViewBase_camera_id = 0x233d;
    public static final int CameraBridgeViewBase_show_fps = 0x233e;

    /**
     * CameraView_ runs from 0x233f to 0x2343, that is 9023 to 9027. scaleType here is 9027, while
     * PreviewView_scaleType is 10168.
     */
    public static final int CameraView_captureMode = 0x233f;
    public static final int CameraView_flash = 0x2340;
    public static final int CameraView_lensFacing = 0x2341;
    public static final int CameraView_pinchToZoomEnabled = 0x2342;
    public static final int CameraView_scaleType = 0x2343;
    /**
     * Capability_ takes 0x2344 and 0x2345 (9028, 9029). CardView_ follows from 0x2346, which is
     * 9030, to 0x2354, which is 9044.
     */
    public static final int Capability_queryPatterns = 0x2344;
    public static final int Capability_shortcutMatchRequired = 0x2345;
    public static final int CardView_android_minHeight = 0x2346;
    public static final int CardView_android_minWidth = 0x2347;
    public static final int CardView_cardBackgroundColor = 0x2348;
    public static final int CardView_cardCornerRadius = 0x2349;
    public static final int CardView_cardElevation = 0x234a;
    public static final int CardView_cardMaxElevation = 0x234b;

    /**
     * cardPreventCornerOverlap is 0x234c (9036). The contentPadding fields below, 9040 to 9044,
     * have counterparts in ShapeableImageView_ from 10285 to 10291, which also adds
     * contentPaddingEnd and contentPaddingStart.
     */
    public static final int CardView_cardPreventCornerOverlap = 0x234c;
    public static final int CardView_cardShadowEndColor = 0x234d;
    public static final int CardView_cardShadowStartColor = 0x234e;
    public static final int CardView_cardUseCompatPadding = 0x234f;
    public static final int CardView_contentPadding = 0x2350;
    public static final int CardView_contentPaddingBottom = 0x2351;
    public static final int CardView_contentPaddingLeft = 0x2352;
    public static final int CardView_contentPaddingRight = 0x2353;
    public static final int CardView_contentPaddingTop = 0x2354;

    /**
     * Chip_ runs from 0x2355 to 0x237e, that is 9045 to 9086, forty-two fields counted both by
     * value and by line. The android_ ones come first here because their names sort first in the
     * group.
     */
    public static final int Chip_android_checkable = 0x2355;
    public static final int Chip_android_ellipsize = 0x2356;
    public static final int Chip_android_maxWidth = 0x2357;
    public static final int Chip_android_text = 0x2358;
    public static final int Chip_android_textAppearance = 0x2359;
    public static final int Chip_android_textColor = 0x235a;
    public static final int Chip_android_textSize = 0x235b;
    public static final int Chip_checkedIcon = 0x235c;
    public static final int Chip_checkedIconEnabled = 0x235d;
    public static final int Chip_checkedIconTint = 0x235e;
    public static final int Chip_checkedIconVisible = 0x235f;
    public static final int Chip_chipBackgroundColor = 0x2360;
    public static final int Chip_chipCornerRadius = 0x2361;
    public static final int Chip_chipEndPadding = 0x2362;
    public static final int Chip_chipIcon = 0x2363;
    public static final int Chip_chipIconEnabled = 0x2364;
    public static final int Chip_chipIconSize = 0x2365;
    public static final int Chip_chipIconTint = 0x2366;
    public static final int Chip_chipIconVisible = 0x2367;
    public static final int Chip_chipMinHeight = 0x2368;
    public static final int Chip_chipMinTouchTargetSize = 0x2369;
    public static final int Chip_chipStartPadding = 0x236a;
    public static final int Chip_chipStrokeColor = 0x236b;
    public static final int Chip_chipStrokeWidth = 0x236c;
    public static final int Chip_chipSurfaceColor = 0x236d;
    public static final int Chip_closeIcon = 0x236e;
    public static final int Chip_closeIconEnabled = 0x236f;
    public static final int Chip_closeIconEndPadding = 0x2370;
    public static final int Chip_closeIconSize = 0x2371;
    public static final int Chip_closeIconStartPadding = 0x2372;
    public static final int Chip_closeIconTint = 0x2373;
    public static final int Chip_closeIconVisible = 0x2374;
    public static final int Chip_ensureMinTouchTargetSize = 0x2375;
    public static final int Chip_hideMotionSpec = 0x2376;
    public static final int Chip_iconEndPadding = 0x2377;
    public static final int Chip_iconStartPadding = 0x2378;
    public static final int Chip_rippleColor = 0x2379;
    /**
     * Chip_shapeAppearance is 0x237a, which is 9082. The suffix shapeAppearance recurs in many
     * groups, for example MaterialButton_shapeAppearance at 9953 and
     * TextInputLayout_shapeAppearance at 0x294c, which is 10572.
     */
    public static final int Chip_shapeAppearance = 0x237a;
    public static final int Chip_shapeAppearanceOverlay = 0x237b;
    public static final int Chip_showMotionSpec = 0x237c;
    public static final int Chip_textEndPadding = 0x237d;
    public static final int Chip_textStartPadding = 0x237e;
    /**
     * ChipGroup_ holds 0x237f to 0x2385, that is 9087 to 9093. selectionRequired here is 9091 and
     * singleSelection is 9093, while MaterialButtonToggleGroup_ uses 9958 and 9959 for the same
     * suffixes.
     */
    public static final int ChipGroup_checkedChip = 0x237f;
    public static final int ChipGroup_chipSpacing = 0x2380;
    public static final int ChipGroup_chipSpacingHorizontal = 0x2381;
    public static final int ChipGroup_chipSpacingVertical = 0x2382;
    public static final int ChipGroup_selectionRequired = 0x2383;
    public static final int ChipGroup_singleLine = 0x2384;
    public static final int ChipGroup_singleSelection = 0x2385;
    /**
     * CircleImageView_ takes 0x2386 to 0x238a (9094 to 9098). trans_type here is 9098, while attr
     * trans_type is 0x5f5, which is 1525.
     */
    public static final int CircleImageView_border_color = 0x2386;
    public static final int CircleImageView_border_overly = 0x2387;
    public static final int CircleImageView_border_width = 0x2388;
    public static final int CircleImageView_corner_radius = 0x2389;
    public static final int CircleImageView_trans_type = 0x238a;
    /**
     * CircularProgressIndicator_ covers 0x238b to 0x238d, that is 9099 to 9101, directly after the
     * CircleImageView_ block.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x238b;
    public static final int CircularProgressIndicator_indicatorInset = 0x238c;
    public static final int CircularProgressIndicator_indicatorSize = 0x238d;
    /**
     * ClassicsFooter_ runs from 0x238e to 0x239f, that is 9102 to 9119, eighteen fields. Its
     * srlTextSizeTitle at 9119 and ClassicsHeader_srlTextSizeTitle at 0x23b3, which is 9139, are
     * separate numbers.
     */
    public static final int ClassicsFooter_srlAccentColor = 0x238e;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x238f;
    public static final int ClassicsFooter_srlDrawableArrow = 0x2390;
    public static final int ClassicsFooter_srlDrawableArrowSize = 0x2391;
    public static final int ClassicsFooter_srlDrawableMarginRight = 0x2392;
    public static final int ClassicsFooter_srlDrawableProgress = 0x2393;
    public static final int ClassicsFooter_srlDrawableProgressSize = 0x2394;
    public static final int ClassicsFooter_srlDrawableSize = 0x2395;
    public static final int ClassicsFooter_srlFinishDuration = 0x2396;
    public static final int ClassicsFooter_srlPrimaryColor = 0x2397;
    public static final int ClassicsFooter_srlTextFailed = 0x2398;
    public static final int ClassicsFooter_srlTextFinish = 0x2399;
    public static final int ClassicsFooter_srlTextLoading = 0x239a;
    /**
     * srlTextNothing at 0x239b (9115) exists in the footer only. ClassicsHeader_ has no field with
     * that suffix and has srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
     * srlTextTimeMarginTop and srlTextUpdate instead, so the two groups are not mirror images.
     */
    public static final int ClassicsFooter_srlTextNothing = 0x239b;
    public static final int ClassicsFooter_srlTextPulling = 0x239c;
    public static final int ClassicsFooter_srlTextRefreshing = 0x239d;
    public static final int ClassicsFooter_srlTextRelease = 0x239e;
    public static final int ClassicsFooter_srlTextSizeTitle = 0x239f;

    /**
     * ClassicsHeader_ fills 0x23a0 to 0x23b5, that is 9120 to 9141, twenty-two fields.
     */
    public static final int ClassicsHeader_srlAccentColor = 0x23a0;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x23a1;
    public static final int ClassicsHeader_srlDrawableArrow = 0x23a2;
    public static final int ClassicsHeader_srlDrawableArrowSize = 0x23a3;
    public static final int ClassicsHeader_srlDrawableMarginRight = 0x23a4;
    public static final int ClassicsHeader_srlDrawableProgress = 0x23a5;
    public static final int ClassicsHeader_srlDrawableProgressSize = 0x23a6;
    public static final int ClassicsHeader_srlDrawableSize = 0x23a7;
    public static final int ClassicsHeader_srlEnableLastTime = 0x23a8;
    public static final int ClassicsHeader_srlFinishDuration = 0x23a9;
    public static final int ClassicsHeader_srlPrimaryColor = 0x23aa;
    public static final int ClassicsHeader_srlTextFailed = 0x23ab;
    public static final int ClassicsHeader_srlTextFinish = 0x23ac;
    public static final int ClassicsHeader_srlTextLoading = 0x23ad;
    public static final int ClassicsHeader_srlTextPulling = 0x23ae;
    public static final int ClassicsHeader_srlTextRefreshing = 0x23af;
    public static final int ClassicsHeader_srlTextRelease = 0x23b0;
    public static final int ClassicsHeader_srlTextSecondary = 0x23b1;
    public static final int ClassicsHeader_srlTextSizeTime = 0x23b2;
    public static final int ClassicsHeader_srlTextSizeTitle = 0x23b3;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 0x23b4;
    public static final int ClassicsHeader_srlTextUpdate = 0x23b5;

    /**
     * ClockFaceView_ takes 0x23b6 and 0x23b7 (9142, 9143). ClockHandView_ then holds 9144 to 9146,
     * where materialCircleRadius is 0x23b9, which is 9145, while
     * RadialViewGroup_materialCircleRadius is 10180.
     */
    public static final int ClockFaceView_clockFaceBackgroundColor = 0x23b6;
    public static final int ClockFaceView_clockNumberTextColor = 0x23b7;
    public static final int ClockHandView_clockHandColor = 0x23b8;
    public static final int ClockHandView_materialCircleRadius = 0x23b9;
    public static final int ClockHandView_selectorSize = 0x23ba;
    /**
     * CollapsingToolbarLayout_ runs from 0x23bb to 0x23cb, that is 9147 to 9163. title here is
     * 0x23c9 (9161), while ActionBar_title is 8701 and attr title is 0x5b0 (1456).
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x23bb;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x23bc;
    public static final int CollapsingToolbarLayout_contentScrim = 0x23bd;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x23be;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x23bf;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x23c0;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x23c1;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x23c2;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x23c3;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x23c4;
    public static final int CollapsingToolbarLayout_maxLines = 0x23c5;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x23c6;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x23c7;
    public static final int CollapsingToolbarLayout_statusBarScrim = 0x23c8;
    public static final int CollapsingToolbarLayout_title = 0x23c9;
    public static final int CollapsingToolbarLayout_titleEnabled = 0x23ca;
    public static final int CollapsingToolbarLayout_toolbarId = 0x23cb;

    /**
     * CollapsingToolbarLayout_Layout_ holds 0x23cc and 0x23cd (9164, 9165), numbered after the
     * whole CollapsingToolbarLayout_ block.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x23cc;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x23cd;

    /**
     * ColorStateListItem_ has alpha at 0x23ce (9166) and android_alpha at 0x23cf (9167). They
     * differ only by the android_ part, and they are two distinct constants.
     */
    public static final int ColorStateListItem_alpha = 0x23ce;
    public static final int ColorStateListItem_android_alpha = 0x23cf;
    public static final int ColorStateListItem_android_color = 0x23d0;
    /**
     * CommonTabLayout_ starts at 0x23d1, which is 9169, and runs to 0x23f0, which is 9200. The tl_
     * suffixes recur in SegmentTabLayout_, SlidingTabLayout_ and attr: tl_divider_color is 9169
     * here, 10240 and 10330 in those groups, and 0x5be (1470) in attr.
     */
    public static final int CommonTabLayout_tl_divider_color = 0x23d1;

    public static final int CommonTabLayout_tl_divider_padding = 0x23d2;
    public static final int CommonTabLayout_tl_divider_width = 0x23d3;
    public static final int CommonTabLayout_tl_iconGravity = 0x23d4;
    public static final int CommonTabLayout_tl_iconHeight = 0x23d5;
    public static final int CommonTabLayout_tl_iconMargin = 0x23d6;
    public static final int CommonTabLayout_tl_iconVisible = 0x23d7;
    public static final int CommonTabLayout_tl_iconWidth = 0x23d8;
    public static final int CommonTabLayout_tl_indicator_anim_duration = 0x23d9;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 0x23da;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x23db;
    public static final int CommonTabLayout_tl_indicator_color = 0x23dc;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 0x23dd;
    public static final int CommonTabLayout_tl_indicator_gravity = 0x23de;
    public static final int CommonTabLayout_tl_indicator_height = 0x23df;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x23e0;
    public static final int CommonTabLayout_tl_indicator_margin_left = 0x23e1;
    public static final int CommonTabLayout_tl_indicator_margin_right = 0x23e2;
    public static final int CommonTabLayout_tl_indicator_margin_top = 0x23e3;
    public static final int CommonTabLayout_tl_indicator_style = 0x23e4;
    public static final int CommonTabLayout_tl_indicator_width = 0x23e5;
    public static final int CommonTabLayout_tl_tab_padding = 0x23e6;

    /**
     * tl_tab_space_equal is 0x23e7, which is 9191. The blank line above splits the run only
     * visually, since 0x23e6 (9190) comes just before.
     */
    public static final int CommonTabLayout_tl_tab_space_equal = 0x23e7;
    public static final int CommonTabLayout_tl_tab_width = 0x23e8;
    public static final int CommonTabLayout_tl_textAllCaps = 0x23e9;
    public static final int CommonTabLayout_tl_textBold = 0x23ea;
    public static final int CommonTabLayout_tl_textSelectColor = 0x23eb;
    public static final int CommonTabLayout_tl_textUnselectColor = 0x23ec;
    public static final int CommonTabLayout_tl_textsize = 0x23ed;
    public static final int CommonTabLayout_tl_underline_color = 0x23ee;
    public static final int CommonTabLayout_tl_underline_gravity = 0x23ef;
    public static final int CommonTabLayout_tl_underline_height = 0x23f0;
    /**
     * CompoundButton_ holds 0x23f1 to 0x23f4 (9201 to 9204). buttonTint here is 9203, while
     * MaterialCheckBox_buttonTint is 9992 and MaterialRadioButton_buttonTint is 10026.
     */
    public static final int CompoundButton_android_button = 0x23f1;
    public static final int CompoundButton_buttonCompat = 0x23f2;
    public static final int CompoundButton_buttonTint = 0x23f3;
    public static final int CompoundButton_buttonTintMode = 0x23f4;
    /**
     * ConnerMarkView_ takes 0x23f5 to 0x23f9, that is 9205 to 9209. The name ConnerMarkView is
     * used as written.
     */
    public static final int ConnerMarkView_iconSize = 0x23f5;
    public static final int ConnerMarkView_iconText = 0x23f6;
    public static final int ConnerMarkView_iconTextColor = 0x23f7;
    public static final int ConnerMarkView_labelSize = 0x23f8;
    public static final int ConnerMarkView_labelText = 0x23f9;

    /**
     * Numbering jumps here: the field above is 0x23f9 (9209) and this one is 0x2467 (9319). Code
     * that derives a neighbour by adding one to a constant would land on a number no field in this
     * class holds, so look each field up by name.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x2467;
    public static final int ConstraintLayout_Layout_android_maxHeight = 0x2468;
    public static final int ConstraintLayout_Layout_android_maxWidth = 0x2469;
    public static final int ConstraintLayout_Layout_android_minHeight = 0x246a;
    public static final int ConstraintLayout_Layout_android_minWidth = 0x246b;
    public static final int ConstraintLayout_Layout_android_orientation = 0x246c;
    public static final int ConstraintLayout_Layout_android_padding = 0x246d;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 0x246e;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 0x246f;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 0x2470;
    public static final int ConstraintLayout_Layout_android_paddingRight = 0x2471;
    public static final int ConstraintLayout_Layout_android_paddingStart = 0x2472;
    public static final int ConstraintLayout_Layout_android_paddingTop = 0x2473;
    public static final int ConstraintLayout_Layout_android_visibility = 0x2474;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x2475;
    public static final int ConstraintLayout_Layout_barrierDirection = 0x2476;
    public static final int ConstraintLayout_Layout_barrierMargin = 0x2477;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0x2478;
    public static final int ConstraintLayout_Layout_constraintSet = 0x2479;
    /**
     * constraint_referenced_ids is 0x247a, which is 9338. Layout_constraint_referenced_ids is
     * 9839, a different field for the same suffix.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x247a;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x247b;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x247c;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x247d;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x247e;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x247f;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x2480;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x2481;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x2482;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x2483;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x2484;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x2485;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x2486;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x2487;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x2488;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 0x2489;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 0x248a;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x248b;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 0x248c;
    /**
     * layoutDescription is 0x248d (9357). MotionLayout_layoutDescription is 10099, so the two are
     * not interchangeable.
     */
    public static final int ConstraintLayout_Layout_layoutDescription = 0x248d;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x248e;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x248f;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x2490;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x2491;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x2492;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x2493;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x2494;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x2495;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x2496;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x2497;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x2498;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x2499;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x249a;
    /**
     * The ConstraintLayout_Layout_layout_constraint... fields climb one by one; for example
     * Guide_begin is 0x249b (9371) and Guide_end after the blank line is 0x249c (9372).
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x249b;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x249c;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x249d;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x249e;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x249f;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x24a0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x24a1;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x24a2;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x24a3;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x24a4;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x24a5;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x24a6;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x24a7;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x24a8;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x24a9;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x24aa;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x24ab;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x24ac;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 0x24ad;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x24ae;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x24af;
    /**
     * layout_constraintTop_toTopOf is 0x24b0, which is 9392. Layout_layout_constraintTop_toTopOf
     * is 9873, so the same constraint name has a number in each of the two groups.
     */
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x24b0;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x24b1;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x24b2;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x24b3;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x24b4;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x24b5;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x24b6;

    /**
     * layout_constraintWidth_percent is 0x24b7 (9399), continuing straight after Width_min at
     * 0x24b6.
     */
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x24b7;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x24b8;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x24b9;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x24ba;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x24bb;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x24bc;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x24bd;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x24be;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x24bf;
    /**
     * layout_optimizationLevel is 0x24c0 (9408), the last field of ConstraintLayout_Layout_. The
     * placeholder fields take 9409 upward.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x24c0;

    /**
     * ConstraintLayout_placeholder_ holds 0x24c1 to 0x24c3 (9409 to 9411). emptyVisibility and
     * placeholder_emptyVisibility are two separate fields, 9410 and 9411.
     */
    public static final int ConstraintLayout_placeholder_content = 0x24c1;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 0x24c2;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x24c3;
    /**
     * ConstraintSet_ runs from 0x24c4 (9412) to 0x24d6 (9430). android_alpha here is 9412, while
     * KeyAttribute_android_alpha is 9746 and PropertySet_android_alpha is 10175.
     */
    public static final int ConstraintSet_android_alpha = 0x24c4;
    public static final int ConstraintSet_android_elevation = 0x24c5;
    public static final int ConstraintSet_android_id = 0x24c6;
    public static final int ConstraintSet_android_layout_height = 0x24c7;
    public static final int ConstraintSet_android_layout_marginBottom = 0x24c8;
    public static final int ConstraintSet_android_layout_marginEnd = 0x24c9;
    public static final int ConstraintSet_android_layout_marginLeft = 0x24ca;
    public static final int ConstraintSet_android_layout_marginRight = 0x24cb;
    public static final int ConstraintSet_android_layout_marginStart = 0x24cc;
    public static final int ConstraintSet_android_layout_marginTop = 0x24cd;
    public static final int ConstraintSet_android_layout_width = 0x24ce;
    public static final int ConstraintSet_android_maxHeight = 0x24cf;
    public static final int ConstraintSet_android_maxWidth = 0x24d0;
    public static final int ConstraintSet_android_minHeight = 0x24d1;
    public static final int ConstraintSet_android_minWidth = 0x24d2;
    public static final int ConstraintSet_android_orientation = 0x24d3;
    public static final int ConstraintSet_android_pivotX = 0x24d4;
    public static final int ConstraintSet_android_pivotY = 0x24d5;
    public static final int ConstraintSet_android_rotation = 0x24d6;

    /**
     * Notation switches back to decimal, and the value jumps from 9430, the last ConstraintSet_
     * field above, to 9648. FontFamily_ then holds 9648 to 9651.
     */
    public static final int FontFamily_fontProviderFetchTimeout = 9648;

    public static final int FontFamily_fontProviderPackage = 9649;

    public static final int FontFamily_fontProviderQuery = 9650;

    public static final int FontFamily_fontProviderSystemFontFamily = 9651;

    /**
     * Values skip from 9651 to 9662 here. ForegroundLinearLayout_ takes 9662 to 9664.
     */
    public static final int ForegroundLinearLayout_android_foreground = 9662;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 9663;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 9664;

    /**
     * Fragment_ holds 9665 to 9667. FragmentContainerView_ follows at 9668 and 9669 with the
     * android_name and android_tag suffixes, which are different numbers from the Fragment_ ones
     * at 9666 and 9667.
     */
    public static final int Fragment_android_id = 9665;

    public static final int Fragment_android_name = 9666;

    public static final int Fragment_android_tag = 9667;

    public static final int FragmentContainerView_android_name = 9668;

    public static final int FragmentContainerView_android_tag = 9669;

    /**
     * FunctionItemView_ takes 9670 to 9676, seven fields that all begin with fiv_.
     */
    public static final int FunctionItemView_fiv_icon_height_padding = 9670;

    public static final int FunctionItemView_fiv_icon_width_padding = 9671;

    public static final int FunctionItemView_fiv_image_icon = 9672;

    public static final int FunctionItemView_fiv_label_color = 9673;

    public static final int FunctionItemView_fiv_label_text = 9674;

    public static final int FunctionItemView_fiv_vice_label_color = 9675;

    public static final int FunctionItemView_fiv_vice_label_text = 9676;

    /**
     * GifTextureView_ uses 9677 and 9678, and GifView_ uses 9679 and 9680. They are four separate
     * fields in two groups.
     */
    public static final int GifTextureView_gifSource = 9677;

    public static final int GifTextureView_isOpaque = 9678;

    public static final int GifView_freezesAnimation = 9679;

    public static final int GifView_loopCount = 9680;

    /**
     * GradientColor_ fills 9681 to 9692, twelve fields. GradientColorItem_ follows at 9693 and
     * 9694.
     */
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

    /**
     * GrayLabelView_ holds 9695 to 9699. textSize here is 9698, while attr textSize is 0x58f,
     * which is 1423.
     */
    public static final int GrayLabelView_bg_alpha = 9695;

    public static final int GrayLabelView_bottomText = 9696;

    public static final int GrayLabelView_lineWidth = 9697;

    public static final int GrayLabelView_textSize = 9698;

    public static final int GrayLabelView_topText = 9699;

    /**
     * IconRatingBar_ runs from 9700 to 9708. starFullColorFive and starFullColorThree are 9703 and
     * 9704; the words in their names set neither their values nor their order beyond name sorting.
     */
    public static final int IconRatingBar_starCount = 9700;

    public static final int IconRatingBar_starEmptyColor = 9701;

    public static final int IconRatingBar_starFullColor = 9702;

    public static final int IconRatingBar_starFullColorFive = 9703;

    public static final int IconRatingBar_starFullColorThree = 9704;

    public static final int IconRatingBar_starFullIcon = 9705;

    public static final int IconRatingBar_starIcon = 9706;

    public static final int IconRatingBar_starSize = 9707;

    public static final int IconRatingBar_starSpace = 9708;

    /**
     * ImageFilterView_ fills 9709 to 9717. warmth here is 9717, while attr warmth is 0x622, which
     * is 1570.
     */
    public static final int ImageFilterView_altSrc = 9709;

    public static final int ImageFilterView_brightness = 9710;

    public static final int ImageFilterView_contrast = 9711;

    public static final int ImageFilterView_crossfade = 9712;

    public static final int ImageFilterView_overlay = 9713;

    public static final int ImageFilterView_round = 9714;

    public static final int ImageFilterView_roundPercent = 9715;

    public static final int ImageFilterView_saturation = 9716;

    public static final int ImageFilterView_warmth = 9717;

    /**
     * Insets_ takes 9718 to 9720 for the same three padding...SystemWindowInsets suffixes that
     * BottomAppBar_ holds at 8981 to 8983.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 9718;

    public static final int Insets_paddingLeftSystemWindowInsets = 9719;

    public static final int Insets_paddingRightSystemWindowInsets = 9720;

    /**
     * ItemLayout_ runs from 9721 to 9745, twenty-five fields, covering the left_, right_ and show_
     * settings in name order.
     */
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

    /**
     * KeyAttribute_ holds 9746 to 9763. framePosition is a shared suffix: 9759 here, 9775 in
     * KeyCycle_, 9786 in KeyPosition_, 9807 in KeyTimeCycle_ and 9816 in KeyTrigger_.
     */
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

    /**
     * KeyCycle_ runs from 9764 to 9783, twenty fields. Its wave fields waveOffset, wavePeriod,
     * waveShape and waveVariesBy are 9780 to 9783.
     */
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

    /**
     * KeyPosition_ takes 9784 to 9795, twelve fields, and has no android_ fields at all.
     */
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

    /**
     * KeyTimeCycle_ covers 9796 to 9815, twenty fields. It has waveDecay at 9812, which KeyCycle_
     * lacks, and lacks waveVariesBy, which KeyCycle_ has.
     */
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

    /**
     * KeyTrigger_ fills 9816 to 9825. triggerId, triggerReceiver and triggerSlack here are 9823 to
     * 9825, while attr gives them 0x5fb to 0x5fd, that is 1531 to 1533.
     */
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
     * The nine Layout_android_ fields are out of numeric order as declared. Sorted by value they
     * are height 9826, marginBottom 9827, marginEnd 9828, marginLeft 9829, marginRight 9830,
     * marginStart 9831, marginTop 9832, width 9833 and orientation 9834, which is the order of
     * their names.
     */
    public static final int Layout_android_orientation = 9834;

    public static final int Layout_android_layout_marginLeft = 9829;

    public static final int Layout_android_layout_marginTop = 9832;

    public static final int Layout_android_layout_marginRight = 9830;

    public static final int Layout_android_layout_marginBottom = 9827;

    public static final int Layout_android_layout_marginStart = 9831;

    public static final int Layout_android_layout_marginEnd = 9828;

    public static final int Layout_android_layout_width = 9833;

    /**
     * Layout_android_layout_height is 9826, the lowest value of the Layout_ group, though it is
     * declared last of the nine android_ fields.
     */
    public static final int Layout_android_layout_height = 9826;

    /**
     * After the android_ fields, Layout_ continues in order from 9835 here to 9892 at minWidth.
     */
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

    /**
     * Layout_layout_constraintTop_toTopOf is 9873.
     * ConstraintLayout_Layout_layout_constraintTop_toTopOf is 0x24b0, which is 9392; they are two
     * fields for one constraint name.
     */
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

    /**
     * Layout_maxHeight is 9889. ConstraintLayout_Layout_android_maxHeight is 0x2468 (9320) and
     * ConstraintSet_android_maxHeight is 0x24cf (9423). The android_ part and the group both
     * change the number.
     */
    public static final int Layout_maxHeight = 9889;

    public static final int Layout_maxWidth = 9890;

    public static final int Layout_minHeight = 9891;

    public static final int Layout_minWidth = 9892;

    /**
     * LinearConstraintLayout_android_orientation is 9893, one above Layout_minWidth at 9892.
     */
    public static final int LinearConstraintLayout_android_orientation = 9893;

    /**
     * LinearLayoutCompat_ holds 9894 to 9902. LinearLayoutCompat_Layout_ follows at 9903 to 9906.
     */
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

    /**
     * LinearProgressIndicator_ uses 9907 and 9908. ListPopupWindow_ then uses 9909 and 9910.
     */
    public static final int LinearProgressIndicator_indeterminateAnimationType = 9907;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 9908;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 9909;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 9910;

    /**
     * The fields from here run from 9911 to 9925, fifteen in a row, each with the same lottie_
     * prefix.
     */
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

    /**
     * MaterialAlertDialog_ covers 9926 to 9929. MaterialAlertDialogTheme_ takes the next five,
     * 9930 to 9934.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 9926;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 9927;

    public static final int MaterialAlertDialog_backgroundInsetStart = 9928;

    public static final int MaterialAlertDialog_backgroundInsetTop = 9929;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 9930;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 9931;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 9932;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 9933;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 9934;

    /**
     * MaterialAutoCompleteTextView_android_inputType is 9935. SearchView_android_inputType is
     * 10218, a separate field.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType = 9935;

    /**
     * MaterialButton_ runs from 9936 to 9956, twenty-one fields. strokeColor here is 9955,
     * MaterialCardView_strokeColor is 9990 and ShapeableImageView_strokeColor is 10294.
     */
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

    /**
     * MaterialButtonToggleGroup_ takes 9957 to 9959. checkedButton here is 9957, while
     * ChipGroup_checkedChip is 0x237f (9087).
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 9957;

    public static final int MaterialButtonToggleGroup_selectionRequired = 9958;

    public static final int MaterialButtonToggleGroup_singleSelection = 9959;

    /**
     * MaterialCalendar_ fills 9960 to 9969. MaterialCalendarItem_ follows at 9970 to 9979.
     */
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

    /**
     * MaterialCardView_ runs from 9980 to 9991. checkedIcon here is 9982, while Chip_checkedIcon
     * is 0x235c, which is 9052.
     */
    public static final int MaterialCardView_android_checkable = 9980;

    public static final int MaterialCardView_cardForegroundColor = 9981;

    public static final int MaterialCardView_checkedIcon = 9982;

    public static final int MaterialCardView_checkedIconMargin = 9983;

    public static final int MaterialCardView_checkedIconSize = 9984;

    public static final int MaterialCardView_checkedIconTint = 9985;

    public static final int MaterialCardView_rippleColor = 9986;

    public static final int MaterialCardView_shapeAppearance = 9987;

    public static final int MaterialCardView_shapeAppearanceOverlay = 9988;

    public static final int MaterialCardView_state_dragged = 9989;

    public static final int MaterialCardView_strokeColor = 9990;

    public static final int MaterialCardView_strokeWidth = 9991;

    /**
     * MaterialCheckBox_ uses 9992 and 9993. useMaterialThemeColors here is 9993;
     * MaterialRadioButton_ has it at 10027, SwitchMaterial_ at 0x28e1 (10465) and attr at 0x61a
     * (1562).
     */
    public static final int MaterialCheckBox_buttonTint = 9992;

    public static final int MaterialCheckBox_useMaterialThemeColors = 9993;

    /**
     * MaterialComponentsTheme_ runs from 9994 to 10025. The decimal values cross 10000 at
     * colorBackgroundFloating with no change of step.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 9994;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 9995;

    public static final int MaterialComponentsTheme_chipGroupStyle = 9996;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 9997;

    public static final int MaterialComponentsTheme_chipStyle = 9998;

    /**
     * colorAccent here is 9999, the last value below 10000. It differs from
     * AppCompatTheme_colorAccent at 8857 and Theme_colorAccent at 0x2986 (10630).
     */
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
/**
 * Styleable attribute index constants.
 */
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10010;
        /**
         * MaterialComponentsTheme_tabStyle is 10011. The block-comment lines above sit between
         * scrimBackground at 10009 and snackbarButtonStyle at 10010, and they do not break the
         * run, which carries on from this line with deeper indentation but in the same class.
         */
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
        /**
         * MaterialRadioButton_ uses 10026 and 10027. MaterialShape_ follows at 10028 and 10029 for
         * shapeAppearance and shapeAppearanceOverlay.
         */
        public static final int MaterialRadioButton_buttonTint = 10026;
        public static final int MaterialRadioButton_useMaterialThemeColors = 10027;
        public static final int MaterialShape_shapeAppearance = 10028;
        public static final int MaterialShape_shapeAppearanceOverlay = 10029;
        /**
         * MaterialTextAppearance_ holds 10030 to 10032, and MaterialTextView_ holds 10033 to
         * 10035. Each group has both android_lineHeight and lineHeight, so four lineHeight
         * constants sit in six consecutive values.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 10030;
        public static final int MaterialTextAppearance_android_lineHeight = 10031;
        public static final int MaterialTextAppearance_lineHeight = 10032;
        public static final int MaterialTextView_android_lineHeight = 10033;
        public static final int MaterialTextView_android_textAppearance = 10034;
        public static final int MaterialTextView_lineHeight = 10035;
        /**
         * MaterialTimePicker_ uses 10036 and 10037. MaterialToolbar_navigationIconTint is 10038.
         */
        public static final int MaterialTimePicker_clockIcon = 10036;
        public static final int MaterialTimePicker_keyboardIcon = 10037;
        public static final int MaterialToolbar_navigationIconTint = 10038;
        /**
         * MenuGroup_ fills 10039 to 10044. android_enabled here is 10040, while
         * MenuItem_android_enabled is 10052.
         */
        public static final int MenuGroup_android_checkableBehavior = 10039;
        public static final int MenuGroup_android_enabled = 10040;
        public static final int MenuGroup_android_id = 10041;
        public static final int MenuGroup_android_menuCategory = 10042;
        public static final int MenuGroup_android_orderInCategory = 10043;
        public static final int MenuGroup_android_visible = 10044;
        /**
         * MenuItem_ runs from 10045 to 10067, twenty-three fields. tooltipText here is 10067,
         * while attr tooltipText is 0x5e6, which is 1510.
         */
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
        /**
         * MenuView_ holds 10068 to 10076. android_windowAnimationStyle here is 10074,
         * AppCompatTheme_android_windowAnimationStyle is 8844 and
         * Theme_android_windowAnimationStyle is 0x2979 (10617).
         */
        public static final int MenuView_android_headerBackground = 10068;
        public static final int MenuView_android_horizontalDivider = 10069;
        public static final int MenuView_android_itemBackground = 10070;
        public static final int MenuView_android_itemIconDisabledAlpha = 10071;
        public static final int MenuView_android_itemTextAppearance = 10072;
        public static final int MenuView_android_verticalDivider = 10073;
        public static final int MenuView_android_windowAnimationStyle = 10074;
        public static final int MenuView_preserveIconSpacing = 10075;
        public static final int MenuView_subMenuArrow = 10076;
        /**
         * MileStoneProgressBar_ takes 10077 to 10082. stateTextSizeSize is used as written.
         */
        public static final int MileStoneProgressBar_barHeight = 10077;
        public static final int MileStoneProgressBar_normalTextColor = 10078;
        public static final int MileStoneProgressBar_progressBackgroundColor = 10079;
        public static final int MileStoneProgressBar_progressColor = 10080;
        public static final int MileStoneProgressBar_stateText = 10081;
        public static final int MileStoneProgressBar_stateTextSizeSize = 10082;
        /**
         * MockView_ covers 10083 to 10088, six fields with the mock_ prefix.
         */
        public static final int MockView_mock_diagonalsColor = 10083;
        public static final int MockView_mock_label = 10084;
        public static final int MockView_mock_labelBackgroundColor = 10085;
        public static final int MockView_mock_labelColor = 10086;
        public static final int MockView_mock_showDiagonals = 10087;
        public static final int MockView_mock_showLabel = 10088;
        /**
         * Motion_ holds 10089 to 10094, MotionHelper_ holds 10095 and 10096, MotionLayout_ holds
         * 10097 to 10102, MotionScene_ holds 10103 and 10104, and MotionTelltales_ holds 10105 to
         * 10107.
         */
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
        /**
         * MotionLayout_motionProgress is 10101. KeyAttribute_motionProgress is 9760 and
         * PropertySet_motionProgress is 10178, so motionProgress means a different number in each
         * group.
         */
        public static final int MotionLayout_motionProgress = 10101;
        public static final int MotionLayout_showPaths = 10102;
        public static final int MotionScene_defaultDuration = 10103;
        public static final int MotionScene_layoutDuringTransition = 10104;
        public static final int MotionTelltales_telltales_tailColor = 10105;
        public static final int MotionTelltales_telltales_tailScale = 10106;
        public static final int MotionTelltales_telltales_velocityMode = 10107;
        /**
         * MsgView_ holds 10108 to 10113, all with the mv_ prefix.
         */
        public static final int MsgView_mv_backgroundColor = 10108;
        public static final int MsgView_mv_cornerRadius = 10109;
        public static final int MsgView_mv_isRadiusHalfHeight = 10110;
        public static final int MsgView_mv_isWidthHeightEqual = 10111;
        public static final int MsgView_mv_strokeColor = 10112;
        public static final int MsgView_mv_strokeWidth = 10113;
        /**
         * MultipleStatusLayout_ runs from 10114 to 10119. StateLayout_ further down has similar
         * suffixes but different ones and different values, from 0x28bb (10427) to 0x28c1 (10433).
         */
        public static final int MultipleStatusLayout_customView = 10114;
        public static final int MultipleStatusLayout_emptyView = 10115;
        public static final int MultipleStatusLayout_errorView = 10116;
        public static final int MultipleStatusLayout_loadingView = 10117;
        public static final int MultipleStatusLayout_noNetworkView = 10118;
        public static final int MultipleStatusLayout_requestView = 10119;
        /**
         * NavigationView_ covers 10120 to 10142, twenty-three fields. itemIconTint here is 10129,
         * while BottomNavigationView_itemIconTint is 8989.
         */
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
        /**
         * OnClick_ uses 10143 and 10144. OnSwipe_ takes 10145 to 10156. touchAnchorId there is
         * 10154, while attr touchAnchorId is 0x5e9, which is 1513.
         */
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
        /**
         * PasswordEditText_ holds 10157 to 10162. All six suffixes begin with psw.
         */
        public static final int PasswordEditText_pswBorderColor = 10157;
        public static final int PasswordEditText_pswBorderRadius = 10158;
        public static final int PasswordEditText_pswBorderWidth = 10159;
        public static final int PasswordEditText_pswPasswordColor = 10160;
        public static final int PasswordEditText_pswPasswordLength = 10161;
        public static final int PasswordEditText_pswPasswordWidth = 10162;
        /**
         * PopupWindow_ holds 10163 to 10165. PopupWindowBackgroundState_state_above_anchor takes
         * 10166.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 10163;
        public static final int PopupWindow_android_popupBackground = 10164;
        public static final int PopupWindow_overlapAnchor = 10165;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10166;
        /**
         * PreviewView_ uses 10167 and 10168. PriceTextView_ uses 10169 and 10170, and PriceView_
         * uses 10171 to 10174.
         */
        public static final int PreviewView_implementationMode = 10167;
        public static final int PreviewView_scaleType = 10168;
        public static final int PriceTextView_decimalSize = 10169;
        public static final int PriceTextView_integerSize = 10170;
        public static final int PriceView_bigSize = 10171;
        public static final int PriceView_priceBold = 10172;
        public static final int PriceView_priceColor = 10173;
        public static final int PriceView_smallSize = 10174;
        /**
         * PropertySet_ runs from 10175 to 10179. visibilityMode here is 10179, while attr
         * visibilityMode is 0x620, which is 1568.
         */
        public static final int PropertySet_android_alpha = 10175;
        public static final int PropertySet_android_visibility = 10176;
        public static final int PropertySet_layout_constraintTag = 10177;
        public static final int PropertySet_motionProgress = 10178;
        public static final int PropertySet_visibilityMode = 10179;
        /**
         * RadialViewGroup_ has 10180, RangeSlider_ has 10181 and 10182, and RecycleListView_ has
         * 10183 and 10184. RecyclerView_, a different group name, holds 10185 to 10196.
         */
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
         * RoundProgressBar_ fills 10197 to 10204. rountTextSize is used as written.
         * textIsDisplayable here is 10204, while attr textIsDisplayable is 0x58d (1421).
         */
        public static final int RoundProgressBar_max = 10197;
        public static final int RoundProgressBar_roundColor = 10198;
        public static final int RoundProgressBar_roundProgressColor = 10199;
        public static final int RoundProgressBar_roundTextColor = 10200;
        public static final int RoundProgressBar_roundWidth = 10201;
        public static final int RoundProgressBar_rountTextSize = 10202;
        public static final int RoundProgressBar_style = 10203;
        public static final int RoundProgressBar_textIsDisplayable = 10204;
        /**
         * ScrimInsetsFrameLayout_insetForeground is 10205. The next number, 10206, belongs to
         * ScrollLayout_allowHorizontalScroll two lines below.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 10205;
        /**
         * Declared before the ScrollLayout_ and ScrollTagLayout_ fields but numbered after them:
         * ScrollTagLayout_verticalSpace is 10214 and this is 10215. SearchView_ then starts at
         * 10216.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10215;
        /**
         * ScrollLayout_ holds 10206 to 10211. mode here is 10211, while attr yt_mode is 0x6a1,
         * which is 1697.
         */
        public static final int ScrollLayout_allowHorizontalScroll = 10206;
        public static final int ScrollLayout_exitOffset = 10207;
        public static final int ScrollLayout_isSupportExit = 10208;
        public static final int ScrollLayout_maxOffset = 10209;
        public static final int ScrollLayout_minOffset = 10210;
        public static final int ScrollLayout_mode = 10211;
        /**
         * ScrollTagLayout_ takes 10212 to 10214. TagLayout_ repeats the same three suffixes at
         * 0x2903 to 0x2905, that is 10499 to 10501.
         */
        public static final int ScrollTagLayout_horizontalSpace = 10212;
        public static final int ScrollTagLayout_maxLines = 10213;
        public static final int ScrollTagLayout_verticalSpace = 10214;
        /**
         * SearchView_ runs from 10216 to 10236, twenty-one fields. closeIcon here is 10220, while
         * Chip_closeIcon is 0x236e, which is 9070.
         */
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
         * SegmentTabLayout_ fills 10237 to 10260. Its first three, tl_bar_color,
         * tl_bar_stroke_color and tl_bar_stroke_width, have no CommonTabLayout_ or
         * SlidingTabLayout_ counterparts.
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
         * ShadowLayout_ holds 10261 to 10274. Each yt_ suffix has an attr twin with another value;
         * yt_bottomShow is 10261 here and 0x64a (1610) in attr.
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
        /**
         * ShapeAppearance_ covers 10275 to 10284, ten fields for cornerFamily and cornerSize with
         * their four corner variants.
         */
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
        /**
         * ShapeableImageView_ runs from 10285 to 10295. contentPadding here is 10285, while
         * CardView_contentPadding is 0x2350, which is 9040.
         */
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
         * ShapedImageView_ takes 10296 to 10300. ysf_siv_border_color here is 10296, while attr
         * ysf_siv_border_color is 0x640, which is 1600.
         */
        public static final int ShapedImageView_ysf_siv_border_color = 10296;
        public static final int ShapedImageView_ysf_siv_border_overlay = 10297;
        public static final int ShapedImageView_ysf_siv_border_width = 10298;
        public static final int ShapedImageView_ysf_siv_fill_color = 10299;
        public static final int ShapedImageView_ysf_siv_shape = 10300;
        /**
         * ShimmerLayout_ holds 10301 to 10307, seven fields with the shimmer_ prefix.
         */
        public static final int ShimmerLayout_shimmer_angle = 10301;
        public static final int ShimmerLayout_shimmer_animation_duration = 10302;
        public static final int ShimmerLayout_shimmer_auto_start = 10303;
        public static final int ShimmerLayout_shimmer_color = 10304;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 10305;
        public static final int ShimmerLayout_shimmer_mask_width = 10306;
        public static final int ShimmerLayout_shimmer_reverse_animation = 10307;
        /**
         * Slider_ runs from 10308 to 10329, twenty-two fields. thumbColor here is 10317, while
         * attr thumbColor is 0x594, which is 1428.
         */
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
        /**
         * SlidingTabLayout_ fills 10330 to 10354, twenty-five fields. It has
         * tl_indicator_width_equal_title at 10343, which CommonTabLayout_ lacks.
         */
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
         * Declared ahead of the rest of SmartRefreshLayout_, yet numbered after it.
         * SmartRefreshLayout_srlReboundDuration is 0x2897 (10391), and this field and the next are
         * 10392 and 10393, just before Snackbar_snackbarButtonStyle at 0x289a (10394).
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10392;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10393;
        /**
         * SmartRefreshLayout_ starts at 10355 here and runs in decimal to 10359, then continues in
         * hexadecimal from 0x2878 (10360) with no gap.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 10355;
        public static final int SmartRefreshLayout_android_clipToPadding = 10356;
        public static final int SmartRefreshLayout_srlAccentColor = 10357;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 10358;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 10359;
        /**
         * srlDragRate is 0x2878, which is 10360: 0x2800 is 10240 and 0x78 is 120. It follows
         * srlDisableContentWhenRefresh at 10359, so the decimal-to-hexadecimal change is notation
         * only.
         */
        public static final int SmartRefreshLayout_srlDragRate = 0x2878;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 0x2879;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 0x287a;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 0x287b;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 0x287c;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 0x287d;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 0x287e;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 0x287f;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 0x2880;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 0x2881;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 0x2882;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 0x2883;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 0x2884;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 0x2885;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 0x2886;
        public static final int SmartRefreshLayout_srlEnableRefresh = 0x2887;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 0x2888;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 0x2889;
        /**
         * srlFixedFooterViewId is 0x288a (10378) and srlFixedHeaderViewId is 0x288b (10379). The
         * Footer and Header fields alternate in name order rather than forming two blocks.
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 0x288a;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 0x288b;
        public static final int SmartRefreshLayout_srlFooterHeight = 0x288c;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 0x288d;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 0x288e;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 0x288f;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 0x2890;
        public static final int SmartRefreshLayout_srlHeaderHeight = 0x2891;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 0x2892;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 0x2893;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 0x2894;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 0x2895;
        /**
         * srlPrimaryColor is 0x2896, which is 10390. It differs from
         * BezierRadarHeader_srlPrimaryColor (8963), ClassicsFooter_srlPrimaryColor (0x2397, 9111)
         * and ClassicsHeader_srlPrimaryColor (0x23aa, 9130).
         */
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x2896;
        public static final int SmartRefreshLayout_srlReboundDuration = 0x2897;
        /**
         * Declared before Snackbar_ but numbered after it: Snackbar_ holds 0x289a to 0x289c (10394
         * to 10396), and SnackbarLayout_ holds 0x289d to 0x28a4 (10397 to 10404).
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 0x289d;
        public static final int SnackbarLayout_android_maxWidth = 0x289e;
        public static final int SnackbarLayout_animationMode = 0x289f;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x28a0;
        public static final int SnackbarLayout_backgroundTint = 0x28a1;
        public static final int SnackbarLayout_backgroundTintMode = 0x28a2;
        public static final int SnackbarLayout_elevation = 0x28a3;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x28a4;
        /**
         * Snackbar_snackbarButtonStyle is 0x289a, which is 10394.
         * MaterialComponentsTheme_snackbarButtonStyle is 10010, so the suffix is shared but not
         * the number.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x289a;
        public static final int Snackbar_snackbarStyle = 0x289b;
        public static final int Snackbar_snackbarTextViewStyle = 0x289c;
        /**
         * Spinner_ holds 0x28a5 to 0x28a9, that is 10405 to 10409, directly after the last
         * SnackbarLayout_ value at 10404.
         */
        public static final int Spinner_android_dropDownWidth = 0x28a5;
        public static final int Spinner_android_entries = 0x28a6;
        public static final int Spinner_android_popupBackground = 0x28a7;
        public static final int Spinner_android_prompt = 0x28a8;
        public static final int Spinner_popupTheme = 0x28a9;
        /**
         * SplitPairFilter_ uses 0x28aa to 0x28ac (10410 to 10412). SplitPairRule_ uses 0x28ad to
         * 0x28b3 (10413 to 10419), and SplitPlaceholderRule_ uses 0x28b4 to 0x28b8 (10420 to
         * 10424).
         */
        public static final int SplitPairFilter_primaryActivityName = 0x28aa;
        public static final int SplitPairFilter_secondaryActivityAction = 0x28ab;
        public static final int SplitPairFilter_secondaryActivityName = 0x28ac;
        public static final int SplitPairRule_clearTop = 0x28ad;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 0x28ae;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 0x28af;
        /**
         * SplitPairRule_splitLayoutDirection is 0x28b0 (10416).
         * SplitPlaceholderRule_splitLayoutDirection is 0x28b5 (10421), and the same pattern holds
         * for splitMinSmallestWidth, splitMinWidth and splitRatio in the two groups.
         */
        public static final int SplitPairRule_splitLayoutDirection = 0x28b0;
        public static final int SplitPairRule_splitMinSmallestWidth = 0x28b1;
        public static final int SplitPairRule_splitMinWidth = 0x28b2;
        public static final int SplitPairRule_splitRatio = 0x28b3;
        public static final int SplitPlaceholderRule_placeholderActivityName = 0x28b4;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 0x28b5;
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 0x28b6;
        public static final int SplitPlaceholderRule_splitMinWidth = 0x28b7;
        public static final int SplitPlaceholderRule_splitRatio = 0x28b8;
        /**
         * StateLayout_ holds 0x28bb to 0x28c1 (10427 to 10433). The values 10425 and 10426 just
         * below this block belong to State_android_id and State_constraints, which are declared
         * further down.
         */
        public static final int StateLayout_empty_action_text = 0x28bb;
        public static final int StateLayout_empty_content_text = 0x28bc;
        public static final int StateLayout_empty_layout = 0x28bd;
        public static final int StateLayout_empty_logo = 0x28be;
        public static final int StateLayout_empty_title = 0x28bf;
        public static final int StateLayout_loading_layout = 0x28c0;
        public static final int StateLayout_no_network_layout = 0x28c1;
        /**
         * Declared before StateListDrawable_ but numbered after it. StateListDrawable_ holds
         * 0x28c2 to 0x28c7 (10434 to 10439), and this field is 0x28c8 (10440).
         */
        public static final int StateListDrawableItem_android_drawable = 0x28c8;
        public static final int StateListDrawable_android_constantSize = 0x28c2;
        public static final int StateListDrawable_android_dither = 0x28c3;
        public static final int StateListDrawable_android_enterFadeDuration = 0x28c4;
        public static final int StateListDrawable_android_exitFadeDuration = 0x28c5;
        public static final int StateListDrawable_android_variablePadding = 0x28c6;
        public static final int StateListDrawable_android_visible = 0x28c7;
        /**
         * StateSet_defaultState is 0x28c9, which is 10441, one above
         * StateListDrawableItem_android_drawable.
         */
        public static final int StateSet_defaultState = 0x28c9;
        /**
         * State_android_id is 0x28b9 (10425) and State_constraints is 0x28ba (10426). They are
         * declared after StateSet_ but their values sit before the StateLayout_ block.
         * ConstraintSet_android_id is 0x24c6 (9414), a different field.
         */
        public static final int State_android_id = 0x28b9;
        public static final int State_constraints = 0x28ba;
        /**
         * StitchThumbnailView_ uses 0x28ca and 0x28cb, which are 10442 and 10443.
         */
        public static final int StitchThumbnailView_leftAndRightSpaceStitch = 0x28ca;
        public static final int StitchThumbnailView_rowSpaceStitch = 0x28cb;
        /**
         * SubsamplingScaleImageView_ holds 0x28cc to 0x28d1 (10444 to 10449). zoomEnabled here is
         * 10449, while attr zoomEnabled is 0x6eb, which is 1771.
         */
        public static final int SubsamplingScaleImageView_assetName = 0x28cc;
        public static final int SubsamplingScaleImageView_panEnabled = 0x28cd;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x28ce;
        public static final int SubsamplingScaleImageView_src = 0x28cf;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x28d0;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x28d1;
        /**
         * SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor is 0x28d2, which is
         * 10450, the only field of its group here.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x28d2;
        /**
         * SwitchCompat_ runs from 0x28d3 to 0x28e0, that is 10451 to 10464. thumbTint here is
         * 10460, while attr thumbTint is 0x59a, which is 1434.
         */
        public static final int SwitchCompat_android_textOff = 0x28d3;
        public static final int SwitchCompat_android_textOn = 0x28d4;
        public static final int SwitchCompat_android_thumb = 0x28d5;
        public static final int SwitchCompat_showText = 0x28d6;
        public static final int SwitchCompat_splitTrack = 0x28d7;
        public static final int SwitchCompat_switchMinWidth = 0x28d8;
        public static final int SwitchCompat_switchPadding = 0x28d9;
        public static final int SwitchCompat_switchTextAppearance = 0x28da;
        public static final int SwitchCompat_thumbTextPadding = 0x28db;
        public static final int SwitchCompat_thumbTint = 0x28dc;
        public static final int SwitchCompat_thumbTintMode = 0x28dd;
        public static final int SwitchCompat_track = 0x28de;
        public static final int SwitchCompat_trackTint = 0x28df;
        public static final int SwitchCompat_trackTintMode = 0x28e0;
        /**
         * SwitchMaterial_useMaterialThemeColors is 0x28e1, which is 10465. TabItem_ follows at
         * 0x28e2 to 0x28e4 (10466 to 10468).
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 0x28e1;
        public static final int TabItem_android_icon = 0x28e2;
        public static final int TabItem_android_layout = 0x28e3;
        public static final int TabItem_android_text = 0x28e4;
        /**
         * TabLayout_ fills 0x28e5 to 0x28fe, that is 10469 to 10494, twenty-six fields with the
         * tab prefix.
         */
        public static final int TabLayout_tabBackground = 0x28e5;
        public static final int TabLayout_tabContentStart = 0x28e6;
        public static final int TabLayout_tabGravity = 0x28e7;
        public static final int TabLayout_tabIconTint = 0x28e8;
        public static final int TabLayout_tabIconTintMode = 0x28e9;
        public static final int TabLayout_tabIndicator = 0x28ea;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x28eb;
        public static final int TabLayout_tabIndicatorAnimationMode = 0x28ec;
        public static final int TabLayout_tabIndicatorColor = 0x28ed;
        public static final int TabLayout_tabIndicatorFullWidth = 0x28ee;
        public static final int TabLayout_tabIndicatorGravity = 0x28ef;
        public static final int TabLayout_tabIndicatorHeight = 0x28f0;
        public static final int TabLayout_tabInlineLabel = 0x28f1;
        public static final int TabLayout_tabMaxWidth = 0x28f2;
        public static final int TabLayout_tabMinWidth = 0x28f3;
        public static final int TabLayout_tabMode = 0x28f4;
        public static final int TabLayout_tabPadding = 0x28f5;
        public static final int TabLayout_tabPaddingBottom = 0x28f6;
        public static final int TabLayout_tabPaddingEnd = 0x28f7;
        public static final int TabLayout_tabPaddingStart = 0x28f8;
        public static final int TabLayout_tabPaddingTop = 0x28f9;
        public static final int TabLayout_tabRippleColor = 0x28fa;
        public static final int TabLayout_tabSelectedTextColor = 0x28fb;
        public static final int TabLayout_tabTextAppearance = 0x28fc;
        public static final int TabLayout_tabTextColor = 0x28fd;
        public static final int TabLayout_tabUnboundedRipple = 0x28fe;
        /**
         * TagFlowLayout_ holds 0x28ff to 0x2902 (10495 to 10498). The hex form changes from 0x28ff
         * to 0x2900 between the first two fields, but the step is still one: 10495, then 10496.
         */
        public static final int TagFlowLayout_auto_select_effect = 0x28ff;
        public static final int TagFlowLayout_gravity = 0x2900;
        public static final int TagFlowLayout_max_select = 0x2901;
        public static final int TagFlowLayout_singleLine = 0x2902;
        /**
         * TagLayout_ takes 0x2903 to 0x2905 (10499 to 10501). maxLines here is 10500,
         * ScrollTagLayout_maxLines is 10213 and CollapsingToolbarLayout_maxLines is 0x23c5 (9157).
         */
        public static final int TagLayout_horizontalSpace = 0x2903;
        public static final int TagLayout_maxLines = 0x2904;
        public static final int TagLayout_verticalSpace = 0x2905;
        /**
         * TextAppearance_ runs from 0x2906 to 0x2915, that is 10502 to 10517. fontFamily here is
         * 10514, while AppCompatTextView_fontFamily is 8801 and TextAppearance_android_fontFamily
         * is 10502.
         */
        public static final int TextAppearance_android_fontFamily = 0x2906;
        public static final int TextAppearance_android_shadowColor = 0x2907;
        public static final int TextAppearance_android_shadowDx = 0x2908;
        public static final int TextAppearance_android_shadowDy = 0x2909;
        public static final int TextAppearance_android_shadowRadius = 0x290a;
        public static final int TextAppearance_android_textColor = 0x290b;
        public static final int TextAppearance_android_textColorHint = 0x290c;
        public static final int TextAppearance_android_textColorLink = 0x290d;
        public static final int TextAppearance_android_textFontWeight = 0x290e;
        public static final int TextAppearance_android_textSize = 0x290f;
        public static final int TextAppearance_android_textStyle = 0x2910;
        public static final int TextAppearance_android_typeface = 0x2911;
        public static final int TextAppearance_fontFamily = 0x2912;
        public static final int TextAppearance_fontVariationSettings = 0x2913;
        public static final int TextAppearance_textAllCaps = 0x2914;
        public static final int TextAppearance_textLocale = 0x2915;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is 0x2916 (10518). attr
         * textInputLayoutFocusedRectEnabled is 0x58b, which is 1419.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x2916;
        /**
         * TextInputLayout_ covers 0x2917 to 0x2955, that is 10519 to 10581, sixty-three fields
         * counted both by value and by line.
         */
        public static final int TextInputLayout_android_enabled = 0x2917;
        public static final int TextInputLayout_android_hint = 0x2918;
        public static final int TextInputLayout_android_textColorHint = 0x2919;
        public static final int TextInputLayout_boxBackgroundColor = 0x291a;
        public static final int TextInputLayout_boxBackgroundMode = 0x291b;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x291c;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x291d;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x291e;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x291f;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x2920;
        public static final int TextInputLayout_boxStrokeColor = 0x2921;
        public static final int TextInputLayout_boxStrokeErrorColor = 0x2922;
        public static final int TextInputLayout_boxStrokeWidth = 0x2923;
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x2924;
        public static final int TextInputLayout_counterEnabled = 0x2925;
        public static final int TextInputLayout_counterMaxLength = 0x2926;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x2927;
        public static final int TextInputLayout_counterOverflowTextColor = 0x2928;
        public static final int TextInputLayout_counterTextAppearance = 0x2929;
        public static final int TextInputLayout_counterTextColor = 0x292a;
        public static final int TextInputLayout_endIconCheckable = 0x292b;
        public static final int TextInputLayout_endIconContentDescription = 0x292c;
        public static final int TextInputLayout_endIconDrawable = 0x292d;
        /**
         * endIconMode is 0x292e, which is 10542. Its neighbours endIconTint at 0x292f and
         * endIconTintMode at 0x2930 show a hex digit rollover with the usual step of one, since
         * 0x292f is 10543 and 0x2930 is 10544.
         */
        public static final int TextInputLayout_endIconMode = 0x292e;
        public static final int TextInputLayout_endIconTint = 0x292f;
        public static final int TextInputLayout_endIconTintMode = 0x2930;
        public static final int TextInputLayout_errorContentDescription = 0x2931;
        public static final int TextInputLayout_errorEnabled = 0x2932;
        public static final int TextInputLayout_errorIconDrawable = 0x2933;
        public static final int TextInputLayout_errorIconTint = 0x2934;
        public static final int TextInputLayout_errorIconTintMode = 0x2935;
        public static final int TextInputLayout_errorTextAppearance = 0x2936;
        public static final int TextInputLayout_errorTextColor = 0x2937;
        public static final int TextInputLayout_expandedHintEnabled = 0x2938;
        public static final int TextInputLayout_helperText = 0x2939;
        public static final int TextInputLayout_helperTextEnabled = 0x293a;
        public static final int TextInputLayout_helperTextTextAppearance = 0x293b;
        public static final int TextInputLayout_helperTextTextColor = 0x293c;
        public static final int TextInputLayout_hintAnimationEnabled = 0x293d;
        public static final int TextInputLayout_hintEnabled = 0x293e;
        public static final int TextInputLayout_hintTextAppearance = 0x293f;
        public static final int TextInputLayout_hintTextColor = 0x2940;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x2941;
        public static final int TextInputLayout_passwordToggleDrawable = 0x2942;
        public static final int TextInputLayout_passwordToggleEnabled = 0x2943;
        public static final int TextInputLayout_passwordToggleTint = 0x2944;
        public static final int TextInputLayout_passwordToggleTintMode = 0x2945;
        public static final int TextInputLayout_placeholderText = 0x2946;
        public static final int TextInputLayout_placeholderTextAppearance = 0x2947;
        public static final int TextInputLayout_placeholderTextColor = 0x2948;
        public static final int TextInputLayout_prefixText = 0x2949;
        public static final int TextInputLayout_prefixTextAppearance = 0x294a;
        public static final int TextInputLayout_prefixTextColor = 0x294b;
        public static final int TextInputLayout_shapeAppearance = 0x294c;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x294d;
        public static final int TextInputLayout_startIconCheckable = 0x294e;
        public static final int TextInputLayout_startIconContentDescription = 0x294f;
        public static final int TextInputLayout_startIconDrawable = 0x2950;
        public static final int TextInputLayout_startIconTint = 0x2951;
        public static final int TextInputLayout_startIconTintMode = 0x2952;
        public static final int TextInputLayout_suffixText = 0x2953;
        public static final int TextInputLayout_suffixTextAppearance = 0x2954;
        public static final int TextInputLayout_suffixTextColor = 0x2955;
        /**
         * Declared before Theme_ but numbered after it. Theme_ ends at windowNoTitle, 0x29c1
         * (10689), and ThemeEnforcement_ holds 0x29c2 to 0x29c4 (10690 to 10692).
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x29c2;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x29c3;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x29c4;
        /**
         * Theme_ runs from 0x2956 to 0x29c1, that is 10582 to 10689, 108 fields. It carries fewer
         * suffixes than AppCompatTheme_, so Theme_ and AppCompatTheme_ fields cannot be matched by
         * position.
         */
        public static final int Theme_actionBarDivider = 0x2956;
        public static final int Theme_actionBarItemBackground = 0x2957;
        public static final int Theme_actionBarPopupTheme = 0x2958;
        public static final int Theme_actionBarSize = 0x2959;
        public static final int Theme_actionBarSplitStyle = 0x295a;
        public static final int Theme_actionBarStyle = 0x295b;
        public static final int Theme_actionBarTabBarStyle = 0x295c;
        public static final int Theme_actionBarTabStyle = 0x295d;
        public static final int Theme_actionBarTabTextStyle = 0x295e;
        public static final int Theme_actionBarTheme = 0x295f;
        public static final int Theme_actionBarWidgetTheme = 0x2960;
        public static final int Theme_actionButtonStyle = 0x2961;
        public static final int Theme_actionDropDownStyle = 0x2962;
        public static final int Theme_actionMenuTextAppearance = 0x2963;
        public static final int Theme_actionMenuTextColor = 0x2964;
        public static final int Theme_actionModeBackground = 0x2965;
        public static final int Theme_actionModeCloseButtonStyle = 0x2966;
        public static final int Theme_actionModeCloseDrawable = 0x2967;
        public static final int Theme_actionModeCopyDrawable = 0x2968;
        public static final int Theme_actionModeCutDrawable = 0x2969;
        public static final int Theme_actionModeFindDrawable = 0x296a;
        public static final int Theme_actionModePasteDrawable = 0x296b;
        public static final int Theme_actionModePopupWindowStyle = 0x296c;
        public static final int Theme_actionModeSelectAllDrawable = 0x296d;
        public static final int Theme_actionModeShareDrawable = 0x296e;
        public static final int Theme_actionModeSplitBackground = 0x296f;
        public static final int Theme_actionModeStyle = 0x2970;
        public static final int Theme_actionModeWebSearchDrawable = 0x2971;
        public static final int Theme_actionOverflowButtonStyle = 0x2972;
        public static final int Theme_actionOverflowMenuStyle = 0x2973;
        public static final int Theme_activityChooserViewStyle = 0x2974;
        public static final int Theme_alertDialogButtonGroupStyle = 0x2975;
        public static final int Theme_alertDialogCenterButtons = 0x2976;
        public static final int Theme_alertDialogStyle = 0x2977;
        public static final int Theme_alertDialogTheme = 0x2978;
        public static final int Theme_android_windowAnimationStyle = 0x2979;
        public static final int Theme_android_windowIsFloating = 0x297a;
        public static final int Theme_autoCompleteTextViewStyle = 0x297b;
        public static final int Theme_borderlessButtonStyle = 0x297c;
        public static final int Theme_buttonBarButtonStyle = 0x297d;
        public static final int Theme_buttonBarNegativeButtonStyle = 0x297e;
        public static final int Theme_buttonBarNeutralButtonStyle = 0x297f;
        public static final int Theme_buttonBarPositiveButtonStyle = 0x2980;
        public static final int Theme_buttonBarStyle = 0x2981;
        public static final int Theme_buttonStyle = 0x2982;
        public static final int Theme_buttonStyleSmall = 0x2983;
        public static final int Theme_checkboxStyle = 0x2984;
        public static final int Theme_checkedTextViewStyle = 0x2985;
        /**
         * Theme_colorAccent is 0x2986, which is 10630. Theme_colorButtonNormal follows at 10631
         * directly, with no colorBackgroundFloating between them as in AppCompatTheme_.
         */
        public static final int Theme_colorAccent = 0x2986;
        public static final int Theme_colorButtonNormal = 0x2987;
        public static final int Theme_colorControlActivated = 0x2988;
        public static final int Theme_colorControlHighlight = 0x2989;
        public static final int Theme_colorControlNormal = 0x298a;
        public static final int Theme_colorPrimary = 0x298b;
        public static final int Theme_colorPrimaryDark = 0x298c;
        public static final int Theme_colorSwitchThumbNormal = 0x298d;
        public static final int Theme_controlBackground = 0x298e;
        public static final int Theme_dialogPreferredPadding = 0x298f;
        public static final int Theme_dialogTheme = 0x2990;
        public static final int Theme_dividerHorizontal = 0x2991;
        public static final int Theme_dividerVertical = 0x2992;
        public static final int Theme_dropDownListViewStyle = 0x2993;
        public static final int Theme_dropdownListPreferredItemHeight = 0x2994;
        public static final int Theme_editTextBackground = 0x2995;
        public static final int Theme_editTextColor = 0x2996;
        public static final int Theme_editTextStyle = 0x2997;
        public static final int Theme_homeAsUpIndicator = 0x2998;
        public static final int Theme_listChoiceBackgroundIndicator = 0x2999;
        public static final int Theme_listDividerAlertDialog = 0x299a;
        public static final int Theme_listPopupWindowStyle = 0x299b;
        public static final int Theme_listPreferredItemHeight = 0x299c;
        public static final int Theme_listPreferredItemHeightLarge = 0x299d;
        public static final int Theme_listPreferredItemHeightSmall = 0x299e;
        public static final int Theme_listPreferredItemPaddingLeft = 0x299f;
        public static final int Theme_listPreferredItemPaddingRight = 0x29a0;
        public static final int Theme_panelBackground = 0x29a1;
        public static final int Theme_panelMenuListTheme = 0x29a2;
        public static final int Theme_panelMenuListWidth = 0x29a3;
        public static final int Theme_popupMenuStyle = 0x29a4;
        public static final int Theme_popupWindowStyle = 0x29a5;
        public static final int Theme_radioButtonStyle = 0x29a6;
        public static final int Theme_ratingBarStyle = 0x29a7;
        public static final int Theme_searchViewStyle = 0x29a8;
        public static final int Theme_selectableItemBackground = 0x29a9;
        public static final int Theme_selectableItemBackgroundBorderless = 0x29aa;
        public static final int Theme_spinnerDropDownItemStyle = 0x29ab;
        public static final int Theme_spinnerStyle = 0x29ac;
        public static final int Theme_switchStyle = 0x29ad;
        public static final int Theme_textAppearanceLargePopupMenu = 0x29ae;
        public static final int Theme_textAppearanceListItem = 0x29af;
        public static final int Theme_textAppearanceListItemSmall = 0x29b0;
        public static final int Theme_textAppearanceSearchResultSubtitle = 0x29b1;
        public static final int Theme_textAppearanceSearchResultTitle = 0x29b2;
        public static final int Theme_textAppearanceSmallPopupMenu = 0x29b3;
        public static final int Theme_textColorAlertDialogListItem = 0x29b4;
        public static final int Theme_textColorSearchUrl = 0x29b5;
        public static final int Theme_toolbarNavigationButtonStyle = 0x29b6;
        public static final int Theme_toolbarStyle = 0x29b7;
        public static final int Theme_windowActionBar = 0x29b8;
        public static final int Theme_windowActionBarOverlay = 0x29b9;
        public static final int Theme_windowActionModeOverlay = 0x29ba;
        public static final int Theme_windowFixedHeightMajor = 0x29bb;
        public static final int Theme_windowFixedHeightMinor = 0x29bc;
        public static final int Theme_windowFixedWidthMajor = 0x29bd;
        public static final int Theme_windowFixedWidthMinor = 0x29be;
        public static final int Theme_windowMinWidthMajor = 0x29bf;
        public static final int Theme_windowMinWidthMinor = 0x29c0;
        public static final int Theme_windowNoTitle = 0x29c1;
        /**
         * Toolbar_ holds 0x29c5 to 0x29d6, that is 10693 to 10710. The lines after popupTheme are
         * plain comments and do not declare fields.
         */
        public static final int Toolbar_android_gravity = 0x29c5;
        public static final int Toolbar_android_minHeight = 0x29c6;
        public static final int Toolbar_buttonGravity = 0x29c7;
        public static final int Toolbar_collapseContentDescription = 0x29c8;
        public static final int Toolbar_collapseIcon = 0x29c9;
        public static final int Toolbar_contentInsetEnd = 0x29ca;
        public static final int Toolbar_contentInsetEndWithActions = 0x29cb;
        public static final int Toolbar_contentInsetLeft = 0x29cc;
        public static final int Toolbar_contentInsetRight = 0x29cd;
        public static final int Toolbar_contentInsetStart = 0x29ce;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x29cf;
        public static final int Toolbar_logo = 0x29d0;
        public static final int Toolbar_logoDescription = 0x29d1;
        public static final int Toolbar_maxButtonHeight = 0x29d2;
        public static final int Toolbar_menu = 0x29d3;
        public static final int Toolbar_navigationContentDescription = 0x29d4;
        public static final int Toolbar_navigationIcon = 0x29d5;
        public static final int Toolbar_popupTheme = 0x29d6;
// This file is one excerpt of a much larger class. It holds resource id constants for the
// nested styleable and style groups, and the rest of the class lives in other files.


        public static final int background_bl_selected_stroke_color = 0x00002b2d;

        /**
         * Numbers in this stretch carry eight hex digits. Leading zeros in a hex literal do not
         * change its value, so 0x00002b2e is 11054. The field before it is 0x00002b2d (11053), far
         * above Toolbar_popupTheme at 10710. Dropping the 0x would not compile, and a decimal
         * literal written with a leading zero is read as octal.
         */
        public static final int background_bl_shape = 0x00002b2e;

        public static final int background_bl_size_height = 0x00002b2f;

        public static final int background_bl_size_width = 0x00002b30;

        public static final int background_bl_solid_color = 0x00002b31;

        public static final int background_bl_stroke_color = 0x00002b32;

        public static final int background_bl_stroke_dashGap = 0x00002b33;

        public static final int background_bl_stroke_dashWidth = 0x00002b34;

        public static final int background_bl_stroke_width = 0x00002b35;

        /**
         * The unCheckable, unChecked, unEnabled, unFocused, unPressed and unSelected pairs run
         * from 0x2b36 to 0x2b41 (11062 to 11073), each with a solid_color field first and a
         * stroke_color field second.
         */
        public static final int background_bl_unCheckable_solid_color = 0x00002b36;

        public static final int background_bl_unCheckable_stroke_color = 0x00002b37;

        public static final int background_bl_unChecked_solid_color = 0x00002b38;

        public static final int background_bl_unChecked_stroke_color = 0x00002b39;

        public static final int background_bl_unEnabled_solid_color = 0x00002b3a;

        public static final int background_bl_unEnabled_stroke_color = 0x00002b3b;

        public static final int background_bl_unFocused_solid_color = 0x00002b3c;

        public static final int background_bl_unFocused_stroke_color = 0x00002b3d;

        public static final int background_bl_unPressed_solid_color = 0x00002b3e;

        public static final int background_bl_unPressed_stroke_color = 0x00002b3f;

        public static final int background_bl_unSelected_solid_color = 0x00002b40;

        public static final int background_bl_unSelected_stroke_color = 0x00002b41;

        /**
         * background_button_drawable_ takes 0x2b42 and 0x2b43 (11074 and 11075). background_press_
         * follows at 0x2b44 and 0x2b45.
         */
        public static final int background_button_drawable_bl_checked_button_drawable = 0x00002b42;

        public static final int background_button_drawable_bl_unChecked_button_drawable = 0x00002b43;

        public static final int background_press_bl_pressed_color = 0x00002b44;

        public static final int background_press_bl_unpressed_color = 0x00002b45;

        /**
         * background_selector_ covers 0x2b46 to 0x2b55, that is 11078 to 11093, sixteen fields.
         */
        public static final int background_selector_bl_checkable_drawable = 0x00002b46;

        public static final int background_selector_bl_checked_drawable = 0x00002b47;

        public static final int background_selector_bl_enabled_drawable = 0x00002b48;

        public static final int background_selector_bl_focused_activated = 0x00002b49;

        public static final int background_selector_bl_focused_drawable = 0x00002b4a;

        public static final int background_selector_bl_focused_hovered = 0x00002b4b;

        public static final int background_selector_bl_pressed_drawable = 0x00002b4c;

        public static final int background_selector_bl_selected_drawable = 0x00002b4d;

        public static final int background_selector_bl_unCheckable_drawable = 0x00002b4e;

        public static final int background_selector_bl_unChecked_drawable = 0x00002b4f;

        public static final int background_selector_bl_unEnabled_drawable = 0x00002b50;

        public static final int background_selector_bl_unFocused_activated = 0x00002b51;

        public static final int background_selector_bl_unFocused_drawable = 0x00002b52;

        public static final int background_selector_bl_unFocused_hovered = 0x00002b53;

        public static final int background_selector_bl_unPressed_drawable = 0x00002b54;

        public static final int background_selector_bl_unSelected_drawable = 0x00002b55;

        /**
         * bl_other_bl_position is 0x2b56, which is 11094, the only field whose name starts with
         * bl_other.
         */
        public static final int bl_other_bl_position = 0x00002b56;

        /**
         * The hvmSearchStyleable_ fields run from 0x2b57 to 0x2b65, that is 11095 to 11109. This
         * group's name starts in lower case and sorts after the upper-case names above in the
         * numbering.
         */
        public static final int hvmSearchStyleable_hvmSearchArrowDown = 0x00002b57;

        public static final int hvmSearchStyleable_hvmSearchArrowRight = 0x00002b58;

        public static final int hvmSearchStyleable_hvmSearchArrowUp = 0x00002b59;

        public static final int hvmSearchStyleable_hvmSearchIconFilterTag = 0x00002b5a;

        public static final int hvmSearchStyleable_hvmSearchOpenSideTextSize = 0x00002b5b;

        public static final int hvmSearchStyleable_hvmSearchSideOptionBackground = 0x00002b5c;

        public static final int hvmSearchStyleable_hvmSearchThemeColor = 0x00002b5d;

        public static final int hvmSearchStyleable_hvmSearchTopFilterArrowDown = 0x00002b5e;

        public static final int hvmSearchStyleable_hvmSearchTopFilterArrowUp = 0x00002b5f;

        public static final int hvmSearchStyleable_hvmSearchTopFilterBorderRadius = 0x00002b60;

        public static final int hvmSearchStyleable_hvmSearchTopFilterBorderWidth = 0x00002b61;

        public static final int hvmSearchStyleable_hvmSearchTopFilterIconSize = 0x00002b62;

        public static final int hvmSearchStyleable_hvmSearchTopFilterTextSize = 0x00002b63;

        public static final int hvmSearchStyleable_hvmSearchTriangleDown = 0x00002b64;

        public static final int hvmSearchStyleable_hvmSearchTriangleUp = 0x00002b65;

        /**
         * innerrect_ holds 0x2b66 to 0x2b6e, that is 11110 to 11118.
         */
        public static final int innerrect_inner_corner_color = 0x00002b66;

        public static final int innerrect_inner_corner_length = 0x00002b67;

        public static final int innerrect_inner_corner_width = 0x00002b68;

        /**
         * The prefix is written 0X in upper case. Java accepts either case for the x, and the
         * digits are unaffected, so 0X00002b69 is 11113, between 0x2b68 and 0x2b6a.
         */
        public static final int innerrect_inner_height = 0X00002b69;

        public static final int innerrect_inner_margintop = 0x00002b6a;

        public static final int innerrect_inner_scan_bitmap = 0x00002b6b;

        public static final int innerrect_inner_scan_iscircle = 0x00002b6c;

        public static final int innerrect_inner_scan_speed = 0x00002b6d;

        public static final int innerrect_inner_width = 0x00002b6e;

        /**
         * pickerview_ fields take 0x2b6f to 0x2b74, that is 11119 to 11124. The word pickerview
         * appears twice in each name and is used as written.
         */
        public static final int pickerview_pickerview_dividerColor = 0x00002b6f;

        public static final int pickerview_pickerview_gravity = 0x00002b70;

        public static final int pickerview_pickerview_lineSpacingMultiplier = 0x00002b71;

        public static final int pickerview_pickerview_textColorCenter = 0x00002b72;

        public static final int pickerview_pickerview_textColorOut = 0x00002b73;

        public static final int pickerview_pickerview_textSize = 0x00002b74;

        /**
         * The stl_SmartTabLayout_ fields run from 0x2b75 to 0x2b92, that is 11125 to 11154, thirty
         * fields counted both by value and by line.
         */
        public static final int stl_SmartTabLayout_stl_clickable = 0x00002b75;

        public static final int stl_SmartTabLayout_stl_customTabIconViewId = 0x00002b76;

        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 0x00002b77;

        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 0x00002b78;

        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 0x00002b79;

        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 0x00002b7a;

        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 0x00002b7b;

        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 0x00002b7c;

        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 0x00002b7d;

        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 0x00002b7e;

        public static final int stl_SmartTabLayout_stl_distributeEvenly = 0x00002b7f;

        public static final int stl_SmartTabLayout_stl_dividerColor = 0x00002b80;

        public static final int stl_SmartTabLayout_stl_dividerColors = 0x00002b81;

        public static final int stl_SmartTabLayout_stl_dividerThickness = 0x00002b82;

        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 0x00002b83;

        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0x00002b84;

        /**
         * stl_indicatorColor is 0x2b85, which is 11141, and stl_indicatorColors is 0x2b86, which
         * is 11142. They are two fields whose names differ by a final s.
         */
        public static final int stl_SmartTabLayout_stl_indicatorColor = 0x00002b85;

        public static final int stl_SmartTabLayout_stl_indicatorColors = 0x00002b86;

        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 0x00002b87;

        public static final int stl_SmartTabLayout_stl_indicatorGravity = 0x00002b88;

        public static final int stl_SmartTabLayout_stl_indicatorInFront = 0x00002b89;

        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 0x00002b8a;

        public static final int stl_SmartTabLayout_stl_indicatorThickness = 0x00002b8b;

        public static final int stl_SmartTabLayout_stl_indicatorWidth = 0x00002b8c;

        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 0x00002b8d;

        public static final int stl_SmartTabLayout_stl_overlineColor = 0x00002b8e;

        public static final int stl_SmartTabLayout_stl_overlineThickness = 0x00002b8f;

        public static final int stl_SmartTabLayout_stl_titleOffset = 0x00002b90;

        public static final int stl_SmartTabLayout_stl_underlineColor = 0x00002b91;

        public static final int stl_SmartTabLayout_stl_underlineThickness = 0x00002b92;

        /**
         * text_selector_ runs from 0x2b93 to 0x2b9e, that is 11155 to 11166, twelve fields for six
         * states and their un- forms.
         */
        public static final int text_selector_bl_checkable_textColor = 0x00002b93;

        public static final int text_selector_bl_checked_textColor = 0x00002b94;

        public static final int text_selector_bl_enabled_textColor = 0x00002b95;

        public static final int text_selector_bl_focused_textColor = 0x00002b96;

        public static final int text_selector_bl_pressed_textColor = 0x00002b97;

        public static final int text_selector_bl_selected_textColor = 0x00002b98;

        public static final int text_selector_bl_unCheckable_textColor = 0x00002b99;

        public static final int text_selector_bl_unChecked_textColor = 0x00002b9a;

        public static final int text_selector_bl_unEnabled_textColor = 0x00002b9b;

        public static final int text_selector_bl_unFocused_textColor = 0x00002b9c;

        public static final int text_selector_bl_unPressed_textColor = 0x00002b9d;

        public static final int text_selector_bl_unSelected_textColor = 0x00002b9e;

        /**
         * ucrop_AspectRatioTextView_ holds 0x2b9f to 0x2ba1 (11167 to 11169). The UCropView_ group
         * follows at 0x2ba2 (11170) and ends at 0x2bae (11182).
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00002b9f;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00002ba0;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00002ba1;

        /**
         * ucrop_UCropView_ucrop_aspect_ratio_x is 0x2ba2, which is 11170. attr
         * ucrop_aspect_ratio_x is 0x60c, which is 1548. Since both are int, using one in place of
         * the other compiles but gives a different number.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00002ba2;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00002ba3;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00002ba4;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00002ba5;

        public static final int ucrop_UCropView_ucrop_frame_color = 0x00002ba6;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00002ba7;

        public static final int ucrop_UCropView_ucrop_grid_color = 0x00002ba8;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00002ba9;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00002baa;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00002bab;

        public static final int ucrop_UCropView_ucrop_show_frame = 0x00002bac;

        public static final int ucrop_UCropView_ucrop_show_grid = 0x00002bad;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00002bae;

        /**
         * waveView_ holds 0x2baf to 0x2bb2, that is 11183 to 11186.
         */
        public static final int waveView_gsyTexture_bg_waveColor = 0x00002baf;

        public static final int waveView_gsyWaveColor = 0x00002bb0;

        public static final int waveView_gsyWaveCount = 0x00002bb1;

        public static final int waveView_gsyWaveOffset = 0x00002bb2;

        /**
         * ysf_progress_btn_ fields take 0x2bb3 to 0x2bb7 (11187 to 11191). Their attr twins are
         * 0x63b to 0x63f, that is 1595 to 1599.
         */
        public static final int ysf_progress_btn_ysf_progress_btn_bg_color = 0x00002bb3;

        public static final int ysf_progress_btn_ysf_progress_btn_bg_second_color = 0x00002bb4;

        public static final int ysf_progress_btn_ysf_progress_btn_radius = 0x00002bb5;

        public static final int ysf_progress_btn_ysf_progress_btn_text_color = 0x00002bb6;

        public static final int ysf_progress_btn_ysf_progress_btn_text_covercolor = 0x00002bb7;

        /**
         * zxing_camera_preview_ fields take 0x2bb8 to 0x2bbb (11192 to 11195). zxing_finder_
         * follows at 0x2bbc to 0x2bbf, and zxing_view_zxing_scanner_layout is 0x2bc0, which is
         * 11200.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 0x00002bb8;

        public static final int zxing_camera_preview_zxing_framing_rect_width = 0x00002bb9;

        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x00002bba;

        public static final int zxing_camera_preview_zxing_use_texture_view = 0x00002bbb;

        public static final int zxing_finder_zxing_possible_result_points = 0x00002bbc;

        public static final int zxing_finder_zxing_result_view = 0x00002bbd;

        public static final int zxing_finder_zxing_viewfinder_laser = 0x00002bbe;

        public static final int zxing_finder_zxing_viewfinder_mask = 0x00002bbf;

        /**
         * The last styleable value, 0x2bc0, is 11200. attr zxing_scanner_layout is 0x6f1, which is
         * 1777, and the two are distinct constants.
         */
        public static final int zxing_view_zxing_scanner_layout = 0x00002bc0;
    }

    /**
     * Nested static holder whose values run from 0x1e7c (7804) to 0x1f0e (7950), 147 fields
     * counted both by value and by line. All of them are below 8672, the lowest styleable value,
     * so no style value equals a styleable one in the shown fields.
     */
    public static final class style {

        /**
         * AlertDialog_AppCompat is 0x1e7c, which is 7804, and its Light form is 7805.
         * Base_AlertDialog_AppCompat is 0x1e92, which is 7826, so the Base_ prefix places a field
         * in a later stretch.
         */
        public static final int AlertDialog_AppCompat = 0x00001e7c;

        public static final int AlertDialog_AppCompat_Light = 0x00001e7d;

        public static final int AndroidThemeColorAccentYellow = 0x00001e7e;

        public static final int Animation_AppCompat_Dialog = 0x00001e7f;

        public static final int Animation_AppCompat_DropDownUp = 0x00001e80;

        public static final int Animation_AppCompat_Tooltip = 0x00001e81;

        /**
         * Animation_Bottom_Dialog is 0x1e82 (7810). It is a style constant, unrelated to
         * anim.bottom_dialog_enter, which is 25 in the anim holder.
         */
        public static final int Animation_Bottom_Dialog = 0x00001e82;

        public static final int Animation_Bottom_Rising = 0x00001e83;

        public static final int Animation_Design_BottomSheetDialog = 0x00001e84;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00001e85;

        /**
         * The App-prefixed fields run from AppBaseTheme at 0x1e86 (7814) to
         * AppTheme_PopupOverlay_Dark at 0x1e8f (7823).
         */
        public static final int AppBaseTheme = 0x00001e86;

        public static final int AppConfigTheme = 0x00001e87;

        public static final int AppRootTheme = 0x00001e88;

        public static final int AppTheme = 0x00001e89;

        public static final int AppThemeTransparent = 0x00001e8a;

        public static final int AppTheme_AppBarOverlay = 0x00001e8b;

        public static final int AppTheme_AppBarOverlay_Light = 0x00001e8c;

        public static final int AppTheme_NoActionBar = 0x00001e8d;

        public static final int AppTheme_PopupOverlay = 0x00001e8e;

        public static final int AppTheme_PopupOverlay_Dark = 0x00001e8f;

        /**
         * AutoWrapLinearLayoutDefault is 0x1e90 (7824) and BaseLoading is 0x1e91 (7825). Both sit
         * just before the Base_ stretch, which starts at 7826.
         */
        public static final int AutoWrapLinearLayoutDefault = 0x00001e90;

        public static final int BaseLoading = 0x00001e91;

        public static final int Base_AlertDialog_AppCompat = 0x00001e92;

        public static final int Base_AlertDialog_AppCompat_Light = 0x00001e93;

        public static final int Base_Animation_AppCompat_Dialog = 0x00001e94;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x00001e95;

        public static final int Base_Animation_AppCompat_Tooltip = 0x00001e96;

        public static final int Base_CardView = 0x00001e97;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00001e98;

        public static final int Base_DialogWindowTitle_AppCompat = 0x00001e99;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001e9a;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001e9b;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00001e9c;

        public static final int Base_Share_Dialog = 0x00001e9d;

        /**
         * Base_TextAppearance_AppCompat is 0x1e9e (7838). Its sub-styles follow in name order up
         * to Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem at 0x1eca (7882).
         */
        public static final int Base_TextAppearance_AppCompat = 0x00001e9e;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00001e9f;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00001ea0;

        public static final int Base_TextAppearance_AppCompat_Button = 0x00001ea1;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x00001ea2;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00001ea3;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00001ea4;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00001ea5;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00001ea6;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x00001ea7;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00001ea8;

        public static final int Base_TextAppearance_AppCompat_Large = 0x00001ea9;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00001eaa;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00001eab;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00001eac;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x00001ead;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00001eae;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x00001eaf;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00001eb0;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00001eb1;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00001eb2;

        public static final int Base_TextAppearance_AppCompat_Small = 0x00001eb3;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00001eb4;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00001eb5;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00001eb6;

        public static final int Base_TextAppearance_AppCompat_Title = 0x00001eb7;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00001eb8;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00001eb9;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001eba;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001ebb;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001ebc;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001ebd;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001ebe;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001ebf;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00001ec0;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00001ec1;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00001ec2;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00001ec3;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001ec4;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00001ec5;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001ec6;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001ec7;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001ec8;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00001ec9;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001eca;

        /**
         * The Base_TextAppearance_MaterialComponents_ fields take 0x1ecb to 0x1ece, that is 7883
         * to 7886.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00001ecb;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00001ecc;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00001ecd;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00001ece;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001ecf;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001ed0;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001ed1;

        /**
         * Base_ThemeOverlay_ runs from 0x1ed2 (7890) to 0x1edd (7901). Base_Theme_ starts right
         * after at 0x1ede.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00001ed2;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001ed3;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001ed4;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001ed5;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00001ed6;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00001ed7;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00001ed8;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00001ed9;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001eda;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00001edb;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00001edc;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001edd;

        /**
         * Base_Theme_AppCompat is 0x1ede, which is 7902. Its variants reach 0x1eeb (7915) before
         * Base_Theme_MaterialComponents at 0x1eec (7916).
         */
        public static final int Base_Theme_AppCompat = 0x00001ede;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x00001edf;

        public static final int Base_Theme_AppCompat_Dialog = 0x00001ee0;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00001ee1;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001ee2;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00001ee3;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00001ee4;

        public static final int Base_Theme_AppCompat_Light = 0x00001ee5;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00001ee6;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00001ee7;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001ee8;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001ee9;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001eea;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001eeb;

        /**
         * Base_Theme_MaterialComponents runs from 0x1eec (7916) to 0x1efe (7934).
         */
        public static final int Base_Theme_MaterialComponents = 0x00001eec;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x00001eed;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00001eee;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x00001eef;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00001ef0;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00001ef1;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00001ef2;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00001ef3;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00001ef4;

        public static final int Base_Theme_MaterialComponents_Light = 0x00001ef5;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00001ef6;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00001ef7;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001ef8;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00001ef9;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00001efa;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00001efb;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001efc;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00001efd;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00001efe;

        /**
         * Base_V11_ThemeOverlay_AppCompat_Dialog is 0x1eff (7935), and the next field is 0x1f00
         * (7936). The hex form changes its third digit, but the value steps by one.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x00001eff;

        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00001f00;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00001f01;

        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00001f02;

        public static final int Base_V12_Widget_AppCompat_EditText = 0x00001f03;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00001f04;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001f05;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001f06;

        public static final int Base_V14_Theme_MaterialComponents = 0x00001f07;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001f08;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001f09;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00001f0a;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001f0b;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001f0c;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001f0d;

        /**
         * Base_V14_Theme_MaterialComponents_Light_Dialog is 0x1f0e, which is 7950, the highest
         * style value.
         */
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001f0e;
    }
/**
 * Nested resource id and drawable constant holders, which map resource
 * names to integer values.
 */

    public static final class id {
        
        /**
         * ysf_ptr_header is 0x16c3: 0x1600 is 5632 and 0xc3 is 195, giving 5827. The next three
         * ysf_ptr_header_ fields step to 5830.
         */
        public static final int ysf_ptr_header = 0x16c3;
        
        public static final int ysf_ptr_header_pull_icon = 0x16c4;
        
        public static final int ysf_ptr_header_refreshing_icon = 0x16c5;
        
        public static final int ysf_ptr_header_state_hint = 0x16c6;
        
        public static final int ysf_ptr_layout_bot_list = 0x16c7;
        
        public static final int ysf_quick_entry_icon = 0x16c8;
        
        public static final int ysf_quick_entry_iv = 0x16c9;
        
        public static final int ysf_quick_entry_text = 0x16ca;
        
        public static final int ysf_quick_entry_tv = 0x16cb;
        
        public static final int ysf_quick_reply_list_view = 0x16cc;
        
        public static final int ysf_recording_cancel_indicator = 0x16cd;
        
        public static final int ysf_recording_count_down_label = 0x16ce;
        
        public static final int ysf_recording_view_mic = 0x16cf;
        
        public static final int ysf_rl_evaluator_bubble_btn_parent = 0x16d0;
        
        public static final int ysf_rl_item_work_sheet_input = 0x16d1;
        
        public static final int ysf_robot_evaluate_layout = 0x16d2;
        
        public static final int ysf_robot_evaluate_useful = 0x16d3;
        
        public static final int ysf_robot_evaluate_useful_text = 0x16d4;
        
        public static final int ysf_robot_evaluate_useless = 0x16d5;
        
        public static final int ysf_robot_evaluate_useless_text = 0x16d6;
        
        public static final int ysf_robot_evaluation_content = 0x16d7;
        
        public static final int ysf_robot_evaluation_submit = 0x16d8;
        
        public static final int ysf_robot_evaluation_tag_layout = 0x16d9;
        
        public static final int ysf_robot_evaluation_tag_ll = 0x16da;
        
        public static final int ysf_robot_tag_text = 0x16db;
        
        public static final int ysf_selected_album = 0x16dc;
        
        public static final int ysf_session_list_entrance = 0x16dd;
        
        public static final int ysf_size = 0x16de;
        
        public static final int ysf_sl_evaluator_dialog_parent = 0x16df;
        
        public static final int ysf_sl_work_sheet_list_parent = 0x16e0;
        
        public static final int ysf_tag_text = 0x16e1;
        
        /**
         * ysf_title_bar is 0x16e2 (5858). The ysf_title_bar_ fields after it end at 0x16e6 (5862).
         */
        public static final int ysf_title_bar = 0x16e2;
        
        public static final int ysf_title_bar_actions_layout = 0x16e3;
        
        public static final int ysf_title_bar_back_area = 0x16e4;
        
        public static final int ysf_title_bar_back_view = 0x16e5;
        
        public static final int ysf_title_bar_title = 0x16e6;
        
        public static final int ysf_toolbar = 0x16e7;
        
        public static final int ysf_top_toolbar = 0x16e8;
        
        public static final int ysf_translate_cancel_button = 0x16e9;
        
        public static final int ysf_translated_text = 0x16ea;
        
        /**
         * The ysf_tv_ fields start at 0x16eb, which is 5867, and run to ysf_tv_work_sheet_title at
         * 0x1763 (5987).
         */
        public static final int ysf_tv_action_list_label = 0x16eb;
        
        public static final int ysf_tv_activity_label = 0x16ec;
        
        public static final int ysf_tv_announcement_text = 0x16ed;
        
        public static final int ysf_tv_bot_list_title = 0x16ee;
        
        public static final int ysf_tv_bot_product_detail_info = 0x16ef;
        
        public static final int ysf_tv_bot_product_detail_money = 0x16f0;
        
        public static final int ysf_tv_bot_product_detail_sku = 0x16f1;
        
        public static final int ysf_tv_bot_product_detail_status = 0x16f2;
        
        public static final int ysf_tv_bot_product_detail_title = 0x16f3;
        
        public static final int ysf_tv_bot_product_list_empty = 0x16f4;
        
        public static final int ysf_tv_detail = 0x16f5;
        
        public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x16f6;
        
        public static final int ysf_tv_dialog_bot_product_detail_done = 0x16f7;
        
        public static final int ysf_tv_dialog_message = 0x16f8;
        
        public static final int ysf_tv_dialog_product_list_empty = 0x16f9;
        
        public static final int ysf_tv_dialog_product_list_tab1 = 0x16fa;
        
        public static final int ysf_tv_dialog_product_list_tab2 = 0x16fb;
        
        public static final int ysf_tv_dialog_product_list_tab3 = 0x16fc;
        
        public static final int ysf_tv_dialog_product_list_tab4 = 0x16fd;
        
        public static final int ysf_tv_dialog_product_list_title = 0x16fe;
        
        public static final int ysf_tv_dialog_title = 0x16ff;
        
        /**
         * ysf_tv_evaluator_bubble_remark_word_count is 0x1700 (5888), one above
         * ysf_tv_dialog_title at 0x16ff (5887). The hex digits roll over while the step stays at
         * one.
         */
        public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x1700;
        
        public static final int ysf_tv_evaluator_bubble_select_score = 0x1701;
        
        public static final int ysf_tv_evaluator_bubble_solve = 0x1702;
        
        public static final int ysf_tv_evaluator_bubble_unsolve = 0x1703;
        
        public static final int ysf_tv_evaluator_remark_word_count = 0x1704;
        
        public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x1705;
        
        public static final int ysf_tv_evaluator_select_score = 0x1706;
        
        public static final int ysf_tv_evaluator_solve = 0x1707;
        
        public static final int ysf_tv_evaluator_unsolve = 0x1708;
        
        public static final int ysf_tv_faq_list_item = 0x1709;
        
        public static final int ysf_tv_file_pick_back = 0x170a;
        
        public static final int ysf_tv_goods_count = 0x170b;
        
        public static final int ysf_tv_goods_name = 0x170c;
        
        public static final int ysf_tv_goods_price = 0x170d;
        
        public static final int ysf_tv_goods_sku = 0x170e;
        
        public static final int ysf_tv_goods_state = 0x170f;
        
        public static final int ysf_tv_holder_bubble_list_empty = 0x1710;
        
        public static final int ysf_tv_holder_bubble_list_more = 0x1711;
        
        public static final int ysf_tv_holder_bubble_list_title = 0x1712;
        
        public static final int ysf_tv_holder_bubble_node_desc = 0x1713;
        
        public static final int ysf_tv_holder_bubble_node_more = 0x1714;
        
        public static final int ysf_tv_holder_bubble_node_title = 0x1715;
        
        public static final int ysf_tv_holder_drawer_list = 0x1716;
        
        public static final int ysf_tv_holder_product_item_reselect = 0x1717;
        
        public static final int ysf_tv_holder_video_shadow = 0x1718;
        
        public static final int ysf_tv_item_bot_product_shop_name = 0x1719;
        
        public static final int ysf_tv_item_bot_product_sub_title = 0x171a;
        
        public static final int ysf_tv_item_node_desc = 0x171b;
        
        public static final int ysf_tv_item_node_icon = 0x171c;
        
        public static final int ysf_tv_item_node_line = 0x171d;
        
        public static final int ysf_tv_item_node_title = 0x171e;
        
        public static final int ysf_tv_item_recommend_attr1 = 0x171f;
        
        public static final int ysf_tv_item_recommend_attr2 = 0x1720;
        
        public static final int ysf_tv_item_recommend_title = 0x1721;
        
        public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x1722;
        
        public static final int ysf_tv_item_work_sheet_label = 0x1723;
        
        public static final int ysf_tv_leave_msg_field_close = 0x1724;
        
        public static final int ysf_tv_leave_msg_field_title = 0x1725;
        
        public static final int ysf_tv_leave_msg_hint = 0x1726;
        
        public static final int ysf_tv_leave_msg_info_label = 0x1727;
        
        public static final int ysf_tv_leave_msg_info_value = 0x1728;
        
        public static final int ysf_tv_leave_msg_local_label = 0x1729;
        
        public static final int ysf_tv_logistic_label = 0x172a;
        
        public static final int ysf_tv_logistic_title = 0x172b;
        
        public static final int ysf_tv_logistic_transport_message = 0x172c;
        
        public static final int ysf_tv_logistic_transport_time = 0x172d;
        
        public static final int ysf_tv_mix_reply_label = 0x172e;
        
        public static final int ysf_tv_msg_event_base_title = 0x172f;
        
        public static final int ysf_tv_msg_item_withdrawal_text = 0x1730;
        
        public static final int ysf_tv_msl_default_loading = 0x1731;
        
        public static final int ysf_tv_msl_error_info = 0x1732;
        
        public static final int ysf_tv_msl_network_error = 0x1733;
        
        public static final int ysf_tv_name = 0x1734;
        
        public static final int ysf_tv_network_error_pic = 0x1735;
        
        public static final int ysf_tv_order_detail_address = 0x1736;
        
        public static final int ysf_tv_order_detail_label = 0x1737;
        
        public static final int ysf_tv_order_detail_order = 0x1738;
        
        public static final int ysf_tv_order_detail_person = 0x1739;
        
        public static final int ysf_tv_order_detail_status = 0x173a;
        
        public static final int ysf_tv_order_shop_name = 0x173b;
        
        public static final int ysf_tv_order_state = 0x173c;
        
        public static final int ysf_tv_order_status_label = 0x173d;
        
        public static final int ysf_tv_popup_video_save = 0x173e;
        
        public static final int ysf_tv_popup_video_voice = 0x173f;
        
        public static final int ysf_tv_product_activity = 0x1740;
        
        public static final int ysf_tv_product_count = 0x1741;
        
        public static final int ysf_tv_product_number = 0x1742;
        
        public static final int ysf_tv_product_pay_money = 0x1743;
        
        public static final int ysf_tv_product_tags_text = 0x1744;
        
        public static final int ysf_tv_product_time = 0x1745;
        
        public static final int ysf_tv_radio_btn_title = 0x1746;
        
        public static final int ysf_tv_refund_label = 0x1747;
        
        public static final int ysf_tv_refund_state = 0x1748;
        
        public static final int ysf_tv_title_bar_right_btn = 0x1749;
        
        public static final int ysf_tv_video_progress_second = 0x174a;
        
        public static final int ysf_tv_watch_video_save = 0x174b;
        
        public static final int ysf_tv_watch_video_save_cancel = 0x174c;
        
        public static final int ysf_tv_work_sheet_annex = 0x174d;
        
        public static final int ysf_tv_work_sheet_annex_empty = 0x174e;
        
        public static final int ysf_tv_work_sheet_annex_label = 0x174f;
        
        public static final int ysf_tv_work_sheet_creator = 0x1750;
        
        public static final int ysf_tv_work_sheet_detail_custom_field = 0x1751;
        
        public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x1752;
        
        public static final int ysf_tv_work_sheet_detail_id = 0x1753;
        
        public static final int ysf_tv_work_sheet_detail_id_tag = 0x1754;
        
        public static final int ysf_tv_work_sheet_detail_record_operator = 0x1755;
        
        public static final int ysf_tv_work_sheet_detail_record_people = 0x1756;
        
        public static final int ysf_tv_work_sheet_detail_record_time = 0x1757;
        
        public static final int ysf_tv_work_sheet_detail_type = 0x1758;
        
        public static final int ysf_tv_work_sheet_detail_type_tag = 0x1759;
        
        public static final int ysf_tv_work_sheet_field_close = 0x175a;
        
        public static final int ysf_tv_work_sheet_field_title = 0x175b;
        
        public static final int ysf_tv_work_sheet_item_multiline_count = 0x175c;
        
        public static final int ysf_tv_work_sheet_list_empty = 0x175d;
        
        public static final int ysf_tv_work_sheet_list_total = 0x175e;
        
        public static final int ysf_tv_work_sheet_state = 0x175f;
        
        public static final int ysf_tv_work_sheet_submit_success_label = 0x1760;
        
        public static final int ysf_tv_work_sheet_time = 0x1761;
        
        public static final int ysf_tv_work_sheet_tip = 0x1762;
        
        public static final int ysf_tv_work_sheet_title = 0x1763;
        
        public static final int ysf_v_order_list_goods_divider = 0x1764;
        
        public static final int ysf_vh_leave_msg_local_parent = 0x1765;
        
        public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x1766;
        
        public static final int ysf_video_duration = 0x1767;
        
        public static final int ysf_video_play_button = 0x1768;
        
        public static final int ysf_view_evaluator_shadow = 0x1769;
        
        public static final int ysf_view_product_order_line = 0x176a;
        
        public static final int ysf_vp_dialog_product_list = 0x176b;
        
        public static final int ysf_vp_watch_img = 0x176c;
        
        public static final int ysf_watch_pic_and_video_imageView = 0x176d;
        
        public static final int ysf_watch_picture_view_pager = 0x176e;
        
        public static final int ysf_watch_video_download_parent = 0x176f;
        
        public static final int ysf_work_sheet_close = 0x1770;
        
        public static final int ysf_work_sheet_done = 0x1771;
        
        /**
         * The yt_search_ fields run from 0x1772 to 0x1776, that is 6002 to 6006.
         */
        public static final int yt_search_button = 0x1772;
        
        public static final int yt_search_input_et = 0x1773;
        
        public static final int yt_search_input_left_icon = 0x1774;
        
        public static final int yt_search_input_ll = 0x1775;
        
        public static final int yt_search_input_right_icon = 0x1776;
        
        /**
         * yuan is 0x1777 (6007) and zero_corner_chip is 0x1778 (6008). Both names are used exactly
         * as written.
         */
        public static final int yuan = 0x1777;
        
        public static final int zero_corner_chip = 0x1778;
        
        /**
         * The zxing_ ids run from 0x1779 (6009) to 0x1785 (6021).
         */
        public static final int zxing_back_button = 0x1779;
        
        public static final int zxing_barcode_scanner = 0x177a;
        
        public static final int zxing_barcode_surface = 0x177b;
        
        public static final int zxing_camera_closed = 0x177c;
        
        public static final int zxing_camera_error = 0x177d;
        
        public static final int zxing_decode = 0x177e;
        
        public static final int zxing_decode_failed = 0x177f;
        
        public static final int zxing_decode_succeeded = 0x1780;
        
        /**
         * zxing_possible_result_points is 0x1781 (6017) here. attr zxing_possible_result_points is
         * 0x6ee (1774), and styleable zxing_finder_zxing_possible_result_points is 0x2bbc (11196).
         * Three holders carry a constant with this trailing name, each with its own value.
         */
        public static final int zxing_possible_result_points = 0x1781;
        
        public static final int zxing_preview_failed = 0x1782;
        
        public static final int zxing_prewiew_size_ready = 0x1783;
        
        public static final int zxing_status_view = 0x1784;
        
        public static final int zxing_viewfinder_view = 0x1785;
    }

    /**
     * Nested static holder whose values come in two runs: 0x0bbe (3006) to 0x0c71 (3185), then
     * 0xe11 (3601) to 0xf89 (3977). The leading zero in 0x0bbe has no effect on the value.
     */
    public static final class drawable {
        
        /**
         * abc_ab_share_pack_mtrl_alpha is 0x0bbe, which is 3006. The abc_ fields continue to
         * abc_vector_test at 0x0c26 (3110).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0bbe;
        
        public static final int abc_action_bar_item_background_material = 0x0bbf;
        
        public static final int abc_btn_borderless_material = 0x0bc0;
        
        public static final int abc_btn_check_material = 0x0bc1;
        
        public static final int abc_btn_check_material_anim = 0x0bc2;
        
        public static final int abc_btn_check_to_on_mtrl_000 = 0x0bc3;
        
        public static final int abc_btn_check_to_on_mtrl_015 = 0x0bc4;
        
        public static final int abc_btn_colored_material = 0x0bc5;
        
        public static final int abc_btn_default_mtrl_shape = 0x0bc6;
        
        public static final int abc_btn_radio_material = 0x0bc7;
        
        public static final int abc_btn_radio_material_anim = 0x0bc8;
        
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x0bc9;
        
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x0bca;
        
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0bcb;
        
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0bcc;
        
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0bcd;
        
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0bce;
        
        public static final int abc_cab_background_internal_bg = 0x0bcf;
        
        public static final int abc_cab_background_top_material = 0x0bd0;
        
        public static final int abc_cab_background_top_mtrl_alpha = 0x0bd1;
        
        public static final int abc_control_background_material = 0x0bd2;
        
        public static final int abc_dialog_material_background = 0x0bd3;
        
        public static final int abc_dialog_material_background_dark = 0x0bd4;
        
        public static final int abc_dialog_material_background_light = 0x0bd5;
        
        public static final int abc_edit_text_material = 0x0bd6;
        
        public static final int abc_ic_ab_back_material = 0x0bd7;
        
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x0bd8;
        
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x0bd9;
        
        public static final int abc_ic_clear_material = 0x0bda;
        
        public static final int abc_ic_clear_mtrl_alpha = 0x0bdb;
        
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0bdc;
        
        public static final int abc_ic_go_search_api_material = 0x0bdd;
        
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x0bde;
        
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0bdf;
        
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0be0;
        
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0be1;
        
        public static final int abc_ic_menu_overflow_material = 0x0be2;
        
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0be3;
        
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0be4;
        
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0be5;
        
        public static final int abc_ic_search_api_material = 0x0be6;
        
        public static final int abc_ic_search_api_mtrl_alpha = 0x0be7;
        
        public static final int abc_ic_star_black_16dp = 0x0be8;
        
        public static final int abc_ic_star_black_36dp = 0x0be9;
        
        public static final int abc_ic_star_black_48dp = 0x0bea;
        
        public static final int abc_ic_star_half_black_16dp = 0x0beb;
        
        public static final int abc_ic_star_half_black_36dp = 0x0bec;
        
        public static final int abc_ic_star_half_black_48dp = 0x0bed;
        
        public static final int abc_ic_voice_search_api_material = 0x0bee;
        
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0bef;
        
        public static final int abc_item_background_holo_dark = 0x0bf0;
        
        public static final int abc_item_background_holo_light = 0x0bf1;
        
        public static final int abc_list_divider_material = 0x0bf2;
        
        public static final int abc_list_divider_mtrl_alpha = 0x0bf3;
        
        public static final int abc_list_focused_holo = 0x0bf4;
        
        public static final int abc_list_longpressed_holo = 0x0bf5;
        
        public static final int abc_list_pressed_holo_dark = 0x0bf6;
        
        public static final int abc_list_pressed_holo_light = 0x0bf7;
        
        public static final int abc_list_selector_background_transition_holo_dark = 0x0bf8;
        
        public static final int abc_list_selector_background_transition_holo_light = 0x0bf9;
        
        public static final int abc_list_selector_disabled_holo_dark = 0x0bfa;
        
        public static final int abc_list_selector_disabled_holo_light = 0x0bfb;
        
        public static final int abc_list_selector_holo_dark = 0x0bfc;
        
        public static final int abc_list_selector_holo_light = 0x0bfd;
        
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0bfe;
        
        public static final int abc_popup_background_mtrl_mult = 0x0bff;
        
        /**
         * abc_ratingbar_full_material is 0x0c00 (3072), one above abc_popup_background_mtrl_mult
         * at 0x0bff (3071).
         */
        public static final int abc_ratingbar_full_material = 0x0c00;
        
        public static final int abc_ratingbar_indicator_material = 0x0c01;
        
        public static final int abc_ratingbar_material = 0x0c02;
        
        public static final int abc_ratingbar_small_material = 0x0c03;
        
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x0c04;
        
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0c05;
        
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x0c06;
        
        public static final int abc_scrubber_primary_mtrl_alpha = 0x0c07;
        
        public static final int abc_scrubber_track_mtrl_alpha = 0x0c08;
        
        public static final int abc_seekbar_thumb_material = 0x0c09;
        
        public static final int abc_seekbar_tick_mark_material = 0x0c0a;
        
        public static final int abc_seekbar_track_material = 0x0c0b;
        
        public static final int abc_spinner_mtrl_am_alpha = 0x0c0c;
        
        public static final int abc_spinner_textfield_background_material = 0x0c0d;
        
        public static final int abc_star_black_48dp = 0x0c0e;
        
        public static final int abc_star_half_black_48dp = 0x0c0f;
        
        public static final int abc_switch_thumb_material = 0x0c10;
        
        public static final int abc_switch_track_mtrl_alpha = 0x0c11;
        
        public static final int abc_tab_indicator_material = 0x0c12;
        
        public static final int abc_tab_indicator_mtrl_alpha = 0x0c13;
        
        public static final int abc_text_cursor_material = 0x0c14;
        
        public static final int abc_text_select_handle_left_mtrl = 0x0c15;
        
        public static final int abc_text_select_handle_left_mtrl_alpha = 0x0c16;
        
        public static final int abc_text_select_handle_left_mtrl_dark = 0x0c17;
        
        public static final int abc_text_select_handle_left_mtrl_light = 0x0c18;
        
        public static final int abc_text_select_handle_middle_mtrl = 0x0c19;
        
        public static final int abc_text_select_handle_middle_mtrl_alpha = 0x0c1a;
        
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x0c1b;
        
        public static final int abc_text_select_handle_middle_mtrl_light = 0x0c1c;
        
        public static final int abc_text_select_handle_right_mtrl = 0x0c1d;
        
        public static final int abc_text_select_handle_right_mtrl_alpha = 0x0c1e;
        
        public static final int abc_text_select_handle_right_mtrl_dark = 0x0c1f;
        
        public static final int abc_text_select_handle_right_mtrl_light = 0x0c20;
        
        public static final int abc_textfield_activated_mtrl_alpha = 0x0c21;
        
        public static final int abc_textfield_default_mtrl_alpha = 0x0c22;
        
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x0c23;
        
        public static final int abc_textfield_search_default_mtrl_alpha = 0x0c24;
        
        public static final int abc_textfield_search_material = 0x0c25;
        
        public static final int abc_vector_test = 0x0c26;
        
        /**
         * address_select is 0x0c27 (3111), between the abc_ run and the alivc_ run.
         */
        public static final int address_select = 0x0c27;
        
        /**
         * The alivc_ fields run from 0x0c28 (3112) to 0x0c59 (3161). They are in name order, so
         * the color variants blue, green, orange and red of each kind sit side by side.
         */
        public static final int alivc_brightness = 0x0c28;
        
        public static final int alivc_dialog_error_bg = 0x0c29;
        
        public static final int alivc_dialog_gesture_bg = 0x0c2a;
        
        public static final int alivc_guide_center = 0x0c2b;
        
        public static final int alivc_guide_left = 0x0c2c;
        
        public static final int alivc_guide_right = 0x0c2d;
        
        public static final int alivc_info_seekbar_bg_blue = 0x0c2e;
        
        public static final int alivc_info_seekbar_bg_green = 0x0c2f;
        
        public static final int alivc_info_seekbar_bg_orange = 0x0c30;
        
        public static final int alivc_info_seekbar_bg_red = 0x0c31;
        
        public static final int alivc_info_seekbar_thumb_blue = 0x0c32;
        
        public static final int alivc_info_seekbar_thumb_green = 0x0c33;
        
        public static final int alivc_info_seekbar_thumb_orange = 0x0c34;
        
        public static final int alivc_info_seekbar_thumb_red = 0x0c35;
        
        public static final int alivc_infobar_bg = 0x0c36;
        
        public static final int alivc_loading_10 = 0x0c37;
        
        public static final int alivc_menu_ic = 0x0c38;
        
        public static final int alivc_playstate_pause = 0x0c39;
        
        public static final int alivc_playstate_play = 0x0c3a;
        
        public static final int alivc_rate_btn_focused_blue = 0x0c3b;
        
        public static final int alivc_rate_btn_focused_green = 0x0c3c;
        
        public static final int alivc_rate_btn_focused_orange = 0x0c3d;
        
        public static final int alivc_rate_btn_focused_red = 0x0c3e;
        
        public static final int alivc_rate_btn_nomal = 0x0c3f;
        
        public static final int alivc_refresh_blue = 0x0c40;
        
        public static final int alivc_refresh_green = 0x0c41;
        
        public static final int alivc_refresh_orange = 0x0c42;
        
        public static final int alivc_refresh_red = 0x0c43;
        
        public static final int alivc_rr_bg_blue = 0x0c44;
        
        public static final int alivc_rr_bg_green = 0x0c45;
        
        public static final int alivc_rr_bg_orange = 0x0c46;
        
        public static final int alivc_rr_bg_red = 0x0c47;
        
        public static final int alivc_rr_bg_white = 0x0c48;
        
        public static final int alivc_screen_lock = 0x0c49;
        
        public static final int alivc_screen_mode_large = 0x0c4a;
        
        public static final int alivc_screen_mode_small = 0x0c4b;
        
        public static final int alivc_screen_unlock = 0x0c4c;
        
        public static final int alivc_seek_forward = 0x0c4d;
        
        public static final int alivc_seek_rewind = 0x0c4e;
        
        public static final int alivc_speed_dot_blue = 0x0c4f;
        
        public static final int alivc_speed_dot_green = 0x0c50;
        
        public static final int alivc_speed_dot_orange = 0x0c51;
        
        public static final int alivc_speed_dot_red = 0x0c52;
        
        public static final int alivc_titlebar_back_nomal = 0x0c53;
        
        public static final int alivc_titlebar_back_pressed = 0x0c54;
        
        public static final int alivc_titlebar_back_selector = 0x0c55;
        
        public static final int alivc_titlebar_bg = 0x0c56;
        
        public static final int alivc_volume_img = 0x0c57;
        
        public static final int alivc_volume_mute = 0x0c58;
        
        public static final int alivc_volume_unmute = 0x0c59;
        
        /**
         * anim1 to anim16 occupy 0x0c5a to 0x0c69 (3162 to 3177) in text order, not numeric order.
         * anim1 is 3162 and anim10 is 3163, while anim2 is 0x0c62, which is 3170, so the digit in
         * a name does not predict its value.
         */
        public static final int anim1 = 0x0c5a;
        
        public static final int anim10 = 0x0c5b;
        
        public static final int anim11 = 0x0c5c;
        
        public static final int anim12 = 0x0c5d;
        
        public static final int anim13 = 0x0c5e;
        
        public static final int anim14 = 0x0c5f;
        
        public static final int anim15 = 0x0c60;
        
        public static final int anim16 = 0x0c61;
        
        public static final int anim2 = 0x0c62;
        
        public static final int anim3 = 0x0c63;
        
        public static final int anim4 = 0x0c64;
        
        public static final int anim5 = 0x0c65;
        
        public static final int anim6 = 0x0c66;
        
        public static final int anim7 = 0x0c67;
        
        public static final int anim8 = 0x0c68;
        
        public static final int anim9 = 0x0c69;
        
        /**
         * attend_empty_icon is 0x0c6a (3178), and the fields after it reach bg_camera_setting_left
         * at 0x0c71 (3185).
         */
        public static final int attend_empty_icon = 0x0c6a;
        
        public static final int avatar_default = 0x0c6b;
        
        public static final int avd_hide_password = 0x0c6c;
        
        public static final int avd_show_password = 0x0c6d;
        
        public static final int back = 0x0c6e;
        
        public static final int background_black_circle_bead_selector = 0x0c6f;
        
        public static final int background_gray_circle_bead_selector = 0x0c70;
        
        public static final int bg_camera_setting_left = 0x0c71;
	
        /**
         * shape_red_double_circle is 0xe11, which is 3601. It is written without spaces around the
         * equals sign and without leading zeros, which changes nothing in Java. The value jumps
         * from 3185, the field above.
         */
        public static final int shape_red_double_circle=0xe11;
        public static final int shape_red_pot=0xe12;
        public static final int shape_red_ring=0xe13;
        public static final int shape_red_solid_rect=0xe14;
        public static final int shape_red_stroke_r2=0xe15;
        public static final int shape_reload_btn=0xe16;
        public static final int shape_right_line_e8_1px=0xe17;
        public static final int shape_search_white_radius_34=0xe18;
        public static final int shape_sign_btn_bg=0xe19;
        public static final int shape_stroke_666_r15=0xe1a;
        public static final int shape_stroke_blue_opp_r17=0xe1b;
        public static final int shape_stroke_blue_opp_r2=0xe1c;
        public static final int shape_stroke_blue_r2=0xe1d;
        public static final int shape_stroke_gray_r110=0xe1e;
        public static final int shape_stroke_gray_r15=0xe1f;
        public static final int shape_stroke_gray_r17=0xe20;
        public static final int shape_stroke_gray_r2=0xe21;
        public static final int shape_stroke_red_r2=0xe22;
        public static final int shape_text_recognizer_edit_bg=0xe23;
        public static final int shape_toast_bg=0xe24;
        public static final int shape_toast_custom=0xe25;
        public static final int shape_top_bottom_line_a8_1px=0xe26;
        public static final int shape_top_line_a8_1px=0xe27;
        public static final int shape_top_line_e8_1px=0xe28;
        public static final int shape_transparent_bg_4_radius=0xe29;
        public static final int shape_transparent_bg_radius_4=0xe2a;
        public static final int shape_white_bg_gray_stroke=0xe2b;
        public static final int shape_white_bg_gray_stroke_4=0xe2c;
        public static final int shape_white_bg_left_radius_6=0xe2d;
        public static final int shape_white_bg_r12=0xe2e;
        public static final int shape_white_bg_r5=0xe2f;
        public static final int shape_white_bg_radius_3=0xe30;
        public static final int shape_white_bg_radius_5=0xe31;
        public static final int shape_white_bg_radius_6=0xe32;
        public static final int shape_white_bg_red_stroke_15=0xe33;
        public static final int shape_white_bg_top_r5=0xe34;
        public static final int shape_white_pot=0xe35;
        public static final int shape_white_radius_6=0xe36;
        public static final int shape_white_rec_corner_four=0xe37;
        public static final int shape_write_explain_bg=0xe38;
        /**
         * The share_ fields take 0xe39 to 0xe3b (3641 to 3643). sign_btn_bg at 0xe3c (3644)
         * follows them.
         */
        public static final int share_shape_change_price_btn_bg=0xe39;
        public static final int share_shape_left_red_solid_rect_radius2=0xe3a;
        public static final int share_shape_right_red_stroke_rect_radius2=0xe3b;
        public static final int sign_btn_bg=0xe3c;
        public static final int sign_btn_white_bg=0xe3d;
        /**
         * splah_middle_fade is 0xe3e (3646) and is used as written. splash_bg, the next field, is
         * a separate constant at 0xe3f (3647).
         */
        public static final int splah_middle_fade=0xe3e;
        public static final int splash_bg=0xe3f;
        public static final int splash_icon=0xe40;
        public static final int splash_img_middle=0xe41;
        public static final int splash_logo=0xe42;
        /**
         * The src_main_sales_images_ fields run from 0xe43 (3651) to 0xe52 (3666). src_run_images_
         * follows at 0xe53 and 0xe54.
         */
        public static final int src_main_sales_images_attendance_attended=0xe43;
        public static final int src_main_sales_images_attendance_noneedattend=0xe44;
        public static final int src_main_sales_images_attendance_signin=0xe45;
        public static final int src_main_sales_images_attendance_unattended=0xe46;
        public static final int src_main_sales_images_empty_photoemptyround=0xe47;
        public static final int src_main_sales_images_empty_photoemptysquare=0xe48;
        public static final int src_main_sales_images_material_placeholderlong=0xe49;
        public static final int src_main_sales_images_material_placeholdersquare=0xe4a;
        public static final int src_main_sales_images_shopaudit_auditprocess=0xe4b;
        public static final int src_main_sales_images_shopdetail_guidebutton=0xe4c;
        public static final int src_main_sales_images_shopdetail_navguide=0xe4d;
        public static final int src_main_sales_images_shopdetail_shopsettingguide=0xe4e;
        public static final int src_main_sales_images_shoplist_select_label=0xe4f;
        public static final int src_main_sales_images_user_logo=0xe50;
        public static final int src_main_sales_images_visitlist_picnumbericon1=0xe51;
        public static final int src_main_sales_images_workorder_process=0xe52;
        public static final int src_run_images_empty=0xe53;
        public static final int src_run_images_networkanomaly=0xe54;
        public static final int stitch_horizontal_tip_background=0xe55;
        public static final int store_green=0xe56;
        public static final int success=0xe57;
        public static final int switch_rectangle_thumb_off=0xe58;
        public static final int switch_rectangle_thumb_on=0xe59;
        public static final int switch_rectangle_thumb_selector=0xe5a;
        public static final int switch_rectangle_track=0xe5b;
        public static final int tag_new=0xe5c;
        public static final int tehui=0xe5d;
        public static final int test_custom_background=0xe5e;
        public static final int timeline=0xe5f;
        public static final int toast_bg=0xe60;
        public static final int tooltip_frame_dark=0xe61;
        public static final int tooltip_frame_light=0xe62;
        public static final int tpv_statusbar_background=0xe63;
        public static final int ts_ic_default_video_img=0xe64;
        /**
         * The ucrop_ drawables run from 0xe65 (3685) to 0xe77 (3703). ucrop_crop here is a
         * drawable and has no styleable or attr field of the same name.
         */
        public static final int ucrop_crop=0xe65;
        public static final int ucrop_ic_angle=0xe66;
        public static final int ucrop_ic_crop=0xe67;
        public static final int ucrop_ic_crop_unselected=0xe68;
        public static final int ucrop_ic_cross=0xe69;
        public static final int ucrop_ic_done=0xe6a;
        public static final int ucrop_ic_next=0xe6b;
        public static final int ucrop_ic_reset=0xe6c;
        public static final int ucrop_ic_rotate=0xe6d;
        public static final int ucrop_ic_rotate_unselected=0xe6e;
        public static final int ucrop_ic_scale=0xe6f;
        public static final int ucrop_ic_scale_unselected=0xe70;
        public static final int ucrop_rotate=0xe71;
        public static final int ucrop_scale=0xe72;
        public static final int ucrop_shadow_upside=0xe73;
        public static final int ucrop_vector_ic_crop=0xe74;
        public static final int ucrop_vector_loader=0xe75;
        public static final int ucrop_vector_loader_animated=0xe76;
        public static final int ucrop_wrapper_controls_shape=0xe77;
        public static final int visit_sign_work=0xe78;
        public static final int visit_summary_header=0xe79;
        public static final int web_progressbar_horizontal=0xe7a;
        public static final int web_r6_white_bg=0xe7b;
        public static final int web_view_progress_bar_bg=0xe7c;
        /**
         * The ysf_ drawables begin at 0xe7d (3709) and run to the end of this holder at 0xf89
         * (3977).
         */
        public static final int ysf_action_bar_icon_transparent=0xe7d;
        /**
         * ysf_amplitude_1 to ysf_amplitude_6 take 0xe7e to 0xe83 (3710 to 3715).
         * ysf_amplitude_list follows at 0xe84 (3716).
         */
        public static final int ysf_amplitude_1=0xe7e;
        public static final int ysf_amplitude_2=0xe7f;
        public static final int ysf_amplitude_3=0xe80;
        public static final int ysf_amplitude_4=0xe81;
        public static final int ysf_amplitude_5=0xe82;
        public static final int ysf_amplitude_6=0xe83;
        public static final int ysf_amplitude_list=0xe84;
        public static final int ysf_audio_animation_list_left=0xe85;
        public static final int ysf_audio_animation_list_left_1=0xe86;
        public static final int ysf_audio_animation_list_left_2=0xe87;
        public static final int ysf_audio_animation_list_left_3=0xe88;
        public static final int ysf_audio_animation_list_right=0xe89;
        public static final int ysf_audio_animation_list_right_1=0xe8a;
        public static final int ysf_audio_animation_list_right_2=0xe8b;
        public static final int ysf_audio_animation_list_right_3=0xe8c;
        public static final int ysf_audio_record_end=0xe8d;
        public static final int ysf_back_evaluator_gradient=0xe8e;
        public static final int ysf_back_evaluator_score_down_hand=0xe8f;
        public static final int ysf_back_evaluator_sorce_up_hand=0xe90;
        public static final int ysf_back_evaluator_star=0xe91;
        public static final int ysf_back_img_msg=0xe92;
        public static final int ysf_back_new_message_label=0xe93;
        public static final int ysf_bg_bot_dialog_cancel=0xe94;
        public static final int ysf_bg_bot_product_detail_dialog=0xe95;
        public static final int ysf_bg_product_tag_item=0xe96;
        public static final int ysf_btn_blue_bg_selector=0xe97;
        public static final int ysf_btn_circle_back=0xe98;
        public static final int ysf_btn_robot_bg_selector=0xe99;
        public static final int ysf_btn_unenable_back=0xe9a;
        public static final int ysf_btn_white_blue_bg_selector=0xe9b;
        public static final int ysf_btn_white_round_bg=0xe9c;
        public static final int ysf_circle_shape_bg=0xe9d;
        public static final int ysf_def_avatar_staff=0xe9e;
        public static final int ysf_def_avatar_user=0xe9f;
        public static final int ysf_default_shop_logo_dark=0xea0;
        public static final int ysf_default_shop_logo_dark1=0xea1;
        public static final int ysf_default_shop_logo_light=0xea2;
        public static final int ysf_dialog_bg=0xea3;
        public static final int ysf_dialog_double_btn_left_bg_selector=0xea4;
        public static final int ysf_dialog_double_btn_right_bg_selector=0xea5;
        public static final int ysf_dialog_item_bottom_selector=0xea6;
        public static final int ysf_dialog_item_middle_selector=0xea7;
        public static final int ysf_dialog_item_single_selector=0xea8;
        public static final int ysf_dialog_item_top_selector=0xea9;
        public static final int ysf_emoji_ck_bg=0xeaa;
        public static final int ysf_emoji_del=0xeab;
        public static final int ysf_emoji_icon=0xeac;
        public static final int ysf_emoji_icon_inactive=0xead;
        public static final int ysf_emoji_item_selector=0xeae;
        public static final int ysf_evaluation_bubble_btn_submit_bg_selector=0xeaf;
        public static final int ysf_evaluation_button_bg=0xeb0;
        public static final int ysf_evaluation_common=0xeb1;
        public static final int ysf_evaluation_dialog_btn_submit_bg_selector=0xeb2;
        public static final int ysf_evaluation_dialog_header=0xeb3;
        public static final int ysf_evaluation_dialog_select_text_bg=0xeb4;
        public static final int ysf_evaluation_dialog_select_text_bg_selector=0xeb5;
        public static final int ysf_evaluation_dissatisfied=0xeb6;
        public static final int ysf_evaluation_hand_down_select=0xeb7;
        public static final int ysf_evaluation_hand_down_unselect=0xeb8;
        public static final int ysf_evaluation_hand_up_select=0xeb9;
        public static final int ysf_evaluation_hand_up_unselect=0xeba;
        public static final int ysf_evaluation_remark_border=0xebb;
        public static final int ysf_evaluation_satisfied=0xebc;
        public static final int ysf_evaluation_star_complete_dark=0xebd;
        public static final int ysf_evaluation_star_complete_dark1=0xebe;
        public static final int ysf_evaluation_star_complete_light=0xebf;
        public static final int ysf_evaluation_star_disabled_dark=0xec0;
        public static final int ysf_evaluation_star_disabled_light=0xec1;
        public static final int ysf_evaluation_star_enabled_dark=0xec2;
        public static final int ysf_evaluation_star_enabled_dark1=0xec3;
        public static final int ysf_evaluation_star_enabled_light=0xec4;
        public static final int ysf_evaluation_star_level_list_dark=0xec5;
        public static final int ysf_evaluation_star_level_list_light=0xec6;
        public static final int ysf_evaluation_star_select=0xec7;
        public static final int ysf_evaluation_star_unselect=0xec8;
        public static final int ysf_evaluation_tag_bg_selector=0xec9;
        public static final int ysf_evaluation_very_dissatisfied=0xeca;
        public static final int ysf_evaluation_very_satisfied=0xecb;
        public static final int ysf_evaluator_back_solve=0xecc;
        public static final int ysf_evaluator_btn_first_bg=0xecd;
        public static final int ysf_file_back_bg=0xece;
        public static final int ysf_file_btn_bg=0xecf;
        public static final int ysf_file_download_progress_bar=0xed0;
        public static final int ysf_file_emptyimg=0xed1;
        public static final int ysf_file_folder_style_new=0xed2;
        public static final int ysf_file_folder_style_yellow=0xed3;
        public static final int ysf_file_style_blue=0xed4;
        public static final int ysf_file_up=0xed5;
        public static final int ysf_holder_event_btn_bg=0xed6;
        public static final int ysf_holder_video_shadow=0xed7;
        public static final int ysf_horizontal_refresh=0xed8;
        public static final int ysf_human_service_dark1=0xed9;
        public static final int ysf_human_service_light=0xeda;
        public static final int ysf_ic_action_album=0xedb;
        public static final int ysf_ic_action_camera=0xedc;
        public static final int ysf_ic_action_evaluation=0xedd;
        public static final int ysf_ic_action_pick_file=0xede;
        public static final int ysf_ic_action_quit=0xedf;
        public static final int ysf_ic_action_select_video=0xee0;
        public static final int ysf_ic_action_take_video=0xee1;
        public static final int ysf_ic_add_white=0xee2;
        public static final int ysf_ic_annex_icon=0xee3;
        public static final int ysf_ic_announcement_icon=0xee4;
        public static final int ysf_ic_arrow_drop_down_white_24dp=0xee5;
        public static final int ysf_ic_arrow_right=0xee6;
        public static final int ysf_ic_bot_address=0xee7;
        public static final int ysf_ic_bot_logistic=0xee8;
        public static final int ysf_ic_bot_logistic_selector=0xee9;
        public static final int ysf_ic_bot_order=0xeea;
        public static final int ysf_ic_bot_shop=0xeeb;
        public static final int ysf_ic_bot_status=0xeec;
        public static final int ysf_ic_bot_status_fail=0xeed;
        public static final int ysf_ic_bot_status_success=0xeee;
        public static final int ysf_ic_cameras_select=0xeef;
        public static final int ysf_ic_change=0xef0;
        public static final int ysf_ic_check_white_18dp=0xef1;
        public static final int ysf_ic_close_orange_icon=0xef2;
        public static final int ysf_ic_default_video_img=0xef3;
        public static final int ysf_ic_delete=0xef4;
        public static final int ysf_ic_delete_right_icon=0xef5;
        public static final int ysf_ic_dialog_close=0xef6;
        public static final int ysf_ic_emoji_loading=0xef7;
        public static final int ysf_ic_empty=0xef8;
        public static final int ysf_ic_evaluator_down_hand_select=0xef9;
        public static final int ysf_ic_evaluator_down_hand_unselect=0xefa;
        public static final int ysf_ic_evaluator_star_select=0xefb;
        public static final int ysf_ic_evaluator_star_unselect=0xefc;
        public static final int ysf_ic_evaluator_up_hand_select=0xefd;
        public static final int ysf_ic_evaluator_up_hand_unselect=0xefe;
        public static final int ysf_ic_failed=0xeff;
        /**
         * ysf_ic_file_download_stop is 0xf00 (3840), one above ysf_ic_failed at 0xeff (3839), so
         * the hex rollover keeps the step of one.
         */
        public static final int ysf_ic_file_download_stop=0xf00;
        public static final int ysf_ic_gif=0xf01;
        public static final int ysf_ic_img_msg_back=0xf02;
        public static final int ysf_ic_input_bottom_add=0xf03;
        public static final int ysf_ic_input_bottom_img_and_video=0xf04;
        public static final int ysf_ic_input_emoji_back=0xf05;
        public static final int ysf_ic_input_keyboard_back=0xf06;
        public static final int ysf_ic_input_voice_back=0xf07;
        public static final int ysf_ic_leave_message_arrow=0xf08;
        public static final int ysf_ic_leave_msg_success=0xf09;
        public static final int ysf_ic_menu_close_dark=0xf0a;
        public static final int ysf_ic_menu_close_dark1=0xf0b;
        public static final int ysf_ic_menu_close_dark_disabled=0xf0c;
        public static final int ysf_ic_menu_close_dark_selector=0xf0d;
        public static final int ysf_ic_menu_close_light=0xf0e;
        public static final int ysf_ic_menu_close_light_disabled=0xf0f;
        public static final int ysf_ic_menu_close_light_selector=0xf10;
        public static final int ysf_ic_menu_more_dark=0xf11;
        public static final int ysf_ic_menu_more_light=0xf12;
        public static final int ysf_ic_network_error=0xf13;
        public static final int ysf_ic_photo_camera_white_24dp=0xf14;
        public static final int ysf_ic_play_circle_outline_white_48dp=0xf15;
        public static final int ysf_ic_popup_video_back=0xf16;
        public static final int ysf_ic_preview_radio_off=0xf17;
        public static final int ysf_ic_preview_radio_on=0xf18;
        public static final int ysf_ic_progress_grey=0xf19;
        public static final int ysf_ic_progress_white=0xf1a;
        public static final int ysf_ic_robot_arrow_right=0xf1b;
        public static final int ysf_ic_robot_check_parent_back=0xf1c;
        public static final int ysf_ic_robot_quick_entry_balance=0xf1d;
        public static final int ysf_ic_robot_quick_entry_bill=0xf1e;
        public static final int ysf_ic_robot_quick_entry_content=0xf1f;
        public static final int ysf_ic_robot_quick_entry_exange=0xf20;
        public static final int ysf_ic_robot_quick_entry_fence=0xf21;
        public static final int ysf_ic_robot_quick_entry_figure=0xf22;
        public static final int ysf_ic_robot_quick_entry_fire=0xf23;
        public static final int ysf_ic_robot_quick_entry_gift=0xf24;
        public static final int ysf_ic_robot_quick_entry_infrom=0xf25;
        public static final int ysf_ic_robot_quick_entry_location=0xf26;
        public static final int ysf_ic_robot_quick_entry_member=0xf27;
        public static final int ysf_ic_robot_quick_entry_message=0xf28;
        public static final int ysf_ic_robot_quick_entry_price=0xf29;
        public static final int ysf_ic_robot_quick_entry_recommend=0xf2a;
        public static final int ysf_ic_robot_quick_entry_return=0xf2b;
        public static final int ysf_ic_robot_quick_entry_search=0xf2c;
        public static final int ysf_ic_robot_quick_entry_setting=0xf2d;
        public static final int ysf_ic_robot_quick_entry_tier=0xf2e;
        public static final int ysf_ic_robot_quick_entry_time=0xf2f;
        public static final int ysf_ic_robot_quick_entry_tool=0xf30;
        public static final int ysf_ic_robot_useful=0xf31;
        public static final int ysf_ic_robot_useful_selected=0xf32;
        public static final int ysf_ic_robot_useful_selector=0xf33;
        public static final int ysf_ic_robot_useless=0xf34;
        public static final int ysf_ic_robot_useless_selected=0xf35;
        public static final int ysf_ic_robot_useless_selector=0xf36;
        public static final int ysf_ic_selected=0xf37;
        public static final int ysf_ic_tigger_btn_transparent=0xf38;
        public static final int ysf_ic_urge_back=0xf39;
        public static final int ysf_ic_urge_back_en=0xf3a;
        public static final int ysf_ic_video_pause_btn_back=0xf3b;
        public static final int ysf_ic_video_record_back=0xf3c;
        public static final int ysf_ic_video_record_send=0xf3d;
        public static final int ysf_ic_video_record_start=0xf3e;
        public static final int ysf_ic_video_record_stop=0xf3f;
        public static final int ysf_ic_video_start_back=0xf40;
        public static final int ysf_ic_video_start_btn_back=0xf41;
        public static final int ysf_ic_watch_video_finish_back=0xf42;
        public static final int ysf_icon_download_pause=0xf43;
        public static final int ysf_icon_download_resume=0xf44;
        public static final int ysf_image_placeholder_fail=0xf45;
        public static final int ysf_image_placeholder_grey=0xf46;
        public static final int ysf_image_placeholder_loading=0xf47;
        public static final int ysf_input_bg=0xf48;
        public static final int ysf_input_bottom_add_blue=0xf49;
        public static final int ysf_item_bg_selector=0xf4a;
        public static final int ysf_item_product_reselect_back=0xf4b;
        public static final int ysf_leave_msg_add_back=0xf4c;
        public static final int ysf_leave_msg_bg_gray=0xf4d;
        public static final int ysf_leave_msg_item_back=0xf4e;
        public static final int ysf_leave_msg_select_photo_default_back=0xf4f;
        public static final int ysf_left_circle_rectangle=0xf50;
        public static final int ysf_list_selector=0xf51;
        public static final int ysf_list_transparent_selector=0xf52;
        public static final int ysf_menu_panel_background=0xf53;
        /**
         * The ysf_message_file_icon_ fields take 0xf54 (3924) to 0xf5f (3935). The
         * ysf_message_file_new_icon_ set follows at 0xf60 to 0xf67.
         */
        public static final int ysf_message_file_icon_doc=0xf54;
        public static final int ysf_message_file_icon_jpg=0xf55;
        public static final int ysf_message_file_icon_key=0xf56;
        public static final int ysf_message_file_icon_mp3=0xf57;
        public static final int ysf_message_file_icon_mp4=0xf58;
        public static final int ysf_message_file_icon_pdf=0xf59;
        public static final int ysf_message_file_icon_ppt=0xf5a;
        public static final int ysf_message_file_icon_txt=0xf5b;
        public static final int ysf_message_file_icon_unknown=0xf5c;
        public static final int ysf_message_file_icon_unknown_preview=0xf5d;
        public static final int ysf_message_file_icon_xls=0xf5e;
        public static final int ysf_message_file_icon_zip=0xf5f;
        public static final int ysf_message_file_new_icon_jpg=0xf60;
        public static final int ysf_message_file_new_icon_mp3=0xf61;
        public static final int ysf_message_file_new_icon_mp4=0xf62;
        public static final int ysf_message_file_new_icon_pdf=0xf63;
        public static final int ysf_message_file_new_icon_ppt=0xf64;
        public static final int ysf_message_file_new_icon_unknown=0xf65;
        public static final int ysf_message_file_new_icon_word=0xf66;
        public static final int ysf_message_file_new_icon_xls=0xf67;
        public static final int ysf_message_image_cover_left=0xf68;
        public static final int ysf_message_image_cover_left_pressed=0xf69;
        public static final int ysf_message_image_cover_right=0xf6a;
        public static final int ysf_message_image_cover_right_pressed=0xf6b;
        public static final int ysf_message_input_edit_text=0xf6c;
        public static final int ysf_message_input_edit_text_default=0xf6d;
        public static final int ysf_message_input_edit_text_disabled=0xf6e;
        public static final int ysf_message_input_emotion=0xf6f;
        public static final int ysf_message_input_emotion_pressed=0xf70;
        public static final int ysf_message_input_keyboard=0xf71;
        public static final int ysf_message_input_keyboard_pressed=0xf72;
        public static final int ysf_message_input_plus=0xf73;
        public static final int ysf_message_input_plus_pressed=0xf74;
        public static final int ysf_message_input_record_selector=0xf75;
        public static final int ysf_message_input_voice_normal=0xf76;
        public static final int ysf_message_input_voice_pressed=0xf77;
        public static final int ysf_message_item_clickable_item_indicator=0xf78;
        public static final int ysf_message_item_round_bg=0xf79;
        public static final int ysf_message_left_bg_no_padding_selector=0xf7a;
        public static final int ysf_message_notification_bg=0xf7b;
        public static final int ysf_message_plus_photo_normal=0xf7c;
        public static final int ysf_message_plus_photo_pressed=0xf7d;
        public static final int ysf_message_plus_photo_selector=0xf7e;
        public static final int ysf_message_quick_entry_item_bg=0xf7f;
        public static final int ysf_message_right_bg_no_padding_selector=0xf80;
        public static final int ysf_message_robot_answer_evaluation_bg=0xf81;
        public static final int ysf_message_separator_left=0xf82;
        public static final int ysf_message_separator_right=0xf83;
        public static final int ysf_message_unread_news_icon_normal=0xf84;
        public static final int ysf_message_unread_news_icon_pressed=0xf85;
        public static final int ysf_message_unread_news_icon_selector=0xf86;
        public static final int ysf_message_view_bottom=0xf87;
        public static final int ysf_moon_page_selected=0xf88;
        /**
         * ysf_moon_page_unselected is 0xf89, which is 3977, the highest drawable value.
         */
        public static final int ysf_moon_page_unselected=0xf89;
    }
  /**
   * Nested static holder whose values run from 0x584 (1412) to 0x6f4 (1780), 369 fields counted
   * both by value and by line. Many names here match the trailing part of a styleable name, but
   * the numbers differ. For example attr tint is 0x5ae (1454) and AppCompatImageView_tint is 8773.
   */
  public static final class attr {
    /**
     * textAppearanceSubtitle1 is 0x584: 0x500 is 1280 and 0x84 is 132, giving 1412.
     * MaterialComponentsTheme_textAppearanceSubtitle1 is 10023.
     */
    public static final int textAppearanceSubtitle1=0x00000584;

    public static final int textAppearanceSubtitle2=0x00000585;

    /**
     * textBefor at 0x586 (1414) and textBefore at 0x587 (1415) are two separate fields with
     * consecutive values. The names are used exactly as written.
     */
    public static final int textBefor=0x00000586;

    public static final int textBefore=0x00000587;

    public static final int textColorAlertDialogListItem=0x00000588;

    public static final int textColorSearchUrl=0x00000589;

    public static final int textEndPadding=0x0000058a;

    public static final int textInputLayoutFocusedRectEnabled=0x0000058b;

    public static final int textInputStyle=0x0000058c;

    public static final int textIsDisplayable=0x0000058d;

    public static final int textLocale=0x0000058e;

    public static final int textSize=0x0000058f;

    public static final int textStartPadding=0x00000590;

    public static final int theme=0x00000591;

    public static final int themeLineHeight=0x00000592;

    public static final int thickness=0x00000593;

    public static final int thumbColor=0x00000594;

    public static final int thumbElevation=0x00000595;

    public static final int thumbRadius=0x00000596;

    public static final int thumbStrokeColor=0x00000597;

    public static final int thumbStrokeWidth=0x00000598;

    public static final int thumbTextPadding=0x00000599;

    public static final int thumbTint=0x0000059a;

    public static final int thumbTintMode=0x0000059b;

    public static final int tickColor=0x0000059c;

    public static final int tickColorActive=0x0000059d;

    public static final int tickColorInactive=0x0000059e;

    public static final int tickMark=0x0000059f;

    public static final int tickMarkTint=0x000005a0;

    public static final int tickMarkTintMode=0x000005a1;

    public static final int tickVisible=0x000005a2;

    public static final int tileBackgroundColor=0x000005a3;

    public static final int timeBgBorderColor=0x000005a4;

    public static final int timeBgBorderRadius=0x000005a5;

    public static final int timeBgBorderSize=0x000005a6;

    public static final int timeBgColor=0x000005a7;

    public static final int timeBgDivisionLineColor=0x000005a8;

    public static final int timeBgDivisionLineSize=0x000005a9;

    public static final int timeBgRadius=0x000005aa;

    public static final int timeBgSize=0x000005ab;

    public static final int timeTextColor=0x000005ac;

    public static final int timeTextSize=0x000005ad;

    public static final int tint=0x000005ae;

    public static final int tintMode=0x000005af;

    public static final int title=0x000005b0;

    public static final int titleEnabled=0x000005b1;

    public static final int titleMargin=0x000005b2;

    public static final int titleMarginBottom=0x000005b3;

    public static final int titleMarginEnd=0x000005b4;

    public static final int titleMarginStart=0x000005b5;

    public static final int titleMarginTop=0x000005b6;

    public static final int titleMargins=0x000005b7;

    public static final int titleTextAppearance=0x000005b8;

    public static final int titleTextColor=0x000005b9;

    public static final int titleTextStyle=0x000005ba;

    /**
     * The tl_ fields run from 0x5bb (1467) to 0x5de (1502). They share suffixes with
     * CommonTabLayout_, SegmentTabLayout_ and SlidingTabLayout_ fields, which all hold values
     * above 9000.
     */
    public static final int tl_bar_color=0x000005bb;

    public static final int tl_bar_stroke_color=0x000005bc;

    public static final int tl_bar_stroke_width=0x000005bd;

    public static final int tl_divider_color=0x000005be;

    public static final int tl_divider_padding=0x000005bf;

    public static final int tl_divider_width=0x000005c0;

    public static final int tl_iconGravity=0x000005c1;

    public static final int tl_iconHeight=0x000005c2;

    public static final int tl_iconMargin=0x000005c3;

    public static final int tl_iconVisible=0x000005c4;

    public static final int tl_iconWidth=0x000005c5;

    public static final int tl_indicator_anim_duration=0x000005c6;

    public static final int tl_indicator_anim_enable=0x000005c7;

    public static final int tl_indicator_bounce_enable=0x000005c8;

    public static final int tl_indicator_color=0x000005c9;

    public static final int tl_indicator_corner_radius=0x000005ca;

    public static final int tl_indicator_gravity=0x000005cb;

    public static final int tl_indicator_height=0x000005cc;

    public static final int tl_indicator_margin_bottom=0x000005cd;

    public static final int tl_indicator_margin_left=0x000005ce;

    public static final int tl_indicator_margin_right=0x000005cf;

    public static final int tl_indicator_margin_top=0x000005d0;

    public static final int tl_indicator_style=0x000005d1;

    public static final int tl_indicator_width=0x000005d2;

    public static final int tl_indicator_width_equal_title=0x000005d3;

    public static final int tl_tab_padding=0x000005d4;

    public static final int tl_tab_space_equal=0x000005d5;

    public static final int tl_tab_width=0x000005d6;

    public static final int tl_textAllCaps=0x000005d7;

    public static final int tl_textBold=0x000005d8;

    public static final int tl_textSelectColor=0x000005d9;

    public static final int tl_textUnselectColor=0x000005da;

    public static final int tl_textsize=0x000005db;

    public static final int tl_underline_color=0x000005dc;

    public static final int tl_underline_gravity=0x000005dd;

    public static final int tl_underline_height=0x000005de;

    public static final int toolbar=0x000005df;

    public static final int toolbarId=0x000005e0;

    public static final int toolbarNavigationButtonStyle=0x000005e1;

    public static final int toolbarStyle=0x000005e2;

    public static final int tooltipForegroundColor=0x000005e3;

    public static final int tooltipFrameBackground=0x000005e4;

    public static final int tooltipStyle=0x000005e5;

    public static final int tooltipText=0x000005e6;

    public static final int topText=0x000005e7;

    public static final int totalSecondsTime=0x000005e8;

    public static final int touchAnchorId=0x000005e9;

    public static final int touchAnchorSide=0x000005ea;

    public static final int touchRegionId=0x000005eb;

    public static final int track=0x000005ec;

    public static final int trackColor=0x000005ed;

    public static final int trackColorActive=0x000005ee;

    public static final int trackColorInactive=0x000005ef;

    public static final int trackCornerRadius=0x000005f0;

    public static final int trackHeight=0x000005f1;

    public static final int trackThickness=0x000005f2;

    public static final int trackTint=0x000005f3;

    public static final int trackTintMode=0x000005f4;

    public static final int trans_type=0x000005f5;

    public static final int transitionDisable=0x000005f6;

    public static final int transitionEasing=0x000005f7;

    public static final int transitionFlags=0x000005f8;

    public static final int transitionPathRotate=0x000005f9;

    public static final int transitionShapeAppearance=0x000005fa;

    public static final int triggerId=0x000005fb;

    public static final int triggerReceiver=0x000005fc;

    public static final int triggerSlack=0x000005fd;

    public static final int ttcIndex=0x000005fe;

    /**
     * tvBorderColor is 0x5ff (1535) and tvBorderRadius is 0x600 (1536). The hex digits roll over
     * between them while the step stays at one.
     */
    public static final int tvBorderColor=0x000005ff;

    public static final int tvBorderRadius=0x00000600;

    public static final int tvBorderWidth=0x00000601;

    public static final int tvEndColor=0x00000602;

    public static final int tvSolidColor=0x00000603;

    public static final int tvStartColor=0x00000604;

    /**
     * txtBgDrableLeft is 0x605 (1541). yt_txtBgDrawableLeft is 0x6e3 (1763), a different field
     * with a differently spelled name.
     */
    public static final int txtBgDrableLeft=0x00000605;

    public static final int txtBgDrableRight=0x00000606;

    public static final int txtColorStateListLeft=0x00000607;

    public static final int txtColorStateListRight=0x00000608;

    /**
     * The ucrop_ fields run from 0x609 (1545) to 0x618 (1560). The matching styleable fields sit
     * at 0x2b9f to 0x2bae.
     */
    public static final int ucrop_artv_ratio_title=0x00000609;

    public static final int ucrop_artv_ratio_x=0x0000060a;

    public static final int ucrop_artv_ratio_y=0x0000060b;

    public static final int ucrop_aspect_ratio_x=0x0000060c;

    public static final int ucrop_aspect_ratio_y=0x0000060d;

    public static final int ucrop_circle_dimmed_layer=0x0000060e;

    public static final int ucrop_dimmed_color=0x0000060f;

    public static final int ucrop_frame_color=0x00000610;

    public static final int ucrop_frame_stroke_size=0x00000611;

    public static final int ucrop_grid_color=0x00000612;

    public static final int ucrop_grid_column_count=0x00000613;

    public static final int ucrop_grid_row_count=0x00000614;

    public static final int ucrop_grid_stroke_size=0x00000615;

    public static final int ucrop_show_frame=0x00000616;

    public static final int ucrop_show_grid=0x00000617;

    public static final int ucrop_show_oval_crop_frame=0x00000618;

    public static final int useCompatPadding=0x00000619;

    public static final int useMaterialThemeColors=0x0000061a;

    public static final int values=0x0000061b;

    public static final int verticalOffset=0x0000061c;

    /**
     * verticalSpace is 0x61d (1565) and vertical_Space is 0x61e (1566). They are two fields, and
     * the underscore and capital S make the difference.
     */
    public static final int verticalSpace=0x0000061d;

    public static final int vertical_Space=0x0000061e;

    public static final int viewInflaterClass=0x0000061f;

    public static final int visibilityMode=0x00000620;

    public static final int voiceIcon=0x00000621;

    public static final int warmth=0x00000622;

    public static final int waveDecay=0x00000623;

    public static final int waveOffset=0x00000624;

    public static final int wavePeriod=0x00000625;

    public static final int waveShape=0x00000626;

    public static final int waveVariesBy=0x00000627;

    public static final int windowActionBar=0x00000628;

    public static final int windowActionBarOverlay=0x00000629;

    public static final int windowActionModeOverlay=0x0000062a;

    public static final int windowFixedHeightMajor=0x0000062b;

    public static final int windowFixedHeightMinor=0x0000062c;

    public static final int windowFixedWidthMajor=0x0000062d;

    public static final int windowFixedWidthMinor=0x0000062e;

    public static final int windowMinWidthMajor=0x0000062f;

    public static final int windowMinWidthMinor=0x00000630;

    public static final int windowNoTitle=0x00000631;

    public static final int xOffset=0x00000632;

    public static final int yOffset=0x00000633;

    public static final int yearSelectedStyle=0x00000634;

    public static final int yearStyle=0x00000635;

    public static final int yearTodayStyle=0x00000636;

    /**
     * The ysf_fnt fields take 0x637 to 0x63a (1591 to 1594). The ysf_progress_btn_ fields follow
     * from 0x63b.
     */
    public static final int ysf_fntMaxLines=0x00000637;

    public static final int ysf_fntText=0x00000638;

    public static final int ysf_fntTextColor=0x00000639;

    public static final int ysf_fntTextSize=0x0000063a;

    public static final int ysf_progress_btn_bg_color=0x0000063b;

    public static final int ysf_progress_btn_bg_second_color=0x0000063c;

    public static final int ysf_progress_btn_radius=0x0000063d;

    public static final int ysf_progress_btn_text_color=0x0000063e;

    public static final int ysf_progress_btn_text_covercolor=0x0000063f;

    public static final int ysf_siv_border_color=0x00000640;

    public static final int ysf_siv_border_overlay=0x00000641;

    public static final int ysf_siv_border_width=0x00000642;

    public static final int ysf_siv_fill_color=0x00000643;

    public static final int ysf_siv_shape=0x00000644;

    /**
     * The yt_ fields run from 0x645 (1605) to 0x6ea (1770), the longest prefix run in this holder.
     */
    public static final int yt_alwaysShowRightIcon=0x00000645;

    public static final int yt_backgroundColor=0x00000646;

    public static final int yt_borderColor=0x00000647;

    public static final int yt_borderSpace=0x00000648;

    public static final int yt_borderWidth=0x00000649;

    public static final int yt_bottomShow=0x0000064a;

    public static final int yt_bubble_corner_radius=0x0000064b;

    public static final int yt_bubble_cursor_position=0x0000064c;

    public static final int yt_bubble_half_height_corner=0x0000064d;

    public static final int yt_bubble_half_width_corner=0x0000064e;

    public static final int yt_bubble_is_gradient_bg=0x0000064f;

    public static final int yt_bubble_padding=0x00000650;

    public static final int yt_bubble_shadow_color=0x00000651;

    public static final int yt_bubble_stroke_width=0x00000652;

    public static final int yt_checked=0x00000653;

    public static final int yt_child_radius_enable=0x00000654;

    public static final int yt_columnCount=0x00000655;

    public static final int yt_cornerRadius=0x00000656;

    /**
     * yt_dragEdge is 0x657 (1623). yt_dx and yt_dy follow at 1624 and 1625, while
     * ShadowLayout_yt_dx and ShadowLayout_yt_dy are 10263 and 10264.
     */
    public static final int yt_dragEdge=0x00000657;

    public static final int yt_dx=0x00000658;

    public static final int yt_dy=0x00000659;

    public static final int yt_editViewBg=0x0000065a;

    public static final int yt_enabled=0x0000065b;

    public static final int yt_endLineColor=0x0000065c;

    public static final int yt_flingVelocity=0x0000065d;

    public static final int yt_hint=0x0000065e;

    public static final int yt_hintTextColor=0x0000065f;

    public static final int yt_holderBackground=0x00000660;

    public static final int yt_holderImage=0x00000661;

    public static final int yt_holderImageSize=0x00000662;

    public static final int yt_imageBorderColor=0x00000663;

    public static final int yt_imageBorderWidth=0x00000664;

    public static final int yt_imageDeleteIcon=0x00000665;

    public static final int yt_imageDeleteIconColor=0x00000666;

    public static final int yt_imageDeleteIconPadding=0x00000667;

    public static final int yt_imageDeleteIconSize=0x00000668;

    public static final int yt_imageRadius=0x00000669;

    public static final int yt_imageShape=0x0000066a;

    public static final int yt_imageSize=0x0000066b;

    public static final int yt_isRadiusAdjustBounds=0x0000066c;

    public static final int yt_isShowShadow=0x0000066d;

    public static final int yt_isStaticMode=0x0000066e;

    public static final int yt_isSym=0x0000066f;

    public static final int yt_itemSpace=0x00000670;

    public static final int yt_layout=0x00000671;

    public static final int yt_leftIcon=0x00000672;

    public static final int yt_leftIconMarginLeft=0x00000673;

    public static final int yt_leftIconSize=0x00000674;

    public static final int yt_leftIcon_color=0x00000675;

    public static final int yt_leftShow=0x00000676;

    public static final int yt_left_icon_text=0x00000677;

    public static final int yt_left_icon_text_color=0x00000678;

    public static final int yt_left_icon_text_size=0x00000679;

    public static final int yt_left_imageview=0x0000067a;

    public static final int yt_left_text1=0x0000067b;

    public static final int yt_left_text1_color=0x0000067c;

    public static final int yt_left_text1_size=0x0000067d;

    public static final int yt_left_text1_style=0x0000067e;

    public static final int yt_left_text2=0x0000067f;

    public static final int yt_left_text2_color=0x00000680;

    public static final int yt_left_text2_size=0x00000681;

    public static final int yt_left_text2_style=0x00000682;

    public static final int yt_left_text3=0x00000683;

    public static final int yt_left_text3_color=0x00000684;

    public static final int yt_left_text3_size=0x00000685;

    public static final int yt_left_text3_style=0x00000686;

    public static final int yt_lineOrientation=0x00000687;

    public static final int yt_linePadding=0x00000688;

    public static final int yt_lineStyle=0x00000689;

    public static final int yt_lineStyleDashGap=0x0000068a;

    public static final int yt_lineStyleDashLength=0x0000068b;

    public static final int yt_lineWidth=0x0000068c;

    public static final int yt_list_item_layout=0x0000068d;

    public static final int yt_marker=0x0000068e;

    public static final int yt_markerPosition=0x0000068f;

    public static final int yt_markerSize=0x00000690;

    public static final int yt_marker_color=0x00000691;

    public static final int yt_marker_start_margin=0x00000692;

    public static final int yt_marker_text=0x00000693;

    public static final int yt_marker_text_color=0x00000694;

    public static final int yt_marker_text_size=0x00000695;

    public static final int yt_maxCount=0x00000696;

    public static final int yt_maxInput=0x00000697;

    public static final int yt_maxInputLength=0x00000698;

    public static final int yt_maxInputTextSize=0x00000699;

    public static final int yt_maxInputVisible=0x0000069a;

    public static final int yt_middleBg=0x0000069b;

    public static final int yt_middleTxtPaddingLR=0x0000069c;

    public static final int yt_middleTxtSize=0x0000069d;

    public static final int yt_middleWidth=0x0000069e;

    public static final int yt_minDistRequestDisallowParent=0x0000069f;

    public static final int yt_minusString=0x000006a0;

    public static final int yt_mode=0x000006a1;

    public static final int yt_navbar_layout=0x000006a2;

    public static final int yt_plusMinusPaddingLR=0x000006a3;

    public static final int yt_plusMinusTxtSize=0x000006a4;

    public static final int yt_plusString=0x000006a5;

    public static final int yt_queryBackgroundBorderColor=0x000006a6;

    public static final int yt_queryBackgroundBorderWidth=0x000006a7;

    public static final int yt_queryBackgroundColor=0x000006a8;

    public static final int yt_queryBackgroundIsRadiusAdjustBounds=0x000006a9;

    public static final int yt_queryBackgroundRadius=0x000006aa;

    public static final int yt_queryHeight=0x000006ab;

    public static final int yt_queryHint=0x000006ac;

    public static final int yt_queryMarginHorizontal=0x000006ad;

    /**
     * yt_radius is 0x6ae (1710). The corner forms yt_radiusBottomLeft, BottomRight, TopLeft and
     * TopRight follow at 1711 to 1714 in name order.
     */
    public static final int yt_radius=0x000006ae;

    public static final int yt_radiusBottomLeft=0x000006af;

    public static final int yt_radiusBottomRight=0x000006b0;

    public static final int yt_radiusTopLeft=0x000006b1;

    public static final int yt_radiusTopRight=0x000006b2;

    public static final int yt_rightIcon=0x000006b3;

    public static final int yt_rightIconMarginRight=0x000006b4;

    public static final int yt_rightIconSize=0x000006b5;

    public static final int yt_rightIcon_color=0x000006b6;

    public static final int yt_rightShow=0x000006b7;

    public static final int yt_right_icon_text=0x000006b8;

    public static final int yt_right_icon_text_color=0x000006b9;

    public static final int yt_right_icon_text_size=0x000006ba;

    public static final int yt_right_text=0x000006bb;

    public static final int yt_right_text_color=0x000006bc;

    public static final int yt_right_text_size=0x000006bd;

    public static final int yt_right_text_style=0x000006be;

    public static final int yt_searchButtonBackgroundBorderColor=0x000006bf;

    public static final int yt_searchButtonBackgroundBorderWidth=0x000006c0;

    public static final int yt_searchButtonBackgroundColor=0x000006c1;

    public static final int yt_searchButtonBackgroundIsRadiusAdjustBounds=0x000006c2;

    public static final int yt_searchButtonBackgroundRadius=0x000006c3;

    public static final int yt_searchButtonMarginLeft=0x000006c4;

    public static final int yt_searchButtonMarginVertical=0x000006c5;

    public static final int yt_searchButtonPaddingHorizontal=0x000006c6;

    public static final int yt_searchButtonPaddingVertical=0x000006c7;

    public static final int yt_searchButtonText=0x000006c8;

    public static final int yt_searchButtonTextColor=0x000006c9;

    public static final int yt_selectorMode=0x000006ca;

    public static final int yt_shadowBackColor=0x000006cb;

    public static final int yt_shadowBackColorClicked=0x000006cc;

    public static final int yt_shadowColor=0x000006cd;

    public static final int yt_shadowLimit=0x000006ce;

    public static final int yt_showSearchButton=0x000006cf;

    public static final int yt_show_bottom_line=0x000006d0;

    public static final int yt_show_bottom_line_margin=0x000006d1;

    public static final int yt_show_card_bg=0x000006d2;

    public static final int yt_show_right_arrow=0x000006d3;

    public static final int yt_show_right_switch=0x000006d4;

    public static final int yt_startLineColor=0x000006d5;

    public static final int yt_switch_on=0x000006d6;

    public static final int yt_tagBorderColor=0x000006d7;

    public static final int yt_tagBorderRadius=0x000006d8;

    public static final int yt_tagIsChecked=0x000006d9;

    public static final int yt_tagIsInvalid=0x000006da;

    public static final int yt_tagNomalColor=0x000006db;

    public static final int yt_tagSelectColor=0x000006dc;

    public static final int yt_tagViewBorderColor=0x000006dd;

    public static final int yt_tagViewRadius=0x000006de;

    public static final int yt_tagViewSolid=0x000006df;

    public static final int yt_textColor=0x000006e0;

    public static final int yt_textSize=0x000006e1;

    public static final int yt_topShow=0x000006e2;

    public static final int yt_txtBgDrawableLeft=0x000006e3;

    public static final int yt_txtBgDrawableRight=0x000006e4;

    public static final int yt_txtColorStateListLeft=0x000006e5;

    public static final int yt_txtColorStateListMiddle=0x000006e6;

    public static final int yt_txtColorStateListRight=0x000006e7;

    public static final int yt_verticalDividerColor=0x000006e8;

    public static final int yt_verticalDividerVisibility=0x000006e9;

    public static final int yt_verticalDividerWidth=0x000006ea;

    /**
     * zoomEnabled is 0x6eb (1771). SubsamplingScaleImageView_zoomEnabled is 0x28d1 (10449).
     */
    public static final int zoomEnabled=0x000006eb;

    /**
     * The zxing_ attrs run from 0x6ec (1772) to 0x6f4 (1780), the last attr value.
     */
    public static final int zxing_framing_rect_height=0x000006ec;

    public static final int zxing_framing_rect_width=0x000006ed;

    public static final int zxing_possible_result_points=0x000006ee;

    public static final int zxing_preview_scaling_strategy=0x000006ef;

    public static final int zxing_result_view=0x000006f0;

    public static final int zxing_scanner_layout=0x000006f1;

    public static final int zxing_use_texture_view=0x000006f2;

    public static final int zxing_viewfinder_laser=0x000006f3;

    public static final int zxing_viewfinder_mask=0x000006f4;
  }

  /**
   * Nested static holder whose values run from 1 to 84 in plain decimal, one per field in
   * declaration order. No field in this holder is 0. Every value lies below 1412, the lowest attr
   * value.
   */
  public static final class anim {
    /**
     * abc_fade_in is 1. The abc_ fields take 1 to 12, ending with abc_tooltip_exit at 12.
     */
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

    /**
     * The anim_ fields run from 13 to 24. anim_splash is 23 and anim_splash1 is 24, two constants
     * whose names differ only by the final digit.
     */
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
     * The btn_checkbox_ and btn_radio_ fields run from 27 to 38, six checkbox fields followed by
     * six radio fields.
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

    /**
     * The field named empty is 46. Its value does not reflect its name, so it cannot stand in for
     * zero or for no animation in an int comparison.
     */
    public static final int empty=46;

    public static final int fade_in=47;

    public static final int fade_in_150=48;

    public static final int fade_out=49;

    public static final int fade_out_150=50;

    public static final int fragment_close_enter=51;

    public static final int fragment_close_exit=52;

    public static final int fragment_fade_enter=53;

    public static final int fragment_fade_exit=54;

    /**
     * fragment_fast_out_extra_slow_in is 55. It sits between fragment_fade_exit at 54 and
     * fragment_open_enter at 56 because of name order.
     */
    public static final int fragment_fast_out_extra_slow_in=55;

    public static final int fragment_open_enter=56;

    public static final int fragment_open_exit=57;

    public static final int in_fade=58;

    public static final int mtrl_bottom_sheet_slide_in=59;

    public static final int mtrl_bottom_sheet_slide_out=60;

    public static final int mtrl_card_lowers_interpolator=61;

    public static final int out_fade=62;

    /**
     * The pickerview_ fields take 63 to 66. The styleable fields with the same prefix are in a
     * separate holder at values above 11000.
     */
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

    /**
     * ysf_anim_popup_in and ysf_anim_popup_out are 81 and 82. ytui_anim_popu_enterin and
     * ytui_anim_popu_enterout follow at 83 and 84.
     */
    public static final int ysf_anim_popup_in=81;

    public static final int ysf_anim_popup_out=82;

    public static final int ytui_anim_popu_enterin=83;

    /**
     * ytui_anim_popu_enterout is 84, the highest anim value. The holder therefore holds 84 fields,
     * from 1 to 84 with no gaps.
     */
    public static final int ytui_anim_popu_enterout=84;
  }
}
