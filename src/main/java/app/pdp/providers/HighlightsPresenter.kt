/*
 * Drives the highlights view from fetched data. onStart fetches the model, converts it to optional
 * content and shows either an image block or a video block. Stop, refresh and destroy are passed
 * straight to the interactor. The interactor and the view are looked up from the shared component
 * each time they are accessed.
 */
package app.pdp.providers

import app.pdp.highlights.ContentModel
import app.pdp.highlights.PDPHighlightsDataModel as PdpHighlightsDataModel
import pdp.di.observe
import d.a.z.favorites.MissingProductDataException
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsPresenter : HighlightsSectionContract.Presenter {
    override fun onStart() =
        interactor.fetchHighlights({ dataModel: PdpHighlightsDataModel ->
            val view = view
            // The first callback passed to observe hides loading. The second chooses by content
            // kind: an image clears the content container and then adds its block, and a video
            // calls showLoading, which also clears the container, before adding its block.
            ComponentHolder.component.getOptionalConverter().map(dataModel).observe({
                view.hideLoading()
            }, {
                when (it) {
                    is ContentModel.Image -> {
                        view.hideContent()
                        view.showSection(it.image, it.title, it.description)
                    }
                    is ContentModel.Video -> {
                        view.showLoading()
                        view.showHighlights(it.image, it.title, it.description)
                    }
                }
            })
        }, {
            // A missing-product failure shows nothing; any other error shows the general error.
            if (it !is MissingProductDataException) view.showError(HighlightsSectionContract.ErrorType.GENERAL_ERROR)
        })

    override fun onStop() {
        interactor.onStop()
    }

    override fun onRefresh() {
        interactor.onRefresh()
    }
    val interactor get() = ComponentHolder.component.getInteractor()
    val view get() = ComponentHolder.component.getSectionView()


    override fun onDestroy() {
        interactor.onDestroy()
    }
}
