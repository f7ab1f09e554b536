/*
 * A shared do-nothing configurer returning Unit.INSTANCE; getTitleComponent passes it to
 * createTertiary when it builds the address title.
 */
package app.address.list.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpTitleTextConfigurer implements Function1 {
    public static final NoOpTitleTextConfigurer INSTANCE = new NoOpTitleTextConfigurer();

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
