/*
 * Maps string resource names to fixed int ids that code hands to calls such as Context.getString
 * or TextView.setText, which return the localized text at runtime. It holds constants only, with
 * no state and no required call order. Names cluster by prefix (abc_, base_, com_facebook_,
 * login_, mtrl_, srl_, updata_version_ and more). Down the whole listing the ids rise in step with
 * the names' ASCII sort order, with gaps between some runs.
 */
package com.live.module_login;

/**
 * Every field is public static final int and is set from a literal, so it is a compile-time
 * constant that javac copies into each class that reads it. If an id here changes, every class
 * that refers to it has to be recompiled, or it keeps using the old number.
 */
public final class R$string {
    /**
     * 2131820544 is 0x7F110000, and the last id in the class, 2131821257, is 0x7F1102C9 (1257 -
     * 544 = 713 = 0x2C9). So every string id shares the upper 16 bits 0x7F11, and only the low 16
     * bits vary.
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
     * The value jumps from 2131820570 to 2131820600, skipping 29 numbers. Because ids are not
     * consecutive, never compute one id by adding an offset to another; always name the field.
     */
    public static final int app_name = 2131820600;
    public static final int appbar_scrolling_view_behavior = 2131820601;
    /**
     * From base_add to base_yes, the 37 names take the 37 consecutive values 2131820602 through
     * 2131820638 (638 - 602 + 1 = 37), with no holes.
     */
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
    /**
     * bottom_sheet_behavior sorts before bottomsheet_action_expand_halfway because '_' (95) comes
     * before 's' (115) in ASCII, and its id is one lower.
     */
    public static final int bottom_sheet_behavior = 2131820640;
    public static final int bottomsheet_action_expand_halfway = 2131820641;
    /**
     * Ten values, 2131820642 through 2131820651, are skipped between the line above and this one.
     */
    public static final int character_counter_content_description = 2131820652;
    public static final int character_counter_overflowed_content_description = 2131820653;
    public static final int character_counter_pattern = 2131820654;
    public static final int chip_text = 2131820655;
    public static final int clear_text_end_icon_content_description = 2131820656;
    /**
     * The com_facebook_ and common_google_play_services_ groups, with the three common_ names
     * after them, fill 2131820658 to 2131820698 with no holes: 41 names for 41 values. Only
     * 2131820657 is skipped right before this run.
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
     * common_google_ names follow com_facebook_ because at the fourth character '_' (95) is lower
     * than 'm' (109), which matches 2131820681 coming after 2131820680.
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
     * From here to error_unKnown the ids are sparse (712, 718, 723, 731, 746, 749, 752, 753, 761
     * in their last three digits), so adjacent names are often not adjacent values.
     */
    public static final int define_roundedimageview = 2131820712;
    public static final int details_more = 2131820718;
    public static final int dialog_default_confirm = 2131820723;
    public static final int dialog_loading_hint = 2131820731;
    public static final int diamonds = 2131820746;
    /**
     * error_data, error_http, error_icon_content_description and error_unKnown sort by their
     * second word, and error_unKnown's capital K does not move it, since "un" already follows
     * "ic".
     */
    public static final int error_data = 2131820749;
    public static final int error_http = 2131820752;
    public static final int error_icon_content_description = 2131820753;
    public static final int error_unKnown = 2131820761;
    /**
     * A gap of 42 values separates error_unKnown (2131820761) from this id (2131820804).
     */
    public static final int exposed_dropdown_menu_content_description = 2131820804;
    public static final int fab_transformation_scrim_behavior = 2131820805;
    public static final int fab_transformation_sheet_behavior = 2131820806;
    /**
     * facebook_app_id, facebook_client_token and, further down, server_client_id hold only the int
     * id of a string resource, not the configured text itself. That text is fetched through
     * Resources at runtime, so changing it means editing the resource, not this constant.
     */
    public static final int facebook_app_id = 2131820807;
    public static final int facebook_client_token = 2131820808;
    public static final int fb_login_protocol_scheme = 2131820809;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820819;
    public static final int home_dialog_report_succeed = 2131820834;
    public static final int icon_content_description = 2131820848;
    public static final int item_view_role_description = 2131820859;
    /**
     * Nine library_roundedimageview_ names map to nine consecutive ids, 2131820862 to 2131820870.
     * Mixed-case suffixes such as authorWebsite and libraryDescription still sort in plain ASCII
     * order, and the ids follow it.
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
     * The login strings occupy 2131820872 to 2131820890 with no holes, 19 names in all. ASCII puts
     * digits and capitals before lowercase letters, so login_text_1, login_text_2,
     * login_text_E_mail, login_text_Facebook and login_text_Google come before
     * login_text_agreement, and their ids follow that order.
     */
    public static final int login_email_bind_sucess = 2131820872;
    /**
     * login_email_bind_sucess precedes login_email_bind_title ('s' before 't'). Both precede
     * login_email_btn_bind ('i' before 't' at the second letter of the third word), giving 872,
     * 873, then 874.
     */
    public static final int login_email_bind_title = 2131820873;
    public static final int login_email_btn_bind = 2131820874;
    public static final int login_email_btn_login = 2131820875;
    public static final int login_email_btn_text = 2131820876;
    public static final int login_email_edit_hint = 2131820877;
    public static final int login_email_send_code_again = 2131820878;
    public static final int login_email_send_code_again_ok = 2131820879;
    public static final int login_email_title = 2131820880;
    public static final int login_error_btn_text = 2131820881;
    public static final int login_error_tip_1 = 2131820882;
    public static final int login_input_verification_code = 2131820883;
    public static final int login_text_1 = 2131820884;
    public static final int login_text_2 = 2131820885;
    public static final int login_text_E_mail = 2131820886;
    public static final int login_text_Facebook = 2131820887;
    public static final int login_text_Google = 2131820888;
    public static final int login_text_agreement = 2131820889;
    public static final int login_text_privacy = 2131820890;
    /**
     * The fifteen material_ ids run without holes from 2131820898 to 2131820912.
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
    /**
     * The 27 values 2131820913 through 2131820939 are skipped before this one. The 35 mtrl_ names
     * that start here then run unbroken to 2131820974.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820940;
    public static final int mtrl_chip_close_icon_content_description = 2131820941;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820942;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820943;
    /**
     * mtrl_picker_a11y_next_month sorts ahead of mtrl_picker_announce_current_selection because
     * '1' precedes 'n' in ASCII, and its id, 2131820944, is lower by 2.
     */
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
    public static final int nick_name_limit = 2131820980;
    /**
     * The six numbers 2131820981 through 2131820986 are skipped between nick_name_limit and this
     * id.
     */
    public static final int password_toggle_content_description = 2131820987;
    public static final int path_password_eye = 2131820988;
    public static final int path_password_eye_mask_strike_through = 2131820989;
    public static final int path_password_eye_mask_visible = 2131820990;
    public static final int path_password_strike_through = 2131820991;
    /**
     * The permission_name_ names and permission_requesting take the twelve consecutive ids
     * 2131820995 to 2131821006. permission_requesting comes last because, after the shared
     * "permission_" prefix, 'r' follows 'n'.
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
     * persion_message_limit (2131821020) sorts after permission_requesting (2131821006) because
     * 's' follows 'm' at the fourth letter. It sorts before person_charming_point (2131821029)
     * because 'i' precedes 'o' at the fifth.
     */
    public static final int persion_message_limit = 2131821020;
    public static final int person_charming_point = 2131821029;
    public static final int person_interest = 2131821034;
    public static final int person_introduction = 2131821035;
    /**
     * The eight pickerview_ ids run consecutively from 2131821062 to 2131821069 in name order, so
     * minutes (1065) precedes month (1066) because 'i' comes before 'o'.
     */
    public static final int pickerview_cancel = 2131821062;
    public static final int pickerview_day = 2131821063;
    public static final int pickerview_hours = 2131821064;
    public static final int pickerview_minutes = 2131821065;
    public static final int pickerview_month = 2131821066;
    public static final int pickerview_seconds = 2131821067;
    public static final int pickerview_submit = 2131821068;
    public static final int pickerview_year = 2131821069;
    /**
     * This id is preceded by a gap of 53 values: 2131821123 - 2131821069 - 1 = 53.
     */
    public static final int relationship_status_love = 2131821123;
    public static final int relationship_status_married = 2131821124;
    public static final int relationship_status_single = 2131821125;
    public static final int report = 2131821132;
    public static final int search_menu_title = 2131821133;
    public static final int server_client_id = 2131821138;
    /**
     * The nine srl_ names hold 2131821140 to 2131821148 with no holes. srl_component_falsify
     * precedes srl_content_empty because 'm' comes before 'n'.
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
    /**
     * status_bar_notification_info_overflow follows srl_footer_release because 't' comes after 'r'
     * at the second letter. The next id then jumps from 2131821149 to 2131821163.
     */
    public static final int status_bar_notification_info_overflow = 2131821149;
    /**
     * The nine updata_version_ ids run from 2131821163 to 2131821171 with no holes.
     * updata_version_downloading (1169) comes after updata_version_download_finsh_prompt (1168)
     * because '_' (95) sorts before 'i' (105).
     */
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
     * Six consecutive ids, 2131821226 to 2131821231, match the suffixes 1 to 6 in order.
     */
    public static final int vip_privilege_1 = 2131821226;
    public static final int vip_privilege_2 = 2131821227;
    public static final int vip_privilege_3 = 2131821228;
    public static final int vip_privilege_4 = 2131821229;
    public static final int vip_privilege_5 = 2131821230;
    public static final int vip_privilege_6 = 2131821231;
    /**
     * The last five ids, 2131821253 to 2131821257, are consecutive. 2131821257 is the largest
     * value in the class, 713 above the first.
     */
    public static final int x_recycler_click_load_more = 2131821253;
    public static final int x_recycler_data_empty = 2131821254;
    public static final int x_recycler_load_error = 2131821255;
    public static final int x_recycler_load_more_message = 2131821256;
    public static final int x_recycler_more_not = 2131821257;
}
