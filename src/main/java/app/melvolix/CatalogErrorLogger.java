/*
 * RxJava error consumer that logs any throwable it receives as a catalog-open failure under the
 * ViR3dView tag.
 */
package app.melvolix;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class CatalogErrorLogger implements Consumer<Throwable> {
    public static final CatalogErrorLogger INSTANCE = new CatalogErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable throwable) {
        // The throwable is only logged, never rethrown.
        LogFrameworkStarter.INSTANCE.logError("ViR3dView", "Could not open catalog", throwable, null);
    }
}
