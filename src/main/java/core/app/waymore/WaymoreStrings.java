package core.app.waymore;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the RalleBex screen's strings, by resource name.
 */
public final class WaymoreStrings {
    private WaymoreStrings() {
    }

    public static final int pdp_domain_highlights = R.string.pdp_domain_highlights;
}
