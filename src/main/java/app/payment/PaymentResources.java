package app.payment;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids of the payment options, each field named after the drawable it reads.
 */
public final class PaymentResources {
    public static final int payments_checkmark_unselected = R.drawable.payments_checkmark_unselected;
    public static final int payments_wf_checkmark = R.drawable.payments_wf_checkmark;
    public static final int payments_payment_mastercard = R.drawable.payments_payment_mastercard;
    public static final int payments_payment_visa = R.drawable.payments_payment_visa;
    public static final int payments_payment_discover = R.drawable.payments_payment_discover;
    public static final int payments_payment_amex = R.drawable.payments_payment_amex;
}
