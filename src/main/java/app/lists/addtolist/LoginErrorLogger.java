/*
 * A stateless RxJava error Consumer, shared through INSTANCE. It logs each error from observing
 * the login state under the AddToListInteractor tag, passing null as the last argument.
 */
package app.lists.addtolist;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class LoginErrorLogger implements Consumer<Throwable> {
    public static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

    @Override
    public final void accept(Throwable e) {
        LogFrameworkStarter.INSTANCE.logError("AddToListInteractor", "error observing login state", e, null);
    }
}
