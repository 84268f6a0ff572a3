package com.syvatro.baseui;

/**
 * Nested resource id and drawable constant holders, which map resource
 * names to integer values.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant that javac copies into any class that reads it. A changed value only takes effect
     * in those classes once they are recompiled as well. Because they are constants, these fields
     * can also be used as switch case labels and annotation element values, which a non-final
     * field could not.
     */
    public static final class id {
        
        /**
         * Values rise by exactly one per field in name order, from 0x16c3 here to 0x1785 on the
         * last entry. That is 0x1785 - 0x16c3 = 194 steps, so there are 195 ids, each a different
         * value. Adding a name in the middle shifts every later value up by one. Keep the run
         * contiguous and rebuild every class that reads a shifted constant.
         */
        public static final int ysf_ptr_header = 0x16c3;
        
        public static final int ysf_ptr_header_pull_icon = 0x16c4;
        
        public static final int ysf_ptr_header_refreshing_icon = 0x16c5;
        
        public static final int ysf_ptr_header_state_hint = 0x16c6;
        
        public static final int ysf_ptr_layout_bot_list = 0x16c7;
        
        public static final int ysf_quick_entry_icon = 0x16c8;
        
        public static final int ysf_quick_entry_iv = 0x16c9;
        
        public static final int ysf_quick_entry_text = 0x16ca;
        
        public static final int ysf_quick_entry_tv = 0x16cb;
        
        public static final int ysf_quick_reply_list_view = 0x16cc;
        
        public static final int ysf_recording_cancel_indicator = 0x16cd;
        
        public static final int ysf_recording_count_down_label = 0x16ce;
        
        public static final int ysf_recording_view_mic = 0x16cf;
        
        public static final int ysf_rl_evaluator_bubble_btn_parent = 0x16d0;
        
        public static final int ysf_rl_item_work_sheet_input = 0x16d1;
        
        public static final int ysf_robot_evaluate_layout = 0x16d2;
        
        public static final int ysf_robot_evaluate_useful = 0x16d3;
        
        public static final int ysf_robot_evaluate_useful_text = 0x16d4;
        
        public static final int ysf_robot_evaluate_useless = 0x16d5;
        
        public static final int ysf_robot_evaluate_useless_text = 0x16d6;
        
        public static final int ysf_robot_evaluation_content = 0x16d7;
        
        public static final int ysf_robot_evaluation_submit = 0x16d8;
        
        public static final int ysf_robot_evaluation_tag_layout = 0x16d9;
        
        public static final int ysf_robot_evaluation_tag_ll = 0x16da;
        
        public static final int ysf_robot_tag_text = 0x16db;
        
        public static final int ysf_selected_album = 0x16dc;
        
        public static final int ysf_session_list_entrance = 0x16dd;
        
        public static final int ysf_size = 0x16de;
        
        public static final int ysf_sl_evaluator_dialog_parent = 0x16df;
        
        public static final int ysf_sl_work_sheet_list_parent = 0x16e0;
        
        public static final int ysf_tag_text = 0x16e1;
        
        public static final int ysf_title_bar = 0x16e2;
        
        public static final int ysf_title_bar_actions_layout = 0x16e3;
        
        public static final int ysf_title_bar_back_area = 0x16e4;
        
        public static final int ysf_title_bar_back_view = 0x16e5;
        
        public static final int ysf_title_bar_title = 0x16e6;
        
        public static final int ysf_toolbar = 0x16e7;
        
        public static final int ysf_top_toolbar = 0x16e8;
        
        public static final int ysf_translate_cancel_button = 0x16e9;
        
        public static final int ysf_translated_text = 0x16ea;
        
        public static final int ysf_tv_action_list_label = 0x16eb;
        
        public static final int ysf_tv_activity_label = 0x16ec;
        
        public static final int ysf_tv_announcement_text = 0x16ed;
        
        public static final int ysf_tv_bot_list_title = 0x16ee;
        
        public static final int ysf_tv_bot_product_detail_info = 0x16ef;
        
        public static final int ysf_tv_bot_product_detail_money = 0x16f0;
        
        public static final int ysf_tv_bot_product_detail_sku = 0x16f1;
        
        public static final int ysf_tv_bot_product_detail_status = 0x16f2;
        
        public static final int ysf_tv_bot_product_detail_title = 0x16f3;
        
        public static final int ysf_tv_bot_product_list_empty = 0x16f4;
        
        public static final int ysf_tv_detail = 0x16f5;
        
        public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x16f6;
        
        public static final int ysf_tv_dialog_bot_product_detail_done = 0x16f7;
        
        public static final int ysf_tv_dialog_message = 0x16f8;
        
        public static final int ysf_tv_dialog_product_list_empty = 0x16f9;
        
        public static final int ysf_tv_dialog_product_list_tab1 = 0x16fa;
        
        public static final int ysf_tv_dialog_product_list_tab2 = 0x16fb;
        
        public static final int ysf_tv_dialog_product_list_tab3 = 0x16fc;
        
        public static final int ysf_tv_dialog_product_list_tab4 = 0x16fd;
        
        public static final int ysf_tv_dialog_product_list_title = 0x16fe;
        
        public static final int ysf_tv_dialog_title = 0x16ff;
        
        public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x1700;
        
        public static final int ysf_tv_evaluator_bubble_select_score = 0x1701;
        
        public static final int ysf_tv_evaluator_bubble_solve = 0x1702;
        
        public static final int ysf_tv_evaluator_bubble_unsolve = 0x1703;
        
        public static final int ysf_tv_evaluator_remark_word_count = 0x1704;
        
        public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x1705;
        
        public static final int ysf_tv_evaluator_select_score = 0x1706;
        
        public static final int ysf_tv_evaluator_solve = 0x1707;
        
        public static final int ysf_tv_evaluator_unsolve = 0x1708;
        
        public static final int ysf_tv_faq_list_item = 0x1709;
        
        public static final int ysf_tv_file_pick_back = 0x170a;
        
        public static final int ysf_tv_goods_count = 0x170b;
        
        public static final int ysf_tv_goods_name = 0x170c;
        
        public static final int ysf_tv_goods_price = 0x170d;
        
        public static final int ysf_tv_goods_sku = 0x170e;
        
        public static final int ysf_tv_goods_state = 0x170f;
        
        public static final int ysf_tv_holder_bubble_list_empty = 0x1710;
        
        public static final int ysf_tv_holder_bubble_list_more = 0x1711;
        
        public static final int ysf_tv_holder_bubble_list_title = 0x1712;
        
        public static final int ysf_tv_holder_bubble_node_desc = 0x1713;
        
        public static final int ysf_tv_holder_bubble_node_more = 0x1714;
        
        public static final int ysf_tv_holder_bubble_node_title = 0x1715;
        
        public static final int ysf_tv_holder_drawer_list = 0x1716;
        
        public static final int ysf_tv_holder_product_item_reselect = 0x1717;
        
        public static final int ysf_tv_holder_video_shadow = 0x1718;
        
        public static final int ysf_tv_item_bot_product_shop_name = 0x1719;
        
        public static final int ysf_tv_item_bot_product_sub_title = 0x171a;
        
        public static final int ysf_tv_item_node_desc = 0x171b;
        
        public static final int ysf_tv_item_node_icon = 0x171c;
        
        public static final int ysf_tv_item_node_line = 0x171d;
        
        public static final int ysf_tv_item_node_title = 0x171e;
        
        public static final int ysf_tv_item_recommend_attr1 = 0x171f;
        
        public static final int ysf_tv_item_recommend_attr2 = 0x1720;
        
        public static final int ysf_tv_item_recommend_title = 0x1721;
        
        public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x1722;
        
        public static final int ysf_tv_item_work_sheet_label = 0x1723;
        
        public static final int ysf_tv_leave_msg_field_close = 0x1724;
        
        public static final int ysf_tv_leave_msg_field_title = 0x1725;
        
        public static final int ysf_tv_leave_msg_hint = 0x1726;
        
        public static final int ysf_tv_leave_msg_info_label = 0x1727;
        
        public static final int ysf_tv_leave_msg_info_value = 0x1728;
        
        public static final int ysf_tv_leave_msg_local_label = 0x1729;
        
        public static final int ysf_tv_logistic_label = 0x172a;
        
        public static final int ysf_tv_logistic_title = 0x172b;
        
        public static final int ysf_tv_logistic_transport_message = 0x172c;
        
        public static final int ysf_tv_logistic_transport_time = 0x172d;
        
        public static final int ysf_tv_mix_reply_label = 0x172e;
        
        public static final int ysf_tv_msg_event_base_title = 0x172f;
        
        public static final int ysf_tv_msg_item_withdrawal_text = 0x1730;
        
        public static final int ysf_tv_msl_default_loading = 0x1731;
        
        public static final int ysf_tv_msl_error_info = 0x1732;
        
        public static final int ysf_tv_msl_network_error = 0x1733;
        
        public static final int ysf_tv_name = 0x1734;
        
        public static final int ysf_tv_network_error_pic = 0x1735;
        
        public static final int ysf_tv_order_detail_address = 0x1736;
        
        public static final int ysf_tv_order_detail_label = 0x1737;
        
        public static final int ysf_tv_order_detail_order = 0x1738;
        
        public static final int ysf_tv_order_detail_person = 0x1739;
        
        public static final int ysf_tv_order_detail_status = 0x173a;
        
        public static final int ysf_tv_order_shop_name = 0x173b;
        
        public static final int ysf_tv_order_state = 0x173c;
        
        public static final int ysf_tv_order_status_label = 0x173d;
        
        public static final int ysf_tv_popup_video_save = 0x173e;
        
        public static final int ysf_tv_popup_video_voice = 0x173f;
        
        public static final int ysf_tv_product_activity = 0x1740;
        
        public static final int ysf_tv_product_count = 0x1741;
        
        public static final int ysf_tv_product_number = 0x1742;
        
        public static final int ysf_tv_product_pay_money = 0x1743;
        
        public static final int ysf_tv_product_tags_text = 0x1744;
        
        public static final int ysf_tv_product_time = 0x1745;
        
        public static final int ysf_tv_radio_btn_title = 0x1746;
        
        public static final int ysf_tv_refund_label = 0x1747;
        
        public static final int ysf_tv_refund_state = 0x1748;
        
        public static final int ysf_tv_title_bar_right_btn = 0x1749;
        
        public static final int ysf_tv_video_progress_second = 0x174a;
        
        public static final int ysf_tv_watch_video_save = 0x174b;
        
        public static final int ysf_tv_watch_video_save_cancel = 0x174c;
        
        public static final int ysf_tv_work_sheet_annex = 0x174d;
        
        public static final int ysf_tv_work_sheet_annex_empty = 0x174e;
        
        public static final int ysf_tv_work_sheet_annex_label = 0x174f;
        
        public static final int ysf_tv_work_sheet_creator = 0x1750;
        
        public static final int ysf_tv_work_sheet_detail_custom_field = 0x1751;
        
        public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x1752;
        
        public static final int ysf_tv_work_sheet_detail_id = 0x1753;
        
        public static final int ysf_tv_work_sheet_detail_id_tag = 0x1754;
        
        public static final int ysf_tv_work_sheet_detail_record_operator = 0x1755;
        
        public static final int ysf_tv_work_sheet_detail_record_people = 0x1756;
        
        public static final int ysf_tv_work_sheet_detail_record_time = 0x1757;
        
        public static final int ysf_tv_work_sheet_detail_type = 0x1758;
        
        public static final int ysf_tv_work_sheet_detail_type_tag = 0x1759;
        
        public static final int ysf_tv_work_sheet_field_close = 0x175a;
        
        public static final int ysf_tv_work_sheet_field_title = 0x175b;
        
        public static final int ysf_tv_work_sheet_item_multiline_count = 0x175c;
        
        public static final int ysf_tv_work_sheet_list_empty = 0x175d;
        
        public static final int ysf_tv_work_sheet_list_total = 0x175e;
        
        public static final int ysf_tv_work_sheet_state = 0x175f;
        
        public static final int ysf_tv_work_sheet_submit_success_label = 0x1760;
        
        public static final int ysf_tv_work_sheet_time = 0x1761;
        
        public static final int ysf_tv_work_sheet_tip = 0x1762;
        
        public static final int ysf_tv_work_sheet_title = 0x1763;
        
        public static final int ysf_v_order_list_goods_divider = 0x1764;
        
        public static final int ysf_vh_leave_msg_local_parent = 0x1765;
        
        public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x1766;
        
        public static final int ysf_video_duration = 0x1767;
        
        public static final int ysf_video_play_button = 0x1768;
        
        public static final int ysf_view_evaluator_shadow = 0x1769;
        
        public static final int ysf_view_product_order_line = 0x176a;
        
        public static final int ysf_vp_dialog_product_list = 0x176b;
        
        public static final int ysf_vp_watch_img = 0x176c;
        
        /**
         * Names are compared character by character with case kept. The '_' after "pic" (0x5f)
         * sorts before the 't' of "picture" (0x74), so this entry takes 0x176d, just ahead of
         * ysf_watch_picture_view_pager at 0x176e.
         */
        public static final int ysf_watch_pic_and_video_imageView = 0x176d;
        
        public static final int ysf_watch_picture_view_pager = 0x176e;
        
        public static final int ysf_watch_video_download_parent = 0x176f;
        
        public static final int ysf_work_sheet_close = 0x1770;
        
        public static final int ysf_work_sheet_done = 0x1771;
        
        /**
         * The order runs over whole names and not by prefix group. The yt_ entries therefore
         * follow straight on from the last ysf_ value, 0x1771 to 0x1772, with no gap kept between
         * groups.
         */
        public static final int yt_search_button = 0x1772;
        
        public static final int yt_search_input_et = 0x1773;
        
        public static final int yt_search_input_left_icon = 0x1774;
        
        public static final int yt_search_input_ll = 0x1775;
        
        public static final int yt_search_input_right_icon = 0x1776;
        
        public static final int yuan = 0x1777;
        
        public static final int zero_corner_chip = 0x1778;
        
        public static final int zxing_back_button = 0x1779;
        
        public static final int zxing_barcode_scanner = 0x177a;
        
        public static final int zxing_barcode_surface = 0x177b;
        
        public static final int zxing_camera_closed = 0x177c;
        
        public static final int zxing_camera_error = 0x177d;
        
        public static final int zxing_decode = 0x177e;
        
        public static final int zxing_decode_failed = 0x177f;
        
        public static final int zxing_decode_succeeded = 0x1780;
        
        public static final int zxing_possible_result_points = 0x1781;
        
        public static final int zxing_preview_failed = 0x1782;
        
        public static final int zxing_prewiew_size_ready = 0x1783;
        
        public static final int zxing_status_view = 0x1784;
        
        /**
         * 0x1785 is the highest id. The whole id range 0x16c3..0x1785 lies above the drawable
         * range 0x0bbe..0x0c71, so no id equals any drawable value in this class. Code that tells
         * the two kinds apart by value alone depends on the ranges staying apart.
         */
        public static final int zxing_viewfinder_view = 0x1785;
    }

    /**
     * The id rules hold here too: one constant per name, set from a literal, rising by one in name
     * order and copied into every class that reads it.
     */
    public static final class drawable {
        
        /**
         * The drawable block starts at 0x0bbe and ends at 0x0c71 on the last entry. That is 0x0c71
         * - 0x0bbe = 179 steps, so there are 180 drawables, each a different value. Inserting a
         * name anywhere but the end moves all later values, just as in the id block.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0bbe;
        
        public static final int abc_action_bar_item_background_material = 0x0bbf;
        
        public static final int abc_btn_borderless_material = 0x0bc0;
        
        public static final int abc_btn_check_material = 0x0bc1;
        
        public static final int abc_btn_check_material_anim = 0x0bc2;
        
        public static final int abc_btn_check_to_on_mtrl_000 = 0x0bc3;
        
        public static final int abc_btn_check_to_on_mtrl_015 = 0x0bc4;
        
        public static final int abc_btn_colored_material = 0x0bc5;
        
        public static final int abc_btn_default_mtrl_shape = 0x0bc6;
        
        public static final int abc_btn_radio_material = 0x0bc7;
        
        public static final int abc_btn_radio_material_anim = 0x0bc8;
        
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x0bc9;
        
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x0bca;
        
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x0bcb;
        
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x0bcc;
        
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0bcd;
        
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0bce;
        
        public static final int abc_cab_background_internal_bg = 0x0bcf;
        
        public static final int abc_cab_background_top_material = 0x0bd0;
        
        public static final int abc_cab_background_top_mtrl_alpha = 0x0bd1;
        
        public static final int abc_control_background_material = 0x0bd2;
        
        public static final int abc_dialog_material_background = 0x0bd3;
        
        public static final int abc_dialog_material_background_dark = 0x0bd4;
        
        public static final int abc_dialog_material_background_light = 0x0bd5;
        
        public static final int abc_edit_text_material = 0x0bd6;
        
        public static final int abc_ic_ab_back_material = 0x0bd7;
        
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x0bd8;
        
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x0bd9;
        
        public static final int abc_ic_clear_material = 0x0bda;
        
        public static final int abc_ic_clear_mtrl_alpha = 0x0bdb;
        
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x0bdc;
        
        public static final int abc_ic_go_search_api_material = 0x0bdd;
        
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x0bde;
        
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x0bdf;
        
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0be0;
        
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x0be1;
        
        public static final int abc_ic_menu_overflow_material = 0x0be2;
        
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0be3;
        
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0be4;
        
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0be5;
        
        public static final int abc_ic_search_api_material = 0x0be6;
        
        public static final int abc_ic_search_api_mtrl_alpha = 0x0be7;
        
        public static final int abc_ic_star_black_16dp = 0x0be8;
        
        public static final int abc_ic_star_black_36dp = 0x0be9;
        
        public static final int abc_ic_star_black_48dp = 0x0bea;
        
        public static final int abc_ic_star_half_black_16dp = 0x0beb;
        
        public static final int abc_ic_star_half_black_36dp = 0x0bec;
        
        public static final int abc_ic_star_half_black_48dp = 0x0bed;
        
        public static final int abc_ic_voice_search_api_material = 0x0bee;
        
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x0bef;
        
        public static final int abc_item_background_holo_dark = 0x0bf0;
        
        public static final int abc_item_background_holo_light = 0x0bf1;
        
        public static final int abc_list_divider_material = 0x0bf2;
        
        public static final int abc_list_divider_mtrl_alpha = 0x0bf3;
        
        public static final int abc_list_focused_holo = 0x0bf4;
        
        public static final int abc_list_longpressed_holo = 0x0bf5;
        
        public static final int abc_list_pressed_holo_dark = 0x0bf6;
        
        public static final int abc_list_pressed_holo_light = 0x0bf7;
        
        public static final int abc_list_selector_background_transition_holo_dark = 0x0bf8;
        
        public static final int abc_list_selector_background_transition_holo_light = 0x0bf9;
        
        public static final int abc_list_selector_disabled_holo_dark = 0x0bfa;
        
        public static final int abc_list_selector_disabled_holo_light = 0x0bfb;
        
        public static final int abc_list_selector_holo_dark = 0x0bfc;
        
        public static final int abc_list_selector_holo_light = 0x0bfd;
        
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x0bfe;
        
        public static final int abc_popup_background_mtrl_mult = 0x0bff;
        
        public static final int abc_ratingbar_full_material = 0x0c00;
        
        public static final int abc_ratingbar_indicator_material = 0x0c01;
        
        public static final int abc_ratingbar_material = 0x0c02;
        
        public static final int abc_ratingbar_small_material = 0x0c03;
        
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x0c04;
        
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x0c05;
        
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x0c06;
        
        public static final int abc_scrubber_primary_mtrl_alpha = 0x0c07;
        
        public static final int abc_scrubber_track_mtrl_alpha = 0x0c08;
        
        public static final int abc_seekbar_thumb_material = 0x0c09;
        
        public static final int abc_seekbar_tick_mark_material = 0x0c0a;
        
        public static final int abc_seekbar_track_material = 0x0c0b;
        
        public static final int abc_spinner_mtrl_am_alpha = 0x0c0c;
        
        public static final int abc_spinner_textfield_background_material = 0x0c0d;
        
        public static final int abc_star_black_48dp = 0x0c0e;
        
        public static final int abc_star_half_black_48dp = 0x0c0f;
        
        public static final int abc_switch_thumb_material = 0x0c10;
        
        public static final int abc_switch_track_mtrl_alpha = 0x0c11;
        
        public static final int abc_tab_indicator_material = 0x0c12;
        
        public static final int abc_tab_indicator_mtrl_alpha = 0x0c13;
        
        public static final int abc_text_cursor_material = 0x0c14;
        
        public static final int abc_text_select_handle_left_mtrl = 0x0c15;
        
        public static final int abc_text_select_handle_left_mtrl_alpha = 0x0c16;
        
        public static final int abc_text_select_handle_left_mtrl_dark = 0x0c17;
        
        public static final int abc_text_select_handle_left_mtrl_light = 0x0c18;
        
        public static final int abc_text_select_handle_middle_mtrl = 0x0c19;
        
        public static final int abc_text_select_handle_middle_mtrl_alpha = 0x0c1a;
        
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x0c1b;
        
        public static final int abc_text_select_handle_middle_mtrl_light = 0x0c1c;
        
        public static final int abc_text_select_handle_right_mtrl = 0x0c1d;
        
        public static final int abc_text_select_handle_right_mtrl_alpha = 0x0c1e;
        
        public static final int abc_text_select_handle_right_mtrl_dark = 0x0c1f;
        
        public static final int abc_text_select_handle_right_mtrl_light = 0x0c20;
        
        public static final int abc_textfield_activated_mtrl_alpha = 0x0c21;
        
        public static final int abc_textfield_default_mtrl_alpha = 0x0c22;
        
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x0c23;
        
        public static final int abc_textfield_search_default_mtrl_alpha = 0x0c24;
        
        public static final int abc_textfield_search_material = 0x0c25;
        
        public static final int abc_vector_test = 0x0c26;
        
        public static final int address_select = 0x0c27;
        
        public static final int alivc_brightness = 0x0c28;
        
        public static final int alivc_dialog_error_bg = 0x0c29;
        
        public static final int alivc_dialog_gesture_bg = 0x0c2a;
        
        public static final int alivc_guide_center = 0x0c2b;
        
        public static final int alivc_guide_left = 0x0c2c;
        
        public static final int alivc_guide_right = 0x0c2d;
        
        public static final int alivc_info_seekbar_bg_blue = 0x0c2e;
        
        public static final int alivc_info_seekbar_bg_green = 0x0c2f;
        
        public static final int alivc_info_seekbar_bg_orange = 0x0c30;
        
        public static final int alivc_info_seekbar_bg_red = 0x0c31;
        
        public static final int alivc_info_seekbar_thumb_blue = 0x0c32;
        
        public static final int alivc_info_seekbar_thumb_green = 0x0c33;
        
        public static final int alivc_info_seekbar_thumb_orange = 0x0c34;
        
        public static final int alivc_info_seekbar_thumb_red = 0x0c35;
        
        public static final int alivc_infobar_bg = 0x0c36;
        
        public static final int alivc_loading_10 = 0x0c37;
        
        public static final int alivc_menu_ic = 0x0c38;
        
        public static final int alivc_playstate_pause = 0x0c39;
        
        public static final int alivc_playstate_play = 0x0c3a;
        
        public static final int alivc_rate_btn_focused_blue = 0x0c3b;
        
        public static final int alivc_rate_btn_focused_green = 0x0c3c;
        
        public static final int alivc_rate_btn_focused_orange = 0x0c3d;
        
        public static final int alivc_rate_btn_focused_red = 0x0c3e;
        
        public static final int alivc_rate_btn_nomal = 0x0c3f;
        
        public static final int alivc_refresh_blue = 0x0c40;
        
        public static final int alivc_refresh_green = 0x0c41;
        
        public static final int alivc_refresh_orange = 0x0c42;
        
        public static final int alivc_refresh_red = 0x0c43;
        
        public static final int alivc_rr_bg_blue = 0x0c44;
        
        public static final int alivc_rr_bg_green = 0x0c45;
        
        public static final int alivc_rr_bg_orange = 0x0c46;
        
        public static final int alivc_rr_bg_red = 0x0c47;
        
        public static final int alivc_rr_bg_white = 0x0c48;
        
        public static final int alivc_screen_lock = 0x0c49;
        
        public static final int alivc_screen_mode_large = 0x0c4a;
        
        public static final int alivc_screen_mode_small = 0x0c4b;
        
        public static final int alivc_screen_unlock = 0x0c4c;
        
        public static final int alivc_seek_forward = 0x0c4d;
        
        public static final int alivc_seek_rewind = 0x0c4e;
        
        public static final int alivc_speed_dot_blue = 0x0c4f;
        
        public static final int alivc_speed_dot_green = 0x0c50;
        
        public static final int alivc_speed_dot_orange = 0x0c51;
        
        public static final int alivc_speed_dot_red = 0x0c52;
        
        public static final int alivc_titlebar_back_nomal = 0x0c53;
        
        public static final int alivc_titlebar_back_pressed = 0x0c54;
        
        public static final int alivc_titlebar_back_selector = 0x0c55;
        
        public static final int alivc_titlebar_bg = 0x0c56;
        
        public static final int alivc_volume_img = 0x0c57;
        
        public static final int alivc_volume_mute = 0x0c58;
        
        public static final int alivc_volume_unmute = 0x0c59;
        
        /**
         * Names sort character by character, so anim10 through anim16 fall between anim1 and anim2
         * and take 0x0c5b to 0x0c61. anim2 only comes after them, at 0x0c62. The number at the end
         * of a name is not its place in the run.
         */
        public static final int anim1 = 0x0c5a;
        
        public static final int anim10 = 0x0c5b;
        
        public static final int anim11 = 0x0c5c;
        
        public static final int anim12 = 0x0c5d;
        
        public static final int anim13 = 0x0c5e;
        
        public static final int anim14 = 0x0c5f;
        
        public static final int anim15 = 0x0c60;
        
        public static final int anim16 = 0x0c61;
        
        public static final int anim2 = 0x0c62;
        
        public static final int anim3 = 0x0c63;
        
        public static final int anim4 = 0x0c64;
        
        public static final int anim5 = 0x0c65;
        
        public static final int anim6 = 0x0c66;
        
        public static final int anim7 = 0x0c67;
        
        public static final int anim8 = 0x0c68;
        
        public static final int anim9 = 0x0c69;
        
        public static final int attend_empty_icon = 0x0c6a;
        
        public static final int avatar_default = 0x0c6b;
        
        public static final int avd_hide_password = 0x0c6c;
        
        public static final int avd_show_password = 0x0c6d;
        
        public static final int back = 0x0c6e;
        
        public static final int background_black_circle_bead_selector = 0x0c6f;
        
        public static final int background_gray_circle_bead_selector = 0x0c70;
        
        public static final int bg_camera_setting_left = 0x0c71;
    }
}
