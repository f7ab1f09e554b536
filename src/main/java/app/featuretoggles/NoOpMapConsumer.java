/*
 * Consumer that accepts a toggle map and discards it; the cast fails only on a value that is not a
 * map.
 */
package app.featuretoggles;

import java.util.Map;

import io.reactivex.functions.Consumer;

public final class NoOpMapConsumer implements Consumer {
    public static final NoOpMapConsumer instance = new NoOpMapConsumer();

    @Override
    public final void accept(Object obj) {
        // the toggles are not used
        Map toggles = (Map) obj;
    }
}
