/*
 * Maps each string name to a fixed int id held as a public static final field, so code can pass a
 * name such as base_ok to an Android call like Context.getString instead of a raw number. The
 * class holds nothing but these constants, so it needs no setup and no call order. Every value is
 * a positive int, and the values rise strictly in the same order as the field names sort, from
 * 2131820544 in the first field to 2131821257 in the last.
 */
package com.live.module_home;

/**
 * The class is final and declares no constructor, so the implicit public one exists, but an
 * instance would carry no state; read every field statically as R$string.name. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it. A changed number
 * here therefore reaches only code compiled again against it, and older compiled callers keep the
 * old id.
 */
public final class R$string {
    /**
     * The abc_ entries take 2131820544 through 2131820570 with no gap, which is 27 consecutive
     * ids. An offset between two ids means something only inside such an unbroken run, because the
     * field after this run jumps from 2131820570 to 2131820600.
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
     * The step of 30 from abc_toolbar_collapse_description (2131820570) to app_name (2131820600)
     * shows that ids are ordered but not contiguous. Counting upward by 1 from a start id would
     * land on ints that no field of this class names.
     */
    public static final int app_name = 2131820600;
    public static final int appbar_scrolling_view_behavior = 2131820601;
    /**
     * The base_ run holds 37 entries, 2131820602 to 2131820638, each one above the last.
     * base_not_data (2131820620) and base_not_data1 (2131820621) are separate ids, so using one in
     * place of the other gives a different resource with no error.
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
    /**
     * Names without a shared prefix, such as blacklist, sit where their spelling sorts among the
     * prefixed groups, which is why 2131820639 follows the last base_ id directly.
     */
    public static final int blacklist = 2131820639;
    public static final int bottom_sheet_behavior = 2131820640;
    public static final int bottomsheet_action_expand_halfway = 2131820641;
    /**
     * After bottomsheet_action_expand_halfway at 2131820641 the sequence resumes at 2131820652, a
     * step of 11. A table indexed by subtracting the lowest id, 2131820544, would need 714 slots
     * (2131821257 − 2131820544 + 1), although this class has only 365 fields.
     */
    public static final int character_counter_content_description = 2131820652;
    public static final int character_counter_overflowed_content_description = 2131820653;
    public static final int character_counter_pattern = 2131820654;
    public static final int chip_text = 2131820655;
    public static final int clear_text_end_icon_content_description = 2131820656;
    public static final int click_to_restart = 2131820657;
    /**
     * The com_facebook_ run covers 23 contiguous ids, 2131820658 to 2131820680, and carries on
     * without a break into the common_ names at 2131820681. The two prefixes meet only by sort
     * order, not through any grouping in the numbers.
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
     * The common_google_play_services_ entries take 15 ids, 2131820681 to 2131820695, and the
     * three other common_ names follow at 2131820696 to 2131820698. define_roundedimageview then
     * resumes 14 higher, at 2131820712.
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
    public static final int define_roundedimageview = 2131820712;
    public static final int details_more = 2131820718;
    /**
     * Each dialog_ name ending in _content is exactly one below its _title partner, for example
     * dialog_called_content 2131820721 and dialog_called_title 2131820722. The pairs are not
     * evenly spaced: dialog_default_confirm at 2131820723 is followed by dialog_hd_picture_content
     * at 2131820729, and the vip pair starts at 2131820742.
     */
    public static final int dialog_called_content = 2131820721;
    public static final int dialog_called_title = 2131820722;
    public static final int dialog_default_confirm = 2131820723;
    public static final int dialog_hd_picture_content = 2131820729;
    public static final int dialog_hd_picture_title = 2131820730;
    public static final int dialog_loading_hint = 2131820731;
    public static final int dialog_off_brodcast_content = 2131820732;
    public static final int dialog_off_brodcast_title = 2131820733;
    public static final int dialog_quick_message_content = 2131820734;
    public static final int dialog_quick_message_title = 2131820735;
    public static final int dialog_vip_content = 2131820742;
    public static final int dialog_vip_title = 2131820743;
    public static final int dialog_visited_content = 2131820744;
    public static final int dialog_visited_title = 2131820745;
    public static final int diamonds = 2131820746;
    /**
     * The error_ ids are scattered (2131820749, 2131820752, 2131820753, 2131820761), so
     * error_unKnown is not error_data plus a fixed step. Refer to each one by its field name.
     */
    public static final int error_data = 2131820749;
    public static final int error_http = 2131820752;
    public static final int error_icon_content_description = 2131820753;
    public static final int error_unKnown = 2131820761;
    /**
     * The exo_ run is 40 contiguous ids, 2131820764 to 2131820803.
     * exposed_dropdown_menu_content_description and the two fab_ entries extend the same unbroken
     * block to 2131820806, 43 ids in all. Because ids follow name order, exo_track_surround
     * (2131820800) comes before exo_track_surround_5_point_1 and exo_track_surround_7_point_1.
     */
    public static final int exo_controls_fastforward_description = 2131820764;
    public static final int exo_controls_fullscreen_description = 2131820765;
    public static final int exo_controls_hide = 2131820766;
    public static final int exo_controls_next_description = 2131820767;
    public static final int exo_controls_pause_description = 2131820768;
    public static final int exo_controls_play_description = 2131820769;
    public static final int exo_controls_previous_description = 2131820770;
    public static final int exo_controls_repeat_all_description = 2131820771;
    public static final int exo_controls_repeat_off_description = 2131820772;
    public static final int exo_controls_repeat_one_description = 2131820773;
    public static final int exo_controls_rewind_description = 2131820774;
    public static final int exo_controls_show = 2131820775;
    public static final int exo_controls_shuffle_off_description = 2131820776;
    public static final int exo_controls_shuffle_on_description = 2131820777;
    public static final int exo_controls_stop_description = 2131820778;
    public static final int exo_controls_vr_description = 2131820779;
    public static final int exo_download_completed = 2131820780;
    public static final int exo_download_description = 2131820781;
    public static final int exo_download_downloading = 2131820782;
    public static final int exo_download_failed = 2131820783;
    public static final int exo_download_notification_channel_name = 2131820784;
    public static final int exo_download_removing = 2131820785;
    public static final int exo_item_list = 2131820786;
    public static final int exo_track_bitrate = 2131820787;
    public static final int exo_track_mono = 2131820788;
    public static final int exo_track_resolution = 2131820789;
    public static final int exo_track_role_alternate = 2131820790;
    public static final int exo_track_role_closed_captions = 2131820791;
    public static final int exo_track_role_commentary = 2131820792;
    public static final int exo_track_role_supplementary = 2131820793;
    public static final int exo_track_selection_auto = 2131820794;
    public static final int exo_track_selection_none = 2131820795;
    public static final int exo_track_selection_title_audio = 2131820796;
    public static final int exo_track_selection_title_text = 2131820797;
    public static final int exo_track_selection_title_video = 2131820798;
    public static final int exo_track_stereo = 2131820799;
    public static final int exo_track_surround = 2131820800;
    public static final int exo_track_surround_5_point_1 = 2131820801;
    public static final int exo_track_surround_7_point_1 = 2131820802;
    public static final int exo_track_unknown = 2131820803;
    public static final int exposed_dropdown_menu_content_description = 2131820804;
    public static final int fab_transformation_scrim_behavior = 2131820805;
    public static final int fab_transformation_sheet_behavior = 2131820806;
    /**
     * filtrate_tab_1 and its two options take 2131820810 to 2131820812, and filtrate_tab_2 with
     * its options take 2131820813 to 2131820815. Each tab id therefore sits directly before its
     * own options, and filtrate_title at 2131820816 closes the run.
     */
    public static final int filtrate_tab_1 = 2131820810;
    public static final int filtrate_tab_1_option_1 = 2131820811;
    public static final int filtrate_tab_1_option_2 = 2131820812;
    public static final int filtrate_tab_2 = 2131820813;
    public static final int filtrate_tab_2_option_1 = 2131820814;
    public static final int filtrate_tab_2_option_2 = 2131820815;
    public static final int filtrate_title = 2131820816;
    /**
     * hide_bottom_view_on_scroll_behavior at 2131820819 opens an unbroken block of 30 ids through
     * icon_content_description at 2131820848. All 28 home_ entries, 2131820820 to 2131820847, lie
     * between those two.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131820819;
    public static final int home_cannot_back_prompt = 2131820820;
    public static final int home_dialog_chat = 2131820821;
    public static final int home_dialog_each_other_like_text = 2131820822;
    public static final int home_dialog_hello_custom = 2131820823;
    public static final int home_dialog_hello_err = 2131820824;
    /**
     * A base name sorts before its numbered variants, so home_dialog_hello_prompt (2131820825)
     * comes before home_dialog_hello_prompt_1 and _2 (2131820826, 2131820827). The same holds for
     * home_dialog_hello_send and home_dialog_hello_send_default.
     */
    public static final int home_dialog_hello_prompt = 2131820825;
    public static final int home_dialog_hello_prompt_1 = 2131820826;
    public static final int home_dialog_hello_prompt_2 = 2131820827;
    public static final int home_dialog_hello_send = 2131820828;
    public static final int home_dialog_hello_send_default = 2131820829;
    public static final int home_dialog_hello_text_1 = 2131820830;
    public static final int home_dialog_hello_text_2 = 2131820831;
    public static final int home_dialog_limit_goto_chat = 2131820832;
    public static final int home_dialog_limit_prompt = 2131820833;
    public static final int home_dialog_report_succeed = 2131820834;
    /**
     * home_dialog_report_text_1 through _9 are nine consecutive ids, 2131820835 to 2131820843, so
     * text_n equals 2131820834 + n for n from 1 to 9. The value 2131820834 itself is
     * home_dialog_report_succeed, not a text entry, and any n outside 1 to 9 lands on a different
     * field or on no field.
     */
    public static final int home_dialog_report_text_1 = 2131820835;
    public static final int home_dialog_report_text_2 = 2131820836;
    public static final int home_dialog_report_text_3 = 2131820837;
    public static final int home_dialog_report_text_4 = 2131820838;
    public static final int home_dialog_report_text_5 = 2131820839;
    public static final int home_dialog_report_text_6 = 2131820840;
    public static final int home_dialog_report_text_7 = 2131820841;
    public static final int home_dialog_report_text_8 = 2131820842;
    public static final int home_dialog_report_text_9 = 2131820843;
    public static final int home_dialog_upload_bt_text = 2131820844;
    public static final int home_dialog_upload_prompt = 2131820845;
    public static final int home_guide_text_left = 2131820846;
    public static final int home_guide_text_right = 2131820847;
    public static final int icon_content_description = 2131820848;
    public static final int item_view_role_description = 2131820859;
    /**
     * The nine library_roundedimageview_ ids run from 2131820862 to 2131820870. Field names keep
     * their mixed case, as in authorWebsite and isOpenSource, and Java names are case-sensitive,
     * so a reference must match that spelling exactly.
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
     * The 15 material_ ids run unbroken from 2131820898 to 2131820912, after a step of 28 from the
     * last library_roundedimageview_ id.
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
    public static final int message_chat_prompt = 2131820914;
    /**
     * The 35 mtrl_ ids run unbroken from 2131820940 to 2131820974, after a step of 26 from
     * message_chat_prompt at 2131820914.
     */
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
    public static final int nick_name_limit = 2131820980;
    public static final int no_url = 2131820981;
    /**
     * password_toggle_content_description (2131820987) directly precedes the four path_ ids,
     * 2131820988 to 2131820991, because "pas" sorts before "pat".
     */
    public static final int password_toggle_content_description = 2131820987;
    public static final int path_password_eye = 2131820988;
    public static final int path_password_eye_mask_strike_through = 2131820989;
    public static final int path_password_eye_mask_visible = 2131820990;
    public static final int path_password_strike_through = 2131820991;
    /**
     * permission_name_ covers eleven ids, 2131820995 to 2131821005, and permission_requesting
     * follows at 2131821006. A range check meant only for the eleven name entries must therefore
     * stop before 2131821006.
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
     * persion_message_limit (2131821020) and the person_ entries (2131821029, 2131821034,
     * 2131821035) are distinct names spelled one letter apart. A reference written with the other
     * spelling either compiles against a different id or fails to compile when no field has that
     * name.
     */
    public static final int persion_message_limit = 2131821020;
    public static final int person_charming_point = 2131821029;
    public static final int person_interest = 2131821034;
    public static final int person_introduction = 2131821035;
    /**
     * The step from person_introduction at 2131821035 to relationship_status_love at 2131821123 is
     * 88, the widest between neighbouring fields in this class.
     */
    public static final int relationship_status_love = 2131821123;
    public static final int relationship_status_married = 2131821124;
    public static final int relationship_status_single = 2131821125;
    /**
     * From replay at 2131821131 through tips_not_wifi_confirm at 2131821152, 22 ids run without a
     * break across several prefixes.
     */
    public static final int replay = 2131821131;
    public static final int report = 2131821132;
    public static final int search_menu_title = 2131821133;
    /**
     * srl_footer_failed to srl_footer_release take seven consecutive ids, 2131821142 to
     * 2131821148, directly after the other two srl_ names at 2131821140 and 2131821141.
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
    public static final int tips_not_wifi = 2131821150;
    public static final int tips_not_wifi_cancel = 2131821151;
    public static final int tips_not_wifi_confirm = 2131821152;
    /**
     * The nine updata_version_ ids run from 2131821163 to 2131821171 and keep their names as
     * spelled. updata_version_download_dialog_finsh_prompt sorts ahead of
     * updata_version_download_finsh because "dialog" comes before "finsh".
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
    public static final int video_loading_failed = 2131821193;
    /**
     * vip_dialog_bt_more sits at 2131821200 and the next vip_dialog_ id is 2131821203, a step of
     * 3. From there the vip_dialog_ and vip_privilege_ entries run without a break to 2131821231.
     */
    public static final int vip_dialog_bt_more = 2131821200;
    public static final int vip_dialog_prompt_limit = 2131821203;
    public static final int vip_dialog_prompt_not_card_back = 2131821204;
    public static final int vip_dialog_prompt_not_each_other = 2131821205;
    public static final int vip_dialog_prompt_not_quickly_hi = 2131821206;
    public static final int vip_dialog_prompt_not_review = 2131821207;
    public static final int vip_dialog_prompt_not_screening = 2131821208;
    /**
     * The numbered vip_dialog_prompt_text_ groups differ in length: two entries each for
     * card_back, each_other, hi and screening, three for limit and four for review. One group's
     * first id therefore can't be found from another's by a fixed step; review_1 at 2131821218
     * lies three after limit_1 at 2131821215.
     */
    public static final int vip_dialog_prompt_text_card_back_1 = 2131821209;
    public static final int vip_dialog_prompt_text_card_back_2 = 2131821210;
    public static final int vip_dialog_prompt_text_each_other_1 = 2131821211;
    public static final int vip_dialog_prompt_text_each_other_2 = 2131821212;
    public static final int vip_dialog_prompt_text_hi_1 = 2131821213;
    public static final int vip_dialog_prompt_text_hi_2 = 2131821214;
    public static final int vip_dialog_prompt_text_limit_1 = 2131821215;
    public static final int vip_dialog_prompt_text_limit_2 = 2131821216;
    public static final int vip_dialog_prompt_text_limit_3 = 2131821217;
    public static final int vip_dialog_prompt_text_review_1 = 2131821218;
    public static final int vip_dialog_prompt_text_review_2 = 2131821219;
    public static final int vip_dialog_prompt_text_review_3 = 2131821220;
    public static final int vip_dialog_prompt_text_review_4 = 2131821221;
    public static final int vip_dialog_prompt_text_screening_1 = 2131821222;
    public static final int vip_dialog_prompt_text_screening_2 = 2131821223;
    public static final int vip_dialog_quickly_message_not_vip_prompt = 2131821224;
    public static final int vip_dialog_vip = 2131821225;
    /**
     * vip_privilege_n equals 2131821225 + n for n from 1 to 6, and 2131821225 itself is
     * vip_dialog_vip.
     */
    public static final int vip_privilege_1 = 2131821226;
    public static final int vip_privilege_2 = 2131821227;
    public static final int vip_privilege_3 = 2131821228;
    public static final int vip_privilege_4 = 2131821229;
    public static final int vip_privilege_5 = 2131821230;
    public static final int vip_privilege_6 = 2131821231;
    /**
     * The five x_recycler_ ids close the class, reaching the largest value here, 2131821257. That
     * value is 15662390 below Integer.MAX_VALUE (2147483647), so every id fits as a positive int.
     */
    public static final int x_recycler_click_load_more = 2131821253;
    public static final int x_recycler_data_empty = 2131821254;
    public static final int x_recycler_load_error = 2131821255;
    public static final int x_recycler_load_more_message = 2131821256;
    public static final int x_recycler_more_not = 2131821257;
}
