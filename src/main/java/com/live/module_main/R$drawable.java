/*
 * Maps drawable names to fixed int IDs, one public static final int per name, listed in
 * alphabetical order with values that rise strictly from top to bottom and all share the high half
 * 0x7f08. There are no methods and no mutable state; a caller reads a field by name and passes the
 * int on wherever a drawable ID is expected. Each field is a compile-time constant, so Java copies
 * its literal into every class that reads it. A change here reaches a caller only after that
 * caller is recompiled.
 */
package com.live.module_main;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but an instance would
 * carry no state because every member is static. Since the class is final, it cannot be subclassed
 * to add or shadow entries.
 */
public final class R$drawable {
  /**
   * This first entry holds the lowest value in the table. Every field has the same upper 16 bits,
   * 0x7f08, so ordering by the low 16 bits gives the same order as ordering by the whole int. The
   * top byte 0x7f keeps every value positive as a signed int, so plain comparisons and sorting
   * need no unsigned handling.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * Each _000/_015 frame pair sits on consecutive values: 0x7f08000c here and 0x7f08000d for the
   * _015 entry. Code should still name each field rather than add 1 to the first one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  /**
   * This _000/_005 pair is consecutive as well, at 0x7f080043 and 0x7f080044, directly after the
   * scrubber off-state entry at 0x7f080042.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  public static final int abc_vector_test = 0x7f08005c;
  /**
   * The actionsheet_ entries cover four positions (bottom, middle, single, top), and each position
   * has a normal, a pressed and a selector entry on three consecutive values. For example, top
   * runs from 0x7f080066 to 0x7f080068. Alphabetical ordering places pressed before selector
   * within each triple.
   */
  public static final int actionsheet_bottom_normal = 0x7f08005d;
  public static final int actionsheet_bottom_pressed = 0x7f08005e;
  public static final int actionsheet_bottom_selector = 0x7f08005f;
  public static final int actionsheet_middle_normal = 0x7f080060;
  public static final int actionsheet_middle_pressed = 0x7f080061;
  public static final int actionsheet_middle_selector = 0x7f080062;
  public static final int actionsheet_single_normal = 0x7f080063;
  public static final int actionsheet_single_pressed = 0x7f080064;
  public static final int actionsheet_single_selector = 0x7f080065;
  public static final int actionsheet_top_normal = 0x7f080066;
  public static final int actionsheet_top_pressed = 0x7f080067;
  public static final int actionsheet_top_selector = 0x7f080068;
  /**
   * The hide and show entries are adjacent, at 0x7f080069 and 0x7f08006a. Being distinct, they can
   * serve as the two case labels of one switch.
   */
  public static final int avd_hide_password = 0x7f080069;
  public static final int avd_show_password = 0x7f08006a;
  /**
   * The four base_btn_bg_ entries fill 0x7f08006b through 0x7f08006e without a gap, so
   * base_btn_bg_n currently equals base_btn_bg_1 + (n - 1). Any arithmetic built on that run
   * silently returns the wrong drawable once the table is laid out differently.
   */
  public static final int base_btn_bg_1 = 0x7f08006b;
  public static final int base_btn_bg_2 = 0x7f08006c;
  public static final int base_btn_bg_3 = 0x7f08006d;
  public static final int base_btn_bg_4 = 0x7f08006e;
  public static final int base_dot_normal = 0x7f08006f;
  public static final int base_dot_select = 0x7f080070;
  public static final int base_gift_bg = 0x7f080071;
  public static final int base_gift_item_bg = 0x7f080072;
  public static final int base_gift_item_click = 0x7f080073;
  public static final int base_gift_item_normal = 0x7f080074;
  public static final int base_icon_offline = 0x7f080075;
  public static final int base_icon_online = 0x7f080076;
  public static final int base_icon_pmessage = 0x7f080077;
  public static final int base_like = 0x7f080078;
  public static final int base_text_bg_3 = 0x7f080079;
  public static final int base_text_bg_4 = 0x7f08007a;
  public static final int base_text_bg_5 = 0x7f08007b;
  public static final int base_text_bg_left = 0x7f08007c;
  public static final int base_text_bg_left_gray = 0x7f08007d;
  public static final int base_text_bg_right = 0x7f08007e;
  /**
   * The values are not contiguous across the whole table. The previous entry is 0x7f08007e and
   * this one is 0x7f080080, so 0x7f08007f belongs to no field here. Code must not derive an ID by
   * adding an offset across such a boundary.
   */
  public static final int base_vip_dot_normal = 0x7f080080;
  public static final int base_vip_dot_select = 0x7f080081;
  /**
   * This is another jump, from 0x7f080081 to 0x7f080084, which skips two values. The table cannot
   * be treated as a dense array indexed from the first ID.
   */
  public static final int bottom_navigation_colors = 0x7f080084;
  public static final int bottom_navigation_view_bg = 0x7f080085;
  public static final int btn_checkbox_checked_mtrl = 0x7f080086;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080087;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080088;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080089;
  public static final int btn_radio_off_mtrl = 0x7f08008a;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008b;
  public static final int btn_radio_on_mtrl = 0x7f08008c;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008d;
  public static final int button_bg_1 = 0x7f08008e;
  public static final int button_bg_2 = 0x7f08008f;
  /**
   * The value jumps from 0x7f08008f to 0x7f080091. After that, the nineteen com_facebook_ entries
   * fill 0x7f080091 through 0x7f0800a3 with no gap.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080091;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080092;
  public static final int com_facebook_auth_dialog_header_background = 0x7f080093;
  public static final int com_facebook_button_background = 0x7f080094;
  public static final int com_facebook_button_icon = 0x7f080095;
  public static final int com_facebook_button_like_background = 0x7f080096;
  public static final int com_facebook_button_like_icon_selected = 0x7f080097;
  public static final int com_facebook_close = 0x7f080098;
  public static final int com_facebook_favicon_blue = 0x7f080099;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f08009a;
  public static final int com_facebook_profile_picture_blank_square = 0x7f08009b;
  public static final int com_facebook_tooltip_black_background = 0x7f08009c;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08009d;
  public static final int com_facebook_tooltip_black_topnub = 0x7f08009e;
  public static final int com_facebook_tooltip_black_xout = 0x7f08009f;
  public static final int com_facebook_tooltip_blue_background = 0x7f0800a0;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800a1;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800a2;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0800a3;
  /**
   * The nineteen common_ entries fill 0x7f0800a4 through 0x7f0800b6. Each dark and light variant
   * has plain, focused, normal and normal_background forms, and the icon and text groups each add
   * one disabled form.
   */
  public static final int common_full_open_on_phone = 0x7f0800a4;
  public static final int common_google_signin_btn_icon_dark = 0x7f0800a5;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a6;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a7;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a8;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800a9;
  public static final int common_google_signin_btn_icon_light = 0x7f0800aa;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800ab;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800ac;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800ad;
  public static final int common_google_signin_btn_text_dark = 0x7f0800ae;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800af;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800b0;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800b1;
  public static final int common_google_signin_btn_text_disabled = 0x7f0800b2;
  public static final int common_google_signin_btn_text_light = 0x7f0800b3;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800b4;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800b5;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b6;
  /**
   * The value jumps from 0x7f0800b6 to 0x7f0800ba, so the design_ run starts three values past the
   * end of the previous run.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0800ba;
  public static final int design_fab_background = 0x7f0800bb;
  public static final int design_ic_visibility = 0x7f0800bc;
  public static final int design_ic_visibility_off = 0x7f0800bd;
  public static final int design_password_eye = 0x7f0800be;
  public static final int design_snackbar_background = 0x7f0800bf;
  /**
   * The value jumps from 0x7f0800bf to 0x7f0800c8. The seven dialog_ entries then run contiguously
   * to 0x7f0800ce.
   */
  public static final int dialog_btn_bg = 0x7f0800c8;
  public static final int dialog_center_btn_bg = 0x7f0800c9;
  public static final int dialog_common_bg = 0x7f0800ca;
  public static final int dialog_left_btn_bg = 0x7f0800cb;
  public static final int dialog_loading_bg = 0x7f0800cc;
  public static final int dialog_material_bg = 0x7f0800cd;
  public static final int dialog_right_btn_bg = 0x7f0800ce;
  /**
   * This is a wider jump, from 0x7f0800ce to 0x7f0800fc, a difference of 46, so 45 values in
   * between map to no field in this class.
   */
  public static final int googleg_disabled_color_18 = 0x7f0800fc;
  public static final int googleg_standard_color_18 = 0x7f0800fd;
  public static final int ic_clock_black_24dp = 0x7f080102;
  public static final int ic_keyboard_black_24dp = 0x7f080108;
  public static final int ic_mtrl_checked_circle = 0x7f08010b;
  public static final int ic_mtrl_chip_checked_black = 0x7f08010c;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08010d;
  public static final int ic_mtrl_chip_close_circle = 0x7f08010e;
  /**
   * This single entry, at 0x7f080147, lies between the mtrl chip run ending at 0x7f08010e and the
   * main_icon_ run starting at 0x7f08014c.
   */
  public static final int loading_a = 0x7f080147;
  /**
   * The five main_icon_ entries fill 0x7f08014c through 0x7f080150 in alphabetical order (found,
   * home, message, mine, vip). Because they are constants and all differ, they can serve directly
   * as case labels; a switch with two equal labels would fail to compile.
   */
  public static final int main_icon_found = 0x7f08014c;
  public static final int main_icon_home = 0x7f08014d;
  public static final int main_icon_message = 0x7f08014e;
  public static final int main_icon_mine = 0x7f08014f;
  public static final int main_icon_vip = 0x7f080150;
  public static final int material_cursor_drawable = 0x7f080151;
  public static final int material_ic_calendar_black_24dp = 0x7f080152;
  public static final int material_ic_clear_black_24dp = 0x7f080153;
  public static final int material_ic_edit_black_24dp = 0x7f080154;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080155;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080156;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080157;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080158;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080159;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08015a;
  /**
   * The value jumps from 0x7f08015a to 0x7f080166. The mtrl_ run then continues without a gap up
   * to 0x7f08016e, and navigation_empty_icon follows at 0x7f08016f.
   */
  public static final int mtrl_dialog_background = 0x7f080166;
  public static final int mtrl_dropdown_arrow = 0x7f080167;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080168;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080169;
  public static final int mtrl_ic_cancel = 0x7f08016a;
  public static final int mtrl_ic_error = 0x7f08016b;
  public static final int mtrl_popupmenu_background = 0x7f08016c;
  public static final int mtrl_popupmenu_background_dark = 0x7f08016d;
  public static final int mtrl_tabs_default_indicator = 0x7f08016e;
  public static final int navigation_empty_icon = 0x7f08016f;
  /**
   * The notification_ and notify_ entries fill 0x7f080171 through 0x7f08017c contiguously.
   * pb_notify_custom follows after one skipped value, at 0x7f08017e.
   */
  public static final int notification_action_background = 0x7f080171;
  public static final int notification_bg = 0x7f080172;
  public static final int notification_bg_low = 0x7f080173;
  public static final int notification_bg_low_normal = 0x7f080174;
  public static final int notification_bg_low_pressed = 0x7f080175;
  public static final int notification_bg_normal = 0x7f080176;
  public static final int notification_bg_normal_pressed = 0x7f080177;
  public static final int notification_icon_background = 0x7f080178;
  public static final int notification_template_icon_bg = 0x7f080179;
  public static final int notification_template_icon_low_bg = 0x7f08017a;
  public static final int notification_tile_bg = 0x7f08017b;
  public static final int notify_panel_notification_icon_bg = 0x7f08017c;
  public static final int pb_notify_custom = 0x7f08017e;
  public static final int permission_shape_wait_background = 0x7f08017f;
  /**
   * This is the largest jump in the table. It runs from 0x7f08017f (486 minus 383 in the low bits,
   * a difference of 103), so 102 values in between belong to no field here.
   */
  public static final int test_custom_background = 0x7f0801e6;
  public static final int tooltip_frame_dark = 0x7f0801e7;
  /**
   * This last field holds the highest value, 0x7f0801e8. A range check built from the first and
   * last fields would also accept the many in-between values that no field here uses.
   */
  public static final int tooltip_frame_light = 0x7f0801e8;
}
