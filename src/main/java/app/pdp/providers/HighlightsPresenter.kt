package app.pdp.providers

import app.pdp.highlights.ContentModel
import app.pdp.highlights.PDPHighlightsDataModel as PdpHighlightsDataModel
import pdp.di.handle
import d.a.z.favorites.MissingProductDataException
import pdp.highlights.HighlightsSectionContract
import pdp.highlights.di.ComponentHolder

class HighlightsPresenter : HighlightsSectionContract.Presenter {
    override fun onStart() =
        interactor.fetchDataModel({ dataModel: PdpHighlightsDataModel ->
            val view = view
            ComponentHolder.component.optionalConverter.map(dataModel).handle({
                view.hideLoading()
            }, {
                when (it) {
                    is ContentModel.ImageContentModel -> {
                        view.hideContent()
                        view.showSection(it.image, it.title, it.imageDescription)
                    }
                    is ContentModel.VideoContentModel -> {
                        view.showLoading()
                        view.showHighlights(it.image, it.videoTitle, it.videoDescription)
                    }
                }
            })
        }, {
            // A missing-product failure leaves the section silent; every other failure shows
            // GENERAL_ERROR.
            if (it !is MissingProductDataException) view.showError(HighlightsSectionContract.ErrorType.GENERAL_ERROR)
        })

    override fun onStop() {
        interactor.onStop()
    }

    override fun onRefresh() {
        interactor.onRefresh()
    }
    /**
     * Both are looked up on every access, so they always follow the current ComponentHolder
     * component.
     */
    val interactor get() = ComponentHolder.component.interactor
    val view get() = ComponentHolder.component.sectionView


    override fun onDestroy() {
        interactor.onDestroy()
    }
}
