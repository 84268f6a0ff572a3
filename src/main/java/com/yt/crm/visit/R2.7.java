package com.yt.crm.visit;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies the value into any class that reads it, so changing a number here has no effect on
 * that class until it is recompiled. Because they are constant expressions, the fields can also be
 * used as switch case labels and annotation arguments, which a non-final or computed field could
 * not.
 */
public final class R2 {
	
    /**
     * Names in this class are sorted in character-code order and numbered one by one from 1856 to
     * 2008 with no gaps, which makes 153 entries. Adding or removing a name while keeping both
     * rules means renumbering every entry after it.
     */
    public static final class color {
        /**
         * The values are plain ints that serve as identifiers, not colors. No arithmetic or
         * comparison on them means anything beyond telling two entries apart.
         */
        public static final int abc_background_cache_hint_selector_material_dark=1856;
        public static final int abc_background_cache_hint_selector_material_light=1857;
        public static final int abc_btn_colored_borderless_text_material=1858;
        public static final int abc_btn_colored_text_material=1859;
        public static final int abc_color_highlight_material=1860;
        public static final int abc_decor_view_status_guard=1861;
        public static final int abc_decor_view_status_guard_light=1862;
        public static final int abc_hint_foreground_material_dark=1863;
        public static final int abc_hint_foreground_material_light=1864;
        public static final int abc_input_method_navigation_guard=1865;
        public static final int abc_primary_text_disable_only_material_dark=1866;
        public static final int abc_primary_text_disable_only_material_light=1867;
        public static final int abc_primary_text_material_dark=1868;
        public static final int abc_primary_text_material_light=1869;
        public static final int abc_search_url_text=1870;
        public static final int abc_search_url_text_normal=1871;
        public static final int abc_search_url_text_pressed=1872;
        public static final int abc_search_url_text_selected=1873;
        public static final int abc_secondary_text_material_dark=1874;
        public static final int abc_secondary_text_material_light=1875;
        public static final int abc_tint_btn_checkable=1876;
        public static final int abc_tint_default=1877;
        public static final int abc_tint_edittext=1878;
        public static final int abc_tint_seek_thumb=1879;
        public static final int abc_tint_spinner=1880;
        public static final int abc_tint_switch_thumb=1881;
        public static final int abc_tint_switch_track=1882;
        /**
         * Sorting is by whole name, not by prefix group, so accent_ entries follow the last abc_
         * entry directly and take the next numbers, 1883 and 1884.
         */
        public static final int accent_material_dark=1883;
        public static final int accent_material_light=1884;
        public static final int action_bar_bg=1885;
        public static final int activity_bg=1886;
        public static final int alivc_blue=1887;
        public static final int alivc_color_rate_item=1888;
        public static final int alivc_dialog_error_bg=1889;
        public static final int alivc_dialog_gesture_bg=1890;
        public static final int alivc_gesture_text_color=1891;
        public static final int alivc_green=1892;
        public static final int alivc_info_text_duration=1893;
        public static final int alivc_orange=1894;
        public static final int alivc_red=1895;
        public static final int alivc_speed_text_color_blue=1896;
        public static final int alivc_speed_text_color_green=1897;
        public static final int alivc_speed_text_color_orange=1898;
        public static final int alivc_speed_text_color_red=1899;
        public static final int alivc_white=1900;
        public static final int androidx_core_ripple_material_light=1901;
        public static final int androidx_core_secondary_text_default_material_light=1902;
        public static final int apple_7ecc1e=1903;
        public static final int attend_holiday=1904;
        public static final int background_floating_material_dark=1905;
        public static final int background_floating_material_light=1906;
        public static final int background_material_dark=1907;
        public static final int background_material_light=1908;
        /**
         * The names black and black_000000 are separate constants with separate values, 1909 and
         * 1910. Code that needs the same resource must use the same name, because the values never
         * coincide.
         */
        public static final int black=1909;
        public static final int black_000000=1910;
        public static final int black_030303=1911;
        /**
         * Digits and letters in a name's suffix say nothing about the field's value. blue_0076FF
         * holds 1912, which is just its position in the sequence.
         */
        public static final int blue_0076FF=1912;
        public static final int blue_1e8ae8=1913;
        public static final int blue_4693f0=1914;
        public static final int blue_4997f1=1915;
        public static final int blue_4a96f1=1916;
        public static final int blue_5ca3f5=1917;
        public static final int bright_foreground_disabled_material_dark=1918;
        public static final int bright_foreground_disabled_material_light=1919;
        public static final int bright_foreground_inverse_material_dark=1920;
        public static final int bright_foreground_inverse_material_light=1921;
        public static final int bright_foreground_material_dark=1922;
        public static final int bright_foreground_material_light=1923;
        public static final int button_material_dark=1924;
        public static final int button_material_light=1925;
        public static final int cardview_dark_background=1926;
        public static final int cardview_light_background=1927;
        public static final int cardview_shadow_end_color=1928;
        public static final int cardview_shadow_start_color=1929;
        public static final int checkbox_themeable_attribute_color=1930;
        public static final int colorAccent=1931;
        public static final int colorHighLight=1932;
        public static final int colorPrimary=1933;
        public static final int colorPrimaryDark=1934;
        public static final int color_224A96F1=1935;
        public static final int color_2a2a2a=1936;
        public static final int color_36c870=1937;
        /**
         * color_444 and color_444444 are two distinct entries, 1938 and 1939. The shorter name
         * sorts first because it is a prefix of the longer one.
         */
        public static final int color_444=1938;
        public static final int color_444444=1939;
        public static final int color_666666=1940;
        public static final int color_7ed321=1941;
        public static final int color_999999=1942;
        /**
         * Uppercase sorts before lowercase in character-code order. That is why color_EAFFF3
         * (1943) and color_F7FDFF (1944) come before color_a8a8a8 (1945), even though a
         * case-insensitive sort would place them differently.
         */
        public static final int color_EAFFF3=1943;
        public static final int color_F7FDFF=1944;
        public static final int color_a8a8a8=1945;
        public static final int color_blue=1946;
        public static final int color_blue_4a=1947;
        public static final int color_c4c4c4=1948;
        public static final int color_c6c6c6=1949;
        public static final int color_camera_black=1950;
        public static final int color_dialog_camera_line=1951;
        public static final int color_dialog_camera_text=1952;
        public static final int color_dialog_camera_text_gray=1953;
        public static final int color_f0fbff=1954;
        public static final int color_f5f5f5=1955;
        public static final int color_fa3246=1956;
        public static final int color_ff3636=1957;
        public static final int color_fff5f5=1958;
        public static final int color_font_black=1959;
        public static final int color_ganshi_ded8d7=1960;
        public static final int color_gray_97=1961;
        public static final int color_gray_a8=1962;
        public static final int color_gray_c4=1963;
        public static final int color_gray_f1f1f1=1964;
        public static final int color_light_gray=1965;
        public static final int color_red_ed3a4a=1966;
        public static final int color_red_fb5d68=1967;
        public static final int color_stitch_line=1968;
        public static final int color_stitch_list=1969;
        public static final int color_title_text=1970;
        public static final int common_blue=1971;
        public static final int common_gray=1972;
        public static final int common_red=1973;
        public static final int copyright_text_color=1974;
        public static final int crm_main=1975;
        public static final int def_place_holder_bg=1976;
        public static final int default_action_bar_bg=1977;
        public static final int default_shadow_color=1978;
        public static final int default_shadowback_color=1979;
        public static final int design_bottom_navigation_shadow_color=1980;
        public static final int design_box_stroke_color=1981;
        public static final int design_dark_default_color_background=1982;
        public static final int design_dark_default_color_error=1983;
        public static final int design_dark_default_color_on_background=1984;
        public static final int design_dark_default_color_on_error=1985;
        public static final int design_dark_default_color_on_primary=1986;
        public static final int design_dark_default_color_on_secondary=1987;
        public static final int design_dark_default_color_on_surface=1988;
        public static final int design_dark_default_color_primary=1989;
        public static final int design_dark_default_color_primary_dark=1990;
        public static final int design_dark_default_color_primary_variant=1991;
        public static final int design_dark_default_color_secondary=1992;
        public static final int design_dark_default_color_secondary_variant=1993;
        public static final int design_dark_default_color_surface=1994;
        public static final int design_default_color_background=1995;
        public static final int design_default_color_error=1996;
        public static final int design_default_color_on_background=1997;
        public static final int design_default_color_on_error=1998;
        public static final int design_default_color_on_primary=1999;
        public static final int design_default_color_on_secondary=2000;
        public static final int design_default_color_on_surface=2001;
        public static final int design_default_color_primary=2002;
        public static final int design_default_color_primary_dark=2003;
        public static final int design_default_color_primary_variant=2004;
        public static final int design_default_color_secondary=2005;
        public static final int design_default_color_secondary_variant=2006;
        public static final int design_default_color_surface=2007;
        /**
         * This is the highest value in color. The next value used in this file, 2814 at the start
         * of dimen, is not 2009, so the two ranges do not touch.
         */
        public static final int design_error=2008;
    }
    /**
     * This class follows the same rules as color: character-code order, consecutive values with no
     * gaps, from 2814 to 3066, which makes 253 entries. No value here equals a value in color, so
     * an int from one class cannot be mistaken for the other by value alone.
     */
    public static final class dimen {
        /**
         * As in color, each value is an identifier, not a measurement. mtrl_calendar_year_height
         * holds 2814, which is neither a height nor a count of pixels.
         */
        public static final int mtrl_calendar_year_height=2814;
        public static final int mtrl_calendar_year_horizontal_padding=2815;
        public static final int mtrl_calendar_year_vertical_padding=2816;
        public static final int mtrl_calendar_year_width=2817;
        public static final int mtrl_card_checked_icon_margin=2818;
        public static final int mtrl_card_checked_icon_size=2819;
        public static final int mtrl_card_corner_radius=2820;
        public static final int mtrl_card_dragged_z=2821;
        public static final int mtrl_card_elevation=2822;
        public static final int mtrl_card_spacing=2823;
        public static final int mtrl_chip_pressed_translation_z=2824;
        public static final int mtrl_chip_text_size=2825;
        public static final int mtrl_edittext_rectangle_top_offset=2826;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation=2827;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2828;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2829;
        public static final int mtrl_extended_fab_bottom_padding=2830;
        public static final int mtrl_extended_fab_corner_radius=2831;
        public static final int mtrl_extended_fab_disabled_elevation=2832;
        public static final int mtrl_extended_fab_disabled_translation_z=2833;
        public static final int mtrl_extended_fab_elevation=2834;
        public static final int mtrl_extended_fab_end_padding=2835;
        public static final int mtrl_extended_fab_end_padding_icon=2836;
        public static final int mtrl_extended_fab_icon_size=2837;
        public static final int mtrl_extended_fab_icon_text_spacing=2838;
        public static final int mtrl_extended_fab_min_height=2839;
        public static final int mtrl_extended_fab_min_width=2840;
        public static final int mtrl_extended_fab_start_padding=2841;
        public static final int mtrl_extended_fab_start_padding_icon=2842;
        public static final int mtrl_extended_fab_top_padding=2843;
        public static final int mtrl_extended_fab_translation_z_base=2844;
        public static final int mtrl_extended_fab_translation_z_hovered_focused=2845;
        public static final int mtrl_extended_fab_translation_z_pressed=2846;
        public static final int mtrl_fab_elevation=2847;
        public static final int mtrl_fab_min_touch_target=2848;
        public static final int mtrl_fab_translation_z_hovered_focused=2849;
        public static final int mtrl_fab_translation_z_pressed=2850;
        public static final int mtrl_high_ripple_default_alpha=2851;
        public static final int mtrl_high_ripple_focused_alpha=2852;
        public static final int mtrl_high_ripple_hovered_alpha=2853;
        public static final int mtrl_high_ripple_pressed_alpha=2854;
        public static final int mtrl_large_touch_target=2855;
        public static final int mtrl_low_ripple_default_alpha=2856;
        public static final int mtrl_low_ripple_focused_alpha=2857;
        public static final int mtrl_low_ripple_hovered_alpha=2858;
        public static final int mtrl_low_ripple_pressed_alpha=2859;
        public static final int mtrl_min_touch_target_size=2860;
        public static final int mtrl_navigation_elevation=2861;
        public static final int mtrl_navigation_item_horizontal_padding=2862;
        public static final int mtrl_navigation_item_icon_padding=2863;
        public static final int mtrl_navigation_item_icon_size=2864;
        public static final int mtrl_navigation_item_shape_horizontal_margin=2865;
        public static final int mtrl_navigation_item_shape_vertical_margin=2866;
        public static final int mtrl_progress_circular_inset=2867;
        public static final int mtrl_progress_circular_inset_extra_small=2868;
        public static final int mtrl_progress_circular_inset_medium=2869;
        public static final int mtrl_progress_circular_inset_small=2870;
        public static final int mtrl_progress_circular_radius=2871;
        public static final int mtrl_progress_circular_size=2872;
        public static final int mtrl_progress_circular_size_extra_small=2873;
        public static final int mtrl_progress_circular_size_medium=2874;
        public static final int mtrl_progress_circular_size_small=2875;
        public static final int mtrl_progress_circular_track_thickness_extra_small=2876;
        public static final int mtrl_progress_circular_track_thickness_medium=2877;
        public static final int mtrl_progress_circular_track_thickness_small=2878;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius=2879;
        public static final int mtrl_progress_track_thickness=2880;
        public static final int mtrl_shape_corner_size_large_component=2881;
        public static final int mtrl_shape_corner_size_medium_component=2882;
        public static final int mtrl_shape_corner_size_small_component=2883;
        public static final int mtrl_slider_halo_radius=2884;
        public static final int mtrl_slider_label_padding=2885;
        public static final int mtrl_slider_label_radius=2886;
        public static final int mtrl_slider_label_square_side=2887;
        public static final int mtrl_slider_thumb_elevation=2888;
        public static final int mtrl_slider_thumb_radius=2889;
        public static final int mtrl_slider_track_height=2890;
        public static final int mtrl_slider_track_side_padding=2891;
        public static final int mtrl_slider_track_top=2892;
        public static final int mtrl_slider_widget_height=2893;
        public static final int mtrl_snackbar_action_text_color_alpha=2894;
        public static final int mtrl_snackbar_background_corner_radius=2895;
        public static final int mtrl_snackbar_background_overlay_color_alpha=2896;
        public static final int mtrl_snackbar_margin=2897;
        public static final int mtrl_snackbar_message_margin_horizontal=2898;
        public static final int mtrl_snackbar_padding_horizontal=2899;
        public static final int mtrl_switch_thumb_elevation=2900;
        public static final int mtrl_textinput_box_bottom_offset=2901;
        public static final int mtrl_textinput_box_corner_radius_medium=2902;
        public static final int mtrl_textinput_box_corner_radius_small=2903;
        public static final int mtrl_textinput_box_label_cutout_padding=2904;
        public static final int mtrl_textinput_box_padding_end=2905;
        public static final int mtrl_textinput_box_stroke_width_default=2906;
        public static final int mtrl_textinput_box_stroke_width_focused=2907;
        public static final int mtrl_textinput_counter_margin_start=2908;
        public static final int mtrl_textinput_end_icon_margin_start=2909;
        public static final int mtrl_textinput_outline_box_expanded_padding=2910;
        public static final int mtrl_textinput_start_icon_margin_end=2911;
        public static final int mtrl_toolbar_default_height=2912;
        public static final int mtrl_tooltip_arrowSize=2913;
        public static final int mtrl_tooltip_cornerSize=2914;
        public static final int mtrl_tooltip_minHeight=2915;
        public static final int mtrl_tooltip_minWidth=2916;
        public static final int mtrl_tooltip_padding=2917;
        public static final int mtrl_transition_shared_axis_slide_distance=2918;
        public static final int notification_action_icon_size=2919;
        public static final int notification_action_text_size=2920;
        public static final int notification_big_circle_margin=2921;
        public static final int notification_content_margin_start=2922;
        public static final int notification_large_icon_height=2923;
        public static final int notification_large_icon_width=2924;
        public static final int notification_main_column_padding_top=2925;
        public static final int notification_media_narrow_margin=2926;
        public static final int notification_right_icon_size=2927;
        public static final int notification_right_side_padding_top=2928;
        public static final int notification_small_icon_background_padding=2929;
        public static final int notification_small_icon_size_as_large=2930;
        public static final int notification_subtext_size=2931;
        public static final int notification_top_pad=2932;
        public static final int notification_top_pad_large_text=2933;
        public static final int pickerview_textsize=2934;
        public static final int pickerview_topbar_btn_textsize=2935;
        public static final int pickerview_topbar_height=2936;
        public static final int pickerview_topbar_padding=2937;
        public static final int pickerview_topbar_title_textsize=2938;
        /**
         * The digit in px_1 is part of the name only. The field holds 2939, so passing it where a
         * size is expected would give a wrong result, not one pixel.
         */
        public static final int px_1=2939;
        /**
         * px_half_1 follows px_1 because the underscore comes after the digit 1 is complete and
         * the names share the px_ prefix. Its value, 2940, is one more than px_1's.
         */
        public static final int px_half_1=2940;
        public static final int shadow_height=2941;
        /**
         * The sp_ entries run from sp_11 = 2942 to sp_24 = 2953. Sizes 22 and 23 have no entries,
         * yet the values stay consecutive, because numbering follows the entries that exist, not
         * the sizes in the names.
         */
        public static final int sp_11=2942;
        public static final int sp_12=2943;
        public static final int sp_13=2944;
        public static final int sp_14=2945;
        public static final int sp_15=2946;
        public static final int sp_16=2947;
        public static final int sp_17=2948;
        public static final int sp_18=2949;
        public static final int sp_19=2950;
        public static final int sp_20=2951;
        public static final int sp_21=2952;
        public static final int sp_24=2953;
        public static final int subtitle_corner_radius=2954;
        public static final int subtitle_outline_width=2955;
        public static final int subtitle_shadow_offset=2956;
        public static final int subtitle_shadow_radius=2957;
        public static final int test_mtrl_calendar_day_cornerSize=2958;
        public static final int text_external_size=2959;
        public static final int text_large_size=2960;
        public static final int text_media_size=2961;
        public static final int text_micro_size=2962;
        public static final int text_size_body=2963;
        public static final int text_small_size=2964;
        public static final int text_smaller_size=2965;
        public static final int textandiconmargin=2966;
        public static final int tool_bar_height=2967;
        public static final int toolbar_height=2968;
        public static final int tooltip_corner_radius=2969;
        public static final int tooltip_horizontal_padding=2970;
        public static final int tooltip_margin=2971;
        public static final int tooltip_precise_anchor_extra_offset=2972;
        public static final int tooltip_precise_anchor_threshold=2973;
        public static final int tooltip_vertical_padding=2974;
        public static final int tooltip_y_offset_non_touch=2975;
        public static final int tooltip_y_offset_touch=2976;
        public static final int ucrop_default_crop_frame_stoke_width=2977;
        public static final int ucrop_default_crop_grid_stoke_width=2978;
        public static final int ucrop_default_crop_logo_size=2979;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=2980;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=2981;
        public static final int ucrop_default_crop_rect_min_size=2982;
        public static final int ucrop_height_crop_aspect_ratio_text=2983;
        public static final int ucrop_height_divider_shadow=2984;
        public static final int ucrop_height_horizontal_wheel_progress_line=2985;
        public static final int ucrop_height_wrapper_controls=2986;
        public static final int ucrop_height_wrapper_states=2987;
        public static final int ucrop_margin_horizontal_wheel_progress_line=2988;
        public static final int ucrop_margin_top_controls_text=2989;
        public static final int ucrop_margin_top_widget_text=2990;
        /**
         * This name sits next to ucrop_margin_top_widget_text (2990) as a separate entry with its
         * own value, 2991. The two are not interchangeable.
         */
        public static final int ucrop_margit_top_widget_text=2991;
        public static final int ucrop_padding_crop_frame=2992;
        public static final int ucrop_progress_size=2993;
        public static final int ucrop_size_dot_scale_text_view=2994;
        public static final int ucrop_size_wrapper_rotate_button=2995;
        public static final int ucrop_text_size_controls_text=2996;
        public static final int ucrop_text_size_widget_text=2997;
        public static final int ucrop_width_horizontal_wheel_progress_line=2998;
        public static final int ucrop_width_middle_wheel_progress_line=2999;
        public static final int ysf_action_bar_height=3000;
        public static final int ysf_album_item_height=3001;
        public static final int ysf_avatar_size=3002;
        public static final int ysf_bottom_component_margin_horizontal=3003;
        public static final int ysf_bottom_component_margin_vertical=3004;
        public static final int ysf_bubble_content_max_width=3005;
        public static final int ysf_bubble_content_rich_image_max_width=3006;
        public static final int ysf_bubble_head_margin_horizontal=3007;
        public static final int ysf_bubble_layout_margin_side=3008;
        public static final int ysf_bubble_margin_top=3009;
        public static final int ysf_bubble_max_width=3010;
        public static final int ysf_bubble_name_layout_margin_bottom=3011;
        public static final int ysf_bubble_time_layout_margin_bottom=3012;
        public static final int ysf_bubble_time_layout_margin_top=3013;
        public static final int ysf_bubble_unread_tip_layout_margin_top=3014;
        public static final int ysf_button_height=3015;
        public static final int ysf_button_max_width=3016;
        public static final int ysf_button_small_height=3017;
        public static final int ysf_dialog_radius=3018;
        public static final int ysf_dialog_width=3019;
        public static final int ysf_divider_height=3020;
        public static final int ysf_grid_expected_size=3021;
        public static final int ysf_input_panel_image_margin_bottom=3022;
        public static final int ysf_input_panel_image_margin_top=3023;
        public static final int ysf_input_send_button_corner=3024;
        public static final int ysf_input_send_button_padding_hor=3025;
        public static final int ysf_input_send_button_padding_ver=3026;
        public static final int ysf_media_grid_size=3027;
        public static final int ysf_media_grid_spacing=3028;
        public static final int ysf_message_action_list_height=3029;
        public static final int ysf_message_action_list_height_modify=3030;
        public static final int ysf_message_faq_list_height=3031;
        public static final int ysf_message_input_height=3032;
        public static final int ysf_message_thumb_corner=3033;
        /**
         * Because sorting is by characters, not by number, ysf_text_size_10 through
         * ysf_text_size_24 come first and ysf_text_size_9 comes last, at 3050. Code that walks
         * these by value therefore does not go in size order.
         */
        public static final int ysf_text_size_10=3034;
        public static final int ysf_text_size_11=3035;
        public static final int ysf_text_size_12=3036;
        public static final int ysf_text_size_13=3037;
        public static final int ysf_text_size_14=3038;
        public static final int ysf_text_size_15=3039;
        public static final int ysf_text_size_16=3040;
        /**
         * ysf_text_size_16 and ysf_text_size_16sp are different entries, 3040 and 3041. The suffix
         * makes a different name, so it gets a different value.
         */
        public static final int ysf_text_size_16sp=3041;
        public static final int ysf_text_size_17=3042;
        public static final int ysf_text_size_18=3043;
        public static final int ysf_text_size_19=3044;
        public static final int ysf_text_size_20=3045;
        public static final int ysf_text_size_21=3046;
        public static final int ysf_text_size_22=3047;
        public static final int ysf_text_size_23=3048;
        public static final int ysf_text_size_24=3049;
        public static final int ysf_text_size_9=3050;
        public static final int ysf_title_bar_height=3051;
        public static final int ysf_title_bar_icon_size=3052;
        public static final int ysf_title_bar_text_size=3053;
        /**
         * yt_16_dp holds 3054, not 16. The same holds for every yt_ entry: the number in the name
         * never appears in the value.
         */
        public static final int yt_16_dp=3054;
        public static final int yt_17_dp=3055;
        public static final int yt_19_sp=3056;
        /**
         * yt_1_dp sorts after yt_19_sp and yt_16_dp because the underscore has a higher character
         * code than any digit. So "yt_1_" comes after "yt_19", and the value 3057 lands between
         * yt_19_sp (3056) and yt_20_dp (3058).
         */
        public static final int yt_1_dp=3057;
        public static final int yt_20_dp=3058;
        public static final int yt_21_sp=3059;
        public static final int yt_24_dp=3060;
        public static final int yt_30_dp=3061;
        public static final int yt_40_dp=3062;
        /**
         * yt_4_dp and yt_8_dp follow yt_40_dp and yt_60_dp for the same character-code reason,
         * taking 3063 and 3066.
         */
        public static final int yt_4_dp=3063;
        public static final int yt_50_dp=3064;
        public static final int yt_60_dp=3065;
        /**
         * This is the highest value in dimen. Any entry added after it in sort order would take
         * 3067.
         */
        public static final int yt_8_dp=3066;
    }
}
