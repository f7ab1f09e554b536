package app.feedback;

import android.content.DialogInterface;

import m.v.b.a_2;

public final class OnDismissInvoker implements DialogInterface.OnDismissListener {
    public final a_2 onDismissListener;

    public OnDismissInvoker(a_2 actionCallback) {
        this.onDismissListener = actionCallback;
    }

    /**
     * Ignores which dialog closed. A null callback fails here on dismiss, not at construction.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        a_2 actionCallback = this.onDismissListener;
        actionCallback.invoke();
    }
}
