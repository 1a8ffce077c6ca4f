/*
 * Maps string-resource names to fixed int identifiers, so other code can name a piece of text
 * through a checked Java field instead of a bare number. Most fields take their value inline as
 * compile-time constants. A smaller set is declared blank and filled in by the static initializer
 * at the end of the class. A constant's value is copied into any class that reads it when that
 * class is compiled, while a blank final is read from this class at run time once it has been
 * initialized. Fields are sorted by name, and their values rise in the same order, with gaps
 * between some neighbours.
 */
package com.example.module_message_chat;

/**
 * Declared final so it cannot be subclassed; every member is static, so reading a value needs only
 * the class name, for example R$string.app_name, and no instance.
 */
public final class R$string {
    /**
     * Within a run of adjacent names the values go up by exactly one: this field is 2131820544,
     * abc_action_bar_up_description is 2131820545, and the run continues to
     * abc_toolbar_collapse_description at 2131820570.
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
     * The step-by-one run breaks here: the previous field is 2131820570 and this one is
     * 2131820599, so the 28 values from 2131820571 to 2131820598 belong to no field in this class.
     */
    public static final int album_name_all = 2131820599;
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
    /**
     * Blank final, given 2131820610 in the static initializer rather than here. That value falls
     * exactly between base_default_profile (2131820609) and base_gift_not_choose (2131820611), so
     * values still follow name order. It is not a constant variable, so it cannot be used as a
     * switch case label, and other classes read it at run time instead of having it copied in.
     */
    public static final int base_delete;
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
    /**
     * Same pattern as base_delete: the static initializer sets 2131820630, the one value between
     * base_submit (2131820629) and base_switch_off (2131820631).
     */
    public static final int base_successful;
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
    /**
     * Set to 2131820651 in the static initializer; with button_sure_default at 2131820649 and
     * character_counter_content_description at 2131820652, the value 2131820650 belongs to no
     * field here.
     */
    public static final int canceled_like_you;
    public static final int character_counter_content_description = 2131820652;
    public static final int character_counter_overflowed_content_description = 2131820653;
    public static final int character_counter_pattern = 2131820654;
    public static final int chip_text = 2131820655;
    public static final int clear_text_end_icon_content_description = 2131820656;
    public static final int click_to_restart = 2131820657;
    /**
     * Starts a consecutive run from 2131820658 that continues without a break through the next
     * prefix group, up to common_signin_button_text_long at 2131820698.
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
     * The four community_chat_ entries take 2131820699 to 2131820702, and define_roundedimageview
     * then jumps to 2131820712, so runs of related names can end in a gap.
     */
    public static final int community_chat_list_loosen_cancel_send = 2131820699;
    public static final int community_chat_list_rec_voice_failure = 2131820700;
    public static final int community_chat_list_rec_voice_short = 2131820701;
    public static final int community_chat_list_remove_above_cancel_send = 2131820702;
    public static final int define_roundedimageview = 2131820712;
    public static final int details_more = 2131820718;
    public static final int dialog_default_confirm = 2131820723;
    public static final int dialog_loading_hint = 2131820731;
    public static final int diamonds = 2131820746;
    public static final int download_wait = 2131820747;
    public static final int empty_text = 2131820748;
    /**
     * Set to 2131820749 in the static initializer, between empty_text (2131820748) and
     * error_file_type (2131820750), so the error_ entries form an unbroken run from 2131820749 to
     * 2131820762.
     */
    public static final int error_data;
    public static final int error_file_type = 2131820750;
    public static final int error_gif = 2131820751;
    public static final int error_http = 2131820752;
    public static final int error_icon_content_description = 2131820753;
    public static final int error_no_video_activity = 2131820754;
    public static final int error_over_count = 2131820755;
    public static final int error_over_count_default = 2131820756;
    public static final int error_over_original_count = 2131820757;
    public static final int error_over_original_size = 2131820758;
    public static final int error_over_quality = 2131820759;
    public static final int error_type_conflict = 2131820760;
    public static final int error_unKnown = 2131820761;
    public static final int error_under_quality = 2131820762;
    /**
     * A new run starts at 2131820764; error_under_quality ends at 2131820762, so 2131820763 is not
     * used by this class. The exo_ entries then rise by one up to exo_track_unknown at 2131820803,
     * forty values in total.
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
     * Set to 2131820818 in the static initializer; fab_transformation_sheet_behavior is 2131820806
     * and hide_bottom_view_on_scroll_behavior is 2131820819, so this value sits directly before
     * the next field but well after the previous one.
     */
    public static final int gift_tag;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820819;
    /**
     * Gets 2131820834 in the static initializer; the next field, icon_content_description, is
     * 2131820848, so neighbouring names can be far apart in value.
     */
    public static final int home_dialog_report_succeed;
    public static final int icon_content_description = 2131820848;
    public static final int item_view_role_description = 2131820859;
    public static final int library_roundedimageview_author = 2131820862;
    public static final int library_roundedimageview_authorWebsite = 2131820863;
    public static final int library_roundedimageview_isOpenSource = 2131820864;
    public static final int library_roundedimageview_libraryDescription = 2131820865;
    public static final int library_roundedimageview_libraryName = 2131820866;
    public static final int library_roundedimageview_libraryVersion = 2131820867;
    public static final int library_roundedimageview_libraryWebsite = 2131820868;
    public static final int library_roundedimageview_licenseId = 2131820869;
    public static final int library_roundedimageview_repositoryLink = 2131820870;
    public static final int like_title = 2131820871;
    /**
     * The material_ entries run consecutively from 2131820898 to 2131820912, and
     * message_chat_it_input continues the count at 2131820913.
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
    public static final int message_chat_it_input = 2131820913;
    /**
     * message_chat_it_input is 2131820913 and this is 2131820915, so 2131820914 is skipped inside
     * the message_ group.
     */
    public static final int message_dialog_more_ignore = 2131820915;
    /**
     * These three blank finals receive 2131820916, 2131820917 and 2131820918 in the static
     * initializer. That places them directly after message_dialog_more_ignore (2131820915) and
     * before message_no_more (2131820919).
     */
    public static final int message_error;
    public static final int message_gift;
    public static final int message_gift_host;
    public static final int message_no_more = 2131820919;
    public static final int message_not_data = 2131820920;
    public static final int message_not_vip_tip = 2131820921;
    public static final int message_popup_text_1 = 2131820923;
    /**
     * Assigned 2131820924 in the static initializer, between message_popup_text_1 (2131820923) and
     * message_tip (2131820925).
     */
    public static final int message_recalled_tip;
    public static final int message_tip = 2131820925;
    public static final int message_title = 2131820926;
    /**
     * The video-call status names mix both styles inside one consecutive run from 2131820927 to
     * 2131820938. hang_up (2131820931) and not_pick_up (2131820934) are constants declared here,
     * and the other ten are assigned in the static initializer. Traced in order: busy 927,
     * busy_refuse 928, cancel 929, cancel_by 930, hang_up 931, net_err 932, no_answer 933,
     * not_pick_up 934, offline 935, pick_up 936, refuse 937, refuse_by 938. Of the twelve, only
     * hang_up and not_pick_up can appear as switch case labels.
     */
    public static final int message_video_call_status_busy;
    public static final int message_video_call_status_busy_refuse;
    public static final int message_video_call_status_cancel;
    public static final int message_video_call_status_cancel_by;
    public static final int message_video_call_status_hang_up = 2131820931;
    public static final int message_video_call_status_net_err;
    public static final int message_video_call_status_no_answer;
    public static final int message_video_call_status_not_pick_up = 2131820934;
    public static final int message_video_call_status_offline;
    public static final int message_video_call_status_pick_up;
    public static final int message_video_call_status_refuse;
    public static final int message_video_call_status_refuse_by;
    /**
     * Gets 2131820939 in the static initializer, one below
     * mtrl_badge_numberless_content_description at 2131820940.
     */
    public static final int message_yes;
    /**
     * The mtrl_ entries climb by one from 2131820940 to mtrl_picker_toggle_to_year_selection at
     * 2131820974, which leaves 2131820975 next for name_assistant.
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
     * name_assistant receives 2131820975 and name_official receives 2131820976 in the static
     * initializer. There name_official is assigned first, which has no effect because neither
     * assignment reads another field.
     */
    public static final int name_assistant;
    public static final int name_official;
    public static final int nick_name_limit = 2131820980;
    public static final int no_url = 2131820981;
    public static final int password_toggle_content_description = 2131820987;
    public static final int path_password_eye = 2131820988;
    public static final int path_password_eye_mask_strike_through = 2131820989;
    public static final int path_password_eye_mask_visible = 2131820990;
    public static final int path_password_strike_through = 2131820991;
    /**
     * The permission_name_ entries take 2131820995 to 2131821005, and permission_requesting
     * follows at 2131821006.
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
    public static final int persion_message_limit = 2131821020;
    public static final int person_charming_point = 2131821029;
    public static final int person_interest = 2131821034;
    public static final int person_introduction = 2131821035;
    public static final int photo_grid_capture = 2131821060;
    /**
     * Assigned 2131821061, directly after photo_grid_capture (2131821060); push_heartbeat_timer
     * then jumps to 2131821079.
     */
    public static final int pic;
    public static final int push_heartbeat_timer = 2131821079;
    public static final int rc_heartbeat_acquire_time = 2131821087;
    public static final int rc_heartbeat_timer = 2131821088;
    public static final int rc_init_failed = 2131821089;
    public static final int rc_location_sharing_ended = 2131821090;
    public static final int rc_media_message_default_save_path = 2131821091;
    public static final int rc_notification_channel_name = 2131821092;
    public static final int rc_notification_new_msg = 2131821093;
    public static final int rc_notification_new_plural_msg = 2131821094;
    public static final int rc_notification_ticker_text = 2131821095;
    public static final int rc_quit_custom_service = 2131821096;
    public static final int rc_receive_location_share_msg = 2131821097;
    public static final int recent_visitor = 2131821098;
    public static final int recording_end = 2131821121;
    public static final int recording_start = 2131821122;
    public static final int relationship_status_love = 2131821123;
    public static final int relationship_status_married = 2131821124;
    public static final int relationship_status_single = 2131821125;
    public static final int replay = 2131821131;
    public static final int report = 2131821132;
    public static final int search_menu_title = 2131821133;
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
     * video gets 2131821172 and video_call gets 2131821174, with 2131821173 skipped.
     * video_loading_failed follows at 2131821193.
     */
    public static final int video;
    public static final int video_call;
    public static final int video_loading_failed = 2131821193;
    public static final int vip_privilege_1 = 2131821226;
    public static final int vip_privilege_2 = 2131821227;
    public static final int vip_privilege_3 = 2131821228;
    public static final int vip_privilege_4 = 2131821229;
    public static final int vip_privilege_5 = 2131821230;
    public static final int vip_privilege_6 = 2131821231;
    /**
     * Assigned 2131821249, after vip_privilege_6 (2131821231) and before
     * x_recycler_click_load_more (2131821253), the start of the last consecutive run, which ends
     * at 2131821257.
     */
    public static final int voice;
    public static final int x_recycler_click_load_more = 2131821253;
    public static final int x_recycler_data_empty = 2131821254;
    public static final int x_recycler_load_error = 2131821255;
    public static final int x_recycler_load_more_message = 2131821256;
    public static final int x_recycler_more_not = 2131821257;

    static {
        // Runs once, when the class is first initialized, and gives each blank final declared
        // above its only value. The compiler rejects the class if any of them is left unset or
        // assigned twice on a path through this block. Values set here are not copied into other
        // classes, so those classes see them through a field read.
        base_delete = 2131820610;
        base_successful = 2131820630;
        canceled_like_you = 2131820651;
        error_data = 2131820749;
        gift_tag = 2131820818;
        home_dialog_report_succeed = 2131820834;
        // The assignments follow neither declaration order nor name order; video_call is set
        // before name_official and name_assistant. The order has no effect because no line here
        // reads another field.
        video_call = 2131821174;
        name_official = 2131820976;
        name_assistant = 2131820975;
        message_error = 2131820916;
        message_gift = 2131820917;
        message_gift_host = 2131820918;
        message_recalled_tip = 2131820924;
        // Ten of the twelve video-call status values are set in this stretch. hang_up (2131820931)
        // and not_pick_up (2131820934) do not appear here because their declarations already give
        // them constant values.
        message_video_call_status_busy = 2131820927;
        message_video_call_status_busy_refuse = 2131820928;
        message_video_call_status_cancel = 2131820929;
        message_video_call_status_cancel_by = 2131820930;
        message_video_call_status_net_err = 2131820932;
        message_video_call_status_no_answer = 2131820933;
        message_video_call_status_offline = 2131820935;
        message_video_call_status_pick_up = 2131820936;
        message_video_call_status_refuse = 2131820937;
        message_video_call_status_refuse_by = 2131820938;
        message_yes = 2131820939;
        pic = 2131821061;
        video = 2131821172;
        voice = 2131821249;
    }
}
