package app.core.cart;

import com.eldaza.jossandmain.R;

/**
 * Dimension ids of the cart rows, each field named after the dimension it reads.
 */
public final class CartDimens {
    public static final int homebase_spacing_1000 = R.dimen.homebase_spacing_1000;
}
