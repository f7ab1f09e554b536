package app.core.creditcard;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids of the credit card summary, each field named after the drawable it reads.
 */
public final class BuildYourOrderTracker {
    public static final int credit_card_rtps_message_border = R.drawable.credit_card_rtps_message_border;
}
