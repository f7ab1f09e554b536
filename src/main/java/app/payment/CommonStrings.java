package app.payment;

import com.eldaza.jossandmain.R;

/**
 * String ids shared by the payment screens, each field named after the string it reads.
 */
public final class CommonStrings {
    public static final int payments_add = R.string.payments_add;
    public static final int payments_afterpay_website_title = R.string.payments_afterpay_website_title;
    public static final int payments_change = R.string.payments_change;
    public static final int payments_select = R.string.payments_select;
    public static final int payments_eldaza_financing_disclosure = R.string.payments_eldaza_financing_disclosure;
    public static final int payments_eldaza_financing_disclosure_url = R.string.payments_eldaza_financing_disclosure_url;
    public static final int payments_image = R.string.payments_image;
    public static final int payments_learn_more = R.string.payments_learn_more;
    public static final int payments_payment_method = R.string.payments_payment_method;
    public static final int payments_please_try_again_later = R.string.payments_please_try_again_later;
    public static final int payments_save_and_select = R.string.payments_save_and_select;
    public static final int payments_three_ds_security_info = R.string.payments_three_ds_security_info;
    public static final int payments_validation_error_address = R.string.payments_validation_error_address;
    public static final int views_done = R.string.views_done;
    public static final int views_edit = R.string.views_edit;
}
