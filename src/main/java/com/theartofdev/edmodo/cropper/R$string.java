/*
 * Holds integer identifiers for string resources, one constant per string name, which code passes
 * to Android resource lookups such as Context.getString or Resources.getString to fetch the text.
 * The class holds only these static constants and is used without creating an instance.
 */
package com.theartofdev.edmodo.cropper;

/**
 * Declared final, so the class serves only as a namespace for the static string identifiers below.
 */
public final class R$string {
    /**
     * The abc_ entries take consecutive values, one apart, in declaration order up to
     * abc_toolbar_collapse_description; the values after this block are not contiguous with it.
     */
    public static final int abc_action_bar_home_description = 2131886085;
    public static final int abc_action_bar_up_description = 2131886086;
    public static final int abc_action_menu_overflow_description = 2131886087;
    public static final int abc_action_mode_done = 2131886088;
    public static final int abc_activity_chooser_view_see_all = 2131886089;
    public static final int abc_activitychooserview_choose_application = 2131886090;
    public static final int abc_capital_off = 2131886091;
    public static final int abc_capital_on = 2131886092;
    public static final int abc_menu_alt_shortcut_label = 2131886093;
    public static final int abc_menu_ctrl_shortcut_label = 2131886094;
    public static final int abc_menu_delete_shortcut_label = 2131886095;
    public static final int abc_menu_enter_shortcut_label = 2131886096;
    public static final int abc_menu_function_shortcut_label = 2131886097;
    public static final int abc_menu_meta_shortcut_label = 2131886098;
    public static final int abc_menu_shift_shortcut_label = 2131886099;
    public static final int abc_menu_space_shortcut_label = 2131886100;
    public static final int abc_menu_sym_shortcut_label = 2131886101;
    public static final int abc_prepend_shortcut_label = 2131886102;
    public static final int abc_search_hint = 2131886103;
    public static final int abc_searchview_description_clear = 2131886104;
    public static final int abc_searchview_description_query = 2131886105;
    public static final int abc_searchview_description_search = 2131886106;
    public static final int abc_searchview_description_submit = 2131886107;
    public static final int abc_searchview_description_voice = 2131886108;
    public static final int abc_shareactionprovider_share_with = 2131886109;
    public static final int abc_shareactionprovider_share_with_application = 2131886110;
    public static final int abc_toolbar_collapse_description = 2131886111;
    /**
     * A lookup resolves text by the integer value, not by the field name, so each value must equal
     * the identifier of the string resource it names, and no two fields may share a value.
     */
    public static final int crop_image_activity_no_permissions = 2131886321;
    public static final int crop_image_activity_title = 2131886322;
    public static final int crop_image_menu_crop = 2131886323;
    public static final int crop_image_menu_flip = 2131886324;
    public static final int crop_image_menu_flip_horizontally = 2131886325;
    public static final int crop_image_menu_flip_vertically = 2131886326;
    public static final int crop_image_menu_rotate_left = 2131886327;
    public static final int crop_image_menu_rotate_right = 2131886328;
    public static final int pick_image_intent_chooser_title = 2131886728;
    public static final int search_menu_title = 2131886788;
    public static final int status_bar_notification_info_overflow = 2131886844;

    /**
     * The private constructor stops other code from creating instances, so the fields are read
     * only through the class name.
     */
    private R$string() {
    }
}
