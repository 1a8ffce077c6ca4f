/*
 * Maps drawable names to fixed int resource IDs, held as public static final constants that other
 * code reads by name, for example R$drawable.loading_a, and passes to APIs that take an int
 * resource ID. The class has no state and no methods. Every value is a literal that starts with
 * 0x7F08. The values rise strictly from the first field to the last, in step with the alphabetical
 * order of the names, so no two names share an ID. The IDs are not contiguous, so each one must be
 * looked up by its own name rather than worked out from a neighbour.
 */
package com.example.module_dynamic;

/**
 * Final and made up only of static fields, so it cannot be extended and is used without an
 * instance. Because every field is a static final int set from a literal, javac treats each one as
 * a compile-time constant. Classes that read one copy the number into their own bytecode, so a
 * changed value here only reaches those callers after they are recompiled. The constants can also
 * serve as switch case labels.
 */
public final class R$drawable {
    /**
     * The first ID is 0x7F080007, not 0x7F080000. From here to abc_textfield_search_material the
     * values climb by exactly one per line, ending at 0x7F08005c.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080007;
    public static final int abc_action_bar_item_background_material = 0x7F080008;
    public static final int abc_btn_borderless_material = 0x7F080009;
    public static final int abc_btn_check_material = 0x7F08000a;
    public static final int abc_btn_check_material_anim = 0x7F08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000d;
    public static final int abc_btn_colored_material = 0x7F08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7F08000f;
    public static final int abc_btn_radio_material = 0x7F080010;
    public static final int abc_btn_radio_material_anim = 0x7F080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080015;
    public static final int abc_cab_background_internal_bg = 0x7F080016;
    public static final int abc_cab_background_top_material = 0x7F080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7F080018;
    public static final int abc_control_background_material = 0x7F080019;
    public static final int abc_dialog_material_background = 0x7F08001a;
    public static final int abc_edit_text_material = 0x7F08001b;
    public static final int abc_ic_ab_back_material = 0x7F08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001d;
    public static final int abc_ic_clear_material = 0x7F08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08001f;
    public static final int abc_ic_go_search_api_material = 0x7F080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080022;
    public static final int abc_ic_menu_overflow_material = 0x7F080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080026;
    public static final int abc_ic_search_api_material = 0x7F080027;
    public static final int abc_ic_star_black_16dp = 0x7F080028;
    public static final int abc_ic_star_black_36dp = 0x7F080029;
    public static final int abc_ic_star_black_48dp = 0x7F08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7F08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7F08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7F08002d;
    public static final int abc_ic_voice_search_api_material = 0x7F08002e;
    public static final int abc_item_background_holo_dark = 0x7F08002f;
    public static final int abc_item_background_holo_light = 0x7F080030;
    public static final int abc_list_divider_material = 0x7F080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7F080032;
    public static final int abc_list_focused_holo = 0x7F080033;
    public static final int abc_list_longpressed_holo = 0x7F080034;
    public static final int abc_list_pressed_holo_dark = 0x7F080035;
    public static final int abc_list_pressed_holo_light = 0x7F080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7F08003a;
    public static final int abc_list_selector_holo_dark = 0x7F08003b;
    public static final int abc_list_selector_holo_light = 0x7F08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7F08003e;
    public static final int abc_ratingbar_indicator_material = 0x7F08003f;
    public static final int abc_ratingbar_material = 0x7F080040;
    public static final int abc_ratingbar_small_material = 0x7F080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F080046;
    public static final int abc_seekbar_thumb_material = 0x7F080047;
    public static final int abc_seekbar_tick_mark_material = 0x7F080048;
    public static final int abc_seekbar_track_material = 0x7F080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7F08004a;
    public static final int abc_spinner_textfield_background_material = 0x7F08004b;
    public static final int abc_switch_thumb_material = 0x7F08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7F08004d;
    public static final int abc_tab_indicator_material = 0x7F08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004f;
    public static final int abc_text_cursor_material = 0x7F080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7F080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7F080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7F080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7F080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7F080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7F080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7F080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F08005a;
    public static final int abc_textfield_search_material = 0x7F08005b;
    public static final int abc_vector_test = 0x7F08005c;
    /**
     * The run carries on without a gap: 0x7F08005c above is followed by 0x7F08005d here, and steps
     * of one hold through base_text_bg_right at 0x7F08007e.
     */
    public static final int actionsheet_bottom_normal = 0x7F08005d;
    public static final int actionsheet_bottom_pressed = 0x7F08005e;
    public static final int actionsheet_bottom_selector = 0x7F08005f;
    public static final int actionsheet_middle_normal = 0x7F080060;
    public static final int actionsheet_middle_pressed = 0x7F080061;
    public static final int actionsheet_middle_selector = 0x7F080062;
    public static final int actionsheet_single_normal = 0x7F080063;
    public static final int actionsheet_single_pressed = 0x7F080064;
    public static final int actionsheet_single_selector = 0x7F080065;
    public static final int actionsheet_top_normal = 0x7F080066;
    public static final int actionsheet_top_pressed = 0x7F080067;
    public static final int actionsheet_top_selector = 0x7F080068;
    public static final int avd_hide_password = 0x7F080069;
    public static final int avd_show_password = 0x7F08006a;
    public static final int base_btn_bg_1 = 0x7F08006b;
    public static final int base_btn_bg_2 = 0x7F08006c;
    public static final int base_btn_bg_3 = 0x7F08006d;
    public static final int base_btn_bg_4 = 0x7F08006e;
    public static final int base_dot_normal = 0x7F08006f;
    public static final int base_dot_select = 0x7F080070;
    public static final int base_gift_bg = 0x7F080071;
    public static final int base_gift_item_bg = 0x7F080072;
    public static final int base_gift_item_click = 0x7F080073;
    public static final int base_gift_item_normal = 0x7F080074;
    public static final int base_icon_offline = 0x7F080075;
    public static final int base_icon_online = 0x7F080076;
    public static final int base_icon_pmessage = 0x7F080077;
    public static final int base_like = 0x7F080078;
    public static final int base_text_bg_3 = 0x7F080079;
    public static final int base_text_bg_4 = 0x7F08007a;
    public static final int base_text_bg_5 = 0x7F08007b;
    public static final int base_text_bg_left = 0x7F08007c;
    public static final int base_text_bg_left_gray = 0x7F08007d;
    public static final int base_text_bg_right = 0x7F08007e;
    /**
     * This is the first gap. base_text_bg_right is 0x7F08007e but this field is 0x7F080080, so no
     * name in this class holds 0x7F08007f. Adding 1 or 2 to a neighbour's ID to reach this entry
     * would therefore give another ID or one this class does not define.
     */
    public static final int base_vip_dot_normal = 0x7F080080;
    public static final int base_vip_dot_select = 0x7F080081;
    /**
     * Another gap: 0x7F080081 above jumps to 0x7F080086, so no field in this class holds
     * 0x7F080082 through 0x7F080085.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F080086;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080087;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F080088;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080089;
    public static final int btn_radio_off_mtrl = 0x7F08008a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F08008b;
    public static final int btn_radio_on_mtrl = 0x7F08008c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F08008d;
    /**
     * The values jump from 0x7F08008d to 0x7F080091. From here they again rise by one per name, up
     * to common_google_signin_btn_text_light_normal_background at 0x7F0800b6.
     */
    public static final int com_facebook_auth_dialog_background = 0x7F080091;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7F080092;
    public static final int com_facebook_auth_dialog_header_background = 0x7F080093;
    public static final int com_facebook_button_background = 0x7F080094;
    public static final int com_facebook_button_icon = 0x7F080095;
    public static final int com_facebook_button_like_background = 0x7F080096;
    public static final int com_facebook_button_like_icon_selected = 0x7F080097;
    public static final int com_facebook_close = 0x7F080098;
    public static final int com_facebook_favicon_blue = 0x7F080099;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7F08009a;
    public static final int com_facebook_profile_picture_blank_square = 0x7F08009b;
    public static final int com_facebook_tooltip_black_background = 0x7F08009c;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7F08009d;
    public static final int com_facebook_tooltip_black_topnub = 0x7F08009e;
    public static final int com_facebook_tooltip_black_xout = 0x7F08009f;
    public static final int com_facebook_tooltip_blue_background = 0x7F0800a0;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7F0800a1;
    public static final int com_facebook_tooltip_blue_topnub = 0x7F0800a2;
    public static final int com_facebook_tooltip_blue_xout = 0x7F0800a3;
    public static final int common_full_open_on_phone = 0x7F0800a4;
    public static final int common_google_signin_btn_icon_dark = 0x7F0800a5;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7F0800a6;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7F0800a7;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7F0800a8;
    public static final int common_google_signin_btn_icon_disabled = 0x7F0800a9;
    public static final int common_google_signin_btn_icon_light = 0x7F0800aa;
    public static final int common_google_signin_btn_icon_light_focused = 0x7F0800ab;
    public static final int common_google_signin_btn_icon_light_normal = 0x7F0800ac;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7F0800ad;
    public static final int common_google_signin_btn_text_dark = 0x7F0800ae;
    public static final int common_google_signin_btn_text_dark_focused = 0x7F0800af;
    public static final int common_google_signin_btn_text_dark_normal = 0x7F0800b0;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7F0800b1;
    public static final int common_google_signin_btn_text_disabled = 0x7F0800b2;
    public static final int common_google_signin_btn_text_light = 0x7F0800b3;
    public static final int common_google_signin_btn_text_light_focused = 0x7F0800b4;
    public static final int common_google_signin_btn_text_light_normal = 0x7F0800b5;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7F0800b6;
    /**
     * After 0x7F0800b6 the next value is 0x7F0800ba, which skips three IDs. The six design_
     * entries then run contiguously to 0x7F0800bf.
     */
    public static final int design_bottom_navigation_item_background = 0x7F0800ba;
    public static final int design_fab_background = 0x7F0800bb;
    public static final int design_ic_visibility = 0x7F0800bc;
    public static final int design_ic_visibility_off = 0x7F0800bd;
    public static final int design_password_eye = 0x7F0800be;
    public static final int design_snackbar_background = 0x7F0800bf;
    /**
     * The values jump from 0x7F0800bf to 0x7F0800c8, skipping eight IDs. The seven dialog_ entries
     * then run contiguously to 0x7F0800ce.
     */
    public static final int dialog_btn_bg = 0x7F0800c8;
    public static final int dialog_center_btn_bg = 0x7F0800c9;
    public static final int dialog_common_bg = 0x7F0800ca;
    public static final int dialog_left_btn_bg = 0x7F0800cb;
    public static final int dialog_loading_bg = 0x7F0800cc;
    public static final int dialog_material_bg = 0x7F0800cd;
    public static final int dialog_right_btn_bg = 0x7F0800ce;
    /**
     * From here on the entries are sparse. 0x7F0800ce is followed by 0x7F0800fc, then 0x7F0800fd,
     * 0x7F080102 and 0x7F080108, so names that sit next to each other are often far apart in
     * value.
     */
    public static final int googleg_disabled_color_18 = 0x7F0800fc;
    public static final int googleg_standard_color_18 = 0x7F0800fd;
    public static final int ic_clock_black_24dp = 0x7F080102;
    public static final int ic_keyboard_black_24dp = 0x7F080108;
    /**
     * These four names hold consecutive IDs, 0x7F08010b through 0x7F08010e.
     */
    public static final int ic_mtrl_checked_circle = 0x7F08010b;
    public static final int ic_mtrl_chip_checked_black = 0x7F08010c;
    public static final int ic_mtrl_chip_checked_circle = 0x7F08010d;
    public static final int ic_mtrl_chip_close_circle = 0x7F08010e;
    /**
     * 0x7F080147 lies 0x39, or 57, above the previous value 0x7F08010e.
     */
    public static final int loading_a = 0x7F080147;
    /**
     * A contiguous run of ten IDs, 0x7F080151 to 0x7F08015a, with a gap of ten on either side: it
     * begins 10 above 0x7F080147 and is followed by 0x7F080166.
     */
    public static final int material_cursor_drawable = 0x7F080151;
    public static final int material_ic_calendar_black_24dp = 0x7F080152;
    public static final int material_ic_clear_black_24dp = 0x7F080153;
    public static final int material_ic_edit_black_24dp = 0x7F080154;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F080155;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F080156;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080157;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F080158;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7F080159;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7F08015a;
    /**
     * The values run contiguously from 0x7F080166 through notify_panel_notification_icon_bg at
     * 0x7F08017c, which is 23 names over 23 consecutive values. This run covers the mtrl_,
     * navigation, dot and notification names.
     */
    public static final int mtrl_dialog_background = 0x7F080166;
    public static final int mtrl_dropdown_arrow = 0x7F080167;
    public static final int mtrl_ic_arrow_drop_down = 0x7F080168;
    public static final int mtrl_ic_arrow_drop_up = 0x7F080169;
    public static final int mtrl_ic_cancel = 0x7F08016a;
    public static final int mtrl_ic_error = 0x7F08016b;
    public static final int mtrl_popupmenu_background = 0x7F08016c;
    public static final int mtrl_popupmenu_background_dark = 0x7F08016d;
    public static final int mtrl_tabs_default_indicator = 0x7F08016e;
    public static final int navigation_empty_icon = 0x7F08016f;
    /**
     * Differs from selected_dot (0x7F080189) only by the no_ prefix. Both are plain ints, so using
     * one in place of the other compiles without any warning and refers to a different ID.
     */
    public static final int no_selected_dot = 0x7F080170;
    public static final int notification_action_background = 0x7F080171;
    public static final int notification_bg = 0x7F080172;
    public static final int notification_bg_low = 0x7F080173;
    public static final int notification_bg_low_normal = 0x7F080174;
    public static final int notification_bg_low_pressed = 0x7F080175;
    public static final int notification_bg_normal = 0x7F080176;
    public static final int notification_bg_normal_pressed = 0x7F080177;
    public static final int notification_icon_background = 0x7F080178;
    public static final int notification_template_icon_bg = 0x7F080179;
    public static final int notification_template_icon_low_bg = 0x7F08017a;
    public static final int notification_tile_bg = 0x7F08017b;
    public static final int notify_panel_notification_icon_bg = 0x7F08017c;
    /**
     * The value 0x7F08017d is skipped after 0x7F08017c, and the next name,
     * permission_shape_wait_background, follows directly at 0x7F08017f.
     */
    public static final int pb_notify_custom = 0x7F08017e;
    public static final int permission_shape_wait_background = 0x7F08017f;
    /**
     * 0x7F080189 sits ten above the previous value 0x7F08017f.
     */
    public static final int selected_dot = 0x7F080189;
    /**
     * This is the widest gap in the class: from 0x7F080189 to 0x7F0801e6 is 0x5d, or 93.
     */
    public static final int test_custom_background = 0x7F0801e6;
    public static final int tooltip_frame_dark = 0x7F0801e7;
    /**
     * The last and highest value is 0x7F0801e8. With 0x7F080007 as the lowest, the 229 fields take
     * up 229 of the 482 values in that span, which is why no ID here can be found by counting from
     * another.
     */
    public static final int tooltip_frame_light = 0x7F0801e8;
}
