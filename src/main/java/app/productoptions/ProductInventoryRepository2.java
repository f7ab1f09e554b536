package app.productoptions;

import com.eldaza.models.requests.ProductInventory;
import com.eldaza.models.responses.WFProductInventory;

import java.util.List;

public interface ProductInventoryRepository2 {
    /**
     * The result is an l2.b.m_2 wrapping the inventory list, not the plain list itself.
     */
    l2.b.m_2<List<WFProductInventory>> getProductInventory(ProductInventory productInventory);
}
