package app.core.cart;

import com.eldaza.jossandmain.R;

/**
 * Style ids of the cart rows, each field named after the style it reads.
 */
public final class CartStyles {
    public static final int LegacyTextAppearance_Body = R.style.LegacyTextAppearance_Body;
}
