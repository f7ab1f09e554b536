/*
 * A view command that shows the product-removed snack bar with the deleted item's name and SKU.
 */
package app.registry.manage

import app.registry2.ItemDelete

internal class ProductRemovedSnackBarAction(private val itemDelete: ItemDelete) :
    (RegistryManageViewContract) -> Unit {

    override fun invoke(view: RegistryManageViewContract) {
        view.showProductRemovedSnackBar(itemDelete.productName, itemDelete.sku)
    }
}
