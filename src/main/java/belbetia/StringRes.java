package belbetia;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the build-your-order screen's strings, by resource name.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int byo_title = R.string.byo_title;
}
