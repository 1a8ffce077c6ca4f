/*
 * Gives xml resource names fixed int compile-time constants, ascending in name order from
 * 2132017152.
 */
package com.live.module_persion;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132017152;
    public static final int file_paths = 2132017153;
    public static final int file_paths_private = 2132017154;
    public static final int file_paths_public = 2132017155;
    /**
     * Ids skip 2132017156 here, so file_paths_public + 1 is no declared id.
     */
    public static final int permission_file_paths = 2132017157;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;
}
