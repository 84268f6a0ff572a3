package com.syvatro.baseui;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a constant
 * variable. Its value is copied into each class that reads it when that class is compiled. Editing
 * a number here does not reach readers that are already compiled: they keep the old number until
 * they are rebuilt. Because the fields are constant expressions, they can serve as case labels in
 * a switch and as annotation element values, which computed or non-final fields could not. The
 * class is final, so it cannot be extended.
 */
public final class R2 {
  /**
   * The entries run in ASCII name order. Upper-case letters sort before the underscore, which
   * sorts before lower-case letters, so verticalSpace precedes vertical_Space and
   * tl_textUnselectColor precedes tl_textsize. Each value is exactly one more than the one above
   * it. The block starts at 0x584 (1412) and ends at 0x6f4 (1780), so 1780 - 1412 + 1 = 369
   * fields, with no gaps and no repeats. Values must stay distinct wherever several of them appear
   * as case labels in one switch, because a repeated label is a compile error.
   */
  public static final class attr {
    /**
     * Hex literals with leading zeros are still hex: 0x00000584 is 1412. The zeros only pad every
     * entry to eight digits and do not change the value.
     */
    public static final int textAppearanceSubtitle1=0x00000584;

    public static final int textAppearanceSubtitle2=0x00000585;

    /**
     * textBefor (0x586, 1414) and textBefore (0x587, 1415) are separate constants with different
     * values. A comparison against one never matches the other.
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

    /**
     * Worked position: textSize = 0x58f = 1423. That is 0x58f - 0x584 = 11 past the first entry,
     * so it is the twelfth field in the block.
     */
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

    public static final int tvBorderColor=0x000005ff;

    /**
     * The sequence carries across the hex digit boundary without a gap: tvBorderColor is 0x5ff
     * (1535) and this one is 0x600 (1536).
     */
    public static final int tvBorderRadius=0x00000600;

    public static final int tvBorderWidth=0x00000601;

    public static final int tvEndColor=0x00000602;

    public static final int tvSolidColor=0x00000603;

    public static final int tvStartColor=0x00000604;

    /**
     * txtBgDrableLeft and txtBgDrableRight (0x605, 0x606) are different fields from
     * yt_txtBgDrawableLeft and yt_txtBgDrawableRight (0x6e3, 0x6e4), with different values. The
     * spelling a caller reads decides which number it gets.
     */
    public static final int txtBgDrableLeft=0x00000605;

    public static final int txtBgDrableRight=0x00000606;

    public static final int txtColorStateListLeft=0x00000607;

    public static final int txtColorStateListRight=0x00000608;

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

    public static final int verticalSpace=0x0000061d;

    /**
     * verticalSpace (0x61d) and vertical_Space (0x61e) are likewise two distinct values, one
     * apart, and cannot stand in for each other.
     */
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

    public static final int zoomEnabled=0x000006eb;

    public static final int zxing_framing_rect_height=0x000006ec;

    public static final int zxing_framing_rect_width=0x000006ed;

    public static final int zxing_possible_result_points=0x000006ee;

    public static final int zxing_preview_scaling_strategy=0x000006ef;

    public static final int zxing_result_view=0x000006f0;

    public static final int zxing_scanner_layout=0x000006f1;

    public static final int zxing_use_texture_view=0x000006f2;

    public static final int zxing_viewfinder_laser=0x000006f3;

    /**
     * Last entry of attr: 0x6f4 is 1780, the top of the 1412 to 1780 range.
     */
    public static final int zxing_viewfinder_mask=0x000006f4;
  }

  /**
   * Unlike attr, these values are written in decimal and start at 1. The 84 names map onto 1
   * through 84 in the same ASCII name order, with no gaps. No entry is 0, so an int left at its
   * default of 0 matches none of them. A decimal number written here must not have a leading zero,
   * because Java reads such a literal as octal (010 is 8).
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

    public static final int empty=46;

    public static final int fade_in=47;

    public static final int fade_in_150=48;

    public static final int fade_out=49;

    public static final int fade_out_150=50;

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

    public static final int ytui_anim_popu_enterin=83;

    /**
     * Last entry: its value, 84, equals the number of fields in this class, because numbering
     * starts at 1 and rises by one per name.
     */
    public static final int ytui_anim_popu_enterout=84;
  }
}
