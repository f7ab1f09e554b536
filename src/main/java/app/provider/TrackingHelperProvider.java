/*
 * Builds an OptionsTracker from a tracking manager and a transaction token, each fetched from its
 * own injected provider on every get call. It has no static holder, so callers must pass both
 * providers to the constructor.
 */
package app.provider;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import javax.inject.Provider;

public final class TrackingHelperProvider implements Provider<OptionsTracker> {
  private final Provider<WfTrackingManager> trackingManagerProvider;

  private final Provider<TransactionToken> trackingInfoProvider;

  public TrackingHelperProvider(Provider<WfTrackingManager> trackingManagerProvider,
      Provider<TransactionToken> trackingInfoProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingInfoProvider = trackingInfoProvider;
  }

  @Override
  public OptionsTracker get() {
    return new OptionsTracker(trackingManagerProvider.get(), trackingInfoProvider.get());
  }
}
