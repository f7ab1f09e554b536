/*
 * Pairs a SKU with a map of selected options keyed by string with integer values, both set by the
 * constructor.
 */
package app.checkout.request;

import java.util.HashMap;

public class SkuSelection {
    private static final String QUANTITY_PREFIX = "qty_";
    private static final String USE_PREFIX = "useSKU_";
    public String sku;
    public HashMap<String, Integer> selectedOptions;

    public SkuSelection(String sku, HashMap<String, Integer> selectedOptions) {
        this.sku = sku;
        this.selectedOptions = selectedOptions;
    }
}
