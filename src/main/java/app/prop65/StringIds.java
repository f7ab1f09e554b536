package app.prop65;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the Prop 65 screen's strings, by resource name.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int prop65 = R.string.prop65;
}
