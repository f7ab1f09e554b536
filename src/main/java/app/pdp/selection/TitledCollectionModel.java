/*
 * A header model for a product carousel that reads the carousel's title live and passes each
 * carousel change on to its own listeners.
 */
package app.pdp.selection;

import app.databinding26.model.BaseDataModel;
import app.cart.model.ProductCarousel;
import app.ui.model.HeaderTextDataModel;

public class TitledCollectionModel extends HeaderTextDataModel implements BaseDataModel.ModelChangeListener {
    public ProductCarousel productCollectionDataModel;

    public TitledCollectionModel(ProductCarousel productCarousel) {
        super(productCarousel.getTitle());
        this.productCollectionDataModel = productCarousel;
        // Registering as a listener here is what makes carousel changes reach onModelChanged.
        this.productCollectionDataModel.addModelChangeListener(this);
    }

    /**
     * Reads the carousel's current title, not the one given to super, so the header reflects later
     * title changes.
     */
    public CharSequence getHeaderText() {
        return this.productCollectionDataModel.getTitle();
    }

    /**
     * The carousel changed (its title among it): this header's own listeners are told in turn.
     */
    @Override
    public void onModelChanged() {
        notifyChange();
    }
}
