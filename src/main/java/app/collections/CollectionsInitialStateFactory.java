/*
 * Supplies the initial ProductItemDataModel for a collections fragment. The fragment comes from an
 * injected provider, and a new empty model is used when the fragment has no initial state.
 */
package app.collections;

import com.eldaza.collections.CollectionsFragment;

import app.collection.model.ProductItemDataModel;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsInitialStateFactory implements Provider {
	private Provider<CollectionsFragment> fragmentProvider;

	public CollectionsInitialStateFactory(Provider<CollectionsFragment> fragmentProvider) {
		this.fragmentProvider = fragmentProvider;
	}

	public static ProductItemDataModel provideInitialState(CollectionsFragment fragment) {
		if (RelatedItemsConstants.Companion == null) {
			throw null;
		}
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		ProductItemDataModel initialState = fragment.getInitialState$jossandmain();
		// A null initial state is replaced with a newly constructed model, so callers never
		// receive null from this method.
		if (initialState == null) {
			initialState = new ProductItemDataModel();
		}
		return initialState;
	}

	@Override
	public Object get() {
		// Each get() call asks the provider for a fragment again and builds the result from it.
		// Nothing is cached between calls.
		return provideInitialState(fragmentProvider.get());
	}
}
