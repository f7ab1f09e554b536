/*
 * Starts the captured performance measurement when called and returns that same instance, so the
 * caller gets the measurement already running.
 */
package app.pdp;

import java.util.concurrent.Callable;

import d.a.u5.metrics.PerformanceMeasurement;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementBeginTask implements Callable<Object> {
  public final PerformanceMeasurement measurement;

  @Override
  public final Object call() {
    PerformanceMeasurement measurement = this.measurement;
    // The null check runs at call time; a null from the constructor fails here, before start.
    Intrinsics.checkNotNullParameter(measurement, "$measurement");
    measurement.start();
    return measurement;
  }

  public MeasurementBeginTask(PerformanceMeasurement measurement) {
    this.measurement = measurement;
  }
}
