/*
 * Builds the page tracker as a ChainedPage that links a new page to the tracker passed in as the
 * previous one. get() pulls a network manager, that previous tracker and the PDPFragment from
 * their providers. newInstance checks all three for null, then reads the page type from the
 * fragment.
 */
package pdp.di;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import com.eldaza.pdp.newarch.impl.PDPFragment;

import javax.inject.Provider;
import java.util.Objects;

public final class PageScribeTrackerFactory implements Provider<TrackablePage> {
  private final Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private final Provider<TrackablePage> previousTrackerProvider;

  private final Provider<PDPFragment> fragmentProvider;

  public PageScribeTrackerFactory(
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<TrackablePage> previousTrackerProvider, Provider<PDPFragment> fragmentProvider) {
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.previousTrackerProvider = previousTrackerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrackablePage get() {
    return newInstance(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
  }

  public static TrackablePage newInstance(AbstractScribeNetworkManager scribeNetworkManager,
      TrackablePage previousTracker, PDPFragment fragment) {
    // Reading the Companion field initializes PdpTrackingKeys; a null field throws
    // NullPointerException.
    Objects.requireNonNull(PdpTrackingKeys.Companion);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousTracker, "previousTracker");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    // Only the fragment's page type, read at this moment, is passed to ChainedPage; the fragment
    // itself is not.
    return new ChainedPage(scribeNetworkManager, previousTracker, fragment.getPageType());
  }
}
