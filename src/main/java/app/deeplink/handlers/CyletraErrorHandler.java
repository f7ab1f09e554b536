/*
 * Handles a failed Cyletra toggle lookup. The throwable is wrapped by NetworkErrorMapper under the
 * DeepLinkCyletra tag, and that wrapper is logged through LogFrameworkStarter. The owning strategy
 * is then asked to route the same captured input.
 */
package app.deeplink.handlers;

import com.eldaza.errors.AbstractErrorWrapper;

import app.deeplink2.DeepLinkInput;
import app.errors.network.NetworkErrorMapper;
import app.lists.rename.ErrorWrapperLoggingKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error side of the Cyletra toggle lookup: logs the failure, then still routes the deeplink.
 */
public final class CyletraErrorHandler implements io.reactivex.functions.Consumer {
    /**
     * Strategy and deeplink input are captured when the subscriber is built, and both must be
     * non-null or accept throws.
     */
    public final CyletraDeeplinkStrategy owner;
    public final DeepLinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        CyletraDeeplinkStrategy owner = this.owner;
        DeepLinkInput deeplinkInput = this.deeplinkInput;
        Throwable throwable = (Throwable) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // Wrapping comes first because logErrorWrapper takes the wrapped form, not the raw
        // throwable; both calls use the same message text.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("DeepLinkCyletra", "com.eldaza.navigation.deeplink.deeplinkstrategy",
                "Not deeplinking because an error getting Cyletra toggle", throwable);
        ErrorWrapperLoggingKt.logErrorWrapper(LogFrameworkStarter.INSTANCE, "DeepLinkCyletra",
                "Not deeplinking because an error getting Cyletra toggle", wrapper);
        // A failed lookup is routed exactly like a disabled toggle, by passing false.
        owner.routeToDestination(deeplinkInput, false);
    }

    public CyletraErrorHandler(CyletraDeeplinkStrategy owner, DeepLinkInput deeplinkInput) {
        this.owner = owner;
        this.deeplinkInput = deeplinkInput;
    }
}
