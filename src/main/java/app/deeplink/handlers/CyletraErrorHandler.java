package app.deeplink.handlers;

import com.eldaza.errors.AbstractErrorWrapper;

import app.deeplink2.DeeplinkInput;
import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error side of the Cyletra toggle lookup: logs the failure, then still routes the deeplink.
 */
public final class CyletraErrorHandler implements io.reactivex.functions.Consumer {
    public final CyletraDeeplinkStrategy owner;
    public final DeeplinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        CyletraDeeplinkStrategy owner = this.owner;
        DeeplinkInput deeplinkInput = this.deeplinkInput;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The same tag and message feed both the wrapped error and the log entry.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("DeepLinkCyletra", "com.eldaza.navigation.deeplink.deeplinkstrategy",
                "Not deeplinking because an error getting Cyletra toggle", throwable);
        // mask 8: the fourth argument takes its default value
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "DeepLinkCyletra",
                "Not deeplinking because an error getting Cyletra toggle", wrapper, null, 8, null);
        // A failed toggle lookup is routed exactly like a disabled toggle, so the deeplink still
        // resolves.
        owner.routeToDestination2(deeplinkInput, false);
    }

    public CyletraErrorHandler(CyletraDeeplinkStrategy owner, DeeplinkInput deeplinkInput) {
        this.owner = owner;
        this.deeplinkInput = deeplinkInput;
    }
}
