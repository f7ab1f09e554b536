/*
 * Singleton callback whose invoke ignores its argument and returns Unit.INSTANCE, so it fits
 * wherever a Function1 configurator is required.
 */
package app.registry.quickview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Leaves the brick configuration unchanged.
 */
public final class EmptyOptionsConsumer implements Function1 {
    public static final EmptyOptionsConsumer INSTANCE = new EmptyOptionsConsumer();

    @Override
    public final Object invoke(Object brickFactory) {
        return Unit.INSTANCE;
    }
}
