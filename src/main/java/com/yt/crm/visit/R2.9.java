package com.yt.crm.visit;

/**
 * Holds int constants grouped by resource kind: bool, attr and color. The class is final and has
 * only static members, so it is used by name and never instantiated or subclassed. Every field is
 * a static final int with a literal value, which makes it a compile-time constant. Java copies
 * such values into each class that reads them, so a class compiled against an old value keeps that
 * old value until it is recompiled too. Because they are constants, these fields can also be used
 * as switch case labels and annotation element values.
 */
public final class R2 {

    /**
     * Values run from 1842 to 1855 with no gaps, which gives 14 entries, one per line. No value in
     * this range appears in attr (85 to 503) or color (2420 to 2453). A value therefore identifies
     * a single entry across all three groups, as long as new entries keep to free numbers.
     */
    public static final class bool {
        /**
         * Entries are sorted by name in plain character order, and each value is one more than the
         * entry above. Adding or removing a name in the middle shifts every later value by one.
         * Code that saved one of these numbers, instead of reading the field, then points at the
         * wrong entry.
         */
        public static final int abc_action_bar_embed_tabs = 1842;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1843;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1844;
        public static final int abc_allow_stacked_button_bar = 1845;
        public static final int abc_config_actionMenuItemAllCaps = 1846;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1847;
        public static final int abc_config_closeDialogWhenTouchOutside = 1848;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1849;
        /**
         * These names sort after every abc_ name and before mtrl_, so their values stay in order
         * with the rest of the group.
         */
        public static final int enable_system_alarm_service_default = 1850;
        public static final int enable_system_foreground_service_default = 1851;
        public static final int enable_system_job_service_default = 1852;
        public static final int mtrl_btn_textappearance_all_caps = 1853;
        /**
         * This group has two names containing "test", and both are ordinary values in the
         * sequence. Nothing in this class sets them apart from the other entries.
         */
        public static final int tbrest_test = 1854;
        public static final int workmanager_test_configuration = 1855;
    }

    /**
     * Values run from 85 to 503 with no gaps: 503 - 85 + 1 = 419 entries. This is the longest
     * group, and it ends at contentPaddingRight. The next free number after it is 504, which lies
     * below the bool range at 1842.
     */
    public static final class attr {
        /**
         * Capitalised names come first because the sort uses character codes, and every uppercase
         * letter sorts before every lowercase one. That is why StateLayoutStyle (85) and
         * YTUIRoundStyle (86) come before actionBarDivider (87). A case-insensitive sort would put
         * them somewhere else and renumber the entries between them.
         */
        public static final int StateLayoutStyle = 85;
        public static final int YTUIRoundStyle = 86;
        public static final int actionBarDivider = 87;
        public static final int actionBarItemBackground = 88;
        public static final int actionBarPopupTheme = 89;
        public static final int actionBarSize = 90;
        public static final int actionBarSplitStyle = 91;
        public static final int actionBarStyle = 92;
        public static final int actionBarTabBarStyle = 93;
        public static final int actionBarTabStyle = 94;
        public static final int actionBarTabTextStyle = 95;
        public static final int actionBarTheme = 96;
        public static final int actionBarWidgetTheme = 97;
        public static final int actionButtonStyle = 98;
        public static final int actionDropDownStyle = 99;
        public static final int actionLayout = 100;
        public static final int actionMenuTextAppearance = 101;
        public static final int actionMenuTextColor = 102;
        public static final int actionModeBackground = 103;
        public static final int actionModeCloseButtonStyle = 104;
        public static final int actionModeCloseContentDescription = 105;
        public static final int actionModeCloseDrawable = 106;
        public static final int actionModeCopyDrawable = 107;
        public static final int actionModeCutDrawable = 108;
        public static final int actionModeFindDrawable = 109;
        public static final int actionModePasteDrawable = 110;
        public static final int actionModePopupWindowStyle = 111;
        public static final int actionModeSelectAllDrawable = 112;
        public static final int actionModeShareDrawable = 113;
        public static final int actionModeSplitBackground = 114;
        public static final int actionModeStyle = 115;
        public static final int actionModeTheme = 116;
        public static final int actionModeWebSearchDrawable = 117;
        public static final int actionOverflowButtonStyle = 118;
        public static final int actionOverflowMenuStyle = 119;
        public static final int actionProviderClass = 120;
        public static final int actionTextColorAlpha = 121;
        public static final int actionViewClass = 122;
        public static final int activityAction = 123;
        public static final int activityChooserViewStyle = 124;
        public static final int activityName = 125;
        public static final int album_dropdown_count_color = 126;
        public static final int album_dropdown_title_color = 127;
        public static final int album_element_color = 128;
        public static final int album_emptyView = 129;
        public static final int album_emptyView_textColor = 130;
        public static final int album_thumbnail_placeholder = 131;
        public static final int alertDialogButtonGroupStyle = 132;
        public static final int alertDialogCenterButtons = 133;
        public static final int alertDialogStyle = 134;
        public static final int alertDialogTheme = 135;
        public static final int alias_color = 136;
        public static final int alias_divider_padding = 137;
        public static final int alias_gravity = 138;
        public static final int alias_orientation = 139;
        public static final int alias_radius = 140;
        public static final int allowHorizontalScroll = 141;
        public static final int allowStacking = 142;
        public static final int alpha = 143;
        public static final int alphabeticModifiers = 144;
        public static final int altSrc = 145;
        public static final int alwaysExpand = 146;
        public static final int angelPosition = 147;
        public static final int angleHeight = 148;
        public static final int angleWidth = 149;
        /**
         * An underscore sorts before any lowercase letter. So animate_relativeTo (150) comes
         * before animationMode (151), even though "animation" is the longer word. Keep this order
         * in mind when working out where a new name goes.
         */
        public static final int animate_relativeTo = 150;
        public static final int animationMode = 151;
        public static final int appBarLayoutStyle = 152;
        public static final int applyMotionScene = 153;
        public static final int arcMode = 154;
        public static final int arrowHeadLength = 155;
        public static final int arrowShaftLength = 156;
        public static final int assetName = 157;
        public static final int attributeName = 158;
        public static final int autoCompleteTextViewStyle = 159;
        public static final int autoSizeMaxTextSize = 160;
        public static final int autoSizeMinTextSize = 161;
        public static final int autoSizePresetSizes = 162;
        public static final int autoSizeStepGranularity = 163;
        public static final int autoSizeTextType = 164;
        public static final int autoTransition = 165;
        public static final int auto_select_effect = 166;
        public static final int awv_centerTextColor = 167;
        public static final int awv_dividerTextColor = 168;
        public static final int awv_initialPosition = 169;
        public static final int awv_isLoop = 170;
        public static final int awv_itemsVisibleCount = 171;
        public static final int awv_lineSpace = 172;
        public static final int awv_outerTextColor = 173;
        public static final int awv_scaleX = 174;
        public static final int awv_textsize = 175;
        /**
         * Plain names such as background and alpha share one numbering with prefixed names such as
         * bl_ and awv_. The prefix changes only where a name sorts, not which group it belongs to.
         */
        public static final int background = 176;
        public static final int backgroundColor = 177;
        public static final int backgroundInsetBottom = 178;
        public static final int backgroundInsetEnd = 179;
        public static final int backgroundInsetStart = 180;
        public static final int backgroundInsetTop = 181;
        public static final int backgroundOverlayColorAlpha = 182;
        public static final int backgroundSplit = 183;
        public static final int backgroundStacked = 184;
        public static final int backgroundTint = 185;
        public static final int backgroundTintMode = 186;
        public static final int badgeGravity = 187;
        public static final int badgeStyle = 188;
        public static final int badgeTextColor = 189;
        public static final int banner_orientation = 190;
        public static final int barHeight = 191;
        public static final int barLength = 192;
        public static final int barrierAllowsGoneWidgets = 193;
        public static final int barrierDirection = 194;
        public static final int barrierMargin = 195;
        public static final int behavior_autoHide = 196;
        public static final int behavior_autoShrink = 197;
        public static final int behavior_draggable = 198;
        public static final int behavior_expandedOffset = 199;
        public static final int behavior_fitToContents = 200;
        public static final int behavior_halfExpandedRatio = 201;
        public static final int behavior_hideable = 202;
        public static final int behavior_overlapTop = 203;
        public static final int behavior_peekHeight = 204;
        public static final int behavior_saveFlags = 205;
        public static final int behavior_skipCollapsed = 206;
        public static final int bg_alpha = 207;
        public static final int bigSize = 208;
        public static final int bl_checkable_drawable = 209;
        public static final int bl_checkable_solid_color = 210;
        public static final int bl_checkable_stroke_color = 211;
        public static final int bl_checkable_textColor = 212;
        public static final int bl_checked_button_drawable = 213;
        public static final int bl_checked_drawable = 214;
        public static final int bl_checked_solid_color = 215;
        public static final int bl_checked_stroke_color = 216;
        public static final int bl_checked_textColor = 217;
        public static final int bl_corners_bottomLeftRadius = 218;
        public static final int bl_corners_bottomRightRadius = 219;
        public static final int bl_corners_radius = 220;
        public static final int bl_corners_topLeftRadius = 221;
        public static final int bl_corners_topRightRadius = 222;
        public static final int bl_enabled_drawable = 223;
        public static final int bl_enabled_solid_color = 224;
        public static final int bl_enabled_stroke_color = 225;
        public static final int bl_enabled_textColor = 226;
        public static final int bl_focused_activated = 227;
        public static final int bl_focused_drawable = 228;
        public static final int bl_focused_hovered = 229;
        public static final int bl_focused_solid_color = 230;
        public static final int bl_focused_stroke_color = 231;
        public static final int bl_focused_textColor = 232;
        public static final int bl_gradient_angle = 233;
        public static final int bl_gradient_centerColor = 234;
        public static final int bl_gradient_centerX = 235;
        public static final int bl_gradient_centerY = 236;
        public static final int bl_gradient_endColor = 237;
        public static final int bl_gradient_gradientRadius = 238;
        public static final int bl_gradient_startColor = 239;
        public static final int bl_gradient_type = 240;
        public static final int bl_gradient_useLevel = 241;
        public static final int bl_padding_bottom = 242;
        public static final int bl_padding_left = 243;
        public static final int bl_padding_right = 244;
        public static final int bl_padding_top = 245;
        public static final int bl_position = 246;
        public static final int bl_pressed_color = 247;
        public static final int bl_pressed_drawable = 248;
        public static final int bl_pressed_solid_color = 249;
        public static final int bl_pressed_stroke_color = 250;
        public static final int bl_pressed_textColor = 251;
        public static final int bl_ripple_color = 252;
        public static final int bl_ripple_enable = 253;
        public static final int bl_selected_drawable = 254;
        public static final int bl_selected_solid_color = 255;
        public static final int bl_selected_stroke_color = 256;
        public static final int bl_selected_textColor = 257;
        public static final int bl_shape = 258;
        public static final int bl_size_height = 259;
        public static final int bl_size_width = 260;
        public static final int bl_solid_color = 261;
        public static final int bl_stroke_color = 262;
        public static final int bl_stroke_dashGap = 263;
        public static final int bl_stroke_dashWidth = 264;
        public static final int bl_stroke_width = 265;
        public static final int bl_unCheckable_drawable = 266;
        public static final int bl_unCheckable_solid_color = 267;
        public static final int bl_unCheckable_stroke_color = 268;
        public static final int bl_unCheckable_textColor = 269;
        public static final int bl_unChecked_button_drawable = 270;
        public static final int bl_unChecked_drawable = 271;
        public static final int bl_unChecked_solid_color = 272;
        public static final int bl_unChecked_stroke_color = 273;
        public static final int bl_unChecked_textColor = 274;
        public static final int bl_unEnabled_drawable = 275;
        public static final int bl_unEnabled_solid_color = 276;
        public static final int bl_unEnabled_stroke_color = 277;
        public static final int bl_unEnabled_textColor = 278;
        public static final int bl_unFocused_activated = 279;
        public static final int bl_unFocused_drawable = 280;
        public static final int bl_unFocused_hovered = 281;
        public static final int bl_unFocused_solid_color = 282;
        public static final int bl_unFocused_stroke_color = 283;
        public static final int bl_unFocused_textColor = 284;
        public static final int bl_unPressed_drawable = 285;
        public static final int bl_unPressed_solid_color = 286;
        public static final int bl_unPressed_stroke_color = 287;
        public static final int bl_unPressed_textColor = 288;
        public static final int bl_unSelected_drawable = 289;
        public static final int bl_unSelected_solid_color = 290;
        public static final int bl_unSelected_stroke_color = 291;
        public static final int bl_unSelected_textColor = 292;
        /**
         * bl_unpressed_color sorts after bl_unSelected_textColor because lowercase 'p' has a
         * higher code than uppercase 'S'. This keeps it away from bl_unPressed_drawable (285),
         * even though the two names differ only in the case of one letter.
         */
        public static final int bl_unpressed_color = 293;
        /**
         * borderWidth (294) and border_width (297) are separate constants with different values.
         * Code must use the exact field name it means, because the two are not interchangeable.
         */
        public static final int borderWidth = 294;
        public static final int border_color = 295;
        public static final int border_overly = 296;
        public static final int border_width = 297;
        public static final int borderlessButtonStyle = 298;
        public static final int bottomAppBarStyle = 299;
        public static final int bottomNavigationStyle = 300;
        public static final int bottomSheetDialogTheme = 301;
        public static final int bottomSheetStyle = 302;
        public static final int bottomText = 303;
        public static final int bottomToolbar_apply_textColor = 304;
        public static final int bottomToolbar_bg = 305;
        public static final int bottomToolbar_preview_textColor = 306;
        public static final int bottom_line_style = 307;
        public static final int boxBackgroundColor = 308;
        public static final int boxBackgroundMode = 309;
        public static final int boxCollapsedPaddingTop = 310;
        public static final int boxCornerRadiusBottomEnd = 311;
        public static final int boxCornerRadiusBottomStart = 312;
        public static final int boxCornerRadiusTopEnd = 313;
        public static final int boxCornerRadiusTopStart = 314;
        public static final int boxStrokeColor = 315;
        public static final int boxStrokeErrorColor = 316;
        public static final int boxStrokeWidth = 317;
        public static final int boxStrokeWidthFocused = 318;
        public static final int brightness = 319;
        public static final int bubbleColor = 320;
        public static final int bubblePadding = 321;
        public static final int bubbleRadius = 322;
        public static final int buttonBarButtonStyle = 323;
        public static final int buttonBarNegativeButtonStyle = 324;
        public static final int buttonBarNeutralButtonStyle = 325;
        public static final int buttonBarPositiveButtonStyle = 326;
        public static final int buttonBarStyle = 327;
        public static final int buttonCompat = 328;
        public static final int buttonGravity = 329;
        public static final int buttonIconDimen = 330;
        public static final int buttonPanelSideLayout = 331;
        public static final int buttonStyle = 332;
        public static final int buttonStyleSmall = 333;
        public static final int buttonTint = 334;
        public static final int buttonTintMode = 335;
        public static final int cameraAudio = 336;
        public static final int cameraAudioBitRate = 337;
        public static final int cameraAudioCodec = 338;
        public static final int cameraAutoFocusMarker = 339;
        public static final int cameraAutoFocusResetDelay = 340;
        public static final int cameraEngine = 341;
        public static final int cameraExperimental = 342;
        public static final int cameraFacing = 343;
        public static final int cameraFilter = 344;
        public static final int cameraFlash = 345;
        public static final int cameraFrameProcessingExecutors = 346;
        public static final int cameraFrameProcessingFormat = 347;
        public static final int cameraFrameProcessingMaxHeight = 348;
        public static final int cameraFrameProcessingMaxWidth = 349;
        public static final int cameraFrameProcessingPoolSize = 350;
        public static final int cameraGestureLongTap = 351;
        public static final int cameraGesturePinch = 352;
        public static final int cameraGestureScrollHorizontal = 353;
        public static final int cameraGestureScrollVertical = 354;
        public static final int cameraGestureTap = 355;
        public static final int cameraGrid = 356;
        public static final int cameraGridColor = 357;
        public static final int cameraHdr = 358;
        public static final int cameraMode = 359;
        public static final int cameraPictureFormat = 360;
        public static final int cameraPictureMetering = 361;
        public static final int cameraPictureSizeAspectRatio = 362;
        public static final int cameraPictureSizeBiggest = 363;
        public static final int cameraPictureSizeMaxArea = 364;
        public static final int cameraPictureSizeMaxHeight = 365;
        public static final int cameraPictureSizeMaxWidth = 366;
        public static final int cameraPictureSizeMinArea = 367;
        public static final int cameraPictureSizeMinHeight = 368;
        public static final int cameraPictureSizeMinWidth = 369;
        public static final int cameraPictureSizeSmallest = 370;
        public static final int cameraPictureSnapshotMetering = 371;
        public static final int cameraPlaySounds = 372;
        public static final int cameraPreview = 373;
        public static final int cameraPreviewFrameRate = 374;
        public static final int cameraPreviewFrameRateExact = 375;
        public static final int cameraRequestPermissions = 376;
        public static final int cameraSnapshotMaxHeight = 377;
        public static final int cameraSnapshotMaxWidth = 378;
        public static final int cameraUseDeviceOrientation = 379;
        public static final int cameraVideoBitRate = 380;
        public static final int cameraVideoCodec = 381;
        public static final int cameraVideoMaxDuration = 382;
        public static final int cameraVideoMaxSize = 383;
        public static final int cameraVideoSizeAspectRatio = 384;
        public static final int cameraVideoSizeBiggest = 385;
        public static final int cameraVideoSizeMaxArea = 386;
        public static final int cameraVideoSizeMaxHeight = 387;
        public static final int cameraVideoSizeMaxWidth = 388;
        public static final int cameraVideoSizeMinArea = 389;
        public static final int cameraVideoSizeMinHeight = 390;
        public static final int cameraVideoSizeMinWidth = 391;
        public static final int cameraVideoSizeSmallest = 392;
        public static final int cameraWhiteBalance = 393;
        public static final int camera_id = 394;
        public static final int captureMode = 395;
        public static final int capture_textColor = 396;
        public static final int cardBackgroundColor = 397;
        public static final int cardCornerRadius = 398;
        public static final int cardElevation = 399;
        public static final int cardForegroundColor = 400;
        public static final int cardMaxElevation = 401;
        public static final int cardPreventCornerOverlap = 402;
        public static final int cardShadowEndColor = 403;
        public static final int cardShadowStartColor = 404;
        public static final int cardUseCompatPadding = 405;
        public static final int cardViewStyle = 406;
        public static final int chainUseRtl = 407;
        public static final int checkboxStyle = 408;
        public static final int checkedButton = 409;
        public static final int checkedChip = 410;
        public static final int checkedIcon = 411;
        public static final int checkedIconEnabled = 412;
        public static final int checkedIconMargin = 413;
        public static final int checkedIconSize = 414;
        public static final int checkedIconTint = 415;
        public static final int checkedIconVisible = 416;
        public static final int checkedTextViewStyle = 417;
        public static final int chipBackgroundColor = 418;
        public static final int chipCornerRadius = 419;
        public static final int chipEndPadding = 420;
        public static final int chipGroupStyle = 421;
        public static final int chipIcon = 422;
        public static final int chipIconEnabled = 423;
        public static final int chipIconSize = 424;
        public static final int chipIconTint = 425;
        public static final int chipIconVisible = 426;
        public static final int chipMinHeight = 427;
        public static final int chipMinTouchTargetSize = 428;
        public static final int chipSpacing = 429;
        public static final int chipSpacingHorizontal = 430;
        public static final int chipSpacingVertical = 431;
        public static final int chipStandaloneStyle = 432;
        public static final int chipStartPadding = 433;
        public static final int chipStrokeColor = 434;
        public static final int chipStrokeWidth = 435;
        public static final int chipStyle = 436;
        public static final int chipSurfaceColor = 437;
        public static final int circleRadius = 438;
        public static final int circularProgressIndicatorStyle = 439;
        public static final int clearTop = 440;
        public static final int clickAction = 441;
        public static final int clockFaceBackgroundColor = 442;
        public static final int clockHandColor = 443;
        public static final int clockIcon = 444;
        public static final int clockNumberTextColor = 445;
        public static final int closeIcon = 446;
        public static final int closeIconEnabled = 447;
        public static final int closeIconEndPadding = 448;
        public static final int closeIconSize = 449;
        public static final int closeIconStartPadding = 450;
        public static final int closeIconTint = 451;
        public static final int closeIconVisible = 452;
        public static final int closeItemLayout = 453;
        public static final int codeBackground = 454;
        public static final int codeLength = 455;
        public static final int codeTextSize = 456;
        public static final int collapseContentDescription = 457;
        public static final int collapseIcon = 458;
        public static final int collapsedSize = 459;
        public static final int collapsedTitleGravity = 460;
        public static final int collapsedTitleTextAppearance = 461;
        public static final int collapsingToolbarLayoutStyle = 462;
        /**
         * The field named color has the value 463. It is an entry in attr and is unrelated to the
         * nested class color below. Inside this class, an unqualified "color" in an expression
         * refers to this field, while R2.color names the class.
         */
        public static final int color = 463;
        public static final int colorAccent = 464;
        public static final int colorBackgroundFloating = 465;
        public static final int colorButtonNormal = 466;
        public static final int colorControlActivated = 467;
        public static final int colorControlHighlight = 468;
        public static final int colorControlNormal = 469;
        public static final int colorError = 470;
        public static final int colorOnBackground = 471;
        public static final int colorOnError = 472;
        public static final int colorOnPrimary = 473;
        public static final int colorOnPrimarySurface = 474;
        public static final int colorOnSecondary = 475;
        public static final int colorOnSurface = 476;
        public static final int colorPrimary = 477;
        public static final int colorPrimaryDark = 478;
        public static final int colorPrimarySurface = 479;
        public static final int colorPrimaryVariant = 480;
        public static final int colorSecondary = 481;
        public static final int colorSecondaryVariant = 482;
        public static final int colorSurface = 483;
        public static final int colorSwitchThumbNormal = 484;
        public static final int commitIcon = 485;
        public static final int constraintSet = 486;
        public static final int constraintSetEnd = 487;
        public static final int constraintSetStart = 488;
        public static final int constraint_referenced_ids = 489;
        public static final int constraints = 490;
        public static final int content = 491;
        public static final int contentDescription = 492;
        public static final int contentInsetEnd = 493;
        public static final int contentInsetEndWithActions = 494;
        public static final int contentInsetLeft = 495;
        public static final int contentInsetRight = 496;
        public static final int contentInsetStart = 497;
        public static final int contentInsetStartWithNavigation = 498;
        public static final int contentPadding = 499;
        public static final int contentPaddingBottom = 500;
        public static final int contentPaddingEnd = 501;
        public static final int contentPaddingLeft = 502;
        public static final int contentPaddingRight = 503;
    }

    /**
     * Values run from 2420 to 2453 with no gaps: 2453 - 2420 + 1 = 34 entries. This is the highest
     * range of the three groups, and it starts above the last bool value, 1855.
     */
    public static final class color {
        /**
         * Two name prefixes share this group, and each set sorts as one block. The first block
         * takes 2420 to 2443, and the second starts at 2444. Adding a name to the first block
         * pushes every value in the second block up by one.
         */
        public static final int zhihu_album_dropdown_count_text = 2420;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2421;
        public static final int zhihu_album_dropdown_title_text = 2422;
        public static final int zhihu_album_empty_view = 2423;
        public static final int zhihu_album_popup_bg = 2424;
        public static final int zhihu_bottom_toolbar_apply = 2425;
        public static final int zhihu_bottom_toolbar_apply_text = 2426;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2427;
        public static final int zhihu_bottom_toolbar_bg = 2428;
        public static final int zhihu_bottom_toolbar_preview = 2429;
        public static final int zhihu_bottom_toolbar_preview_text = 2430;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2431;
        public static final int zhihu_capture = 2432;
        public static final int zhihu_check_original_radio_disable = 2433;
        public static final int zhihu_item_checkCircle_backgroundColor = 2434;
        public static final int zhihu_item_checkCircle_borderColor = 2435;
        public static final int zhihu_item_placeholder = 2436;
        public static final int zhihu_page_bg = 2437;
        public static final int zhihu_preview_bottom_toolbar_apply = 2438;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2439;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2440;
        public static final int zhihu_preview_bottom_toolbar_back_text = 2441;
        public static final int zhihu_primary = 2442;
        public static final int zhihu_primary_dark = 2443;
        /**
         * The custom_ entries come before the plain ones here because 'c' sorts before 'p', 'r',
         * 's', 't' and 'v'. For example, zxing_custom_result_view is 2445 while zxing_result_view
         * is 2449.
         */
        public static final int zxing_custom_possible_result_points = 2444;
        public static final int zxing_custom_result_view = 2445;
        public static final int zxing_custom_viewfinder_laser = 2446;
        public static final int zxing_custom_viewfinder_mask = 2447;
        public static final int zxing_possible_result_points = 2448;
        public static final int zxing_result_view = 2449;
        public static final int zxing_status_text = 2450;
        public static final int zxing_transparent = 2451;
        public static final int zxing_viewfinder_laser = 2452;
        public static final int zxing_viewfinder_mask = 2453;
    }
}
