package app.registry;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry hub's views, by resource name.
 */
public final class ViewIds2 {
    private ViewIds2() {
    }

    public static final int view_pager = R.id.view_pager;
    public static final int tab_layout_view = R.id.tab_layout_view;
    public static final int couple_photo = R.id.couple_photo;
    public static final int share_button = R.id.share_button;
    public static final int settings_button = R.id.settings_button;
    public static final int edit_profile_button = R.id.edit_profile_button;
    public static final int registry_name_text = R.id.registry_name_text;
    public static final int itemcount_text = R.id.itemcount_text;
    public static final int registry_public_private_actiontext = R.id.registry_public_private_actiontext;
}
