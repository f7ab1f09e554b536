package app.update;

import android.os.Bundle;

import app.update.ui.UpdateType;

import com.eldaza.forcedupdate.ForcedUpdateFragment;

public final class ForcedUpdateStateProvider implements javax.inject.Provider {
    private javax.inject.Provider<ForcedUpdateFragment> fragmentProvider;

    /**
     * Reads the initial state from the fragment's "initial" argument, falling back to a hard update.
     */
    public static ForcedUpdateFragment.InitialStateDataModel extractInitialState(ForcedUpdateFragment fragment) {
        Bundle arguments = fragment.getArguments();
        Object initial;
        if (arguments == null) {
            initial = null;
        } else {
            initial = arguments.get("initial");
        }
        ForcedUpdateFragment.InitialStateDataModel state;
        // instanceof is false for null, so a missing bundle, a missing "initial" key or a value of
        // another type all end in the HARD fallback.
        if (initial instanceof ForcedUpdateFragment.InitialStateDataModel) {
            state = (ForcedUpdateFragment.InitialStateDataModel) initial;
        } else {
            state = null;
        }
        return state == null ? new ForcedUpdateFragment.InitialStateDataModel(UpdateType.HARD, null) : state;
    }

    @Override
    public Object get() {
        // The state is read again from the fragment's arguments on every get(); nothing is cached.
        return ForcedUpdateStateProvider.extractInitialState(fragmentProvider.get());
    }
}
