/*
 * Adapts a ProductOverviewDomainModel into a no-argument Kotlin function for the notify-me button;
 * each call runs triggerNotifyMe and returns Unit.
 */
package app.product.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Implements notify me action on the notify me button. */
public final class NotifyMeAction implements Function0 {
    public final ProductOverviewDomainModel domainModel;

    public NotifyMeAction(final ProductOverviewDomainModel domainModel) {
        this.domainModel = domainModel;
    }

    @Override
    public final Object invoke() {
        domainModel.triggerNotifyMe();
        return Unit.INSTANCE;
    }
}
