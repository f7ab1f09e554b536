/*
 * Keeps only a product supplier's parent supplier id; toProductSupplier returns a new response
 * object with just that field set and leaves all other fields at their defaults.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFProductSupplier;

import app.databinding26.model.BaseDataModel;

public class SupplierDataModel extends BaseDataModel {
    private long parentSupplierId;

    public SupplierDataModel(WFProductSupplier productSupplier) {
        this.parentSupplierId = productSupplier.parentSupplierId;
    }

    public WFProductSupplier toProductSupplier() {
        WFProductSupplier supplier = new WFProductSupplier();
        supplier.parentSupplierId = parentSupplierId;
        return supplier;
    }
}
