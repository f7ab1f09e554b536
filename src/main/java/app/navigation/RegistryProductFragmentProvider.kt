/*
 * Builds the fragments that the registry checklist opens for a product: an option-select screen
 * and a product detail screen. The option-select screen wraps the option category found for the
 * product's own SKU in a ProductOptionDataModel with an empty inventory map. It is tagged for
 * tracking with the transaction id and the PDPAddToBasket label. The product detail screen starts
 * from an AddToCartArgsBuilder that carries the SKU and the registry id. That builder goes through
 * the interstitial factory, and a basic product summary is added before the fragment is created.
 */
package app.navigation

import android.content.res.Resources
import addtocart.AddToCartTrackingData
import app.browse.presenter.model.BaseProductDataModel
import app.cart.dialog.EldazaBaseFragment
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.pdp.AddToCartArgs.AddToCartArgsBuilder
import app.pdp.AddToCartArgs.BasicProductInfo
import app.pdp.InterstitialFragmentFactory
import app.registry.checklist.ChecklistNavigationShim
import app.registry.product.RegistryModel
import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.optionselect.OptionSelectFragment
import device.identity.DeviceIdentity

class RegistryProductFragmentProvider(
    private val resources: Resources,
    private val pdpFragmentFactory: InterstitialFragmentFactory,
    private val deviceInfoUtil: DeviceIdentity
) : ChecklistNavigationShim {

    override fun createOptionFragment(productDataModel: PdpProductModel, registryDataModel: RegistryModel, transactionId: String) : EldazaBaseFragment {
        // The category lookup uses the model's own sku as its key.
        val findOptionCategoryBySku = productDataModel.findOptionCategoryBySku(productDataModel.sku)
        val option = ProductOptionDataModel(findOptionCategoryBySku, productDataModel.product, false, HashMap<String, List<WFProductInventory>>(), resources, deviceInfoUtil)
        val trackingData = AddToCartTrackingData(transactionId, "PDPAddToBasket")
        return OptionSelectFragment.newInstance(
                option,
                registryDataModel,
                resources,
                true,
                trackingData,
                false,
                true,
                productDataModel.product,
                AddToCartDataModel(productDataModel.product),
                false)
    }

    override fun createRegistryFragment(dataModel: BaseProductDataModel, view: SimpleDraweeView, registryId: Int) : EldazaBaseFragment {
        // The registry id and the checklist flag are set on the args builder before the factory
        // wraps it.
        val builder = pdpFragmentFactory.createBuilder(AddToCartArgsBuilder(dataModel.sku).apply {
            setRegistryId(registryId)
            setFromRegistryChecklist(true)
        })
        // The view's transitionName is passed to setSelection as the title, together with the
        // manufacturer, name and rating summary.
        val title = view.transitionName
        val basicProductInfo = BasicProductInfo(dataModel.manufacturerName, dataModel.productNameText, dataModel.ratingBarRating, dataModel.numRatings)
        builder.setSelection(basicProductInfo, title)
        return builder.newInstance()
    }

}
