package app.address;

import com.eldaza.jossandmain.R;

/**
 * Spacing dimension ids of the address list, each field named after the dimension it reads.
 */
public final class AddressDimens {
    public static final int homebase_spacing_0 = R.dimen.homebase_spacing_0;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
    public static final int homebase_spacing_3000 = R.dimen.homebase_spacing_3000;
}
