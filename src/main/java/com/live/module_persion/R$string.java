/*
 * Binds each string resource name to a fixed int id, one public static final field per name, so
 * callers read a checked Java name instead of a bare number. Nothing here computes anything, holds
 * per-instance state or needs calls in any order; a reader simply loads a constant. Values rise
 * strictly as the names rise in case-sensitive character order, from 2131820544 up to 2131821257,
 * but the run skips many numbers, so no id can be derived from a neighbour. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it.
 */
package com.live.module_persion;

/**
 * Final, with static fields only and no declared constructor, so the compiler adds a public
 * no-argument one that nothing needs; all access is static, as in R$string.app_name. The dollar
 * sign is an ordinary identifier character in Java, so this is a top-level class with that exact
 * name, not a member reached through a class R.
 */
public final class R$string {
    /**
     * Lowest id in the class. The abc_ names that follow are numbered with no gaps, so inside this
     * run the nth name holds 2131820544 + (n - 1). For example, abc_capital_off, the seventh,
     * holds 2131820544 + 6 = 2131820550, and abc_toolbar_collapse_description, the twenty-seventh,
     * holds 2131820570.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    /**
     * These shortcut labels are ordered by their middle word (alt, ctrl, delete, enter, function,
     * meta, shift, space, sym), and their ids follow that spelling order, 2131820552 through
     * 2131820560, not the layout of any keyboard.
     */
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
     * about_whatapp comes straight after the abc_ run because its third letter 'o' sorts after
     * 'c', so it takes the next number, 2131820571, one above abc_toolbar_collapse_description.
     */
    public static final int about_whatapp = 2131820571;
    public static final int about_yseek = 2131820572;
    public static final int about_yseek_text_1 = 2131820573;
    public static final int about_yseek_text_2 = 2131820574;
    public static final int account_bind_facebook = 2131820575;
    public static final int account_bind_google = 2131820576;
    public static final int account_bind_ok = 2131820577;
    public static final int account_status = 2131820578;
    public static final int account_text_tips = 2131820579;
    /**
     * First break in the numbering: account_text_tips holds 2131820579 and album_name_all jumps to
     * 2131820599, twenty higher. Adding an offset to one id to reach the next name gives an int
     * that no field here declares, so refer to each entry by its own field.
     */
    public static final int album_name_all = 2131820599;
    /**
     * app_name, like every field in this class, is static final and set from a literal, so it is a
     * constant expression. It can be a switch case label, and the compiler copies 2131820600 into
     * each reader's class file, so a reader built against another value keeps that old number
     * until it is rebuilt.
     */
    public static final int app_name = 2131820600;
    public static final int appbar_scrolling_view_behavior = 2131820601;
    public static final int base_add = 2131820602;
    public static final int base_album = 2131820603;
    public static final int base_balance = 2131820604;
    public static final int base_boy = 2131820605;
    public static final int base_camera = 2131820606;
    public static final int base_cancel = 2131820607;
    public static final int base_confirm = 2131820608;
    public static final int base_default_profile = 2131820609;
    public static final int base_delete = 2131820610;
    public static final int base_gift_not_choose = 2131820611;
    public static final int base_girl = 2131820612;
    public static final int base_info = 2131820613;
    public static final int base_later = 2131820614;
    public static final int base_man = 2131820615;
    public static final int base_mars = 2131820616;
    public static final int base_menit = 2131820617;
    public static final int base_moments = 2131820618;
    public static final int base_next = 2131820619;
    public static final int base_not_data = 2131820620;
    /**
     * A name that is a prefix of another sorts first, so base_not_data1 sits one above
     * base_not_data, 2131820620 then 2131820621. The trailing digit is part of the name and is not
     * an index to add to anything.
     */
    public static final int base_not_data1 = 2131820621;
    public static final int base_offline = 2131820622;
    public static final int base_ok = 2131820623;
    public static final int base_online = 2131820624;
    public static final int base_price = 2131820625;
    public static final int base_save = 2131820626;
    public static final int base_send = 2131820627;
    public static final int base_skip = 2131820628;
    public static final int base_submit = 2131820629;
    public static final int base_successful = 2131820630;
    public static final int base_switch_off = 2131820631;
    public static final int base_switch_on = 2131820632;
    public static final int base_top_up = 2131820633;
    public static final int base_uid = 2131820634;
    public static final int base_verify = 2131820635;
    public static final int base_vip_end_time = 2131820636;
    public static final int base_woman = 2131820637;
    public static final int base_yes = 2131820638;
    public static final int blacklist = 2131820639;
    public static final int bottom_sheet_behavior = 2131820640;
    public static final int bottomsheet_action_expand_halfway = 2131820641;
    public static final int button_apply = 2131820642;
    public static final int button_apply_default = 2131820643;
    public static final int button_back = 2131820644;
    public static final int button_ok = 2131820645;
    public static final int button_original = 2131820646;
    public static final int button_preview = 2131820647;
    public static final int button_sure = 2131820648;
    public static final int button_sure_default = 2131820649;
    public static final int calendar = 2131820650;
    /**
     * calendar holds 2131820650 and this entry holds 2131820652, so 2131820651 is skipped and
     * adjacent fields here differ by two. The same happens between
     * clear_text_end_icon_content_description at 2131820656 and the com_facebook_ run starting at
     * 2131820658.
     */
    public static final int character_counter_content_description = 2131820652;
    public static final int character_counter_overflowed_content_description = 2131820653;
    public static final int character_counter_pattern = 2131820654;
    public static final int chip_text = 2131820655;
    public static final int clear_text_end_icon_content_description = 2131820656;
    /**
     * The com_facebook_ names form a run numbered without gaps from 2131820658 to 2131820680.
     * Within it the loginview names come in spelling order: log_in_button, then
     * log_in_button_continue, then log_in_button_long, as 2131820666, 2131820667 and 2131820668.
     */
    public static final int com_facebook_device_auth_instructions = 2131820658;
    public static final int com_facebook_image_download_unknown_error = 2131820659;
    public static final int com_facebook_internet_permission_error_message = 2131820660;
    public static final int com_facebook_internet_permission_error_title = 2131820661;
    public static final int com_facebook_like_button_liked = 2131820662;
    public static final int com_facebook_like_button_not_liked = 2131820663;
    public static final int com_facebook_loading = 2131820664;
    public static final int com_facebook_loginview_cancel_action = 2131820665;
    public static final int com_facebook_loginview_log_in_button = 2131820666;
    public static final int com_facebook_loginview_log_in_button_continue = 2131820667;
    public static final int com_facebook_loginview_log_in_button_long = 2131820668;
    public static final int com_facebook_loginview_log_out_action = 2131820669;
    public static final int com_facebook_loginview_log_out_button = 2131820670;
    public static final int com_facebook_loginview_logged_in_as = 2131820671;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131820672;
    public static final int com_facebook_send_button_text = 2131820673;
    public static final int com_facebook_share_button_text = 2131820674;
    public static final int com_facebook_smart_device_instructions = 2131820675;
    public static final int com_facebook_smart_device_instructions_or = 2131820676;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131820677;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131820678;
    public static final int com_facebook_smart_login_confirmation_title = 2131820679;
    public static final int com_facebook_tooltip_default = 2131820680;
    /**
     * The common_google_play_services_ names run from 2131820681 to 2131820695 and continue
     * without a gap into common_open_on_phone and the two signin entries, up to 2131820698.
     * Enable, install, notification, unknown, unsupported, update, updating and wear sort in that
     * order, which sets each id.
     */
    public static final int common_google_play_services_enable_button = 2131820681;
    public static final int common_google_play_services_enable_text = 2131820682;
    public static final int common_google_play_services_enable_title = 2131820683;
    public static final int common_google_play_services_install_button = 2131820684;
    public static final int common_google_play_services_install_text = 2131820685;
    public static final int common_google_play_services_install_title = 2131820686;
    public static final int common_google_play_services_notification_channel_name = 2131820687;
    public static final int common_google_play_services_notification_ticker = 2131820688;
    public static final int common_google_play_services_unknown_issue = 2131820689;
    public static final int common_google_play_services_unsupported_text = 2131820690;
    public static final int common_google_play_services_update_button = 2131820691;
    public static final int common_google_play_services_update_text = 2131820692;
    public static final int common_google_play_services_update_title = 2131820693;
    public static final int common_google_play_services_updating_text = 2131820694;
    public static final int common_google_play_services_wear_update_text = 2131820695;
    public static final int common_open_on_phone = 2131820696;
    public static final int common_signin_button_text = 2131820697;
    public static final int common_signin_button_text_long = 2131820698;
    /**
     * After a jump from 2131820698 to 2131820703, the complaitnts_ entries take consecutive ids.
     * Their suffixes 1 to 6 are single digits, so spelling order matches numeric order here and
     * complaitnts_n holds 2131820702 + n; for example, complaitnts_4 holds 2131820706.
     */
    public static final int complaitnts_1 = 2131820703;
    public static final int complaitnts_2 = 2131820704;
    public static final int complaitnts_3 = 2131820705;
    public static final int complaitnts_4 = 2131820706;
    public static final int complaitnts_5 = 2131820707;
    public static final int complaitnts_6 = 2131820708;
    public static final int complaitnts_describe = 2131820709;
    public static final int complaitnts_problem_description = 2131820710;
    public static final int complaitnts_title = 2131820711;
    public static final int define_roundedimageview = 2131820712;
    /**
     * From here to diamonds the numbering is sparse: details_more holds 2131820718,
     * dialog_default_confirm 2131820723, dialog_loading_hint 2131820731 and diamonds 2131820746.
     * These are gaps of 5, 8 and 15, even though the names are neighbours in sort order.
     */
    public static final int details_more = 2131820718;
    public static final int dialog_default_confirm = 2131820723;
    public static final int dialog_loading_hint = 2131820731;
    public static final int diamonds = 2131820746;
    public static final int download_wait = 2131820747;
    public static final int empty_text = 2131820748;
    public static final int error_data = 2131820749;
    public static final int error_file_type = 2131820750;
    public static final int error_gif = 2131820751;
    public static final int error_http = 2131820752;
    public static final int error_icon_content_description = 2131820753;
    public static final int error_no_video_activity = 2131820754;
    /**
     * error_over_count_default follows error_over_count, 2131820756 after 2131820755, by the
     * prefix rule. Both precede error_over_original_count because 'c' sorts before 'o'.
     */
    public static final int error_over_count = 2131820755;
    public static final int error_over_count_default = 2131820756;
    public static final int error_over_original_count = 2131820757;
    public static final int error_over_original_size = 2131820758;
    public static final int error_over_quality = 2131820759;
    public static final int error_type_conflict = 2131820760;
    /**
     * The sort is by character code, so case matters. error_unKnown and error_under_quality share
     * 'error_un', then 'K' (code 75) precedes 'd' (code 100), which puts error_unKnown at
     * 2131820761 and error_under_quality at 2131820762.
     */
    public static final int error_unKnown = 2131820761;
    public static final int error_under_quality = 2131820762;
    /**
     * exposed_dropdown_menu_content_description jumps from 2131820762 to 2131820804, a gap of 42.
     * The entries through fab_transformation_sheet_behavior then run consecutively before the next
     * skip, to 2131820819.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820804;
    public static final int fab_transformation_scrim_behavior = 2131820805;
    public static final int fab_transformation_sheet_behavior = 2131820806;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820819;
    public static final int home_dialog_report_succeed = 2131820834;
    public static final int home_dialog_report_text_7 = 2131820841;
    public static final int home_dialog_report_text_8 = 2131820842;
    public static final int home_dialog_report_text_9 = 2131820843;
    public static final int icon_content_description = 2131820848;
    public static final int introduction_time = 2131820858;
    public static final int item_view_role_description = 2131820859;
    /**
     * The library_roundedimageview_ entries run from 2131820862 to 2131820870 with no gap.
     * authorWebsite follows author because the shorter name is its prefix, whatever letter comes
     * next.
     */
    public static final int library_roundedimageview_author = 2131820862;
    public static final int library_roundedimageview_authorWebsite = 2131820863;
    public static final int library_roundedimageview_isOpenSource = 2131820864;
    public static final int library_roundedimageview_libraryDescription = 2131820865;
    public static final int library_roundedimageview_libraryName = 2131820866;
    public static final int library_roundedimageview_libraryVersion = 2131820867;
    public static final int library_roundedimageview_libraryWebsite = 2131820868;
    public static final int library_roundedimageview_licenseId = 2131820869;
    public static final int library_roundedimageview_repositoryLink = 2131820870;
    /**
     * The material_ entries run from 2131820898 to 2131820912 without gaps. The mtrl_ run after
     * them starts at 2131820940 and continues to 2131820974, so the two similar prefixes are
     * separate runs, 28 apart.
     */
    public static final int material_clock_display_divider = 2131820898;
    public static final int material_clock_toggle_content_description = 2131820899;
    public static final int material_hour_selection = 2131820900;
    public static final int material_hour_suffix = 2131820901;
    public static final int material_minute_selection = 2131820902;
    public static final int material_minute_suffix = 2131820903;
    public static final int material_slider_range_end = 2131820904;
    public static final int material_slider_range_start = 2131820905;
    public static final int material_timepicker_am = 2131820906;
    public static final int material_timepicker_clock_mode_description = 2131820907;
    public static final int material_timepicker_hour = 2131820908;
    public static final int material_timepicker_minute = 2131820909;
    public static final int material_timepicker_pm = 2131820910;
    public static final int material_timepicker_select_time = 2131820911;
    public static final int material_timepicker_text_input_mode_description = 2131820912;
    public static final int mtrl_badge_numberless_content_description = 2131820940;
    public static final int mtrl_chip_close_icon_content_description = 2131820941;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820942;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820943;
    public static final int mtrl_picker_a11y_next_month = 2131820944;
    public static final int mtrl_picker_a11y_prev_month = 2131820945;
    public static final int mtrl_picker_announce_current_selection = 2131820946;
    public static final int mtrl_picker_cancel = 2131820947;
    public static final int mtrl_picker_confirm = 2131820948;
    public static final int mtrl_picker_date_header_selected = 2131820949;
    public static final int mtrl_picker_date_header_title = 2131820950;
    public static final int mtrl_picker_date_header_unselected = 2131820951;
    public static final int mtrl_picker_day_of_week_column_header = 2131820952;
    public static final int mtrl_picker_invalid_format = 2131820953;
    public static final int mtrl_picker_invalid_format_example = 2131820954;
    public static final int mtrl_picker_invalid_format_use = 2131820955;
    public static final int mtrl_picker_invalid_range = 2131820956;
    public static final int mtrl_picker_navigate_to_year_description = 2131820957;
    public static final int mtrl_picker_out_of_range = 2131820958;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820959;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820960;
    public static final int mtrl_picker_range_header_selected = 2131820961;
    public static final int mtrl_picker_range_header_title = 2131820962;
    public static final int mtrl_picker_range_header_unselected = 2131820963;
    public static final int mtrl_picker_save = 2131820964;
    public static final int mtrl_picker_text_input_date_hint = 2131820965;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820966;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820967;
    public static final int mtrl_picker_text_input_day_abbr = 2131820968;
    public static final int mtrl_picker_text_input_month_abbr = 2131820969;
    public static final int mtrl_picker_text_input_year_abbr = 2131820970;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820971;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820972;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820973;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820974;
    /**
     * next holds 2131820979, five above mtrl_picker_toggle_to_year_selection at 2131820974.
     * nick_name_limit follows at 2131820980, and then the numbering jumps to password_star at
     * 2131820986.
     */
    public static final int next = 2131820979;
    public static final int nick_name_limit = 2131820980;
    public static final int password_star = 2131820986;
    public static final int password_toggle_content_description = 2131820987;
    public static final int path_password_eye = 2131820988;
    public static final int path_password_eye_mask_strike_through = 2131820989;
    public static final int path_password_eye_mask_visible = 2131820990;
    public static final int path_password_strike_through = 2131820991;
    /**
     * The permission_name_ entries take consecutive ids from 2131820995 to 2131821005 in spelling
     * order, with activity_recognition first and storage last. The numbers pass 2131821000 partway
     * through without any break, as location shows.
     */
    public static final int permission_name_activity_recognition = 2131820995;
    public static final int permission_name_calendar = 2131820996;
    public static final int permission_name_call_log = 2131820997;
    public static final int permission_name_camera = 2131820998;
    public static final int permission_name_contacts = 2131820999;
    public static final int permission_name_location = 2131821000;
    public static final int permission_name_microphone = 2131821001;
    public static final int permission_name_phone = 2131821002;
    public static final int permission_name_sensors = 2131821003;
    public static final int permission_name_sms = 2131821004;
    public static final int permission_name_storage = 2131821005;
    public static final int permission_requesting = 2131821006;
    /**
     * The persion_ entries sort before the person_ entries because 'i' precedes 'o' at the fifth
     * letter. persion_ubind ends at 2131821025 and person_add_vip begins at 2131821026, so the two
     * runs touch with no gap.
     */
    public static final int persion_age_birthday_data = 2131821007;
    public static final int persion_bind_email_ = 2131821008;
    public static final int persion_bind_photo = 2131821009;
    public static final int persion_complaints = 2131821010;
    public static final int persion_dialog_check_reslute = 2131821011;
    public static final int persion_dialog_loginout = 2131821012;
    public static final int persion_dialog_message = 2131821013;
    public static final int persion_dialog_upload = 2131821014;
    public static final int persion_edit_email_bt = 2131821015;
    public static final int persion_edit_password = 2131821016;
    public static final int persion_edit_photo_bt = 2131821017;
    public static final int persion_email_setting_password = 2131821018;
    public static final int persion_location_message = 2131821019;
    public static final int persion_message_limit = 2131821020;
    public static final int persion_password = 2131821021;
    public static final int persion_photo_setting_password = 2131821022;
    public static final int persion_sucess = 2131821023;
    public static final int persion_title = 2131821024;
    public static final int persion_ubind = 2131821025;
    public static final int person_add_vip = 2131821026;
    public static final int person_add_vip_club = 2131821027;
    public static final int person_age_title = 2131821028;
    public static final int person_charming_point = 2131821029;
    public static final int person_description = 2131821030;
    public static final int person_edit = 2131821031;
    public static final int person_edit_email_title = 2131821032;
    public static final int person_edit_photo_title = 2131821033;
    public static final int person_interest = 2131821034;
    public static final int person_introduction = 2131821035;
    public static final int person_location = 2131821036;
    public static final int person_mute_tip = 2131821037;
    public static final int person_nickName_title = 2131821038;
    public static final int person_relationship_status_title = 2131821039;
    public static final int person_remove_prompt = 2131821040;
    /**
     * Spelling order, not numeric order, sets these ids. person_set_item_text_1 is 2131821041, _10
     * is 2131821042 and _11 is 2131821043, so _2 only reaches 2131821044 and _9 ends the run at
     * 2131821051. Adding a suffix to the id of _1 lands on the wrong entry.
     */
    public static final int person_set_item_text_1 = 2131821041;
    public static final int person_set_item_text_10 = 2131821042;
    public static final int person_set_item_text_11 = 2131821043;
    public static final int person_set_item_text_2 = 2131821044;
    public static final int person_set_item_text_3 = 2131821045;
    public static final int person_set_item_text_4 = 2131821046;
    public static final int person_set_item_text_5 = 2131821047;
    public static final int person_set_item_text_6 = 2131821048;
    public static final int person_set_item_text_7 = 2131821049;
    public static final int person_set_item_text_8 = 2131821050;
    public static final int person_set_item_text_9 = 2131821051;
    public static final int person_set_logout = 2131821052;
    public static final int person_set_title = 2131821053;
    public static final int person_setting_sex = 2131821054;
    public static final int person_subscribe_now = 2131821055;
    public static final int person_tip_message_title = 2131821056;
    public static final int person_un_tip_message = 2131821057;
    public static final int person_vip_privilege = 2131821058;
    public static final int person_vip_true = 2131821059;
    public static final int photo_grid_capture = 2131821060;
    /**
     * photo_grid_capture holds 2131821060 and pickerview_cancel holds 2131821062, skipping one
     * number. The pickerview_ entries then run without gaps to pickerview_year at 2131821069, in
     * the spelling order cancel, day, hours, minutes, month, seconds, submit, year.
     */
    public static final int pickerview_cancel = 2131821062;
    public static final int pickerview_day = 2131821063;
    public static final int pickerview_hours = 2131821064;
    public static final int pickerview_minutes = 2131821065;
    public static final int pickerview_month = 2131821066;
    public static final int pickerview_seconds = 2131821067;
    public static final int pickerview_submit = 2131821068;
    public static final int pickerview_year = 2131821069;
    public static final int previous = 2131821070;
    public static final int profile_title = 2131821078;
    public static final int push_item_text_broadcast = 2131821080;
    public static final int push_item_text_broadcast_details = 2131821081;
    public static final int push_item_text_device_set = 2131821082;
    public static final int push_item_text_device_set_details = 2131821083;
    public static final int push_item_text_new_like = 2131821084;
    public static final int push_item_text_new_visitor = 2131821085;
    public static final int push_title = 2131821086;
    /**
     * relationship_status_love holds 2131821123, while push_title just before it holds 2131821086,
     * a jump of 37. Love, married and single then take three consecutive ids in spelling order.
     */
    public static final int relationship_status_love = 2131821123;
    public static final int relationship_status_married = 2131821124;
    public static final int relationship_status_single = 2131821125;
    /**
     * repeat_sub_tip_btn_left_google sits at 2131821127, between btn_left at 2131821126 and
     * btn_right at 2131821128. The longer name keeps the shared prefix, and 'l' precedes 'r'.
     */
    public static final int repeat_sub_tip_btn_left = 2131821126;
    public static final int repeat_sub_tip_btn_left_google = 2131821127;
    public static final int repeat_sub_tip_btn_right = 2131821128;
    public static final int repeat_sub_tip_content = 2131821129;
    public static final int repeat_sub_tip_title = 2131821130;
    public static final int report = 2131821132;
    public static final int search_menu_title = 2131821133;
    /**
     * search_menu_title holds 2131821133, and the numbering skips to 2131821140 here; the srl_
     * entries then run consecutively. srl_component_falsify and srl_content_empty precede the
     * srl_footer_ names because 'c' precedes 'f'.
     */
    public static final int srl_component_falsify = 2131821140;
    public static final int srl_content_empty = 2131821141;
    public static final int srl_footer_failed = 2131821142;
    public static final int srl_footer_finish = 2131821143;
    public static final int srl_footer_loading = 2131821144;
    public static final int srl_footer_nothing = 2131821145;
    public static final int srl_footer_pulling = 2131821146;
    public static final int srl_footer_refreshing = 2131821147;
    public static final int srl_footer_release = 2131821148;
    public static final int status_bar_notification_info_overflow = 2131821149;
    /**
     * The ucrop_ entries run from 2131821155 to 2131821162 without gaps, and the updata_version_
     * entries that follow continue the same run up to 2131821171.
     */
    public static final int ucrop_crop = 2131821155;
    public static final int ucrop_error_input_data_is_absent = 2131821156;
    public static final int ucrop_label_edit_photo = 2131821157;
    public static final int ucrop_label_original = 2131821158;
    public static final int ucrop_menu_crop = 2131821159;
    public static final int ucrop_mutate_exception_hint = 2131821160;
    public static final int ucrop_rotate = 2131821161;
    public static final int ucrop_scale = 2131821162;
    public static final int updata_version_dialog_content = 2131821163;
    public static final int updata_version_dialog_title = 2131821164;
    public static final int updata_version_dialog_update = 2131821165;
    public static final int updata_version_download_dialog_finsh_prompt = 2131821166;
    public static final int updata_version_download_finsh = 2131821167;
    public static final int updata_version_download_finsh_prompt = 2131821168;
    public static final int updata_version_downloading = 2131821169;
    public static final int updata_version_install = 2131821170;
    public static final int updata_version_not_download = 2131821171;
    /**
     * vip_privilege_1 jumps to 2131821226 from 2131821171, a gap of 55. With single-digit suffixes
     * 1 to 6, vip_privilege_n holds 2131821225 + n.
     */
    public static final int vip_privilege_1 = 2131821226;
    public static final int vip_privilege_2 = 2131821227;
    public static final int vip_privilege_3 = 2131821228;
    public static final int vip_privilege_4 = 2131821229;
    public static final int vip_privilege_5 = 2131821230;
    public static final int vip_privilege_6 = 2131821231;
    /**
     * The x_recycler_ entries hold the largest ids, 2131821253 to 2131821257, the top of the
     * class's range. Every id here stays well below Integer.MAX_VALUE, 2147483647, so each one
     * fits an int with room to spare.
     */
    public static final int x_recycler_click_load_more = 2131821253;
    public static final int x_recycler_data_empty = 2131821254;
    public static final int x_recycler_load_error = 2131821255;
    public static final int x_recycler_load_more_message = 2131821256;
    public static final int x_recycler_more_not = 2131821257;
}
