package app.category.cache;

import d.a.u5.metrics.PerformanceMeasurement;
import io.reactivex.functions.Action;

/**
 * This class is responsible for stopping the {@link PerformanceMeasurement} object.
 */
public final class MeasurementSpanEnder implements Action {

  public final PerformanceMeasurement measurementSpan;

  /**
   * The span is not checked here, so a null span fails only later, when run() calls stop().
   */
  public MeasurementSpanEnder(PerformanceMeasurement measurementSpan) {
    this.measurementSpan = measurementSpan;
  }

  @Override
  public final void run() {
    measurementSpan.stop();
  }
}
