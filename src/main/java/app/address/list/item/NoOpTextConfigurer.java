/*
 * A shared one-argument function that leaves its receiver untouched and returns Unit.INSTANCE, for
 * callers that require a configurer.
 */
package app.address.list.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTextConfigurer implements Function1 {
    public static final NoOpTextConfigurer INSTANCE = new NoOpTextConfigurer();

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
