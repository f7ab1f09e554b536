package app.deeplink2;

import l2.b.d0.f;

/**
 * Shared instance for callers that must supply a consumer but need nothing from the response.
 */
public final class NoOpResponseConsumer implements f {
    public static final NoOpResponseConsumer INSTANCE = new NoOpResponseConsumer();

    // The response is ignored.
    @Override
    public final void accept(Object o) {
    }
}
