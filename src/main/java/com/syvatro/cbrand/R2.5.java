package com.syvatro.cbrand;

// Resource id constants: the nested style and string id groups, with their fixed integer values.
// The other id groups of this class are declared elsewhere.
public final class R2 {

  /**
   * String ids form one unbroken run from 5782 to 5867, with no gaps and no repeats. That is 5867
   * - 5782 + 1 = 86 entries, one per declared name.
   */
  public static final class string {
    /**
     * Every value here is a constant int literal, so the compiler copies it into each class that
     * reads it. A class built against an older value keeps that old number until it is recompiled.
     * The same fact lets these names serve as switch case labels and annotation arguments.
     */
    public static final int abc_action_bar_home_description = 5782;

    public static final int abc_action_bar_home_description_format = 5783;

    public static final int abc_action_bar_home_subtitle_description_format = 5784;

    public static final int abc_action_bar_up_description = 5785;

    public static final int abc_action_menu_overflow_description = 5786;

    public static final int abc_action_mode_done = 5787;

    public static final int abc_activity_chooser_view_see_all = 5788;

    public static final int abc_activitychooserview_choose_application = 5789;

    public static final int abc_capital_off = 5790;

    public static final int abc_capital_on = 5791;

    public static final int abc_font_family_body_1_material = 5792;

    public static final int abc_font_family_body_2_material = 5793;

    public static final int abc_font_family_button_material = 5794;

    public static final int abc_font_family_caption_material = 5795;

    public static final int abc_font_family_display_1_material = 5796;

    public static final int abc_font_family_display_2_material = 5797;

    public static final int abc_font_family_display_3_material = 5798;

    public static final int abc_font_family_display_4_material = 5799;

    public static final int abc_font_family_headline_material = 5800;

    public static final int abc_font_family_menu_material = 5801;

    public static final int abc_font_family_subhead_material = 5802;

    public static final int abc_font_family_title_material = 5803;

    public static final int abc_menu_alt_shortcut_label = 5804;

    public static final int abc_menu_ctrl_shortcut_label = 5805;

    public static final int abc_menu_delete_shortcut_label = 5806;

    public static final int abc_menu_enter_shortcut_label = 5807;

    public static final int abc_menu_function_shortcut_label = 5808;

    public static final int abc_menu_meta_shortcut_label = 5809;

    public static final int abc_menu_shift_shortcut_label = 5810;

    public static final int abc_menu_space_shortcut_label = 5811;

    public static final int abc_menu_sym_shortcut_label = 5812;

    public static final int abc_prepend_shortcut_label = 5813;

    public static final int abc_search_hint = 5814;

    public static final int abc_searchview_description_clear = 5815;

    public static final int abc_searchview_description_query = 5816;

    public static final int abc_searchview_description_search = 5817;

    public static final int abc_searchview_description_submit = 5818;

    public static final int abc_searchview_description_voice = 5819;

    public static final int abc_shareactionprovider_share_with = 5820;

    public static final int abc_shareactionprovider_share_with_application = 5821;

    public static final int abc_toolbar_collapse_description = 5822;

    /**
     * The add_ names come after the whole abc_ block, and "d" sorts after "b". Within them,
     * add_exception_explanation (5823) precedes add_explanation (5824) because 'c' (99) is below
     * 'p' (112).
     */
    public static final int add_exception_explanation = 5823;

    public static final int add_explanation = 5824;

    /**
     * Ids go up by one in name order. Inserting a name shifts every later value. For example, a
     * new string placed between address and address_selector_title would take 5826 and push
     * address_selector_title to 5827, with each string after it also up by one. Any copy of the
     * old numbers would then point at the wrong entry.
     */
    public static final int address = 5825;

    public static final int address_selector_title = 5826;

    public static final int album_name_all = 5827;

    /**
     * Names sort by raw character code, not by dictionary order. The underscore (95) sorts before
     * 'c' (99), so aliv_err_download_invalid_save_path (5828) comes ahead of every alivc_ name
     * (5829 onward).
     */
    public static final int aliv_err_download_invalid_save_path = 5828;

    public static final int alivc_alivc_replay_msg = 5829;

    public static final int alivc_brightness = 5830;

    public static final int alivc_cannot_change_quality = 5831;

    public static final int alivc_center = 5832;

    public static final int alivc_control = 5833;

    public static final int alivc_download_mode_changed = 5834;

    public static final int alivc_err_auth_expried = 5835;

    public static final int alivc_err_data_error = 5836;

    public static final int alivc_err_decode_failed = 5837;

    public static final int alivc_err_download_already_added = 5838;

    public static final int alivc_err_download_get_key = 5839;

    public static final int alivc_err_download_invalid_inputfile = 5840;

    public static final int alivc_err_download_invalid_url = 5841;

    public static final int alivc_err_download_network_timeout = 5842;

    public static final int alivc_err_download_no_encrypt_file = 5843;

    public static final int alivc_err_download_no_match = 5844;

    public static final int alivc_err_download_no_network = 5845;

    public static final int alivc_err_download_no_permission = 5846;

    public static final int alivc_err_download_no_space = 5847;

    public static final int alivc_err_download_request_mts_serveer_error = 5848;

    public static final int alivc_err_download_request_saas_server_error = 5849;

    public static final int alivc_err_download_server_invalid_param = 5850;

    public static final int alivc_err_function_denied = 5851;

    public static final int alivc_err_illegalstatus = 5852;

    public static final int alivc_err_invalid_inutfile = 5853;

    public static final int alivc_err_invalid_param = 5854;

    public static final int alivc_err_loading_failed = 5855;

    public static final int alivc_err_loading_timeout = 5856;

    public static final int alivc_err_media_abort = 5857;

    public static final int alivc_err_media_unsopproted = 5858;

    public static final int alivc_err_no_inputfile = 5859;

    public static final int alivc_err_no_memory = 5860;

    public static final int alivc_err_no_network = 5861;

    public static final int alivc_err_no_storage_permission = 5862;

    public static final int alivc_err_no_support_codec = 5863;

    public static final int alivc_err_no_view = 5864;

    public static final int alivc_err_play_failed = 5865;

    public static final int alivc_err_playauth_parse_failed = 5866;

    /**
     * This is the highest string id shown, 5867. A new string that sorts after
     * alivc_err_read_data_failed would take 5868, unless that number is already in use by another
     * group of this class.
     */
    public static final int alivc_err_read_data_failed = 5867;
  }

  /**
   * Style ids form one unbroken run from 7334 to 7580, so 7580 - 7334 + 1 = 247 entries. This
   * range does not overlap the string range above, so no shown id is used for both a string and a
   * style.
   */
  public static final class style {
    /**
     * Uppercase letters (65 to 90) sort before lowercase ones (97 to 122). That is why every
     * capitalised style name, from Toolbar_Dracula here to YtTheme_NoActionBar at 7533, holds a
     * lower id than any lowercase one.
     */
    public static final int Toolbar_Dracula = 7334;

    public static final int Toolbar_Zhihu = 7335;

    public static final int Translucent_Bg_Dialog = 7336;

    public static final int Widget_AppCompat_ActionBar = 7337;

    public static final int Widget_AppCompat_ActionBar_Solid = 7338;

    public static final int Widget_AppCompat_ActionBar_TabBar = 7339;

    public static final int Widget_AppCompat_ActionBar_TabText = 7340;

    public static final int Widget_AppCompat_ActionBar_TabView = 7341;

    public static final int Widget_AppCompat_ActionButton = 7342;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 7343;

    public static final int Widget_AppCompat_ActionButton_Overflow = 7344;

    public static final int Widget_AppCompat_ActionMode = 7345;

    public static final int Widget_AppCompat_ActivityChooserView = 7346;

    public static final int Widget_AppCompat_AutoCompleteTextView = 7347;

    public static final int Widget_AppCompat_Button = 7348;

    /**
     * The same character-code order puts Widget_AppCompat_ButtonBar (7349) before
     * Widget_AppCompat_Button_Borderless (7351). The character after "Button" is 'B' (66) in the
     * first and '_' (95) in the second.
     */
    public static final int Widget_AppCompat_ButtonBar = 7349;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7350;

    public static final int Widget_AppCompat_Button_Borderless = 7351;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 7352;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7353;

    public static final int Widget_AppCompat_Button_Colored = 7354;

    public static final int Widget_AppCompat_Button_Small = 7355;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 7356;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 7357;

    public static final int Widget_AppCompat_CompoundButton_Switch = 7358;

    public static final int Widget_AppCompat_DrawerArrowToggle = 7359;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 7360;

    public static final int Widget_AppCompat_EditText = 7361;

    public static final int Widget_AppCompat_ImageButton = 7362;

    public static final int Widget_AppCompat_Light_ActionBar = 7363;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 7364;

    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7365;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7366;

    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7367;

    public static final int Widget_AppCompat_Light_ActionBar_TabText = 7368;

    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7369;

    public static final int Widget_AppCompat_Light_ActionBar_TabView = 7370;

    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7371;

    public static final int Widget_AppCompat_Light_ActionButton = 7372;

    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7373;

    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7374;

    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7375;

    public static final int Widget_AppCompat_Light_ActivityChooserView = 7376;

    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7377;

    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7378;

    public static final int Widget_AppCompat_Light_ListPopupWindow = 7379;

    public static final int Widget_AppCompat_Light_ListView_DropDown = 7380;

    public static final int Widget_AppCompat_Light_PopupMenu = 7381;

    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7382;

    public static final int Widget_AppCompat_Light_SearchView = 7383;

    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7384;

    public static final int Widget_AppCompat_ListMenuView = 7385;

    public static final int Widget_AppCompat_ListPopupWindow = 7386;

    public static final int Widget_AppCompat_ListView = 7387;

    public static final int Widget_AppCompat_ListView_DropDown = 7388;

    public static final int Widget_AppCompat_ListView_Menu = 7389;

    public static final int Widget_AppCompat_NotificationActionContainer = 7390;

    public static final int Widget_AppCompat_NotificationActionText = 7391;

    public static final int Widget_AppCompat_PopupMenu = 7392;

    public static final int Widget_AppCompat_PopupMenu_Overflow = 7393;

    public static final int Widget_AppCompat_PopupWindow = 7394;

    public static final int Widget_AppCompat_ProgressBar = 7395;

    public static final int Widget_AppCompat_ProgressBar_Horizontal = 7396;

    public static final int Widget_AppCompat_RatingBar = 7397;

    public static final int Widget_AppCompat_RatingBar_Indicator = 7398;

    public static final int Widget_AppCompat_RatingBar_Small = 7399;

    public static final int Widget_AppCompat_SearchView = 7400;

    public static final int Widget_AppCompat_SearchView_ActionBar = 7401;

    public static final int Widget_AppCompat_SeekBar = 7402;

    public static final int Widget_AppCompat_SeekBar_Discrete = 7403;

    public static final int Widget_AppCompat_Spinner = 7404;

    public static final int Widget_AppCompat_Spinner_DropDown = 7405;

    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7406;

    public static final int Widget_AppCompat_Spinner_Underlined = 7407;

    public static final int Widget_AppCompat_TextView = 7408;

    public static final int Widget_AppCompat_TextView_SpinnerItem = 7409;

    public static final int Widget_AppCompat_Toolbar = 7410;

    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7411;

    /**
     * Widget_Compat_ names follow all Widget_AppCompat_ names because 'C' (67) is above 'A' (65).
     * They take 7412 and 7413, directly before Widget_Design_AppBarLayout at 7414.
     */
    public static final int Widget_Compat_NotificationActionContainer = 7412;

    public static final int Widget_Compat_NotificationActionText = 7413;

    public static final int Widget_Design_AppBarLayout = 7414;

    public static final int Widget_Design_BottomNavigationView = 7415;

    public static final int Widget_Design_BottomSheet_Modal = 7416;

    public static final int Widget_Design_CollapsingToolbar = 7417;

    public static final int Widget_Design_FloatingActionButton = 7418;

    public static final int Widget_Design_NavigationView = 7419;

    public static final int Widget_Design_ScrimInsetsFrameLayout = 7420;

    public static final int Widget_Design_Snackbar = 7421;

    public static final int Widget_Design_TabLayout = 7422;

    public static final int Widget_Design_TextInputEditText = 7423;

    public static final int Widget_Design_TextInputLayout = 7424;

    public static final int Widget_MaterialComponents_ActionBar_Primary = 7425;

    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7426;

    public static final int Widget_MaterialComponents_ActionBar_Solid = 7427;

    public static final int Widget_MaterialComponents_ActionBar_Surface = 7428;

    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7429;

    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7430;

    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7431;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7432;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7433;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7434;

    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7435;

    public static final int Widget_MaterialComponents_Badge = 7436;

    public static final int Widget_MaterialComponents_BottomAppBar = 7437;

    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7438;

    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7439;

    public static final int Widget_MaterialComponents_BottomNavigationView = 7440;

    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7441;

    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7442;

    public static final int Widget_MaterialComponents_BottomSheet = 7443;

    public static final int Widget_MaterialComponents_BottomSheet_Modal = 7444;

    public static final int Widget_MaterialComponents_Button = 7445;

    public static final int Widget_MaterialComponents_Button_Icon = 7446;

    public static final int Widget_MaterialComponents_Button_OutlinedButton = 7447;

    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7448;

    public static final int Widget_MaterialComponents_Button_TextButton = 7449;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7450;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7451;

    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7452;

    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7453;

    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7454;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7455;

    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7456;

    public static final int Widget_MaterialComponents_CardView = 7457;

    public static final int Widget_MaterialComponents_CheckedTextView = 7458;

    public static final int Widget_MaterialComponents_ChipGroup = 7459;

    public static final int Widget_MaterialComponents_Chip_Action = 7460;

    public static final int Widget_MaterialComponents_Chip_Choice = 7461;

    public static final int Widget_MaterialComponents_Chip_Entry = 7462;

    public static final int Widget_MaterialComponents_Chip_Filter = 7463;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7464;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7465;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 7466;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7467;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7468;

    public static final int Widget_MaterialComponents_FloatingActionButton = 7469;

    /**
     * Widget_MaterialComponents_Light_ActionBar_Solid sits between the FloatingActionButton and
     * MaterialButtonToggleGroup entries. 'L' (76) falls between 'F' (70) and 'M' (77), so its id
     * 7470 reflects that spelling, not any grouping with the other ActionBar styles at 7425 to
     * 7428.
     */
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7470;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7471;

    public static final int Widget_MaterialComponents_MaterialCalendar = 7472;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7473;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7474;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7475;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7476;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7477;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7478;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7479;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7480;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7481;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7482;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7483;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7484;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7485;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7486;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7487;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7488;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7489;

    public static final int Widget_MaterialComponents_NavigationView = 7490;

    public static final int Widget_MaterialComponents_PopupMenu = 7491;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7492;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7493;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7494;

    public static final int Widget_MaterialComponents_ShapeableImageView = 7495;

    public static final int Widget_MaterialComponents_Slider = 7496;

    public static final int Widget_MaterialComponents_Snackbar = 7497;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7498;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 7499;

    public static final int Widget_MaterialComponents_TabLayout = 7500;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 7501;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7502;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7503;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7504;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7505;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7506;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7507;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7508;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7509;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7510;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7511;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7512;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7513;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7514;

    public static final int Widget_MaterialComponents_TextView = 7515;

    public static final int Widget_MaterialComponents_Toolbar = 7516;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 7517;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7518;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 7519;

    public static final int Widget_MaterialComponents_Tooltip = 7520;

    public static final int Widget_Support_CoordinatorLayout = 7521;

    /**
     * The all-caps YT prefix sorts ahead of Yt, since 'T' (84) is below 't' (116). So
     * YTActionSheetDialog through YTUIRoundButton take 7522 to 7531, and YtTheme follows at 7532.
     */
    public static final int YTActionSheetDialog = 7522;

    public static final int YTBottomInDialogAnim = 7523;

    public static final int YTBottomSheet = 7524;

    public static final int YTCommonDialogStyle = 7525;

    public static final int YTCrmCheckBox = 7526;

    public static final int YTCrmCheckBox_Select = 7527;

    public static final int YTCrmRadioButton = 7528;

    public static final int YTCrmRadioIcon = 7529;

    public static final int YTEditNumDialog = 7530;

    public static final int YTUIRoundButton = 7531;

    public static final int YtTheme = 7532;

    public static final int YtTheme_NoActionBar = 7533;

    /**
     * This is the first lowercase style name, and add_dialog takes the next number after
     * YtTheme_NoActionBar (7533). Lowercase names run from here through zxing_CaptureTheme at
     * 7580.
     */
    public static final int add_dialog = 7534;

    public static final int alivc_info_seekbar = 7535;

    public static final int alivc_info_seekbar_blue = 7536;

    public static final int alivc_info_seekbar_green = 7537;

    public static final int alivc_info_seekbar_orange = 7538;

    public static final int alivc_info_seekbar_red = 7539;

    public static final int bottom_dialog = 7540;

    public static final int bottom_popwindow_anim_style = 7541;

    public static final int bottom_view_anim_style = 7542;

    public static final int center_dialog = 7543;

    public static final int choiceDialog = 7544;

    public static final int choiceDialogItemText = 7545;

    public static final int common_dialog = 7546;

    public static final int custom_dialog2 = 7547;

    public static final int default_style = 7548;

    public static final int galleryBtnBackground = 7549;

    public static final int icon_font_right_arrow = 7550;

    public static final int loadingDialog = 7551;

    public static final int no_animation = 7552;

    public static final int pickerview_dialogAnim = 7553;

    public static final int pop_animation = 7554;

    public static final int popupAnimation = 7555;

    public static final int progressbar_Horizontal = 7556;

    public static final int progressbar_style = 7557;

    public static final int savePhoto = 7558;

    public static final int tab = 7559;

    public static final int tool_bar = 7560;

    public static final int top_bar = 7561;

    public static final int ucrop_ImageViewWidgetIcon = 7562;

    public static final int ucrop_TextViewCropAspectRatio = 7563;

    public static final int ucrop_TextViewWidgetText = 7564;

    public static final int ucrop_WrapperIconState = 7565;

    public static final int ucrop_WrapperRotateButton = 7566;

    public static final int uploadDialog = 7567;

    public static final int view_line = 7568;

    public static final int ysf_dialog_default_style = 7569;

    public static final int ysf_dialog_window_animation_style = 7570;

    public static final int ysf_form_dialog_style = 7571;

    public static final int ysf_horizontal_light_thin_divider = 7572;

    public static final int ysf_leave_msg_field_list_item_value = 7573;

    public static final int ysf_leave_msg_theme = 7574;

    public static final int ysf_list_view = 7575;

    public static final int ysf_media_select_theme = 7576;

    public static final int ysf_popup_dialog_style = 7577;

    public static final int ysf_product_dialogWindowAnim = 7578;

    public static final int ysf_window_theme = 7579;

    /**
     * This is the highest style id shown, 7580. A style name that sorts after zxing_CaptureTheme
     * would take 7581, and inserting one earlier would move this entry up by one.
     */
    public static final int zxing_CaptureTheme = 7580;
  }
}
