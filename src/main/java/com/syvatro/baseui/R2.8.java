package com.syvatro.baseui;

/**
 * Holder for drawable identifiers kept as plain int constants. Every field is static final with a
 * constant initializer, so javac copies the number into each class that reads it. Changing a value
 * here therefore takes effect elsewhere only after those classes are recompiled too; a stale build
 * keeps the old number.
 */
public final class R2 {
	
    /**
     * Names in this class are in strict ASCII order and values run consecutively in step with
     * them, one apart, with no gaps or repeats. Inserting a new name in the middle would shift
     * every value after it by one. Any compiled code or stored value that relies on the old
     * numbers would then point at a different name.
     */
    public static final class drawable {
        /**
         * First value of the run: 0xe11 is 3601 in decimal. With the last value at 0xf89 (3977),
         * the class holds 3977 - 3601 + 1 = 377 constants.
         */
        public static final int shape_red_double_circle=0xe11;
        public static final int shape_red_pot=0xe12;
        public static final int shape_red_ring=0xe13;
        public static final int shape_red_solid_rect=0xe14;
        public static final int shape_red_stroke_r2=0xe15;
        public static final int shape_reload_btn=0xe16;
        public static final int shape_right_line_e8_1px=0xe17;
        public static final int shape_search_white_radius_34=0xe18;
        public static final int shape_sign_btn_bg=0xe19;
        public static final int shape_stroke_666_r15=0xe1a;
        public static final int shape_stroke_blue_opp_r17=0xe1b;
        public static final int shape_stroke_blue_opp_r2=0xe1c;
        public static final int shape_stroke_blue_r2=0xe1d;
        public static final int shape_stroke_gray_r110=0xe1e;
        public static final int shape_stroke_gray_r15=0xe1f;
        public static final int shape_stroke_gray_r17=0xe20;
        public static final int shape_stroke_gray_r2=0xe21;
        public static final int shape_stroke_red_r2=0xe22;
        public static final int shape_text_recognizer_edit_bg=0xe23;
        public static final int shape_toast_bg=0xe24;
        public static final int shape_toast_custom=0xe25;
        public static final int shape_top_bottom_line_a8_1px=0xe26;
        public static final int shape_top_line_a8_1px=0xe27;
        public static final int shape_top_line_e8_1px=0xe28;
        /**
         * These two names differ only in the order of their parts, yet each has its own value,
         * 0xe29 (3625) and 0xe2a (3626). Code comparing identifiers treats them as different
         * entries even if the drawables they stand for look alike.
         */
        public static final int shape_transparent_bg_4_radius=0xe29;
        /**
         * The ordering is by character code. '4' (0x34) sorts before 'r' (0x72), which is why the
         * "_4_radius" name comes first and gets the lower value.
         */
        public static final int shape_transparent_bg_radius_4=0xe2a;
        public static final int shape_white_bg_gray_stroke=0xe2b;
        public static final int shape_white_bg_gray_stroke_4=0xe2c;
        public static final int shape_white_bg_left_radius_6=0xe2d;
        public static final int shape_white_bg_r12=0xe2e;
        public static final int shape_white_bg_r5=0xe2f;
        public static final int shape_white_bg_radius_3=0xe30;
        public static final int shape_white_bg_radius_5=0xe31;
        public static final int shape_white_bg_radius_6=0xe32;
        public static final int shape_white_bg_red_stroke_15=0xe33;
        public static final int shape_white_bg_top_r5=0xe34;
        public static final int shape_white_pot=0xe35;
        public static final int shape_white_radius_6=0xe36;
        public static final int shape_white_rec_corner_four=0xe37;
        public static final int shape_write_explain_bg=0xe38;
        public static final int share_shape_change_price_btn_bg=0xe39;
        public static final int share_shape_left_red_solid_rect_radius2=0xe3a;
        public static final int share_shape_right_red_stroke_rect_radius2=0xe3b;
        public static final int sign_btn_bg=0xe3c;
        public static final int sign_btn_white_bg=0xe3d;
        /**
         * This name is used exactly as spelled. Code refers to the identifier by this spelling, so
         * renaming it means changing every reference in the same build.
         */
        public static final int splah_middle_fade=0xe3e;
        public static final int splash_bg=0xe3f;
        public static final int splash_icon=0xe40;
        public static final int splash_img_middle=0xe41;
        public static final int splash_logo=0xe42;
        /**
         * Entries with this long path-style prefix still follow the same single alphabetical
         * sequence. They take 0xe43 through 0xe52, which is 16 values, matching the 16 lines in
         * the group.
         */
        public static final int src_main_sales_images_attendance_attended=0xe43;
        public static final int src_main_sales_images_attendance_noneedattend=0xe44;
        public static final int src_main_sales_images_attendance_signin=0xe45;
        public static final int src_main_sales_images_attendance_unattended=0xe46;
        public static final int src_main_sales_images_empty_photoemptyround=0xe47;
        public static final int src_main_sales_images_empty_photoemptysquare=0xe48;
        public static final int src_main_sales_images_material_placeholderlong=0xe49;
        public static final int src_main_sales_images_material_placeholdersquare=0xe4a;
        public static final int src_main_sales_images_shopaudit_auditprocess=0xe4b;
        public static final int src_main_sales_images_shopdetail_guidebutton=0xe4c;
        public static final int src_main_sales_images_shopdetail_navguide=0xe4d;
        public static final int src_main_sales_images_shopdetail_shopsettingguide=0xe4e;
        public static final int src_main_sales_images_shoplist_select_label=0xe4f;
        public static final int src_main_sales_images_user_logo=0xe50;
        public static final int src_main_sales_images_visitlist_picnumbericon1=0xe51;
        public static final int src_main_sales_images_workorder_process=0xe52;
        public static final int src_run_images_empty=0xe53;
        public static final int src_run_images_networkanomaly=0xe54;
        public static final int stitch_horizontal_tip_background=0xe55;
        public static final int store_green=0xe56;
        public static final int success=0xe57;
        public static final int switch_rectangle_thumb_off=0xe58;
        public static final int switch_rectangle_thumb_on=0xe59;
        public static final int switch_rectangle_thumb_selector=0xe5a;
        public static final int switch_rectangle_track=0xe5b;
        public static final int tag_new=0xe5c;
        public static final int tehui=0xe5d;
        public static final int test_custom_background=0xe5e;
        public static final int timeline=0xe5f;
        public static final int toast_bg=0xe60;
        public static final int tooltip_frame_dark=0xe61;
        public static final int tooltip_frame_light=0xe62;
        public static final int tpv_statusbar_background=0xe63;
        public static final int ts_ic_default_video_img=0xe64;
        /**
         * This group sits after "tpv_" and before "visit_" purely because of alphabetical order.
         * Its values 0xe65 to 0xe77 cover 19 consecutive entries.
         */
        public static final int ucrop_crop=0xe65;
        public static final int ucrop_ic_angle=0xe66;
        public static final int ucrop_ic_crop=0xe67;
        public static final int ucrop_ic_crop_unselected=0xe68;
        public static final int ucrop_ic_cross=0xe69;
        public static final int ucrop_ic_done=0xe6a;
        public static final int ucrop_ic_next=0xe6b;
        public static final int ucrop_ic_reset=0xe6c;
        public static final int ucrop_ic_rotate=0xe6d;
        public static final int ucrop_ic_rotate_unselected=0xe6e;
        public static final int ucrop_ic_scale=0xe6f;
        public static final int ucrop_ic_scale_unselected=0xe70;
        public static final int ucrop_rotate=0xe71;
        public static final int ucrop_scale=0xe72;
        public static final int ucrop_shadow_upside=0xe73;
        public static final int ucrop_vector_ic_crop=0xe74;
        public static final int ucrop_vector_loader=0xe75;
        public static final int ucrop_vector_loader_animated=0xe76;
        public static final int ucrop_wrapper_controls_shape=0xe77;
        public static final int visit_sign_work=0xe78;
        public static final int visit_summary_header=0xe79;
        public static final int web_progressbar_horizontal=0xe7a;
        public static final int web_r6_white_bg=0xe7b;
        public static final int web_view_progress_bar_bg=0xe7c;
        /**
         * From here to the end every name shares one prefix. The group starts at 0xe7d (3709) and
         * ends at 0xf89 (3977), giving 269 constants, which is most of the class.
         */
        public static final int ysf_action_bar_icon_transparent=0xe7d;
        public static final int ysf_amplitude_1=0xe7e;
        public static final int ysf_amplitude_2=0xe7f;
        public static final int ysf_amplitude_3=0xe80;
        public static final int ysf_amplitude_4=0xe81;
        public static final int ysf_amplitude_5=0xe82;
        public static final int ysf_amplitude_6=0xe83;
        public static final int ysf_amplitude_list=0xe84;
        public static final int ysf_audio_animation_list_left=0xe85;
        public static final int ysf_audio_animation_list_left_1=0xe86;
        public static final int ysf_audio_animation_list_left_2=0xe87;
        public static final int ysf_audio_animation_list_left_3=0xe88;
        public static final int ysf_audio_animation_list_right=0xe89;
        public static final int ysf_audio_animation_list_right_1=0xe8a;
        public static final int ysf_audio_animation_list_right_2=0xe8b;
        public static final int ysf_audio_animation_list_right_3=0xe8c;
        public static final int ysf_audio_record_end=0xe8d;
        public static final int ysf_back_evaluator_gradient=0xe8e;
        public static final int ysf_back_evaluator_score_down_hand=0xe8f;
        public static final int ysf_back_evaluator_sorce_up_hand=0xe90;
        public static final int ysf_back_evaluator_star=0xe91;
        public static final int ysf_back_img_msg=0xe92;
        public static final int ysf_back_new_message_label=0xe93;
        public static final int ysf_bg_bot_dialog_cancel=0xe94;
        public static final int ysf_bg_bot_product_detail_dialog=0xe95;
        public static final int ysf_bg_product_tag_item=0xe96;
        public static final int ysf_btn_blue_bg_selector=0xe97;
        public static final int ysf_btn_circle_back=0xe98;
        public static final int ysf_btn_robot_bg_selector=0xe99;
        public static final int ysf_btn_unenable_back=0xe9a;
        public static final int ysf_btn_white_blue_bg_selector=0xe9b;
        public static final int ysf_btn_white_round_bg=0xe9c;
        public static final int ysf_circle_shape_bg=0xe9d;
        public static final int ysf_def_avatar_staff=0xe9e;
        public static final int ysf_def_avatar_user=0xe9f;
        /**
         * '_' (0x5F) sorts before 'a' (0x61). That is why "ysf_def_avatar_..." names come before
         * "ysf_default_..." names, even though "default" is a longer word.
         */
        public static final int ysf_default_shop_logo_dark=0xea0;
        /**
         * A name ending in a digit sorts before the same name followed by '_'. "...dark1" (0xea1)
         * precedes any "...dark_..." name, and the same rule places "ysf_ic_menu_close_dark1"
         * ahead of "ysf_ic_menu_close_dark_disabled".
         */
        public static final int ysf_default_shop_logo_dark1=0xea1;
        public static final int ysf_default_shop_logo_light=0xea2;
        public static final int ysf_dialog_bg=0xea3;
        public static final int ysf_dialog_double_btn_left_bg_selector=0xea4;
        public static final int ysf_dialog_double_btn_right_bg_selector=0xea5;
        public static final int ysf_dialog_item_bottom_selector=0xea6;
        public static final int ysf_dialog_item_middle_selector=0xea7;
        public static final int ysf_dialog_item_single_selector=0xea8;
        public static final int ysf_dialog_item_top_selector=0xea9;
        public static final int ysf_emoji_ck_bg=0xeaa;
        public static final int ysf_emoji_del=0xeab;
        public static final int ysf_emoji_icon=0xeac;
        public static final int ysf_emoji_icon_inactive=0xead;
        public static final int ysf_emoji_item_selector=0xeae;
        public static final int ysf_evaluation_bubble_btn_submit_bg_selector=0xeaf;
        public static final int ysf_evaluation_button_bg=0xeb0;
        public static final int ysf_evaluation_common=0xeb1;
        public static final int ysf_evaluation_dialog_btn_submit_bg_selector=0xeb2;
        public static final int ysf_evaluation_dialog_header=0xeb3;
        public static final int ysf_evaluation_dialog_select_text_bg=0xeb4;
        public static final int ysf_evaluation_dialog_select_text_bg_selector=0xeb5;
        public static final int ysf_evaluation_dissatisfied=0xeb6;
        public static final int ysf_evaluation_hand_down_select=0xeb7;
        public static final int ysf_evaluation_hand_down_unselect=0xeb8;
        public static final int ysf_evaluation_hand_up_select=0xeb9;
        public static final int ysf_evaluation_hand_up_unselect=0xeba;
        public static final int ysf_evaluation_remark_border=0xebb;
        public static final int ysf_evaluation_satisfied=0xebc;
        public static final int ysf_evaluation_star_complete_dark=0xebd;
        public static final int ysf_evaluation_star_complete_dark1=0xebe;
        public static final int ysf_evaluation_star_complete_light=0xebf;
        public static final int ysf_evaluation_star_disabled_dark=0xec0;
        public static final int ysf_evaluation_star_disabled_light=0xec1;
        public static final int ysf_evaluation_star_enabled_dark=0xec2;
        public static final int ysf_evaluation_star_enabled_dark1=0xec3;
        public static final int ysf_evaluation_star_enabled_light=0xec4;
        public static final int ysf_evaluation_star_level_list_dark=0xec5;
        /**
         * The "level_list" entries hold their own values, 0xec5 and 0xec6. No value here links
         * them to the star entries around them; any such link exists only in how the entries are
         * named.
         */
        public static final int ysf_evaluation_star_level_list_light=0xec6;
        public static final int ysf_evaluation_star_select=0xec7;
        public static final int ysf_evaluation_star_unselect=0xec8;
        public static final int ysf_evaluation_tag_bg_selector=0xec9;
        public static final int ysf_evaluation_very_dissatisfied=0xeca;
        public static final int ysf_evaluation_very_satisfied=0xecb;
        public static final int ysf_evaluator_back_solve=0xecc;
        public static final int ysf_evaluator_btn_first_bg=0xecd;
        public static final int ysf_file_back_bg=0xece;
        public static final int ysf_file_btn_bg=0xecf;
        public static final int ysf_file_download_progress_bar=0xed0;
        public static final int ysf_file_emptyimg=0xed1;
        public static final int ysf_file_folder_style_new=0xed2;
        public static final int ysf_file_folder_style_yellow=0xed3;
        public static final int ysf_file_style_blue=0xed4;
        public static final int ysf_file_up=0xed5;
        public static final int ysf_holder_event_btn_bg=0xed6;
        public static final int ysf_holder_video_shadow=0xed7;
        public static final int ysf_horizontal_refresh=0xed8;
        public static final int ysf_human_service_dark1=0xed9;
        public static final int ysf_human_service_light=0xeda;
        public static final int ysf_ic_action_album=0xedb;
        public static final int ysf_ic_action_camera=0xedc;
        public static final int ysf_ic_action_evaluation=0xedd;
        public static final int ysf_ic_action_pick_file=0xede;
        public static final int ysf_ic_action_quit=0xedf;
        public static final int ysf_ic_action_select_video=0xee0;
        public static final int ysf_ic_action_take_video=0xee1;
        public static final int ysf_ic_add_white=0xee2;
        public static final int ysf_ic_annex_icon=0xee3;
        public static final int ysf_ic_announcement_icon=0xee4;
        public static final int ysf_ic_arrow_drop_down_white_24dp=0xee5;
        public static final int ysf_ic_arrow_right=0xee6;
        public static final int ysf_ic_bot_address=0xee7;
        public static final int ysf_ic_bot_logistic=0xee8;
        public static final int ysf_ic_bot_logistic_selector=0xee9;
        public static final int ysf_ic_bot_order=0xeea;
        public static final int ysf_ic_bot_shop=0xeeb;
        public static final int ysf_ic_bot_status=0xeec;
        public static final int ysf_ic_bot_status_fail=0xeed;
        public static final int ysf_ic_bot_status_success=0xeee;
        public static final int ysf_ic_cameras_select=0xeef;
        public static final int ysf_ic_change=0xef0;
        public static final int ysf_ic_check_white_18dp=0xef1;
        public static final int ysf_ic_close_orange_icon=0xef2;
        public static final int ysf_ic_default_video_img=0xef3;
        public static final int ysf_ic_delete=0xef4;
        public static final int ysf_ic_delete_right_icon=0xef5;
        public static final int ysf_ic_dialog_close=0xef6;
        public static final int ysf_ic_emoji_loading=0xef7;
        public static final int ysf_ic_empty=0xef8;
        public static final int ysf_ic_evaluator_down_hand_select=0xef9;
        public static final int ysf_ic_evaluator_down_hand_unselect=0xefa;
        public static final int ysf_ic_evaluator_star_select=0xefb;
        public static final int ysf_ic_evaluator_star_unselect=0xefc;
        public static final int ysf_ic_evaluator_up_hand_select=0xefd;
        public static final int ysf_ic_evaluator_up_hand_unselect=0xefe;
        public static final int ysf_ic_failed=0xeff;
        /**
         * The values cross from 0xeff to 0xf00 here with no gap: 3839 is followed by 3840. Only
         * the hex digit count changes, not the step of one.
         */
        public static final int ysf_ic_file_download_stop=0xf00;
        public static final int ysf_ic_gif=0xf01;
        public static final int ysf_ic_img_msg_back=0xf02;
        public static final int ysf_ic_input_bottom_add=0xf03;
        public static final int ysf_ic_input_bottom_img_and_video=0xf04;
        public static final int ysf_ic_input_emoji_back=0xf05;
        public static final int ysf_ic_input_keyboard_back=0xf06;
        public static final int ysf_ic_input_voice_back=0xf07;
        public static final int ysf_ic_leave_message_arrow=0xf08;
        public static final int ysf_ic_leave_msg_success=0xf09;
        public static final int ysf_ic_menu_close_dark=0xf0a;
        public static final int ysf_ic_menu_close_dark1=0xf0b;
        public static final int ysf_ic_menu_close_dark_disabled=0xf0c;
        /**
         * Each "_selector" name has a value separate from the plain and "_disabled" names next to
         * it. Code that needs the state-switching variant must use this exact constant, not one of
         * its neighbours.
         */
        public static final int ysf_ic_menu_close_dark_selector=0xf0d;
        public static final int ysf_ic_menu_close_light=0xf0e;
        public static final int ysf_ic_menu_close_light_disabled=0xf0f;
        public static final int ysf_ic_menu_close_light_selector=0xf10;
        public static final int ysf_ic_menu_more_dark=0xf11;
        public static final int ysf_ic_menu_more_light=0xf12;
        public static final int ysf_ic_network_error=0xf13;
        public static final int ysf_ic_photo_camera_white_24dp=0xf14;
        public static final int ysf_ic_play_circle_outline_white_48dp=0xf15;
        public static final int ysf_ic_popup_video_back=0xf16;
        public static final int ysf_ic_preview_radio_off=0xf17;
        public static final int ysf_ic_preview_radio_on=0xf18;
        public static final int ysf_ic_progress_grey=0xf19;
        public static final int ysf_ic_progress_white=0xf1a;
        public static final int ysf_ic_robot_arrow_right=0xf1b;
        public static final int ysf_ic_robot_check_parent_back=0xf1c;
        public static final int ysf_ic_robot_quick_entry_balance=0xf1d;
        public static final int ysf_ic_robot_quick_entry_bill=0xf1e;
        public static final int ysf_ic_robot_quick_entry_content=0xf1f;
        public static final int ysf_ic_robot_quick_entry_exange=0xf20;
        public static final int ysf_ic_robot_quick_entry_fence=0xf21;
        public static final int ysf_ic_robot_quick_entry_figure=0xf22;
        public static final int ysf_ic_robot_quick_entry_fire=0xf23;
        public static final int ysf_ic_robot_quick_entry_gift=0xf24;
        public static final int ysf_ic_robot_quick_entry_infrom=0xf25;
        public static final int ysf_ic_robot_quick_entry_location=0xf26;
        public static final int ysf_ic_robot_quick_entry_member=0xf27;
        public static final int ysf_ic_robot_quick_entry_message=0xf28;
        public static final int ysf_ic_robot_quick_entry_price=0xf29;
        public static final int ysf_ic_robot_quick_entry_recommend=0xf2a;
        public static final int ysf_ic_robot_quick_entry_return=0xf2b;
        public static final int ysf_ic_robot_quick_entry_search=0xf2c;
        public static final int ysf_ic_robot_quick_entry_setting=0xf2d;
        public static final int ysf_ic_robot_quick_entry_tier=0xf2e;
        public static final int ysf_ic_robot_quick_entry_time=0xf2f;
        public static final int ysf_ic_robot_quick_entry_tool=0xf30;
        public static final int ysf_ic_robot_useful=0xf31;
        public static final int ysf_ic_robot_useful_selected=0xf32;
        public static final int ysf_ic_robot_useful_selector=0xf33;
        public static final int ysf_ic_robot_useless=0xf34;
        public static final int ysf_ic_robot_useless_selected=0xf35;
        public static final int ysf_ic_robot_useless_selector=0xf36;
        public static final int ysf_ic_selected=0xf37;
        public static final int ysf_ic_tigger_btn_transparent=0xf38;
        public static final int ysf_ic_urge_back=0xf39;
        public static final int ysf_ic_urge_back_en=0xf3a;
        public static final int ysf_ic_video_pause_btn_back=0xf3b;
        public static final int ysf_ic_video_record_back=0xf3c;
        public static final int ysf_ic_video_record_send=0xf3d;
        public static final int ysf_ic_video_record_start=0xf3e;
        public static final int ysf_ic_video_record_stop=0xf3f;
        public static final int ysf_ic_video_start_back=0xf40;
        public static final int ysf_ic_video_start_btn_back=0xf41;
        public static final int ysf_ic_watch_video_finish_back=0xf42;
        public static final int ysf_icon_download_pause=0xf43;
        public static final int ysf_icon_download_resume=0xf44;
        public static final int ysf_image_placeholder_fail=0xf45;
        public static final int ysf_image_placeholder_grey=0xf46;
        public static final int ysf_image_placeholder_loading=0xf47;
        public static final int ysf_input_bg=0xf48;
        public static final int ysf_input_bottom_add_blue=0xf49;
        public static final int ysf_item_bg_selector=0xf4a;
        public static final int ysf_item_product_reselect_back=0xf4b;
        public static final int ysf_leave_msg_add_back=0xf4c;
        public static final int ysf_leave_msg_bg_gray=0xf4d;
        public static final int ysf_leave_msg_item_back=0xf4e;
        public static final int ysf_leave_msg_select_photo_default_back=0xf4f;
        public static final int ysf_left_circle_rectangle=0xf50;
        public static final int ysf_list_selector=0xf51;
        public static final int ysf_list_transparent_selector=0xf52;
        public static final int ysf_menu_panel_background=0xf53;
        public static final int ysf_message_file_icon_doc=0xf54;
        public static final int ysf_message_file_icon_jpg=0xf55;
        public static final int ysf_message_file_icon_key=0xf56;
        public static final int ysf_message_file_icon_mp3=0xf57;
        public static final int ysf_message_file_icon_mp4=0xf58;
        public static final int ysf_message_file_icon_pdf=0xf59;
        public static final int ysf_message_file_icon_ppt=0xf5a;
        public static final int ysf_message_file_icon_txt=0xf5b;
        public static final int ysf_message_file_icon_unknown=0xf5c;
        public static final int ysf_message_file_icon_unknown_preview=0xf5d;
        public static final int ysf_message_file_icon_xls=0xf5e;
        public static final int ysf_message_file_icon_zip=0xf5f;
        public static final int ysf_message_file_new_icon_jpg=0xf60;
        public static final int ysf_message_file_new_icon_mp3=0xf61;
        public static final int ysf_message_file_new_icon_mp4=0xf62;
        public static final int ysf_message_file_new_icon_pdf=0xf63;
        public static final int ysf_message_file_new_icon_ppt=0xf64;
        public static final int ysf_message_file_new_icon_unknown=0xf65;
        public static final int ysf_message_file_new_icon_word=0xf66;
        public static final int ysf_message_file_new_icon_xls=0xf67;
        public static final int ysf_message_image_cover_left=0xf68;
        public static final int ysf_message_image_cover_left_pressed=0xf69;
        public static final int ysf_message_image_cover_right=0xf6a;
        public static final int ysf_message_image_cover_right_pressed=0xf6b;
        public static final int ysf_message_input_edit_text=0xf6c;
        public static final int ysf_message_input_edit_text_default=0xf6d;
        public static final int ysf_message_input_edit_text_disabled=0xf6e;
        public static final int ysf_message_input_emotion=0xf6f;
        public static final int ysf_message_input_emotion_pressed=0xf70;
        public static final int ysf_message_input_keyboard=0xf71;
        public static final int ysf_message_input_keyboard_pressed=0xf72;
        public static final int ysf_message_input_plus=0xf73;
        public static final int ysf_message_input_plus_pressed=0xf74;
        public static final int ysf_message_input_record_selector=0xf75;
        public static final int ysf_message_input_voice_normal=0xf76;
        public static final int ysf_message_input_voice_pressed=0xf77;
        public static final int ysf_message_item_clickable_item_indicator=0xf78;
        public static final int ysf_message_item_round_bg=0xf79;
        public static final int ysf_message_left_bg_no_padding_selector=0xf7a;
        public static final int ysf_message_notification_bg=0xf7b;
        public static final int ysf_message_plus_photo_normal=0xf7c;
        public static final int ysf_message_plus_photo_pressed=0xf7d;
        public static final int ysf_message_plus_photo_selector=0xf7e;
        public static final int ysf_message_quick_entry_item_bg=0xf7f;
        public static final int ysf_message_right_bg_no_padding_selector=0xf80;
        public static final int ysf_message_robot_answer_evaluation_bg=0xf81;
        public static final int ysf_message_separator_left=0xf82;
        public static final int ysf_message_separator_right=0xf83;
        public static final int ysf_message_unread_news_icon_normal=0xf84;
        public static final int ysf_message_unread_news_icon_pressed=0xf85;
        public static final int ysf_message_unread_news_icon_selector=0xf86;
        public static final int ysf_message_view_bottom=0xf87;
        public static final int ysf_moon_page_selected=0xf88;
        /**
         * Last and highest value, 0xf89 (3977). A name that sorts after this one can take the next
         * value, 0xf8a, without disturbing anything above. Adding one anywhere earlier renumbers
         * every entry that follows it.
         */
        public static final int ysf_moon_page_unselected=0xf89;
    }
}
