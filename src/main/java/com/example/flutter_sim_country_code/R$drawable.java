/*
 * Holds twelve integer constants that identify drawable resources for notification backgrounds and
 * icons, so other code can refer to each by name rather than by literal value.
 */
package com.example.flutter_sim_country_code;

/**
 * Each field is a public static final int with a constant initializer, so Java copies its value
 * into calling code, and a changed value reaches that code only once it is recompiled.
 */
public final class R$drawable {
    public static final int notification_action_background = 0x7f08013a;
    public static final int notification_bg = 0x7f08013b;
    public static final int notification_bg_low = 0x7f08013c;
    public static final int notification_bg_low_normal = 0x7f08013d;
    public static final int notification_bg_low_pressed = 0x7f08013e;
    public static final int notification_bg_normal = 0x7f08013f;
    public static final int notification_bg_normal_pressed = 0x7f080140;
    public static final int notification_icon_background = 0x7f080141;
    public static final int notification_template_icon_bg = 0x7f080142;
    public static final int notification_template_icon_low_bg = 0x7f080143;
    public static final int notification_tile_bg = 0x7f080144;
    public static final int notify_panel_notification_icon_bg = 0x7f080145;
}
