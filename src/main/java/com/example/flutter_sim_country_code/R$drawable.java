package com.example.flutter_sim_country_code;

/**
 * Each value is a 32-bit Android resource ID in 0xPPTTEEEE form: package byte 0x7f, type byte 0x08
 * for drawables, then a 16-bit entry index, so 0x7f080104 is entry 0x0104 of this type.
 */
public final class R$drawable {
    /**
     * These IDs must equal the same names in every other R$drawable of the app, since one resource
     * table serves all packages and a lookup by this int resolves to one drawable.
     */
    public static final int notification_action_background = 0x7f080104;
    public static final int notification_bg = 0x7f080105;
    public static final int notification_bg_low = 0x7f080106;
    public static final int notification_bg_low_normal = 0x7f080107;
    public static final int notification_bg_low_pressed = 0x7f080108;
    public static final int notification_bg_normal = 0x7f080109;
    public static final int notification_bg_normal_pressed = 0x7f08010a;
    public static final int notification_icon_background = 0x7f08010b;
    public static final int notification_template_icon_bg = 0x7f08010c;
    public static final int notification_template_icon_low_bg = 0x7f08010d;
    public static final int notification_tile_bg = 0x7f08010e;
    public static final int notify_panel_notification_icon_bg = 0x7f08010f;
}
