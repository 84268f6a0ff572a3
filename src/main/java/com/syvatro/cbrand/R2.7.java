package com.syvatro.cbrand;

/**
 * Holds only int constants grouped by nested class, with no state and no methods. Every field is
 * static final with a literal initializer, so javac copies the value into each class that reads
 * it. A changed number here reaches a caller only after that caller is recompiled too. This same
 * property lets these fields serve as annotation attribute values and as switch case labels, where
 * a non-constant field would not compile.
 */
public final class R2 {
  /**
   * Values here run from 2659 to 2778 with no gaps, one per field, in the order of the field
   * names: 2778 - 2659 + 1 = 120 fields. Keep that rule when editing. A new name that sorts into
   * the middle needs every later value moved up by one, and a removed name leaves a hole unless
   * the rest move down.
   */
  public static final class drawable {
    /**
     * First value of the drawable range. abc_action_bar_item_background_material below is 2660, so
     * each step adds exactly one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2659;

    public static final int abc_action_bar_item_background_material=2660;

    public static final int abc_btn_borderless_material=2661;

    public static final int abc_btn_check_material=2662;

    public static final int abc_btn_check_material_anim=2663;

    public static final int abc_btn_check_to_on_mtrl_000=2664;

    public static final int abc_btn_check_to_on_mtrl_015=2665;

    public static final int abc_btn_colored_material=2666;

    public static final int abc_btn_default_mtrl_shape=2667;

    public static final int abc_btn_radio_material=2668;

    public static final int abc_btn_radio_material_anim=2669;

    public static final int abc_btn_radio_to_on_mtrl_000=2670;

    public static final int abc_btn_radio_to_on_mtrl_015=2671;

    public static final int abc_btn_rating_star_off_mtrl_alpha=2672;

    public static final int abc_btn_rating_star_on_mtrl_alpha=2673;

    public static final int abc_btn_switch_to_on_mtrl_00001=2674;

    public static final int abc_btn_switch_to_on_mtrl_00012=2675;

    public static final int abc_cab_background_internal_bg=2676;

    public static final int abc_cab_background_top_material=2677;

    public static final int abc_cab_background_top_mtrl_alpha=2678;

    public static final int abc_control_background_material=2679;

    public static final int abc_dialog_material_background=2680;

    public static final int abc_dialog_material_background_dark=2681;

    public static final int abc_dialog_material_background_light=2682;

    public static final int abc_edit_text_material=2683;

    public static final int abc_ic_ab_back_material=2684;

    public static final int abc_ic_ab_back_mtrl_am_alpha=2685;

    public static final int abc_ic_arrow_drop_right_black_24dp=2686;

    public static final int abc_ic_clear_material=2687;

    public static final int abc_ic_clear_mtrl_alpha=2688;

    public static final int abc_ic_commit_search_api_mtrl_alpha=2689;

    public static final int abc_ic_go_search_api_material=2690;

    public static final int abc_ic_go_search_api_mtrl_alpha=2691;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=2692;

    public static final int abc_ic_menu_cut_mtrl_alpha=2693;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=2694;

    public static final int abc_ic_menu_overflow_material=2695;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=2696;

    public static final int abc_ic_menu_selectall_mtrl_alpha=2697;

    public static final int abc_ic_menu_share_mtrl_alpha=2698;

    public static final int abc_ic_search_api_material=2699;

    public static final int abc_ic_search_api_mtrl_alpha=2700;

    public static final int abc_ic_star_black_16dp=2701;

    public static final int abc_ic_star_black_36dp=2702;

    public static final int abc_ic_star_black_48dp=2703;

    public static final int abc_ic_star_half_black_16dp=2704;

    public static final int abc_ic_star_half_black_36dp=2705;

    public static final int abc_ic_star_half_black_48dp=2706;

    public static final int abc_ic_voice_search_api_material=2707;

    public static final int abc_ic_voice_search_api_mtrl_alpha=2708;

    public static final int abc_item_background_holo_dark=2709;

    public static final int abc_item_background_holo_light=2710;

    public static final int abc_list_divider_material=2711;

    public static final int abc_list_divider_mtrl_alpha=2712;

    public static final int abc_list_focused_holo=2713;

    public static final int abc_list_longpressed_holo=2714;

    public static final int abc_list_pressed_holo_dark=2715;

    public static final int abc_list_pressed_holo_light=2716;

    public static final int abc_list_selector_background_transition_holo_dark=2717;

    public static final int abc_list_selector_background_transition_holo_light=2718;

    public static final int abc_list_selector_disabled_holo_dark=2719;

    public static final int abc_list_selector_disabled_holo_light=2720;

    public static final int abc_list_selector_holo_dark=2721;

    public static final int abc_list_selector_holo_light=2722;

    public static final int abc_menu_hardkey_panel_mtrl_mult=2723;

    public static final int abc_popup_background_mtrl_mult=2724;

    public static final int abc_ratingbar_full_material=2725;

    public static final int abc_ratingbar_indicator_material=2726;

    public static final int abc_ratingbar_material=2727;

    public static final int abc_ratingbar_small_material=2728;

    public static final int abc_scrubber_control_off_mtrl_alpha=2729;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=2730;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=2731;

    public static final int abc_scrubber_primary_mtrl_alpha=2732;

    public static final int abc_scrubber_track_mtrl_alpha=2733;

    public static final int abc_seekbar_thumb_material=2734;

    public static final int abc_seekbar_tick_mark_material=2735;

    public static final int abc_seekbar_track_material=2736;

    public static final int abc_spinner_mtrl_am_alpha=2737;

    public static final int abc_spinner_textfield_background_material=2738;

    public static final int abc_switch_thumb_material=2739;

    public static final int abc_switch_track_mtrl_alpha=2740;

    public static final int abc_tab_indicator_material=2741;

    public static final int abc_tab_indicator_mtrl_alpha=2742;

    public static final int abc_text_cursor_material=2743;

    public static final int abc_text_select_handle_left_mtrl_alpha=2744;

    public static final int abc_text_select_handle_left_mtrl_dark=2745;

    public static final int abc_text_select_handle_left_mtrl_light=2746;

    public static final int abc_text_select_handle_middle_mtrl_alpha=2747;

    public static final int abc_text_select_handle_middle_mtrl_dark=2748;

    public static final int abc_text_select_handle_middle_mtrl_light=2749;

    public static final int abc_text_select_handle_right_mtrl_alpha=2750;

    public static final int abc_text_select_handle_right_mtrl_dark=2751;

    public static final int abc_text_select_handle_right_mtrl_light=2752;

    public static final int abc_textfield_activated_mtrl_alpha=2753;

    public static final int abc_textfield_default_mtrl_alpha=2754;

    public static final int abc_textfield_search_activated_mtrl_alpha=2755;

    public static final int abc_textfield_search_default_mtrl_alpha=2756;

    public static final int abc_textfield_search_material=2757;

    public static final int abc_vector_test=2758;

    public static final int address_select=2759;

    public static final int alivc_brightness=2760;

    public static final int alivc_dialog_error_bg=2761;

    public static final int alivc_dialog_gesture_bg=2762;

    public static final int alivc_guide_center=2763;

    public static final int alivc_guide_left=2764;

    public static final int alivc_guide_right=2765;

    public static final int alivc_info_seekbar_bg_blue=2766;

    public static final int alivc_info_seekbar_bg_green=2767;

    public static final int alivc_info_seekbar_bg_orange=2768;

    public static final int alivc_info_seekbar_bg_red=2769;

    public static final int alivc_info_seekbar_thumb_blue=2770;

    public static final int alivc_info_seekbar_thumb_green=2771;

    public static final int alivc_info_seekbar_thumb_orange=2772;

    public static final int alivc_info_seekbar_thumb_red=2773;

    public static final int alivc_infobar_bg=2774;

    public static final int alivc_loading_10=2775;

    public static final int alivc_menu_ic=2776;

    public static final int alivc_playstate_pause=2777;

    /**
     * Last drawable value, 2778. The id range starts at 4991, so the 2212 numbers from 2779 to
     * 4990 belong to neither class in this file. A new drawable placed just past 2778 therefore
     * does not collide with any id here.
     */
    public static final int alivc_playstate_play=2778;

  }

  /**
   * Ids run from 4991 to 5241, also consecutive and in name order: 5241 - 4991 + 1 = 251 fields.
   * No value is shared with drawable, so an int taken from either class points back to one field
   * across this file. Two equal values used as case labels in one switch would fail to compile.
   */
  public static final class id {
    public static final int ysf_message_form_expand=4991;

    public static final int ysf_message_form_item_error=4992;

    public static final int ysf_message_form_item_image_delete=4993;

    public static final int ysf_message_form_item_image_layout=4994;

    public static final int ysf_message_form_item_image_name=4995;

    public static final int ysf_message_form_item_image_select=4996;

    public static final int ysf_message_form_item_image_size=4997;

    public static final int ysf_message_form_item_input_edit=4998;

    public static final int ysf_message_form_item_label=4999;

    public static final int ysf_message_form_item_required=5000;

    public static final int ysf_message_form_item_text_value=5001;

    public static final int ysf_message_form_request_container=5002;

    public static final int ysf_message_form_title=5003;

    public static final int ysf_message_form_window_close=5004;

    public static final int ysf_message_form_window_item_container=5005;

    public static final int ysf_message_form_window_placeholder=5006;

    public static final int ysf_message_form_window_submit=5007;

    public static final int ysf_message_form_window_title=5008;

    public static final int ysf_message_item_alert=5009;

    public static final int ysf_message_item_body=5010;

    public static final int ysf_message_item_content=5011;

    public static final int ysf_message_item_nickname=5012;

    public static final int ysf_message_item_notification_label=5013;

    public static final int ysf_message_item_portrait_left=5014;

    public static final int ysf_message_item_portrait_right=5015;

    public static final int ysf_message_item_progress=5016;

    public static final int ysf_message_item_separator_text=5017;

    public static final int ysf_message_item_time=5018;

    public static final int ysf_message_item_trash_icon=5019;

    public static final int ysf_message_item_trash_tips=5020;

    public static final int ysf_message_mix_container=5021;

    public static final int ysf_message_quick_entry_container=5022;

    public static final int ysf_msl_leave_msg_parent=5023;

    public static final int ysf_msl_work_sheet_parent=5024;

    public static final int ysf_order_list_header_divider=5025;

    public static final int ysf_order_list_order_header_content=5026;

    public static final int ysf_order_status_action_container=5027;

    public static final int ysf_original=5028;

    public static final int ysf_originalLayout=5029;

    public static final int ysf_pager=5030;

    public static final int ysf_pb_msl_default_loading=5031;

    public static final int ysf_pb_video_progress_bar=5032;

    public static final int ysf_pl_work_sheet_list=5033;

    public static final int ysf_play_audio_mode_tip_close=5034;

    public static final int ysf_plv_bot_product_list_body=5035;

    public static final int ysf_product_content=5036;

    public static final int ysf_product_description=5037;

    public static final int ysf_product_image=5038;

    public static final int ysf_product_note=5039;

    public static final int ysf_product_order_status=5040;

    public static final int ysf_product_price=5041;

    public static final int ysf_product_sku=5042;

    public static final int ysf_product_tags=5043;

    public static final int ysf_product_title=5044;

    public static final int ysf_progress_btn=5045;

    public static final int ysf_progress_dialog_message=5046;

    public static final int ysf_progress_dialog_progress=5047;

    public static final int ysf_ptl_bot_product_list_parent=5048;

    public static final int ysf_ptl_work_sheet_list_parent=5049;

    public static final int ysf_ptr_footer=5050;

    public static final int ysf_ptr_footer_loading_icon=5051;

    public static final int ysf_ptr_footer_pull_icon=5052;

    public static final int ysf_ptr_footer_state_hint=5053;

    public static final int ysf_ptr_header=5054;

    public static final int ysf_ptr_header_pull_icon=5055;

    public static final int ysf_ptr_header_refreshing_icon=5056;

    public static final int ysf_ptr_header_state_hint=5057;

    public static final int ysf_ptr_layout_bot_list=5058;

    public static final int ysf_quick_entry_icon=5059;

    public static final int ysf_quick_entry_text=5060;

    public static final int ysf_quick_reply_list_view=5061;

    public static final int ysf_recording_cancel_indicator=5062;

    public static final int ysf_recording_count_down_label=5063;

    public static final int ysf_recording_view_mic=5064;

    public static final int ysf_rl_evaluator_bubble_btn_parent=5065;

    public static final int ysf_rl_item_work_sheet_input=5066;

    public static final int ysf_robot_evaluate_layout=5067;

    public static final int ysf_robot_evaluate_useful=5068;

    public static final int ysf_robot_evaluate_useful_text=5069;

    public static final int ysf_robot_evaluate_useless=5070;

    public static final int ysf_robot_evaluate_useless_text=5071;

    public static final int ysf_robot_evaluation_content=5072;

    public static final int ysf_selected_album=5073;

    public static final int ysf_session_list_entrance=5074;

    public static final int ysf_size=5075;

    public static final int ysf_sl_evaluator_dialog_parent=5076;

    public static final int ysf_sl_work_sheet_list_parent=5077;

    public static final int ysf_tag_text=5078;

    public static final int ysf_title_bar=5079;

    public static final int ysf_title_bar_actions_layout=5080;

    public static final int ysf_title_bar_back_area=5081;

    public static final int ysf_title_bar_back_view=5082;

    public static final int ysf_title_bar_title=5083;

    public static final int ysf_toolbar=5084;

    public static final int ysf_top_toolbar=5085;

    public static final int ysf_translate_cancel_button=5086;

    public static final int ysf_translated_text=5087;

    public static final int ysf_tv_action_list_label=5088;

    public static final int ysf_tv_activity_label=5089;

    public static final int ysf_tv_bot_list_title=5090;

    public static final int ysf_tv_bot_product_detail_info=5091;

    public static final int ysf_tv_bot_product_detail_money=5092;

    public static final int ysf_tv_bot_product_detail_sku=5093;

    public static final int ysf_tv_bot_product_detail_status=5094;

    public static final int ysf_tv_bot_product_detail_title=5095;

    public static final int ysf_tv_bot_product_list_empty=5096;

    public static final int ysf_tv_detail=5097;

    public static final int ysf_tv_dialog_bot_product_detail_cancel=5098;

    public static final int ysf_tv_dialog_bot_product_detail_done=5099;

    public static final int ysf_tv_dialog_message=5100;

    public static final int ysf_tv_dialog_product_list_empty=5101;

    public static final int ysf_tv_dialog_product_list_tab1=5102;

    public static final int ysf_tv_dialog_product_list_tab2=5103;

    public static final int ysf_tv_dialog_product_list_tab3=5104;

    public static final int ysf_tv_dialog_product_list_tab4=5105;

    public static final int ysf_tv_dialog_product_list_title=5106;

    public static final int ysf_tv_dialog_title=5107;

    public static final int ysf_tv_evaluator_bubble_remark_word_count=5108;

    public static final int ysf_tv_evaluator_bubble_select_score=5109;

    public static final int ysf_tv_evaluator_bubble_solve=5110;

    public static final int ysf_tv_evaluator_bubble_unsolve=5111;

    public static final int ysf_tv_evaluator_remark_word_count=5112;

    public static final int ysf_tv_evaluator_remark_word_count_bubble=5113;

    public static final int ysf_tv_evaluator_select_score=5114;

    public static final int ysf_tv_evaluator_solve=5115;

    public static final int ysf_tv_evaluator_unsolve=5116;

    public static final int ysf_tv_faq_list_item=5117;

    public static final int ysf_tv_file_pick_back=5118;

    public static final int ysf_tv_goods_count=5119;

    public static final int ysf_tv_goods_name=5120;

    public static final int ysf_tv_goods_price=5121;

    public static final int ysf_tv_goods_sku=5122;

    public static final int ysf_tv_goods_state=5123;

    public static final int ysf_tv_holder_bubble_list_empty=5124;

    public static final int ysf_tv_holder_bubble_list_more=5125;

    public static final int ysf_tv_holder_bubble_list_title=5126;

    public static final int ysf_tv_holder_bubble_node_desc=5127;

    public static final int ysf_tv_holder_bubble_node_more=5128;

    public static final int ysf_tv_holder_bubble_node_title=5129;

    public static final int ysf_tv_holder_drawer_list=5130;

    public static final int ysf_tv_holder_product_item_reselect=5131;

    public static final int ysf_tv_holder_video_shadow=5132;

    public static final int ysf_tv_item_bot_product_shop_name=5133;

    public static final int ysf_tv_item_bot_product_sub_title=5134;

    public static final int ysf_tv_item_node_desc=5135;

    public static final int ysf_tv_item_node_icon=5136;

    public static final int ysf_tv_item_node_line=5137;

    public static final int ysf_tv_item_node_title=5138;

    public static final int ysf_tv_item_recommend_attr1=5139;

    public static final int ysf_tv_item_recommend_attr2=5140;

    public static final int ysf_tv_item_recommend_title=5141;

    public static final int ysf_tv_item_vh_leave_msg_msg_name=5142;

    public static final int ysf_tv_item_vh_leave_msg_msg_value=5143;

    public static final int ysf_tv_item_work_sheet_label=5144;

    public static final int ysf_tv_leave_msg_field_close=5145;

    public static final int ysf_tv_leave_msg_field_title=5146;

    public static final int ysf_tv_leave_msg_hint=5147;

    public static final int ysf_tv_leave_msg_info_label=5148;

    public static final int ysf_tv_leave_msg_info_value=5149;

    public static final int ysf_tv_leave_msg_local_label=5150;

    public static final int ysf_tv_logistic_label=5151;

    public static final int ysf_tv_logistic_title=5152;

    public static final int ysf_tv_logistic_transport_message=5153;

    public static final int ysf_tv_logistic_transport_time=5154;

    public static final int ysf_tv_mix_reply_label=5155;

    public static final int ysf_tv_msg_event_base_title=5156;

    public static final int ysf_tv_msg_item_withdrawal_text=5157;

    public static final int ysf_tv_msl_default_loading=5158;

    public static final int ysf_tv_msl_error_info=5159;

    public static final int ysf_tv_msl_network_error=5160;

    public static final int ysf_tv_name=5161;

    public static final int ysf_tv_network_error_pic=5162;

    public static final int ysf_tv_order_detail_address=5163;

    public static final int ysf_tv_order_detail_label=5164;

    public static final int ysf_tv_order_detail_order=5165;

    public static final int ysf_tv_order_detail_person=5166;

    public static final int ysf_tv_order_detail_status=5167;

    public static final int ysf_tv_order_shop_name=5168;

    public static final int ysf_tv_order_state=5169;

    public static final int ysf_tv_order_status_label=5170;

    public static final int ysf_tv_popup_video_save=5171;

    public static final int ysf_tv_popup_video_voice=5172;

    public static final int ysf_tv_product_activity=5173;

    public static final int ysf_tv_product_count=5174;

    public static final int ysf_tv_product_number=5175;

    public static final int ysf_tv_product_pay_money=5176;

    public static final int ysf_tv_product_tags_text=5177;

    public static final int ysf_tv_product_time=5178;

    public static final int ysf_tv_radio_btn_title=5179;

    public static final int ysf_tv_refund_label=5180;

    public static final int ysf_tv_refund_state=5181;

    public static final int ysf_tv_title_bar_right_btn=5182;

    public static final int ysf_tv_video_progress_second=5183;

    public static final int ysf_tv_watch_video_save=5184;

    public static final int ysf_tv_watch_video_save_cancel=5185;

    public static final int ysf_tv_work_sheet_annex=5186;

    public static final int ysf_tv_work_sheet_annex_empty=5187;

    public static final int ysf_tv_work_sheet_annex_label=5188;

    public static final int ysf_tv_work_sheet_creator=5189;

    public static final int ysf_tv_work_sheet_detail_custom_field=5190;

    public static final int ysf_tv_work_sheet_detail_custom_field_tag=5191;

    public static final int ysf_tv_work_sheet_detail_id=5192;

    public static final int ysf_tv_work_sheet_detail_id_tag=5193;

    public static final int ysf_tv_work_sheet_detail_record_operator=5194;

    public static final int ysf_tv_work_sheet_detail_record_people=5195;

    public static final int ysf_tv_work_sheet_detail_record_time=5196;

    public static final int ysf_tv_work_sheet_detail_type=5197;

    public static final int ysf_tv_work_sheet_detail_type_tag=5198;

    public static final int ysf_tv_work_sheet_field_close=5199;

    public static final int ysf_tv_work_sheet_field_title=5200;

    public static final int ysf_tv_work_sheet_item_multiline_count=5201;

    public static final int ysf_tv_work_sheet_list_empty=5202;

    public static final int ysf_tv_work_sheet_list_total=5203;

    public static final int ysf_tv_work_sheet_state=5204;

    public static final int ysf_tv_work_sheet_submit_success_label=5205;

    public static final int ysf_tv_work_sheet_time=5206;

    public static final int ysf_tv_work_sheet_tip=5207;

    public static final int ysf_tv_work_sheet_title=5208;

    public static final int ysf_v_order_list_goods_divider=5209;

    public static final int ysf_vh_leave_msg_local_parent=5210;

    public static final int ysf_vh_work_sheet_submit_success_item_parent=5211;

    public static final int ysf_video_duration=5212;

    public static final int ysf_video_play_button=5213;

    public static final int ysf_view_evaluator_shadow=5214;

    public static final int ysf_view_product_order_line=5215;

    public static final int ysf_vp_dialog_product_list=5216;

    public static final int ysf_vp_watch_img=5217;

    public static final int ysf_watch_pic_and_video_imageView=5218;

    public static final int ysf_watch_picture_view_pager=5219;

    public static final int ysf_watch_video_download_parent=5220;

    public static final int ysf_work_sheet_close=5221;

    public static final int ysf_work_sheet_done=5222;

    /**
     * The yt_ names carry on the same count without a break (5222 to 5223), so the numbering does
     * not restart when the name prefix changes.
     */
    public static final int yt_search_button=5223;

    public static final int yt_search_input_et=5224;

    public static final int yt_search_input_left_icon=5225;

    public static final int yt_search_input_ll=5226;

    public static final int yt_search_input_right_icon=5227;

    public static final int zero_corner_chip=5228;

    /**
     * The zxing_ block likewise follows straight on from zero_corner_chip at 5228. Adding a field
     * anywhere before it shifts all thirteen of these values.
     */
    public static final int zxing_back_button=5229;

    public static final int zxing_barcode_scanner=5230;

    public static final int zxing_barcode_surface=5231;

    public static final int zxing_camera_closed=5232;

    public static final int zxing_camera_error=5233;

    public static final int zxing_decode=5234;

    public static final int zxing_decode_failed=5235;

    public static final int zxing_decode_succeeded=5236;

    public static final int zxing_possible_result_points=5237;

    public static final int zxing_preview_failed=5238;

    public static final int zxing_prewiew_size_ready=5239;

    public static final int zxing_status_view=5240;

    /**
     * Last id, 5241. Together with 2778 for drawable, it is the upper end a new field would follow
     * if appended rather than inserted in name order.
     */
    public static final int zxing_viewfinder_view=5241;

  }
}
