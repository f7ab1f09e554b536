/*
 * Fragment result listener that runs the callback given at construction only when a result arrives
 * under the approved-user request key; the result bundle is ignored.
 */
package app.account;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function0;

public final class ApprovedUserResultListener implements FragmentResultListener {
    public final Function0 listener;

    public ApprovedUserResultListener(Function0 listener) {
        this.listener = listener;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle noName_1) {
        Function0 listener = this.listener;
        // Calling equals on the literal keeps a null requestKey from throwing; a result under any
        // other key is dropped.
        if ("cyletraApprovedUserListener".equals(requestKey)) {
            listener.invoke();
        }
    }
}
