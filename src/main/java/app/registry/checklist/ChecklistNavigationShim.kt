package app.registry.checklist

import app.browse.presenter.model.BaseProductDataModel
import app.cart.dialog.EldazaBaseFragment
import app.cart.model.PdpProductModel
import app.registry.product.RegistryModel
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Makes the screens the checklist's browse opens: a product's option picker and its product page.
 * RegistryChecklistNavigator casts it to RegistryProductFragmentProvider.
 */
interface ChecklistNavigationShim {
    fun createOptionFragment(productDataModel: PdpProductModel, registryDataModel: RegistryModel, transactionId: String): EldazaBaseFragment

    fun createRegistryFragment(dataModel: BaseProductDataModel, view: SimpleDraweeView, registryId: Int): EldazaBaseFragment
}
