/*
 * Runs the onScribeSdk callback for every emitted value, whether the Boolean is true or false.
 */
package app.homepage2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class ScribeSdkConsumer implements Consumer<Boolean> {
    public final Function0 onScribeSdk;

    public ScribeSdkConsumer(Function0 onScribeSdk) {
        this.onScribeSdk = onScribeSdk;
    }

    @Override
    public final void accept(Boolean toggle) {
        this.onScribeSdk.invoke();
    }
}
