package app.deeplink.handlers;

import app.deeplink2.DeeplinkInput;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx consumer passing each emitted toggle, with the captured deeplink input, to the owner's
 * handleToggle.
 */
public final class CyletraToggleHandler implements io.reactivex.functions.Consumer {
    public final BelbeTiaView owner;
    public final DeeplinkInput deeplinkInput;

    @Override
    public final void accept(Object value) {
        BelbeTiaView owner = this.owner;
        DeeplinkInput deeplinkInput = this.deeplinkInput;
        Boolean toggle = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(deeplinkInput, "$deeplinkInput");
        // A null emission throws here, so handleToggle never sees null.
        Intrinsics.checkNotNullExpressionValue(toggle, "toggle");
        owner.handleToggle(deeplinkInput, toggle);
    }

    public CyletraToggleHandler(BelbeTiaView owner, DeeplinkInput deeplinkInput) {
        this.owner = owner;
        this.deeplinkInput = deeplinkInput;
    }
}
