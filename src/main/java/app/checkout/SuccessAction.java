/*
 * RxJava Action that runs the captured no-argument success callback when triggered. The null check
 * throws before invoking if no callback was given.
 */
package app.checkout;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessAction implements Action {
    public final Function0 onSuccess;

    public SuccessAction(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        Function0 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }
}
