/*
 * Success Consumer that passes the emitted Boolean directly to PelraRoSelector.showInitialScreen,
 * so its value decides the initial screen. A null emission throws at the expression check before
 * the selector is called.
 */
package app.pelraro;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAcquisitionConsumer implements Consumer {
    public final PelraRoSelector selector;

    public EmailAcquisitionConsumer(PelraRoSelector pelraRoSelector) {
        this.selector = pelraRoSelector;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.selector, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "showEmailAcquisition");
        this.selector.showInitialScreen(bool);
    }
}
