package app.deeplink.handlers;

import app.deeplink2.DeeplinkInput;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx consumer routing the captured deeplink input with each emitted enabled flag through
 * routeToDestination2.
 */
public final class CyletraEnabledHandler implements io.reactivex.functions.Consumer {
    public final CyletraDeeplinkStrategy owner;
    public final DeeplinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        CyletraDeeplinkStrategy owner = this.owner;
        DeeplinkInput deeplinkInput = this.deeplinkInput;
        Boolean enabled = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        // A null flag throws here instead of being routed as disabled.
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        owner.routeToDestination2(deeplinkInput, enabled);
    }

    public CyletraEnabledHandler(CyletraDeeplinkStrategy owner, DeeplinkInput deeplinkInput) {
        this.owner = owner;
        this.deeplinkInput = deeplinkInput;
    }
}
