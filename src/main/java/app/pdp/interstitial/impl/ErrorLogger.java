/*
 * RxJava error consumer, shared as one stateless INSTANCE. It wraps each throwable with
 * NetworkErrorMapper.wrapError, using the PDPInterstitialPresenter tag and package name. It then
 * logs the wrapped error with the same tag and message.
 */
package app.pdp.interstitial.impl;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        // Throws if the stream delivers a null throwable, so nothing is wrapped or logged in that
        // case.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("PDPInterstitialPresenter", "com.eldaza.pdp.interstitial.impl", "Error in PDPInterstitialPresenter EH", th);
        LogFrameworkStarter.INSTANCE.logError("PDPInterstitialPresenter", "Error in PDPInterstitialPresenter EH", wrapError, null);
    }
}
