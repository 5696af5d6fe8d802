/*
 * Holds integer constants that name drawable resources, one public static final int per entry, for
 * other code to refer to by name. The class has no state and no methods. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it
 * instead of loading the field at run time. Values rise strictly in the same order as the names
 * sort alphabetically, which also makes every value in the class distinct.
 */
package com.google.android.material;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, though every member is static and is reached through the class. Because
 * constant fields are inlined, a changed value does not reach classes already compiled against the
 * old one; those classes must be recompiled along with this one.
 */
public final class R$drawable {
    /**
     * First and lowest value in the class. The abc_ entries that follow form a gapless run: this
     * one is 2131230754 and the last, abc_vector_test, is 2131230832, so 79 fields each exceed the
     * one before by exactly one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_material_anim = 2131230758;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_colored_material = 2131230761;
    public static final int abc_btn_default_mtrl_shape = 2131230762;
    public static final int abc_btn_radio_material = 2131230763;
    public static final int abc_btn_radio_material_anim = 2131230764;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
    public static final int abc_cab_background_internal_bg = 2131230769;
    public static final int abc_cab_background_top_material = 2131230770;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
    public static final int abc_control_background_material = 2131230772;
    public static final int abc_dialog_material_background = 2131230773;
    public static final int abc_edit_text_material = 2131230774;
    public static final int abc_ic_ab_back_material = 2131230775;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
    public static final int abc_ic_clear_material = 2131230777;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
    public static final int abc_ic_go_search_api_material = 2131230779;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
    public static final int abc_ic_menu_overflow_material = 2131230782;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
    public static final int abc_ic_search_api_material = 2131230786;
    public static final int abc_ic_voice_search_api_material = 2131230787;
    public static final int abc_item_background_holo_dark = 2131230788;
    public static final int abc_item_background_holo_light = 2131230789;
    public static final int abc_list_divider_material = 2131230790;
    public static final int abc_list_divider_mtrl_alpha = 2131230791;
    public static final int abc_list_focused_holo = 2131230792;
    public static final int abc_list_longpressed_holo = 2131230793;
    public static final int abc_list_pressed_holo_dark = 2131230794;
    public static final int abc_list_pressed_holo_light = 2131230795;
    /**
     * Names are compared character by character for ordering, so the
     * selector_background_transition names sort before selector_disabled and selector_holo ('b'
     * before 'd' before 'h'). Their values, 2131230796 and 2131230797, therefore come first.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
    public static final int abc_list_selector_background_transition_holo_light = 2131230797;
    public static final int abc_list_selector_disabled_holo_dark = 2131230798;
    public static final int abc_list_selector_disabled_holo_light = 2131230799;
    public static final int abc_list_selector_holo_dark = 2131230800;
    public static final int abc_list_selector_holo_light = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
    public static final int abc_popup_background_mtrl_mult = 2131230803;
    public static final int abc_ratingbar_indicator_material = 2131230804;
    public static final int abc_ratingbar_material = 2131230805;
    public static final int abc_ratingbar_small_material = 2131230806;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
    public static final int abc_seekbar_thumb_material = 2131230812;
    public static final int abc_seekbar_tick_mark_material = 2131230813;
    public static final int abc_seekbar_track_material = 2131230814;
    public static final int abc_spinner_mtrl_am_alpha = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230816;
    public static final int abc_star_black_48dp = 2131230817;
    public static final int abc_star_half_black_48dp = 2131230818;
    public static final int abc_switch_thumb_material = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230820;
    public static final int abc_tab_indicator_material = 2131230821;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
    public static final int abc_text_cursor_material = 2131230823;
    public static final int abc_text_select_handle_left_mtrl = 2131230824;
    public static final int abc_text_select_handle_middle_mtrl = 2131230825;
    public static final int abc_text_select_handle_right_mtrl = 2131230826;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_material = 2131230831;
    public static final int abc_vector_test = 2131230832;
    /**
     * Here the sequence skips: abc_vector_test holds 2131230832 and this field holds 2131230835,
     * so no constant in the class takes 2131230833 or 2131230834. Because of such gaps, an
     * identifier cannot be derived from a neighbour by adding an offset; each must be read from
     * its own field.
     */
    public static final int avd_hide_password = 2131230835;
    public static final int avd_show_password = 2131230836;
    /**
     * A gap of eight separates 2131230836 from 2131230844. The eight btn_ fields then run
     * consecutively up to 2131230851.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230844;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;
    public static final int btn_checkbox_unchecked_mtrl = 2131230846;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;
    public static final int btn_radio_off_mtrl = 2131230848;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230849;
    public static final int btn_radio_on_mtrl = 2131230850;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230851;
    /**
     * The five design_ fields occupy 2131230874 through 2131230878 without a break, after a jump
     * of 23 from the last btn_ value.
     */
    public static final int design_fab_background = 2131230874;
    public static final int design_ic_visibility = 2131230875;
    public static final int design_ic_visibility_off = 2131230876;
    public static final int design_password_eye = 2131230877;
    public static final int design_snackbar_background = 2131230878;
    /**
     * The ic_ fields are sparse: 2131230926, then 2131230941, then a contiguous run from
     * 2131230943 to 2131230949 covering the seven m3 and mtrl chip and circle entries.
     */
    public static final int ic_clock_black_24dp = 2131230926;
    public static final int ic_keyboard_black_24dp = 2131230941;
    public static final int ic_m3_chip_check = 2131230943;
    public static final int ic_m3_chip_checked_circle = 2131230944;
    public static final int ic_m3_chip_close = 2131230945;
    public static final int ic_mtrl_checked_circle = 2131230946;
    public static final int ic_mtrl_chip_checked_black = 2131230947;
    public static final int ic_mtrl_chip_checked_circle = 2131230948;
    public static final int ic_mtrl_chip_close_circle = 2131230949;
    /**
     * From this m3_ entry through mtrl_tabs_default_indicator the values are unbroken, 2131230977
     * to 2131231031. The run spans the m3_, material_ and mtrl_ prefixes, with m3_ sorting first
     * because the digit '3' precedes the letter 'a'.
     */
    public static final int m3_appbar_background = 2131230977;
    public static final int m3_popupmenu_background_overlay = 2131230978;
    public static final int m3_radiobutton_ripple = 2131230979;
    public static final int m3_selection_control_ripple = 2131230980;
    public static final int m3_tabs_background = 2131230981;
    public static final int m3_tabs_line_indicator = 2131230982;
    public static final int m3_tabs_rounded_line_indicator = 2131230983;
    public static final int m3_tabs_transparent_background = 2131230984;
    /**
     * material_cursor_drawable sorts before the material_ic_ names because 'c' precedes 'i'. It
     * takes 2131230985, ahead of the nine material_ic_ fields at 2131230986 to 2131230994.
     */
    public static final int material_cursor_drawable = 2131230985;
    public static final int material_ic_calendar_black_24dp = 2131230986;
    public static final int material_ic_clear_black_24dp = 2131230987;
    public static final int material_ic_edit_black_24dp = 2131230988;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230989;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230990;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230991;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230992;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230993;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230994;
    /**
     * At 2131230995, this field directly follows the last material_ value, 2131230994. The
     * mtrl_checkbox fields after it keep the same one-step increments up to 2131231005.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131230995;
    public static final int mtrl_checkbox_button = 2131230996;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131230997;
    public static final int mtrl_checkbox_button_icon = 2131230998;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131230999;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231000;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231001;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231002;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231003;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231004;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231005;
    public static final int mtrl_dialog_background = 2131231006;
    public static final int mtrl_dropdown_arrow = 2131231007;
    public static final int mtrl_ic_arrow_drop_down = 2131231008;
    public static final int mtrl_ic_arrow_drop_up = 2131231009;
    public static final int mtrl_ic_cancel = 2131231010;
    public static final int mtrl_ic_check_mark = 2131231011;
    public static final int mtrl_ic_checkbox_checked = 2131231012;
    public static final int mtrl_ic_checkbox_unchecked = 2131231013;
    public static final int mtrl_ic_error = 2131231014;
    public static final int mtrl_ic_indeterminate = 2131231015;
    public static final int mtrl_navigation_bar_item_background = 2131231016;
    public static final int mtrl_popupmenu_background = 2131231017;
    public static final int mtrl_popupmenu_background_overlay = 2131231018;
    /**
     * The ten mtrl_switch_thumb fields run from 2131231019 to 2131231028, and the two track fields
     * take 2131231029 and 2131231030. Their order follows the suffix text, so _checked_pressed
     * precedes _checked_unchecked and _pressed precedes _pressed_checked.
     */
    public static final int mtrl_switch_thumb = 2131231019;
    public static final int mtrl_switch_thumb_checked = 2131231020;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231021;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231022;
    public static final int mtrl_switch_thumb_pressed = 2131231023;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231024;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231025;
    public static final int mtrl_switch_thumb_unchecked = 2131231026;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231027;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231028;
    public static final int mtrl_switch_track = 2131231029;
    public static final int mtrl_switch_track_decoration = 2131231030;
    public static final int mtrl_tabs_default_indicator = 2131231031;
    /**
     * After a one-value skip past 2131231032, the navigation_, notification_ and notify_ fields
     * fill 2131231033 through 2131231045 with no gaps. notification_ sorts before notify_ because
     * 'i' precedes 'y'.
     */
    public static final int navigation_empty_icon = 2131231033;
    public static final int notification_action_background = 2131231034;
    public static final int notification_bg = 2131231035;
    public static final int notification_bg_low = 2131231036;
    public static final int notification_bg_low_normal = 2131231037;
    public static final int notification_bg_low_pressed = 2131231038;
    public static final int notification_bg_normal = 2131231039;
    public static final int notification_bg_normal_pressed = 2131231040;
    public static final int notification_icon_background = 2131231041;
    public static final int notification_template_icon_bg = 2131231042;
    public static final int notification_template_icon_low_bg = 2131231043;
    public static final int notification_tile_bg = 2131231044;
    public static final int notify_panel_notification_icon_bg = 2131231045;
    /**
     * This is the largest jump in the class, from 2131231045 to 2131231102, a difference of 57.
     * The last three fields are consecutive and end at 2131231104, the highest value declared
     * here.
     */
    public static final int test_level_drawable = 2131231102;
    public static final int tooltip_frame_dark = 2131231103;
    public static final int tooltip_frame_light = 2131231104;
}
