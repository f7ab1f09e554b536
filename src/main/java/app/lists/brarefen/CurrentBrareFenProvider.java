/*
 * Supplies the board the screen works on. That is the fragment's current board if it has one.
 * Otherwise it is a new CustomerListsResponse whose list id comes from the fragment's retained
 * "initialState" entry, defaulting to 0. get() pulls a fragment from the injected provider on each
 * call and delegates to the static method, which can also be called directly.
 */
package app.lists.brarefen;

import com.eldaza.lists.ideaboardproducts.BrareFenProductsFragment;

import brarefen.favorites.model.FavoritesListId;
import listservice.model.CustomerListsResponse;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentBrareFenProvider implements Provider {
    private Provider<BrareFenProductsFragment> fragmentProvider;

    public CurrentBrareFenProvider(Provider<BrareFenProductsFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        return provideCurrentBrareFen(this.fragmentProvider.get());
    }

    public static CustomerListsResponse provideCurrentBrareFen(BrareFenProductsFragment brareFenProductsFragment) {
        CustomerListsResponse customerListsResponse;
        Objects.requireNonNull(BrareFenProductsScreenModule.Companion);
        Intrinsics.checkNotNullParameter(brareFenProductsFragment, "fragment");
        CustomerListsResponse currentBrareFen = brareFenProductsFragment.getCurrentBrareFen();
        if (currentBrareFen != null) {
            customerListsResponse = currentBrareFen;
        } else {
            customerListsResponse = new CustomerListsResponse();
            // Uses the same saved-state key as InitialStateProvider, so both fall back to the same
            // list id. For example, a retained FavoritesListId(42) gives a board with list id 42,
            // and nothing retained gives 0.
            FavoritesListId favoritesListId = (FavoritesListId) brareFenProductsFragment.getRetainedState().getSavedState("initialState");
            if (favoritesListId == null) {
                favoritesListId = new FavoritesListId(0L);
            }
            customerListsResponse.setListId(favoritesListId.getListId());
        }
        return customerListsResponse;
    }
}
