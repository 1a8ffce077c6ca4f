/*
 * Holds one int constant for each named drawable, so other code can pass a drawable's identifier
 * instead of a raw number. Every field is a static final int with a literal initializer, so it is
 * a compile-time constant: there is no shared mutable state and no call order to respect. All
 * values share the prefix 0x7f08 and rise strictly from top to bottom, in the same order as the
 * field names sort as strings. Some values between neighbours are unused. The numbers are inlined
 * wherever they are read, so code built against an earlier copy keeps the old numbers until it is
 * recompiled.
 */
package com.example.module_language;

/**
 * The dollar sign is a legal identifier character, so this is a top-level class whose name
 * contains it, not a nested class. The class is final and declares no constructor, so Java
 * supplies a public no-argument one. An instance would hold no fields, though, because every
 * member is static and read through the class name. Since each field is a constant expression, the
 * values can serve as case labels in a switch. The switch compiles because no two fields here
 * share a value.
 */
public final class R$drawable
{
    /**
     * Worked number for the first entry: 0x7f080007 is 0x7f000000 (2130706432) plus 0x080000
     * (524288) plus 7, giving 2131230727 in decimal. Android resource calls that take a drawable
     * ID, such as Resources.getDrawable or View.setBackgroundResource, accept an int like this.
     * Compare these values only for equality. Adding or subtracting them gives no meaningful
     * result.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * The name extends the previous name by the suffix _anim, so it sorts directly after it. Its
     * value is exactly one higher: 0x7f08000b follows 0x7f08000a. This shows that the position in
     * the list follows string order, not when an entry was added.
     */
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * The numeric suffixes are part of the names and are compared as text. Here that matches
     * numeric order, because both suffixes have five digits with leading zeros: 00001 sorts before
     * 00012, and the values are 0x7f080014 and 0x7f080015. Suffixes of different widths would not
     * sort this way.
     */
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
     * These twelve fields cover four name stems, bottom, middle, single and top, each with
     * _normal, _pressed and _selector forms. They take the consecutive range 0x7f08005d through
     * 0x7f080068, which is exactly twelve values with no gap. Within each stem, _selector sorts
     * last because "s" follows "n" and "p".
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
    public static final int avd_hide_password = 0x7f080069;
    public static final int avd_show_password = 0x7f08006a;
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
     * The value jumps from 0x7f08007e to 0x7f080080. This leaves 0x7f08007f unused by any field in
     * this class, so code must not compute one ID by adding an offset to a neighbour's ID.
     */
    public static final int base_vip_dot_normal = 0x7f080080;
    public static final int base_vip_dot_select = 0x7f080081;
    /**
     * The next gap starts here: after 0x7f080081 the sequence resumes at 0x7f080086, so four
     * values in between are unassigned in this class. Look up each drawable by its own field.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080086;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080087;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080088;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080089;
    public static final int btn_radio_off_mtrl = 0x7f08008a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008b;
    public static final int btn_radio_on_mtrl = 0x7f08008c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08008d;
    /**
     * The value rises from 0x7f08008d to 0x7f080091, another stretch with no field. The fields
     * from here through 0x7f0800a3 form one unbroken run of consecutive values that share a common
     * name prefix.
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
     * This name sorts after every com_ name because the underscore (0x5F) is smaller than the
     * letter m (0x6D). So "com_" comes before "comm", and the values continue upward from
     * 0x7f0800a3 to 0x7f0800a4.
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
     * Here the sequence skips from 0x7f0800b6 to 0x7f0800ba, so three values are unassigned before
     * this group. The six design_ entries that follow are consecutive, ending at 0x7f0800bf.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800ba;
    public static final int design_fab_background = 0x7f0800bb;
    public static final int design_ic_visibility = 0x7f0800bc;
    public static final int design_ic_visibility_off = 0x7f0800bd;
    public static final int design_password_eye = 0x7f0800be;
    public static final int design_snackbar_background = 0x7f0800bf;
    /**
     * The value jumps from 0x7f0800bf to 0x7f0800c8. The seven dialog_ entries then run without a
     * gap up to 0x7f0800ce, ordered by the text after the shared prefix: btn, center, common,
     * left, loading, material, right.
     */
    public static final int dialog_btn_bg = 0x7f0800c8;
    public static final int dialog_center_btn_bg = 0x7f0800c9;
    public static final int dialog_common_bg = 0x7f0800ca;
    public static final int dialog_left_btn_bg = 0x7f0800cb;
    public static final int dialog_loading_bg = 0x7f0800cc;
    public static final int dialog_material_bg = 0x7f0800cd;
    public static final int dialog_right_btn_bg = 0x7f0800ce;
    /**
     * This is one of the larger gaps in the list: from 0x7f0800ce to 0x7f0800fc is a step of 0x2e
     * (46), and no field holds any value in between. These two entries are consecutive with each
     * other.
     */
    public static final int googleg_disabled_color_18 = 0x7f0800fc;
    public static final int googleg_standard_color_18 = 0x7f0800fd;
    /**
     * These ic_ entries sit at 0x7f080102, 0x7f080108 and then 0x7f08010b through 0x7f08010e, with
     * unassigned values between them. Only the final four are consecutive.
     */
    public static final int ic_clock_black_24dp = 0x7f080102;
    public static final int ic_keyboard_black_24dp = 0x7f080108;
    public static final int ic_mtrl_checked_circle = 0x7f08010b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08010c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08010d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08010e;
    /**
     * This field stands alone between two gaps. The value before it is 0x7f08010e and the one
     * after it is 0x7f080151, so nearby fields give no clue to its number.
     */
    public static final int loading_a = 0x7f080147;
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
     * Names starting with mtrl_ sort after those starting with material_ because the second letter
     * t follows a. Their values therefore begin above the last material_ value, at 0x7f080166
     * after 0x7f08015a.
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
     * The names that begin with notification sort before notify_panel_notification_icon_bg
     * because, at the sixth letter, "i" comes before "y". In this block the values run from
     * 0x7f080171 to 0x7f08017b, and the notify_ entry takes 0x7f08017c.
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
    /**
     * Before this entry, 0x7f08017d is unassigned. This entry and the next are consecutive at
     * 0x7f08017e and 0x7f08017f.
     */
    public static final int pb_notify_custom = 0x7f08017e;
    public static final int permission_shape_wait_background = 0x7f08017f;
    /**
     * The largest gap in the class falls here, a step from 0x7f08017f to 0x7f0801e6 (103 values).
     * The remaining three entries are consecutive.
     */
    public static final int test_custom_background = 0x7f0801e6;
    public static final int tooltip_frame_dark = 0x7f0801e7;
    /**
     * This is the highest value in the class, 0x7f0801e8, and the name also sorts last. Any entry
     * added here in sorted order would need a value that keeps both orders in step with each
     * other.
     */
    public static final int tooltip_frame_light = 0x7f0801e8;
}
