package com.yt.crm.visit;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Each use is copied into the compiled class that reads it, and the field is not looked
 * up at run time. If a number here changes, every class that reads it must be recompiled, or it
 * keeps the old value. Being constants, these fields can also serve as switch case labels and as
 * annotation element values.
 */
public final class R2 {

  /**
   * Holds 84 constants numbered 1 through 84 without gaps. Each number is used only once in this
   * class. The numbers rise in the ASCII order of the field names, so a name's place in the sorted
   * list matches its value.
   */
  public static final class anim {
    /**
     * The first entry takes 1, not 0. Code that treats 0 as "no value" will never clash with a
     * field of this class.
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
    /**
     * Because the order is by ASCII, the shorter name sorts first. So anim_splash is 23 and
     * anim_splash1 is 24, and no other name falls between them.
     */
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
    /**
     * This field is named empty, but it is an ordinary entry with value 46. It sorts between
     * dialog_upper at 45 and fade_in at 47.
     */
    public static final int empty=46;
    /**
     * fade_in is 47, fade_in_150 is 48 and fade_out is 49. The suffixed name sorts right after its
     * shorter prefix and before fade_out. Each is a separate constant, not a variant of the other.
     */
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
    /**
     * The ucrop_loader_circle_path and ucrop_loader_circle_scale pair is two separate constants,
     * 75 and 76. Code that uses both must name each one.
     */
    public static final int ucrop_loader_circle_path=75;
    public static final int ucrop_loader_circle_scale=76;
    public static final int view_speed_hide=77;
    public static final int view_speed_show=78;
    public static final int web_pic_select_dialog_anim_enterin=79;
    public static final int web_pic_select_dialog_anim_enterout=80;
    /**
     * The last two ASCII groups, ysf_ and then ytui_, end the class at 84. Nothing in anim goes
     * past 84.
     */
    public static final int ysf_anim_popup_in=81;
    public static final int ysf_anim_popup_out=82;
    public static final int ytui_anim_popu_enterin=83;
    public static final int ytui_anim_popu_enterout=84;
  }

  /**
   * Holds 365 constants, 1477 through 1841 without gaps. That gives 1841 - 1477 + 1 = 365. Like
   * anim, the values rise in the ASCII order of the field names. None of them overlaps the 1 to 84
   * range used in anim.
   */
  public static final class attr {
    /**
     * This class starts at 1477, not 1. Code must not assume attr values begin at 1 or line up
     * with anim values.
     */
    public static final int textColorAlertDialogListItem=1477;
    public static final int textColorSearchUrl=1478;
    public static final int textEndPadding=1479;
    public static final int textInputLayoutFocusedRectEnabled=1480;
    public static final int textInputStyle=1481;
    public static final int textIsDisplayable=1482;
    public static final int textLocale=1483;
    /**
     * textSize is 1484, tl_textsize is 1560 and yt_textSize is 1822. These names look alike but
     * are distinct constants, and none can stand in for another.
     */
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
     * The tl_ group runs 1528 through 1563. It sorts between titleTextStyle and toolbar because
     * ASCII places 'l' before 'o'.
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
    /**
     * txtBgDrableLeft (1602) and yt_txtBgDrawableLeft (1824) are spelled differently and hold
     * different numbers. Code must use the exact name it means.
     */
    public static final int txtBgDrableLeft=1602;
    public static final int txtBgDrableRight=1603;
    public static final int txtColorStateListLeft=1604;
    public static final int txtColorStateListRight=1605;
    /**
     * The ucrop_ group runs 1606 through 1621. useCompatPadding follows it at 1622, since ASCII
     * places 'c' before 's'.
     */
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
    /**
     * verticalSpace is 1626 and vertical_Space is 1627. They are two separate constants. 'S' sorts
     * before '_' in ASCII, which is why verticalSpace gets the lower value.
     */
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
    /**
     * xOffset and yOffset, at 1647 and 1648, come before yearSelectedStyle. Uppercase 'O' sorts
     * before lowercase 'e' in ASCII.
     */
    public static final int xOffset=1647;
    public static final int yOffset=1648;
    public static final int yearSelectedStyle=1649;
    public static final int yearStyle=1650;
    public static final int yearTodayStyle=1651;
    /**
     * The ysf_ group runs 1652 through 1665. The yt_ group follows it at 1666 and runs through
     * 1831.
     */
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
    /**
     * yt_leftIcon_color (1714) comes after yt_leftIconSize (1713) and yt_leftShow (1715) comes
     * after that. '_' sorts after the uppercase letters in ASCII, so a mixed-case prefix does not
     * keep related names together.
     */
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
    /**
     * yt_txtBgDrawableLeft and yt_txtBgDrawableRight are 1824 and 1825. They are distinct from the
     * unprefixed txtBgDrableLeft and txtBgDrableRight at 1602 and 1603.
     */
    public static final int yt_txtBgDrawableLeft=1824;
    public static final int yt_txtBgDrawableRight=1825;
    public static final int yt_txtColorStateListLeft=1826;
    public static final int yt_txtColorStateListMiddle=1827;
    public static final int yt_txtColorStateListRight=1828;
    public static final int yt_verticalDividerColor=1829;
    public static final int yt_verticalDividerVisibility=1830;
    public static final int yt_verticalDividerWidth=1831;
    /**
     * zoomEnabled (1832) sorts before the zxing_ group because 'o' comes before 'x'. The zxing_
     * group then runs 1833 through 1841.
     */
    public static final int zoomEnabled=1832;
    public static final int zxing_framing_rect_height=1833;
    public static final int zxing_framing_rect_width=1834;
    public static final int zxing_possible_result_points=1835;
    public static final int zxing_preview_scaling_strategy=1836;
    public static final int zxing_result_view=1837;
    public static final int zxing_scanner_layout=1838;
    public static final int zxing_use_texture_view=1839;
    public static final int zxing_viewfinder_laser=1840;
    /**
     * zxing_viewfinder_mask holds 1841, the largest value in this class.
     */
    public static final int zxing_viewfinder_mask=1841;
  }
}
