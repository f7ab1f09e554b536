/*
 * RxJava consumer that logs each failure to load error dialog data as a warning tagged with the
 * checkout presenter name; the throwable is first wrapped by NetworkErrorMapper using the same
 * tag, the checkout package name and the same message.
 */
package app.norvavio.checkout;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class NorvaVioErrorLogger implements Consumer {
    public static final NorvaVioErrorLogger instance = new NorvaVioErrorLogger();

    @Override
    public final void accept(Object it) {
        Throwable throwable = (Throwable) it;
        LogFrameworkStarter.INSTANCE.warning("NorvaVioCheckoutPresenter", "Could not fetch error dialog data", NetworkErrorMapper.wrapError("NorvaVioCheckoutPresenter", "com.eldaza.account.redesign.norvavio", "Could not fetch error dialog data", throwable), null);
    }
}
