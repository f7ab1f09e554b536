package app.account;

import android.os.Bundle;

import i2.o.c.c0;

import kotlin.jvm.functions.Function0;

public final class ApprovedUserResultListener implements c0 {
    public final Function0 listener;

    public ApprovedUserResultListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void a(String requestKey, Bundle noName_1) {
        Function0 listener = this.listener;
        // Only this request key invokes the listener; other keys and the result bundle are
        // ignored.
        if ("cyletraApprovedUserListener".equals(requestKey)) {
            listener.invoke();
        }
    }
}
