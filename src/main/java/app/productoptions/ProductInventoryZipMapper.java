/*
 * Zip combiner for ProductInventoryPresenter.showInventoryResult that writes each zipped inventory
 * list into the shared map under the key at the same position in skuKeys, then returns the array
 * unchanged.
 */
package app.productoptions;

import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Function;

public final class ProductInventoryZipMapper implements Function {
    public final HashMap inventoryMap;
    public final List skuKeys;

    public ProductInventoryZipMapper(HashMap hashMap, List list) {
        this.inventoryMap = hashMap;
        this.skuKeys = list;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        HashMap hashMap = this.inventoryMap;
        List list = this.skuKeys;
        Object[] objArr = (Object[]) obj;
        for (int i = 0; i < objArr.length; i++) {
            // Example: keys [a, b] and results [x, y] store a with x and b with y; a repeated key
            // keeps the later list.
            hashMap.put((String) list.get(i), (List) objArr[i]);
        }
        return objArr;
    }
}
