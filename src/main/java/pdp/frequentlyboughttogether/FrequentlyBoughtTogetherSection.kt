/*
 * Defines the section's contract as nested interfaces and binds them to the type slots of
 * SectionContract, with NoRouter in the router slot. Data moves from repository to view: the
 * repository fetches a CrossSell for a sku, the interactor maps it to a data model, and the
 * presenter either passes items to showProducts or calls hideView.
 */
package pdp.frequentlyboughttogether

import app.section.SectionContract
import com.eldaza.models.responses.CrossSell
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel as PdpFbtDataModel
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem as PdpFbtProductItem

interface FrequentlyBoughtTogetherSection : SectionContract<FrequentlyBoughtTogetherSection.Presenter, FrequentlyBoughtTogetherSection.Interactor, FrequentlyBoughtTogetherSection.View, FrequentlyBoughtTogetherSection.Repository, SectionContract.SectionRouter.NoRouter> {

    interface View : SectionContract.SectionView {
        fun createChild(parent: SectionContract.SectionParent): SectionContract.SectionFlow
        fun startView()
        fun stopView()
        fun hideView()
        fun addChildView(child: SectionContract.SectionFlow)
        fun showProducts(currencySymbol: String, productItems: List<PdpFbtProductItem>)
    }

    interface Presenter : SectionContract.SectionPresenter {
        /**
         * When skipNavigation is false, the presenter also asks the interactor to open the product
         * page for sku.
         */
        fun addToCart(sku: String, skipNavigation: Boolean, position: Int)
        fun loadData()
        fun attachView(view: View)
        fun detachView()
    }

    interface Interactor : SectionContract.SectionInteractor {
        fun stop()
        fun onProductSelected(sku: String)
        fun fetchCrossSells(listener: (pdpFbtDataModel: PdpFbtDataModel) -> Unit)
    }

    interface Router {
        fun navigateToProduct(sku: String)
    }

    interface Tracker {
        fun trackAddToCart(sku: String, parentSku: String, position: Int)
    }

    interface Repository : SectionContract.SectionRepository {
        fun fetchCrossSells(sku: String, callback: (CrossSell) -> Unit)
        /**
         * Called from the interactor's stop(), which detachView triggers.
         */
        fun clear()
    }
}
