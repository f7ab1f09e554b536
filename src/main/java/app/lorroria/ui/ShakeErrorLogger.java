/*
 * Logs errors from the shake-detection stream as an RxJava error consumer, through the frontend
 * logger under the LorroRiaActivityWorker tag.
 */
package app.lorroria.ui;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeErrorLogger implements Consumer<Object> {
    public static final ShakeErrorLogger INSTANCE = new ShakeErrorLogger();

    @Override
    public final void accept(Object obj) {
        // Anything that is not a Throwable makes this cast throw ClassCastException.
        Throwable th = (Throwable) obj;
        // The message is the fixed prefix followed by the throwable's string form.
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "LorroRiaActivityWorker", Intrinsics.stringPlus("Error detecting shake activity: ", th), null, null, 12, null);
    }
}
