/*
 * Holds one stateless consumer that accepts a response and does nothing with it.
 */
package app.deeplink2;

import io.reactivex.functions.Consumer;

public final class NoOpResponseConsumer implements Consumer {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    // The response is ignored.
    @Override
    public final void accept(Object o) {
    }
}
