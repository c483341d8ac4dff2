/*
 * Holds a flat table of named int constants sorted by name, with values rising strictly from
 * 2131820544 to 2131820770, so no two names share a value. Because every field is public static
 * final with a literal initializer, the compiler copies each number into the classes that read it,
 * and a changed value only reaches code that is recompiled against this class. Most neighbours
 * differ by one, but the values jump in places, so a name's value cannot be worked out from the
 * one before it.
 */
package app.account;

/**
 * Declares only constants and no methods, so it holds no state beyond these fixed values.
 */
public final class StringIds {
    /**
     * The 27 names starting with abc_, through abc_toolbar_collapse_description, take the
     * consecutive values 2131820544 to 2131820570 with no gap.
     */
    public static final int abc_action_bar_home_description = 2131820544;

    public static final int abc_action_bar_up_description = 2131820545;

    public static final int abc_action_menu_overflow_description = 2131820546;

    public static final int abc_action_mode_done = 2131820547;

    public static final int abc_activity_chooser_view_see_all = 2131820548;

    public static final int abc_activitychooserview_choose_application = 2131820549;

    public static final int abc_capital_off = 2131820550;

    public static final int abc_capital_on = 2131820551;

    public static final int abc_menu_alt_shortcut_label = 2131820552;

    public static final int abc_menu_ctrl_shortcut_label = 2131820553;

    public static final int abc_menu_delete_shortcut_label = 2131820554;

    public static final int abc_menu_enter_shortcut_label = 2131820555;

    public static final int abc_menu_function_shortcut_label = 2131820556;

    public static final int abc_menu_meta_shortcut_label = 2131820557;

    public static final int abc_menu_shift_shortcut_label = 2131820558;

    public static final int abc_menu_space_shortcut_label = 2131820559;

    public static final int abc_menu_sym_shortcut_label = 2131820560;

    public static final int abc_prepend_shortcut_label = 2131820561;

    public static final int abc_search_hint = 2131820562;

    public static final int abc_searchview_description_clear = 2131820563;

    public static final int abc_searchview_description_query = 2131820564;

    public static final int abc_searchview_description_search = 2131820565;

    public static final int abc_searchview_description_submit = 2131820566;

    public static final int abc_searchview_description_voice = 2131820567;

    public static final int abc_shareactionprovider_share_with = 2131820568;

    public static final int abc_shareactionprovider_share_with_application = 2131820569;

    public static final int abc_toolbar_collapse_description = 2131820570;

    /**
     * The values skip 2131820571 and 2131820572 here, and skip 2131820574 and 2131820575 before
     * the next entry, so this name is 2131820573 rather than 2131820571.
     */
    public static final int aboutScreen_name = 2131820573;

    public static final int aboutScreen_tradeWithInsta = 2131820576;

    public static final int aboutScreen_tradeWithInstaDescription = 2131820577;

    public static final int aboutScreen_version = 2131820578;

    /**
     * The six accountForm_ names run without gaps from 2131820579 to 2131820584, directly after
     * aboutScreen_version at 2131820578.
     */
    public static final int accountForm_email = 2131820579;

    public static final int accountForm_name = 2131820580;

    public static final int accountForm_oferta = 2131820581;

    public static final int accountForm_openAccountDemo = 2131820582;

    public static final int accountForm_phone = 2131820583;

    public static final int accountForm_title = 2131820584;

    public static final int accountNumber = 2131820585;

    public static final int accountOpenSuccess = 2131820586;

    /**
     * The values jump from 2131820586 to 2131820593 here, then from 2131820594 to 2131820600 at
     * account_badge.
     */
    public static final int accountRegistration_instafore = 2131820593;

    public static final int accountRegistration_tryAgainHtml = 2131820594;

    /**
     * Ordering follows character codes, so accountRegistration_instafore sorts before
     * account_badge because 'R' (82) comes before '_' (95); the nine account_ names then take
     * 2131820600 to 2131820608.
     */
    public static final int account_badge = 2131820600;

    public static final int account_desc = 2131820601;

    public static final int account_go_to_cabinet = 2131820602;

    public static final int account_numberDemo = 2131820603;

    public static final int account_numberReal = 2131820604;

    public static final int account_openMobileTerminal = 2131820605;

    public static final int account_openRealAccount = 2131820606;

    public static final int account_openWebTerminal = 2131820607;

    public static final int account_successOpened = 2131820608;

    public static final int app_name = 2131820609;

    public static final int appbar_scrolling_view_behavior = 2131820610;

    public static final int bottom_sheet_behavior = 2131820611;

    public static final int character_counter_content_description = 2131820612;

    public static final int character_counter_overflowed_content_description = 2131820613;

    public static final int character_counter_pattern = 2131820614;

    public static final int chip_text = 2131820615;

    public static final int clear_text_end_icon_content_description = 2131820616;

    /**
     * The value 2131820617 is skipped, so this entry is two above
     * clear_text_end_icon_content_description.
     */
    public static final int common_google_play_services_unknown_issue = 2131820618;

    public static final int contentDescriptionImg_icon = 2131820619;

    public static final int contentDescriptionImg_logo = 2131820620;

    /**
     * The values skip 2131820621 before copy and skip 2131820624 and 2131820625 before
     * dialogRate_body1.
     */
    public static final int copy = 2131820622;

    public static final int copy_toast_msg = 2131820623;

    /**
     * The six dialogRate_ names sit together at 2131820626 to 2131820631.
     */
    public static final int dialogRate_body1 = 2131820626;

    public static final int dialogRate_body2 = 2131820627;

    public static final int dialogRate_negativeRate = 2131820628;

    public static final int dialogRate_no = 2131820629;

    public static final int dialogRate_send = 2131820630;

    public static final int dialogRate_title = 2131820631;

    /**
     * From here the values run without gaps up to fallback_menu_item_share_link at 2131820652.
     */
    public static final int empty_noData = 2131820632;

    public static final int error = 2131820633;

    /**
     * The error_ names stay in character order, so error_icon_content_description at 2131820637
     * falls between error_emailLong and error_name.
     */
    public static final int error_agreementsNotCheck = 2131820634;

    public static final int error_email = 2131820635;

    public static final int error_emailLong = 2131820636;

    public static final int error_icon_content_description = 2131820637;

    public static final int error_name = 2131820638;

    public static final int error_nameLong = 2131820639;

    public static final int error_nameShort = 2131820640;

    public static final int error_networkNotAvailable = 2131820641;

    public static final int error_phone = 2131820642;

    public static final int error_phoneLong = 2131820643;

    public static final int error_some = 2131820644;

    public static final int error_title = 2131820645;

    public static final int expand_button_title = 2131820646;

    public static final int exposed_dropdown_menu_content_description = 2131820647;

    public static final int fab_transformation_scrim_behavior = 2131820648;

    public static final int fab_transformation_sheet_behavior = 2131820649;

    public static final int fallback_menu_item_copy_link = 2131820650;

    public static final int fallback_menu_item_open_in_browser = 2131820651;

    public static final int fallback_menu_item_share_link = 2131820652;

    /**
     * The values jump from 2131820652 to 2131820656 here.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820656;

    public static final int icon_content_description = 2131820657;

    public static final int imgOpacity = 2131820658;

    public static final int item_view_role_description = 2131820659;

    /**
     * Nine values, 2131820660 to 2131820668, are skipped before this entry; material_ sorts before
     * mtrl_ because 'a' comes before 't'.
     */
    public static final int material_slider_range_end = 2131820669;

    public static final int material_slider_range_start = 2131820670;

    /**
     * The 35 mtrl_ names take the consecutive values 2131820671 to 2131820705.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820671;

    public static final int mtrl_chip_close_icon_content_description = 2131820672;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820673;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820674;

    public static final int mtrl_picker_a11y_next_month = 2131820675;

    public static final int mtrl_picker_a11y_prev_month = 2131820676;

    public static final int mtrl_picker_announce_current_selection = 2131820677;

    public static final int mtrl_picker_cancel = 2131820678;

    public static final int mtrl_picker_confirm = 2131820679;

    public static final int mtrl_picker_date_header_selected = 2131820680;

    public static final int mtrl_picker_date_header_title = 2131820681;

    public static final int mtrl_picker_date_header_unselected = 2131820682;

    public static final int mtrl_picker_day_of_week_column_header = 2131820683;

    public static final int mtrl_picker_invalid_format = 2131820684;

    public static final int mtrl_picker_invalid_format_example = 2131820685;

    public static final int mtrl_picker_invalid_format_use = 2131820686;

    public static final int mtrl_picker_invalid_range = 2131820687;

    public static final int mtrl_picker_navigate_to_year_description = 2131820688;

    public static final int mtrl_picker_out_of_range = 2131820689;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820690;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820691;

    public static final int mtrl_picker_range_header_selected = 2131820692;

    public static final int mtrl_picker_range_header_title = 2131820693;

    public static final int mtrl_picker_range_header_unselected = 2131820694;

    public static final int mtrl_picker_save = 2131820695;

    public static final int mtrl_picker_text_input_date_hint = 2131820696;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820697;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820698;

    public static final int mtrl_picker_text_input_day_abbr = 2131820699;

    public static final int mtrl_picker_text_input_month_abbr = 2131820700;

    public static final int mtrl_picker_text_input_year_abbr = 2131820701;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820702;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820703;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820704;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820705;

    /**
     * After this entry the values skip 2131820707 to 2131820709, so ourApps_name is 2131820710.
     */
    public static final int not_set = 2131820706;

    public static final int ourApps_name = 2131820710;

    public static final int password_toggle_content_description = 2131820711;

    public static final int path_password_eye = 2131820712;

    public static final int path_password_eye_mask_strike_through = 2131820713;

    public static final int path_password_eye_mask_visible = 2131820714;

    public static final int path_password_strike_through = 2131820715;

    /**
     * Gaps of one value come before this entry, before share_app_title and before
     * share_messageToSend, which is 2131820722.
     */
    public static final int preference_copied = 2131820717;

    public static final int search_menu_title = 2131820718;

    public static final int share_app_title = 2131820720;

    public static final int share_messageToSend = 2131820722;

    /**
     * From here to the end the 48 values run without gaps, from 2131820723 to 2131820770.
     */
    public static final int status_bar_notification_info_overflow = 2131820723;

    public static final int summary_collapsed_preference_list = 2131820724;

    /**
     * Each timeFormatter_ unit has six names in the fixed suffix order Few, Many, One, Other, Two,
     * Zero, so the same suffix in the next unit lies six higher: dayAgoOne 2131820727 plus 6 gives
     * hourAgoOne 2131820733.
     */
    public static final int timeFormatter_dayAgoFew = 2131820725;

    public static final int timeFormatter_dayAgoMany = 2131820726;

    public static final int timeFormatter_dayAgoOne = 2131820727;

    public static final int timeFormatter_dayAgoOther = 2131820728;

    public static final int timeFormatter_dayAgoTwo = 2131820729;

    public static final int timeFormatter_dayAgoZero = 2131820730;

    public static final int timeFormatter_hourAgoFew = 2131820731;

    public static final int timeFormatter_hourAgoMany = 2131820732;

    public static final int timeFormatter_hourAgoOne = 2131820733;

    public static final int timeFormatter_hourAgoOther = 2131820734;

    public static final int timeFormatter_hourAgoTwo = 2131820735;

    public static final int timeFormatter_hourAgoZero = 2131820736;

    /**
     * justNow sits between the hour and minute groups and adds one to the stride there, so
     * minuteAgoOne is hourAgoOne plus 7, 2131820740.
     */
    public static final int timeFormatter_justNow = 2131820737;

    public static final int timeFormatter_minuteAgoFew = 2131820738;

    public static final int timeFormatter_minuteAgoMany = 2131820739;

    public static final int timeFormatter_minuteAgoOne = 2131820740;

    public static final int timeFormatter_minuteAgoOther = 2131820741;

    public static final int timeFormatter_minuteAgoTwo = 2131820742;

    public static final int timeFormatter_minuteAgoZero = 2131820743;

    public static final int timeFormatter_monthAgoFew = 2131820744;

    public static final int timeFormatter_monthAgoMany = 2131820745;

    public static final int timeFormatter_monthAgoOne = 2131820746;

    public static final int timeFormatter_monthAgoOther = 2131820747;

    public static final int timeFormatter_monthAgoTwo = 2131820748;

    public static final int timeFormatter_monthAgoZero = 2131820749;

    public static final int timeFormatter_weekAgoFew = 2131820750;

    public static final int timeFormatter_weekAgoMany = 2131820751;

    public static final int timeFormatter_weekAgoOne = 2131820752;

    public static final int timeFormatter_weekAgoOther = 2131820753;

    public static final int timeFormatter_weekAgoTwo = 2131820754;

    public static final int timeFormatter_weekAgoZero = 2131820755;

    public static final int timeFormatter_yearAgoFew = 2131820756;

    public static final int timeFormatter_yearAgoMany = 2131820757;

    public static final int timeFormatter_yearAgoOne = 2131820758;

    public static final int timeFormatter_yearAgoOther = 2131820759;

    public static final int timeFormatter_yearAgoTwo = 2131820760;

    public static final int timeFormatter_yearAgoZero = 2131820761;

    /**
     * The six title_ names take 2131820762 to 2131820767, ordered by character code, so
     * title_appVersion precedes title_errorSome.
     */
    public static final int title_about = 2131820762;

    public static final int title_appVersion = 2131820763;

    public static final int title_errorSome = 2131820764;

    public static final int title_noData = 2131820765;

    public static final int title_ourAps = 2131820766;

    public static final int title_shareApp = 2131820767;

    /**
     * off sorts before on because 'f' comes before 'n', giving 2131820768 and 2131820769.
     */
    public static final int v7_preference_off = 2131820768;

    public static final int v7_preference_on = 2131820769;

    /**
     * Holds the largest value in the table, and it is the last entry by name.
     */
    public static final int youtubeKey = 2131820770;
}
