package com.example.imagegallerysaver;

/**
 * This class repeats the notification IDs of the other library packages value for value; editing
 * one copy alone would make this package resolve a different drawable than its neighbours.
 */
public final class R$drawable {
    /**
     * Entries run consecutively from 0x013a to 0x0145, matching the order assigned to these names
     * in the merged resource table.
     */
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
