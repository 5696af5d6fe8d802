/*
 * Holds the int identifiers of the app's drawable resources, one public static final field per
 * drawable, so that other code can ask the platform for a drawable by number, for example through
 * Context.getDrawable or ImageView.setImageResource. The class has no behaviour and no mutable
 * state; every member is a compile-time constant that is read without creating an instance. The
 * 351 values are consecutive, from 2131230754 to 2131231104 in steps of one. They rise in the
 * alphabetical order of the field names. Because each field is a constant variable, the number is
 * folded into any code that names it.
 */
package com.milenex.link;

/**
 * Declared final with only static members, so the class is never extended and never needs an
 * instance; callers read a field as R$drawable.name. Every value is distinct, so the fields can
 * serve as case labels in one switch and as keys in one map without collisions. A repeated value
 * would make such a switch fail to compile with a duplicate case label.
 */
public final class R$drawable {
    /**
     * First and smallest identifier, 2131230754. The abc_ entries that start here take 79
     * consecutive values, up to abc_vector_test at 2131230832. A field's position in the table
     * follows from its value: subtracting 2131230754 gives a zero-based index, so
     * abc_btn_check_material at 2131230757 sits at index 3.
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
     * The two admob_ entries take 2131230833 and 2131230834, directly after the last abc_ value.
     * The two avd_ entries follow at 2131230835 and 2131230836. The numbering runs on across name
     * prefixes without any gap.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230833;
    public static final int admob_close_button_white_circle_black_cross = 2131230834;
    public static final int avd_hide_password = 2131230835;
    public static final int avd_show_password = 2131230836;
    /**
     * Seven bg_ entries, 2131230837 to 2131230843. bg_blue_15_btn and bg_blue_15_btn_ad differ by
     * one because a longer name sorts right after the shorter name it extends. The same holds for
     * every name that is another name plus a suffix, such as ic_stat_name at 2131230968 and
     * ic_stat_namexx at 2131230969.
     */
    public static final int bg_blue_15_btn = 2131230837;
    public static final int bg_blue_15_btn_ad = 2131230838;
    public static final int bg_blue_round_btn = 2131230839;
    public static final int bg_optimization_btn = 2131230840;
    public static final int bg_red_15_btn = 2131230841;
    public static final int bg_red_round_btn = 2131230842;
    public static final int bg_white_15_btn = 2131230843;
    /**
     * Eight btn_ entries, 2131230844 to 2131230851. Like every field here they are constant
     * expressions, so they may appear in switch labels and annotation values. A changed value only
     * reaches code that names the field when that code is built again, because the number is
     * folded into it.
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
     * common_full_open_on_phone at 2131230852 comes before the eighteen common_google_signin_
     * entries, 2131230853 to 2131230870, because "full" sorts before "google".
     */
    public static final int common_full_open_on_phone = 2131230852;
    public static final int common_google_signin_btn_icon_dark = 2131230853;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230854;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230855;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230856;
    public static final int common_google_signin_btn_icon_disabled = 2131230857;
    public static final int common_google_signin_btn_icon_light = 2131230858;
    public static final int common_google_signin_btn_icon_light_focused = 2131230859;
    public static final int common_google_signin_btn_icon_light_normal = 2131230860;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230861;
    public static final int common_google_signin_btn_text_dark = 2131230862;
    public static final int common_google_signin_btn_text_dark_focused = 2131230863;
    public static final int common_google_signin_btn_text_dark_normal = 2131230864;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230865;
    public static final int common_google_signin_btn_text_disabled = 2131230866;
    public static final int common_google_signin_btn_text_light = 2131230867;
    public static final int common_google_signin_btn_text_light_focused = 2131230868;
    public static final int common_google_signin_btn_text_light_normal = 2131230869;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230870;
    /**
     * Three connect_status_ad_ entries, 2131230871 to 2131230873. Passing one of these ids to a
     * Resources lookup returns the drawable from the app's resource table. An int that matches no
     * entry there makes Resources.getDrawable throw Resources.NotFoundException rather than return
     * null.
     */
    public static final int connect_status_ad_content_shape = 2131230871;
    public static final int connect_status_ad_outline_shape = 2131230872;
    public static final int connect_status_ad_title_shape = 2131230873;
    /**
     * Five design_ entries, 2131230874 to 2131230878. An id is only an int, not a Drawable, so
     * holding one costs nothing. The drawable is built only when a lookup such as
     * Context.getDrawable is made with it.
     */
    public static final int design_fab_background = 2131230874;
    public static final int design_ic_visibility = 2131230875;
    public static final int design_ic_visibility_off = 2131230876;
    public static final int design_password_eye = 2131230877;
    public static final int design_snackbar_background = 2131230878;
    /**
     * donate stands alone at 2131230879, between the design_ run and the en_hance_ run.
     */
    public static final int donate = 2131230879;
    /**
     * Four en_hance_launchsdk_ entries, 2131230880 to 2131230883. Their leading "e" places them
     * after donate and before the gmts_ run.
     */
    public static final int en_hance_launchsdk_icon_up = 2131230880;
    public static final int en_hance_launchsdk_logo_large = 2131230881;
    public static final int en_hance_launchsdk_logo_small = 2131230882;
    public static final int en_hance_launchsdk_shape_notification_button = 2131230883;
    /**
     * Thirty-three gmts_ entries, 2131230884 to 2131230916. The fifteen gmts_quantum_ic_ names
     * among them take 2131230901 to 2131230915 as one unbroken block.
     */
    public static final int gmts_ad_sources_icon = 2131230884;
    public static final int gmts_ad_sources_icon_v2 = 2131230885;
    public static final int gmts_blank_bg_radius = 2131230886;
    public static final int gmts_blank_bg_selector_sml = 2131230887;
    public static final int gmts_button_bg = 2131230888;
    public static final int gmts_button_bg_blue = 2131230889;
    public static final int gmts_button_bg_inset = 2131230890;
    public static final int gmts_button_bg_inset_disabled = 2131230891;
    public static final int gmts_button_bg_radius = 2131230892;
    public static final int gmts_button_bg_radius_disabled = 2131230893;
    public static final int gmts_button_bg_selector_sml = 2131230894;
    public static final int gmts_button_text_selector = 2131230895;
    public static final int gmts_caption_background = 2131230896;
    public static final int gmts_cb_selector = 2131230897;
    public static final int gmts_circle = 2131230898;
    public static final int gmts_dialog_background = 2131230899;
    public static final int gmts_native_ad_frame = 2131230900;
    public static final int gmts_quantum_ic_check_circle_white_24 = 2131230901;
    public static final int gmts_quantum_ic_chevron_left_white_24 = 2131230902;
    public static final int gmts_quantum_ic_chevron_right_white_24 = 2131230903;
    public static final int gmts_quantum_ic_close_white_24 = 2131230904;
    public static final int gmts_quantum_ic_error_white_24 = 2131230905;
    public static final int gmts_quantum_ic_info_grey_24 = 2131230906;
    public static final int gmts_quantum_ic_info_white_24 = 2131230907;
    public static final int gmts_quantum_ic_progress_activity_white_24 = 2131230908;
    public static final int gmts_quantum_ic_sdk_white_24 = 2131230909;
    public static final int gmts_quantum_ic_search_white_24 = 2131230910;
    public static final int gmts_quantum_ic_settings_input_component_white_24 = 2131230911;
    public static final int gmts_quantum_ic_signal_wifi_off_white_24 = 2131230912;
    public static final int gmts_quantum_ic_visibility_white_24 = 2131230913;
    public static final int gmts_quantum_ic_warning_vd_black_24 = 2131230914;
    public static final int gmts_quantum_ic_warning_white_24 = 2131230915;
    public static final int gmts_side_nav_bar = 2131230916;
    /**
     * The gnt_ pair takes 2131230917 and 2131230918, and the two googleg_ entries follow at
     * 2131230919 and 2131230920. "gnt" sorts before "googleg" because "n" comes before "o".
     */
    public static final int gnt_outline_shape = 2131230917;
    public static final int gnt_rounded_corners_shape = 2131230918;
    public static final int googleg_disabled_color_18 = 2131230919;
    public static final int googleg_standard_color_18 = 2131230920;
    /**
     * Fifty-five ic_ entries, 2131230921 to 2131230975, the second largest run after abc_. Where a
     * name exists in black and white forms, the two values are adjacent because "black" sorts
     * before "white": ic_delete_black_24dp is 2131230930 and ic_delete_white_24dp is 2131230931.
     */
    public static final int ic_action_done = 2131230921;
    public static final int ic_add_white_24dp = 2131230922;
    public static final int ic_arrow_down_24dp = 2131230923;
    public static final int ic_attach_money_black_24dp = 2131230924;
    public static final int ic_attach_money_white_24dp = 2131230925;
    public static final int ic_clock_black_24dp = 2131230926;
    public static final int ic_close_grey_800_24dp = 2131230927;
    public static final int ic_cloud_download_white_24dp = 2131230928;
    public static final int ic_copy_white = 2131230929;
    public static final int ic_delete_black_24dp = 2131230930;
    public static final int ic_delete_white_24dp = 2131230931;
    public static final int ic_description_black_24dp = 2131230932;
    public static final int ic_description_white_24dp = 2131230933;
    public static final int ic_dialog_background = 2131230934;
    public static final int ic_edit_black_24dp = 2131230935;
    public static final int ic_fab_check = 2131230936;
    public static final int ic_feedback_white_24dp = 2131230937;
    public static final int ic_file_white_24dp = 2131230938;
    public static final int ic_image_photo = 2131230939;
    public static final int ic_info_black_24dp = 2131230940;
    public static final int ic_keyboard_black_24dp = 2131230941;
    public static final int ic_logcat_white_24dp = 2131230942;
    public static final int ic_m3_chip_check = 2131230943;
    public static final int ic_m3_chip_checked_circle = 2131230944;
    public static final int ic_m3_chip_close = 2131230945;
    public static final int ic_mtrl_checked_circle = 2131230946;
    public static final int ic_mtrl_chip_checked_black = 2131230947;
    public static final int ic_mtrl_chip_checked_circle = 2131230948;
    public static final int ic_mtrl_chip_close_circle = 2131230949;
    public static final int ic_notification = 2131230950;
    public static final int ic_notification_white = 2131230951;
    public static final int ic_outline_filter_alt_white_24 = 2131230952;
    public static final int ic_qu_scan_black_24dp = 2131230953;
    public static final int ic_qu_settings_black_24dp = 2131230954;
    public static final int ic_qu_switch_black_24dp = 2131230955;
    public static final int ic_rounded_corner_grey = 2131230956;
    public static final int ic_rounded_corner_theme = 2131230957;
    public static final int ic_save_white_24dp = 2131230958;
    public static final int ic_scan_black_24dp = 2131230959;
    public static final int ic_select_all_white_24dp = 2131230960;
    public static final int ic_settings_white_24dp = 2131230961;
    public static final int ic_share_black_24dp = 2131230962;
    public static final int ic_share_white_24dp = 2131230963;
    public static final int ic_shortcut_background = 2131230964;
    public static final int ic_speed_download = 2131230965;
    public static final int ic_speed_upload = 2131230966;
    public static final int ic_stat_direct = 2131230967;
    public static final int ic_stat_name = 2131230968;
    public static final int ic_stat_namexx = 2131230969;
    public static final int ic_stat_proxy = 2131230970;
    public static final int ic_subscriptions_black_24dp = 2131230971;
    public static final int ic_subscriptions_white_24dp = 2131230972;
    public static final int ic_whatshot_black_24dp = 2131230973;
    public static final int ic_whatshot_white_24dp = 2131230974;
    public static final int ic_widget_speed = 2131230975;
    /**
     * launch_background at 2131230976 is the only name starting with "l". Its value is one more
     * than ic_widget_speed at 2131230975, the last ic_ entry.
     */
    public static final int launch_background = 2131230976;
    /**
     * Eight m3_ entries, 2131230977 to 2131230984. These are plain ints, so the type system does
     * not stop one being passed where another kind of resource id or an unrelated number is
     * expected. Only the lookup that receives it can tell that it is the wrong kind.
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
     * Ten material_ entries, 2131230985 to 2131230994. "m3_" sorts before "material_" because the
     * digit 3 has a lower character code than the letter a.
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
     * Thirty-seven mtrl_ entries, 2131230995 to 2131231031. The run passes from 2131230999 to
     * 2131231000 between two checkbox icon names and keeps the step of one there, so a round
     * number has no special meaning in this table.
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
     * Ten mtrl_switch_thumb_ entries, 2131231019 to 2131231028, each a separate id. This class
     * holds no logic, so choosing among the checked, pressed and unchecked forms happens wherever
     * these ids are referenced.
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
     * nav_header_bg at 2131231032 comes before navigation_empty_icon at 2131231033. The underscore
     * after "nav" has a lower character code than the "i" of "navigation", so the shorter stem
     * sorts first.
     */
    public static final int nav_header_bg = 2131231032;
    public static final int navigation_empty_icon = 2131231033;
    /**
     * Eleven notification_ entries, 2131231034 to 2131231044. notify_panel_notification_icon_bg at
     * 2131231045 sorts after them because "notify" differs from "notification" at the sixth
     * letter, and "y" follows "i".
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
     * preference_list_divider_material is a single entry at 2131231046, directly before the san_
     * run.
     */
    public static final int preference_list_divider_material = 2131231046;
    /**
     * Fifty-four san_ entries, 2131231047 to 2131231100, the last large run. Names ending in
     * _normal and _pressed sit on adjacent values. For example, san_hybrid_browser_btn_back_normal
     * is 2131231059 and san_hybrid_browser_btn_back_pressed is 2131231060.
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
    public static final int san_vast_player_reward_close = 2131231093;
    public static final int san_vast_player_reward_close_bg = 2131231094;
    public static final int san_vast_player_reward_sound_off = 2131231095;
    public static final int san_vast_player_reward_sound_on = 2131231096;
    public static final int san_vast_player_reward_time_bg = 2131231097;
    public static final int san_vast_player_reward_time_bg2 = 2131231098;
    public static final int san_vast_player_sound_selector = 2131231099;
    public static final int san_video_icon_play = 2131231100;
    /**
     * side_nav_bar at 2131231101 and test_level_drawable at 2131231102 are single entries between
     * the san_ run and the two tooltip_ entries that close the table.
     */
    public static final int side_nav_bar = 2131231101;
    public static final int test_level_drawable = 2131231102;
    /**
     * tooltip_frame_dark and tooltip_frame_light close the table. 2131231104 is the largest value
     * and is 350 above the first, which matches 351 fields, so the sequence has no gaps and no
     * repeats. Every value stays well below Integer.MAX_VALUE, 2147483647, so each fits in an int
     * exactly.
     */
    public static final int tooltip_frame_dark = 2131231103;
    public static final int tooltip_frame_light = 2131231104;

    /**
     * Public no-argument constructor with an empty body. An instance carries no state of its own
     * because every field is static and final, so creating one does not change any value, and
     * reading the fields never needs one.
     */
    public R$drawable() {
    }
}
