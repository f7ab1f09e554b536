package app.basket.injection;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's booleans, by resource name.
 */
public final class ResourceBools {
    private ResourceBools() {
    }

    public static final int tablet = R.bool.tablet;
}
