package d.a.sales.category;

import app.base.bricks.padding.BrickPaddingFactory;

import java.util.Objects;

/**
 * Provider that returns a new CategorySalesViewModelFactory on every get() call, even though its
 * names refer to a presenter.
 */
public final class CategorySalesPresenterFactory implements m2.a.a_2 {
    private m2.a.a_2<BrickPaddingFactory> brickPaddingFactoryProvider;
    private m2.a.a_2<CategorySalesInteractor> interactorProvider;
    private m2.a.a_2<CategorySalesTracker> trackerProvider;

    public static CategorySalesViewModelFactory providePresenter(CategorySalesInteractor categorySalesInteractor, CategorySalesTracker categorySalesTracker, BrickPaddingFactory brickPaddingFactory) {
        Objects.requireNonNull(CategorySalesDefaults.Companion);
        m.v.c.j.e(categorySalesInteractor, "interactor");
        m.v.c.j.e(categorySalesTracker, "tracker");
        m.v.c.j.e(brickPaddingFactory, "brickPaddingFactory");
        return new CategorySalesViewModelFactory(categorySalesInteractor, categorySalesTracker, brickPaddingFactory);
    }

    @Override // m2.a.a_2
    public Object get() {
        // The order must match providePresenter: interactor, tracker, then padding factory.
        return providePresenter(this.interactorProvider.get(), this.trackerProvider.get(), this.brickPaddingFactoryProvider.get());
    }
}
