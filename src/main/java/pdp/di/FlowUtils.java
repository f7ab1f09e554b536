package pdp.di;

/**
 * Small helpers for the reactive flows' filters.
 */
public final class FlowUtils {

    private FlowUtils() {
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }
}
