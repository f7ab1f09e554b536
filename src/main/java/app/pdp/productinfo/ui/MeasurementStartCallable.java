/*
 * Starts a PerformanceMeasurement when called and hands the same object back, so a chain built on
 * this callable receives a timer that is already running.
 */
package app.pdp.productinfo.ui;

import d.a.u5.metrics.PerformanceMeasurement;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class MeasurementStartCallable implements Callable {
  public final PerformanceMeasurement measurement;

  public MeasurementStartCallable(PerformanceMeasurement performanceMeasurement) {
    this.measurement = performanceMeasurement;
  }

  @Override
  public final Object call() {
    PerformanceMeasurement performanceMeasurement = this.measurement;
    Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
    performanceMeasurement.start();
    // start has already run when the measurement is returned for the next step.
    return performanceMeasurement;
  }
}
