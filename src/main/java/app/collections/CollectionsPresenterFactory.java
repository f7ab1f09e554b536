/*
 * Builds a ScribePageTracker for a collections fragment and exposes it as a TrackablePage. It
 * draws on three injected providers: the fragment, the scribe network manager and a Gson instance.
 */
package app.collections;

import com.google.gson.Gson;
import com.eldaza.collections.CollectionsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsPresenterFactory implements Provider {

	private Provider<CollectionsFragment> fragmentProvider;
	private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
	private Provider<Gson> gsonProvider;

	public static TrackablePage provideCollectionsPresenter(CollectionsFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
		if (RelatedItemsConstants.Companion == null) {
			throw null;
		}
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
		Intrinsics.checkNotNullParameter(gson, "gson");
		// The tracker receives the fragment's arguments bundle rather than the fragment itself,
		// along with the network manager and Gson.
		return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
	}

	@Override
	public Object get() {
		// Each get() resolves all three providers and hands the results to the static method. That
		// method's parameter checks throw if any of them is null.
		return provideCollectionsPresenter(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
	}
}
