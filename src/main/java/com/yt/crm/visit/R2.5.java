package com.yt.crm.visit;

/**
 * Holds only int constants and is never meant to be instantiated or subclassed. Every value is a
 * compile-time constant, so the Java compiler copies it into each class that uses it. After
 * changing any number here, recompile every user of it, or those users keep the old number.
 */
public final class R2 {

    /**
     * The 525 ids run without a gap from 0x14aa to 0x16b6 (0x16b6 - 0x14aa + 1 = 525). Each name
     * gets the next value in ASCII order of the names. Because no two names share a number, any
     * pair of them can sit in the same switch as case labels. Two equal numbers in one switch
     * would fail to compile as duplicate case labels.
     */
    public static final class id {
        /**
         * First value of the run. To insert a name and keep both the sorted order and the no-gap
         * pattern, every later value must move up by one. Any number stored outside this class
         * would then point at a different name.
         */
        public static final int right_icon_switch=0x14aa;
        public static final int right_layout=0x14ab;
        public static final int right_side=0x14ac;
        public static final int right_text=0x14ad;
        public static final int right_text_Icon=0x14ae;
        public static final int ring=0x14af;
        /**
         * Upper-case letters sort before the underscore in ASCII, so rlSur (0x14b0) comes before
         * rl_image_container (0x14b1).
         */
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
        /**
         * row_index_key follows rounded because 'o' sorts before 'p' in the second position.
         */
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
        /**
         * same_level starts the block after all names beginning with "r". The order is by
         * character code, not by any grouping of the names.
         */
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
        /**
         * scrollView and scroll_view are distinct constants, 0x14d4 and 0x14d5. Code that matches
         * on one does not match the other.
         */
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
         * Here the run crosses 0x14ff to 0x1500. The next value is still simply the previous one
         * plus one.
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
         * Names beginning with "t" span 0x1543 to 0x169e. The block starting with tv runs from tvA
         * at 0x159e to the last tv_ name at 0x1691.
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
        /**
         * text (0x1567) comes before text2 (0x1568), because a name that is a prefix of another
         * sorts first.
         */
        public static final int text=0x1567;
        /**
         * text2 is followed by textMessageLayout: the digit '2' (0x32) sorts before 'M' (0x4d).
         */
        public static final int text2=0x1568;
        public static final int textMessageLayout=0x1569;
        public static final int textPassword=0x156a;
        public static final int textSpacerNoButtons=0x156b;
        public static final int textSpacerNoTitle=0x156c;
        /**
         * textView and its variants textViewCity through textViewStreet sort before
         * text_input_end_icon, since letters up to 'z' below 0x5f, and all upper-case letters,
         * sort before '_'.
         */
        public static final int textView=0x156d;
        public static final int textViewCity=0x156e;
        public static final int textViewCounty=0x156f;
        public static final int textViewProvince=0x1570;
        public static final int textViewStreet=0x1571;
        public static final int text_input_end_icon=0x1572;
        public static final int text_input_error_icon=0x1573;
        public static final int text_input_password_toggle=0x1574;
        public static final int text_input_start_icon=0x1575;
        /**
         * The text_view_ names start after textinput_ would in plain alphabet order, but '_'
         * (0x5f) sorts before 'i' (0x69). So text_view_crop (0x1576) comes before
         * textinput_counter (0x1579).
         */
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
         * In the tv names, all camel-case names (tvA ... tvWord) come before all tv_ names. That
         * is because upper-case letters sort below '_'.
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
        /**
         * tvEmpty (0x15ab) and tv_empty (0x161c) are separate constants with different values.
         * Swapping one for the other changes which number is passed along.
         */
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
        /**
         * tvQ sorts between tvPrompt and tvRecapture by its second capital letter alone.
         */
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
        /**
         * tv_Title sorts before tv_actionbar_title because 'T' (0x54) is below 'a' (0x61). It is
         * also distinct from tvTitle (0x15e8) and tv_title (0x166e).
         */
        public static final int tv_Title=0x15f8;
        public static final int tv_actionbar_title=0x15f9;
        public static final int tv_activity=0x15fa;
        public static final int tv_activity_desc=0x15fb;
        public static final int tv_address=0x15fc;
        public static final int tv_android_x=0x15fd;
        public static final int tv_baidu_map=0x15fe;
        public static final int tv_biz_opportunity=0x15ff;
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
        /**
         * tv_empty (0x161c) is a different value from tvEmpty and tvEmptyPlan, even though the
         * names read alike.
         */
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
        /**
         * tv_name (0x163d) and tvName (0x15bc) are two constants 0x81 = 129 apart. The distance
         * says nothing about how they relate. It only reflects how many names sort between them.
         */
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
        /**
         * tv_title (0x166e), tvTitle (0x15e8) and tv_Title (0x15f8) are three separate values.
         * Matching on one never matches the others.
         */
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
        /**
         * two follows the tv names because 'w' sorts after 'v' in the second position.
         */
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
         * The v-prefixed names with an upper-case second letter (vBottom ... vYtMap) close the
         * run. No lower-case "v" names exist here to sort after them.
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
        /**
         * Last value of the run. A name added after it in sort order takes 0x16b7 without moving
         * any existing value.
         */
        public static final int vYtMap=0x16b6;
    }
}
