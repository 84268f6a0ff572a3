package com.syvatro.cbrand;

/**
 * Every field below is a static final int set to a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them at compile time. Changing a
 * number here has no effect on callers until those callers are recompiled too. Until then, the old
 * and new values can coexist in one build.
 */
public final class R2 {
  /**
   * The constants in this group run from 1 to 78 with no gaps, one per name, in ASCII order of the
   * names. Inserting a name in the middle while keeping both orders would shift every value after
   * it. Appending at the end shifts nothing.
   */
  public static final class anim {
    /**
     * Because these are constant expressions, they can be used as switch case labels and
     * annotation values. Two cases with equal values in one switch fail to compile. That is one
     * reason no value here repeats anywhere in this file.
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
     * This is a constant named empty with the value 46, not a marker for a missing entry. Code
     * that treats 0 or a negative number as "none" stays distinct from every value in this file,
     * since the lowest value is 1.
     */
    public static final int empty=46;
    public static final int fragment_close_enter=47;
    public static final int fragment_close_exit=48;
    public static final int fragment_fade_enter=49;
    public static final int fragment_fade_exit=50;
    public static final int fragment_fast_out_extra_slow_in=51;
    public static final int fragment_open_enter=52;
    public static final int fragment_open_exit=53;
    public static final int in_fade=54;
    public static final int mtrl_bottom_sheet_slide_in=55;
    public static final int mtrl_bottom_sheet_slide_out=56;
    public static final int mtrl_card_lowers_interpolator=57;
    public static final int out_fade=58;
    public static final int pickerview_dialog_scale_in=59;
    public static final int pickerview_dialog_scale_out=60;
    public static final int pickerview_slide_in_bottom=61;
    public static final int pickerview_slide_out_bottom=62;
    public static final int popumenu_animation_hide=63;
    public static final int popumenu_animation_show=64;
    public static final int slide_in_bottom=65;
    public static final int slide_in_bottom_linear=66;
    public static final int slide_out_bottom=67;
    public static final int slide_out_bottom_linear=68;
    public static final int tooltip_enter=69;
    public static final int tooltip_exit=70;
    public static final int ucrop_loader_circle_path=71;
    public static final int ucrop_loader_circle_scale=72;
    /**
     * The last two entries, 77 and 78, are the top of this group. The next group continues at 79,
     * so adding an entry here by bumping the count would collide with the constant below unless
     * that one moves as well.
     */
    public static final int view_speed_hide=73;
    public static final int view_speed_show=74;
    public static final int ysf_anim_popup_in=75;
    public static final int ysf_anim_popup_out=76;
    public static final int ytui_anim_popu_enterin=77;
    public static final int ytui_anim_popu_enterout=78;
  }
  /**
   * This group holds one constant. Its value carries straight on from the previous group, so
   * values stay unique across groups even though each group is a separate nested class.
   */
  public static final class array {
    /**
     * At 79, this is the highest value below the attr group. Nothing in this file uses 80 through
     * 1169.
     */
    public static final int ysf_dialog_items_queue=79;
  }
  /**
   * Values here run without gaps from 1170 to 1539, which makes 370 entries in ASCII order of the
   * names. Subtracting 1170 gives a zero-based position: tabMode is 0, tabPadding is 1, and
   * zxing_viewfinder_mask is 369. That arithmetic only holds while the run stays unbroken and
   * starts at 1170.
   */
  public static final class attr {
    /**
     * The jump from 79 to 1170 means a table indexed directly by value would need 1540 slots to
     * reach the top of this group. Code that assumes all values are small or contiguous across
     * groups would break here.
     */
    public static final int tabMode=1170;
    public static final int tabPadding=1171;
    public static final int tabPaddingBottom=1172;
    public static final int tabPaddingEnd=1173;
    public static final int tabPaddingStart=1174;
    public static final int tabPaddingTop=1175;
    public static final int tabRippleColor=1176;
    public static final int tabSelectedTextColor=1177;
    public static final int tabStyle=1178;
    public static final int tabTextAppearance=1179;
    public static final int tabTextColor=1180;
    public static final int tabUnboundedRipple=1181;
    public static final int textAfter=1182;
    public static final int textAgain=1183;
    public static final int textAllCaps=1184;
    public static final int textAppearanceBody1=1185;
    public static final int textAppearanceBody2=1186;
    public static final int textAppearanceButton=1187;
    public static final int textAppearanceCaption=1188;
    public static final int textAppearanceHeadline1=1189;
    public static final int textAppearanceHeadline2=1190;
    public static final int textAppearanceHeadline3=1191;
    public static final int textAppearanceHeadline4=1192;
    public static final int textAppearanceHeadline5=1193;
    public static final int textAppearanceHeadline6=1194;
    public static final int textAppearanceLargePopupMenu=1195;
    public static final int textAppearanceLineHeightEnabled=1196;
    public static final int textAppearanceListItem=1197;
    public static final int textAppearanceListItemSecondary=1198;
    public static final int textAppearanceListItemSmall=1199;
    public static final int textAppearanceOverline=1200;
    public static final int textAppearancePopupMenuHeader=1201;
    public static final int textAppearanceSearchResultSubtitle=1202;
    public static final int textAppearanceSearchResultTitle=1203;
    public static final int textAppearanceSmallPopupMenu=1204;
    public static final int textAppearanceSubtitle1=1205;
    public static final int textAppearanceSubtitle2=1206;
    /**
     * textBefor and textBefore are two separate fields with different values, 1207 and 1208.
     * Renaming one to the other's name would be a duplicate-field compile error. Merging them
     * would change which number a caller receives.
     */
    public static final int textBefor=1207;
    public static final int textBefore=1208;
    public static final int textColorAlertDialogListItem=1209;
    public static final int textColorSearchUrl=1210;
    public static final int textEndPadding=1211;
    public static final int textInputLayoutFocusedRectEnabled=1212;
    public static final int textInputStyle=1213;
    public static final int textIsDisplayable=1214;
    public static final int textLocale=1215;
    public static final int textSize=1216;
    public static final int textStartPadding=1217;
    /**
     * Lowercase letters sort after uppercase ones in ASCII, so texture_bg_waveColor comes after
     * textStartPadding. The same rule places underscore names, such as yt_leftIcon_color, after
     * their mixed-case neighbours.
     */
    public static final int texture_bg_waveColor=1218;
    public static final int theme=1219;
    public static final int themeLineHeight=1220;
    public static final int thickness=1221;
    public static final int thumbColor=1222;
    public static final int thumbElevation=1223;
    public static final int thumbRadius=1224;
    public static final int thumbTextPadding=1225;
    public static final int thumbTint=1226;
    public static final int thumbTintMode=1227;
    public static final int tickColor=1228;
    public static final int tickColorActive=1229;
    public static final int tickColorInactive=1230;
    public static final int tickMark=1231;
    public static final int tickMarkTint=1232;
    public static final int tickMarkTintMode=1233;
    public static final int timeBgBorderColor=1234;
    public static final int timeBgBorderRadius=1235;
    public static final int timeBgBorderSize=1236;
    public static final int timeBgColor=1237;
    public static final int timeBgDivisionLineColor=1238;
    public static final int timeBgDivisionLineSize=1239;
    public static final int timeBgRadius=1240;
    public static final int timeBgSize=1241;
    public static final int timeTextColor=1242;
    public static final int timeTextSize=1243;
    public static final int tint=1244;
    public static final int tintMode=1245;
    public static final int title=1246;
    public static final int titleEnabled=1247;
    public static final int titleMargin=1248;
    public static final int titleMarginBottom=1249;
    public static final int titleMarginEnd=1250;
    public static final int titleMarginStart=1251;
    public static final int titleMarginTop=1252;
    public static final int titleMargins=1253;
    public static final int titleTextAppearance=1254;
    public static final int titleTextColor=1255;
    public static final int titleTextStyle=1256;
    public static final int tl_bar_color=1257;
    public static final int tl_bar_stroke_color=1258;
    public static final int tl_bar_stroke_width=1259;
    public static final int tl_divider_color=1260;
    public static final int tl_divider_padding=1261;
    public static final int tl_divider_width=1262;
    public static final int tl_iconGravity=1263;
    public static final int tl_iconHeight=1264;
    public static final int tl_iconMargin=1265;
    public static final int tl_iconVisible=1266;
    public static final int tl_iconWidth=1267;
    public static final int tl_indicator_anim_duration=1268;
    public static final int tl_indicator_anim_enable=1269;
    public static final int tl_indicator_bounce_enable=1270;
    public static final int tl_indicator_color=1271;
    public static final int tl_indicator_corner_radius=1272;
    public static final int tl_indicator_gravity=1273;
    public static final int tl_indicator_height=1274;
    public static final int tl_indicator_margin_bottom=1275;
    public static final int tl_indicator_margin_left=1276;
    public static final int tl_indicator_margin_right=1277;
    public static final int tl_indicator_margin_top=1278;
    public static final int tl_indicator_style=1279;
    public static final int tl_indicator_width=1280;
    public static final int tl_indicator_width_equal_title=1281;
    public static final int tl_tab_padding=1282;
    public static final int tl_tab_space_equal=1283;
    public static final int tl_tab_width=1284;
    public static final int tl_textAllCaps=1285;
    public static final int tl_textBold=1286;
    public static final int tl_textSelectColor=1287;
    public static final int tl_textUnselectColor=1288;
    public static final int tl_textsize=1289;
    public static final int tl_underline_color=1290;
    public static final int tl_underline_gravity=1291;
    public static final int tl_underline_height=1292;
    public static final int toolbar=1293;
    public static final int toolbarId=1294;
    public static final int toolbarNavigationButtonStyle=1295;
    public static final int toolbarStyle=1296;
    public static final int tooltipForegroundColor=1297;
    public static final int tooltipFrameBackground=1298;
    public static final int tooltipStyle=1299;
    public static final int tooltipText=1300;
    public static final int topText=1301;
    public static final int totalSecondsTime=1302;
    public static final int track=1303;
    public static final int trackColor=1304;
    public static final int trackColorActive=1305;
    public static final int trackColorInactive=1306;
    public static final int trackHeight=1307;
    public static final int trackTint=1308;
    public static final int trackTintMode=1309;
    public static final int trans_type=1310;
    public static final int transitionShapeAppearance=1311;
    public static final int ttcIndex=1312;
    public static final int tvBorderColor=1313;
    public static final int tvBorderRadius=1314;
    public static final int tvBorderWidth=1315;
    public static final int tvEndColor=1316;
    public static final int tvSolidColor=1317;
    public static final int tvStartColor=1318;
    /**
     * txtBgDrableLeft and txtBgDrableRight (1319, 1320) are distinct from yt_txtBgDrawableLeft and
     * yt_txtBgDrawableRight (1523, 1524). Likewise, txtColorStateListLeft and
     * txtColorStateListRight are distinct from the yt_ versions. Each pair keeps its own number.
     */
    public static final int txtBgDrableLeft=1319;
    public static final int txtBgDrableRight=1320;
    public static final int txtColorStateListLeft=1321;
    public static final int txtColorStateListRight=1322;
    public static final int ucrop_artv_ratio_title=1323;
    public static final int ucrop_artv_ratio_x=1324;
    public static final int ucrop_artv_ratio_y=1325;
    public static final int ucrop_aspect_ratio_x=1326;
    public static final int ucrop_aspect_ratio_y=1327;
    public static final int ucrop_circle_dimmed_layer=1328;
    public static final int ucrop_dimmed_color=1329;
    public static final int ucrop_frame_color=1330;
    public static final int ucrop_frame_stroke_size=1331;
    public static final int ucrop_grid_color=1332;
    public static final int ucrop_grid_column_count=1333;
    public static final int ucrop_grid_row_count=1334;
    public static final int ucrop_grid_stroke_size=1335;
    public static final int ucrop_show_frame=1336;
    public static final int ucrop_show_grid=1337;
    public static final int ucrop_show_oval_crop_frame=1338;
    public static final int useCompatPadding=1339;
    public static final int useMaterialThemeColors=1340;
    public static final int values=1341;
    public static final int verticalOffset=1342;
    /**
     * verticalSpace (1343) and vertical_Space (1344) are separate constants. Both names are legal
     * Java identifiers, and nothing here links them to each other.
     */
    public static final int verticalSpace=1343;
    public static final int vertical_Space=1344;
    public static final int viewInflaterClass=1345;
    public static final int voiceIcon=1346;
    public static final int waveColor=1347;
    public static final int waveCount=1348;
    public static final int waveOffset=1349;
    public static final int windowActionBar=1350;
    public static final int windowActionBarOverlay=1351;
    public static final int windowActionModeOverlay=1352;
    public static final int windowFixedHeightMajor=1353;
    public static final int windowFixedHeightMinor=1354;
    public static final int windowFixedWidthMajor=1355;
    public static final int windowFixedWidthMinor=1356;
    public static final int windowMinWidthMajor=1357;
    public static final int windowMinWidthMinor=1358;
    public static final int windowNoTitle=1359;
    public static final int xOffset=1360;
    public static final int yOffset=1361;
    public static final int yearSelectedStyle=1362;
    public static final int yearStyle=1363;
    public static final int yearTodayStyle=1364;
    public static final int ysf_fntMaxLines=1365;
    public static final int ysf_fntText=1366;
    public static final int ysf_fntTextColor=1367;
    public static final int ysf_fntTextSize=1368;
    public static final int ysf_progress_btn_bg_color=1369;
    public static final int ysf_progress_btn_bg_second_color=1370;
    public static final int ysf_progress_btn_radius=1371;
    public static final int ysf_progress_btn_text_color=1372;
    public static final int ysf_progress_btn_text_covercolor=1373;
    public static final int ysf_siv_border_color=1374;
    public static final int ysf_siv_border_overlay=1375;
    public static final int ysf_siv_border_width=1376;
    public static final int ysf_siv_fill_color=1377;
    public static final int ysf_siv_shape=1378;
    public static final int yt_alwaysShowRightIcon=1379;
    public static final int yt_backgroundColor=1380;
    public static final int yt_borderColor=1381;
    public static final int yt_borderSpace=1382;
    public static final int yt_borderWidth=1383;
    public static final int yt_bubble_corner_radius=1384;
    public static final int yt_bubble_cursor_position=1385;
    public static final int yt_bubble_half_height_corner=1386;
    public static final int yt_bubble_half_width_corner=1387;
    public static final int yt_bubble_is_gradient_bg=1388;
    public static final int yt_bubble_padding=1389;
    public static final int yt_bubble_shadow_color=1390;
    public static final int yt_bubble_stroke_width=1391;
    public static final int yt_checked=1392;
    public static final int yt_child_radius_enable=1393;
    /**
     * yt_columnCount here has a different value from ucrop_grid_column_count (1333). Constants
     * with similar meanings under different prefixes are still unrelated numbers and must not be
     * swapped.
     */
    public static final int yt_columnCount=1394;
    public static final int yt_dragEdge=1395;
    public static final int yt_editViewBg=1396;
    public static final int yt_enabled=1397;
    public static final int yt_endLineColor=1398;
    public static final int yt_flingVelocity=1399;
    public static final int yt_hint=1400;
    public static final int yt_hintTextColor=1401;
    public static final int yt_holderBackground=1402;
    public static final int yt_holderImage=1403;
    public static final int yt_holderImageSize=1404;
    public static final int yt_imageBorderColor=1405;
    public static final int yt_imageBorderWidth=1406;
    public static final int yt_imageDeleteIcon=1407;
    public static final int yt_imageDeleteIconColor=1408;
    public static final int yt_imageDeleteIconPadding=1409;
    public static final int yt_imageDeleteIconSize=1410;
    public static final int yt_imageRadius=1411;
    public static final int yt_imageShape=1412;
    public static final int yt_imageSize=1413;
    public static final int yt_isRadiusAdjustBounds=1414;
    public static final int yt_isStaticMode=1415;
    public static final int yt_itemSpace=1416;
    public static final int yt_layout=1417;
    public static final int yt_leftIcon=1418;
    public static final int yt_leftIconMarginLeft=1419;
    public static final int yt_leftIconSize=1420;
    public static final int yt_leftIcon_color=1421;
    public static final int yt_left_icon_text=1422;
    public static final int yt_left_icon_text_color=1423;
    public static final int yt_left_icon_text_size=1424;
    public static final int yt_left_imageview=1425;
    public static final int yt_left_text1=1426;
    public static final int yt_left_text1_color=1427;
    public static final int yt_left_text1_size=1428;
    public static final int yt_left_text1_style=1429;
    public static final int yt_left_text2=1430;
    public static final int yt_left_text2_color=1431;
    public static final int yt_left_text2_size=1432;
    public static final int yt_left_text2_style=1433;
    public static final int yt_left_text3=1434;
    public static final int yt_left_text3_color=1435;
    public static final int yt_left_text3_size=1436;
    public static final int yt_left_text3_style=1437;
    public static final int yt_lineOrientation=1438;
    public static final int yt_linePadding=1439;
    public static final int yt_lineStyle=1440;
    public static final int yt_lineStyleDashGap=1441;
    public static final int yt_lineStyleDashLength=1442;
    public static final int yt_lineWidth=1443;
    public static final int yt_list_item_layout=1444;
    public static final int yt_marker=1445;
    public static final int yt_markerPosition=1446;
    public static final int yt_markerSize=1447;
    public static final int yt_marker_color=1448;
    public static final int yt_marker_start_margin=1449;
    public static final int yt_marker_text=1450;
    public static final int yt_marker_text_color=1451;
    public static final int yt_marker_text_size=1452;
    /**
     * yt_maxCount through yt_maxInputVisible sit at consecutive values, 1453 to 1457. That follows
     * only from name order, not from any grouping, so code should not step from one to the next by
     * adding 1.
     */
    public static final int yt_maxCount=1453;
    public static final int yt_maxInput=1454;
    public static final int yt_maxInputLength=1455;
    public static final int yt_maxInputTextSize=1456;
    public static final int yt_maxInputVisible=1457;
    public static final int yt_middleBg=1458;
    public static final int yt_middleTxtPaddingLR=1459;
    public static final int yt_middleTxtSize=1460;
    public static final int yt_middleWidth=1461;
    public static final int yt_minDistRequestDisallowParent=1462;
    public static final int yt_minusString=1463;
    public static final int yt_mode=1464;
    public static final int yt_navbar_layout=1465;
    public static final int yt_plusMinusPaddingLR=1466;
    public static final int yt_plusMinusTxtSize=1467;
    public static final int yt_plusString=1468;
    public static final int yt_queryBackgroundBorderColor=1469;
    public static final int yt_queryBackgroundBorderWidth=1470;
    public static final int yt_queryBackgroundColor=1471;
    public static final int yt_queryBackgroundIsRadiusAdjustBounds=1472;
    public static final int yt_queryBackgroundRadius=1473;
    public static final int yt_queryHeight=1474;
    public static final int yt_queryHint=1475;
    public static final int yt_queryMarginHorizontal=1476;
    /**
     * yt_radius (1477) comes before the four corner constants, 1478 to 1481. That order comes from
     * sorting, which puts the shorter name first when it is a prefix of the longer ones.
     */
    public static final int yt_radius=1477;
    public static final int yt_radiusBottomLeft=1478;
    public static final int yt_radiusBottomRight=1479;
    public static final int yt_radiusTopLeft=1480;
    public static final int yt_radiusTopRight=1481;
    public static final int yt_rightIcon=1482;
    public static final int yt_rightIconMarginRight=1483;
    public static final int yt_rightIconSize=1484;
    public static final int yt_rightIcon_color=1485;
    public static final int yt_right_icon_text=1486;
    public static final int yt_right_icon_text_color=1487;
    public static final int yt_right_icon_text_size=1488;
    public static final int yt_right_text=1489;
    public static final int yt_right_text_color=1490;
    public static final int yt_right_text_size=1491;
    public static final int yt_right_text_style=1492;
    public static final int yt_searchButtonBackgroundBorderColor=1493;
    public static final int yt_searchButtonBackgroundBorderWidth=1494;
    public static final int yt_searchButtonBackgroundColor=1495;
    public static final int yt_searchButtonBackgroundIsRadiusAdjustBounds=1496;
    public static final int yt_searchButtonBackgroundRadius=1497;
    public static final int yt_searchButtonMarginLeft=1498;
    public static final int yt_searchButtonMarginVertical=1499;
    public static final int yt_searchButtonPaddingHorizontal=1500;
    public static final int yt_searchButtonPaddingVertical=1501;
    public static final int yt_searchButtonText=1502;
    public static final int yt_searchButtonTextColor=1503;
    public static final int yt_showSearchButton=1504;
    public static final int yt_show_bottom_line=1505;
    public static final int yt_show_bottom_line_margin=1506;
    public static final int yt_show_card_bg=1507;
    public static final int yt_show_right_arrow=1508;
    public static final int yt_show_right_switch=1509;
    public static final int yt_startLineColor=1510;
    public static final int yt_switch_on=1511;
    public static final int yt_tagBorderColor=1512;
    public static final int yt_tagBorderRadius=1513;
    public static final int yt_tagIsChecked=1514;
    public static final int yt_tagIsInvalid=1515;
    /**
     * The values of yt_tagNomalColor and yt_tagSelectColor (1516, 1517) are used by whoever reads
     * them. The names stand as written, and any renaming must still keep each number tied to the
     * name callers compiled against.
     */
    public static final int yt_tagNomalColor=1516;
    public static final int yt_tagSelectColor=1517;
    public static final int yt_tagViewBorderColor=1518;
    public static final int yt_tagViewRadius=1519;
    public static final int yt_tagViewSolid=1520;
    public static final int yt_textColor=1521;
    public static final int yt_textSize=1522;
    public static final int yt_txtBgDrawableLeft=1523;
    public static final int yt_txtBgDrawableRight=1524;
    public static final int yt_txtColorStateListLeft=1525;
    public static final int yt_txtColorStateListMiddle=1526;
    public static final int yt_txtColorStateListRight=1527;
    public static final int yt_verticalDividerColor=1528;
    public static final int yt_verticalDividerVisibility=1529;
    public static final int yt_verticalDividerWidth=1530;
    /**
     * The zxing_ entries sort last because 'z' is the highest letter used. A new name beginning
     * with a later character would be placed after them and take 1540.
     */
    public static final int zxing_framing_rect_height=1531;
    public static final int zxing_framing_rect_width=1532;
    public static final int zxing_possible_result_points=1533;
    public static final int zxing_preview_scaling_strategy=1534;
    public static final int zxing_result_view=1535;
    public static final int zxing_scanner_layout=1536;
    public static final int zxing_use_texture_view=1537;
    public static final int zxing_viewfinder_laser=1538;
    /**
     * At 1539, this is the largest value in the file. Every constant fits easily in an int, so no
     * overflow arises from these values or from the 1170 offset arithmetic above.
     */
    public static final int zxing_viewfinder_mask=1539;
  }
}
