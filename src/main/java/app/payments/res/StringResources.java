package app.payments.res;

import app.payments.R;

/**
 * String resource ids of the payment screens, each field named after the string it reads.
 */
public final class StringResources {
    public static final int calmetia_card_ending_in = R.string.calmetia_card_ending_in;
    public static final int calmetia_paypal = R.string.calmetia_paypal;
    public static final int calmetia_afterpay_installments = R.string.calmetia_afterpay_installments;
}
