/*
 * Picks one of two tracking callbacks from an emitted Boolean toggle value.
 */
package app.homepage2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class ScribeToggleConsumer implements Consumer<Boolean> {
    public final Function0 onScribeSdk;
    public final Function0 onLegacyTracking;

    public ScribeToggleConsumer(Function0 onScribeSdk, Function0 onLegacyTracking) {
        this.onScribeSdk = onScribeSdk;
        this.onLegacyTracking = onLegacyTracking;
    }

    @Override
    public final void accept(Boolean toggle) {
        Function0 onScribeSdk = this.onScribeSdk;
        Function0 onLegacyTracking = this.onLegacyTracking;
        // true runs onScribeSdk and false runs onLegacyTracking. A null value throws
        // NullPointerException on unboxing and runs neither callback.
        if (toggle.booleanValue()) {
            onScribeSdk.invoke();
        } else {
            onLegacyTracking.invoke();
        }
    }
}
