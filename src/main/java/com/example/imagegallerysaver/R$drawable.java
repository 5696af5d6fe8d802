package com.example.imagegallerysaver;

/**
 * This class repeats the notification IDs of the other library packages value for value; editing
 * one copy alone would make this package resolve a different drawable than its neighbours.
 */
public final class R$drawable {
    /**
     * Entries run consecutively from 0x0104 to 0x010f, matching the order assigned to these names
     * in the merged resource table.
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
