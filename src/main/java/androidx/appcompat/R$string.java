/*
 * Maps string resource names to int IDs, so code can fetch text such as menu shortcut labels,
 * search view descriptions and action bar labels through Android's resource APIs, for example
 * Context.getString, instead of hard-coding it.
 */
package androidx.appcompat;

/**
 * Every field is a static final int set to a literal, so each is a compile-time constant that Java
 * inlines into any code reading it.
 */
public final class R$string {
   /**
    * These IDs run consecutively from 2131952146 to 2131952172, one per constant through
    * abc_toolbar_collapse_description, 27 values in all.
    */
   public static final int abc_action_bar_home_description = 2131952146;
   public static final int abc_action_bar_up_description = 2131952147;
   public static final int abc_action_menu_overflow_description = 2131952148;
   public static final int abc_action_mode_done = 2131952149;
   public static final int abc_activity_chooser_view_see_all = 2131952150;
   public static final int abc_activitychooserview_choose_application = 2131952151;
   public static final int abc_capital_off = 2131952152;
   public static final int abc_capital_on = 2131952153;
   public static final int abc_menu_alt_shortcut_label = 2131952154;
   public static final int abc_menu_ctrl_shortcut_label = 2131952155;
   public static final int abc_menu_delete_shortcut_label = 2131952156;
   public static final int abc_menu_enter_shortcut_label = 2131952157;
   public static final int abc_menu_function_shortcut_label = 2131952158;
   public static final int abc_menu_meta_shortcut_label = 2131952159;
   public static final int abc_menu_shift_shortcut_label = 2131952160;
   public static final int abc_menu_space_shortcut_label = 2131952161;
   public static final int abc_menu_sym_shortcut_label = 2131952162;
   public static final int abc_prepend_shortcut_label = 2131952163;
   public static final int abc_search_hint = 2131952164;
   public static final int abc_searchview_description_clear = 2131952165;
   public static final int abc_searchview_description_query = 2131952166;
   public static final int abc_searchview_description_search = 2131952167;
   public static final int abc_searchview_description_submit = 2131952168;
   public static final int abc_searchview_description_voice = 2131952169;
   public static final int abc_shareactionprovider_share_with = 2131952170;
   public static final int abc_shareactionprovider_share_with_application = 2131952171;
   public static final int abc_toolbar_collapse_description = 2131952172;
   /**
    * 2131952547 lies outside that run, so no ID may be derived by offset from another constant.
    */
   public static final int search_menu_title = 2131952547;

   /**
    * Private so the holder is never instantiated; members are read straight from the class.
    */
   private R$string() {
   }
}
