package app.pelraro;

import androidx.fragment.app.FragmentManager;

import m.v.b.a_2;

/**
 * Runs the stored callback on every back-stack change, both push and pop.
 */
public final class BackStackResetListenerDuplicate implements FragmentManager.OnBackStackChangedListener {
    public final a_2 resetAction;

    public BackStackResetListenerDuplicate(a_2 actionCallback) {
        this.resetAction = actionCallback;
    }

    @Override
    public final void onBackStackChanged() {
        resetAction.invoke();
    }
}
