package app.core.ui.res;

import com.eldaza.jossandmain.R;

/**
 * Dimension ids of the favorites button's icon sizes, by resource name (the binding sizes the
 * button's icon with them).
 */
public final class FactoryModule {
    private FactoryModule() {
    }

    public static final int components_foundational_favorites_button = R.dimen.components_foundational_favorites_button;
    public static final int components_foundational_favorites_button_large = R.dimen.components_foundational_favorites_button_large;
}
