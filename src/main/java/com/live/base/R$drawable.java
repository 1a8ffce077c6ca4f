/*
 * Maps drawable resource names to the int identifiers that Android resource lookups accept, as a
 * flat set of public constants with no methods and no state beyond them. A caller reads a field
 * and hands its value to a drawable-loading call, which resolves it against the app's packaged
 * resource table; nothing here checks that the resource exists. Entries are listed alphabetically
 * by name, and their values rise in that same order. The values also skip numbers, so one
 * identifier cannot be derived from another by arithmetic.
 */
package com.live.base;

/**
 * Declared final so it cannot be subclassed, and it declares no constructor or methods, so the
 * only thing to do with it is read its static fields, which needs no instance.
 */
public final class R$drawable {
    /**
     * Each field is a static final int with a literal initializer, so the Java compiler copies the
     * value into every class that reads it; changing a number here has no effect on already built
     * callers until they are recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Values rise by exactly one from the first entry through base_text_bg_right, covering
     * 2131230727 to 2131230846, which is 120 consecutive identifiers for those 120 fields; past
     * that point the sequence has gaps.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The twelve actionsheet entries run from 2131230813 to 2131230824 with no gap, in the
     * alphabetical order bottom, middle, single, top, each as normal, pressed and selector.
     */
    public static final int actionsheet_bottom_normal = 2131230813;
    public static final int actionsheet_bottom_pressed = 2131230814;
    /**
     * Because these are constant expressions, they can serve as case labels in a switch over a
     * drawable id, and two different fields never share a value in this class.
     */
    public static final int actionsheet_bottom_selector = 2131230815;
    public static final int actionsheet_middle_normal = 2131230816;
    public static final int actionsheet_middle_pressed = 2131230817;
    public static final int actionsheet_middle_selector = 2131230818;
    public static final int actionsheet_single_normal = 2131230819;
    public static final int actionsheet_single_pressed = 2131230820;
    public static final int actionsheet_single_selector = 2131230821;
    public static final int actionsheet_top_normal = 2131230822;
    public static final int actionsheet_top_pressed = 2131230823;
    public static final int actionsheet_top_selector = 2131230824;
    public static final int avd_hide_password = 2131230825;
    public static final int avd_show_password = 2131230826;
    /**
     * base_btn_bg_1 to base_btn_bg_4 are the four values 2131230827 to 2131230830, so code that
     * picks one by a numeric suffix has only 1 through 4 to choose from.
     */
    public static final int base_btn_bg_1 = 2131230827;
    public static final int base_btn_bg_2 = 2131230828;
    public static final int base_btn_bg_3 = 2131230829;
    public static final int base_btn_bg_4 = 2131230830;
    /**
     * Passing any of these values to Resources.getDrawable or ContextCompat.getDrawable resolves
     * it against the running app's resource table; if that table has no drawable at the id, the
     * call throws Resources.NotFoundException rather than returning null.
     */
    public static final int base_dot_normal = 2131230831;
    public static final int base_dot_select = 2131230832;
    public static final int base_gift_bg = 2131230833;
    public static final int base_gift_item_bg = 2131230834;
    public static final int base_gift_item_click = 2131230835;
    public static final int base_gift_item_normal = 2131230836;
    public static final int base_icon_offline = 2131230837;
    public static final int base_icon_online = 2131230838;
    public static final int base_icon_pmessage = 2131230839;
    public static final int base_like = 2131230840;
    /**
     * Only suffixes 3, 4 and 5 exist for base_text_bg_, unlike base_btn_bg_ which runs from 1, so
     * an index-based choice among these must stay within the declared suffixes.
     */
    public static final int base_text_bg_3 = 2131230841;
    public static final int base_text_bg_4 = 2131230842;
    public static final int base_text_bg_5 = 2131230843;
    public static final int base_text_bg_left = 2131230844;
    public static final int base_text_bg_left_gray = 2131230845;
    public static final int base_text_bg_right = 2131230846;
    /**
     * The value 2131230847 between base_text_bg_right and this entry has no field here, the first
     * gap in the sequence, so treating the ids as one contiguous block from 2131230727 would land
     * on an undeclared number at this point.
     */
    public static final int base_vip_dot_normal = 2131230848;
    public static final int base_vip_dot_select = 2131230849;
    /**
     * Four values, 2131230850 to 2131230853, are skipped before this entry, and the eight btn_
     * entries that follow are consecutive from 2131230854 to 2131230861.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230854;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230855;
    public static final int btn_checkbox_unchecked_mtrl = 2131230856;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230857;
    public static final int btn_radio_off_mtrl = 2131230858;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230859;
    public static final int btn_radio_on_mtrl = 2131230860;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230861;
    /**
     * Three values, 2131230862 to 2131230864, are skipped before this group of nineteen
     * consecutive entries ending at 2131230883.
     */
    public static final int com_facebook_auth_dialog_background = 2131230865;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230866;
    public static final int com_facebook_auth_dialog_header_background = 2131230867;
    public static final int com_facebook_button_background = 2131230868;
    public static final int com_facebook_button_icon = 2131230869;
    public static final int com_facebook_button_like_background = 2131230870;
    public static final int com_facebook_button_like_icon_selected = 2131230871;
    public static final int com_facebook_close = 2131230872;
    public static final int com_facebook_favicon_blue = 2131230873;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230874;
    public static final int com_facebook_profile_picture_blank_square = 2131230875;
    public static final int com_facebook_tooltip_black_background = 2131230876;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230877;
    public static final int com_facebook_tooltip_black_topnub = 2131230878;
    public static final int com_facebook_tooltip_black_xout = 2131230879;
    public static final int com_facebook_tooltip_blue_background = 2131230880;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230881;
    public static final int com_facebook_tooltip_blue_topnub = 2131230882;
    public static final int com_facebook_tooltip_blue_xout = 2131230883;
    /**
     * No gap separates this entry from the previous one; the nineteen common_ entries run straight
     * on from 2131230884 to 2131230902.
     */
    public static final int common_full_open_on_phone = 2131230884;
    public static final int common_google_signin_btn_icon_dark = 2131230885;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230886;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230887;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230888;
    public static final int common_google_signin_btn_icon_disabled = 2131230889;
    public static final int common_google_signin_btn_icon_light = 2131230890;
    public static final int common_google_signin_btn_icon_light_focused = 2131230891;
    public static final int common_google_signin_btn_icon_light_normal = 2131230892;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230893;
    public static final int common_google_signin_btn_text_dark = 2131230894;
    public static final int common_google_signin_btn_text_dark_focused = 2131230895;
    public static final int common_google_signin_btn_text_dark_normal = 2131230896;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230897;
    public static final int common_google_signin_btn_text_disabled = 2131230898;
    public static final int common_google_signin_btn_text_light = 2131230899;
    public static final int common_google_signin_btn_text_light_focused = 2131230900;
    public static final int common_google_signin_btn_text_light_normal = 2131230901;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230902;
    /**
     * Values 2131230903 to 2131230905 are skipped here, then six design_ entries follow at
     * 2131230906 to 2131230911.
     */
    public static final int design_bottom_navigation_item_background = 2131230906;
    public static final int design_fab_background = 2131230907;
    public static final int design_ic_visibility = 2131230908;
    public static final int design_ic_visibility_off = 2131230909;
    public static final int design_password_eye = 2131230910;
    public static final int design_snackbar_background = 2131230911;
    /**
     * Eight values, 2131230912 to 2131230919, are skipped before the seven dialog_ entries at
     * 2131230920 to 2131230926.
     */
    public static final int dialog_btn_bg = 2131230920;
    public static final int dialog_center_btn_bg = 2131230921;
    public static final int dialog_common_bg = 2131230922;
    public static final int dialog_left_btn_bg = 2131230923;
    public static final int dialog_loading_bg = 2131230924;
    public static final int dialog_material_bg = 2131230925;
    public static final int dialog_right_btn_bg = 2131230926;
    /**
     * The jump from 2131230926 to 2131230972 leaves 45 values without a field, the second largest
     * gap in this class.
     */
    public static final int googleg_disabled_color_18 = 2131230972;
    public static final int googleg_standard_color_18 = 2131230973;
    /**
     * Four values, 2131230974 to 2131230977, are skipped before this entry.
     */
    public static final int ic_clock_black_24dp = 2131230978;
    /**
     * Five values, 2131230979 to 2131230983, are skipped before this entry.
     */
    public static final int ic_keyboard_black_24dp = 2131230984;
    /**
     * Two values, 2131230985 and 2131230986, are skipped before the four consecutive entries
     * ending at 2131230990.
     */
    public static final int ic_mtrl_checked_circle = 2131230987;
    public static final int ic_mtrl_chip_checked_black = 2131230988;
    public static final int ic_mtrl_chip_checked_circle = 2131230989;
    public static final int ic_mtrl_chip_close_circle = 2131230990;
    /**
     * 56 values, 2131230991 to 2131231046, have no field between the previous entry and this one.
     */
    public static final int loading_a = 2131231047;
    /**
     * Nine values, 2131231048 to 2131231056, are skipped before the ten consecutive material_
     * entries ending at 2131231066.
     */
    public static final int material_cursor_drawable = 2131231057;
    public static final int material_ic_calendar_black_24dp = 2131231058;
    public static final int material_ic_clear_black_24dp = 2131231059;
    public static final int material_ic_edit_black_24dp = 2131231060;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231061;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231062;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231063;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231064;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231065;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231066;
    /**
     * Eleven values, 2131231067 to 2131231077, are skipped before this run of ten consecutive
     * entries.
     */
    public static final int mtrl_dialog_background = 2131231078;
    public static final int mtrl_dropdown_arrow = 2131231079;
    public static final int mtrl_ic_arrow_drop_down = 2131231080;
    public static final int mtrl_ic_arrow_drop_up = 2131231081;
    public static final int mtrl_ic_cancel = 2131231082;
    public static final int mtrl_ic_error = 2131231083;
    public static final int mtrl_popupmenu_background = 2131231084;
    public static final int mtrl_popupmenu_background_dark = 2131231085;
    public static final int mtrl_tabs_default_indicator = 2131231086;
    public static final int navigation_empty_icon = 2131231087;
    /**
     * Only 2131231088 is skipped here, and the twelve entries from this one through
     * notify_panel_notification_icon_bg are consecutive up to 2131231100.
     */
    public static final int notification_action_background = 2131231089;
    public static final int notification_bg = 2131231090;
    public static final int notification_bg_low = 2131231091;
    public static final int notification_bg_low_normal = 2131231092;
    public static final int notification_bg_low_pressed = 2131231093;
    public static final int notification_bg_normal = 2131231094;
    public static final int notification_bg_normal_pressed = 2131231095;
    public static final int notification_icon_background = 2131231096;
    public static final int notification_template_icon_bg = 2131231097;
    public static final int notification_template_icon_low_bg = 2131231098;
    public static final int notification_tile_bg = 2131231099;
    public static final int notify_panel_notification_icon_bg = 2131231100;
    /**
     * Only 2131231101 is skipped before this entry.
     */
    public static final int pb_notify_custom = 2131231102;
    public static final int permission_shape_wait_background = 2131231103;
    /**
     * 102 values, 2131231104 to 2131231205, are skipped here, the largest gap in the class.
     */
    public static final int test_custom_background = 2131231206;
    public static final int tooltip_frame_dark = 2131231207;
    /**
     * The last value, 2131231208, is 481 above the first, so the 227 fields spread over 482
     * numbers and leave 255 without a field. It stays below Integer.MAX_VALUE of 2147483647, so
     * every value is positive as an int and none is 0, which Android treats as no resource.
     */
    public static final int tooltip_frame_light = 2131231208;
}
