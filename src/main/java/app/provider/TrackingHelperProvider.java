package app.provider;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import m2.a.a_2;

public final class TrackingHelperProvider implements a_2<OptionsTracker> {
  private final a_2<WfTrackingManager> trackingManagerProvider;

  private final a_2<TransactionToken> trackingInfoProvider;

  public TrackingHelperProvider(a_2<WfTrackingManager> trackingManagerProvider,
      a_2<TransactionToken> trackingInfoProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.trackingInfoProvider = trackingInfoProvider;
  }

  @Override
  public OptionsTracker get() {
    // Both providers are asked on every call, the manager before the token. Each tracker gets
    // whatever they return at that moment.
    return new OptionsTracker(trackingManagerProvider.get(), trackingInfoProvider.get());
  }
}
