/*
 * Stops a PerformanceMeasurement when a WFResponse arrives, as an RxJava Consumer; used with
 * MeasurementStartCallable on the same measurement, it spans start to response.
 */
package app.pdp.productinfo.ui;

import d.a.u5.metrics.PerformanceMeasurement;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementStopConsumer implements Consumer {
  public final PerformanceMeasurement measurement;

  @Override
  public final void accept(Object object) {
    PerformanceMeasurement performanceMeasurement = this.measurement;
    WFResponse wFResponse = (WFResponse) object;
    Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
    // stop runs for each accepted item, so a source that emits twice calls stop twice.
    performanceMeasurement.stop();
  }

  public MeasurementStopConsumer(PerformanceMeasurement performanceMeasurement) {
    this.measurement = performanceMeasurement;
  }
}
