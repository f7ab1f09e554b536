package app.payments.res;

import app.payments.R;

/**
 * String resource ids of the payment screens, each field named after the string it reads.
 */
public final class StringResources {
    public static final int calmetia_card_ending_in = R.string.calmetia_card_ending_in;
}
