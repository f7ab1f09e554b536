/*
 * Thin CountViewModel subclass that only passes its CountModel to the parent constructor.
 */
package app.product.header;

import app.brick3.CountViewModel;
import app.ui.model.CountModel;

public class ProductOverviewBaseModel extends CountViewModel {

    public ProductOverviewBaseModel(CountModel countModel) {
        super(countModel);
    }
}
