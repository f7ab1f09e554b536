/*
 * Acts as a reactive error handler: each Throwable is wrapped into an AbstractErrorWrapper and
 * then logged under the PDPFrequentlyBoughtTogether tag. One stateless shared instance sits in
 * INSTANCE.
 */
package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.LogLevelExtensionsKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

/** Consumes and logs errors */
public final class ErrorLoggingConsumer implements Consumer<Throwable> {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // Wrapping comes first so that the log call receives a wrapper carrying the tag, package
        // name and message instead of the raw throwable.
        AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError("PDPFrequentlyBoughtTogether", "com.eldaza.pdp.frequentlyboughttogether.impl", "Error handling error in PDPFrequentlyBoughtTogether", throwable);
        LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "PDPFrequentlyBoughtTogether", "Error handling error in PDPFrequentlyBoughtTogether", errorWrapper);
    }
}
