package com.syvatro.baseui;

/**
 * Holds resource identifiers as compile-time int constants. Because every field is static final
 * with a literal value, code that reads one gets the number copied into its own class file at
 * compile time. If a value changes here, every class that reads it must be recompiled, or it keeps
 * the old number.
 */
public final class R2 {

    /**
     * All 331 constants in this nested class, from 8672 through 9002, form one unbroken run with
     * no repeated value. Code may compare or switch on them only as opaque identifiers. Any new
     * entry needs a number outside that run, or it will collide with an existing one.
     */
    public static final class styleable {


        /**
         * Numbering does not restart at zero for each group. This group's two entries are 8672 and
         * 8673, and the next group picks up at 8674. A constant here therefore cannot double as a
         * position within its own group's attribute list.
         */
        public static final int AVLoadingIndicatorView_indicator = 8672;


        /**
         * Paired with the entry above, which is 8672. Consecutive entries within a group differ by
         * exactly one throughout this file.
         */
        public static final int AVLoadingIndicatorView_indicator_color = 8673;


        /**
         * Declaration order and numeric order disagree here. This entry is 8703, so it numerically
         * sits between ActionBar_titleTextStyle (8702) and ActionMenuItemView_android_minWidth
         * (8704), even though it is declared before the whole ActionBar run. Anything that sorts
         * or ranges over these values should use the numbers, not the source order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8703;


        /**
         * The ActionBar entries run 8674 to 8702, 29 values in all. The bare attribute names recur
         * in other groups with different numbers: elevation is 8686 here, 8760 under AppBarLayout,
         * 8974 under BottomAppBar and 8985 under BottomNavigationView. Always use the constant
         * whose prefix matches the group being read, because the attribute name alone does not
         * identify the number.
         */
        public static final int ActionBar_background = 8674;


        public static final int ActionBar_backgroundSplit = 8675;


        public static final int ActionBar_backgroundStacked = 8676;


        public static final int ActionBar_contentInsetEnd = 8677;


        public static final int ActionBar_contentInsetEndWithActions = 8678;


        public static final int ActionBar_contentInsetLeft = 8679;


        public static final int ActionBar_contentInsetRight = 8680;


        public static final int ActionBar_contentInsetStart = 8681;


        public static final int ActionBar_contentInsetStartWithNavigation = 8682;


        public static final int ActionBar_customNavigationLayout = 8683;


        public static final int ActionBar_displayOptions = 8684;


        public static final int ActionBar_divider = 8685;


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


        public static final int ActionBar_popupTheme = 8696;


        public static final int ActionBar_progressBarPadding = 8697;


        public static final int ActionBar_progressBarStyle = 8698;


        public static final int ActionBar_subtitle = 8699;


        public static final int ActionBar_subtitleTextStyle = 8700;


        public static final int ActionBar_title = 8701;


        public static final int ActionBar_titleTextStyle = 8702;


        /**
         * This one-entry group gets the single value 8704, so one-member groups still consume a
         * slot in the shared run.
         */
        public static final int ActionMenuItemView_android_minWidth = 8704;


        public static final int ActionMode_background = 8705;


        public static final int ActionMode_backgroundSplit = 8706;


        public static final int ActionMode_closeItemLayout = 8707;


        public static final int ActionMode_height = 8708;


        public static final int ActionMode_subtitleTextStyle = 8709;


        public static final int ActionMode_titleTextStyle = 8710;


        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8711;


        public static final int ActivityChooserView_initialActivityCount = 8712;


        public static final int ActivityFilter_activityAction = 8713;


        public static final int ActivityFilter_activityName = 8714;


        public static final int ActivityRule_alwaysExpand = 8715;


        public static final int AlertDialog_android_layout = 8716;


        public static final int AlertDialog_buttonIconDimen = 8717;


        public static final int AlertDialog_buttonPanelSideLayout = 8718;


        public static final int AlertDialog_listItemLayout = 8719;


        public static final int AlertDialog_listLayout = 8720;


        public static final int AlertDialog_multiChoiceItemLayout = 8721;


        public static final int AlertDialog_showTitle = 8722;


        public static final int AlertDialog_singleChoiceItemLayout = 8723;


        public static final int AliasDividerView_alias_color = 8724;


        public static final int AliasDividerView_alias_divider_padding = 8725;


        public static final int AliasDividerView_alias_gravity = 8726;


        public static final int AliasDividerView_alias_orientation = 8727;


        public static final int AliasDividerView_alias_radius = 8728;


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


        public static final int AngleLayout_shadowColor = 8739;


        public static final int AngleLayout_shadowX = 8740;


        public static final int AngleLayout_shadowY = 8741;


        public static final int AngleLayout_startColor = 8742;


        public static final int AngleLayout_xOffset = 8743;


        public static final int AngleLayout_yOffset = 8744;


        /**
         * Entries whose names carry android_ are numbered inline with the rest of their group.
         * These six take 8745 to 8750 with no gap, so they have no separate range to test against.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8745;


        public static final int AnimatedStateListDrawableCompat_android_dither = 8746;


        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8747;


        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8748;


        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8749;


        public static final int AnimatedStateListDrawableCompat_android_visible = 8750;


        public static final int AnimatedStateListDrawableItem_android_drawable = 8751;


        public static final int AnimatedStateListDrawableItem_android_id = 8752;


        public static final int AnimatedStateListDrawableTransition_android_drawable = 8753;


        public static final int AnimatedStateListDrawableTransition_android_fromId = 8754;


        public static final int AnimatedStateListDrawableTransition_android_reversible = 8755;


        public static final int AnimatedStateListDrawableTransition_android_toId = 8756;


        /**
         * The text before the first underscore does not always name the group. AppBarLayout (8757
         * to 8764), AppBarLayoutStates (8765 to 8768) and AppBarLayout_Layout (8769 to 8770) are
         * three separate runs. Prefix matching on "AppBarLayout_" would wrongly merge the first
         * and third.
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
         * These four state entries sit between the AppBarLayout run and the AppBarLayout_Layout
         * run. A check for "is this an AppBarLayout attribute" by numeric range 8757 to 8770 would
         * also take them in.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8765;


        public static final int AppBarLayoutStates_state_collapsible = 8766;


        public static final int AppBarLayoutStates_state_liftable = 8767;


        public static final int AppBarLayoutStates_state_lifted = 8768;


        /**
         * The group name itself contains an underscore, so splitting the constant name at the
         * first underscore gives the wrong attribute. Here the attribute part is
         * layout_scrollFlags.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8769;


        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8770;


        public static final int AppCompatImageView_android_src = 8771;


        public static final int AppCompatImageView_srcCompat = 8772;


        public static final int AppCompatImageView_tint = 8773;


        public static final int AppCompatImageView_tintMode = 8774;


        public static final int AppCompatSeekBar_android_thumb = 8775;


        public static final int AppCompatSeekBar_tickMark = 8776;


        public static final int AppCompatSeekBar_tickMarkTint = 8777;


        public static final int AppCompatSeekBar_tickMarkTintMode = 8778;


        public static final int AppCompatTextHelper_android_drawableBottom = 8779;


        public static final int AppCompatTextHelper_android_drawableEnd = 8780;


        public static final int AppCompatTextHelper_android_drawableLeft = 8781;


        public static final int AppCompatTextHelper_android_drawableRight = 8782;


        public static final int AppCompatTextHelper_android_drawableStart = 8783;


        public static final int AppCompatTextHelper_android_drawableTop = 8784;


        public static final int AppCompatTextHelper_android_textAppearance = 8785;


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


        public static final int AppCompatTextView_lineHeight = 8804;


        public static final int AppCompatTextView_textAllCaps = 8805;


        public static final int AppCompatTextView_textLocale = 8806;


        /**
         * AppCompatTheme is the largest run, 8807 to 8933, which is 127 values. Its span alone is
         * larger than many whole groups put together, so any fixed-size table keyed by these
         * numbers must size to the full 8672 to 9002 range, not per group.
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
         * The android_-named entries fall in the middle of this group at 8844 and 8845, between
         * alertDialogTheme (8843) and autoCompleteTextViewStyle (8846). Numbering inside a group
         * follows the name order shown here, not a split between android_ and other names.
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


        public static final int AppCompatTheme_colorAccent = 8857;


        public static final int AppCompatTheme_colorBackgroundFloating = 8858;


        public static final int AppCompatTheme_colorButtonNormal = 8859;


        public static final int AppCompatTheme_colorControlActivated = 8860;


        public static final int AppCompatTheme_colorControlHighlight = 8861;


        public static final int AppCompatTheme_colorControlNormal = 8862;


        public static final int AppCompatTheme_colorError = 8863;


        public static final int AppCompatTheme_colorPrimary = 8864;


        public static final int AppCompatTheme_colorPrimaryDark = 8865;


        public static final int AppCompatTheme_colorSwitchThumbNormal = 8866;


        public static final int AppCompatTheme_controlBackground = 8867;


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


        public static final int AppCompatTheme_windowNoTitle = 8933;


        public static final int AutoScaleTextView_maxTextSize = 8934;


        public static final int AutoScaleTextView_minTextSize = 8935;


        /**
         * Keep these names exactly as spelled, including case such as horizontal_Space. Callers
         * refer to them by these identifiers, so a rename breaks every reference.
         */
        public static final int AutoWrapLinearLayout_grivate = 8936;


        public static final int AutoWrapLinearLayout_horizontal_Space = 8937;


        public static final int AutoWrapLinearLayout_isFull = 8938;


        public static final int AutoWrapLinearLayout_vertical_Space = 8939;


        /**
         * The same idea holds here. Badge_backgroundColor (8940) and ActionBar_background (8674)
         * are unrelated numbers despite the similar names, and they must never be swapped between
         * groups.
         */
        public static final int Badge_backgroundColor = 8940;


        public static final int Badge_badgeGravity = 8941;


        public static final int Badge_badgeTextColor = 8942;


        public static final int Badge_horizontalOffset = 8943;


        public static final int Badge_maxCharacterCount = 8944;


        public static final int Badge_number = 8945;


        public static final int Badge_verticalOffset = 8946;


        public static final int BallPulseFooter_srlAnimatingColor = 8947;


        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 8948;


        public static final int BallPulseFooter_srlNormalColor = 8949;


        /**
         * Banner2 has only two entries, 8950 and 8951. Keep the name as it stands, because
         * references elsewhere use this exact spelling.
         */
        public static final int Banner2_ratio = 8950;


        public static final int Banner2_side = 8951;


        public static final int BaseProgressIndicator_android_indeterminate = 8952;


        public static final int BaseProgressIndicator_hideAnimationBehavior = 8953;


        public static final int BaseProgressIndicator_indicatorColor = 8954;


        public static final int BaseProgressIndicator_minHideDelay = 8955;


        public static final int BaseProgressIndicator_showAnimationBehavior = 8956;


        public static final int BaseProgressIndicator_showDelay = 8957;


        public static final int BaseProgressIndicator_trackColor = 8958;


        public static final int BaseProgressIndicator_trackCornerRadius = 8959;


        public static final int BaseProgressIndicator_trackThickness = 8960;


        public static final int BezierRadarHeader_srlAccentColor = 8961;


        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 8962;


        public static final int BezierRadarHeader_srlPrimaryColor = 8963;


        public static final int BorderTextView_dashGap = 8964;


        public static final int BorderTextView_dashWidth = 8965;


        public static final int BorderTextView_gradientOrientation = 8966;


        public static final int BorderTextView_tvBorderColor = 8967;


        public static final int BorderTextView_tvBorderRadius = 8968;


        public static final int BorderTextView_tvBorderWidth = 8969;


        public static final int BorderTextView_tvEndColor = 8970;


        public static final int BorderTextView_tvSolidColor = 8971;


        public static final int BorderTextView_tvStartColor = 8972;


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
         * The BottomSheetBehavior_Layout group starts at 8996. As with AppBarLayout_Layout, the
         * group name contains an underscore, so behavior_draggable, not Layout_behavior_draggable,
         * is the attribute part.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 8996;


        public static final int BottomSheetBehavior_Layout_backgroundTint = 8997;


        public static final int BottomSheetBehavior_Layout_behavior_draggable = 8998;


        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8999;


        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9000;


        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9001;


        /**
         * This is the last and highest value, 9002. Whichever group comes next continues from
         * 9003.
         */
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 9002;

    }
}
