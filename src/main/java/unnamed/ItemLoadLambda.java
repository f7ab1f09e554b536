/*
 * Zero-argument callback that asks the interactor of a captured BrareFenProductsScreenPresenter to
 * load details for a captured BrareFenProductDataModel. The interactor is looked up on every call
 * rather than stored, and ids 0 and 1 share one path.
 */
package unnamed;

import app.brarefen.model.BrareFenProductDataModel;

import app.lists.brarefen.BrareFenProductsScreenPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemLoadLambda extends Lambda implements Function0 {
    public final int id;
    public final Object presenter;
    public final Object product;

    public ItemLoadLambda(int id, Object presenter, Object product) {
        super(0);
        this.id = id;
        this.presenter = presenter;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ((BrareFenProductsScreenPresenter) this.presenter).getInteractor().loadProductDetails((BrareFenProductDataModel) this.product);
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((BrareFenProductsScreenPresenter) this.presenter).getInteractor().loadProductDetails((BrareFenProductDataModel) this.product);
            return Unit.INSTANCE;
        } else {
            // Any other id raises NullPointerException through throw null, so only 0 and 1 are
            // valid.
            throw null;
        }
    }
}
