/*
 * Collects product data and records whether any entry has changes. Once the update flag turns
 * true, it stays true, since nothing here resets it.
 */
package app.checkout.request;

import com.eldaza.models.local.ProductData;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductUpdateTracker {
    public boolean displayCardRewards = true;
    public ArrayList<ProductData> product_data = new ArrayList<>();
    public boolean update = false;

    /**
     * Appends first, then rescans the whole list and stops at the first changed entry. For
     * example, adding an unchanged item after a changed one still returns true.
     */
    public boolean addProductAndCheckChanges(ProductData productData) {
        this.product_data.add(productData);
        Iterator<ProductData> it = this.product_data.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next().hasChanges) {
                this.update = true;
                break;
            }
        }
        return this.update;
    }
}
