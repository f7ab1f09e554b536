/*
 * Adapts a Kotlin no-argument function into an Android dialog dismiss listener, so dismissing the
 * dialog runs that function.
 */
package app.feedback;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class OnDismissInvoker implements DialogInterface.OnDismissListener {
    public final Function0 onDismissListener;

    public OnDismissInvoker(Function0 actionCallback) {
        this.onDismissListener = actionCallback;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        // Which dialog was dismissed is ignored; a null callback throws NullPointerException here.
        Function0 actionCallback = this.onDismissListener;
        actionCallback.invoke();
    }
}
