package app.ui.resources2

import app.cart.model.RecommendationType
import app.pdp.model.PDPImage.ImageSource
import app.section.SectionContract
import d.a.z.optional.Optional
import d.a.z.tb.bundle.ShopTheCollectionDataModel
import d.a.z.tb.bundle.ShopTheCollectionResponse

/*
* Contract that controls communication within its MVP + Coordinator layers.
*/
interface Section : SectionContract<
        Section.Presenter,
        Section.Interactor,
        Section.View,
        SectionContract.SectionRepository.NoRepository,
        Section.Router
    > {

/**
 * @See [SectionContract.SectionView]
 */
interface View : SectionContract.SectionView {

    /**
     * Called with the image source once the data model maps to a present view model.
     */
    fun showData(source: Optional<ImageSource>)

    /**
     * Shown for any fetch failure except missing product data, which leaves the section as it is.
     */
    fun showErrorState(error: ErrorType)

    /**
     * Called when the view-model transform yields nothing to show, instead of an error state.
     */
    fun showEmpty()

    fun hideLoading()

    /*
    * Flow methods.
    */
    fun createChild(parent: SectionContract.SectionParent): SectionContract.SectionFlow

    fun addChildView(child: SectionContract.SectionFlow)

    fun refresh()
}

/**
 * Presenter in MVP layer.
 *
 * @See [SectionContract.SectionPresenter]
 */
interface Presenter : SectionContract.SectionPresenter {

    fun fetchData()

    fun loadCollectionData()

    fun onDestroy()
}

/**
 * Interactor in MVP layer.
 *
 * @See [SectionContract.SectionInteractor]
 */
interface Interactor : SectionContract.SectionInteractor {

    fun loadCollectionData()

    /**
     * A bundle without product data fails with MissingProductDataException and makes no repository
     * call.
     */
    fun fetchCollection(
        onSuccess: (Optional<ShopTheCollectionDataModel>) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun onDestroy()
}

/**
 * Repository in MVP layer.
 *
 * @See [SectionContract.SectionRepository]
 */
interface Repository : SectionContract.SectionRepository {

    /**
     * Results arrive only through the callbacks; nothing is returned to the caller.
     */
    fun requestCollection(
        sku: String,
        onSuccess: (ShopTheCollectionResponse) -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Disposes pending requests, and any subscription added afterwards is disposed as soon as it
     * is added.
     */
    fun onDestroy()
}

/**
 * Router in Coordinator layer.
 *
 * @See [SectionContract.SectionRouter]
 */
interface Router : SectionContract.SectionRouter {

    fun navigateTo(recommendationType: RecommendationType)
}

/**
 * Navigator in Coordinator layer.
 */
interface Navigator {
    /**
     * @param route is the destination
     */
    fun navigate(route: String)
}

// The presenter maps every failure other than missing product data to this single value.
enum class ErrorType {
    GENERAL_ERROR
}
}
