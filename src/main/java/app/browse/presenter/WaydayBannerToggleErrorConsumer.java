/*
 * Logs as a warning each failure to read the wayday banner feature toggle. The interactor is held
 * only to derive the log tag.
 */
package app.browse.presenter;

import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;


import io.reactivex.functions.Consumer;

public final class WaydayBannerToggleErrorConsumer implements Consumer {
    public final BrowseInteractor interactor;

    public WaydayBannerToggleErrorConsumer(BrowseInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        BrowseInteractor interactor = this.interactor;
        Throwable t = (Throwable) o;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullExpressionValue(t, "throwable");
        // The tag is the interactor's runtime simple class name, while the wrapped error keeps a
        // fixed BrowseInteractor tag and only the bare prefix. The logged message, which adds the
        // throwable's message, is the fuller text.
        String simpleName = interactor.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        LoggerExtensionsKt.logWarning(LogFrameworkStarter.INSTANCE, simpleName, Intrinsics.stringPlus("Error getting wayday banner feature toggle: ", t.getMessage()), NetworkErrorMapper.wrapError("BrowseInteractor", "com.eldaza.browse.browse", "Error getting wayday banner feature toggle: ", t), null);
    }
}
