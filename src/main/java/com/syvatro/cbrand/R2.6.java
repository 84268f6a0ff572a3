package com.syvatro.cbrand;

/**
 * Every field in this class is a static final int set to a literal, so each one is a compile-time
 * constant. That lets the values appear where Java demands constants, such as annotation arguments
 * and switch case labels. It also means javac copies the number into every class that reads it. If
 * a value changes, every class that uses it must be recompiled, or it keeps running with the old
 * number.
 */
public final class R2 {

    /**
     * The entries are sorted by name, and their values rise by exactly one from each entry to the
     * next. 0x1a5c - 0x18e1 + 1 = 0x17c, which is 380 entries with no gaps. If you insert a name
     * in sorted order, either it needs an unused value or every later value has to shift.
     */
    public static final class string {
        /**
         * This is the first string value, 0x18e1, and the block runs without a break up to
         * zxing_msg_default_status at 0x1a5c.
         */
        public static final int srl_footer_refreshing = 0x18e1;
        public static final int srl_footer_release = 0x18e2;
        public static final int srl_header_failed = 0x18e3;
        public static final int srl_header_finish = 0x18e4;
        public static final int srl_header_loading = 0x18e5;
        public static final int srl_header_pulling = 0x18e6;
        public static final int srl_header_refreshing = 0x18e7;
        public static final int srl_header_release = 0x18e8;
        public static final int srl_header_secondary = 0x18e9;
        public static final int srl_header_update = 0x18ea;
        public static final int start_time = 0x18eb;
        public static final int status_bar_notification_info_overflow = 0x18ec;
        public static final int storage_lib_name = 0x18ed;
        public static final int store_phone_icon = 0x18ee;
        public static final int submit = 0x18ef;
        public static final int subordinate_staff = 0x18f0;
        public static final int sure = 0x18f1;
        /**
         * This name uses camel case while its neighbours use underscores. Callers refer to the
         * field by this exact spelling, so renaming it breaks them.
         */
        public static final int taskWaitFinishCount = 0x18f2;
        public static final int task_manager = 0x18f3;
        public static final int text_after = 0x18f4;
        public static final int text_again = 0x18f5;
        public static final int text_before = 0x18f6;
        public static final int this_month = 0x18f7;
        public static final int this_week = 0x18f8;
        public static final int timeout = 0x18f9;
        public static final int title_attendance_management = 0x18fa;
        public static final int title_desk = 0x18fb;
        public static final int title_my = 0x18fc;
        public static final int title_settings_dialog = 0x18fd;
        public static final int title_store_selection = 0x18fe;
        public static final int today = 0x18ff;
        /**
         * The sequence moves from 0x18ff to 0x1900 here. The step is still one, so the run is not
         * broken.
         */
        public static final int toolbar_back = 0x1900;
        /**
         * totalCount is another camel-case name. It sits where ordinal sorting puts it, with
         * capitals sorting before lower-case letters, which is why it comes after toolbar_back.
         */
        public static final int totalCount = 0x1901;
        public static final int try_to_change_filter_condition = 0x1902;
        public static final int try_to_reload = 0x1903;
        public static final int ucrop_error_input_data_is_absent = 0x1904;
        public static final int ucrop_label_edit_photo = 0x1905;
        public static final int ucrop_label_original = 0x1906;
        public static final int ucrop_menu_crop = 0x1907;
        public static final int ucrop_mutate_exception_hint = 0x1908;
        public static final int unknown_address = 0x1909;
        public static final int update_button = 0x190a;
        public static final int update_content = 0x190b;
        /**
         * update_desc1, update_desc2 and update_desc3 are three separate constants with
         * consecutive values, 0x190c to 0x190e. Nothing here treats them as an indexed group, so
         * code that computes one from another by adding an offset relies on the current numbering
         * staying unchanged.
         */
        public static final int update_desc1 = 0x190c;
        public static final int update_desc2 = 0x190d;
        public static final int update_desc3 = 0x190e;
        public static final int update_exception = 0x190f;
        public static final int update_find = 0x1910;
        public static final int update_install_immediate = 0x1911;
        public static final int update_notice = 0x1912;
        public static final int update_now = 0x1913;
        public static final int user_name = 0x1914;
        public static final int version_number = 0x1915;
        public static final int visit_abnormal_yesterday = 0x1916;
        public static final int visit_effectivity = 0x1917;
        public static final int visit_label_accompany = 0x1918;
        public static final int visit_label_apply = 0x1919;
        public static final int visit_label_people = 0x191a;
        public static final int visit_label_phone_time_length = 0x191b;
        public static final int visit_label_time = 0x191c;
        public static final int visit_label_time_length = 0x191d;
        public static final int visit_location_fail = 0x191e;
        public static final int visit_location_refresh = 0x191f;
        public static final int visit_normal = 0x1920;
        public static final int visit_people = 0x1921;
        public static final int visit_pic_num = 0x1922;
        public static final int visit_record = 0x1923;
        public static final int visit_record_filter_result_num = 0x1924;
        public static final int visit_remote = 0x1925;
        public static final int visit_remotely_new = 0x1926;
        public static final int visit_sign_fail_title = 0x1927;
        public static final int visit_sign_off = 0x1928;
        public static final int visit_sign_off_store = 0x1929;
        public static final int visit_sign_shop_fail = 0x192a;
        public static final int visit_sign_shop_success = 0x192b;
        public static final int visit_sign_store = 0x192c;
        public static final int visit_sign_success_title = 0x192d;
        public static final int visit_sign_work = 0x192e;
        public static final int visit_sign_work_success = 0x192f;
        public static final int visit_time = 0x1930;
        public static final int visit_track = 0x1931;
        public static final int visit_way = 0x1932;
        public static final int wait_explain = 0x1933;
        public static final int wait_manager_process = 0x1934;
        public static final int wait_seller_process = 0x1935;
        public static final int write_exception_explain = 0x1936;
        /**
         * write_exception_explain (0x1936) and write_exception_explanation (0x1937) are different
         * constants with different values. Merging them or dropping one breaks any caller that
         * uses the removed name.
         */
        public static final int write_exception_explanation = 0x1937;
        public static final int write_explain = 0x1938;
        public static final int wx_circle_bg = 0x1939;
        public static final int wx_friend_bg = 0x193a;
        public static final int yesterday = 0x193b;
        public static final int ysf_activity_file_download = 0x193c;
        public static final int ysf_activity_leave_message_detail = 0x193d;
        public static final int ysf_album_activity_label = 0x193e;
        public static final int ysf_album_name_all = 0x193f;
        public static final int ysf_already_cancel = 0x1940;
        public static final int ysf_app_name = 0x1941;
        public static final int ysf_audio_current_mode_is_earphone = 0x1942;
        public static final int ysf_audio_current_mode_is_speaker = 0x1943;
        public static final int ysf_audio_is_playing_by_earphone = 0x1944;
        public static final int ysf_audio_play_by_earphone = 0x1945;
        public static final int ysf_audio_play_by_speaker = 0x1946;
        public static final int ysf_audio_record_alert = 0x1947;
        public static final int ysf_audio_record_cancel_tip = 0x1948;
        public static final int ysf_audio_record_move_up_to_cancel = 0x1949;
        public static final int ysf_audio_record_sdcard_not_exist_error = 0x194a;
        public static final int ysf_audio_record_time_is_up_tips = 0x194b;
        public static final int ysf_audio_record_touch_to_record = 0x194c;
        public static final int ysf_audio_record_up_to_complete = 0x194d;
        public static final int ysf_audio_switch_to_speaker = 0x194e;
        public static final int ysf_audio_translate = 0x194f;
        public static final int ysf_audio_translate_failed = 0x1950;
        public static final int ysf_audio_translate_to_text_failed = 0x1951;
        public static final int ysf_audio_under_translating = 0x1952;
        public static final int ysf_bot_form_can_not_empty = 0x1953;
        public static final int ysf_bot_form_disabled = 0x1954;
        public static final int ysf_bot_form_input = 0x1955;
        public static final int ysf_bot_form_upload_image = 0x1956;
        public static final int ysf_bot_form_upload_image_failed = 0x1957;
        public static final int ysf_bot_form_uploading_image = 0x1958;
        public static final int ysf_bot_load_more_disabled = 0x1959;
        public static final int ysf_bot_order_list_title = 0x195a;
        public static final int ysf_bot_send_product_fail = 0x195b;
        public static final int ysf_button_apply = 0x195c;
        public static final int ysf_button_apply_default = 0x195d;
        public static final int ysf_button_back = 0x195e;
        public static final int ysf_button_ok = 0x195f;
        public static final int ysf_button_original = 0x1960;
        public static final int ysf_button_preview = 0x1961;
        public static final int ysf_button_sure = 0x1962;
        public static final int ysf_button_sure_default = 0x1963;
        public static final int ysf_call_str = 0x1964;
        public static final int ysf_cancel = 0x1965;
        public static final int ysf_cancel_in_queue = 0x1966;
        public static final int ysf_capture_video_size_in_kb = 0x1967;
        public static final int ysf_capture_video_size_in_mb = 0x1968;
        public static final int ysf_choose_video = 0x1969;
        public static final int ysf_close = 0x196a;
        public static final int ysf_connect_vedio_device_fail = 0x196b;
        public static final int ysf_copy_file_exception = 0x196c;
        public static final int ysf_copy_has_blank = 0x196d;
        public static final int ysf_copy_phone_error_str = 0x196e;
        public static final int ysf_copy_phone_str = 0x196f;
        public static final int ysf_copy_phone_success_str = 0x1970;
        public static final int ysf_delete_has_blank = 0x1971;
        public static final int ysf_dialog_close_session = 0x1972;
        public static final int ysf_dialog_message_queue = 0x1973;
        public static final int ysf_dialog_quit_queue = 0x1974;
        public static final int ysf_done = 0x1975;
        public static final int ysf_download_progress_description = 0x1976;
        public static final int ysf_download_tips_message = 0x1977;
        public static final int ysf_download_tips_sure = 0x1978;
        public static final int ysf_download_tips_title = 0x1979;
        public static final int ysf_download_video = 0x197a;
        public static final int ysf_download_video_fail = 0x197b;
        public static final int ysf_downloaded = 0x197c;
        public static final int ysf_empty_text = 0x197d;
        public static final int ysf_enter_store = 0x197e;
        public static final int ysf_error_file_type = 0x197f;
        public static final int ysf_error_gif = 0x1980;
        public static final int ysf_error_no_video_activity = 0x1981;
        public static final int ysf_error_over_count = 0x1982;
        public static final int ysf_error_over_count_default = 0x1983;
        public static final int ysf_error_over_original_count = 0x1984;
        public static final int ysf_error_over_original_size = 0x1985;
        public static final int ysf_error_over_quality = 0x1986;
        public static final int ysf_error_type_conflict = 0x1987;
        public static final int ysf_error_under_quality = 0x1988;
        public static final int ysf_evaluation = 0x1989;
        public static final int ysf_evaluation_btn_submit = 0x198a;
        public static final int ysf_evaluation_btn_submitting = 0x198b;
        public static final int ysf_evaluation_bubble_btn_submit = 0x198c;
        public static final int ysf_evaluation_bubble_remark_tips = 0x198d;
        public static final int ysf_evaluation_common = 0x198e;
        public static final int ysf_evaluation_complete = 0x198f;
        public static final int ysf_evaluation_dialog_et_hint_remark = 0x1990;
        public static final int ysf_evaluation_dialog_message = 0x1991;
        public static final int ysf_evaluation_dialog_message_multi = 0x1992;
        public static final int ysf_evaluation_dissatisfied = 0x1993;
        public static final int ysf_evaluation_empty_label = 0x1994;
        public static final int ysf_evaluation_empty_remark = 0x1995;
        public static final int ysf_evaluation_error = 0x1996;
        public static final int ysf_evaluation_message_item_btn = 0x1997;
        public static final int ysf_evaluation_message_item_text = 0x1998;
        public static final int ysf_evaluation_modify = 0x1999;
        public static final int ysf_evaluation_msg_result_tip = 0x199a;
        public static final int ysf_evaluation_much_dissatisfied = 0x199b;
        public static final int ysf_evaluation_much_satisfied = 0x199c;
        public static final int ysf_evaluation_remark_done = 0x199d;
        public static final int ysf_evaluation_result_default_prefix = 0x199e;
        public static final int ysf_evaluation_result_suffix = 0x199f;
        public static final int ysf_evaluation_satisfied = 0x19a0;
        /**
         * ysf_evaluation_time_out (0x19a1) and ysf_evaluation_timeout (0x19a2) likewise stay
         * separate, even though their names differ only by an underscore.
         */
        public static final int ysf_evaluation_time_out = 0x19a1;
        public static final int ysf_evaluation_timeout = 0x19a2;
        public static final int ysf_evaluation_tips = 0x19a3;
        public static final int ysf_exceed_limit_str = 0x19a4;
        /**
         * This name keeps its capital letter after the prefix, as do the other ysf_file_ entries
         * up to ysf_file_UpOneLevel. Capitals sort before lower-case, so these entries come ahead
         * of ysf_file_download, and the values still rise one at a time from 0x19a5 to 0x19b0.
         */
        public static final int ysf_file_Cancel = 0x19a5;
        public static final int ysf_file_ChooseTip = 0x19a6;
        public static final int ysf_file_Detail = 0x19a7;
        public static final int ysf_file_FileSize = 0x19a8;
        public static final int ysf_file_LItem = 0x19a9;
        public static final int ysf_file_NotFoundBooks = 0x19aa;
        public static final int ysf_file_NotFoundPath = 0x19ab;
        public static final int ysf_file_OK = 0x19ac;
        public static final int ysf_file_OutSize = 0x19ad;
        public static final int ysf_file_SelectAll = 0x19ae;
        public static final int ysf_file_Selected = 0x19af;
        public static final int ysf_file_UpOneLevel = 0x19b0;
        public static final int ysf_file_download = 0x19b1;
        public static final int ysf_file_download_fail = 0x19b2;
        public static final int ysf_file_download_file_size = 0x19b3;
        public static final int ysf_file_download_progress = 0x19b4;
        public static final int ysf_file_invalid = 0x19b5;
        public static final int ysf_file_limit_str = 0x19b6;
        public static final int ysf_file_open = 0x19b7;
        public static final int ysf_file_open_fail = 0x19b8;
        public static final int ysf_file_open_tips = 0x19b9;
        public static final int ysf_file_out_of_date = 0x19ba;
        public static final int ysf_go_call_error = 0x19bb;
        public static final int ysf_group_status_toast = 0x19bc;
        public static final int ysf_im_choose_video = 0x19bd;
        public static final int ysf_im_choose_video_file_size_too_large = 0x19be;
        public static final int ysf_image_download_failed = 0x19bf;
        public static final int ysf_image_out_of_memory = 0x19c0;
        public static final int ysf_image_retake = 0x19c1;
        public static final int ysf_image_show_error = 0x19c2;
        public static final int ysf_input_panel_photo = 0x19c3;
        public static final int ysf_input_panel_take = 0x19c4;
        public static final int ysf_inputing_title = 0x19c5;
        public static final int ysf_is_send_video = 0x19c6;
        public static final int ysf_leave_activity_label = 0x19c7;
        public static final int ysf_leave_custom_field_commit_success = 0x19c8;
        public static final int ysf_leave_menu_activity_label = 0x19c9;
        public static final int ysf_leave_message = 0x19ca;
        public static final int ysf_leave_msg_annex_toast = 0x19cb;
        public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x19cc;
        public static final int ysf_leave_msg_delete_prompt = 0x19cd;
        public static final int ysf_leave_msg_empty = 0x19ce;
        public static final int ysf_leave_msg_input_hint = 0x19cf;
        public static final int ysf_leave_msg_menu_item_all = 0x19d0;
        public static final int ysf_leave_msg_menu_item_none = 0x19d1;
        public static final int ysf_leave_msg_menu_required_tips = 0x19d2;
        public static final int ysf_leave_msg_my_leave_msg = 0x19d3;
        public static final int ysf_leave_msg_null_tip = 0x19d4;
        public static final int ysf_leave_msg_process_hint = 0x19d5;
        public static final int ysf_leave_msg_success_str = 0x19d6;
        public static final int ysf_leave_msg_sure = 0x19d7;
        public static final int ysf_leave_msg_title = 0x19d8;
        public static final int ysf_loading = 0x19d9;
        public static final int ysf_look_video_fail = 0x19da;
        public static final int ysf_look_video_fail_try_again = 0x19db;
        public static final int ysf_matiss_activity_label = 0x19dc;
        public static final int ysf_media_exception = 0x19dd;
        public static final int ysf_menu_close_session = 0x19de;
        public static final int ysf_menu_request_staff = 0x19df;
        public static final int ysf_menu_request_vip_staff = 0x19e0;
        public static final int ysf_menu_shop_name = 0x19e1;
        public static final int ysf_message_new_message_tips = 0x19e2;
        public static final int ysf_message_robot_evaluation_guide = 0x19e3;
        public static final int ysf_message_robot_evaluation_hint = 0x19e4;
        public static final int ysf_message_text_yidun_tips = 0x19e5;
        public static final int ysf_msg_file_downloaded = 0x19e6;
        public static final int ysf_msg_file_expired = 0x19e7;
        public static final int ysf_msg_file_not_downloaded = 0x19e8;
        public static final int ysf_msg_notify_audio = 0x19e9;
        public static final int ysf_msg_notify_custom_default = 0x19ea;
        public static final int ysf_msg_notify_custom_send = 0x19eb;
        public static final int ysf_msg_notify_default_title = 0x19ec;
        public static final int ysf_msg_notify_file = 0x19ed;
        public static final int ysf_msg_notify_hide = 0x19ee;
        public static final int ysf_msg_notify_image = 0x19ef;
        public static final int ysf_msg_notify_location = 0x19f0;
        public static final int ysf_msg_notify_multi_person = 0x19f1;
        public static final int ysf_msg_notify_ticker_text = 0x19f2;
        public static final int ysf_msg_quit_queue_failed = 0x19f3;
        public static final int ysf_msg_quit_session_failed = 0x19f4;
        public static final int ysf_msg_quit_session_tips = 0x19f5;
        public static final int ysf_network_broken = 0x19f6;
        public static final int ysf_network_error = 0x19f7;
        public static final int ysf_network_unable = 0x19f8;
        public static final int ysf_no = 0x19f9;
        public static final int ysf_no_permission_audio_error = 0x19fa;
        public static final int ysf_no_permission_camera = 0x19fb;
        public static final int ysf_no_permission_file = 0x19fc;
        public static final int ysf_no_permission_photo = 0x19fd;
        public static final int ysf_no_permission_save_image = 0x19fe;
        public static final int ysf_no_permission_save_video = 0x19ff;
        public static final int ysf_no_permission_send_audio = 0x1a00;
        public static final int ysf_no_permission_video = 0x1a01;
        public static final int ysf_no_staff = 0x1a02;
        public static final int ysf_no_staff_disabled = 0x1a03;
        public static final int ysf_ok = 0x1a04;
        public static final int ysf_photo_grid_capture = 0x1a05;
        public static final int ysf_pick_file_activity_label = 0x1a06;
        public static final int ysf_pick_video_record = 0x1a07;
        public static final int ysf_picker_image_album_empty = 0x1a08;
        public static final int ysf_picker_image_album_loading = 0x1a09;
        public static final int ysf_picker_image_choose_from_photo_album = 0x1a0a;
        public static final int ysf_picker_image_error = 0x1a0b;
        public static final int ysf_picker_image_exceed_max_image_select = 0x1a0c;
        public static final int ysf_picker_image_folder = 0x1a0d;
        public static final int ysf_picker_image_folder_info = 0x1a0e;
        public static final int ysf_picker_image_preview = 0x1a0f;
        public static final int ysf_picker_image_preview_original = 0x1a10;
        public static final int ysf_picker_image_preview_original_select = 0x1a11;
        public static final int ysf_picker_image_sdcard_not_enough_error = 0x1a12;
        public static final int ysf_picker_image_send_select = 0x1a13;
        public static final int ysf_picker_video_from_photo_album = 0x1a14;
        public static final int ysf_picture_save_fail = 0x1a15;
        public static final int ysf_picture_save_to = 0x1a16;
        public static final int ysf_ptr_load_completed = 0x1a17;
        public static final int ysf_ptr_load_failed = 0x1a18;
        public static final int ysf_ptr_load_succeed = 0x1a19;
        public static final int ysf_ptr_loading = 0x1a1a;
        public static final int ysf_ptr_pull_to_load = 0x1a1b;
        public static final int ysf_ptr_pull_to_refresh = 0x1a1c;
        public static final int ysf_ptr_refresh_failed = 0x1a1d;
        public static final int ysf_ptr_refresh_succeed = 0x1a1e;
        public static final int ysf_ptr_refreshing = 0x1a1f;
        public static final int ysf_ptr_release_to_load = 0x1a20;
        public static final int ysf_ptr_release_to_refresh = 0x1a21;
        public static final int ysf_re_download_message = 0x1a22;
        public static final int ysf_re_send_has_blank = 0x1a23;
        public static final int ysf_re_send_message = 0x1a24;
        public static final int ysf_requesting_staff = 0x1a25;
        public static final int ysf_retry_connect = 0x1a26;
        public static final int ysf_robot_answer_useful = 0x1a27;
        public static final int ysf_robot_answer_useless = 0x1a28;
        public static final int ysf_robot_evaluate_disable = 0x1a29;
        public static final int ysf_robot_msg_invalid = 0x1a2a;
        public static final int ysf_robot_recent_content = 0x1a2b;
        public static final int ysf_save_to_device = 0x1a2c;
        public static final int ysf_see_more = 0x1a2d;
        public static final int ysf_selected_preview_activity_label = 0x1a2e;
        public static final int ysf_send = 0x1a2f;
        public static final int ysf_send_card_error = 0x1a30;
        public static final int ysf_send_card_robot = 0x1a31;
        public static final int ysf_send_message_disallow_as_requesting = 0x1a32;
        public static final int ysf_send_string = 0x1a33;
        public static final int ysf_service_in_queue = 0x1a34;
        public static final int ysf_service_in_queue_hide_length = 0x1a35;
        public static final int ysf_service_product_invalid = 0x1a36;
        public static final int ysf_service_quit_queue = 0x1a37;
        public static final int ysf_service_source_title_notification = 0x1a38;
        public static final int ysf_service_title_default = 0x1a39;
        public static final int ysf_some_error_happened = 0x1a3a;
        public static final int ysf_staff_assigned = 0x1a3b;
        public static final int ysf_staff_assigned_with_group = 0x1a3c;
        public static final int ysf_staff_name_group = 0x1a3d;
        public static final int ysf_staff_withdrawal_str = 0x1a3e;
        public static final int ysf_start_camera_to_record_failed = 0x1a3f;
        public static final int ysf_stop_fail_maybe_stopped = 0x1a40;
        public static final int ysf_transfer_staff_error = 0x1a41;
        public static final int ysf_unknown_desc = 0x1a42;
        public static final int ysf_unknown_title = 0x1a43;
        public static final int ysf_user_work_sheet_activity_label = 0x1a44;
        public static final int ysf_video_exception = 0x1a45;
        public static final int ysf_video_play = 0x1a46;
        public static final int ysf_video_record = 0x1a47;
        public static final int ysf_video_record_begin = 0x1a48;
        public static final int ysf_video_record_short = 0x1a49;
        public static final int ysf_video_record_symbol = 0x1a4a;
        public static final int ysf_video_save_fail = 0x1a4b;
        public static final int ysf_video_save_success = 0x1a4c;
        public static final int ysf_video_save_to = 0x1a4d;
        public static final int ysf_video_save_to_local = 0x1a4e;
        public static final int ysf_watch_picture_activity_label = 0x1a4f;
        public static final int ysf_work_sheet_auth = 0x1a50;
        public static final int ysf_work_sheet_detail_activity_label = 0x1a51;
        public static final int ysf_work_sheet_item_none = 0x1a52;
        public static final int ysf_work_sheet_label = 0x1a53;
        public static final int ysf_work_sheet_list_count = 0x1a54;
        public static final int ysf_work_sheet_session_change = 0x1a55;
        public static final int ysf_work_sheet_tmp_id_empty = 0x1a56;
        public static final int ysf_yes = 0x1a57;
        public static final int zone_img_position = 0x1a58;
        public static final int zxing_app_name = 0x1a59;
        public static final int zxing_button_ok = 0x1a5a;
        public static final int zxing_msg_camera_framework_bug = 0x1a5b;
        /**
         * This is the last string value, 0x1a5c. An entry appended after it can take 0x1a5d
         * without colliding with any range in this class.
         */
        public static final int zxing_msg_default_status = 0x1a5c;
    }

    /**
     * The plurals values, 0x1694 and 0x1695, follow directly after the single menu value 0x1693.
     * Adding a plurals or menu entry needs a number outside these adjacent slots, so no two
     * constants end up equal.
     */
    public static final class plurals {
        /**
         * This constant is a separate field from ysf_error_over_count in the string class, with a
         * different value. The two names are not interchangeable.
         */
        public static final int error_over_count = 0x1694;
        public static final int mtrl_badge_content_description = 0x1695;
    }

    /**
     * This class holds a single constant. Its value, 0x1693, sits directly below the plurals range
     * and far above the last layout value.
     */
    public static final class menu {
        public static final int ucrop_menu_activity = 0x1693;
    }

    /**
     * There are forty-six layout entries in one unbroken run: 0x14bf - 0x1492 + 1 = 0x2e = 46.
     * They are sorted by name, the same as the string class.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x1492;
        public static final int abc_action_bar_up_container = 0x1493;
        public static final int abc_action_bar_view_list_nav_layout = 0x1494;
        public static final int abc_action_menu_item_layout = 0x1495;
        public static final int abc_action_menu_layout = 0x1496;
        public static final int abc_action_mode_bar = 0x1497;
        public static final int abc_action_mode_close_item_material = 0x1498;
        public static final int abc_activity_chooser_view = 0x1499;
        public static final int abc_activity_chooser_view_list_item = 0x149a;
        public static final int abc_alert_dialog_button_bar_material = 0x149b;
        public static final int abc_alert_dialog_material = 0x149c;
        public static final int abc_alert_dialog_title_material = 0x149d;
        public static final int abc_cascading_menu_item_layout = 0x149e;
        public static final int abc_dialog_title_material = 0x149f;
        public static final int abc_expanded_menu_layout = 0x14a0;
        public static final int abc_list_menu_item_checkbox = 0x14a1;
        public static final int abc_list_menu_item_icon = 0x14a2;
        public static final int abc_list_menu_item_layout = 0x14a3;
        public static final int abc_list_menu_item_radio = 0x14a4;
        public static final int abc_popup_menu_header_item_layout = 0x14a5;
        public static final int abc_popup_menu_item_layout = 0x14a6;
        public static final int abc_screen_content_include = 0x14a7;
        public static final int abc_screen_simple = 0x14a8;
        public static final int abc_screen_simple_overlay_action_mode = 0x14a9;
        public static final int abc_screen_toolbar = 0x14aa;
        public static final int abc_search_dropdown_item_icons_2line = 0x14ab;
        public static final int abc_search_view = 0x14ac;
        public static final int abc_select_dialog_material = 0x14ad;
        public static final int abc_tooltip = 0x14ae;
        /**
         * The act_ names start here at 0x14af, straight after abc_tooltip at 0x14ae. Alphabetical
         * order alone decides where they sit, with no gap between the two prefixes.
         */
        public static final int act_auth_exception = 0x14af;
        public static final int act_base_custom_actionbar = 0x14b0;
        public static final int act_base_custom_drawer = 0x14b1;
        public static final int act_base_share_dialog = 0x14b2;
        public static final int act_brand_select = 0x14b3;
        public static final int act_category_select = 0x14b4;
        public static final int act_forget_pwd = 0x14b5;
        public static final int act_modify_pwd = 0x14b6;
        public static final int act_new_pwd = 0x14b7;
        public static final int act_permission_detail = 0x14b8;
        public static final int act_pic_view = 0x14b9;
        public static final int act_privacy_menu = 0x14ba;
        public static final int act_protocol = 0x14bb;
        public static final int act_search_key = 0x14bc;
        public static final int act_system_permission = 0x14bd;
        public static final int act_tel_dialog = 0x14be;
        /**
         * This is the last layout value, 0x14bf. The next number in use in this class is 0x1693,
         * in menu.
         */
        public static final int activity_brand_list = 0x14bf;
    }
}
