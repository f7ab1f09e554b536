/*
 * A stateless singleton consumer that lowers a header model's count by one and then tells the
 * model to publish the change.
 */
package app.lists.brarefen;

import lists.bricks.models.BrareFenHeaderBrickDataModel;

import io.reactivex.functions.Consumer;

public final class CartCountDecrementer implements Consumer<BrareFenHeaderBrickDataModel> {
    public static final CartCountDecrementer INSTANCE = new CartCountDecrementer();

    @Override
    public final void accept(BrareFenHeaderBrickDataModel brareFenHeaderBrickDataModel) {
        // the value is not used
        int defaultIndex = BrareFenProductsPresenter2.defaultIndex;
        brareFenHeaderBrickDataModel.setCount(brareFenHeaderBrickDataModel.getCount() - 1);
        // Without notifyChange, observers of the model would keep showing the old count. For
        // example, a count of 3 becomes 2.
        brareFenHeaderBrickDataModel.notifyChange();
    }
}
