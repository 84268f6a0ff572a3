package com.syvatro.baseui;

/**
 * R2 only groups int constants. Nothing creates it and it has no methods, so every use is a static
 * read such as R2.styleable.Toolbar_menu. Each field is a static final int set from a literal,
 * which makes it a compile-time constant. javac copies the number into each class that reads it,
 * so a value edited here reaches other classes only when they are recompiled too. The same
 * property lets these names serve as switch case labels and annotation element values, where a
 * non-constant field is rejected.
 */
public final class R2 {
    /**
     * Every value in this class is distinct, running from 0x2878 up to 0x29d6. Any added field has
     * to keep that true. Two equal constants used as labels in one switch stop it compiling, and
     * anything keyed by these numbers could no longer tell the two attributes apart.
     */
    public static final class styleable {
        /**
         * Within one prefix group the values rise by one per attribute, in attribute-name order.
         * This group runs from srlDragRate at 0x2878 to srlReboundDuration at 0x2897, so 0x2897 -
         * 0x2878 + 1 = 32 fields, one per line below.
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
        public static final int SmartRefreshLayout_srlPrimaryColor = 0x2896;
        public static final int SmartRefreshLayout_srlReboundDuration = 0x2897;
        /**
         * Line order and value order differ. Fields are sorted by full name character by
         * character, and '_' sorts after every capital letter. That puts SnackbarLayout_ ahead of
         * Snackbar_ here, yet by value Snackbar_ (0x289a to 0x289c) comes before SnackbarLayout_
         * (0x289d to 0x28a4). Find a value's neighbours by its number, not by the line it sits on.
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
         * When one group name is a prefix of another, the shorter name holds the lower numbers.
         * These three Snackbar_ values sit just below the first SnackbarLayout_ value, 0x289d.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x289a;
        public static final int Snackbar_snackbarStyle = 0x289b;
        public static final int Snackbar_snackbarTextViewStyle = 0x289c;
        public static final int Spinner_android_dropDownWidth = 0x28a5;
        public static final int Spinner_android_entries = 0x28a6;
        public static final int Spinner_android_popupBackground = 0x28a7;
        public static final int Spinner_android_prompt = 0x28a8;
        public static final int Spinner_popupTheme = 0x28a9;
        public static final int SplitPairFilter_primaryActivityName = 0x28aa;
        public static final int SplitPairFilter_secondaryActivityAction = 0x28ab;
        public static final int SplitPairFilter_secondaryActivityName = 0x28ac;
        public static final int SplitPairRule_clearTop = 0x28ad;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 0x28ae;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 0x28af;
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
         * The group is everything before the first underscore. Later underscores belong to the
         * attribute part and take part in its sorting, as in empty_action_text here. The android_
         * segment in names like SnackbarLayout_android_maxWidth works the same way: 0x289e falls
         * between actionTextColorAlpha at 0x289d and animationMode at 0x289f.
         */
        public static final int StateLayout_empty_action_text = 0x28bb;
        public static final int StateLayout_empty_content_text = 0x28bc;
        public static final int StateLayout_empty_layout = 0x28bd;
        public static final int StateLayout_empty_logo = 0x28be;
        public static final int StateLayout_empty_title = 0x28bf;
        public static final int StateLayout_loading_layout = 0x28c0;
        public static final int StateLayout_no_network_layout = 0x28c1;
        /**
         * StateListDrawableItem_ is listed ahead of the StateListDrawable_ fields because 'I'
         * sorts before '_'. By value it comes one past their last entry, 0x28c7.
         */
        public static final int StateListDrawableItem_android_drawable = 0x28c8;
        /**
         * These six StateListDrawable_ fields run from 0x28c2 to 0x28c7, rising in attribute-name
         * order.
         */
        public static final int StateListDrawable_android_constantSize = 0x28c2;
        public static final int StateListDrawable_android_dither = 0x28c3;
        public static final int StateListDrawable_android_enterFadeDuration = 0x28c4;
        public static final int StateListDrawable_android_exitFadeDuration = 0x28c5;
        public static final int StateListDrawable_android_variablePadding = 0x28c6;
        public static final int StateListDrawable_android_visible = 0x28c7;
        /**
         * StateSet_defaultState at 0x28c9 follows StateListDrawableItem_android_drawable at 0x28c8
         * by value, even though it is printed above State_.
         */
        public static final int StateSet_defaultState = 0x28c9;
        /**
         * State_ holds the lowest numbers of all the State groups, 0x28b9 and 0x28ba, though it is
         * printed last among them. StateLayout_ continues the sequence at 0x28bb.
         */
        public static final int State_android_id = 0x28b9;
        public static final int State_constraints = 0x28ba;
        public static final int StitchThumbnailView_leftAndRightSpaceStitch = 0x28ca;
        public static final int StitchThumbnailView_rowSpaceStitch = 0x28cb;
        public static final int SubsamplingScaleImageView_assetName = 0x28cc;
        public static final int SubsamplingScaleImageView_panEnabled = 0x28cd;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 0x28ce;
        public static final int SubsamplingScaleImageView_src = 0x28cf;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 0x28d0;
        public static final int SubsamplingScaleImageView_zoomEnabled = 0x28d1;
        /**
         * A group with a single attribute still takes exactly one number in the sequence. 0x28d2
         * lies between SubsamplingScaleImageView_zoomEnabled at 0x28d1 and
         * SwitchCompat_android_textOff at 0x28d3.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x28d2;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 0x28e1;
        public static final int TabItem_android_icon = 0x28e2;
        public static final int TabItem_android_layout = 0x28e3;
        public static final int TabItem_android_text = 0x28e4;
        /**
         * TabLayout_ spans 0x28e5 to 0x28fe, so 0x28fe - 0x28e5 + 1 = 26 fields. The three
         * TabItem_ fields just above end at 0x28e4.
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
        public static final int TagFlowLayout_auto_select_effect = 0x28ff;
        public static final int TagFlowLayout_gravity = 0x2900;
        public static final int TagFlowLayout_max_select = 0x2901;
        public static final int TagFlowLayout_singleLine = 0x2902;
        public static final int TagLayout_horizontalSpace = 0x2903;
        public static final int TagLayout_maxLines = 0x2904;
        public static final int TagLayout_verticalSpace = 0x2905;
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
         * TextInputEditText_ has one field at 0x2916, directly before the TextInputLayout_ run
         * starting at 0x2917. Here line order and value order agree.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x2916;
        /**
         * TextInputLayout_ spans 0x2917 to 0x2955, so 0x2955 - 0x2917 + 1 = 63 fields. Only Theme_
         * is larger in this class.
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
         * ThemeEnforcement_ (0x29c2 to 0x29c4) is printed before Theme_ but numbered after all of
         * it, because 'E' sorts before '_' while Theme is the shorter group name.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x29c2;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x29c3;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x29c4;
        /**
         * Theme_ spans 0x2956 to 0x29c1, so 0x29c1 - 0x2956 + 1 = 108 fields. The next number,
         * 0x29c2, starts the ThemeEnforcement_ group printed above.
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
         * Toolbar_ closes the class and holds its highest values, 0x29c5 to 0x29d6, which is
         * 0x29d6 - 0x29c5 + 1 = 18 fields.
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
    }
}
