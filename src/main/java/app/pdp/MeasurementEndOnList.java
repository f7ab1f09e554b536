/*
 * Consumer that stops the PerformanceMeasurement given at construction whenever it receives a
 * list; the list itself is ignored.
 */
package app.pdp;

import d.a.u5.metrics.PerformanceMeasurement;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEndOnList implements Consumer {
    public final PerformanceMeasurement measurement;

    public MeasurementEndOnList(PerformanceMeasurement performanceMeasurement) {
        this.measurement = performanceMeasurement;
    }

    @Override
    public final void accept(Object list) {
        PerformanceMeasurement performanceMeasurement = this.measurement;
        // Throws when the measurement is null, so a missing measurement shows up on the first item
        // instead of being skipped.
        Intrinsics.checkNotNullParameter(performanceMeasurement, "$measurement");
        performanceMeasurement.stop();
    }
}
