/*
 * Consumer that branches on an emitted Boolean flag. It runs the enabled callback for true and the
 * disabled callback for false, so exactly one callback runs per emission.
 */
package app.checkout;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleConsumer implements Consumer<Boolean> {
    public final Function0 onDisabled;
    public final Function0 onEnabled;

    public ToggleConsumer(Function0 onEnabled, Function0 onDisabled) {
        this.onEnabled = onEnabled;
        this.onDisabled = onDisabled;
    }

    @Override
    public final void accept(Boolean bool) {
        Function0 onEnabled = this.onEnabled;
        Function0 onDisabled = this.onDisabled;
        Intrinsics.checkNotNullParameter(onEnabled, "$onEnabled");
        Intrinsics.checkNotNullParameter(onDisabled, "$onDisabled");
        // Both callbacks are null-checked even though only one runs, and a null flag throws before
        // either callback.
        Intrinsics.checkNotNullExpressionValue(bool, "isToggleEnabled");
        // For example, an emission of false runs onDisabled only.
        if (bool.booleanValue()) {
            onEnabled.invoke();
        } else {
            onDisabled.invoke();
        }
    }
}
