/*
 * Gives each text entry used by the module a name bound to a fixed int, with one public static
 * final int per name and no methods or mutable state. Each value is a compile-time constant, so
 * javac copies the number into every class that reads it, and a caller keeps the value it was
 * built with until it is recompiled. Values rise strictly with the field names in ASCII order,
 * from 2131820544 to 2131821257, so no two names share a number. The values fall into runs of
 * adjacent integers separated by jumps, so one ID cannot be derived from another by arithmetic.
 */
package com.example.module_video;

/**
 * Final, and with no declared constructor, so javac adds a public no-argument one; an instance
 * would hold nothing, because every field is static. Because the fields are constant expressions,
 * they can serve as case labels in a switch on an int ID, and the compiler rejects two labels with
 * the same value.
 */
public final class R$string {
    /**
     * The abc_ run is 27 adjacent values, 2131820544 through 2131820570, in the same order as the
     * names.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    /**
     * The off entry comes before the on entry (2131820550, then 2131820551) only because "f" sorts
     * before "n", not because of any meaning in the pair.
     */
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
     * The values jump here from 2131820570 to 2131820600, a step of 30, so adding an offset to an
     * abc_ value does not reach this entry or any later one.
     */
    public static final int app_name = 2131820600;
    public static final int appbar_scrolling_view_behavior = 2131820601;
    /**
     * The base_ run is 37 adjacent values, 2131820602 through 2131820638, from base_add to
     * base_yes.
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
    /**
     * base_not_data and base_not_data1 are separate entries, 2131820620 and 2131820621; the name
     * with the trailing 1 sorts right after the shorter name, and choosing the wrong one yields a
     * different text.
     */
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
     * blacklist takes 2131820639, right after base_yes at 2131820638, so two adjacent values do
     * not mean two names share a prefix.
     */
    public static final int blacklist = 2131820639;
    public static final int bottom_sheet_behavior = 2131820640;
    public static final int bottomsheet_action_expand_halfway = 2131820641;
    /**
     * Another jump, from 2131820641 to 2131820652, between bottomsheet_action_expand_halfway and
     * this entry.
     */
    public static final int character_counter_content_description = 2131820652;
    public static final int character_counter_overflowed_content_description = 2131820653;
    public static final int character_counter_pattern = 2131820654;
    public static final int chip_text = 2131820655;
    public static final int clear_text_end_icon_content_description = 2131820656;
    public static final int click_to_restart = 2131820657;
    /**
     * The com_facebook_ run is 23 adjacent values, 2131820658 through 2131820680, and common_
     * continues at 2131820681 with no break, so the border between the two prefixes cannot be seen
     * from the numbers alone.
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
     * The common_ run is 18 adjacent values, 2131820681 through 2131820698.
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
     * define_roundedimageview (2131820712) and the library_roundedimageview_ entries (2131820862
     * and up) are 150 apart, because the order follows the full name and not the shared word
     * inside it.
     */
    public static final int define_roundedimageview = 2131820712;
    /**
     * From details_more to error_unKnown the values are scattered, at 2131820718, 723, 731, 746,
     * 749, 752, 753 and 761 in the last digits, with uneven gaps.
     */
    public static final int details_more = 2131820718;
    public static final int dialog_default_confirm = 2131820723;
    public static final int dialog_loading_hint = 2131820731;
    public static final int diamonds = 2131820746;
    public static final int error_data = 2131820749;
    public static final int error_http = 2131820752;
    public static final int error_icon_content_description = 2131820753;
    /**
     * The field name mixes case and must be written exactly as declared; it sorts after
     * error_icon_content_description because "u" sorts after "i".
     */
    public static final int error_unKnown = 2131820761;
    /**
     * The exo_ run is 40 adjacent values, 2131820764 through 2131820803, across the controls,
     * download and track sub-prefixes.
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
    /**
     * exposed_ and the two fab_ entries continue the exo_ run without a gap, at 2131820804,
     * 2131820805 and 2131820806; the next entry then jumps to 2131820819.
     */
    public static final int exposed_dropdown_menu_content_description = 2131820804;
    public static final int fab_transformation_scrim_behavior = 2131820805;
    public static final int fab_transformation_sheet_behavior = 2131820806;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820819;
    public static final int home_dialog_report_succeed = 2131820834;
    public static final int icon_content_description = 2131820848;
    public static final int item_view_role_description = 2131820859;
    /**
     * The library_roundedimageview_ run is 9 adjacent values, 2131820862 through 2131820870.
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
     * The material_ run is 15 adjacent values, 2131820898 through 2131820912.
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
     * The mtrl_ run is 35 adjacent values, 2131820940 through 2131820974, and the largest single
     * block in the class.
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
    /**
     * nick_name_limit and no_url are adjacent, at 2131820980 and 2131820981, although their names
     * share no prefix.
     */
    public static final int nick_name_limit = 2131820980;
    public static final int no_url = 2131820981;
    public static final int password_toggle_content_description = 2131820987;
    public static final int path_password_eye = 2131820988;
    public static final int path_password_eye_mask_strike_through = 2131820989;
    public static final int path_password_eye_mask_visible = 2131820990;
    public static final int path_password_strike_through = 2131820991;
    /**
     * The permission_name_ run is 11 adjacent values, 2131820995 through 2131821005;
     * permission_requesting takes 2131821006 because "n" sorts before "r".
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
     * persion_message_limit (2131821020) and the person_ entries (2131821029 and up) are different
     * prefixes; "persion" sorts first because "i" sorts before "o", and a reference must match the
     * spelling exactly.
     */
    public static final int persion_message_limit = 2131821020;
    public static final int person_charming_point = 2131821029;
    public static final int person_interest = 2131821034;
    public static final int person_introduction = 2131821035;
    /**
     * A jump of 88, from person_introduction at 2131821035 to 2131821123; the three
     * relationship_status_ entries follow in a row.
     */
    public static final int relationship_status_love = 2131821123;
    public static final int relationship_status_married = 2131821124;
    public static final int relationship_status_single = 2131821125;
    public static final int replay = 2131821131;
    /**
     * report (2131821132) and video_report (2131821196) are distinct fields with different values.
     */
    public static final int report = 2131821132;
    public static final int search_menu_title = 2131821133;
    /**
     * The srl_ run is 9 adjacent values, 2131821140 through 2131821148.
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
     * The updata_ run is 9 adjacent values, 2131821163 through 2131821171; these names must be
     * used as spelled.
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
     * video_Hang_up (2131821173) and video_hang_up (2131821188) are two separate fields that
     * differ only in case; Java treats them as different names, and the capitalized one sorts
     * first because uppercase letters come before lowercase in ASCII.
     */
    public static final int video_Hang_up = 2131821173;
    /**
     * After a gap of one at 2131821174, video_ runs as 25 adjacent values, 2131821175 through
     * 2131821199.
     */
    public static final int video_call_cost = 2131821175;
    public static final int video_call_duration = 2131821176;
    public static final int video_call_ended = 2131821177;
    public static final int video_call_not_answer = 2131821178;
    public static final int video_call_tip = 2131821179;
    public static final int video_chat_my_net_error = 2131821180;
    public static final int video_chat_net_error = 2131821181;
    public static final int video_chat_time = 2131821182;
    public static final int video_diamond_insufficient = 2131821183;
    public static final int video_end = 2131821184;
    public static final int video_end_spend = 2131821185;
    public static final int video_gain_profit = 2131821186;
    public static final int video_gift_show = 2131821187;
    public static final int video_hang_up = 2131821188;
    /**
     * video_hang_up_tip, _tip_1 and _tip_2 are adjacent, at 2131821189, 2131821190 and 2131821191,
     * each a separate entry.
     */
    public static final int video_hang_up_tip = 2131821189;
    public static final int video_hang_up_tip_1 = 2131821190;
    public static final int video_hang_up_tip_2 = 2131821191;
    public static final int video_how_about = 2131821192;
    public static final int video_loading_failed = 2131821193;
    public static final int video_not_diamonds = 2131821194;
    public static final int video_pick_up = 2131821195;
    public static final int video_report = 2131821196;
    public static final int video_short_one_mintues = 2131821197;
    public static final int video_tags_limit = 2131821198;
    public static final int video_virtual_text_tips = 2131821199;
    /**
     * The six vip_privilege_ values are adjacent, 2131821226 through 2131821231. So for n from 1
     * to 6, 2131821225 + n matches vip_privilege_n, but only while this layout holds; the next
     * entry is 2131821245.
     */
    public static final int vip_privilege_1 = 2131821226;
    public static final int vip_privilege_2 = 2131821227;
    public static final int vip_privilege_3 = 2131821228;
    public static final int vip_privilege_4 = 2131821229;
    public static final int vip_privilege_5 = 2131821230;
    public static final int vip_privilege_6 = 2131821231;
    /**
     * virtual_text_tips (2131821245) is unrelated to video_virtual_text_tips (2131821199) except
     * by name, and virtual_text_tips_1 is the next value, 2131821246.
     */
    public static final int virtual_text_tips = 2131821245;
    public static final int virtual_text_tips_1 = 2131821246;
    /**
     * The three warn_ entries are adjacent, 2131821250 through 2131821252, and the x_recycler_ run
     * continues straight after them.
     */
    public static final int warn_call = 2131821250;
    public static final int warn_no = 2131821251;
    public static final int warn_yes = 2131821252;
    /**
     * The x_recycler_ run is 5 adjacent values, 2131821253 through 2131821257, the highest value
     * in the class.
     */
    public static final int x_recycler_click_load_more = 2131821253;
    public static final int x_recycler_data_empty = 2131821254;
    public static final int x_recycler_load_error = 2131821255;
    public static final int x_recycler_load_more_message = 2131821256;
    public static final int x_recycler_more_not = 2131821257;
}
