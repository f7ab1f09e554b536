/*
 * Models stock for a product: available quantity, low- and out-of-stock flags with their texts,
 * and SupplierDataModel entries built from the response's suppliers. isQuantityAvailable and
 * getResolvedQuantity both treat an available quantity of -1 as a cap of 30 times a quantity the
 * caller passes. toSupplierInventories turns the state back into a new response, converting each
 * supplier in order.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFProductSupplier;
import com.eldaza.models.responses.WFSupplierInventories;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;

public class SupplierInventoriesDataModel extends BaseDataModel {
    /**
     * Multiplier applied to a caller's quantity when the available quantity is -1.
     */
    private static final int DEFAULT_QUANTITY_MULTIPLIER = 30;
    private int availableQuantity;
    private boolean isLowStock;
    private String lowStockText;
    private boolean isOutOfStock;
    private String outOfStockText;
    private ArrayList<SupplierDataModel> supplierDataModels;

    public SupplierInventoriesDataModel(WFSupplierInventories supplierInventories) {
        availableQuantity = supplierInventories.getAvailableQuantity();
        isLowStock = supplierInventories.getIsLowStock();
        lowStockText = supplierInventories.getLowStockText();
        isOutOfStock = supplierInventories.getIsOutOfStock();
        outOfStockText = supplierInventories.getOutOfStockText();

        supplierDataModels = new ArrayList<>();
        if (supplierInventories.getSuppliers() != null) {
            for (int i = 0; i < supplierInventories.getSuppliers().size(); i++) {
                // Each supplier entry is cast to WFProductSupplier, so an entry of another type
                // throws ClassCastException.
                supplierDataModels.add(new SupplierDataModel((WFProductSupplier) supplierInventories.getSuppliers().get(i)));
            }
        }
    }

    /**
     * Checks whether adding newQuantity to currentQuantity stays within the cap. With
     * availableQuantity 10, current 4 and new 6 the total of 10 passes, while new 7 fails. With
     * -1, current 40 and new 2, the cap is 60, so 42 passes.
     */
    public boolean isQuantityAvailable(int currentQuantity, int newQuantity) {
        // An available quantity of -1 falls back to a multiple of the requested quantity
        int resolvedQuantity = (availableQuantity == -1) ? DEFAULT_QUANTITY_MULTIPLIER * newQuantity : availableQuantity;
        // The cap is measured against the combined total, not against newQuantity alone.
        int totalQuantity = currentQuantity + newQuantity;
        return (totalQuantity <= resolvedQuantity);
    }

    public String getLowStockText() {
        return lowStockText;
    }

    public String getOutOfStockText() {
        return outOfStockText;
    }

    public boolean isLowStock() {
        return isLowStock;
    }

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    /**
     * Returns the real available quantity, or with -1 the given quantity times 30: quantity 3
     * gives 90.
     */
    public int getResolvedQuantity(int quantity) {
        return (availableQuantity != -1) ? availableQuantity : quantity * DEFAULT_QUANTITY_MULTIPLIER;
    }

    public WFSupplierInventories toSupplierInventories() {
        WFSupplierInventories supplierInventories = new WFSupplierInventories();
        supplierInventories.setAvailableQuantity(availableQuantity);
        supplierInventories.setIsLowStock(isLowStock);
        supplierInventories.setLowStockText(lowStockText);
        supplierInventories.setIsOutOfStock(isOutOfStock);
        supplierInventories.setOutOfStockText(outOfStockText);
        // Suppliers are added afterwards through getSuppliers, so that getter must return the list
        // set here.
        supplierInventories.setSuppliers(new ArrayList<WFProductSupplier>());
        for (int i = 0; i < supplierDataModels.size(); i++) {
            WFProductSupplier supplier = supplierDataModels.get(i).toProductSupplier();
            supplierInventories.getSuppliers().add(supplier);
        }
        return supplierInventories;
    }
}
