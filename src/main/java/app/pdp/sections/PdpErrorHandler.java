/*
 * RxJava error consumer that wraps any Throwable with NetworkErrorMapper under the PDPPresenter
 * tag and logs it as an error through LogFrameworkStarter.
 */
package app.pdp.sections;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;

import app.lists.rename.RepositoryRxKt;

import io.reactivex.functions.Consumer;

import logging.frontend.LogFrameworkStarter;

public final class PdpErrorHandler implements Consumer {
    public static final PdpErrorHandler INSTANCE = new PdpErrorHandler();

    public PdpErrorHandler() {
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        PdpPresenter.Companion companion = PdpPresenter.Companion;
        // Wrapping first means the logger gets an AbstractErrorWrapper carrying the tag, the
        // package name and this message, not the raw Throwable.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("PDPPresenter", "com.eldaza.pdp.newarch.impl",
                "Error handling error in PDPPresenter", th);
        // The last argument is passed as null.
        LogFrameworkStarter.INSTANCE.logError("PDPPresenter", "Error handling error in PDPPresenter", wrapper, null);
    }
}
