/*
 * Adapts a Kotlin Function0 to FragmentManager's back-stack listener: every onBackStackChanged
 * call invokes the stored callback once and discards its result.
 */
package app.pelraro;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class BackStackResetListener implements FragmentManager.OnBackStackChangedListener {
    public final Function0 resetAction;

    public BackStackResetListener(Function0 actionCallback) {
        this.resetAction = actionCallback;
    }

    @Override
    public final void onBackStackChanged() {
        resetAction.invoke();
    }
}
