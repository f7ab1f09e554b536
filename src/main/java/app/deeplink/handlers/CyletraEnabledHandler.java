/*
 * Receives the Cyletra toggle value from an RxJava stream and passes it, with the deeplink input
 * captured at construction, to the owning strategy's routeToDestination.
 */
package app.deeplink.handlers;

import app.deeplink2.DeepLinkInput;

import kotlin.jvm.internal.Intrinsics;

public final class CyletraEnabledHandler implements io.reactivex.functions.Consumer {
    public final CyletraDeeplinkStrategy owner;
    public final DeepLinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        CyletraDeeplinkStrategy owner = this.owner;
        DeepLinkInput deeplinkInput = this.deeplinkInput;
        Boolean enabled = (Boolean) value;
        // The Kotlin null checks run before routing, so a null owner, input or emitted value
        // throws here and never reaches routeToDestination.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        owner.routeToDestination(deeplinkInput, enabled);
    }

    public CyletraEnabledHandler(CyletraDeeplinkStrategy owner, DeepLinkInput deeplinkInput) {
        this.owner = owner;
        this.deeplinkInput = deeplinkInput;
    }
}
