package com.syvatro.baseui;

/**
 * Styleable constants that index the attribute arrays of the UI components.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * Java copies the value into any class that reads it, so a changed value only takes effect once
   * those classes are recompiled. Being constant, the fields can also serve as annotation
   * arguments and switch case labels. Two case labels with the same value will not compile, so no
   * two fields may ever share a number.
   */
  public static final class styleable {
    /**
     * Values climb by exactly one from one field to the next within a run. This block spans 0x232b
     * to 0x2330, which is six entries. A field inserted in the middle must renumber everything
     * after it, or it will collide with a neighbour.
     */
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x232b;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x232c;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x232d;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x232e;
    /**
     * This shapeAppearance pair is separate from Chip_shapeAppearance and
     * Chip_shapeAppearanceOverlay (0x237a, 0x237b). The same suffix under another prefix is a
     * different number, so always use the constant whose prefix matches the component being read.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x232f;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x2330;

    /**
     * The BubbleLayout block runs from 0x2331 to 0x233b. That gives 0x233b - 0x2331 + 1 = 11
     * fields, one per line below.
     */
    public static final int BubbleLayout_bubbleColor = 0x2331;
    public static final int BubbleLayout_bubblePadding = 0x2332;
    public static final int BubbleLayout_bubbleRadius = 0x2333;
    public static final int BubbleLayout_lookAt = 0x2334;
    public static final int BubbleLayout_lookLength = 0x2335;
    public static final int BubbleLayout_lookPosition = 0x2336;
    public static final int BubbleLayout_lookWidth = 0x2337;
    public static final int BubbleLayout_shadowColor = 0x2338;
    public static final int BubbleLayout_shadowRadius = 0x2339;
    public static final int BubbleLayout_shadowX = 0x233a;
    public static final int BubbleLayout_shadowY = 0x233b;

    public static final int ButtonBarLayout_allowStacking = 0x233c;
    /**
     * Only two constants carry the CameraBridgeViewBase prefix, 0x233d and 0x233e. They sit
     * between the ButtonBarLayout and CameraView entries with no gap on either side.
     */
    public static final int CameraBridgeViewBase_camera_id = 0x233d;
    public static final int CameraBridgeViewBase_show_fps = 0x233e;

    public static final int CameraView_captureMode = 0x233f;
    public static final int CameraView_flash = 0x2340;
    public static final int CameraView_lensFacing = 0x2341;
    public static final int CameraView_pinchToZoomEnabled = 0x2342;
    public static final int CameraView_scaleType = 0x2343;
    public static final int Capability_queryPatterns = 0x2344;
    public static final int Capability_shortcutMatchRequired = 0x2345;
    /**
     * The CardView run spans 0x2346 to 0x2354, which is 15 fields. The blank line before
     * cardPreventCornerOverlap does not break the numbering; 0x234b is followed directly by
     * 0x234c.
     */
    public static final int CardView_android_minHeight = 0x2346;
    public static final int CardView_android_minWidth = 0x2347;
    public static final int CardView_cardBackgroundColor = 0x2348;
    public static final int CardView_cardCornerRadius = 0x2349;
    public static final int CardView_cardElevation = 0x234a;
    public static final int CardView_cardMaxElevation = 0x234b;

    public static final int CardView_cardPreventCornerOverlap = 0x234c;
    public static final int CardView_cardShadowEndColor = 0x234d;
    public static final int CardView_cardShadowStartColor = 0x234e;
    public static final int CardView_cardUseCompatPadding = 0x234f;
    public static final int CardView_contentPadding = 0x2350;
    public static final int CardView_contentPaddingBottom = 0x2351;
    public static final int CardView_contentPaddingLeft = 0x2352;
    public static final int CardView_contentPaddingRight = 0x2353;
    public static final int CardView_contentPaddingTop = 0x2354;

    /**
     * The Chip block holds 42 fields, 0x2355 to 0x237e. Its android_* entries are distinct from
     * the component's own attributes of similar meaning. For example, Chip_android_textSize
     * (0x235b) is not interchangeable with any chip* size field.
     */
    public static final int Chip_android_checkable = 0x2355;
    public static final int Chip_android_ellipsize = 0x2356;
    public static final int Chip_android_maxWidth = 0x2357;
    public static final int Chip_android_text = 0x2358;
    public static final int Chip_android_textAppearance = 0x2359;
    public static final int Chip_android_textColor = 0x235a;
    public static final int Chip_android_textSize = 0x235b;
    public static final int Chip_checkedIcon = 0x235c;
    public static final int Chip_checkedIconEnabled = 0x235d;
    public static final int Chip_checkedIconTint = 0x235e;
    public static final int Chip_checkedIconVisible = 0x235f;
    public static final int Chip_chipBackgroundColor = 0x2360;
    public static final int Chip_chipCornerRadius = 0x2361;
    public static final int Chip_chipEndPadding = 0x2362;
    public static final int Chip_chipIcon = 0x2363;
    public static final int Chip_chipIconEnabled = 0x2364;
    public static final int Chip_chipIconSize = 0x2365;
    public static final int Chip_chipIconTint = 0x2366;
    public static final int Chip_chipIconVisible = 0x2367;
    public static final int Chip_chipMinHeight = 0x2368;
    public static final int Chip_chipMinTouchTargetSize = 0x2369;
    public static final int Chip_chipStartPadding = 0x236a;
    public static final int Chip_chipStrokeColor = 0x236b;
    public static final int Chip_chipStrokeWidth = 0x236c;
    public static final int Chip_chipSurfaceColor = 0x236d;
    public static final int Chip_closeIcon = 0x236e;
    public static final int Chip_closeIconEnabled = 0x236f;
    public static final int Chip_closeIconEndPadding = 0x2370;
    public static final int Chip_closeIconSize = 0x2371;
    public static final int Chip_closeIconStartPadding = 0x2372;
    public static final int Chip_closeIconTint = 0x2373;
    public static final int Chip_closeIconVisible = 0x2374;
    public static final int Chip_ensureMinTouchTargetSize = 0x2375;
    public static final int Chip_hideMotionSpec = 0x2376;
    public static final int Chip_iconEndPadding = 0x2377;
    public static final int Chip_iconStartPadding = 0x2378;
    public static final int Chip_rippleColor = 0x2379;
    public static final int Chip_shapeAppearance = 0x237a;
    public static final int Chip_shapeAppearanceOverlay = 0x237b;
    public static final int Chip_showMotionSpec = 0x237c;
    public static final int Chip_textEndPadding = 0x237d;
    public static final int Chip_textStartPadding = 0x237e;
    /**
     * ChipGroup values continue straight on from the last Chip field (0x237e to 0x237f). This is a
     * separate prefix, so Chip_* and ChipGroup_* constants must never be mixed when reading one
     * component.
     */
    public static final int ChipGroup_checkedChip = 0x237f;
    public static final int ChipGroup_chipSpacing = 0x2380;
    public static final int ChipGroup_chipSpacingHorizontal = 0x2381;
    public static final int ChipGroup_chipSpacingVertical = 0x2382;
    public static final int ChipGroup_selectionRequired = 0x2383;
    public static final int ChipGroup_singleLine = 0x2384;
    public static final int ChipGroup_singleSelection = 0x2385;
    public static final int CircleImageView_border_color = 0x2386;
    public static final int CircleImageView_border_overly = 0x2387;
    public static final int CircleImageView_border_width = 0x2388;
    public static final int CircleImageView_corner_radius = 0x2389;
    public static final int CircleImageView_trans_type = 0x238a;
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 0x238b;
    public static final int CircularProgressIndicator_indicatorInset = 0x238c;
    public static final int CircularProgressIndicator_indicatorSize = 0x238d;
    /**
     * ClassicsFooter and ClassicsHeader share many suffixes but never a value. For example,
     * srlAccentColor is 0x238e here and 0x23a0 under ClassicsHeader. Reading header attributes
     * with footer constants yields the wrong entries. Some suffixes belong to one side only:
     * srlTextNothing is footer-only, and srlEnableLastTime and srlTextUpdate are header-only.
     */
    public static final int ClassicsFooter_srlAccentColor = 0x238e;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x238f;
    public static final int ClassicsFooter_srlDrawableArrow = 0x2390;
    public static final int ClassicsFooter_srlDrawableArrowSize = 0x2391;
    public static final int ClassicsFooter_srlDrawableMarginRight = 0x2392;
    public static final int ClassicsFooter_srlDrawableProgress = 0x2393;
    public static final int ClassicsFooter_srlDrawableProgressSize = 0x2394;
    public static final int ClassicsFooter_srlDrawableSize = 0x2395;
    public static final int ClassicsFooter_srlFinishDuration = 0x2396;
    public static final int ClassicsFooter_srlPrimaryColor = 0x2397;
    public static final int ClassicsFooter_srlTextFailed = 0x2398;
    public static final int ClassicsFooter_srlTextFinish = 0x2399;
    public static final int ClassicsFooter_srlTextLoading = 0x239a;
    public static final int ClassicsFooter_srlTextNothing = 0x239b;
    public static final int ClassicsFooter_srlTextPulling = 0x239c;
    public static final int ClassicsFooter_srlTextRefreshing = 0x239d;
    public static final int ClassicsFooter_srlTextRelease = 0x239e;
    public static final int ClassicsFooter_srlTextSizeTitle = 0x239f;

    /**
     * The header block spans 0x23a0 to 0x23b5, which is 22 fields, four more than the footer's 18
     * (0x238e to 0x239f).
     */
    public static final int ClassicsHeader_srlAccentColor = 0x23a0;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x23a1;
    public static final int ClassicsHeader_srlDrawableArrow = 0x23a2;
    public static final int ClassicsHeader_srlDrawableArrowSize = 0x23a3;
    public static final int ClassicsHeader_srlDrawableMarginRight = 0x23a4;
    public static final int ClassicsHeader_srlDrawableProgress = 0x23a5;
    public static final int ClassicsHeader_srlDrawableProgressSize = 0x23a6;
    public static final int ClassicsHeader_srlDrawableSize = 0x23a7;
    public static final int ClassicsHeader_srlEnableLastTime = 0x23a8;
    public static final int ClassicsHeader_srlFinishDuration = 0x23a9;
    public static final int ClassicsHeader_srlPrimaryColor = 0x23aa;
    public static final int ClassicsHeader_srlTextFailed = 0x23ab;
    public static final int ClassicsHeader_srlTextFinish = 0x23ac;
    public static final int ClassicsHeader_srlTextLoading = 0x23ad;
    public static final int ClassicsHeader_srlTextPulling = 0x23ae;
    public static final int ClassicsHeader_srlTextRefreshing = 0x23af;
    public static final int ClassicsHeader_srlTextRelease = 0x23b0;
    public static final int ClassicsHeader_srlTextSecondary = 0x23b1;
    public static final int ClassicsHeader_srlTextSizeTime = 0x23b2;
    public static final int ClassicsHeader_srlTextSizeTitle = 0x23b3;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 0x23b4;
    public static final int ClassicsHeader_srlTextUpdate = 0x23b5;

    public static final int ClockFaceView_clockFaceBackgroundColor = 0x23b6;
    public static final int ClockFaceView_clockNumberTextColor = 0x23b7;
    public static final int ClockHandView_clockHandColor = 0x23b8;
    public static final int ClockHandView_materialCircleRadius = 0x23b9;
    public static final int ClockHandView_selectorSize = 0x23ba;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x23bb;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x23bc;
    public static final int CollapsingToolbarLayout_contentScrim = 0x23bd;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x23be;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x23bf;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x23c0;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x23c1;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x23c2;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x23c3;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x23c4;
    public static final int CollapsingToolbarLayout_maxLines = 0x23c5;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x23c6;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x23c7;
    public static final int CollapsingToolbarLayout_statusBarScrim = 0x23c8;
    public static final int CollapsingToolbarLayout_title = 0x23c9;
    public static final int CollapsingToolbarLayout_titleEnabled = 0x23ca;
    public static final int CollapsingToolbarLayout_toolbarId = 0x23cb;

    /**
     * CollapsingToolbarLayout_Layout_* is its own prefix, separate from CollapsingToolbarLayout_*.
     * The two values here follow on from toolbarId (0x23cb) and must not be confused with the
     * toolbar's own attribute constants.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x23cc;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x23cd;

    /**
     * ColorStateListItem_alpha (0x23ce) and ColorStateListItem_android_alpha (0x23cf) are two
     * different constants. Code that accepts either spelling has to check both.
     */
    public static final int ColorStateListItem_alpha = 0x23ce;
    public static final int ColorStateListItem_android_alpha = 0x23cf;
    public static final int ColorStateListItem_android_color = 0x23d0;
    /**
     * The CommonTabLayout run covers 0x23d1 to 0x23f0, which is 32 fields. The blank lines inside
     * it do not mark any jump in value.
     */
    public static final int CommonTabLayout_tl_divider_color = 0x23d1;

    public static final int CommonTabLayout_tl_divider_padding = 0x23d2;
    public static final int CommonTabLayout_tl_divider_width = 0x23d3;
    public static final int CommonTabLayout_tl_iconGravity = 0x23d4;
    public static final int CommonTabLayout_tl_iconHeight = 0x23d5;
    public static final int CommonTabLayout_tl_iconMargin = 0x23d6;
    public static final int CommonTabLayout_tl_iconVisible = 0x23d7;
    public static final int CommonTabLayout_tl_iconWidth = 0x23d8;
    public static final int CommonTabLayout_tl_indicator_anim_duration = 0x23d9;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 0x23da;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 0x23db;
    public static final int CommonTabLayout_tl_indicator_color = 0x23dc;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 0x23dd;
    public static final int CommonTabLayout_tl_indicator_gravity = 0x23de;
    public static final int CommonTabLayout_tl_indicator_height = 0x23df;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 0x23e0;
    public static final int CommonTabLayout_tl_indicator_margin_left = 0x23e1;
    public static final int CommonTabLayout_tl_indicator_margin_right = 0x23e2;
    public static final int CommonTabLayout_tl_indicator_margin_top = 0x23e3;
    public static final int CommonTabLayout_tl_indicator_style = 0x23e4;
    public static final int CommonTabLayout_tl_indicator_width = 0x23e5;
    public static final int CommonTabLayout_tl_tab_padding = 0x23e6;

    public static final int CommonTabLayout_tl_tab_space_equal = 0x23e7;
    public static final int CommonTabLayout_tl_tab_width = 0x23e8;
    public static final int CommonTabLayout_tl_textAllCaps = 0x23e9;
    public static final int CommonTabLayout_tl_textBold = 0x23ea;
    public static final int CommonTabLayout_tl_textSelectColor = 0x23eb;
    public static final int CommonTabLayout_tl_textUnselectColor = 0x23ec;
    public static final int CommonTabLayout_tl_textsize = 0x23ed;
    public static final int CommonTabLayout_tl_underline_color = 0x23ee;
    public static final int CommonTabLayout_tl_underline_gravity = 0x23ef;
    public static final int CommonTabLayout_tl_underline_height = 0x23f0;
    public static final int CompoundButton_android_button = 0x23f1;
    public static final int CompoundButton_buttonCompat = 0x23f2;
    public static final int CompoundButton_buttonTint = 0x23f3;
    public static final int CompoundButton_buttonTintMode = 0x23f4;
    /**
     * ConnerMarkView is used with that spelling exactly. Its five fields end at 0x23f9.
     */
    public static final int ConnerMarkView_iconSize = 0x23f5;
    public static final int ConnerMarkView_iconText = 0x23f6;
    public static final int ConnerMarkView_iconTextColor = 0x23f7;
    public static final int ConnerMarkView_labelSize = 0x23f8;
    public static final int ConnerMarkView_labelText = 0x23f9;

    /**
     * Numbering does not continue from 0x23f9 here; this run starts at 0x2467. Code that walks
     * these constants as one contiguous range across that boundary would step onto values not
     * declared in this class.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 0x2467;
    public static final int ConstraintLayout_Layout_android_maxHeight = 0x2468;
    public static final int ConstraintLayout_Layout_android_maxWidth = 0x2469;
    public static final int ConstraintLayout_Layout_android_minHeight = 0x246a;
    public static final int ConstraintLayout_Layout_android_minWidth = 0x246b;
    public static final int ConstraintLayout_Layout_android_orientation = 0x246c;
    public static final int ConstraintLayout_Layout_android_padding = 0x246d;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 0x246e;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 0x246f;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 0x2470;
    public static final int ConstraintLayout_Layout_android_paddingRight = 0x2471;
    public static final int ConstraintLayout_Layout_android_paddingStart = 0x2472;
    public static final int ConstraintLayout_Layout_android_paddingTop = 0x2473;
    public static final int ConstraintLayout_Layout_android_visibility = 0x2474;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x2475;
    public static final int ConstraintLayout_Layout_barrierDirection = 0x2476;
    public static final int ConstraintLayout_Layout_barrierMargin = 0x2477;
    public static final int ConstraintLayout_Layout_chainUseRtl = 0x2478;
    public static final int ConstraintLayout_Layout_constraintSet = 0x2479;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x247a;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 0x247b;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 0x247c;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 0x247d;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 0x247e;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 0x247f;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 0x2480;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 0x2481;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 0x2482;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 0x2483;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 0x2484;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 0x2485;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 0x2486;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 0x2487;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 0x2488;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 0x2489;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 0x248a;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 0x248b;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 0x248c;
    public static final int ConstraintLayout_Layout_layoutDescription = 0x248d;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x248e;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x248f;
    /**
     * Each side has its own creator constant, and these are distinct from the toXOf constants next
     * to them. Baseline, Bottom, Left, Right and Top creators are 0x2490, 0x2492, 0x24a5, 0x24a8
     * and 0x24ae.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x2490;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x2491;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x2492;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x2493;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x2494;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x2495;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x2496;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x2497;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x2498;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x2499;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x249a;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x249b;

    /**
     * Guide_begin, Guide_end and Guide_percent are consecutive (0x249b to 0x249d) despite the
     * blank line between them.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x249c;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x249d;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x249e;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x249f;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x24a0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x24a1;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x24a2;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x24a3;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x24a4;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x24a5;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x24a6;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x24a7;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x24a8;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x24a9;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x24aa;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x24ab;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x24ac;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 0x24ad;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x24ae;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x24af;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x24b0;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x24b1;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x24b2;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x24b3;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x24b4;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x24b5;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x24b6;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x24b7;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x24b8;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x24b9;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x24ba;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x24bb;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x24bc;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x24bd;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x24be;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x24bf;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x24c0;

    /**
     * The placeholder fields use the prefix ConstraintLayout_placeholder, not
     * ConstraintLayout_Layout. Note that emptyVisibility (0x24c2) and placeholder_emptyVisibility
     * (0x24c3) are two separate constants, so use the exact name the reading code expects.
     */
    public static final int ConstraintLayout_placeholder_content = 0x24c1;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 0x24c2;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 0x24c3;
    /**
     * The ConstraintSet block starts right after the placeholder fields, at 0x24c4. It reaches
     * android_rotation at 0x24d6, which is 19 fields. Any new field appended after it must take
     * the next unused value.
     */
    public static final int ConstraintSet_android_alpha = 0x24c4;
    public static final int ConstraintSet_android_elevation = 0x24c5;
    public static final int ConstraintSet_android_id = 0x24c6;
    public static final int ConstraintSet_android_layout_height = 0x24c7;
    public static final int ConstraintSet_android_layout_marginBottom = 0x24c8;
    public static final int ConstraintSet_android_layout_marginEnd = 0x24c9;
    public static final int ConstraintSet_android_layout_marginLeft = 0x24ca;
    public static final int ConstraintSet_android_layout_marginRight = 0x24cb;
    public static final int ConstraintSet_android_layout_marginStart = 0x24cc;
    public static final int ConstraintSet_android_layout_marginTop = 0x24cd;
    public static final int ConstraintSet_android_layout_width = 0x24ce;
    public static final int ConstraintSet_android_maxHeight = 0x24cf;
    public static final int ConstraintSet_android_maxWidth = 0x24d0;
    public static final int ConstraintSet_android_minHeight = 0x24d1;
    public static final int ConstraintSet_android_minWidth = 0x24d2;
    public static final int ConstraintSet_android_orientation = 0x24d3;
    public static final int ConstraintSet_android_pivotX = 0x24d4;
    public static final int ConstraintSet_android_pivotY = 0x24d5;
    public static final int ConstraintSet_android_rotation = 0x24d6;

  }
}
