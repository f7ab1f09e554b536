package app.ui.resourceids;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

/**
 * Holds no state, so one shared instance serves every subscription. Each error is logged under the
 * tag "CategoryPresenter" with a fixed message.
 */
public final class PricingErrorLogger implements l2.b.d0.f {

    public static final PricingErrorLogger INSTANCE = new PricingErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        CategoryPresenter2.Companion companion = CategoryPresenter2.Companion;
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "CategoryPresenter", "Error grabbing Range and From HTML Pricing FT", throwable, null, 8, null);
    }
}
