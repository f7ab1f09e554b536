/*
 * RxJava mapping function that refreshes the held carousel view model's products from a class
 * response, tagged with the pill chosen by a filter string captured at construction.
 */
package app.meltafen;

import obveZa.response.ClassResponse;
import app.productcard.zones.SalesCarouselViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PillFilterMapper implements Function<ClassResponse, Object> {
    public final SalesCarouselViewModel viewModel;
    public final String pillSelectedByFilter;

    public PillFilterMapper(SalesCarouselViewModel salesCarouselViewModel, String str) {
        this.viewModel = salesCarouselViewModel;
        this.pillSelectedByFilter = str;
    }

    @Override
    public final Object apply(ClassResponse classResponse) {
        SalesCarouselViewModel salesCarouselViewModel = this.viewModel;
        String str = this.pillSelectedByFilter;
        Intrinsics.checkNotNullParameter(salesCarouselViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(str, "$pillSelectedByFilter");
        Intrinsics.checkNotNullParameter(classResponse, "it");
        // Both captured values are null-checked on every apply, so a null filter string fails only
        // when the first response arrives, not in the constructor.
        return salesCarouselViewModel.refreshProducts(classResponse, str);
    }
}
