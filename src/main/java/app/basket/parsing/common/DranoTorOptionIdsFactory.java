/*
 * Reads the list of option ids stored under a fixed key in a fragment's retained saved state.
 * get() resolves the fragment from its provider on each call.
 */
package app.basket.parsing.common;

import com.eldaza.warranties.dranotor.DranoTorFragment;

import app.di.providers.CollectionUtils;

import java.util.List;

import javax.inject.Provider;

public final class DranoTorOptionIdsFactory implements Provider {
    private Provider<DranoTorFragment> fragmentProvider;

    /**
     * Only a null entry triggers the fallback; an empty stored list is returned unchanged.
     */
    public static List<Integer> getOptionIds(DranoTorFragment dranoTorFragment) {
        List list = (List) dranoTorFragment.getRetainedState().getSavedStateHandle().get("ARG_OPTION_IDS");
        // Falls back to a single zero id when no option ids were passed.
        return list == null ? CollectionUtils.listOf(Integer.valueOf(0)) : list;
    }

    @Override
    public Object get() {
        return getOptionIds(this.fragmentProvider.get());
    }
}
