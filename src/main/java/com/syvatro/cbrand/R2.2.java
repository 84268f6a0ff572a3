package com.syvatro.cbrand;

/**
 * Every field below is a compile-time int constant, so javac copies its value into each class that
 * reads it. If a value changes, every class that uses it must be recompiled, or it keeps running
 * with the old number. Because they are constant expressions, these fields can appear in
 * annotation arguments and switch case labels, where a static field assigned at run time could
 * not.
 */
public final class R2 {
    
    /**
     * Entries are ordered first by the name before the attribute and then by the attribute name,
     * and numbered in that order with no gaps and no repeats. This block runs from 8572 to 8919,
     * which is 919 minus 572 plus 1, or 348 entries. To keep that pattern, a new entry placed in
     * the middle means raising every later value by one.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the block. MenuGroup has only this one entry here, so the
         * next name starts a new run at 8573.
         */
        public static final int MenuGroup_android_visible = 8572;
        /**
         * MenuItem runs from 8573 to 8595, which is 23 entries. Two of these constants with the
         * same value could not both be case labels in one switch, so values must stay distinct.
         */
        public static final int MenuItem_actionLayout = 8573;
        public static final int MenuItem_actionProviderClass = 8574;
        public static final int MenuItem_actionViewClass = 8575;
        public static final int MenuItem_alphabeticModifiers = 8576;
        /**
         * android_alphabeticShortcut follows alphabeticModifiers because the second letters, l
         * then n, decide the order. Names with the android_ prefix are not pulled ahead of the
         * others; they sort by plain character order like every other name.
         */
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
        public static final int MultipleStatusLayout_customView = 8617;
        public static final int MultipleStatusLayout_emptyView = 8618;
        public static final int MultipleStatusLayout_errorView = 8619;
        public static final int MultipleStatusLayout_loadingView = 8620;
        public static final int MultipleStatusLayout_noNetworkView = 8621;
        public static final int MultipleStatusLayout_requestView = 8622;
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
        public static final int NavigationView_menu = 8643;
        /** Attributes that can be used with a PasswordEditText.
         */
        public static final int PasswordEditText_pswBorderColor = 8644;
        public static final int PasswordEditText_pswBorderRadius = 8645;
        public static final int PasswordEditText_pswBorderWidth = 8646;
        public static final int PasswordEditText_pswPasswordColor = 8647;
        public static final int PasswordEditText_pswPasswordLength = 8648;
        public static final int PasswordEditText_pswPasswordWidth = 8649;
        public static final int PopupWindow_android_popupAnimationStyle = 8650;
        public static final int PopupWindow_android_popupBackground = 8651;
        public static final int PopupWindow_overlapAnchor = 8652;
        /**
         * PopupWindowBackgroundState is a separate one-entry run that follows the PopupWindow run,
         * even though its name begins with PopupWindow. PopupWindow_overlapAnchor takes 8652 and
         * this entry takes 8653.
         */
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
         * RecyclerView starts at 8659, right after RecycleListView ends at 8658. The two names
         * differ only at the eighth character, and uppercase L sorts before lowercase r.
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
        public static final int SegmentTabLayout_tl_bar_stroke_color = 8709;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 8710;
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
        public static final int ShapedImageView_ysf_siv_border_overlay = 8747;
        public static final int ShapedImageView_ysf_siv_border_width = 8748;
        public static final int ShapedImageView_ysf_siv_fill_color = 8749;
        public static final int ShapedImageView_ysf_siv_shape = 8750;
        /**
         * Slider runs from 8751 to 8769, which is 19 entries. Its android_ names come first here
         * only because a sorts before h.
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
         * SmartRefreshLayout runs from 8795 to 8831, which is 37 entries, the longest run in this
         * block. An entry added here would shift every value from 8832 up through 8919.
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
        /**
         * This is the last of the SmartRefreshLayout run. The SmartRefreshLayout_Layout run that
         * follows starts at 8832 as a run of its own, even though both share the same leading
         * word.
         */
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
         * StateListDrawableItem holds one entry at 8863. It sits after the whole StateListDrawable
         * run, which ends at 8862, and is not part of it.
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
        public static final int TagFlowLayout_gravity = 8908;
        public static final int TagFlowLayout_max_select = 8909;
        public static final int TagFlowLayout_singleLine = 8910;
        /** Attributes that can be used with a TagLayout.
         */
        public static final int TagLayout_horizontalSpace = 8911;
        public static final int TagLayout_maxLines = 8912;
        public static final int TagLayout_verticalSpace = 8913;
        public static final int TextAppearance_android_fontFamily = 8914;
        public static final int TextAppearance_android_shadowColor = 8915;
        public static final int TextAppearance_android_shadowDx = 8916;
        public static final int TextAppearance_android_shadowDy = 8917;
        public static final int TextAppearance_android_shadowRadius = 8918;
        /**
         * This is the highest value in the block. An entry sorting after this one would take 8920
         * to keep the numbering unbroken.
         */
        public static final int TextAppearance_android_textColor = 8919;
    }
}
