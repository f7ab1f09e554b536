package app.core.payment;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the views the secure card form looks up, by resource name.
 */
public final class ToggleValues {
    private ToggleValues() {
    }

    public static final int et_card_number = R.id.et_card_number;
    public static final int il_card_number = R.id.il_card_number;
    public static final int et_cardholder_name = R.id.et_cardholder_name;
    public static final int il_cardholder_name = R.id.il_cardholder_name;
    public static final int et_expiry_date = R.id.et_expiry_date;
    public static final int il_expiry_date = R.id.il_expiry_date;
    public static final int et_security_code = R.id.et_security_code;
    public static final int il_security_code = R.id.il_security_code;
    public static final int loading_indicator_container = R.id.loading_indicator_container;
    public static final int recycler_view_main = R.id.recycler_view_main;
    public static final int title = R.id.title;
    public static final int new_credit_card = R.id.new_credit_card;
    public static final int add = R.id.add;
    public static final int guideline = R.id.guideline;
    public static final int barrier = R.id.barrier;
}
