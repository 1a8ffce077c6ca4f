/*
 * Holds 232 named int constants and nothing else: there are no methods, no mutable state and no
 * required order of calls. Each field is a compile-time constant, so the compiler copies its value
 * into every class that reads it. If a value here changes, those readers keep the old number until
 * they are recompiled. Values rise strictly as the names go in alphabetical order, so no two
 * fields share an id, but the run has gaps that the comments below mark.
 */
package com.live.module_login;

/**
 * Declared final, so it cannot be subclassed. With no constructor declared, Java supplies a public
 * no-argument one, but every member is static, so an instance would add nothing.
 */
public final class R$drawable {
  /**
   * Every value shares the high half 0x7f07, and only the low 16 bits differ. They run from 0x0007
   * here to 0x01e8 at the last field, so the low half alone tells the ids apart within this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070007;
  public static final int abc_action_bar_item_background_material = 0x7f070008;
  public static final int abc_btn_borderless_material = 0x7f070009;
  public static final int abc_btn_check_material = 0x7f07000a;
  /**
   * Names with and without the _anim suffix get adjacent ids, 0x7f07000a and 0x7f07000b here, and
   * likewise for the radio pair below. That adjacency is a fact of this table, not a rule to
   * compute with.
   */
  public static final int abc_btn_check_material_anim = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000d;
  public static final int abc_btn_colored_material = 0x7f07000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000f;
  public static final int abc_btn_radio_material = 0x7f070010;
  public static final int abc_btn_radio_material_anim = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070015;
  public static final int abc_cab_background_internal_bg = 0x7f070016;
  public static final int abc_cab_background_top_material = 0x7f070017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070018;
  public static final int abc_control_background_material = 0x7f070019;
  public static final int abc_dialog_material_background = 0x7f07001a;
  public static final int abc_edit_text_material = 0x7f07001b;
  public static final int abc_ic_ab_back_material = 0x7f07001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001d;
  public static final int abc_ic_clear_material = 0x7f07001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001f;
  public static final int abc_ic_go_search_api_material = 0x7f070020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070022;
  public static final int abc_ic_menu_overflow_material = 0x7f070023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070026;
  public static final int abc_ic_search_api_material = 0x7f070027;
  public static final int abc_ic_star_black_16dp = 0x7f070028;
  public static final int abc_ic_star_black_36dp = 0x7f070029;
  public static final int abc_ic_star_black_48dp = 0x7f07002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f07002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f07002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f07002d;
  public static final int abc_ic_voice_search_api_material = 0x7f07002e;
  public static final int abc_item_background_holo_dark = 0x7f07002f;
  public static final int abc_item_background_holo_light = 0x7f070030;
  public static final int abc_list_divider_material = 0x7f070031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f070032;
  public static final int abc_list_focused_holo = 0x7f070033;
  public static final int abc_list_longpressed_holo = 0x7f070034;
  public static final int abc_list_pressed_holo_dark = 0x7f070035;
  public static final int abc_list_pressed_holo_light = 0x7f070036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;
  public static final int abc_list_selector_holo_dark = 0x7f07003b;
  public static final int abc_list_selector_holo_light = 0x7f07003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f07003e;
  public static final int abc_ratingbar_indicator_material = 0x7f07003f;
  public static final int abc_ratingbar_material = 0x7f070040;
  public static final int abc_ratingbar_small_material = 0x7f070041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;
  public static final int abc_seekbar_thumb_material = 0x7f070047;
  public static final int abc_seekbar_tick_mark_material = 0x7f070048;
  public static final int abc_seekbar_track_material = 0x7f070049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f07004a;
  public static final int abc_spinner_textfield_background_material = 0x7f07004b;
  public static final int abc_switch_thumb_material = 0x7f07004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f07004d;
  public static final int abc_tab_indicator_material = 0x7f07004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004f;
  public static final int abc_text_cursor_material = 0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f070056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005a;
  public static final int abc_textfield_search_material = 0x7f07005b;
  /**
   * The abc_ block ends here: its 86 ids run from 0x7f070007 to 0x7f07005c with no gaps.
   */
  public static final int abc_vector_test = 0x7f07005c;
  /**
   * The four actionsheet_ positions (bottom, middle, single, top) each take three consecutive ids
   * in the order normal, pressed, selector. For example, the bottom set runs from 0x7f07005d to
   * 0x7f07005f.
   */
  public static final int actionsheet_bottom_normal = 0x7f07005d;
  public static final int actionsheet_bottom_pressed = 0x7f07005e;
  public static final int actionsheet_bottom_selector = 0x7f07005f;
  public static final int actionsheet_middle_normal = 0x7f070060;
  public static final int actionsheet_middle_pressed = 0x7f070061;
  public static final int actionsheet_middle_selector = 0x7f070062;
  public static final int actionsheet_single_normal = 0x7f070063;
  public static final int actionsheet_single_pressed = 0x7f070064;
  public static final int actionsheet_single_selector = 0x7f070065;
  public static final int actionsheet_top_normal = 0x7f070066;
  public static final int actionsheet_top_pressed = 0x7f070067;
  public static final int actionsheet_top_selector = 0x7f070068;
  public static final int avd_hide_password = 0x7f070069;
  public static final int avd_show_password = 0x7f07006a;
  /**
   * The base_ entries run from 0x7f07006b to 0x7f07007e without a break, twenty ids in all, before
   * the sequence skips a value.
   */
  public static final int base_btn_bg_1 = 0x7f07006b;
  public static final int base_btn_bg_2 = 0x7f07006c;
  public static final int base_btn_bg_3 = 0x7f07006d;
  public static final int base_btn_bg_4 = 0x7f07006e;
  public static final int base_dot_normal = 0x7f07006f;
  public static final int base_dot_select = 0x7f070070;
  public static final int base_gift_bg = 0x7f070071;
  public static final int base_gift_item_bg = 0x7f070072;
  public static final int base_gift_item_click = 0x7f070073;
  public static final int base_gift_item_normal = 0x7f070074;
  public static final int base_icon_offline = 0x7f070075;
  public static final int base_icon_online = 0x7f070076;
  public static final int base_icon_pmessage = 0x7f070077;
  public static final int base_like = 0x7f070078;
  public static final int base_text_bg_3 = 0x7f070079;
  public static final int base_text_bg_4 = 0x7f07007a;
  public static final int base_text_bg_5 = 0x7f07007b;
  public static final int base_text_bg_left = 0x7f07007c;
  public static final int base_text_bg_left_gray = 0x7f07007d;
  public static final int base_text_bg_right = 0x7f07007e;
  /**
   * The sequence jumps from 0x7f07007e to 0x7f070080 here, so ids are not contiguous. Never find
   * one of these values by adding an offset to another field's value.
   */
  public static final int base_vip_dot_normal = 0x7f070080;
  public static final int base_vip_dot_select = 0x7f070081;
  /**
   * Another jump, from 0x7f070081 to 0x7f070086, leaves four values unused between the two
   * base_vip_dot_ ids and the btn_ block.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070086;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070087;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070088;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070089;
  public static final int btn_radio_off_mtrl = 0x7f07008a;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008b;
  public static final int btn_radio_on_mtrl = 0x7f07008c;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008d;
  /**
   * The nineteen entries that follow begin at 0x7f070091, after three unused values (0x8e to
   * 0x90), and run consecutively to 0x7f0700a3.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f070091;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f070092;
  public static final int com_facebook_auth_dialog_header_background = 0x7f070093;
  public static final int com_facebook_button_background = 0x7f070094;
  public static final int com_facebook_button_icon = 0x7f070095;
  public static final int com_facebook_button_like_background = 0x7f070096;
  public static final int com_facebook_button_like_icon_selected = 0x7f070097;
  public static final int com_facebook_close = 0x7f070098;
  public static final int com_facebook_favicon_blue = 0x7f070099;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f07009a;
  public static final int com_facebook_profile_picture_blank_square = 0x7f07009b;
  public static final int com_facebook_tooltip_black_background = 0x7f07009c;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f07009d;
  public static final int com_facebook_tooltip_black_topnub = 0x7f07009e;
  public static final int com_facebook_tooltip_black_xout = 0x7f07009f;
  public static final int com_facebook_tooltip_blue_background = 0x7f0700a0;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0700a1;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0700a2;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0700a3;
  public static final int common_full_open_on_phone = 0x7f0700a4;
  /**
   * The next eighteen entries run consecutively from 0x7f0700a5 to 0x7f0700b6 as nine icon
   * variants and then nine text variants. Each set is ordered dark, dark_focused, dark_normal,
   * dark_normal_background, disabled, light, light_focused, light_normal, light_normal_background.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0700a5;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700a6;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700a7;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700a8;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0700a9;
  public static final int common_google_signin_btn_icon_light = 0x7f0700aa;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700ab;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700ac;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700ad;
  public static final int common_google_signin_btn_text_dark = 0x7f0700ae;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700af;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700b0;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700b1;
  public static final int common_google_signin_btn_text_disabled = 0x7f0700b2;
  public static final int common_google_signin_btn_text_light = 0x7f0700b3;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0700b4;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0700b5;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700b6;
  /**
   * Three values (0x7f0700b7 to 0x7f0700b9) go unused before the design_ block, whose six ids are
   * consecutive.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0700ba;
  public static final int design_fab_background = 0x7f0700bb;
  public static final int design_ic_visibility = 0x7f0700bc;
  public static final int design_ic_visibility_off = 0x7f0700bd;
  public static final int design_password_eye = 0x7f0700be;
  public static final int design_snackbar_background = 0x7f0700bf;
  /**
   * Eight values, 0x7f0700c0 to 0x7f0700c7, are skipped here; the seven dialog_ ids then run from
   * 0x7f0700c8 to 0x7f0700ce.
   */
  public static final int dialog_btn_bg = 0x7f0700c8;
  public static final int dialog_center_btn_bg = 0x7f0700c9;
  public static final int dialog_common_bg = 0x7f0700ca;
  public static final int dialog_left_btn_bg = 0x7f0700cb;
  public static final int dialog_loading_bg = 0x7f0700cc;
  public static final int dialog_material_bg = 0x7f0700cd;
  public static final int dialog_right_btn_bg = 0x7f0700ce;
  /**
   * A gap of 45 values follows: the sequence goes from 0x7f0700ce straight to 0x7f0700fc, and the
   * two googleg_ ids sit side by side.
   */
  public static final int googleg_disabled_color_18 = 0x7f0700fc;
  public static final int googleg_standard_color_18 = 0x7f0700fd;
  /**
   * The ic_ ids are spread out (0x7f070102, 0x7f070108, then 0x7f07010b to 0x7f07010e), so names
   * that sort next to each other need not have nearby values.
   */
  public static final int ic_clock_black_24dp = 0x7f070102;
  public static final int ic_keyboard_black_24dp = 0x7f070108;
  public static final int ic_mtrl_checked_circle = 0x7f07010b;
  public static final int ic_mtrl_chip_checked_black = 0x7f07010c;
  public static final int ic_mtrl_chip_checked_circle = 0x7f07010d;
  public static final int ic_mtrl_chip_close_circle = 0x7f07010e;
  /**
   * A wide gap: going from 0x7f07010e to 0x7f070147 skips 56 values.
   */
  public static final int loading_a = 0x7f070147;
  /**
   * The four login_ ids are consecutive, from 0x7f070148 to 0x7f07014b.
   */
  public static final int login_btn_bg = 0x7f070148;
  public static final int login_btn_send_code = 0x7f070149;
  public static final int login_edit_cursor = 0x7f07014a;
  public static final int login_facebook_bg = 0x7f07014b;
  /**
   * Five values (0x7f07014c to 0x7f070150) are unused before the material_ entries, which then run
   * without a break to 0x7f07015a.
   */
  public static final int material_cursor_drawable = 0x7f070151;
  public static final int material_ic_calendar_black_24dp = 0x7f070152;
  public static final int material_ic_clear_black_24dp = 0x7f070153;
  public static final int material_ic_edit_black_24dp = 0x7f070154;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070155;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070156;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070157;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070158;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070159;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07015a;
  /**
   * Eleven values, 0x7f07015b to 0x7f070165, are skipped; the mtrl_ entries then fill 0x7f070166
   * to 0x7f07016e.
   */
  public static final int mtrl_dialog_background = 0x7f070166;
  public static final int mtrl_dropdown_arrow = 0x7f070167;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070168;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070169;
  public static final int mtrl_ic_cancel = 0x7f07016a;
  public static final int mtrl_ic_error = 0x7f07016b;
  public static final int mtrl_popupmenu_background = 0x7f07016c;
  public static final int mtrl_popupmenu_background_dark = 0x7f07016d;
  public static final int mtrl_tabs_default_indicator = 0x7f07016e;
  public static final int navigation_empty_icon = 0x7f07016f;
  /**
   * One value, 0x7f070170, is skipped after navigation_empty_icon. The twelve notification_ and
   * notify_ entries then run from 0x7f070171 to 0x7f07017c.
   */
  public static final int notification_action_background = 0x7f070171;
  public static final int notification_bg = 0x7f070172;
  public static final int notification_bg_low = 0x7f070173;
  public static final int notification_bg_low_normal = 0x7f070174;
  public static final int notification_bg_low_pressed = 0x7f070175;
  public static final int notification_bg_normal = 0x7f070176;
  public static final int notification_bg_normal_pressed = 0x7f070177;
  public static final int notification_icon_background = 0x7f070178;
  public static final int notification_template_icon_bg = 0x7f070179;
  public static final int notification_template_icon_low_bg = 0x7f07017a;
  public static final int notification_tile_bg = 0x7f07017b;
  public static final int notify_panel_notification_icon_bg = 0x7f07017c;
  /**
   * 0x7f07017d is skipped before this entry.
   */
  public static final int pb_notify_custom = 0x7f07017e;
  public static final int permission_shape_wait_background = 0x7f07017f;
  /**
   * Ten values, 0x7f070180 to 0x7f070189, are skipped before this entry.
   */
  public static final int selector_pickerview_btn = 0x7f07018a;
  /**
   * The table's widest gap: going from 0x7f07018a to 0x7f0701e6 skips 91 values.
   */
  public static final int test_custom_background = 0x7f0701e6;
  public static final int tooltip_frame_dark = 0x7f0701e7;
  /**
   * The last field holds the highest value, 0x7f0701e8. Each field is a constant expression, so a
   * switch can use these ids as case labels, and since every value is distinct, no two labels
   * would clash.
   */
  public static final int tooltip_frame_light = 0x7f0701e8;
}
