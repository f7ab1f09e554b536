/*
 * Logs each Throwable it receives as an error under the PDPCompareSectionView tag, through the
 * shared LogFrameworkStarter instance, for use as an RxJava error consumer.
 */
package d.a.z.va.compare;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Throwable throwable2) {
        LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
        // getLocalizedMessage can return null, so an empty message is passed in that case, and the
        // throwable itself is still attached.
        String localizedMessage = throwable2.getLocalizedMessage();
        // Mask 8 leaves the fifth argument at its default value
        RepositoryRxKt.error$default(logFrameworkStarter, "PDPCompareSectionView", localizedMessage != null ? localizedMessage : "", throwable2, null, 8, null);
    }
}
