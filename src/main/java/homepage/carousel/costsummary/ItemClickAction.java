/*
 * Adapts a TwoLineItemBrick to a no-argument Kotlin function: invoking it calls the brick's
 * invokeListener and returns Unit.
 */
package homepage.carousel.costsummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemClickAction implements Function0 {
    public final TwoLineItemBrick brick;

    @Override
    public final Object invoke() {
        brick.invokeListener();
        return Unit.INSTANCE;
    }

    public ItemClickAction(final TwoLineItemBrick brick) {
        this.brick = brick;
    }
}
