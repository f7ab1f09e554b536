/*
 * Builds the page tracker as a ScribePageTracker from the fragment's arguments, a network manager
 * and a Gson instance. get() takes each from its provider, and newInstance checks them for null
 * before construction.
 */
package pdp.di;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import com.google.gson.Gson;
import com.eldaza.pdp.newarch.impl.PDPFragment;

import javax.inject.Provider;
import java.util.Objects;

public final class ScribeTrackerFactory implements Provider<TrackablePage> {
  private final Provider<PDPFragment> fragmentProvider;

  private final Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ScribeTrackerFactory(Provider<PDPFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackablePage get() {
    // Builds a new tracker on every call, asking the providers in field order.
    return newInstance(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage newInstance(PDPFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // Reading the Companion field initializes PdpTrackingKeys; a null field throws
    // NullPointerException.
    Objects.requireNonNull(PdpTrackingKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
    // Only the fragment's arguments, read at this moment, are passed on, and the fragment itself
    // is not. Whatever getArguments() returns, null included, is forwarded without a check.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
