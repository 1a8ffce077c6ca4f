/*
 * Holds int handles for XML resources, rising from 2132017152 to 2132017162 with a gap after
 * file_paths. Callers pass one to Resources.getXml, and because they are compile-time constants
 * the values are inlined into callers.
 */
package com.example.module_language;

public final class R$xml {
    public static final int appsflyer_backup_rules = 2132017152;
    public static final int file_paths = 2132017153;
    public static final int permission_file_paths = 2132017157;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;
}
