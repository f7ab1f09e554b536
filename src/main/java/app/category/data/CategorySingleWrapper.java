/*
 * Rx mapping function that ignores the incoming Measurement and emits a Single of the
 * WFCategoryData captured at construction. This lets a measurement step run ahead of data that is
 * already available.
 */
package app.category.data;

import com.eldaza.models.responses.WFCategoryData;

import d.a.u5.metrics.Measurement;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class CategorySingleWrapper implements Function<Measurement, SingleJust<WFCategoryData>> {
    public final WFCategoryData $wfCategoryData;

    public CategorySingleWrapper(WFCategoryData wfCategoryData) {
        this.$wfCategoryData = wfCategoryData;
    }

    @Override
    public final SingleJust<WFCategoryData> apply(Measurement it) {
        // Each call builds a fresh SingleJust around the same captured object.
        return new SingleJust<>(this.$wfCategoryData);
    }
}
