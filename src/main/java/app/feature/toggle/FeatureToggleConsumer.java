/*
 * RxJava consumer that records into a BooleanRef, shared with whoever created it, whether any
 * emitted toggle was true.
 */
package app.feature.toggle;

import kotlin.jvm.internal.Ref;

import io.reactivex.functions.Consumer;

public final class FeatureToggleConsumer implements Consumer {
    public final Ref.BooleanRef $isFeatureToggleOn;

    public FeatureToggleConsumer(Ref.BooleanRef isFeatureToggleOn) {
        this.$isFeatureToggleOn = isFeatureToggleOn;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        Ref.BooleanRef isFeatureToggleOn = this.$isFeatureToggleOn;
        Boolean toggle = (Boolean) obj;
        // Only sets the flag and never clears it, so a later false keeps an earlier true. A null
        // emission throws NullPointerException on unboxing.
        if (toggle) {
            isFeatureToggleOn.element = true;
        }
    }
}
