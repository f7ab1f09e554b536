/*
 * Runs exactly one of two callbacks for each Boolean received: the on callback for true, the off
 * callback for false. A null value fails its null check before either callback runs, and so do
 * null callbacks.
 */
package app.featuretoggles;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleActionConsumer implements Consumer {
    public final Function0 actionToggleOn;
    public final Function0 actionToggleOff;

    public ToggleActionConsumer(Function0 actionCallback, Function0 actionCallback2) {
        actionToggleOn = actionCallback;
        actionToggleOff = actionCallback2;
    }

    @Override
    public final void accept(Object obj) {
        Function0 actionToggleOn = this.actionToggleOn;
        Function0 actionToggleOff = this.actionToggleOff;
        Boolean toggle = (Boolean) obj;
        Intrinsics.checkNotNullParameter(actionToggleOn, "$actionToggleOn");
        Intrinsics.checkNotNullParameter(actionToggleOff, "$actionToggleOff");
        Intrinsics.checkNotNullExpressionValue(toggle, "toggle");
        if (toggle) {
            actionToggleOn.invoke();
        } else {
            actionToggleOff.invoke();
        }
    }
}
