package base.app.main.address;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class PerfViewIds {
    private PerfViewIds() {
    }

    public static final int perf_root_view = R.id.perf_root_view;
}
