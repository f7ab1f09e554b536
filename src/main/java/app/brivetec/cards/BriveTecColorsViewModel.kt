/*
 * Drives a shop-by-color section: color swatches, the products for the selected color, a header,
 * and a shop-all button whose label names the current color. Each swatch is given two callbacks.
 * changeBackgroundColor updates the data model's color name, filter url and background and
 * relabels the button. onColorSelected switches the current filter id and shows cached products,
 * or on a cache miss calls interactions.showBrandName. Product lists are cached per filter id and
 * seeded in init with the initial products under the first color's id.
 */
package app.brivetec.cards

import android.content.res.Resources
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.jossandmain.R
import app.brand.ViewIds
import app.brivetec.model.ProductSummary
import app.brand.data.BrandColorDataModel
import app.brand.data.BrandShopByColorAttributeDataModel
import app.brand.view.BriveTecView
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.common.text.util.createTextComponentB

open class BriveTecColorsViewModel(
    dataModel: BrandShopByColorAttributeDataModel,
    private val resources: Resources,
    private val interactions: BriveTecView
) : BaseViewModel<BrandShopByColorAttributeDataModel>(dataModel) {

    //    Key - Filter ID, Value - Products for the filter ID
    private val colorProductsCache = mutableMapOf<String, List<ProductSummary>>()
    /**
     * With an empty color list the key falls back through orEmpty, and init still caches the
     * initial products under it.
     */
    private var colorFilterId: String = dataModel.colorDataModelList.firstOrNull()?.id.orEmpty()
    private val shopAllButtonViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    private val headerTextViewModel: TextComponent.TextViewModel

    /**
     * The cache is seeded first; the button is then built with a label that reads
     * dataModel.colorName at that moment.
     */
    init {
        colorProductsCache[colorFilterId] = dataModel.productDataModels

        shopAllButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Background resources are only applied when they are not 0
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            fillParent()
            setText(buildShopAllLabel())
            // The filter url is read when the button is tapped, not when it is built.
            setButtonClickListener {
                interactions.showError(dataModel.filterPageURL)
            }
        }

        headerTextViewModel = TextComponentFactory.createTextComponentB().apply {
            text = resources.getString(R.string.brandlandingpages_shop_by_color)
        }
    }

    /**
     * Each call creates new swatch view models, one per color, in list order.
     */
    open fun createColorItems(): List<ColorSwatchViewModel> =
        dataModel.colorDataModelList.map { colorDataModelItem ->
            ColorSwatchViewModel(
                colorDataModelItem,
                ::changeBackgroundColor,
                ::onColorSelected
            )
        }

    /**
     * Reflects dataModel.productDataModels at call time, which showProducts replaces; each item
     * forwards its url click to interactions.showError.
     */
    open fun createProductItems(): List<ColorProductViewModel> =
        dataModel.productDataModels.map { productDataModelItem ->
            ColorProductViewModel(productDataModelItem, interactions::showError)
        }

    open fun getShopAllButtonViewModel(): ButtonComponent.ButtonViewModel.PrimaryButtonViewModel {
        return shopAllButtonViewModel
    }

    fun buildShopAllLabel(): String {
        return resources
            .getString(R.string.brandlandingpages_shop_all_product, dataModel.colorName)
    }

    /**
     * Example: picking a color already seen replays its cached list through showProducts; an
     * unseen id calls showBrandName with the id as title and leaves the displayed products
     * unchanged.
     */
    open fun onColorSelected(colorFilterId: String) {
        this.colorFilterId = colorFilterId
        val colorProducts = colorProductsCache[colorFilterId]

        if (colorProducts == null) {
            interactions.showBrandName(title = colorFilterId)
        } else {
            showProducts(productDataModels = colorProducts)
        }
    }

    /**
     * Stores the list under whichever colorFilterId is current when called, then replaces the data
     * model's list and notifies the colorAttributeProducts binding.
     */
    open fun showProducts(productDataModels: List<ProductSummary>) {
        colorProductsCache[colorFilterId] = productDataModels
        dataModel.productDataModels = productDataModels
        notifyPropertyChanged(ViewIds.colorAttributeProducts)
    }

    open fun getHeaderText(): TextComponent.TextViewModel {
        return headerTextViewModel
    }

    /**
     * Three data model fields change, but only backgroundColor is notified; the button label is
     * refreshed directly through setText on its own view model.
     */
    open fun changeBackgroundColor(colorDataModel: BrandColorDataModel) {
        dataModel.colorName = colorDataModel.name
        dataModel.filterPageURL = colorDataModel.filterPageUrl
        dataModel.backgroundColor = colorDataModel.colorHex
        notifyPropertyChanged(ViewIds.backgroundColor)
        shopAllButtonViewModel.setText(buildShopAllLabel())
    }

}
