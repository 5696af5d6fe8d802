/*
 * Maps drawable resource names to the int IDs that Android resource calls accept, so code can name
 * an image, shape, selector or animated drawable by a constant instead of looking it up by string.
 * The class has no behaviour and no mutable state. Every member is a public static final int that
 * callers read directly and pass to calls such as Context.getDrawable or a view's
 * setImageResource. Because these are compile-time constants, javac copies each value into every
 * class that reads it. The numbers here must therefore match the packaged resource table, or a
 * lookup returns a different drawable or fails.
 */
package com.brivatix;

/**
 * Marked final so it cannot be subclassed, and it has no instance fields, so members are always
 * read through the class name. Fields are sorted by name, and the values climb with that order, so
 * a value can be checked against its neighbours. Because every field is a final int, each one can
 * serve as a case label in a switch over a resource ID.
 */
public final class R$drawable {
    /**
     * Neighbours in this first run differ by exactly one: this is 2131230754 and the next is
     * 2131230755. The run holds through abc_vector_test, since 2131230832 minus 2131230754 is 78,
     * matching the 78 fields between them. Later runs break, so never derive an ID by adding an
     * offset to another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_material_anim = 2131230758;
    /**
     * The _000 and _015 suffixes share one stem but are separate IDs, 2131230759 and 2131230760.
     * Each must be referenced by its own name rather than reached by indexing from the other.
     */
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
    /**
     * Last field of the unbroken abc_ run at 2131230832. The next field jumps to 2131230835, a
     * step of three, which is the first place in this class where adjacent names do not have
     * adjacent values.
     */
    public static final int abc_vector_test = 2131230832;
    public static final int avd_hide_password = 2131230835;
    public static final int avd_show_password = 2131230836;
    /**
     * The step from 2131230836 to 2131230844 is eight. A lookup table keyed on these IDs must list
     * each constant explicitly rather than assume a dense range.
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
     * The design_ names occupy 2131230874 through 2131230878 with steps of one. That run is local
     * to this group and says nothing about spacing elsewhere.
     */
    public static final int design_fab_background = 2131230874;
    public static final int design_ic_visibility = 2131230875;
    public static final int design_ic_visibility_off = 2131230876;
    public static final int design_password_eye = 2131230877;
    public static final int design_snackbar_background = 2131230878;
    /**
     * Names with the en_hance_launchsdk prefix are used as they stand. Their four values,
     * 2131230880 to 2131230883, are consecutive, and the prefix is part of the field name, not a
     * separate namespace in code.
     */
    public static final int en_hance_launchsdk_icon_up = 2131230880;
    public static final int en_hance_launchsdk_logo_large = 2131230881;
    public static final int en_hance_launchsdk_logo_small = 2131230882;
    public static final int en_hance_launchsdk_shape_notification_button = 2131230883;
    /**
     * The ic_ entries are spread out: 2131230926, then 2131230941, then 2131230946. A test such as
     * id >= ic_clock_black_24dp && id <= ic_mtrl_chip_close_circle would also match values that
     * belong to no ic_ field here.
     */
    public static final int ic_clock_black_24dp = 2131230926;
    public static final int ic_keyboard_black_24dp = 2131230941;
    public static final int ic_mtrl_checked_circle = 2131230946;
    public static final int ic_mtrl_chip_checked_black = 2131230947;
    public static final int ic_mtrl_chip_checked_circle = 2131230948;
    public static final int ic_mtrl_chip_close_circle = 2131230949;
    /**
     * The material_ group is dense, from 2131230985 to 2131230994 with ten names. Renaming one of
     * these fields breaks every caller at compile time, while the value callers already compiled
     * keeps working.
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
     * The mtrl_ values skip within the group: mtrl_ic_cancel is 2131231010 but mtrl_ic_error is
     * 2131231014. Two fields in one family are not guaranteed to be neighbours.
     */
    public static final int mtrl_dialog_background = 2131231006;
    public static final int mtrl_dropdown_arrow = 2131231007;
    public static final int mtrl_ic_arrow_drop_down = 2131231008;
    public static final int mtrl_ic_arrow_drop_up = 2131231009;
    public static final int mtrl_ic_cancel = 2131231010;
    public static final int mtrl_ic_error = 2131231014;
    public static final int mtrl_popupmenu_background = 2131231017;
    public static final int mtrl_tabs_default_indicator = 2131231031;
    /**
     * navigation_empty_icon is a plain int like the rest, so holding its ID does not load or check
     * the drawable. Resolution happens only when the ID reaches a resource call, which throws if
     * no resource with that ID exists.
     */
    public static final int navigation_empty_icon = 2131231033;
    /**
     * The notification_ and notify_ names run unbroken from 2131231034 to 2131231045. Twelve names
     * cover twelve values.
     */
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
     * The san_ fields form the largest unbroken run, 2131231047 through 2131231100. That is 54
     * values for the 54 names from here to san_video_icon_play.
     */
    public static final int san_ad_banner_logo = 2131231047;
    public static final int san_ad_logo = 2131231048;
    public static final int san_banner_bg = 2131231049;
    public static final int san_browser_progress_bar_states = 2131231050;
    public static final int san_capsule_button_filled_orange = 2131231051;
    public static final int san_common_actionbar_icon_back_normal = 2131231052;
    public static final int san_common_actionbar_icon_back_pressed = 2131231053;
    public static final int san_common_titlebar_close_normal = 2131231054;
    public static final int san_common_titlebar_close_pressed = 2131231055;
    public static final int san_dialog_button_bg = 2131231056;
    public static final int san_guide_network_dialog_bg = 2131231057;
    /**
     * The plain name and its _normal and _pressed variants are three distinct IDs. The class
     * records no link between them, so code that wants one of them must name that one.
     */
    public static final int san_hybrid_browser_btn_back = 2131231058;
    public static final int san_hybrid_browser_btn_back_normal = 2131231059;
    public static final int san_hybrid_browser_btn_back_pressed = 2131231060;
    public static final int san_hybrid_browser_btn_forward = 2131231061;
    public static final int san_hybrid_browser_btn_forward_normal = 2131231062;
    public static final int san_hybrid_browser_btn_forward_pressed = 2131231063;
    public static final int san_hybrid_dropdown_list_selector = 2131231064;
    public static final int san_hybrid_dropdown_list_selector_focused = 2131231065;
    public static final int san_hybrid_dropdown_list_selector_pressed = 2131231066;
    public static final int san_hybrid_main_tab_host_bg = 2131231067;
    public static final int san_icon_bg = 2131231068;
    public static final int san_icon_up = 2131231069;
    public static final int san_interstitial_close = 2131231070;
    public static final int san_interstitial_close_bg = 2131231071;
    public static final int san_keep_in_notify_bg = 2131231072;
    public static final int san_keep_in_notify_icon = 2131231073;
    public static final int san_keep_in_notify_open_bg = 2131231074;
    /**
     * Each media view entry is its own constant. The sound_on, sound_off and sound_selector fields
     * are three separate values, and swapping two names would silently show the other image.
     */
    public static final int san_mads_webview_back = 2131231075;
    public static final int san_media_view_loading_progress = 2131231076;
    public static final int san_media_view_refresh_bg = 2131231077;
    public static final int san_media_view_seek_progress = 2131231078;
    public static final int san_media_view_sound_off = 2131231079;
    public static final int san_media_view_sound_on = 2131231080;
    public static final int san_media_view_sound_selector = 2131231081;
    public static final int san_pop_menu_background = 2131231082;
    public static final int san_progress_bar_bg = 2131231083;
    public static final int san_progress_bar_white_circle_v20 = 2131231084;
    public static final int san_request_failed_common = 2131231085;
    public static final int san_request_failed_icon_retry = 2131231086;
    public static final int san_request_failed_wireless = 2131231087;
    public static final int san_reward_card_bg = 2131231088;
    public static final int san_reward_end_icon_bg = 2131231089;
    public static final int san_shape_notification_button = 2131231090;
    public static final int san_titlebar_close_bg = 2131231091;
    public static final int san_titlebar_return_bg = 2131231092;
    /**
     * The reward_close and reward_close_bg pair, like the sound_on and sound_off pair below, share
     * a stem but hold consecutive, unrelated IDs. Nothing here tells which one to use in which
     * state.
     */
    public static final int san_vast_player_reward_close = 2131231093;
    public static final int san_vast_player_reward_close_bg = 2131231094;
    public static final int san_vast_player_reward_sound_off = 2131231095;
    public static final int san_vast_player_reward_sound_on = 2131231096;
    public static final int san_vast_player_reward_time_bg = 2131231097;
    public static final int san_vast_player_reward_time_bg2 = 2131231098;
    public static final int san_vast_player_sound_selector = 2131231099;
    public static final int san_video_icon_play = 2131231100;
    /**
     * After 2131231100 the value steps by two to 2131231102, so the san_ run ends one value before
     * this field.
     */
    public static final int test_level_drawable = 2131231102;
    public static final int tooltip_frame_dark = 2131231103;
    /**
     * The largest value here is 2131231104, and 2131231104 minus 2131230754 is 350. That span
     * covers 351 numbers for 192 fields, so a range check between the first and last field cannot
     * confirm that an int is one of these IDs. Every value is below Integer.MAX_VALUE and
     * therefore positive, so plain int comparison orders them as listed.
     */
    public static final int tooltip_frame_light = 2131231104;
}
