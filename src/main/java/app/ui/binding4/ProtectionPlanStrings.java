package app.ui.binding4;

import com.eldaza.jossandmain.R;

/**
 * String ids of the protection plan details, each field named after the string it reads.
 */
public final class ProtectionPlanStrings {
    public static final int relateditems_domain_provided_by = R.string.relateditems_domain_provided_by;
    public static final int warranties_domain_learn_more = R.string.warranties_domain_learn_more;
    public static final int warranties_faq = R.string.warranties_faq;
    public static final int warranties_error = R.string.warranties_error;
    public static final int warranties_unexpected_error_occurred = R.string.warranties_unexpected_error_occurred;
    public static final int warranties_protection_plan = R.string.warranties_protection_plan;
    public static final int warranties_commercial_protection_plan = R.string.warranties_commercial_protection_plan;
    public static final int warranties_save = R.string.warranties_save;
}
