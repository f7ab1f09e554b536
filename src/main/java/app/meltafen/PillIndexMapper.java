/*
 * RxJava mapping function that refreshes the held carousel view model's products from a class
 * response, identifying the pill by a numeric index captured at construction.
 */
package app.meltafen;

import obveZa.response.ClassResponse;
import app.productcard.zones.SalesCarouselViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PillIndexMapper implements Function<ClassResponse, Object> {
    public final SalesCarouselViewModel viewModel;
    public final int pillIndex;

    public PillIndexMapper(SalesCarouselViewModel salesCarouselViewModel, int i) {
        this.viewModel = salesCarouselViewModel;
        this.pillIndex = i;
    }

    @Override
    public final Object apply(ClassResponse classResponse) {
        SalesCarouselViewModel salesCarouselViewModel = this.viewModel;
        int i = this.pillIndex;
        Intrinsics.checkNotNullParameter(salesCarouselViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(classResponse, "it");
        // The index is passed as its decimal text, so index 2 reaches refreshProducts as "2", the
        // same parameter PillFilterMapper fills with a filter string.
        return salesCarouselViewModel.refreshProducts(classResponse, String.valueOf(i));
    }
}
