package app.payment;

import com.eldaza.jossandmain.R;

/**
 * String ids shared by the payment screens, each field named after the string it reads.
 */
public final class CommonStrings {
    public static final int payments_image = R.string.payments_image;
}
