/*
 * Holds int ids for XML resources, all sharing the 0x7f14 prefix, which callers pass to resource
 * lookups to load those XML files by constant.
 */
package com.example.module_visitors;

public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7f140000;

  public static final int file_paths = 0x7f140001;

  /**
   * Entries skip from 0x01 to 0x05 here, so never derive these ids by offset.
   */
  public static final int permission_file_paths = 0x7f140005;

  public static final int standalone_badge = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140007;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140008;

  public static final int standalone_badge_gravity_top_start = 0x7f140009;

  public static final int standalone_badge_offset = 0x7f14000a;
}
