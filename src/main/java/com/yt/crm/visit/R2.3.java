package com.yt.crm.visit;

/**
 * Generated resource-constant class.
 */
public final class R2 {

    /**
     * Each field here is a compile-time constant (static final int with a literal value). Java
     * copies its value into every class that reads it, so changing a number here does not reach
     * already-compiled callers until they are recompiled too. Being constants, these fields can
     * also be used in annotation arguments and in switch case labels, which plain static fields
     * cannot.
     */
    public static final class string {
        /**
         * String values start at 6969 and rise by exactly one per field, ending at 7125 for
         * biz_opportunity: 7125 - 6969 + 1 = 157 fields. No two string fields share a value, and
         * this range does not overlap the style range that starts at 8854.
         */
        public static final int abc_action_bar_home_description = 6969;
        public static final int abc_action_bar_home_description_format = 6970;
        public static final int abc_action_bar_home_subtitle_description_format = 6971;
        public static final int abc_action_bar_up_description = 6972;
        public static final int abc_action_menu_overflow_description = 6973;
        public static final int abc_action_mode_done = 6974;
        public static final int abc_activity_chooser_view_see_all = 6975;
        /**
         * Fields are ordered by plain character-code comparison of their names, and values follow
         * that order. Here '_' (95) sorts before 'c' (99), so abc_activity_chooser_view_see_all
         * (7016) comes before abc_activitychooserview_choose_application (7017) even though the
         * second looks shorter.
         */
        public static final int abc_activitychooserview_choose_application = 6976;
        public static final int abc_capital_off = 6977;
        public static final int abc_capital_on = 6978;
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
        /**
         * Names are used exactly as they appear in the resource set, including spellings like
         * auth_expried or unsopproted. Callers must use the same spelling, because renaming a
         * field breaks every reference to it.
         */
        public static final int aliv_err_download_invalid_save_path = 7015;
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
        public static final int all = 7099;
        public static final int all_attendance = 7100;
        public static final int all_cates = 7101;
        public static final int all_staff = 7102;
        /**
         * These names only identify resource entries. The int value carries no content of the
         * entry itself.
         */
        public static final int ams_accountId = 7103;
        public static final int ams_appKey = 7104;
        public static final int ams_appSecret = 7105;
        public static final int ams_hotfix_idSecret = 7106;
        public static final int ams_hotfix_rsaSecret = 7107;
        public static final int ams_httpdns_secretKey = 7108;
        public static final int ams_packageName = 7109;
        /**
         * Case counts in the ordering, so this entry sits among the lowercase 'a' names by its
         * full spelling.
         */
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
     * Style values run from 8854 to 9051, one per field: 9051 - 8854 + 1 = 198 fields. As with
     * strings, each value is unique within this class. The range starts above the last string
     * value (7125), so a string constant and a style constant never compare equal.
     */
    public static final class style {
        /**
         * Uppercase names sort before lowercase ones by character code ('W' is 87, 'a' is 97).
         * That is why every Widget_ and YT entry comes before add_dialog (8998).
         */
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
        /**
         * ChipGroup (8904) comes before Chip_Action (8905) because 'G' (71) sorts before '_' (95).
         * Nothing here groups names by the prefix they share.
         */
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
        public static final int Widget_MaterialComponents_MaterialCalendar = 8923;
        /**
         * Day (8924), DayTextView (8925) and Day_Invalid (8926) appear in that order because a
         * shorter prefix sorts first, and 'T' (84) sorts before '_' (95).
         */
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
         * YTUIRoundButton (8995) sorts before YtTheme (8996) because uppercase 'T' (84) precedes
         * lowercase 't' (116). The names differ only in the case of that letter, so a
         * case-insensitive sort would reorder them.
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
        /**
         * YtTheme_NoActionBar (8997) follows YtTheme (8996) because a name sorts directly before
         * any longer name that starts with it.
         */
        public static final int YtTheme = 8996;
        public static final int YtTheme_NoActionBar = 8997;
        /**
         * This is the first lowercase style name. Every value from here to 9051 belongs to a name
         * starting with a lowercase letter.
         */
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
        /**
         * The ucrop_ and ysf_ groups stay together only because their names share a prefix. Values
         * within each group keep rising by one with no gaps: ucrop_ covers 9031 to 9036 and ysf_
         * covers 9040 to 9050.
         */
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
        /**
         * This is the last style field and the highest value in the file. zxing_ sorts after ysf_
         * because 'z' is the largest lowercase letter.
         */
        public static final int zxing_CaptureTheme = 9051;
    }
}
