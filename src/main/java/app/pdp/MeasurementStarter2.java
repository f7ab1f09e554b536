/*
 * Starts a PerformanceMeasurement only when call() runs, then returns that same measurement so a
 * later step can stop the timing it began.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import java.util.concurrent.Callable;

public final class MeasurementStarter2 implements Callable {
  public final PerformanceMeasurement measurement;

  @Override
  public final Object call() {
    PerformanceMeasurement performanceMeasurement = this.measurement;
    performanceMeasurement.start();
    return performanceMeasurement;
  }

  public MeasurementStarter2(PerformanceMeasurement measurement) {
    this.measurement = measurement;
  }
}
