package com.yt.crm.visit;

/**
 * Holder for integer ids grouped by kind in nested classes. Every field is a static final int set
 * from a literal, so it is a compile-time constant. That lets callers use it in annotation values
 * and switch case labels. It also means javac copies the number into each class that reads it, so
 * changing a value here has no effect on those classes until they are recompiled too.
 */
public final class R2 {
  
  /**
   * Integer ids, numbered 6334 to 6358 with no gaps: 6358 - 6334 + 1 = 25 fields. The nested class
   * names are lowercase and match kinds; `integer` is a legal name, but `int` would not compile
   * because it is a keyword. No value in this group appears in `id` (4143 to 4243) or `layout`
   * (6670 to 6965), so a switch that mixes constants from different groups gets no duplicate case
   * labels.
   */
  public static final class integer {
    /**
     * The fields are in name order and each value is one more than the one before. A new name
     * placed in its sorted position would push every later number up by one, and that in turn
     * means recompiling every class that reads them.
     */
    public static final int abc_config_activityDefaultDur = 6334;
    public static final int abc_config_activityShortDur = 6335;
    public static final int abc_max_action_buttons = 6336;
    public static final int animate_duration = 6337;
    public static final int app_bar_elevation_anim_duration = 6338;
    public static final int bottom_sheet_slide_duration = 6339;
    public static final int cancel_button_image_alpha = 6340;
    public static final int config_tooltipAnimTime = 6341;
    public static final int design_snackbar_text_max_lines = 6342;
    public static final int design_tab_indicator_anim_duration_ms = 6343;
    public static final int google_play_services_version = 6344;
    public static final int hide_password_duration = 6345;
    public static final int mtrl_badge_max_character_count = 6346;
    public static final int mtrl_btn_anim_delay_ms = 6347;
    public static final int mtrl_btn_anim_duration_ms = 6348;
    public static final int mtrl_calendar_header_orientation = 6349;
    public static final int mtrl_calendar_selection_text_lines = 6350;
    public static final int mtrl_calendar_year_selector_span = 6351;
    public static final int mtrl_card_anim_delay_ms = 6352;
    public static final int mtrl_card_anim_duration_ms = 6353;
    public static final int mtrl_chip_anim_duration = 6354;
    public static final int mtrl_tab_indicator_anim_duration_ms = 6355;
    public static final int show_password_duration = 6356;
    public static final int status_bar_notification_info_maxnum = 6357;
    public static final int ucrop_progress_loading_anim_time = 6358;
  }
  
  /**
   * View ids, numbered 4143 to 4243 with no gaps: 4243 - 4143 + 1 = 101 fields. This range is
   * below the `integer` and `layout` ranges and does not overlap them.
   */
  public static final class id {
    /**
     * The order is plain character-code order, not dictionary order. Capital letters (65 to 90)
     * and '_' (95) come before lowercase letters (97 to 122). So every name starting with a
     * capital comes before every all-lowercase name, and "BLOCK" comes before "BL_TR" because 'O'
     * (79) is less than '_' (95).
     */
    public static final int BLOCK = 4143;
    public static final int BL_TR = 4144;
    public static final int BOTTOM = 4145;
    public static final int BOTTOM_END = 4146;
    public static final int BOTTOM_START = 4147;
    public static final int BOTTOM_TOP = 4148;
    public static final int BR_TL = 4149;
    public static final int FILL = 4150;
    /**
     * "FixedBehind" comes after "FILL" because the second characters compare as 'I' (73) against
     * 'i' (105). Mixed-case names are placed by character code, not case-insensitively.
     */
    public static final int FixedBehind = 4151;
    public static final int FixedFront = 4152;
    public static final int LEFT = 4153;
    public static final int LEFT_RIGHT = 4154;
    public static final int MatchLayout = 4155;
    /**
     * "NORMAL" comes before "NO_DEBUG" because 'R' (82) is less than '_' (95). The same rule puts
     * LEFT before LEFT_RIGHT and RIGHT before RIGHT_LEFT.
     */
    public static final int NORMAL = 4156;
    public static final int NO_DEBUG = 4157;
    public static final int RIGHT = 4158;
    public static final int RIGHT_LEFT = 4159;
    public static final int SHOW_ALL = 4160;
    public static final int SHOW_PATH = 4161;
    public static final int SHOW_PROGRESS = 4162;
    public static final int STROKE = 4163;
    /**
     * "Scale" follows "STROKE" because 'T' (84) is less than 'c' (99). For the same reason,
     * "Translate" further down comes after "TR_BL".
     */
    public static final int Scale = 4164;
    public static final int TL_BR = 4165;
    public static final int TOP = 4166;
    public static final int TOP_BOTTOM = 4167;
    public static final int TOP_END = 4168;
    public static final int TOP_START = 4169;
    public static final int TRIANGLE = 4170;
    public static final int TR_BL = 4171;
    public static final int Translate = 4172;
    /**
     * The first all-lowercase name, which starts right after the last capitalised name at 4172.
     * The values stay contiguous across the case change.
     */
    public static final int aac = 4173;
    public static final int aacEld = 4174;
    public static final int accelerate = 4175;
    public static final int accessibility_action_clickable_span = 4176;
    /**
     * The numeric suffixes sort as text, not as numbers. So _0 = 4177, _1 = 4178, _10 = 4179 ...
     * _19 = 4188, and _2 only gets 4189. Code that works out one of these ids by adding the suffix
     * to the id for _0 gets the wrong field: 4177 + 2 = 4179 is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 4177;
    public static final int accessibility_custom_action_1 = 4178;
    public static final int accessibility_custom_action_10 = 4179;
    public static final int accessibility_custom_action_11 = 4180;
    public static final int accessibility_custom_action_12 = 4181;
    public static final int accessibility_custom_action_13 = 4182;
    public static final int accessibility_custom_action_14 = 4183;
    public static final int accessibility_custom_action_15 = 4184;
    public static final int accessibility_custom_action_16 = 4185;
    public static final int accessibility_custom_action_17 = 4186;
    public static final int accessibility_custom_action_18 = 4187;
    public static final int accessibility_custom_action_19 = 4188;
    /**
     * _2 sits after _19, so its value (4189) is 12 more than _1 (4178), not 1 more.
     */
    public static final int accessibility_custom_action_2 = 4189;
    public static final int accessibility_custom_action_20 = 4190;
    public static final int accessibility_custom_action_21 = 4191;
    public static final int accessibility_custom_action_22 = 4192;
    public static final int accessibility_custom_action_23 = 4193;
    public static final int accessibility_custom_action_24 = 4194;
    public static final int accessibility_custom_action_25 = 4195;
    public static final int accessibility_custom_action_26 = 4196;
    public static final int accessibility_custom_action_27 = 4197;
    public static final int accessibility_custom_action_28 = 4198;
    public static final int accessibility_custom_action_29 = 4199;
    public static final int accessibility_custom_action_3 = 4200;
    public static final int accessibility_custom_action_30 = 4201;
    public static final int accessibility_custom_action_31 = 4202;
    /**
     * Suffixes 4 to 9 come after 30 and 31 in text order, so _9 is the largest of the group at
     * 4208, not _31 (4202).
     */
    public static final int accessibility_custom_action_4 = 4203;
    public static final int accessibility_custom_action_5 = 4204;
    public static final int accessibility_custom_action_6 = 4205;
    public static final int accessibility_custom_action_7 = 4206;
    public static final int accessibility_custom_action_8 = 4207;
    public static final int accessibility_custom_action_9 = 4208;
    /**
     * After the accessibility entries, 'c' follows 'b' in action_... order. Names sharing the
     * prefix "action" keep the same rule: "action0" (4213) comes before "action_bar" (4214)
     * because '0' (48) is less than '_' (95).
     */
    public static final int account_cache = 4209;
    public static final int account_mobile = 4210;
    public static final int account_user_name = 4211;
    public static final int account_version = 4212;
    public static final int action0 = 4213;
    public static final int action_bar = 4214;
    public static final int action_bar_activity_content = 4215;
    public static final int action_bar_container = 4216;
    public static final int action_bar_layout = 4217;
    public static final int action_bar_right_clickable_text = 4218;
    public static final int action_bar_root = 4219;
    public static final int action_bar_spinner = 4220;
    public static final int action_bar_subtitle = 4221;
    public static final int action_bar_title = 4222;
    public static final int action_container = 4223;
    public static final int action_context_bar = 4224;
    public static final int action_divider = 4225;
    public static final int action_image = 4226;
    public static final int action_list_trigger_button = 4227;
    public static final int action_menu_divider = 4228;
    public static final int action_menu_presenter = 4229;
    public static final int action_mode_bar = 4230;
    public static final int action_mode_bar_stub = 4231;
    public static final int action_mode_close_button = 4232;
    public static final int action_sheet_bottom_divider = 4233;
    public static final int action_sheet_bottom_tv = 4234;
    public static final int action_sheet_item = 4235;
    public static final int action_sheet_title = 4236;
    public static final int action_sheet_top_divider = 4237;
    public static final int action_text = 4238;
    /**
     * "actions" comes before "actionsLayout" and "actions_list". A name that is a prefix of
     * another sorts first, and 'L' (76) comes before '_' (95).
     */
    public static final int actions = 4239;
    public static final int actionsLayout = 4240;
    public static final int actions_list = 4241;
    public static final int actions_page_indicator = 4242;
    /**
     * Last view id at 4243, the top of the 101-value range counted at the start of this class.
     */
    public static final int activityImg = 4243;
  }
  
  /**
   * Layout ids, numbered 6670 to 6965 with no gaps: 6965 - 6670 + 1 = 296 fields. The range starts
   * above the `integer` group's top value of 6358, so the two groups do not overlap.
   */
  public static final class layout {
    /**
     * Same ordering rule as the other groups: name order by character code, one step per entry.
     * "notification_template_part_chronometer" comes before "..._part_time" because 'c' is less
     * than 't'.
     */
    public static final int notification_template_part_chronometer = 6670;
    public static final int notification_template_part_time = 6671;
    public static final int photo_capture_item = 6672;
    public static final int pickerview_options = 6673;
    public static final int pickerview_time = 6674;
    public static final int pop_copy = 6675;
    public static final int pop_search_top_option = 6676;
    public static final int popup_menu_layout = 6677;
    public static final int popup_menu_list_item = 6678;
    /**
     * "popup_menu_list_item_new" follows "popup_menu_list_item" because a name that is a prefix of
     * another sorts first.
     */
    public static final int popup_menu_list_item_new = 6679;
    public static final int ratetype_item = 6680;
    public static final int recy_list_empty_view = 6681;
    public static final int recy_list_error_view = 6682;
    public static final int recy_list_loading_view = 6683;
    public static final int scanner_toolbar = 6684;
    public static final int search_key_item = 6685;
    public static final int select_dialog_item_material = 6686;
    public static final int select_dialog_multichoice_material = 6687;
    public static final int select_dialog_singlechoice_material = 6688;
    public static final int sh_default_progress_layout = 6689;
    public static final int sh_item_photoview = 6690;
    public static final int sh_layout_preview = 6691;
    public static final int share_bottom_button = 6692;
    public static final int share_bottom_menu = 6693;
    public static final int share_bubble2_popupwindw_container = 6694;
    public static final int share_bubble_popupwindow = 6695;
    public static final int share_saved_image = 6696;
    public static final int share_saved_image_small = 6697;
    public static final int share_widget_popuwindow = 6698;
    public static final int srl_classics_footer = 6699;
    public static final int srl_classics_header = 6700;
    public static final int stub_update_progress = 6701;
    public static final int support_simple_spinner_dropdown_item = 6702;
    public static final int tab_identity = 6703;
    /**
     * "tag" (6704) comes before "tag_brand" (6705) by the same prefix rule.
     */
    public static final int tag = 6704;
    public static final int tag_brand = 6705;
    public static final int test_action_chip = 6706;
    public static final int test_chip_zero_corner_radius = 6707;
    public static final int test_design_checkbox = 6708;
    public static final int test_design_radiobutton = 6709;
    public static final int test_reflow_chipgroup = 6710;
    public static final int test_toolbar = 6711;
    public static final int test_toolbar_custom_background = 6712;
    public static final int test_toolbar_elevation = 6713;
    public static final int test_toolbar_surface = 6714;
    public static final int text_label_blue = 6715;
    public static final int text_view_with_line_height_from_appearance = 6716;
    public static final int text_view_with_line_height_from_layout = 6717;
    public static final int text_view_with_line_height_from_style = 6718;
    public static final int text_view_with_theme_line_height = 6719;
    public static final int text_view_without_line_height = 6720;
    public static final int toast_custom = 6721;
    public static final int toolbar_base_marketing = 6722;
    public static final int tooltip = 6723;
    public static final int ucrop_activity_photobox = 6724;
    public static final int ucrop_aspect_ratio = 6725;
    public static final int ucrop_controls = 6726;
    public static final int ucrop_fragment_photobox = 6727;
    public static final int ucrop_layout_rotate_wheel = 6728;
    public static final int ucrop_layout_scale_wheel = 6729;
    public static final int ucrop_view = 6730;
    public static final int view_am_empty_staff = 6731;
    public static final int view_am_filter = 6732;
    public static final int view_camera_help_tip_four = 6733;
    public static final int view_camera_help_tip_one = 6734;
    public static final int view_camera_help_tip_three = 6735;
    public static final int view_camera_help_tip_two = 6736;
    public static final int view_camera_tips_dialog = 6737;
    public static final int view_crm_label = 6738;
    public static final int view_in_shop_check = 6739;
    public static final int view_loading = 6740;
    public static final int view_loadingdialog = 6741;
    public static final int view_new_visit_exception = 6742;
    public static final int view_normal_dialog = 6743;
    public static final int view_remake_chose = 6744;
    public static final int view_stitch_help_first_one = 6745;
    public static final int view_stitch_help_first_three = 6746;
    public static final int view_stitch_help_first_two = 6747;
    public static final int view_stitch_help_unfirst_one = 6748;
    public static final int view_stitch_help_unfirst_two = 6749;
    public static final int view_tips_dialog = 6750;
    public static final int visit_activity_nearby_store_select = 6751;
    public static final int visit_rvitem_nearby_store = 6752;
    public static final int web_photo_select_dialog = 6753;
    public static final int wedget_order_card_view_layout = 6754;
    public static final int widget_action_bar_layout = 6755;
    public static final int widget_alert_dialog_layout = 6756;
    public static final int widget_banner_2 = 6757;
    public static final int widget_bottom_popup_menu = 6758;
    public static final int widget_bottom_popup_menu_title = 6759;
    public static final int widget_bottom_recycler_menu = 6760;
    public static final int widget_count_view = 6761;
    public static final int widget_dialog_multichoice = 6762;
    public static final int widget_dialog_singlechoice = 6763;
    public static final int widget_func_item_with_badge = 6764;
    public static final int widget_item_tag = 6765;
    public static final int widget_item_tag_coupon = 6766;
    public static final int widget_login_verify_view_layout = 6767;
    public static final int widget_login_view_layout = 6768;
    public static final int widget_search_view_adapter_item = 6769;
    public static final int widget_search_view_layout = 6770;
    public static final int widget_select_dialog_item = 6771;
    public static final int widget_tab_default_view_layout = 6772;
    public static final int widget_titlebar_center_content_layout = 6773;
    public static final int widget_titlebar_layout = 6774;
    /**
     * From here on, entries sharing the "ysf_" prefix take the values 6775 to 6940: 6940 - 6775 +
     * 1 = 166 fields. They stay in name order with the rest of the group, not in a separate block.
     */
    public static final int ysf_action_bar_right_custom_img_layout = 6775;
    public static final int ysf_action_bar_right_picker_preview = 6776;
    public static final int ysf_action_bar_right_text_menu = 6777;
    public static final int ysf_actions_item_layout = 6778;
    public static final int ysf_activity_card_popup = 6779;
    public static final int ysf_activity_file_download = 6780;
    public static final int ysf_activity_leave_message = 6781;
    public static final int ysf_activity_leave_message_detail = 6782;
    public static final int ysf_activity_leave_msg_custom_field_menu = 6783;
    public static final int ysf_activity_lfile_picker = 6784;
    public static final int ysf_activity_matisse = 6785;
    public static final int ysf_activity_media_preview = 6786;
    public static final int ysf_activity_url_image_preview_activity = 6787;
    public static final int ysf_activity_watch_picture = 6788;
    public static final int ysf_activity_work_sheet_detail = 6789;
    public static final int ysf_activity_worksheet_list = 6790;
    public static final int ysf_album_list_item = 6791;
    public static final int ysf_bot_product_and_order_detail = 6792;
    public static final int ysf_capture_video_activity = 6793;
    public static final int ysf_dialog_base = 6794;
    public static final int ysf_dialog_bot_product_detail = 6795;
    public static final int ysf_dialog_category = 6796;
    public static final int ysf_dialog_category_item = 6797;
    public static final int ysf_dialog_content_double_btn = 6798;
    public static final int ysf_dialog_content_item_list_item = 6799;
    public static final int ysf_dialog_evaluation = 6800;
    public static final int ysf_dialog_evaluation_bubble_remark = 6801;
    public static final int ysf_dialog_input_evaluation = 6802;
    public static final int ysf_dialog_product_and_order_list = 6803;
    public static final int ysf_dialog_work_sheet = 6804;
    public static final int ysf_dialog_work_sheet_custom_field = 6805;
    public static final int ysf_emoji_item = 6806;
    public static final int ysf_emoji_layout = 6807;
    public static final int ysf_evaluation_tag_item = 6808;
    public static final int ysf_file_emptyview = 6809;
    public static final int ysf_file_list_item = 6810;
    public static final int ysf_fragment_media_selection = 6811;
    public static final int ysf_fragment_preview_item = 6812;
    public static final int ysf_fragment_translate = 6813;
    public static final int ysf_holder_bubble_list = 6814;
    public static final int ysf_holder_product_item = 6815;
    public static final int ysf_include_divider = 6816;
    public static final int ysf_include_video_progress_layout = 6817;
    public static final int ysf_item_bot_product_list = 6818;
    public static final int ysf_item_bot_product_list_view = 6819;
    public static final int ysf_item_bubble_node = 6820;
    public static final int ysf_item_loading_unloading_confirm = 6821;
    public static final int ysf_item_recommend_change = 6822;
    public static final int ysf_item_recommend_product = 6823;
    public static final int ysf_item_tag = 6824;
    public static final int ysf_item_user_work_sheet = 6825;
    public static final int ysf_item_vh_leave_msg_local = 6826;
    public static final int ysf_item_work_sheet_annex = 6827;
    public static final int ysf_item_work_sheet_custom_field = 6828;
    public static final int ysf_item_work_sheet_dialog = 6829;
    public static final int ysf_item_work_sheet_record = 6830;
    public static final int ysf_layout_msl_default_empty = 6831;
    public static final int ysf_layout_msl_default_error = 6832;
    public static final int ysf_layout_msl_default_loading = 6833;
    public static final int ysf_layout_msl_default_no_network = 6834;
    public static final int ysf_leave_msg_success_layout = 6835;
    public static final int ysf_listview_refresh = 6836;
    public static final int ysf_media_grid_content = 6837;
    public static final int ysf_media_grid_item = 6838;
    public static final int ysf_message_action_custom_layout = 6839;
    public static final int ysf_message_activity = 6840;
    public static final int ysf_message_activity_actions_layout = 6841;
    public static final int ysf_message_activity_bottom_layout = 6842;
    public static final int ysf_message_activity_text_layout = 6843;
    public static final int ysf_message_fragment = 6844;
    public static final int ysf_message_item = 6845;
    public static final int ysf_message_item_action_list = 6846;
    public static final int ysf_message_item_activity = 6847;
    public static final int ysf_message_item_audio = 6848;
    public static final int ysf_message_item_bot_button = 6849;
    public static final int ysf_message_item_bot_footer = 6850;
    public static final int ysf_message_item_bot_image = 6851;
    public static final int ysf_message_item_bot_list = 6852;
    public static final int ysf_message_item_bot_text = 6853;
    public static final int ysf_message_item_card_detail = 6854;
    public static final int ysf_message_item_card_image = 6855;
    public static final int ysf_message_item_card_layout = 6856;
    public static final int ysf_message_item_card_text = 6857;
    public static final int ysf_message_item_clickable_item = 6858;
    public static final int ysf_message_item_clickable_list = 6859;
    public static final int ysf_message_item_evaluation = 6860;
    public static final int ysf_message_item_file = 6861;
    public static final int ysf_message_item_form_notify = 6862;
    public static final int ysf_message_item_form_notify_item_image = 6863;
    public static final int ysf_message_item_form_notify_item_input = 6864;
    public static final int ysf_message_item_form_notify_item_title = 6865;
    public static final int ysf_message_item_form_request = 6866;
    public static final int ysf_message_item_form_request_item_image = 6867;
    public static final int ysf_message_item_form_request_item_text = 6868;
    public static final int ysf_message_item_goods = 6869;
    public static final int ysf_message_item_goods_inner = 6870;
    public static final int ysf_message_item_logistic = 6871;
    public static final int ysf_message_item_logistic_item = 6872;
    public static final int ysf_message_item_mix = 6873;
    public static final int ysf_message_item_mix_reply = 6874;
    public static final int ysf_message_item_notification = 6875;
    public static final int ysf_message_item_order_detail = 6876;
    public static final int ysf_message_item_order_status = 6877;
    public static final int ysf_message_item_picture = 6878;
    public static final int ysf_message_item_product = 6879;
    public static final int ysf_message_item_refund = 6880;
    public static final int ysf_message_item_robot_answer_clickable_item = 6881;
    public static final int ysf_message_item_robot_evaluation = 6882;
    public static final int ysf_message_item_separator = 6883;
    public static final int ysf_message_item_text = 6884;
    public static final int ysf_message_item_thumb_progress_bar_text = 6885;
    public static final int ysf_message_item_unknown = 6886;
    public static final int ysf_message_item_video = 6887;
    public static final int ysf_message_item_withdrawal_notify = 6888;
    public static final int ysf_message_quick_entry_item = 6889;
    public static final int ysf_message_quick_entry_layout = 6890;
    public static final int ysf_message_tv_mix_reply = 6891;
    public static final int ysf_message_vertical_quick_entry_item = 6892;
    public static final int ysf_msg_holder_event_base = 6893;
    public static final int ysf_msg_item_radio_btn = 6894;
    public static final int ysf_msg_view_holder_recommend_product = 6895;
    public static final int ysf_new_message_tip_layout = 6896;
    public static final int ysf_photo_capture_item = 6897;
    public static final int ysf_pick_image_activity = 6898;
    public static final int ysf_picker_album_activity = 6899;
    public static final int ysf_picker_image_folder_activity = 6900;
    public static final int ysf_picker_image_preview_activity = 6901;
    public static final int ysf_picker_images_fragment = 6902;
    public static final int ysf_picker_photo_grid_item = 6903;
    public static final int ysf_picker_photofolder_item = 6904;
    public static final int ysf_popup_save_video = 6905;
    public static final int ysf_popup_video_msg_item = 6906;
    public static final int ysf_popup_window_bot_list = 6907;
    public static final int ysf_popup_window_bot_list_header = 6908;
    public static final int ysf_popup_window_card_detail = 6909;
    public static final int ysf_popup_window_card_detail_group = 6910;
    public static final int ysf_popup_window_card_detail_item = 6911;
    public static final int ysf_popup_window_form = 6912;
    public static final int ysf_preview_image_from_camera_activity = 6913;
    public static final int ysf_preview_image_layout_multi_touch = 6914;
    public static final int ysf_product_tags_item = 6915;
    public static final int ysf_progress_dialog = 6916;
    public static final int ysf_ptr_footer = 6917;
    public static final int ysf_ptr_header = 6918;
    public static final int ysf_robot_evaluation_tag_item = 6919;
    public static final int ysf_screen_lock_layout = 6920;
    public static final int ysf_service_action_menu_item = 6921;
    public static final int ysf_service_action_menu_item_folded = 6922;
    public static final int ysf_sticker_picker_view = 6923;
    public static final int ysf_title_bar = 6924;
    public static final int ysf_title_bar_center = 6925;
    public static final int ysf_url_image_preview_item = 6926;
    public static final int ysf_view_holder_bubble_node = 6927;
    public static final int ysf_view_holder_card = 6928;
    public static final int ysf_view_holder_faq_list = 6929;
    public static final int ysf_view_holder_leave_msg_field_menu = 6930;
    public static final int ysf_view_holder_leave_msg_info = 6931;
    public static final int ysf_view_holder_order_list_goods = 6932;
    public static final int ysf_view_holder_order_list_order_header = 6933;
    public static final int ysf_view_video_start_icon = 6934;
    public static final int ysf_viewholder_leave_msg_local = 6935;
    public static final int ysf_viewholder_worksheet_submit_success = 6936;
    public static final int ysf_watch_media_download_progress_layout = 6937;
    public static final int ysf_watch_pic_and_video_item = 6938;
    public static final int ysf_watch_picture_activity = 6939;
    public static final int ysf_watch_video_activity = 6940;
    /**
     * "ytcrm_" comes before "ytui_" because 'c' is less than 'u'. Both sort after "ysf_" because
     * 's' is less than 't' at the second character.
     */
    public static final int ytcrm_layout_loading = 6941;
    public static final int ytui_act_base_custom_actionbar = 6942;
    public static final int ytui_act_base_custom_drawer = 6943;
    public static final int ytui_action_sheet = 6944;
    public static final int ytui_action_sheet_item = 6945;
    public static final int ytui_base_toolbar = 6946;
    public static final int ytui_common_dialog = 6947;
    public static final int ytui_common_dialog_item_crm_couplebtn = 6948;
    public static final int ytui_common_dialog_item_crm_singlebtn = 6949;
    public static final int ytui_common_dialog_item_edit = 6950;
    public static final int ytui_common_dialog_item_mall_couplebtn = 6951;
    public static final int ytui_common_dialog_item_mall_singlebtn = 6952;
    public static final int ytui_common_dialog_item_product = 6953;
    public static final int ytui_common_dialog_item_text = 6954;
    public static final int ytui_common_dialog_item_title = 6955;
    public static final int ytui_dialog_edit_num = 6956;
    public static final int ytui_editnum_view = 6957;
    public static final int ytui_item_crm_image_picker = 6958;
    public static final int ytui_item_mall_image_picker = 6959;
    public static final int ytui_list_row = 6960;
    public static final int ytui_navbar = 6961;
    public static final int ytui_search_view = 6962;
    public static final int ytui_upload_image = 6963;
    /**
     * "zxing_" names close the group, and "zxing_capture" at 6965 is its highest value.
     */
    public static final int zxing_barcode_scanner = 6964;
    public static final int zxing_capture = 6965;
  }
}
