/*
 * Zero-argument callback that asks a captured BrowseView to show the product card for a captured
 * BaseProductDataModel; ids 0 and 1 make the same call.
 */
package unnamed;

import app.browse.presenter.BrowseView;

import app.browse.presenter.model.BaseProductDataModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemBindLambda extends Lambda implements Function0 {
    public final int id;
    public final Object view;
    public final Object product;

    /**
     * Both arguments are kept as Object and cast on each invoke, so the view and product stay the
     * ones passed here for the callback's whole life.
     */
    public ItemBindLambda(int id, Object view, Object product) {
        super(0);
        this.id = id;
        this.view = view;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        if (id == 0) {
            ((BrowseView) this.view).showProductCard((BaseProductDataModel) this.product);
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((BrowseView) this.view).showProductCard((BaseProductDataModel) this.product);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
