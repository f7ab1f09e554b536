/*
 * Provides the category sales view-model factory from an interactor, a tracker and a
 * BrickPaddingFactory. get() pulls each from its provider, and providePresenter null-checks them
 * and builds a new CategorySalesViewModelFactory on each call.
 */
package d.a.sales.category;

import app.databinding26.padding.BrickPaddingFactory;

import java.util.Objects;

public final class CategorySalesPresenterFactory implements javax.inject.Provider {
    private javax.inject.Provider<BrickPaddingFactory> brickPaddingFactoryProvider;
    private javax.inject.Provider<CategorySalesInteractor> interactorProvider;
    private javax.inject.Provider<CategorySalesTracker> trackerProvider;

    /**
     * The constructor takes the padding factory first, while providePresenter takes it last; get()
     * reorders them accordingly.
     */
    public CategorySalesPresenterFactory(javax.inject.Provider<BrickPaddingFactory> brickPaddingFactoryProvider, javax.inject.Provider<CategorySalesInteractor> interactorProvider, javax.inject.Provider<CategorySalesTracker> trackerProvider) {
        this.brickPaddingFactoryProvider = brickPaddingFactoryProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CategorySalesViewModelFactory providePresenter(CategorySalesInteractor categorySalesInteractor, CategorySalesTracker categorySalesTracker, BrickPaddingFactory brickPaddingFactory) {
        // Throws NullPointerException if the CategorySalesDefaults companion is null.
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySalesInteractor, "interactor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorySalesTracker, "tracker");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brickPaddingFactory, "brickPaddingFactory");
        // The returned object is a CategorySalesViewModelFactory that holds the three checked
        // dependencies.
        return new CategorySalesViewModelFactory(categorySalesInteractor, categorySalesTracker, brickPaddingFactory);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return providePresenter(this.interactorProvider.get(), this.trackerProvider.get(), this.brickPaddingFactoryProvider.get());
    }
}
