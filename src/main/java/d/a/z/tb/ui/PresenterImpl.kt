/*
 * Implements the presenter as a thin layer over the interactor, which it looks up from
 * ComponentHolder on every access. fetchData turns the interactor's data model into a view model
 * and chooses between showData, showEmpty and an error state. The other methods forward directly.
 */
package d.a.z.tb.ui

import d.a.z.favorites.MissingProductDataException
import d.a.z.optional.Optional
import app.ui.resources2.Section
import pdp.shopthecollection.di.ComponentHolder
import pdp.shopthecollection.di.PDPShopTheCollectionComponentImpl

class PresenterImpl : Section.Presenter {

    val interactor: Section.Interactor
        get() = (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getInteractor()

    override fun fetchData() {
        interactor.fetchCollection(
            { dataModel ->
                val component = ComponentHolder.component as PDPShopTheCollectionComponentImpl
                // The view is fetched inside the callback, so it comes from the component that is
                // current when the result arrives.
                val view = component.getView()
                // The Optional returned by the transformer picks the branch. Present passes its
                // image source to showData, and Absent calls showEmpty.
                when (val viewModel = component.getPDPViewModelTransformer().map(dataModel)) {
                    is Optional.Present -> view.showData(viewModel.value.source)
                    is Optional.Absent -> view.showEmpty()
                }
            },
            { error ->
                // A missing product leaves the section untouched.
                if (error !is MissingProductDataException) {
                    (ComponentHolder.component as PDPShopTheCollectionComponentImpl).getView()
                        .showErrorState(Section.ErrorType.GENERAL_ERROR)
                }
            }
        )
    }

    override fun loadCollectionData() {
        interactor.loadCollectionData()
    }

    override fun onDestroy() {
        interactor.onDestroy()
    }
}
