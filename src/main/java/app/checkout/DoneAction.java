/*
 * RxJava Action that runs the captured no-argument callback when triggered. The null check throws
 * before invoking if no callback was given.
 */
package app.checkout;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DoneAction implements Action {
    public final Function0 onDone;

    public DoneAction(Function0 onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        Function0 onDone = this.onDone;
        Intrinsics.checkNotNullParameter(onDone, "$onDone");
        onDone.invoke();
    }
}
