/*
 * Integer resource id constants keyed by name. Being static final ints with literal values, they
 * are compile-time constants that Java inlines into each caller, so changing a value here requires
 * recompiling every class that uses it. Values rise with the names in sorted order, but the runs
 * have gaps, so no id may be derived by adding an offset to another.
 */
package com.lornebex.tattoonmyphoto;

public final class ResourceIds {
    /**
     * The abc_ entries form one block of consecutive values, one higher per entry, from 2131623940
     * through abc_toolbar_collapse_description at 2131623966.
     */
    public static final int abc_action_bar_home_description = 2131623940;
    public static final int abc_action_bar_up_description = 2131623941;
    public static final int abc_action_menu_overflow_description = 2131623942;
    public static final int abc_action_mode_done = 2131623943;
    public static final int abc_activity_chooser_view_see_all = 2131623944;
    public static final int abc_activitychooserview_choose_application = 2131623945;
    public static final int abc_capital_off = 2131623946;
    public static final int abc_capital_on = 2131623947;
    public static final int abc_menu_alt_shortcut_label = 2131623948;
    public static final int abc_menu_ctrl_shortcut_label = 2131623949;
    public static final int abc_menu_delete_shortcut_label = 2131623950;
    public static final int abc_menu_enter_shortcut_label = 2131623951;
    public static final int abc_menu_function_shortcut_label = 2131623952;
    public static final int abc_menu_meta_shortcut_label = 2131623953;
    public static final int abc_menu_shift_shortcut_label = 2131623954;
    public static final int abc_menu_space_shortcut_label = 2131623955;
    public static final int abc_menu_sym_shortcut_label = 2131623956;
    public static final int abc_prepend_shortcut_label = 2131623957;
    public static final int abc_search_hint = 2131623958;
    public static final int abc_searchview_description_clear = 2131623959;
    public static final int abc_searchview_description_query = 2131623960;
    public static final int abc_searchview_description_search = 2131623961;
    public static final int abc_searchview_description_submit = 2131623962;
    public static final int abc_searchview_description_voice = 2131623963;
    public static final int abc_shareactionprovider_share_with = 2131623964;
    public static final int abc_shareactionprovider_share_with_application = 2131623965;
    public static final int abc_toolbar_collapse_description = 2131623966;
    /**
     * album jumps by four from the previous entry, leaving values unassigned between the two
     * blocks.
     */
    public static final int album = 2131623970;
    /**
     * appbar_scrolling_view_behavior also skips one value after album; from here through
     * character_counter_pattern the values are consecutive.
     */
    public static final int appbar_scrolling_view_behavior = 2131623972;
    public static final int bottom_sheet_behavior = 2131623973;
    public static final int camera = 2131623974;
    public static final int character_counter_content_description = 2131623975;
    public static final int character_counter_pattern = 2131623976;
    /**
     * done starts a new run after a gap of twelve, from 2131623976 to 2131623988, continuing
     * consecutively through image.
     */
    public static final int done = 2131623988;
    public static final int done_all = 2131623989;
    public static final int fab_transformation_scrim_behavior = 2131623990;
    public static final int fab_transformation_sheet_behavior = 2131623991;
    public static final int hide_bottom_view_on_scroll_behavior = 2131623992;
    public static final int image = 2131623993;
    /**
     * The msg_ names run consecutively from 2131624004, and the run carries on through the chip,
     * password and path_password entries up to 2131624015.
     */
    public static final int msg_error = 2131624004;
    public static final int msg_full_image = 2131624005;
    public static final int msg_loading_image = 2131624006;
    public static final int msg_no_image = 2131624007;
    public static final int msg_no_selected = 2131624008;
    public static final int msg_permission = 2131624009;
    public static final int mtrl_chip_close_icon_content_description = 2131624010;
    public static final int password_toggle_content_description = 2131624011;
    public static final int path_password_eye = 2131624012;
    public static final int path_password_eye_mask_strike_through = 2131624013;
    public static final int path_password_eye_mask_visible = 2131624014;
    public static final int path_password_strike_through = 2131624015;
    /**
     * search_menu_title, status_bar_notification_info_overflow and str_all_view break the run
     * again; only the last two are adjacent.
     */
    public static final int search_menu_title = 2131624024;
    public static final int status_bar_notification_info_overflow = 2131624027;
    public static final int str_all_view = 2131624028;
}
