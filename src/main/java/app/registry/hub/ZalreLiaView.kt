/*
 * Hub screen view contract, tied to the list presenter and the details router and also acting as a
 * ProfileUpdateListener. It covers the loading, error, no-network and empty states, and renders
 * sections, the header, product lists and carousels. It also navigates out to URLs, product
 * details, dialogs and the registry picker.
 */
package app.registry.hub

import app.mvp.ViperView
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.SettingsSection
import home.sections.model.TrackedSection

interface ZalreLiaView : ViperView<RegistryListView, RegistryDetailsView>, ProfileUpdateListener {
    fun showTitle(title: String)

    /**
     * Takes the full list of tracked sections, the same type that RegistryListView.addViewModels
     * accepts.
     */
    fun setItems(items: List<TrackedSection>)

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun showError()

    fun showNoNetwork()

    fun scrollToTop()

    fun showCarousels()

    fun showProductAddedMessage(skuId: Long, productName: String)

    fun showHeader(it: ProductCountsSection)

    /**
     * The first argument is a Long, and the second is the list of overview products to show.
     */
    fun showProductList(title: Long, description: List<OverviewSection.OverviewProduct>)

    fun showDialog(settingType: SettingsSection.SettingType)

    fun showBanner(displayRegistry: RegistryModel)

    fun openRegistryPicker()

    fun navigateToUrl(url: String)

    fun showProductDetails(productId: Long, isBrowseEventType: Boolean)

    fun showEmptyState()

    fun showShippingMessage(message: String)

    fun refresh()
}
