/*
 * Holds integer identifiers for string resources as named constants, so code can refer to a string
 * by field name instead of by raw number; the class has no behavior or state beyond these values.
 */
package com.bumptech.glide;

public final class R$string {
  /**
   * Each field is a compile-time constant, so the Java compiler copies its value into every class
   * that reads it, and changing a value here means recompiling those readers as well.
   */
  public static final int abc_action_bar_home_description = 0x7f130212;
  public static final int abc_action_bar_up_description = 0x7f130213;
  public static final int abc_action_menu_overflow_description = 0x7f130214;
  public static final int abc_action_mode_done = 0x7f130215;
  public static final int abc_activity_chooser_view_see_all = 0x7f130216;
  public static final int abc_activitychooserview_choose_application = 0x7f130217;
  public static final int abc_capital_off = 0x7f130218;
  public static final int abc_capital_on = 0x7f130219;
  public static final int abc_menu_alt_shortcut_label = 0x7f13021a;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f13021b;
  public static final int abc_menu_delete_shortcut_label = 0x7f13021c;
  public static final int abc_menu_enter_shortcut_label = 0x7f13021d;
  public static final int abc_menu_function_shortcut_label = 0x7f13021e;
  public static final int abc_menu_meta_shortcut_label = 0x7f13021f;
  public static final int abc_menu_shift_shortcut_label = 0x7f130220;
  public static final int abc_menu_space_shortcut_label = 0x7f130221;
  public static final int abc_menu_sym_shortcut_label = 0x7f130222;
  public static final int abc_prepend_shortcut_label = 0x7f130223;
  public static final int abc_search_hint = 0x7f130224;
  public static final int abc_searchview_description_clear = 0x7f130225;
  public static final int abc_searchview_description_query = 0x7f130226;
  public static final int abc_searchview_description_search = 0x7f130227;
  public static final int abc_searchview_description_submit = 0x7f130228;
  public static final int abc_searchview_description_voice = 0x7f130229;
  public static final int abc_shareactionprovider_share_with = 0x7f13022a;
  public static final int abc_shareactionprovider_share_with_application = 0x7f13022b;
  public static final int abc_toolbar_collapse_description = 0x7f13022c;
  /**
   * The values before this one rise by exactly one each, but these last two fall outside that run,
   * so the fields cannot be walked as one contiguous range.
   */
  public static final int search_menu_title = 0x7f1303a3;
  public static final int status_bar_notification_info_overflow = 0x7f1303b4;

  /**
   * Private, so no instance can be made from outside the class.
   */
  private R$string() {}
}
