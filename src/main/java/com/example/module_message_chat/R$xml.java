/*
 * Holds int identifiers for XML resources, each a compile-time constant, so any class that reads
 * one gets the value copied in when it is compiled.
 */
package com.example.module_message_chat;

public final class R$xml {
    /**
     * The eleven values run consecutively from 2132017152 to 2132017162, each one above the field
     * before it, in name order.
     */
    public static final int appsflyer_backup_rules = 2132017152;
    public static final int file_paths = 2132017153;
    public static final int file_paths_private = 2132017154;
    public static final int file_paths_public = 2132017155;
    public static final int jz_network_security_config = 2132017156;
    public static final int permission_file_paths = 2132017157;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;
}
