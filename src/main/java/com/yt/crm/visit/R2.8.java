package com.yt.crm.visit;

/**
 * Resource ids. The nested color class maps color names to their resource ids.
 */
public final class R2 {
	/**
	 * Every field here is a static final int set from a literal, so it is a compile-time constant.
	 * Java copies its value into each class that reads it, so after a value changes every such
	 * class must be recompiled or it keeps the old number. Being constants, the fields can also
	 * serve as switch case labels and annotation arguments.
	 */
	public final static class color {
		/**
		 * The values run from 2009 to 2419 in steps of one, with no gaps and no repeats, for 411
		 * entries. Code that indexes an array by these ids must subtract 2009 first:
		 * design_icon_tint is 2016, so its index is 7. Because no two fields share a value,
		 * mapping an id back to its name is unambiguous. A switch over these ids compiles only
		 * while that stays true, since a repeated value is a duplicate case label.
		 */
		public static final int design_fab_shadow_end_color = 2009;
		public static final int design_fab_shadow_mid_color = 2010;
		public static final int design_fab_shadow_start_color = 2011;
		public static final int design_fab_stroke_end_inner_color = 2012;
		public static final int design_fab_stroke_end_outer_color = 2013;
		public static final int design_fab_stroke_top_inner_color = 2014;
		public static final int design_fab_stroke_top_outer_color = 2015;
		public static final int design_icon_tint = 2016;
		public static final int design_snackbar_background_color = 2017;
		public static final int design_tint_password_toggle = 2018;
		public static final int dim_foreground_disabled_material_dark = 2019;
		public static final int dim_foreground_disabled_material_light = 2020;
		public static final int dim_foreground_material_dark = 2021;
		public static final int dim_foreground_material_light = 2022;
		public static final int dracula_album_dropdown_count_text = 2023;
		public static final int dracula_album_dropdown_thumbnail_placeholder = 2024;
		public static final int dracula_album_dropdown_title_text = 2025;
		public static final int dracula_album_empty_view = 2026;
		public static final int dracula_album_popup_bg = 2027;
		public static final int dracula_bottom_toolbar_apply = 2028;
		public static final int dracula_bottom_toolbar_apply_text = 2029;
		public static final int dracula_bottom_toolbar_apply_text_disable = 2030;
		public static final int dracula_bottom_toolbar_bg = 2031;
		public static final int dracula_bottom_toolbar_preview = 2032;
		public static final int dracula_bottom_toolbar_preview_text = 2033;
		public static final int dracula_bottom_toolbar_preview_text_disable = 2034;
		public static final int dracula_capture = 2035;
		public static final int dracula_item_checkCircle_backgroundColor = 2036;
		public static final int dracula_item_checkCircle_borderColor = 2037;
		public static final int dracula_item_placeholder = 2038;
		public static final int dracula_page_bg = 2039;
		public static final int dracula_preview_bottom_toolbar_apply = 2040;
		public static final int dracula_preview_bottom_toolbar_apply_text = 2041;
		public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2042;
		public static final int dracula_preview_bottom_toolbar_back_text = 2043;
		public static final int dracula_primary = 2044;
		public static final int dracula_primary_dark = 2045;
		public static final int edit_num_text_color_states = 2046;
		public static final int error_color_material = 2047;
		public static final int error_color_material_dark = 2048;
		public static final int error_color_material_light = 2049;
		public static final int foreground_material_dark = 2050;
		public static final int foreground_material_light = 2051;
		public static final int ganshi_ded8d7 = 2052;
		public static final int gray_200 = 2053;
		public static final int gray_272536 = 2054;
		public static final int gray_333333 = 2055;
		public static final int gray_666666 = 2056;
		public static final int gray_9b9b9b = 2057;
		/**
		 * The names are sorted by character code, so case matters. Uppercase B (0x42) sorts before
		 * lowercase a (0x61), which is why gray_B0B0B0 gets 2058 and gray_a62525 gets 2059. A
		 * case-insensitive order would swap these two.
		 */
		public static final int gray_B0B0B0 = 2058;
		public static final int gray_a62525 = 2059;
		public static final int gray_a8a8a8 = 2060;
		public static final int gray_cccccc = 2061;
		public static final int gray_content = 2062;
		public static final int gray_divider = 2063;
		public static final int gray_e7e7e7 = 2064;
		public static final int gray_e8e8e8 = 2065;
		public static final int gray_hint = 2066;
		public static final int gray_main = 2067;
		public static final int gray_placeholder = 2068;
		public static final int gray_pointer = 2069;
		public static final int gray_transparent_half = 2070;
		/**
		 * halfTransparent comes before half_transparent_dark because 'T' (0x54) sorts before '_'
		 * (0x5F). The ids follow that character order, not a word order.
		 */
		public static final int halfTransparent = 2071;
		public static final int half_transparent_dark = 2072;
		public static final int highlighted_text_material_dark = 2073;
		public static final int highlighted_text_material_light = 2074;
		public static final int hint_foreground_material_dark = 2075;
		public static final int hint_foreground_material_light = 2076;
		public static final int zalrerio_mall_bottom_toolbar_apply = 2077;
		public static final int zalrerio_mall_bottom_toolbar_apply_text = 2078;
		public static final int zalrerio_mall_bottom_toolbar_apply_text_disable = 2079;
		public static final int zalrerio_mall_item_checkCircle_backgroundColor = 2080;
		public static final int zalrerio_mall_item_checkCircle_borderColor = 2081;
		public static final int zalrerio_mall_preview_bottom_toolbar_apply = 2082;
		public static final int zalrerio_mall_preview_bottom_toolbar_apply_text = 2083;
		public static final int zalrerio_mall_preview_bottom_toolbar_apply_text_disable = 2084;
		public static final int zalrerio_mall_primary = 2085;
		public static final int zalrerio_mall_primary_dark = 2086;
		public static final int image_corner_color = 2087;
		public static final int image_crop_statusbar_cloor = 2088;
		public static final int image_crop_toolbar_color = 2089;
		public static final int image_crop_toolbar_widget_color = 2090;
		public static final int image_gallery_blue = 2091;
		public static final int image_gallery_dark_gray = 2092;
		public static final int image_laser_color = 2093;
		public static final int image_result_point_color = 2094;
		public static final int image_result_view = 2095;
		public static final int image_white_transparent_half = 2096;
		public static final int ju_edit_num_left_text_color_states = 2097;
		public static final int ju_edit_num_right_text_color_states = 2098;
		public static final int lenz_color_black = 2099;
		public static final int lenz_color_camera_model = 2100;
		public static final int lenz_color_red = 2101;
		public static final int lenz_color_title_dialog = 2102;
		public static final int lenz_color_transparent = 2103;
		public static final int lenz_color_white = 2104;
		public static final int lenz_transparent_half = 2105;
		public static final int light_green = 2106;
		public static final int line = 2107;
		public static final int material_blue_grey_800 = 2108;
		public static final int material_blue_grey_900 = 2109;
		public static final int material_blue_grey_950 = 2110;
		public static final int material_cursor_color = 2111;
		public static final int material_deep_teal_200 = 2112;
		public static final int material_deep_teal_500 = 2113;
		public static final int material_green = 2114;
		public static final int material_grey_100 = 2115;
		public static final int material_grey_300 = 2116;
		/**
		 * The digits in these names are compared as text, not as numbers. That is why
		 * material_grey_50 (2117) follows material_grey_300 (2116) and comes before
		 * material_grey_600 (2118).
		 */
		public static final int material_grey_50 = 2117;
		public static final int material_grey_600 = 2118;
		public static final int material_grey_800 = 2119;
		public static final int material_grey_850 = 2120;
		public static final int material_grey_900 = 2121;
		public static final int material_on_background_disabled = 2122;
		public static final int material_on_background_emphasis_high_type = 2123;
		public static final int material_on_background_emphasis_medium = 2124;
		public static final int material_on_primary_disabled = 2125;
		public static final int material_on_primary_emphasis_high_type = 2126;
		public static final int material_on_primary_emphasis_medium = 2127;
		public static final int material_on_surface_disabled = 2128;
		public static final int material_on_surface_emphasis_high_type = 2129;
		public static final int material_on_surface_emphasis_medium = 2130;
		public static final int material_on_surface_stroke = 2131;
		public static final int material_slider_active_tick_marks_color = 2132;
		public static final int material_slider_active_track_color = 2133;
		public static final int material_slider_halo_color = 2134;
		public static final int material_slider_inactive_tick_marks_color = 2135;
		public static final int material_slider_inactive_track_color = 2136;
		public static final int material_slider_thumb_color = 2137;
		public static final int material_timepicker_button_background = 2138;
		public static final int material_timepicker_button_stroke = 2139;
		public static final int material_timepicker_clock_text_color = 2140;
		public static final int material_timepicker_clockface = 2141;
		public static final int material_timepicker_modebutton_tint = 2142;
		public static final int mine_textcolor = 2143;
		public static final int mtrl_bottom_nav_colored_item_tint = 2144;
		public static final int mtrl_bottom_nav_colored_ripple_color = 2145;
		public static final int mtrl_bottom_nav_item_tint = 2146;
		public static final int mtrl_bottom_nav_ripple_color = 2147;
		public static final int mtrl_btn_bg_color_disabled = 2148;
		public static final int mtrl_btn_bg_color_selector = 2149;
		public static final int mtrl_btn_ripple_color = 2150;
		public static final int mtrl_btn_stroke_color_selector = 2151;
		public static final int mtrl_btn_text_btn_bg_color_selector = 2152;
		public static final int mtrl_btn_text_btn_ripple_color = 2153;
		public static final int mtrl_btn_text_color_disabled = 2154;
		public static final int mtrl_btn_text_color_selector = 2155;
		public static final int mtrl_btn_transparent_bg_color = 2156;
		public static final int mtrl_calendar_item_stroke_color = 2157;
		public static final int mtrl_calendar_selected_range = 2158;
		public static final int mtrl_card_view_foreground = 2159;
		public static final int mtrl_card_view_ripple = 2160;
		public static final int mtrl_chip_background_color = 2161;
		public static final int mtrl_chip_close_icon_tint = 2162;
		public static final int mtrl_chip_ripple_color = 2163;
		public static final int mtrl_chip_surface_color = 2164;
		public static final int mtrl_chip_text_color = 2165;
		public static final int mtrl_choice_chip_background_color = 2166;
		public static final int mtrl_choice_chip_ripple_color = 2167;
		public static final int mtrl_choice_chip_text_color = 2168;
		public static final int mtrl_error = 2169;
		public static final int mtrl_extended_fab_bg_color_selector = 2170;
		public static final int mtrl_extended_fab_ripple_color = 2171;
		public static final int mtrl_extended_fab_text_color_selector = 2172;
		public static final int mtrl_fab_bg_color_selector = 2173;
		public static final int mtrl_fab_icon_text_color_selector = 2174;
		public static final int mtrl_fab_ripple_color = 2175;
		public static final int mtrl_filled_background_color = 2176;
		public static final int mtrl_filled_icon_tint = 2177;
		public static final int mtrl_filled_stroke_color = 2178;
		public static final int mtrl_indicator_text_color = 2179;
		public static final int mtrl_navigation_item_background_color = 2180;
		public static final int mtrl_navigation_item_icon_tint = 2181;
		public static final int mtrl_navigation_item_text_color = 2182;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 2183;
		public static final int mtrl_on_surface_ripple_color = 2184;
		public static final int mtrl_outlined_icon_tint = 2185;
		public static final int mtrl_outlined_stroke_color = 2186;
		public static final int mtrl_popupmenu_overlay_color = 2187;
		public static final int mtrl_scrim_color = 2188;
		public static final int mtrl_tabs_colored_ripple_color = 2189;
		public static final int mtrl_tabs_icon_color_selector = 2190;
		public static final int mtrl_tabs_icon_color_selector_colored = 2191;
		public static final int mtrl_tabs_legacy_text_color_selector = 2192;
		public static final int mtrl_tabs_ripple_color = 2193;
		public static final int mtrl_text_btn_text_color_selector = 2194;
		public static final int mtrl_textinput_default_box_stroke_color = 2195;
		public static final int mtrl_textinput_disabled_color = 2196;
		public static final int mtrl_textinput_filled_box_default_background_color = 2197;
		public static final int mtrl_textinput_focused_box_stroke_color = 2198;
		public static final int mtrl_textinput_hovered_box_stroke_color = 2199;
		public static final int notification_action_color_filter = 2200;
		public static final int notification_icon_bg_color = 2201;
		public static final int notification_material_background_media_default_color = 2202;
		public static final int orange_ff6855 = 2203;
		public static final int pickerview_bg_topbar = 2204;
		public static final int pickerview_timebtn_nor = 2205;
		public static final int pickerview_timebtn_pre = 2206;
		public static final int place_holder_bg = 2207;
		public static final int preview_bottom_size = 2208;
		public static final int preview_bottom_toolbar_bg = 2209;
		public static final int primary_dark_material_dark = 2210;
		public static final int primary_dark_material_light = 2211;
		public static final int primary_material_dark = 2212;
		public static final int primary_material_light = 2213;
		public static final int primary_text_default_material_dark = 2214;
		public static final int primary_text_default_material_light = 2215;
		public static final int primary_text_disabled_material_dark = 2216;
		public static final int primary_text_disabled_material_light = 2217;
		public static final int progress_color = 2218;
		public static final int pure_black = 2219;
		public static final int pure_white = 2220;
		public static final int qiaomai_7c706e = 2221;
		public static final int qrcode_share_bg = 2222;
		public static final int radiobutton_themeable_attribute_color = 2223;
		public static final int red_e93a4a = 2224;
		public static final int red_ed3a4a = 2225;
		public static final int red_fb5d68 = 2226;
		public static final int red_hint = 2227;
		public static final int red_line = 2228;
		public static final int red_main = 2229;
		public static final int red_secondary = 2230;
		public static final int red_text = 2231;
		public static final int ripple_material_dark = 2232;
		public static final int ripple_material_light = 2233;
		public static final int secondary_text_default_material_dark = 2234;
		public static final int secondary_text_default_material_light = 2235;
		public static final int secondary_text_disabled_material_dark = 2236;
		public static final int secondary_text_disabled_material_light = 2237;
		public static final int selector_color_444444_a8a8a8 = 2238;
		public static final int selector_color_4a96f1_444444 = 2239;
		public static final int selector_color_4a96f1_666666 = 2240;
		public static final int selector_color_4a96f1_fa3246 = 2241;
		public static final int selector_color_a8a8a8_ff8f4b = 2242;
		public static final int selector_color_blue_black = 2243;
		public static final int selector_color_blue_gray = 2244;
		public static final int selector_color_ed3a4a_666666 = 2245;
		public static final int selector_color_ff8f4b_666 = 2246;
		public static final int selector_color_login = 2247;
		public static final int selector_color_white_gray = 2248;
		public static final int selector_red_white_text = 2249;
		public static final int selector_search_color_side_option = 2250;
		public static final int selector_text_color_tab = 2251;
		public static final int switch_text_selector = 2252;
		public static final int switch_thumb_disabled_material_dark = 2253;
		public static final int switch_thumb_disabled_material_light = 2254;
		public static final int switch_thumb_material_dark = 2255;
		public static final int switch_thumb_material_light = 2256;
		public static final int switch_thumb_normal_material_dark = 2257;
		public static final int switch_thumb_normal_material_light = 2258;
		public static final int tab_selected = 2259;
		public static final int tab_unselected = 2260;
		public static final int test_mtrl_calendar_day = 2261;
		public static final int test_mtrl_calendar_day_selected = 2262;
		public static final int text_030303 = 2263;
		public static final int text_333333 = 2264;
		public static final int text_444444 = 2265;
		public static final int text_4A96F1 = 2266;
		public static final int text_666666 = 2267;
		public static final int text_999999 = 2268;
		public static final int text_black = 2269;
		public static final int text_gray = 2270;
		public static final int text_hint = 2271;
		public static final int text_primary = 2272;
		public static final int text_red = 2273;
		/**
		 * When one name is a prefix of another, the shorter name sorts first. So text_red takes
		 * 2273 and text_red2 takes 2274.
		 */
		public static final int text_red2 = 2274;
		public static final int text_secondary = 2275;
		public static final int text_white = 2276;
		public static final int tooltip_background_dark = 2277;
		public static final int tooltip_background_light = 2278;
		public static final int transparent = 2279;
		public static final int transparent_bf = 2280;
		public static final int transparent_half = 2281;
		public static final int transparent_white = 2282;
		public static final int ucrop_color_active_aspect_ratio = 2283;
		public static final int ucrop_color_active_controls_color = 2284;
		public static final int ucrop_color_black = 2285;
		public static final int ucrop_color_blaze_orange = 2286;
		public static final int ucrop_color_crop_background = 2287;
		public static final int ucrop_color_default_crop_frame = 2288;
		public static final int ucrop_color_default_crop_grid = 2289;
		public static final int ucrop_color_default_dimmed = 2290;
		public static final int ucrop_color_default_logo = 2291;
		public static final int ucrop_color_ebony_clay = 2292;
		public static final int ucrop_color_heather = 2293;
		public static final int ucrop_color_inactive_aspect_ratio = 2294;
		public static final int ucrop_color_inactive_controls_color = 2295;
		public static final int ucrop_color_progress_wheel_line = 2296;
		public static final int ucrop_color_statusbar = 2297;
		public static final int ucrop_color_toolbar = 2298;
		public static final int ucrop_color_toolbar_widget = 2299;
		public static final int ucrop_color_white = 2300;
		public static final int ucrop_color_widget = 2301;
		public static final int ucrop_color_widget_active = 2302;
		public static final int ucrop_color_widget_background = 2303;
		public static final int ucrop_color_widget_rotate_angle = 2304;
		public static final int ucrop_color_widget_rotate_mid_line = 2305;
		public static final int ucrop_color_widget_text = 2306;
		public static final int ucrop_scale_text_view_selector = 2307;
		public static final int unselected = 2308;
		public static final int white = 2309;
		public static final int white_bg = 2310;
		public static final int white_f7f7f7 = 2311;
		public static final int white_ffffff = 2312;
		public static final int wx_share_bg = 2313;
		public static final int yellow_ff8f4b = 2314;
		public static final int ysf_album_dropdown_count_text = 2315;
		public static final int ysf_album_dropdown_thumbnail_placeholder = 2316;
		public static final int ysf_album_dropdown_title_text = 2317;
		public static final int ysf_album_empty_view = 2318;
		public static final int ysf_album_popup_bg = 2319;
		public static final int ysf_announcement_back = 2320;
		public static final int ysf_black = 2321;
		public static final int ysf_black_222222 = 2322;
		public static final int ysf_black_2b2b2b = 2323;
		public static final int ysf_black_30000000 = 2324;
		public static final int ysf_black_333333 = 2325;
		public static final int ysf_black_80000000 = 2326;
		public static final int ysf_black_b3000000 = 2327;
		public static final int ysf_blue_337EFF = 2328;
		public static final int ysf_blue_4F82AE = 2329;
		public static final int ysf_blue_5092e1 = 2330;
		public static final int ysf_blue_529DF9 = 2331;
		public static final int ysf_blue_5e94e2 = 2332;
		public static final int ysf_blue_61a7ea = 2333;
		public static final int ysf_blue_81d4fa = 2334;
		public static final int ysf_blue_9ac0fe = 2335;
		public static final int ysf_blue_bbd6f5 = 2336;
		public static final int ysf_blue_cbe0ff = 2337;
		public static final int ysf_bot_logistic_text_color_selector = 2338;
		public static final int ysf_bot_logistic_time_color_selector = 2339;
		public static final int ysf_btn_circle_text_color = 2340;
		public static final int ysf_btn_common_text_color_selector = 2341;
		public static final int ysf_button_color_state_list = 2342;
		public static final int ysf_capture = 2343;
		public static final int ysf_check_original_radio_disable = 2344;
		public static final int ysf_color_EBEDF0 = 2345;
		public static final int ysf_edit_text_border_default = 2346;
		public static final int ysf_evaluation_dialog_select_text_selector = 2347;
		public static final int ysf_evaluator_label_color = 2348;
		public static final int ysf_file_colorAccent = 2349;
		public static final int ysf_file_colorPrimary = 2350;
		public static final int ysf_file_colorPrimaryDark = 2351;
		public static final int ysf_file_defaultColor = 2352;
		public static final int ysf_file_gray = 2353;
		public static final int ysf_file_lightgray = 2354;
		public static final int ysf_file_pick_item_text_color = 2355;
		public static final int ysf_gery_959595 = 2356;
		public static final int ysf_gery_f2f3f5 = 2357;
		public static final int ysf_green_61e19b = 2358;
		public static final int ysf_grey_555555 = 2359;
		public static final int ysf_grey_666666 = 2360;
		public static final int ysf_grey_76838F = 2361;
		public static final int ysf_grey_9976838F = 2362;
		public static final int ysf_grey_999999 = 2363;
		public static final int ysf_grey_DDDDDD = 2364;
		public static final int ysf_grey_E1E3E6 = 2365;
		public static final int ysf_grey_EFEFEF = 2366;
		public static final int ysf_grey_F5F6F7 = 2367;
		public static final int ysf_grey_F9F9F9 = 2368;
		public static final int ysf_grey_b1b1b1 = 2369;
		public static final int ysf_grey_b3b3b3 = 2370;
		public static final int ysf_grey_c5c4c4 = 2371;
		public static final int ysf_grey_cccccc = 2372;
		public static final int ysf_grey_d9d9d9 = 2373;
		public static final int ysf_grey_dbdbdb = 2374;
		public static final int ysf_grey_e0e0e0 = 2375;
		public static final int ysf_grey_e4e4e4 = 2376;
		public static final int ysf_grey_e6e6e6 = 2377;
		public static final int ysf_grey_eaeaea = 2378;
		public static final int ysf_grey_ededed = 2379;
		public static final int ysf_grey_f1f1f1 = 2380;
		public static final int ysf_grey_f3f3f3 = 2381;
		public static final int ysf_grey_f7f7f7 = 2382;
		public static final int ysf_grey_fafafa = 2383;
		public static final int ysf_grey_pressed = 2384;
		public static final int ysf_input_panel_text_757572 = 2385;
		public static final int ysf_item_checkCircle_borderColor = 2386;
		public static final int ysf_item_placeholder = 2387;
		public static final int ysf_line_color_E9E9E9 = 2388;
		public static final int ysf_notification_bg = 2389;
		public static final int ysf_notification_text = 2390;
		public static final int ysf_picker_unselected_color = 2391;
		public static final int ysf_play_audio_mode_background = 2392;
		public static final int ysf_rec_f24957 = 2393;
		public static final int ysf_recording_background_color = 2394;
		public static final int ysf_red_9d3b39 = 2395;
		public static final int ysf_red_e64340 = 2396;
		public static final int ysf_red_f25058 = 2397;
		public static final int ysf_robot_evaluate_text_selector = 2398;
		public static final int ysf_tab_text_color = 2399;
		public static final int ysf_text_link_color_blue = 2400;
		public static final int ysf_theme_color_disabled = 2401;
		public static final int ysf_theme_color_pressed = 2402;
		public static final int ysf_tips_background_fefcec = 2403;
		public static final int ysf_tips_text_f76a24 = 2404;
		public static final int ysf_title_bar_text_color_dark_selector = 2405;
		public static final int ysf_title_bar_text_color_light_selector = 2406;
		public static final int ysf_title_bar_title_color = 2407;
		public static final int ysf_transparent = 2408;
		public static final int ysf_transparent_color = 2409;
		public static final int ysf_white = 2410;
		public static final int ysf_white_99FFFFFF = 2411;
		public static final int ysf_window_background = 2412;
		public static final int ysf_yellow_ff9900 = 2413;
		public static final int yt_black = 2414;
		public static final int yt_white = 2415;
		public static final int ytcrm_checkbox_select_text_selector = 2416;
		public static final int ytcrm_checkbox_text_selector = 2417;
		public static final int ytcrm_radiobutton_text_selector = 2418;
		/**
		 * This is the highest id in the list. A name appended after it would take 2420 and leave
		 * every existing value unchanged. Inserting a name in its sorted place instead shifts the
		 * value of every later field by one. Every class that uses any of the shifted fields then
		 * has to be rebuilt together with this one.
		 */
		public static final int ytui_edit_num_text_color_states = 2419;
	}

}
