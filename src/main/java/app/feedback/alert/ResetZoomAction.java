/*
 * Kotlin no-argument function that forwards each invocation to the interactor's image-tap tracking
 * and returns Unit, with no other result.
 */
package app.feedback.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetZoomAction implements Function0 {

    public final ZoomInteractorImpl interactor;

    @Override
    public final Object invoke() {
        this.interactor.trackImageTap();
        return Unit.INSTANCE;
    }

    public ResetZoomAction(ZoomInteractorImpl interactor) {
        this.interactor = interactor;
    }
}
