/*
 * Resolves which favorites list the screen starts with. It checks, in order, the fragment's
 * initial state, then its retained "initialState" entry, then falls back to a FavoritesListId of
 * 0. get() fetches the fragment from the injected provider on each call and passes it to the
 * static method.
 */
package app.lists.brarefen;

import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;

import brarefen.favorites.model.FavoritesListId;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InitialStateProvider implements Provider {
    private Provider<BrareFenProductsFragment> fragmentProvider;

    public InitialStateProvider(Provider<BrareFenProductsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        return provideInitialState(this.fragmentProvider.get());
    }

    public static FavoritesListId provideInitialState(BrareFenProductsFragment brareFenProductsFragment) {
        FavoritesListId favoritesListId;
        Objects.requireNonNull(BrareFenProductsScreenModule.Companion);
        Intrinsics.checkNotNullParameter(brareFenProductsFragment, "fragment");
        FavoritesListId initialState = brareFenProductsFragment.getInitialState();
        if (initialState != null) {
            favoritesListId = initialState;
        } else {
            // Reached only when getInitialState() returns null. A retained FavoritesListId(7)
            // gives 7, and with neither present the result is list id 0.
            FavoritesListId retainedListId = (FavoritesListId) brareFenProductsFragment.getRetainedState().getSavedState("initialState");
            if (retainedListId != null) {
                favoritesListId = retainedListId;
            } else {
                favoritesListId = new FavoritesListId(0L);
            }
        }
        return favoritesListId;
    }
}
