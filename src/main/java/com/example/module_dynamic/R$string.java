/*
 * Maps string names to fixed int identifiers, one public static final int per name, so other code
 * can refer to a text entry by a symbolic constant rather than by a raw number. The class has no
 * state and no methods: each field is a constant variable initialised with a hexadecimal literal.
 * Java therefore copies each value into every class that reads it, so changing a value here has no
 * effect on already compiled callers until they are recompiled too. Every value in this class
 * begins with 0x7f11. Read top to bottom, the values rise as the names run alphabetically, and
 * some neighbours are separated by gaps.
 */
package com.example.module_dynamic;

/**
 * Final, with only static constants and the implicit constructor, so there is nothing to gain by
 * creating or extending an instance; fields are read statically as R$string.name. The dollar sign
 * is an ordinary identifier character in Java, so the class name is legal exactly as written and
 * must be spelled the same way at every reference.
 */
public final class R$string {
  /**
   * The abc_ constants from here through abc_toolbar_collapse_description form one unbroken run of
   * 27 values, 0x7f110000 to 0x7f11001a, each exactly one above the previous. That run is the only
   * place in this class where the values start at the lowest offset.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;
  public static final int abc_action_bar_up_description = 0x7f110001;
  public static final int abc_action_menu_overflow_description = 0x7f110002;
  public static final int abc_action_mode_done = 0x7f110003;
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;
  public static final int abc_activitychooserview_choose_application = 0x7f110005;
  public static final int abc_capital_off = 0x7f110006;
  public static final int abc_capital_on = 0x7f110007;
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
  public static final int abc_menu_function_shortcut_label = 0x7f11000c;
  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
  public static final int abc_menu_space_shortcut_label = 0x7f11000f;
  public static final int abc_menu_sym_shortcut_label = 0x7f110010;
  public static final int abc_prepend_shortcut_label = 0x7f110011;
  public static final int abc_search_hint = 0x7f110012;
  public static final int abc_searchview_description_clear = 0x7f110013;
  public static final int abc_searchview_description_query = 0x7f110014;
  public static final int abc_searchview_description_search = 0x7f110015;
  public static final int abc_searchview_description_submit = 0x7f110016;
  public static final int abc_searchview_description_voice = 0x7f110017;
  public static final int abc_shareactionprovider_share_with = 0x7f110018;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
  public static final int abc_toolbar_collapse_description = 0x7f11001a;
  /**
   * The value jumps here from 0x7f11001a to 0x7f110038, so consecutive fields need not hold
   * consecutive values. Code must never derive one identifier from another by adding an offset; it
   * must name the constant it wants.
   */
  public static final int app_name = 0x7f110038;
  public static final int appbar_scrolling_view_behavior = 0x7f110039;
  /**
   * The base_ constants from here through base_yes are one contiguous run of 37 values, 0x7f11003a
   * to 0x7f11005e, with no gaps inside it.
   */
  public static final int base_add = 0x7f11003a;
  public static final int base_album = 0x7f11003b;
  public static final int base_balance = 0x7f11003c;
  public static final int base_boy = 0x7f11003d;
  public static final int base_camera = 0x7f11003e;
  public static final int base_cancel = 0x7f11003f;
  public static final int base_confirm = 0x7f110040;
  public static final int base_default_profile = 0x7f110041;
  public static final int base_delete = 0x7f110042;
  public static final int base_gift_not_choose = 0x7f110043;
  public static final int base_girl = 0x7f110044;
  public static final int base_info = 0x7f110045;
  public static final int base_later = 0x7f110046;
  public static final int base_man = 0x7f110047;
  public static final int base_mars = 0x7f110048;
  public static final int base_menit = 0x7f110049;
  public static final int base_moments = 0x7f11004a;
  public static final int base_next = 0x7f11004b;
  /**
   * base_not_data and base_not_data1 are distinct constants with different values, 0x7f11004c and
   * 0x7f11004d, so choosing one over the other selects a different entry even though the names
   * differ only by the trailing digit.
   */
  public static final int base_not_data = 0x7f11004c;
  public static final int base_not_data1 = 0x7f11004d;
  public static final int base_offline = 0x7f11004e;
  public static final int base_ok = 0x7f11004f;
  public static final int base_online = 0x7f110050;
  public static final int base_price = 0x7f110051;
  public static final int base_save = 0x7f110052;
  public static final int base_send = 0x7f110053;
  public static final int base_skip = 0x7f110054;
  public static final int base_submit = 0x7f110055;
  public static final int base_successful = 0x7f110056;
  public static final int base_switch_off = 0x7f110057;
  public static final int base_switch_on = 0x7f110058;
  public static final int base_top_up = 0x7f110059;
  public static final int base_uid = 0x7f11005a;
  public static final int base_verify = 0x7f11005b;
  public static final int base_vip_end_time = 0x7f11005c;
  public static final int base_woman = 0x7f11005d;
  public static final int base_yes = 0x7f11005e;
  /**
   * blacklist, bottom_sheet_behavior and bottomsheet_action_expand_halfway continue straight on
   * from the base_ run, at 0x7f11005f, 0x7f110060 and 0x7f110061.
   */
  public static final int blacklist = 0x7f11005f;
  public static final int bottom_sheet_behavior = 0x7f110060;
  public static final int bottomsheet_action_expand_halfway = 0x7f110061;
  /**
   * Another gap: the value moves from 0x7f110061 to 0x7f11006c here, then runs up by one through
   * chip_text and clear_text_end_icon_content_description.
   */
  public static final int character_counter_content_description = 0x7f11006c;
  public static final int character_counter_overflowed_content_description = 0x7f11006d;
  public static final int character_counter_pattern = 0x7f11006e;
  public static final int chip_text = 0x7f11006f;
  public static final int clear_text_end_icon_content_description = 0x7f110070;
  /**
   * The com_facebook_ constants from here through com_facebook_tooltip_default are 23 consecutive
   * values, 0x7f110072 to 0x7f110088. The next group picks up at 0x7f110089 with no gap between
   * them.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f110072;
  public static final int com_facebook_image_download_unknown_error = 0x7f110073;
  public static final int com_facebook_internet_permission_error_message = 0x7f110074;
  public static final int com_facebook_internet_permission_error_title = 0x7f110075;
  public static final int com_facebook_like_button_liked = 0x7f110076;
  public static final int com_facebook_like_button_not_liked = 0x7f110077;
  public static final int com_facebook_loading = 0x7f110078;
  public static final int com_facebook_loginview_cancel_action = 0x7f110079;
  public static final int com_facebook_loginview_log_in_button = 0x7f11007a;
  public static final int com_facebook_loginview_log_in_button_continue = 0x7f11007b;
  public static final int com_facebook_loginview_log_in_button_long = 0x7f11007c;
  public static final int com_facebook_loginview_log_out_action = 0x7f11007d;
  public static final int com_facebook_loginview_log_out_button = 0x7f11007e;
  public static final int com_facebook_loginview_logged_in_as = 0x7f11007f;
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f110080;
  public static final int com_facebook_send_button_text = 0x7f110081;
  public static final int com_facebook_share_button_text = 0x7f110082;
  public static final int com_facebook_smart_device_instructions = 0x7f110083;
  public static final int com_facebook_smart_device_instructions_or = 0x7f110084;
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f110085;
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f110086;
  public static final int com_facebook_smart_login_confirmation_title = 0x7f110087;
  public static final int com_facebook_tooltip_default = 0x7f110088;
  /**
   * The common_ constants from here through common_signin_button_text_long are 18 consecutive
   * values, 0x7f110089 to 0x7f11009a.
   */
  public static final int common_google_play_services_enable_button = 0x7f110089;
  public static final int common_google_play_services_enable_text = 0x7f11008a;
  public static final int common_google_play_services_enable_title = 0x7f11008b;
  public static final int common_google_play_services_install_button = 0x7f11008c;
  public static final int common_google_play_services_install_text = 0x7f11008d;
  public static final int common_google_play_services_install_title = 0x7f11008e;
  public static final int common_google_play_services_notification_channel_name = 0x7f11008f;
  public static final int common_google_play_services_notification_ticker = 0x7f110090;
  public static final int common_google_play_services_unknown_issue = 0x7f110091;
  public static final int common_google_play_services_unsupported_text = 0x7f110092;
  public static final int common_google_play_services_update_button = 0x7f110093;
  public static final int common_google_play_services_update_text = 0x7f110094;
  public static final int common_google_play_services_update_title = 0x7f110095;
  public static final int common_google_play_services_updating_text = 0x7f110096;
  public static final int common_google_play_services_wear_update_text = 0x7f110097;
  public static final int common_open_on_phone = 0x7f110098;
  public static final int common_signin_button_text = 0x7f110099;
  public static final int common_signin_button_text_long = 0x7f11009a;
  /**
   * From here down to exposed_dropdown_menu_content_description most neighbours are separated by
   * gaps of differing size, for example 0x7f11009a to 0x7f1100a8 and 0x7f1100d9 to 0x7f110104.
   * This is why no fixed step between fields can be assumed.
   */
  public static final int define_roundedimageview = 0x7f1100a8;
  public static final int details_more = 0x7f1100ae;
  public static final int dialog_default_confirm = 0x7f1100b3;
  public static final int dialog_loading_hint = 0x7f1100bb;
  public static final int diamonds = 0x7f1100ca;
  public static final int error_data = 0x7f1100cd;
  public static final int error_http = 0x7f1100d0;
  public static final int error_icon_content_description = 0x7f1100d1;
  /**
   * Java names are case-sensitive, so every reference must match error_unKnown exactly, including
   * the capital K.
   */
  public static final int error_unKnown = 0x7f1100d9;
  public static final int exposed_dropdown_menu_content_description = 0x7f110104;
  public static final int fab_transformation_scrim_behavior = 0x7f110105;
  public static final int fab_transformation_sheet_behavior = 0x7f110106;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110113;
  public static final int home_dialog_report_succeed = 0x7f110122;
  public static final int icon_content_description = 0x7f110130;
  public static final int item_view_role_description = 0x7f11013b;
  /**
   * The library_roundedimageview_ constants from here through library_roundedimageview_licenseId
   * and repositoryLink are nine consecutive values, 0x7f11013e to 0x7f110146.
   */
  public static final int library_roundedimageview_author = 0x7f11013e;
  public static final int library_roundedimageview_authorWebsite = 0x7f11013f;
  public static final int library_roundedimageview_isOpenSource = 0x7f110140;
  public static final int library_roundedimageview_libraryDescription = 0x7f110141;
  public static final int library_roundedimageview_libraryName = 0x7f110142;
  public static final int library_roundedimageview_libraryVersion = 0x7f110143;
  public static final int library_roundedimageview_libraryWebsite = 0x7f110144;
  public static final int library_roundedimageview_licenseId = 0x7f110145;
  public static final int library_roundedimageview_repositoryLink = 0x7f110146;
  /**
   * The material_ constants from here through material_timepicker_text_input_mode_description are
   * 15 consecutive values, 0x7f110162 to 0x7f110170.
   */
  public static final int material_clock_display_divider = 0x7f110162;
  public static final int material_clock_toggle_content_description = 0x7f110163;
  public static final int material_hour_selection = 0x7f110164;
  public static final int material_hour_suffix = 0x7f110165;
  public static final int material_minute_selection = 0x7f110166;
  public static final int material_minute_suffix = 0x7f110167;
  public static final int material_slider_range_end = 0x7f110168;
  public static final int material_slider_range_start = 0x7f110169;
  public static final int material_timepicker_am = 0x7f11016a;
  public static final int material_timepicker_clock_mode_description = 0x7f11016b;
  public static final int material_timepicker_hour = 0x7f11016c;
  public static final int material_timepicker_minute = 0x7f11016d;
  public static final int material_timepicker_pm = 0x7f11016e;
  public static final int material_timepicker_select_time = 0x7f11016f;
  public static final int material_timepicker_text_input_mode_description = 0x7f110170;
  /**
   * The mtrl_ constants from here through mtrl_picker_toggle_to_year_selection are 35 consecutive
   * values, 0x7f11018c to 0x7f1101ae. This is the longest unbroken run in the class.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11018c;
  public static final int mtrl_chip_close_icon_content_description = 0x7f11018d;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11018e;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11018f;
  public static final int mtrl_picker_a11y_next_month = 0x7f110190;
  public static final int mtrl_picker_a11y_prev_month = 0x7f110191;
  public static final int mtrl_picker_announce_current_selection = 0x7f110192;
  public static final int mtrl_picker_cancel = 0x7f110193;
  public static final int mtrl_picker_confirm = 0x7f110194;
  public static final int mtrl_picker_date_header_selected = 0x7f110195;
  public static final int mtrl_picker_date_header_title = 0x7f110196;
  public static final int mtrl_picker_date_header_unselected = 0x7f110197;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f110198;
  public static final int mtrl_picker_invalid_format = 0x7f110199;
  public static final int mtrl_picker_invalid_format_example = 0x7f11019a;
  public static final int mtrl_picker_invalid_format_use = 0x7f11019b;
  public static final int mtrl_picker_invalid_range = 0x7f11019c;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f11019d;
  public static final int mtrl_picker_out_of_range = 0x7f11019e;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11019f;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101a0;
  public static final int mtrl_picker_range_header_selected = 0x7f1101a1;
  public static final int mtrl_picker_range_header_title = 0x7f1101a2;
  public static final int mtrl_picker_range_header_unselected = 0x7f1101a3;
  public static final int mtrl_picker_save = 0x7f1101a4;
  public static final int mtrl_picker_text_input_date_hint = 0x7f1101a5;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101a6;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101a7;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f1101a8;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f1101a9;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f1101aa;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101ab;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101ac;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101ad;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101ae;
  /**
   * The value jumps from 0x7f1101ae to 0x7f1101b4. password_toggle_content_description then starts
   * a short run of five at 0x7f1101bb, ending with path_password_strike_through at 0x7f1101bf.
   */
  public static final int nick_name_limit = 0x7f1101b4;
  public static final int password_toggle_content_description = 0x7f1101bb;
  public static final int path_password_eye = 0x7f1101bc;
  public static final int path_password_eye_mask_strike_through = 0x7f1101bd;
  public static final int path_password_eye_mask_visible = 0x7f1101be;
  public static final int path_password_strike_through = 0x7f1101bf;
  /**
   * The permission_name_ constants from here through permission_name_storage are eleven
   * consecutive values, 0x7f1101c3 to 0x7f1101cd. permission_requesting follows directly at
   * 0x7f1101ce.
   */
  public static final int permission_name_activity_recognition = 0x7f1101c3;
  public static final int permission_name_calendar = 0x7f1101c4;
  public static final int permission_name_call_log = 0x7f1101c5;
  public static final int permission_name_camera = 0x7f1101c6;
  public static final int permission_name_contacts = 0x7f1101c7;
  public static final int permission_name_location = 0x7f1101c8;
  public static final int permission_name_microphone = 0x7f1101c9;
  public static final int permission_name_phone = 0x7f1101ca;
  public static final int permission_name_sensors = 0x7f1101cb;
  public static final int permission_name_sms = 0x7f1101cc;
  public static final int permission_name_storage = 0x7f1101cd;
  public static final int permission_requesting = 0x7f1101ce;
  /**
   * persion_message_limit and the person_ constants are separate names with separate values. A
   * reference must use the exact spelling shown, since a one-letter difference names a different
   * field or none at all.
   */
  public static final int persion_message_limit = 0x7f1101dc;
  public static final int person_charming_point = 0x7f1101e5;
  public static final int person_interest = 0x7f1101ea;
  public static final int person_introduction = 0x7f1101eb;
  /**
   * The three relationship_status_ constants are consecutive, 0x7f110243 to 0x7f110245. report
   * comes next at 0x7f11024c, after a gap.
   */
  public static final int relationship_status_love = 0x7f110243;
  public static final int relationship_status_married = 0x7f110244;
  public static final int relationship_status_single = 0x7f110245;
  public static final int report = 0x7f11024c;
  public static final int search_menu_title = 0x7f11024d;
  /**
   * The srl_ constants from here through srl_footer_release are nine consecutive values,
   * 0x7f110254 to 0x7f11025c. status_bar_notification_info_overflow continues the run at
   * 0x7f11025d.
   */
  public static final int srl_component_falsify = 0x7f110254;
  public static final int srl_content_empty = 0x7f110255;
  public static final int srl_footer_failed = 0x7f110256;
  public static final int srl_footer_finish = 0x7f110257;
  public static final int srl_footer_loading = 0x7f110258;
  public static final int srl_footer_nothing = 0x7f110259;
  public static final int srl_footer_pulling = 0x7f11025a;
  public static final int srl_footer_refreshing = 0x7f11025b;
  public static final int srl_footer_release = 0x7f11025c;
  public static final int status_bar_notification_info_overflow = 0x7f11025d;
  /**
   * The updata_version_ constants from here through updata_version_not_download are nine
   * consecutive values, 0x7f11026b to 0x7f110273. The names are used exactly as spelled.
   */
  public static final int updata_version_dialog_content = 0x7f11026b;
  public static final int updata_version_dialog_title = 0x7f11026c;
  public static final int updata_version_dialog_update = 0x7f11026d;
  public static final int updata_version_download_dialog_finsh_prompt = 0x7f11026e;
  public static final int updata_version_download_finsh = 0x7f11026f;
  public static final int updata_version_download_finsh_prompt = 0x7f110270;
  public static final int updata_version_downloading = 0x7f110271;
  public static final int updata_version_install = 0x7f110272;
  public static final int updata_version_not_download = 0x7f110273;
  /**
   * In this listing the six vip_privilege_ values are consecutive, so vip_privilege_n equals
   * 0x7f1102a9 plus n; for example, vip_privilege_4 gives 0x7f1102a9 + 4 = 0x7f1102ad. Nothing in
   * the class enforces that pattern, so code that picks one by number should still name each
   * constant rather than add n.
   */
  public static final int vip_privilege_1 = 0x7f1102aa;
  public static final int vip_privilege_2 = 0x7f1102ab;
  public static final int vip_privilege_3 = 0x7f1102ac;
  public static final int vip_privilege_4 = 0x7f1102ad;
  public static final int vip_privilege_5 = 0x7f1102ae;
  public static final int vip_privilege_6 = 0x7f1102af;
  /**
   * The x_recycler_ constants close the class with five consecutive values, 0x7f1102c5 to
   * 0x7f1102c9. The last of these is the highest identifier in the class.
   */
  public static final int x_recycler_click_load_more = 0x7f1102c5;
  public static final int x_recycler_data_empty = 0x7f1102c6;
  public static final int x_recycler_load_error = 0x7f1102c7;
  public static final int x_recycler_load_more_message = 0x7f1102c8;
  public static final int x_recycler_more_not = 0x7f1102c9;
}
