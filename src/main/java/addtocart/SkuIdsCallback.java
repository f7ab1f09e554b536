/*
 * Receives a sku and the comparison class ids selected for it.
 */
package addtocart;

import java.util.List;

public interface SkuIdsCallback {
    void onIdsSelected(String sku, List<Long> comparisonClassIds);
}
