package com.syvatro.cbrand;

/**
 * The class is final and holds only constants, so it is never meant to be instantiated or
 * extended. Every field is a static final int with a literal initializer, which makes it a
 * compile-time constant. Java copies such values into each class that uses them, so changing a
 * number here reaches callers only after they are recompiled too.
 */
public final class R2 {
  /**
   * The values run without gaps from 8920 to 9277, in the same alphabetical order as the names.
   * Inserting or removing a name moves the number of every entry after it. Any code holding one of
   * these numbers as a plain literal, rather than through the field, would then point at a
   * different entry.
   */
  public static final class styleable {
    /**
     * Because each field is a constant expression, it can be used as a switch case label or an
     * annotation argument. Replacing a literal with a computed or non-final value would break
     * those uses at compile time.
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

    /**
     * Names follow the pattern owner_attribute: the part before the first underscore groups the
     * entry, and the rest names the attribute. TextInputEditText is its own owner, separate from
     * the TextInputLayout entries that follow.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8930;

    /**
     * All TextInputLayout entries sit in one contiguous range, 8931 to 8992, which is 62 values.
     * The shared prefix is the only thing tying them together; no field records where the range
     * starts or ends.
     */
    public static final int TextInputLayout_android_enabled = 8931;

    public static final int TextInputLayout_android_hint = 8932;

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
     * The Theme entries cover 8993 to 9100, which is 108 values. The block is long, so a new Theme
     * name sorted into it shifts the numbers of many later owners, such as Toolbar, View and the
     * YT entries.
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
     * Entries whose attribute part begins with android_ sort alphabetically among the others. That
     * is why this one falls between alertDialogTheme and autoCompleteTextViewStyle, not at the
     * start of the Theme block.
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

    /**
     * ThemeEnforcement sorts after every Theme_ name because the comparison runs character by
     * character. At the point where Theme_ has an underscore, ThemeEnforcement has a letter, and
     * the letter sorts after the underscore.
     */
    public static final int ThemeEnforcement_android_textAppearance = 9101;

    public static final int ThemeEnforcement_enforceMaterialTheme = 9102;

    public static final int ThemeEnforcement_enforceTextAppearance = 9103;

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
     * The TwoLevelHeader entries are 9141 to 9146, six values. The code does not enforce this
     * range in any way; it comes only from the naming order.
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

    public static final int VerifyCountDownView_textAfter = 9153;

    public static final int VerifyCountDownView_textAgain = 9154;

    /**
     * textBefor and textBefore are two separate constants with different values, 9155 and 9156.
     * Code that checks for one of them does not match the other, so both need handling wherever
     * either can appear.
     */
    public static final int VerifyCountDownView_textBefor = 9155;

    /**
     * This constant is exactly one greater than textBefor because the two names are next to each
     * other in sort order. A new name that sorts between them would break that adjacency.
     */
    public static final int VerifyCountDownView_textBefore = 9156;

    public static final int VerifyCountDownView_totalSecondsTime = 9157;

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

    public static final int YTBubble_yt_bubble_corner_radius = 9196;

    public static final int YTBubble_yt_bubble_cursor_position = 9197;

    public static final int YTBubble_yt_bubble_half_height_corner = 9198;

    public static final int YTBubble_yt_bubble_half_width_corner = 9199;

    public static final int YTBubble_yt_bubble_is_gradient_bg = 9200;

    public static final int YTBubble_yt_bubble_padding = 9201;

    public static final int YTBubble_yt_bubble_shadow_color = 9202;

    public static final int YTBubble_yt_bubble_stroke_width = 9203;

    /**
     * YTCheckbox_yt_checked is 9204, while YTRadioItem_yt_checked further down is 9261. Entries
     * with the same attribute part under different owners never share a number, so a lookup must
     * use the field with the matching owner prefix.
     */
    public static final int YTCheckbox_yt_checked = 9204;

    public static final int YTCheckbox_yt_enabled = 9205;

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

    /**
     * These two entries repeat the attribute names of YTCheckbox but have values 57 higher (9261
     * vs 9204 and 9262 vs 9205). Mixing the constants of the two owners compiles without error but
     * compares against the wrong number.
     */
    public static final int YTRadioItem_yt_checked = 9261;

    public static final int YTRadioItem_yt_enabled = 9262;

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

    /**
     * The YTRoundFrameLayout entries use the same attribute names as the YTRoundConstraintLayout
     * entries above, but their numbers differ by ten: backgroundColor is 9273 here and 9263 there.
     * Code shared by both layouts has to choose the constant that matches the owner.
     */
    public static final int YTRoundFrameLayout_yt_backgroundColor = 9273;

    public static final int YTRoundFrameLayout_yt_borderColor = 9274;

    public static final int YTRoundFrameLayout_yt_borderWidth = 9275;

    public static final int YTRoundFrameLayout_yt_child_radius_enable = 9276;

    /**
     * This is the last and highest value, 9277. Every value is distinct, so a switch over any set
     * of these fields never has a duplicate case label. Giving two fields the same number would
     * make such a switch fail to compile.
     */
    public static final int YTRoundFrameLayout_yt_isRadiusAdjustBounds = 9277;
  }
}
