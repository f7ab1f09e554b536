package app.core.registryquickview;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the registry quick view's dimensions, by resource name.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static final int homebase_spacing_0 = R.dimen.homebase_spacing_0;
    public static final int homebase_spacing_2000 = R.dimen.homebase_spacing_2000;
}
