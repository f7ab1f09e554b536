package app.pelraro;

import io.reactivex.functions.BiFunction;

/**
 * Holds no state, so the one shared INSTANCE can be reused by any number of streams.
 */
public final class ToggleCombiner implements BiFunction {
    public static final ToggleCombiner INSTANCE = new ToggleCombiner();

    @Override
    public final Object apply(Object toggle, Object ignored) {
        // Only the toggle value is passed on; the second value is ignored.
        return (Boolean) toggle;
    }
}
