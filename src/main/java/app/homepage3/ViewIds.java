package app.homepage3;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the home tab's views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int cms_pager_indicator = R.id.cms_pager_indicator;
    public static final int home_banner_recycler_view = R.id.home_banner_recycler_view;
}
