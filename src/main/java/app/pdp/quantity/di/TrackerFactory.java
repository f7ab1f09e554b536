/*
 * Exposes a QuantityTracker as the QuantityStepper interface. get obtains the tracker from its
 * provider, checks that the module and the tracker are non-null, and returns that object
 * unchanged. In the session the tracker provider is not DoubleCheck-wrapped, so sharing one
 * instance comes from the wrapper around this factory.
 */
package app.pdp.quantity.di;

import d.a.z.sb.b.quantity.QuantitySection.QuantityStepper;
import app.pdp.quantity.view.QuantityTracker;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerFactory implements Provider<QuantityStepper> {
  private final QuantitySectionModule module;

  private final Provider<QuantityTracker> trackerProvider;

  public TrackerFactory(QuantitySectionModule module, Provider<QuantityTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QuantityStepper get() {
    QuantitySectionModule module = this.module;
    QuantityTracker tracker = trackerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    return tracker;
  }
}
