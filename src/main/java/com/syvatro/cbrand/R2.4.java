package com.syvatro.cbrand;

/**
 * Holds the nested style resource ID constants, covering theme, overlay, text appearance and
 * shape appearance entries.
 */
public final class R2 {
  /**
   * Each field is a static final int with a constant initialiser, so Java treats it as a
   * compile-time constant. Its value is copied into every class that refers to it, and it can
   * serve as a switch case label or an annotation argument. A changed value therefore reaches
   * other classes only when they are recompiled as well. The fields are listed in ASCII order of
   * their names. Each value is exactly one higher than the one before it, with no gaps and no
   * repeats.
   */
  public static final class style {
    /**
     * This is the lowest value in the block: 0x1b8e, 7054 in decimal. There are 280 fields, so the
     * block runs from 0x1b8e to 0x1ca5 (7054 to 7333). Any field's value is 0x1b8e plus the number
     * of fields above it.
     */
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1b8e;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1b8f;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x1b90;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x1b91;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x1b92;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x1b93;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x1b94;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x1b95;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1b96;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1b97;

    /**
     * Names are compared by character code, not alphabetically. At this point 'O' (79) sorts
     * before '_' (95), so every ShapeAppearanceOverlay name comes before ShapeAppearance_. If a
     * name were inserted in the middle of the list and the numbering kept consecutive, every field
     * below it would move up by one. Any class compiled against the old numbers would then hold
     * values that no longer match.
     */
    public static final int ShapeAppearanceOverlay=0x1b98;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x1b99;

    public static final int ShapeAppearanceOverlay_BottomRightCut=0x1b9a;

    public static final int ShapeAppearanceOverlay_Cut=0x1b9b;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x1b9c;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x1b9d;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x1b9e;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x1b9f;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x1ba0;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1ba1;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1ba2;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1ba3;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1ba4;

    public static final int ShapeAppearanceOverlay_TopLeftCut=0x1ba5;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x1ba6;

    /**
     * The ShapeAppearance_ group starts at 0x1ba7, directly after 0x1ba6 on the last overlay
     * entry. Group boundaries take up no values of their own.
     */
    public static final int ShapeAppearance_MaterialComponents=0x1ba7;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1ba8;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x1ba9;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x1baa;

    public static final int ShapeAppearance_MaterialComponents_Test=0x1bab;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x1bac;

    /**
     * SplashTheme, StateLayout_Default, SwitchTheme and TabLayoutTextStyle take 0x1bad to 0x1bb0.
     * They sit here only because of where their names sort between the Shape and Test prefixes.
     */
    public static final int SplashTheme=0x1bad;

    public static final int StateLayout_Default=0x1bae;

    public static final int SwitchTheme=0x1baf;

    public static final int TabLayoutTextStyle=0x1bb0;

    /**
     * The names starting with "TestStyle" and "TestTheme" come before "Test_" because 'S' (83) and
     * 'T' (84) both sort below '_' (95).
     */
    public static final int TestStyleWithLineHeight=0x1bb1;

    public static final int TestStyleWithLineHeightAppearance=0x1bb2;

    public static final int TestStyleWithThemeLineHeightAttribute=0x1bb3;

    public static final int TestStyleWithoutLineHeight=0x1bb4;

    public static final int TestThemeWithLineHeight=0x1bb5;

    public static final int TestThemeWithLineHeightDisabled=0x1bb6;

    /**
     * Test_ follows TestThemeWithLineHeightDisabled for the reason above. Its value 0x1bb7 is one
     * past that field's 0x1bb6.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1bb7;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x1bb8;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x1bb9;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x1bba;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x1bbb;

    /**
     * TextAppearance names follow every Test name because the third character 'x' (120) sorts
     * after 's' (115). The group opens at 0x1bbc.
     */
    public static final int TextAppearance_AppCompat=0x1bbc;

    public static final int TextAppearance_AppCompat_Body1=0x1bbd;

    public static final int TextAppearance_AppCompat_Body2=0x1bbe;

    public static final int TextAppearance_AppCompat_Button=0x1bbf;

    public static final int TextAppearance_AppCompat_Caption=0x1bc0;

    public static final int TextAppearance_AppCompat_Display1=0x1bc1;

    public static final int TextAppearance_AppCompat_Display2=0x1bc2;

    public static final int TextAppearance_AppCompat_Display3=0x1bc3;

    public static final int TextAppearance_AppCompat_Display4=0x1bc4;

    public static final int TextAppearance_AppCompat_Headline=0x1bc5;

    public static final int TextAppearance_AppCompat_Inverse=0x1bc6;

    public static final int TextAppearance_AppCompat_Large=0x1bc7;

    public static final int TextAppearance_AppCompat_Large_Inverse=0x1bc8;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x1bc9;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x1bca;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1bcb;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1bcc;

    public static final int TextAppearance_AppCompat_Medium=0x1bcd;

    public static final int TextAppearance_AppCompat_Medium_Inverse=0x1bce;

    public static final int TextAppearance_AppCompat_Menu=0x1bcf;

    public static final int TextAppearance_AppCompat_Notification=0x1bd0;

    public static final int TextAppearance_AppCompat_Notification_Info=0x1bd1;

    public static final int TextAppearance_AppCompat_Notification_Info_Media=0x1bd2;

    public static final int TextAppearance_AppCompat_Notification_Line2=0x1bd3;

    public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x1bd4;

    public static final int TextAppearance_AppCompat_Notification_Media=0x1bd5;

    public static final int TextAppearance_AppCompat_Notification_Time=0x1bd6;

    public static final int TextAppearance_AppCompat_Notification_Time_Media=0x1bd7;

    public static final int TextAppearance_AppCompat_Notification_Title=0x1bd8;

    public static final int TextAppearance_AppCompat_Notification_Title_Media=0x1bd9;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x1bda;

    public static final int TextAppearance_AppCompat_SearchResult_Title=0x1bdb;

    public static final int TextAppearance_AppCompat_Small=0x1bdc;

    public static final int TextAppearance_AppCompat_Small_Inverse=0x1bdd;

    public static final int TextAppearance_AppCompat_Subhead=0x1bde;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x1bdf;

    public static final int TextAppearance_AppCompat_Title=0x1be0;

    public static final int TextAppearance_AppCompat_Title_Inverse=0x1be1;

    public static final int TextAppearance_AppCompat_Tooltip=0x1be2;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1be3;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1be4;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1be5;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x1be6;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1be7;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1be8;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1be9;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x1bea;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x1beb;

    public static final int TextAppearance_AppCompat_Widget_Button=0x1bec;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x1bed;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x1bee;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x1bef;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1bf0;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1bf1;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1bf2;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1bf3;

    public static final int TextAppearance_AppCompat_Widget_Switch=0x1bf4;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1bf5;

    /**
     * TextAppearance_Compat_ follows TextAppearance_AppCompat_ because 'C' (67) sorts after 'A'
     * (65). The value steps from 0x1bf5 to 0x1bf6 with nothing skipped.
     */
    public static final int TextAppearance_Compat_Notification=0x1bf6;

    public static final int TextAppearance_Compat_Notification_Info=0x1bf7;

    public static final int TextAppearance_Compat_Notification_Info_Media=0x1bf8;

    public static final int TextAppearance_Compat_Notification_Line2=0x1bf9;

    public static final int TextAppearance_Compat_Notification_Line2_Media=0x1bfa;

    public static final int TextAppearance_Compat_Notification_Media=0x1bfb;

    public static final int TextAppearance_Compat_Notification_Time=0x1bfc;

    public static final int TextAppearance_Compat_Notification_Time_Media=0x1bfd;

    public static final int TextAppearance_Compat_Notification_Title=0x1bfe;

    public static final int TextAppearance_Compat_Notification_Title_Media=0x1bff;

    /**
     * Here 0x1bff + 1 = 0x1c00. The count carries into the next hex digit, but the step is still
     * exactly one, so nothing is skipped at this boundary.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1c00;

    public static final int TextAppearance_Design_Counter=0x1c01;

    public static final int TextAppearance_Design_Counter_Overflow=0x1c02;

    public static final int TextAppearance_Design_Error=0x1c03;

    public static final int TextAppearance_Design_HelperText=0x1c04;

    public static final int TextAppearance_Design_Hint=0x1c05;

    public static final int TextAppearance_Design_Placeholder=0x1c06;

    public static final int TextAppearance_Design_Prefix=0x1c07;

    public static final int TextAppearance_Design_Snackbar_Message=0x1c08;

    public static final int TextAppearance_Design_Suffix=0x1c09;

    public static final int TextAppearance_Design_Tab=0x1c0a;

    public static final int TextAppearance_MaterialComponents_Badge=0x1c0b;

    public static final int TextAppearance_MaterialComponents_Body1=0x1c0c;

    public static final int TextAppearance_MaterialComponents_Body2=0x1c0d;

    public static final int TextAppearance_MaterialComponents_Button=0x1c0e;

    public static final int TextAppearance_MaterialComponents_Caption=0x1c0f;

    public static final int TextAppearance_MaterialComponents_Chip=0x1c10;

    public static final int TextAppearance_MaterialComponents_Headline1=0x1c11;

    public static final int TextAppearance_MaterialComponents_Headline2=0x1c12;

    public static final int TextAppearance_MaterialComponents_Headline3=0x1c13;

    public static final int TextAppearance_MaterialComponents_Headline4=0x1c14;

    public static final int TextAppearance_MaterialComponents_Headline5=0x1c15;

    public static final int TextAppearance_MaterialComponents_Headline6=0x1c16;

    public static final int TextAppearance_MaterialComponents_Overline=0x1c17;

    public static final int TextAppearance_MaterialComponents_Subtitle1=0x1c18;

    public static final int TextAppearance_MaterialComponents_Subtitle2=0x1c19;

    public static final int TextAppearance_MaterialComponents_Tab=0x1c1a;

    public static final int TextAppearance_MaterialComponents_Tooltip=0x1c1b;

    /**
     * TextAppearance_StatusBar and TextAppearance_Widget follow the MaterialComponents group
     * because 'S' (83) and 'W' (87) sort after 'M' (77).
     */
    public static final int TextAppearance_StatusBar_EventContent=0x1c1c;

    public static final int TextAppearance_StatusBar_EventContent_Info=0x1c1d;

    public static final int TextAppearance_StatusBar_EventContent_Line2=0x1c1e;

    public static final int TextAppearance_StatusBar_EventContent_Time=0x1c1f;

    public static final int TextAppearance_StatusBar_EventContent_Title=0x1c20;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x1c21;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x1c22;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x1c23;

    /**
     * TextPrimary16sp comes after every TextAppearance name because 'P' (80) sorts after 'A' (65)
     * at the fifth character.
     */
    public static final int TextPrimary16sp=0x1c24;

    /**
     * ThemeCrmFileSelect comes before the ThemeOverlay names because 'C' (67) sorts below 'O' (79)
     * at the sixth character.
     */
    public static final int ThemeCrmFileSelect=0x1c25;

    /**
     * ThemeOverlayColorAccentRed comes before ThemeOverlay_ because 'C' (67) sorts below '_' (95).
     * It is the only ThemeOverlay name without the underscore.
     */
    public static final int ThemeOverlayColorAccentRed=0x1c26;

    public static final int ThemeOverlay_AppCompat=0x1c27;

    public static final int ThemeOverlay_AppCompat_ActionBar=0x1c28;

    public static final int ThemeOverlay_AppCompat_Dark=0x1c29;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x1c2a;

    public static final int ThemeOverlay_AppCompat_DayNight=0x1c2b;

    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x1c2c;

    public static final int ThemeOverlay_AppCompat_Dialog=0x1c2d;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x1c2e;

    public static final int ThemeOverlay_AppCompat_Light=0x1c2f;

    public static final int ThemeOverlay_Design_TextInputEditText=0x1c30;

    public static final int ThemeOverlay_MaterialComponents=0x1c31;

    public static final int ThemeOverlay_MaterialComponents_ActionBar=0x1c32;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x1c33;

    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x1c34;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x1c35;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x1c36;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x1c37;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x1c38;

    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x1c39;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x1c3a;

    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x1c3b;

    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1c3c;

    public static final int ThemeOverlay_MaterialComponents_Dark=0x1c3d;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1c3e;

    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x1c3f;

    public static final int ThemeOverlay_MaterialComponents_Dialog=0x1c40;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1c41;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1c42;

    public static final int ThemeOverlay_MaterialComponents_Light=0x1c43;

    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1c44;

    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1c45;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x1c46;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x1c47;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x1c48;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x1c49;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x1c4a;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x1c4b;

    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1c4c;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1c4d;

    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x1c4e;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1c4f;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1c50;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1c51;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1c52;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1c53;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1c54;

    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1c55;

    /**
     * Theme_ names come after every ThemeOverlay name: at the sixth character 'O' (79) sorts
     * before '_' (95). Theme_ActivityDialogStyle opens the group at 0x1c56 because "Ac" sorts
     * before "Ap".
     */
    public static final int Theme_ActivityDialogStyle=0x1c56;

    public static final int Theme_AppCompat=0x1c57;

    public static final int Theme_AppCompat_CompactMenu=0x1c58;

    public static final int Theme_AppCompat_DayNight=0x1c59;

    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x1c5a;

    public static final int Theme_AppCompat_DayNight_Dialog=0x1c5b;

    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x1c5c;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x1c5d;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x1c5e;

    public static final int Theme_AppCompat_DayNight_NoActionBar=0x1c5f;

    public static final int Theme_AppCompat_Dialog=0x1c60;

    public static final int Theme_AppCompat_DialogWhenLarge=0x1c61;

    public static final int Theme_AppCompat_Dialog_Alert=0x1c62;

    public static final int Theme_AppCompat_Dialog_MinWidth=0x1c63;

    public static final int Theme_AppCompat_Empty=0x1c64;

    public static final int Theme_AppCompat_Light=0x1c65;

    public static final int Theme_AppCompat_Light_DarkActionBar=0x1c66;

    public static final int Theme_AppCompat_Light_Dialog=0x1c67;

    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x1c68;

    public static final int Theme_AppCompat_Light_Dialog_Alert=0x1c69;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x1c6a;

    public static final int Theme_AppCompat_Light_NoActionBar=0x1c6b;

    public static final int Theme_AppCompat_NoActionBar=0x1c6c;

    public static final int Theme_Design=0x1c6d;

    public static final int Theme_Design_BottomSheetDialog=0x1c6e;

    public static final int Theme_Design_Light=0x1c6f;

    public static final int Theme_Design_Light_BottomSheetDialog=0x1c70;

    public static final int Theme_Design_Light_NoActionBar=0x1c71;

    public static final int Theme_Design_NoActionBar=0x1c72;

    /**
     * Theme_MaterialComponents follows the Theme_Design names because 'M' (77) sorts after 'D'
     * (68). Its value 0x1c73 is one past the 0x1c72 of Theme_Design_NoActionBar.
     */
    public static final int Theme_MaterialComponents=0x1c73;

    public static final int Theme_MaterialComponents_BottomSheetDialog=0x1c74;

    public static final int Theme_MaterialComponents_Bridge=0x1c75;

    public static final int Theme_MaterialComponents_CompactMenu=0x1c76;

    public static final int Theme_MaterialComponents_DayNight=0x1c77;

    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x1c78;

    public static final int Theme_MaterialComponents_DayNight_Bridge=0x1c79;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x1c7a;

    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x1c7b;

    public static final int Theme_MaterialComponents_DayNight_Dialog=0x1c7c;

    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x1c7d;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x1c7e;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x1c7f;

    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x1c80;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x1c81;

    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x1c82;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x1c83;

    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x1c84;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x1c85;

    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x1c86;

    public static final int Theme_MaterialComponents_Dialog=0x1c87;

    public static final int Theme_MaterialComponents_DialogWhenLarge=0x1c88;

    public static final int Theme_MaterialComponents_Dialog_Alert=0x1c89;

    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x1c8a;

    public static final int Theme_MaterialComponents_Dialog_Bridge=0x1c8b;

    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x1c8c;

    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x1c8d;

    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x1c8e;

    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x1c8f;

    public static final int Theme_MaterialComponents_Light=0x1c90;

    public static final int Theme_MaterialComponents_Light_BarSize=0x1c91;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x1c92;

    public static final int Theme_MaterialComponents_Light_Bridge=0x1c93;

    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x1c94;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x1c95;

    public static final int Theme_MaterialComponents_Light_Dialog=0x1c96;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x1c97;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x1c98;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x1c99;

    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x1c9a;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x1c9b;

    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x1c9c;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x1c9d;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x1c9e;

    public static final int Theme_MaterialComponents_Light_LargeTouch=0x1c9f;

    public static final int Theme_MaterialComponents_Light_NoActionBar=0x1ca0;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x1ca1;

    public static final int Theme_MaterialComponents_NoActionBar=0x1ca2;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x1ca3;

    /**
     * Theme_YT_Trunslucent follows all the MaterialComponents themes because 'Y' (89) sorts after
     * 'M' (77). Its value 0x1ca4 is one below the last field in the block.
     */
    public static final int Theme_YT_Trunslucent=0x1ca4;

    /**
     * This is the highest value here: 0x1ca5 = 7333 = 0x1b8e + 279. A new name that sorts after
     * this one can take 0x1ca6 and leave every existing value as it is.
     */
    public static final int ToastAnimation=0x1ca5;
  }
}
