package com.syvatro.baseui;

// This file is one excerpt of a much larger class. It holds resource id constants for the
// nested styleable and style groups, and the rest of the class lives in other files.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. It may appear in switch case labels and annotation values, and javac copies the
     * number into each class that reads it. A changed value therefore reaches an already compiled
     * caller only when that caller is rebuilt. Within each nested class the values are unique and
     * exactly one apart. They rise with the names in plain character-code order: digits first,
     * then uppercase letters, then the underscore, then lowercase letters.
     */
    public static final class styleable {

        /**
         * The first value of this group is 0x2b2d and the last is 0x2bc0. Since 0x2bc0 - 0x2b2d =
         * 0x93 = 147, the group holds 148 names with no gaps. Inserting a name in sorted position
         * while keeping that rule moves every later value up by one.
         */
        public static final int background_bl_selected_stroke_color = 0x00002b2d;

        public static final int background_bl_shape = 0x00002b2e;

        public static final int background_bl_size_height = 0x00002b2f;

        public static final int background_bl_size_width = 0x00002b30;

        public static final int background_bl_solid_color = 0x00002b31;

        public static final int background_bl_stroke_color = 0x00002b32;

        public static final int background_bl_stroke_dashGap = 0x00002b33;

        public static final int background_bl_stroke_dashWidth = 0x00002b34;

        public static final int background_bl_stroke_width = 0x00002b35;

        /**
         * unCheckable precedes unChecked because the names part at 'a' versus 'e'. Each state
         * keeps its solid and stroke pair adjacent, here 0x2b36 and 0x2b37.
         */
        public static final int background_bl_unCheckable_solid_color = 0x00002b36;

        public static final int background_bl_unCheckable_stroke_color = 0x00002b37;

        public static final int background_bl_unChecked_solid_color = 0x00002b38;

        public static final int background_bl_unChecked_stroke_color = 0x00002b39;

        public static final int background_bl_unEnabled_solid_color = 0x00002b3a;

        public static final int background_bl_unEnabled_stroke_color = 0x00002b3b;

        public static final int background_bl_unFocused_solid_color = 0x00002b3c;

        public static final int background_bl_unFocused_stroke_color = 0x00002b3d;

        public static final int background_bl_unPressed_solid_color = 0x00002b3e;

        public static final int background_bl_unPressed_stroke_color = 0x00002b3f;

        public static final int background_bl_unSelected_solid_color = 0x00002b40;

        public static final int background_bl_unSelected_stroke_color = 0x00002b41;

        public static final int background_button_drawable_bl_checked_button_drawable = 0x00002b42;

        public static final int background_button_drawable_bl_unChecked_button_drawable = 0x00002b43;

        public static final int background_press_bl_pressed_color = 0x00002b44;

        public static final int background_press_bl_unpressed_color = 0x00002b45;

        public static final int background_selector_bl_checkable_drawable = 0x00002b46;

        public static final int background_selector_bl_checked_drawable = 0x00002b47;

        public static final int background_selector_bl_enabled_drawable = 0x00002b48;

        /**
         * In this selector group, activated (0x2b49) sorts before drawable (0x2b4a) and hovered
         * (0x2b4b). The focused_drawable entry therefore sits between the other two focused names.
         * The unFocused trio at 0x2b51 to 0x2b53 follows the same order.
         */
        public static final int background_selector_bl_focused_activated = 0x00002b49;

        public static final int background_selector_bl_focused_drawable = 0x00002b4a;

        public static final int background_selector_bl_focused_hovered = 0x00002b4b;

        public static final int background_selector_bl_pressed_drawable = 0x00002b4c;

        public static final int background_selector_bl_selected_drawable = 0x00002b4d;

        public static final int background_selector_bl_unCheckable_drawable = 0x00002b4e;

        public static final int background_selector_bl_unChecked_drawable = 0x00002b4f;

        public static final int background_selector_bl_unEnabled_drawable = 0x00002b50;

        public static final int background_selector_bl_unFocused_activated = 0x00002b51;

        public static final int background_selector_bl_unFocused_drawable = 0x00002b52;

        public static final int background_selector_bl_unFocused_hovered = 0x00002b53;

        public static final int background_selector_bl_unPressed_drawable = 0x00002b54;

        public static final int background_selector_bl_unSelected_drawable = 0x00002b55;

        /**
         * This group has a single entry, at 0x2b56. Its neighbours belong to other groups, and the
         * values still rise by exactly one across the boundary.
         */
        public static final int bl_other_bl_position = 0x00002b56;

        public static final int hvmSearchStyleable_hvmSearchArrowDown = 0x00002b57;

        public static final int hvmSearchStyleable_hvmSearchArrowRight = 0x00002b58;

        public static final int hvmSearchStyleable_hvmSearchArrowUp = 0x00002b59;

        public static final int hvmSearchStyleable_hvmSearchIconFilterTag = 0x00002b5a;

        public static final int hvmSearchStyleable_hvmSearchOpenSideTextSize = 0x00002b5b;

        public static final int hvmSearchStyleable_hvmSearchSideOptionBackground = 0x00002b5c;

        public static final int hvmSearchStyleable_hvmSearchThemeColor = 0x00002b5d;

        public static final int hvmSearchStyleable_hvmSearchTopFilterArrowDown = 0x00002b5e;

        public static final int hvmSearchStyleable_hvmSearchTopFilterArrowUp = 0x00002b5f;

        public static final int hvmSearchStyleable_hvmSearchTopFilterBorderRadius = 0x00002b60;

        public static final int hvmSearchStyleable_hvmSearchTopFilterBorderWidth = 0x00002b61;

        public static final int hvmSearchStyleable_hvmSearchTopFilterIconSize = 0x00002b62;

        public static final int hvmSearchStyleable_hvmSearchTopFilterTextSize = 0x00002b63;

        public static final int hvmSearchStyleable_hvmSearchTriangleDown = 0x00002b64;

        public static final int hvmSearchStyleable_hvmSearchTriangleUp = 0x00002b65;

        public static final int innerrect_inner_corner_color = 0x00002b66;

        public static final int innerrect_inner_corner_length = 0x00002b67;

        public static final int innerrect_inner_corner_width = 0x00002b68;

        /**
         * The uppercase 0X prefix is valid Java hex and gives 0x2b69 (11113). That is exactly one
         * above the constant before it, so the run of consecutive styleable values stays unbroken
         * here.
         */
        public static final int innerrect_inner_height = 0X00002b69;

        public static final int innerrect_inner_margintop = 0x00002b6a;

        public static final int innerrect_inner_scan_bitmap = 0x00002b6b;

        public static final int innerrect_inner_scan_iscircle = 0x00002b6c;

        public static final int innerrect_inner_scan_speed = 0x00002b6d;

        public static final int innerrect_inner_width = 0x00002b6e;

        public static final int pickerview_pickerview_dividerColor = 0x00002b6f;

        public static final int pickerview_pickerview_gravity = 0x00002b70;

        public static final int pickerview_pickerview_lineSpacingMultiplier = 0x00002b71;

        public static final int pickerview_pickerview_textColorCenter = 0x00002b72;

        public static final int pickerview_pickerview_textColorOut = 0x00002b73;

        public static final int pickerview_pickerview_textSize = 0x00002b74;

        /**
         * Names in this block keep the group name followed by the attribute name exactly as given,
         * so the stl prefix appears twice. The doubled prefix is part of the identifier, and
         * callers must spell it verbatim.
         */
        public static final int stl_SmartTabLayout_stl_clickable = 0x00002b75;

        public static final int stl_SmartTabLayout_stl_customTabIconViewId = 0x00002b76;

        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 0x00002b77;

        public static final int stl_SmartTabLayout_stl_customTabTextViewId = 0x00002b78;

        public static final int stl_SmartTabLayout_stl_defaultTabBackground = 0x00002b79;

        public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 0x00002b7a;

        public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 0x00002b7b;

        public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 0x00002b7c;

        public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 0x00002b7d;

        public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 0x00002b7e;

        public static final int stl_SmartTabLayout_stl_distributeEvenly = 0x00002b7f;

        public static final int stl_SmartTabLayout_stl_dividerColor = 0x00002b80;

        public static final int stl_SmartTabLayout_stl_dividerColors = 0x00002b81;

        public static final int stl_SmartTabLayout_stl_dividerThickness = 0x00002b82;

        public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 0x00002b83;

        public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0x00002b84;

        public static final int stl_SmartTabLayout_stl_indicatorColor = 0x00002b85;

        public static final int stl_SmartTabLayout_stl_indicatorColors = 0x00002b86;

        public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 0x00002b87;

        public static final int stl_SmartTabLayout_stl_indicatorGravity = 0x00002b88;

        public static final int stl_SmartTabLayout_stl_indicatorInFront = 0x00002b89;

        public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 0x00002b8a;

        public static final int stl_SmartTabLayout_stl_indicatorThickness = 0x00002b8b;

        public static final int stl_SmartTabLayout_stl_indicatorWidth = 0x00002b8c;

        public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 0x00002b8d;

        public static final int stl_SmartTabLayout_stl_overlineColor = 0x00002b8e;

        public static final int stl_SmartTabLayout_stl_overlineThickness = 0x00002b8f;

        public static final int stl_SmartTabLayout_stl_titleOffset = 0x00002b90;

        public static final int stl_SmartTabLayout_stl_underlineColor = 0x00002b91;

        public static final int stl_SmartTabLayout_stl_underlineThickness = 0x00002b92;

        public static final int text_selector_bl_checkable_textColor = 0x00002b93;

        public static final int text_selector_bl_checked_textColor = 0x00002b94;

        public static final int text_selector_bl_enabled_textColor = 0x00002b95;

        public static final int text_selector_bl_focused_textColor = 0x00002b96;

        public static final int text_selector_bl_pressed_textColor = 0x00002b97;

        public static final int text_selector_bl_selected_textColor = 0x00002b98;

        public static final int text_selector_bl_unCheckable_textColor = 0x00002b99;

        public static final int text_selector_bl_unChecked_textColor = 0x00002b9a;

        public static final int text_selector_bl_unEnabled_textColor = 0x00002b9b;

        public static final int text_selector_bl_unFocused_textColor = 0x00002b9c;

        public static final int text_selector_bl_unPressed_textColor = 0x00002b9d;

        public static final int text_selector_bl_unSelected_textColor = 0x00002b9e;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00002b9f;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00002ba0;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00002ba1;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00002ba2;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00002ba3;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00002ba4;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00002ba5;

        public static final int ucrop_UCropView_ucrop_frame_color = 0x00002ba6;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00002ba7;

        public static final int ucrop_UCropView_ucrop_grid_color = 0x00002ba8;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00002ba9;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00002baa;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00002bab;

        public static final int ucrop_UCropView_ucrop_show_frame = 0x00002bac;

        public static final int ucrop_UCropView_ucrop_show_grid = 0x00002bad;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00002bae;

        /**
         * gsyTexture_bg_waveColor sorts ahead of gsyWaveColor because 'T' comes before 'W'. This
         * group does not repeat its group name after the first underscore, so the name pattern
         * differs between groups and can't be derived from the group name alone.
         */
        public static final int waveView_gsyTexture_bg_waveColor = 0x00002baf;

        public static final int waveView_gsyWaveColor = 0x00002bb0;

        public static final int waveView_gsyWaveCount = 0x00002bb1;

        public static final int waveView_gsyWaveOffset = 0x00002bb2;

        public static final int ysf_progress_btn_ysf_progress_btn_bg_color = 0x00002bb3;

        public static final int ysf_progress_btn_ysf_progress_btn_bg_second_color = 0x00002bb4;

        public static final int ysf_progress_btn_ysf_progress_btn_radius = 0x00002bb5;

        public static final int ysf_progress_btn_ysf_progress_btn_text_color = 0x00002bb6;

        public static final int ysf_progress_btn_ysf_progress_btn_text_covercolor = 0x00002bb7;

        public static final int zxing_camera_preview_zxing_framing_rect_height = 0x00002bb8;

        public static final int zxing_camera_preview_zxing_framing_rect_width = 0x00002bb9;

        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 0x00002bba;

        public static final int zxing_camera_preview_zxing_use_texture_view = 0x00002bbb;

        public static final int zxing_finder_zxing_possible_result_points = 0x00002bbc;

        public static final int zxing_finder_zxing_result_view = 0x00002bbd;

        public static final int zxing_finder_zxing_viewfinder_laser = 0x00002bbe;

        public static final int zxing_finder_zxing_viewfinder_mask = 0x00002bbf;

        /**
         * This is the last styleable value, 0x2bc0. A new name that sorts after this one would
         * take 0x2bc1 under the same rule, without moving any existing value.
         */
        public static final int zxing_view_zxing_scanner_layout = 0x00002bc0;
    }

    /**
     * The same constant rules hold as in the styleable group. Values here run from 0x1e7c to
     * 0x1f0e, below the styleable range that starts at 0x2b2d, so the two groups share no number.
     */
    public static final class style {

        /**
         * Since 0x1f0e - 0x1e7c = 0x92 = 146, this group holds 147 consecutive values. Ordering
         * the names by any other rule, such as case-insensitive order, would break the one-apart
         * sequence shown here.
         */
        public static final int AlertDialog_AppCompat = 0x00001e7c;

        public static final int AlertDialog_AppCompat_Light = 0x00001e7d;

        public static final int AndroidThemeColorAccentYellow = 0x00001e7e;

        public static final int Animation_AppCompat_Dialog = 0x00001e7f;

        public static final int Animation_AppCompat_DropDownUp = 0x00001e80;

        public static final int Animation_AppCompat_Tooltip = 0x00001e81;

        public static final int Animation_Bottom_Dialog = 0x00001e82;

        public static final int Animation_Bottom_Rising = 0x00001e83;

        public static final int Animation_Design_BottomSheetDialog = 0x00001e84;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00001e85;

        public static final int AppBaseTheme = 0x00001e86;

        public static final int AppConfigTheme = 0x00001e87;

        public static final int AppRootTheme = 0x00001e88;

        public static final int AppTheme = 0x00001e89;

        /**
         * AppThemeTransparent (0x1e8a) comes before AppTheme_AppBarOverlay (0x1e8b) because 'T'
         * has a lower character code than '_'. A sort that placed the underscore first would swap
         * these two values.
         */
        public static final int AppThemeTransparent = 0x00001e8a;

        public static final int AppTheme_AppBarOverlay = 0x00001e8b;

        public static final int AppTheme_AppBarOverlay_Light = 0x00001e8c;

        public static final int AppTheme_NoActionBar = 0x00001e8d;

        public static final int AppTheme_PopupOverlay = 0x00001e8e;

        public static final int AppTheme_PopupOverlay_Dark = 0x00001e8f;

        public static final int AutoWrapLinearLayoutDefault = 0x00001e90;

        public static final int BaseLoading = 0x00001e91;

        public static final int Base_AlertDialog_AppCompat = 0x00001e92;

        public static final int Base_AlertDialog_AppCompat_Light = 0x00001e93;

        public static final int Base_Animation_AppCompat_Dialog = 0x00001e94;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x00001e95;

        public static final int Base_Animation_AppCompat_Tooltip = 0x00001e96;

        public static final int Base_CardView = 0x00001e97;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00001e98;

        public static final int Base_DialogWindowTitle_AppCompat = 0x00001e99;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00001e9a;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00001e9b;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00001e9c;

        public static final int Base_Share_Dialog = 0x00001e9d;

        public static final int Base_TextAppearance_AppCompat = 0x00001e9e;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00001e9f;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00001ea0;

        public static final int Base_TextAppearance_AppCompat_Button = 0x00001ea1;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x00001ea2;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00001ea3;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00001ea4;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00001ea5;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00001ea6;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x00001ea7;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00001ea8;

        public static final int Base_TextAppearance_AppCompat_Large = 0x00001ea9;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00001eaa;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00001eab;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00001eac;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x00001ead;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00001eae;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x00001eaf;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00001eb0;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00001eb1;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00001eb2;

        public static final int Base_TextAppearance_AppCompat_Small = 0x00001eb3;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00001eb4;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00001eb5;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00001eb6;

        public static final int Base_TextAppearance_AppCompat_Title = 0x00001eb7;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00001eb8;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00001eb9;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00001eba;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00001ebb;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00001ebc;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00001ebd;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00001ebe;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00001ebf;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00001ec0;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00001ec1;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00001ec2;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00001ec3;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00001ec4;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00001ec5;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00001ec6;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00001ec7;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00001ec8;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00001ec9;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00001eca;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00001ecb;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00001ecc;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00001ecd;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00001ece;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00001ecf;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00001ed0;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00001ed1;

        public static final int Base_ThemeOverlay_AppCompat = 0x00001ed2;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00001ed3;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00001ed4;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00001ed5;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00001ed6;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00001ed7;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00001ed8;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00001ed9;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001eda;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00001edb;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00001edc;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001edd;

        /**
         * Base_Theme_AppCompat follows every Base_ThemeOverlay name because, at the character
         * after "Theme", 'O' sorts before '_'.
         */
        public static final int Base_Theme_AppCompat = 0x00001ede;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x00001edf;

        public static final int Base_Theme_AppCompat_Dialog = 0x00001ee0;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00001ee1;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00001ee2;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00001ee3;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00001ee4;

        public static final int Base_Theme_AppCompat_Light = 0x00001ee5;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00001ee6;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00001ee7;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00001ee8;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00001ee9;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00001eea;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00001eeb;

        public static final int Base_Theme_MaterialComponents = 0x00001eec;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x00001eed;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00001eee;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x00001eef;

        /**
         * A name that is a prefix of others comes first. Base_Theme_MaterialComponents_Dialog
         * (0x1eef) precedes DialogWhenLarge (0x1ef0), which precedes Dialog_Alert (0x1ef1), since
         * 'W' sorts before '_'.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00001ef0;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00001ef1;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00001ef2;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00001ef3;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00001ef4;

        public static final int Base_Theme_MaterialComponents_Light = 0x00001ef5;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00001ef6;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00001ef7;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001ef8;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00001ef9;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00001efa;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00001efb;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00001efc;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00001efd;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00001efe;

        /**
         * The Base_V names follow all Base_Theme names because 'V' sorts after 'T'. Among them,
         * digit order gives V11 (0x1eff) before V12 (0x1f02) before V14 (0x1f04).
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x00001eff;

        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00001f00;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00001f01;

        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00001f02;

        public static final int Base_V12_Widget_AppCompat_EditText = 0x00001f03;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00001f04;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00001f05;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00001f06;

        public static final int Base_V14_Theme_MaterialComponents = 0x00001f07;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00001f08;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00001f09;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00001f0a;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00001f0b;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00001f0c;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00001f0d;

        /**
         * This is the last style value, 0x1f0e. A name that sorts after it would take 0x1f0f and
         * leave every earlier value in this group unchanged.
         */
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00001f0e;
    }
}
