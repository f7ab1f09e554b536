package app.core.resources;

import com.eldaza.jossandmain.R;

/**
 * Dimension resources of the push preferences screen, one int per name.
 */
public final class ResourceDimens {
    public static final int one_dp = R.dimen.one_dp;
    public static final int no_dp = R.dimen.no_dp;
    public static final int standard_margin_named_view_inset = R.dimen.standard_margin_named_view_inset;
    public static final int standard_margin_named_default_half = R.dimen.standard_margin_named_default_half;
    public static final int standard_margin_named_vertical_title_content_break = R.dimen.standard_margin_named_vertical_title_content_break;
    public static final int standard_margin_named_vertical_section_break = R.dimen.standard_margin_named_vertical_section_break;
}
