package app.core.b2b;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the business application's strings, by resource name.
 */
public final class Strings {
    private Strings() {
    }

    public static final int b2b_step1_3 = R.string.b2b_step1_3;
    public static final int b2b_unexpected_error_occurred = R.string.b2b_unexpected_error_occurred;
}
