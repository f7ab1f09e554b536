package app.productoptions;

import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFProductInventory;

import java.util.List;

public interface ProductInventoryRepository2 {
    /**
     * The result is an io.reactivex.Observable wrapping the inventory list, not the plain list itself.
     */
    io.reactivex.Observable<List<WFProductInventory>> getProductInventory(ProductInventory productInventory);
}
