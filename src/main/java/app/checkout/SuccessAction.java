package app.checkout;

import l2.b.d0.Action;

import m.v.b.Function0;

import m.v.c.Intrinsics;

/**
 * Completion action that carries no value. It runs onSuccess once each time it fires.
 */
public final class SuccessAction implements Action {
    public final Function0 onSuccess;

    public SuccessAction(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void run() {
        Function0 onSuccess = this.onSuccess;
        Intrinsics.e(onSuccess, "$onSuccess");
        onSuccess.invoke();
    }
}
