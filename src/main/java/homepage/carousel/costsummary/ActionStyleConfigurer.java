/*
 * Casts its argument to ActionTextHost and returns Unit; an argument of any other type throws
 * ClassCastException. TwoLineItemBrick passes it to ActionTextFactory.create.
 */
package homepage.carousel.costsummary;

import actiontext.click.ActionTextHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionStyleConfigurer implements Function1 {
    public static final ActionStyleConfigurer INSTANCE = new ActionStyleConfigurer();

    @Override
    public final Object invoke(Object actionTextHost) {
        final ActionTextHost actionTextHost2 = (ActionTextHost) actionTextHost;
        return Unit.INSTANCE;
    }
}
