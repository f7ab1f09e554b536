/*
 * A process-wide singleton that holds one ProductOptionDataModel any caller can set and read. The
 * value starts null, and each set replaces the previous one.
 */
package app.pdp.selection;

import app.cart.model.ProductOptionDataModel;

public final class DataModelHolder {
    private static final DataModelHolder INSTANCE = new DataModelHolder();
    private ProductOptionDataModel dataModel;

    public static DataModelHolder getInstance() {
        return INSTANCE;
    }

    public ProductOptionDataModel getDataModel() {
        return this.dataModel;
    }

    public void setDataModel(ProductOptionDataModel productOptionDataModel) {
        this.dataModel = productOptionDataModel;
    }
}
