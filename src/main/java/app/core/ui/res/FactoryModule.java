package app.core.ui.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class FactoryModule {
    private FactoryModule() {
    }

    public static final int components_foundational_favorites_button = R.dimen.components_foundational_favorites_button;
    public static final int components_foundational_favorites_button_large = R.dimen.components_foundational_favorites_button_large;
}
