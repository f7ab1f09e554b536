package app.homepage2

import addtocart.ZipCodeDialogView
import app.cards.model.HomepageProductDataModel
import app.homepage.contractsbanner.ContractsBannerFragment
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.swatches.callbacks.ProductCallback

/**
 * MVP style interface for writing a HomepageView.
 */
internal interface HomepageScreenView : ViperRouter, ProductCallback, ZipCodeDialogView {

    /**
     * Same signature as showModule on HomepageContentView.
     */
    fun showModule(module: ContractsBannerFragment)

    fun setTitle(welcomeMessage: String)

    fun showDataModel(dataModel: HomepageProductDataModel)

    fun showBanner(changeListener: EmailChangeListener)

    /**
     * The url comes first, then the click location, the same order as openLink on the content
     * view.
     */
    fun openUrl(url: String, clickLocationName: String)

    /**
     * Resets the search header to default state.
     */
    fun resetSearch()

    /**
     * Sets the loading status of the given view Id
     *
     * @param id      View id of the loading view
     * @param loading True if the view is loading, false otherwise
     */
    fun setLoading(id: String, loading: Boolean)

    fun hideProgress()

    /**
     * Shows an error to the user.
     */
    fun showError(stringRes: String)


}
