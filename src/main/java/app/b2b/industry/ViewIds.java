package app.b2b.industry;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the business welcome and contact support views, by resource name.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int header_image = R.id.header_image;
    public static final int guideline1 = R.id.guideline1;
    public static final int benefit_title = R.id.benefit_title;
    public static final int benefit_1 = R.id.benefit_1;
    public static final int benefit_2 = R.id.benefit_2;
    public static final int benefit_3 = R.id.benefit_3;
    public static final int welcome_text = R.id.welcome_text;
    public static final int post_order_support = R.id.post_order_support;
    public static final int business_hours = R.id.business_hours;
}
