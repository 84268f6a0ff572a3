package com.yt.crm.visit;

/**
 * Holds only integer constants grouped in nested classes, so callers refer to a value as
 * R2.drawable.name or R2.id.name. Every field is public static final with a literal initializer,
 * which makes it a compile-time constant. Such a value can appear in annotation arguments and
 * switch case labels, where a plain static field cannot.
 */
public final class R2 {

    /**
     * Drawable constants in this class run from 3067 to 3336 with no gaps, one per name, which is
     * 270 entries. No value here overlaps the 6213 to 6333 range in the id class below, so a
     * number alone still shows which group it came from.
     */
    public static final class drawable {
        /**
         * The values rise by exactly one per line in name order, starting from this first entry.
         * An added or removed name in the middle would shift every later value if that ordering
         * were kept. Because each value is a constant, classes that use it copy the number into
         * themselves. Any renumbering therefore only takes effect in callers once they are
         * rebuilt.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3067;
        public static final int abc_action_bar_item_background_material = 3068;
        public static final int abc_btn_borderless_material = 3069;
        public static final int abc_btn_check_material = 3070;
        public static final int abc_btn_check_material_anim = 3071;
        public static final int abc_btn_check_to_on_mtrl_000 = 3072;
        public static final int abc_btn_check_to_on_mtrl_015 = 3073;
        public static final int abc_btn_colored_material = 3074;
        public static final int abc_btn_default_mtrl_shape = 3075;
        public static final int abc_btn_radio_material = 3076;
        public static final int abc_btn_radio_material_anim = 3077;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3078;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3079;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 3080;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 3081;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3082;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3083;
        public static final int abc_cab_background_internal_bg = 3084;
        public static final int abc_cab_background_top_material = 3085;
        public static final int abc_cab_background_top_mtrl_alpha = 3086;
        public static final int abc_control_background_material = 3087;
        public static final int abc_dialog_material_background = 3088;
        public static final int abc_dialog_material_background_dark = 3089;
        public static final int abc_dialog_material_background_light = 3090;
        public static final int abc_edit_text_material = 3091;
        public static final int abc_ic_ab_back_material = 3092;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 3093;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3094;
        public static final int abc_ic_clear_material = 3095;
        public static final int abc_ic_clear_mtrl_alpha = 3096;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3097;
        public static final int abc_ic_go_search_api_material = 3098;
        public static final int abc_ic_go_search_api_mtrl_alpha = 3099;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3100;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3101;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3102;
        public static final int abc_ic_menu_overflow_material = 3103;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3104;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3105;
        public static final int abc_ic_menu_share_mtrl_alpha = 3106;
        public static final int abc_ic_search_api_material = 3107;
        public static final int abc_ic_search_api_mtrl_alpha = 3108;
        public static final int abc_ic_star_black_16dp = 3109;
        public static final int abc_ic_star_black_36dp = 3110;
        public static final int abc_ic_star_black_48dp = 3111;
        public static final int abc_ic_star_half_black_16dp = 3112;
        public static final int abc_ic_star_half_black_36dp = 3113;
        public static final int abc_ic_star_half_black_48dp = 3114;
        public static final int abc_ic_voice_search_api_material = 3115;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 3116;
        public static final int abc_item_background_holo_dark = 3117;
        public static final int abc_item_background_holo_light = 3118;
        public static final int abc_list_divider_material = 3119;
        public static final int abc_list_divider_mtrl_alpha = 3120;
        public static final int abc_list_focused_holo = 3121;
        public static final int abc_list_longpressed_holo = 3122;
        public static final int abc_list_pressed_holo_dark = 3123;
        public static final int abc_list_pressed_holo_light = 3124;
        public static final int abc_list_selector_background_transition_holo_dark = 3125;
        public static final int abc_list_selector_background_transition_holo_light = 3126;
        public static final int abc_list_selector_disabled_holo_dark = 3127;
        public static final int abc_list_selector_disabled_holo_light = 3128;
        public static final int abc_list_selector_holo_dark = 3129;
        public static final int abc_list_selector_holo_light = 3130;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3131;
        public static final int abc_popup_background_mtrl_mult = 3132;
        public static final int abc_ratingbar_full_material = 3133;
        public static final int abc_ratingbar_indicator_material = 3134;
        public static final int abc_ratingbar_material = 3135;
        public static final int abc_ratingbar_small_material = 3136;
        public static final int abc_scrubber_control_off_mtrl_alpha = 3137;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3138;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3139;
        public static final int abc_scrubber_primary_mtrl_alpha = 3140;
        public static final int abc_scrubber_track_mtrl_alpha = 3141;
        public static final int abc_seekbar_thumb_material = 3142;
        public static final int abc_seekbar_tick_mark_material = 3143;
        public static final int abc_seekbar_track_material = 3144;
        public static final int abc_spinner_mtrl_am_alpha = 3145;
        public static final int abc_spinner_textfield_background_material = 3146;
        public static final int abc_star_black_48dp = 3147;
        public static final int abc_star_half_black_48dp = 3148;
        public static final int abc_switch_thumb_material = 3149;
        public static final int abc_switch_track_mtrl_alpha = 3150;
        public static final int abc_tab_indicator_material = 3151;
        public static final int abc_tab_indicator_mtrl_alpha = 3152;
        public static final int abc_text_cursor_material = 3153;
        public static final int abc_text_select_handle_left_mtrl = 3154;
        public static final int abc_text_select_handle_left_mtrl_alpha = 3155;
        public static final int abc_text_select_handle_left_mtrl_dark = 3156;
        public static final int abc_text_select_handle_left_mtrl_light = 3157;
        public static final int abc_text_select_handle_middle_mtrl = 3158;
        public static final int abc_text_select_handle_middle_mtrl_alpha = 3159;
        public static final int abc_text_select_handle_middle_mtrl_dark = 3160;
        public static final int abc_text_select_handle_middle_mtrl_light = 3161;
        public static final int abc_text_select_handle_right_mtrl = 3162;
        public static final int abc_text_select_handle_right_mtrl_alpha = 3163;
        public static final int abc_text_select_handle_right_mtrl_dark = 3164;
        public static final int abc_text_select_handle_right_mtrl_light = 3165;
        public static final int abc_textfield_activated_mtrl_alpha = 3166;
        public static final int abc_textfield_default_mtrl_alpha = 3167;
        public static final int abc_textfield_search_activated_mtrl_alpha = 3168;
        public static final int abc_textfield_search_default_mtrl_alpha = 3169;
        public static final int abc_textfield_search_material = 3170;
        public static final int abc_vector_test = 3171;
        public static final int address_select = 3172;
        public static final int alivc_brightness = 3173;
        public static final int alivc_dialog_error_bg = 3174;
        public static final int alivc_dialog_gesture_bg = 3175;
        public static final int alivc_guide_center = 3176;
        public static final int alivc_guide_left = 3177;
        public static final int alivc_guide_right = 3178;
        public static final int alivc_info_seekbar_bg_blue = 3179;
        public static final int alivc_info_seekbar_bg_green = 3180;
        public static final int alivc_info_seekbar_bg_orange = 3181;
        public static final int alivc_info_seekbar_bg_red = 3182;
        public static final int alivc_info_seekbar_thumb_blue = 3183;
        public static final int alivc_info_seekbar_thumb_green = 3184;
        public static final int alivc_info_seekbar_thumb_orange = 3185;
        public static final int alivc_info_seekbar_thumb_red = 3186;
        public static final int alivc_infobar_bg = 3187;
        public static final int alivc_loading_10 = 3188;
        public static final int alivc_menu_ic = 3189;
        public static final int alivc_playstate_pause = 3190;
        public static final int alivc_playstate_play = 3191;
        public static final int alivc_rate_btn_focused_blue = 3192;
        public static final int alivc_rate_btn_focused_green = 3193;
        public static final int alivc_rate_btn_focused_orange = 3194;
        public static final int alivc_rate_btn_focused_red = 3195;
        public static final int alivc_rate_btn_nomal = 3196;
        public static final int alivc_refresh_blue = 3197;
        public static final int alivc_refresh_green = 3198;
        public static final int alivc_refresh_orange = 3199;
        public static final int alivc_refresh_red = 3200;
        public static final int alivc_rr_bg_blue = 3201;
        public static final int alivc_rr_bg_green = 3202;
        public static final int alivc_rr_bg_orange = 3203;
        public static final int alivc_rr_bg_red = 3204;
        public static final int alivc_rr_bg_white = 3205;
        public static final int alivc_screen_lock = 3206;
        public static final int alivc_screen_mode_large = 3207;
        public static final int alivc_screen_mode_small = 3208;
        public static final int alivc_screen_unlock = 3209;
        public static final int alivc_seek_forward = 3210;
        public static final int alivc_seek_rewind = 3211;
        public static final int alivc_speed_dot_blue = 3212;
        public static final int alivc_speed_dot_green = 3213;
        public static final int alivc_speed_dot_orange = 3214;
        public static final int alivc_speed_dot_red = 3215;
        public static final int alivc_titlebar_back_nomal = 3216;
        public static final int alivc_titlebar_back_pressed = 3217;
        public static final int alivc_titlebar_back_selector = 3218;
        public static final int alivc_titlebar_bg = 3219;
        public static final int alivc_volume_img = 3220;
        public static final int alivc_volume_mute = 3221;
        public static final int alivc_volume_unmute = 3222;
        /**
         * Names are ordered as plain strings, not by their numeric suffix. As a result anim10
         * through anim16 come straight after anim1, taking 3224 to 3230. The sequence then resumes
         * with anim2 at 3231 and ends with anim9 at 3238.
         */
        public static final int anim1 = 3223;
        public static final int anim10 = 3224;
        public static final int anim11 = 3225;
        public static final int anim12 = 3226;
        public static final int anim13 = 3227;
        public static final int anim14 = 3228;
        public static final int anim15 = 3229;
        public static final int anim16 = 3230;
        /**
         * This entry is 3231, one more than anim16 at 3230, which confirms the string ordering
         * described above.
         */
        public static final int anim2 = 3231;
        public static final int anim3 = 3232;
        public static final int anim4 = 3233;
        public static final int anim5 = 3234;
        public static final int anim6 = 3235;
        public static final int anim7 = 3236;
        public static final int anim8 = 3237;
        public static final int anim9 = 3238;
        /**
         * The unbroken run continues here: attend_empty_icon is 3239, one past anim9 at 3238.
         */
        public static final int attend_empty_icon = 3239;
        public static final int avatar_default = 3240;
        public static final int avd_hide_password = 3241;
        public static final int avd_show_password = 3242;
        public static final int back = 3243;
        public static final int background_black_circle_bead_selector = 3244;
        public static final int background_gray_circle_bead_selector = 3245;
        public static final int bg_battle_selected = 3246;
        public static final int bg_camera_setting_left = 3247;
        public static final int bg_camera_setting_right = 3248;
        public static final int bg_in_shop_check_flow = 3249;
        public static final int bg_in_shop_flow = 3250;
        public static final int bg_white_r10 = 3251;
        public static final int blue_circle = 3252;
        public static final int btn_checkbox_checked_mtrl = 3253;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3254;
        public static final int btn_checkbox_unchecked_mtrl = 3255;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3256;
        public static final int btn_delete = 3257;
        public static final int btn_radio_off_mtrl = 3258;
        public static final int btn_radio_off_to_on_mtrl_animation = 3259;
        public static final int btn_radio_on_mtrl = 3260;
        public static final int btn_radio_on_to_off_mtrl_animation = 3261;
        public static final int btn_text_delete = 3262;
        public static final int bubble_box_red = 3263;
        public static final int bubble_green = 3264;
        public static final int bubble_red = 3265;
        public static final int bubble_yellow = 3266;
        public static final int cameraview_focus_marker_fill = 3267;
        public static final int cameraview_focus_marker_outline = 3268;
        public static final int category_default_6img_cut = 3269;
        public static final int checkbox_checked = 3270;
        public static final int checkbox_unchecked = 3271;
        public static final int corner = 3272;
        public static final int crm_app_icon_notification = 3273;
        public static final int crm_bg_upgrade_top = 3274;
        public static final int crm_ico_checkbox_checked = 3275;
        public static final int crm_select_img = 3276;
        public static final int crm_shape_loading_dialog = 3277;
        public static final int crm_shape_progress = 3278;
        public static final int default_empty = 3279;
        public static final int default_empty_data = 3280;
        public static final int default_empty_icon = 3281;
        public static final int default_empty_recommend = 3282;
        public static final int default_error_icon = 3283;
        public static final int default_logo_placeholder = 3284;
        public static final int default_network_error = 3285;
        public static final int default_no_network = 3286;
        public static final int default_search = 3287;
        public static final int delete = 3288;
        public static final int design_bottom_navigation_item_background = 3289;
        public static final int design_fab_background = 3290;
        public static final int design_ic_visibility = 3291;
        public static final int design_ic_visibility_off = 3292;
        public static final int design_password_eye = 3293;
        public static final int design_snackbar_background = 3294;
        public static final int dialog_bg_r5 = 3295;
        public static final int dialog_style = 3296;
        public static final int divider_horizontal_dark = 3297;
        public static final int drawable_light_tips_background = 3298;
        public static final int drawable_loading_level = 3299;
        public static final int drawable_progress = 3300;
        public static final int drawable_stitch_delete = 3301;
        public static final int drawable_stitch_finish_camera = 3302;
        public static final int drawable_stitch_thumbnail_background = 3303;
        public static final int drawable_stitch_unfinish_camera = 3304;
        public static final int drawable_view_gradient_stitch = 3305;
        public static final int gallery_pick_back = 3306;
        public static final int gallery_pick_camera = 3307;
        public static final int gallery_pick_dropdown_black = 3308;
        public static final int gallery_pick_photo = 3309;
        public static final int gallery_pick_select_checked = 3310;
        public static final int gallery_pick_select_unchecked = 3311;
        public static final int gallery_pick_selected = 3312;
        public static final int gradient_61a6f6_539df3 = 3313;
        public static final int gray_circle_bg = 3314;
        public static final int gray_square_circle_bg_white_stroke = 3315;
        public static final int header_pic_default = 3316;
        public static final int high_reward = 3317;
        public static final int hvm_js_toast_error = 3318;
        public static final int hvm_js_toast_ok = 3319;
        public static final int ic_action_close = 3320;
        public static final int ic_arrow_drop_down_white_24dp = 3321;
        public static final int ic_arrow_pack_up = 3322;
        public static final int ic_arrow_right = 3323;
        public static final int ic_arrow_unfold = 3324;
        public static final int ic_calendar_black_24dp = 3325;
        public static final int ic_camera_closed = 3326;
        public static final int ic_camera_continue_pause = 3327;
        public static final int ic_camera_continuity = 3328;
        public static final int ic_camera_continuity_light = 3329;
        public static final int ic_camera_flash = 3330;
        public static final int ic_camera_flash_light = 3331;
        public static final int ic_camera_helper = 3332;
        public static final int ic_camera_no_shot = 3333;
        public static final int ic_camera_orientation = 3334;
        public static final int ic_camera_reverse = 3335;
        /**
         * This is the last drawable value, 3336. That equals 3067 plus 269, so the 270 names map
         * to 270 distinct values.
         */
        public static final int ic_camera_setting = 3336;
    }

    /**
     * View id constants, running from 6213 to 6333 with no gaps, one per name, which is 121
     * entries. They follow the same rule as the drawable group: consecutive values in string order
     * of the names.
     */
    public static final class id {
        /**
         * The first id value in this class is 6213. Each following line adds exactly one, so
         * ysf_tv_goods_state is 6214 and so on down the list.
         */
        public static final int ysf_tv_goods_sku = 6213;
        public static final int ysf_tv_goods_state = 6214;
        public static final int ysf_tv_holder_bubble_list_empty = 6215;
        public static final int ysf_tv_holder_bubble_list_more = 6216;
        public static final int ysf_tv_holder_bubble_list_title = 6217;
        public static final int ysf_tv_holder_bubble_node_desc = 6218;
        public static final int ysf_tv_holder_bubble_node_more = 6219;
        public static final int ysf_tv_holder_bubble_node_title = 6220;
        public static final int ysf_tv_holder_drawer_list = 6221;
        public static final int ysf_tv_holder_product_item_reselect = 6222;
        public static final int ysf_tv_holder_video_shadow = 6223;
        public static final int ysf_tv_item_bot_product_shop_name = 6224;
        public static final int ysf_tv_item_bot_product_sub_title = 6225;
        public static final int ysf_tv_item_node_desc = 6226;
        public static final int ysf_tv_item_node_icon = 6227;
        public static final int ysf_tv_item_node_line = 6228;
        public static final int ysf_tv_item_node_title = 6229;
        public static final int ysf_tv_item_recommend_attr1 = 6230;
        public static final int ysf_tv_item_recommend_attr2 = 6231;
        public static final int ysf_tv_item_recommend_title = 6232;
        public static final int ysf_tv_item_vh_leave_msg_msg_value = 6233;
        public static final int ysf_tv_item_work_sheet_label = 6234;
        public static final int ysf_tv_leave_msg_field_close = 6235;
        public static final int ysf_tv_leave_msg_field_title = 6236;
        public static final int ysf_tv_leave_msg_hint = 6237;
        public static final int ysf_tv_leave_msg_info_label = 6238;
        public static final int ysf_tv_leave_msg_info_value = 6239;
        public static final int ysf_tv_leave_msg_local_label = 6240;
        public static final int ysf_tv_logistic_label = 6241;
        public static final int ysf_tv_logistic_title = 6242;
        public static final int ysf_tv_logistic_transport_message = 6243;
        public static final int ysf_tv_logistic_transport_time = 6244;
        public static final int ysf_tv_mix_reply_label = 6245;
        public static final int ysf_tv_msg_event_base_title = 6246;
        public static final int ysf_tv_msg_item_withdrawal_text = 6247;
        public static final int ysf_tv_msl_default_loading = 6248;
        public static final int ysf_tv_msl_error_info = 6249;
        public static final int ysf_tv_msl_network_error = 6250;
        public static final int ysf_tv_name = 6251;
        public static final int ysf_tv_network_error_pic = 6252;
        public static final int ysf_tv_order_detail_address = 6253;
        public static final int ysf_tv_order_detail_label = 6254;
        public static final int ysf_tv_order_detail_order = 6255;
        public static final int ysf_tv_order_detail_person = 6256;
        public static final int ysf_tv_order_detail_status = 6257;
        public static final int ysf_tv_order_shop_name = 6258;
        public static final int ysf_tv_order_state = 6259;
        public static final int ysf_tv_order_status_label = 6260;
        public static final int ysf_tv_popup_video_save = 6261;
        public static final int ysf_tv_popup_video_voice = 6262;
        public static final int ysf_tv_product_activity = 6263;
        public static final int ysf_tv_product_count = 6264;
        public static final int ysf_tv_product_number = 6265;
        public static final int ysf_tv_product_pay_money = 6266;
        public static final int ysf_tv_product_tags_text = 6267;
        public static final int ysf_tv_product_time = 6268;
        public static final int ysf_tv_radio_btn_title = 6269;
        public static final int ysf_tv_refund_label = 6270;
        public static final int ysf_tv_refund_state = 6271;
        public static final int ysf_tv_title_bar_right_btn = 6272;
        public static final int ysf_tv_video_progress_second = 6273;
        public static final int ysf_tv_watch_video_save = 6274;
        public static final int ysf_tv_watch_video_save_cancel = 6275;
        public static final int ysf_tv_work_sheet_annex = 6276;
        public static final int ysf_tv_work_sheet_annex_empty = 6277;
        public static final int ysf_tv_work_sheet_annex_label = 6278;
        public static final int ysf_tv_work_sheet_creator = 6279;
        public static final int ysf_tv_work_sheet_detail_custom_field = 6280;
        public static final int ysf_tv_work_sheet_detail_custom_field_tag = 6281;
        public static final int ysf_tv_work_sheet_detail_id = 6282;
        public static final int ysf_tv_work_sheet_detail_id_tag = 6283;
        public static final int ysf_tv_work_sheet_detail_record_operator = 6284;
        public static final int ysf_tv_work_sheet_detail_record_people = 6285;
        public static final int ysf_tv_work_sheet_detail_record_time = 6286;
        public static final int ysf_tv_work_sheet_detail_type = 6287;
        public static final int ysf_tv_work_sheet_detail_type_tag = 6288;
        public static final int ysf_tv_work_sheet_field_close = 6289;
        public static final int ysf_tv_work_sheet_field_title = 6290;
        public static final int ysf_tv_work_sheet_item_multiline_count = 6291;
        public static final int ysf_tv_work_sheet_list_empty = 6292;
        public static final int ysf_tv_work_sheet_list_total = 6293;
        public static final int ysf_tv_work_sheet_state = 6294;
        public static final int ysf_tv_work_sheet_submit_success_label = 6295;
        public static final int ysf_tv_work_sheet_time = 6296;
        public static final int ysf_tv_work_sheet_tip = 6297;
        public static final int ysf_tv_work_sheet_title = 6298;
        public static final int ysf_v_order_list_goods_divider = 6299;
        public static final int ysf_vh_leave_msg_local_parent = 6300;
        public static final int ysf_vh_work_sheet_submit_success_item_parent = 6301;
        public static final int ysf_video_duration = 6302;
        public static final int ysf_video_play_button = 6303;
        public static final int ysf_view_evaluator_shadow = 6304;
        public static final int ysf_view_product_order_line = 6305;
        public static final int ysf_vp_dialog_product_list = 6306;
        public static final int ysf_vp_watch_img = 6307;
        public static final int ysf_watch_pic_and_video_imageView = 6308;
        public static final int ysf_watch_picture_view_pager = 6309;
        public static final int ysf_watch_video_download_parent = 6310;
        public static final int ysf_work_sheet_close = 6311;
        public static final int ysf_work_sheet_done = 6312;
        /**
         * Names with the yt_ prefix sort after every ysf_ name because "yt" orders after "ys".
         * That is why they sit here, at 6313 to 6317, rather than earlier in the list.
         */
        public static final int yt_search_button = 6313;
        public static final int yt_search_input_et = 6314;
        public static final int yt_search_input_left_icon = 6315;
        public static final int yt_search_input_ll = 6316;
        public static final int yt_search_input_right_icon = 6317;
        /**
         * These short names keep their place in plain string order among the prefixed names around
         * them. Because of that ordering, yuan is 6318 and zoom is 6320.
         */
        public static final int yuan = 6318;
        public static final int zero_corner_chip = 6319;
        public static final int zoom = 6320;
        /**
         * Names with the zxing_ prefix close the list. They take 6321 to 6333, in the string order
         * of their suffixes.
         */
        public static final int zxing_back_button = 6321;
        public static final int zxing_barcode_scanner = 6322;
        public static final int zxing_barcode_surface = 6323;
        public static final int zxing_camera_closed = 6324;
        public static final int zxing_camera_error = 6325;
        public static final int zxing_decode = 6326;
        public static final int zxing_decode_failed = 6327;
        public static final int zxing_decode_succeeded = 6328;
        public static final int zxing_possible_result_points = 6329;
        public static final int zxing_preview_failed = 6330;
        public static final int zxing_prewiew_size_ready = 6331;
        public static final int zxing_status_view = 6332;
        /**
         * This is the last id value, 6333. That equals 6213 plus 120, so the 121 names here map to
         * 121 distinct values.
         */
        public static final int zxing_viewfinder_view = 6333;
    }
}
