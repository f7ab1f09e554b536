/*
 * Logs a favorites lookup failure at info level, not error level, under the PDPInteractor tag. The
 * message is a fixed prefix followed by the throwable's message.
 */
package app.pdp;

import app.ar.util.HelperUtils;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FavoritesErrorLogger implements Consumer {
    public static final FavoritesErrorLogger INSTANCE = new FavoritesErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
        StringBuilder sb = HelperUtils.builderWithText("Error retrieving favorites information: ");
        // A throwable with no message appends the text null, because StringBuilder.append writes
        // null strings that way.
        sb.append(th.getMessage());
        String toString = sb.toString();
        String str = "PDPInteractor";
        logFrameworkStarter.logInfo(str, toString, null, null);
    }
}
