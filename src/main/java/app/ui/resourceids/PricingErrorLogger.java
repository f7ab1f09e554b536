/*
 * An RxJava Consumer that logs each Throwable it receives as an error under a fixed tag and
 * message about the range and from-HTML pricing feature.
 */
package app.ui.resourceids;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class PricingErrorLogger implements io.reactivex.functions.Consumer {

    /**
     * The consumer keeps no state, so this single shared instance can serve every subscription.
     */
    public static final PricingErrorLogger INSTANCE = new PricingErrorLogger();

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        CategoryPresenter2.Companion companion = CategoryPresenter2.Companion;
        // The throwable is passed through unchanged. The last argument is always null in this
        // call.
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "CategoryPresenter", "Error grabbing Range and From HTML Pricing FT", throwable, null);
    }
}
