/*
 * Defines the view, presenter, interactor and router roles of the highlights section and plugs
 * them into the shared section contract without a repository. The interactor fetches the
 * highlights data model and reports back through callbacks. The presenter exposes lifecycle and
 * refresh hooks, and the router performs navigation. The view switches between loading, content,
 * error and empty states.
 */
package pdp.highlights

import app.pdp.model.PdpRalleBexModule as PdpMediaModule
import app.pdp.model.PDPImage as ProductImage
import app.pdp.highlights.PDPHighlightsDataModel as PdpHighlightsDataModel
import d.a.z.optional.Optional
import app.section.SectionContract

interface HighlightsSectionContract :
    SectionContract<HighlightsSectionContract.Presenter,
        HighlightsSectionContract.Interactor,
        HighlightsSectionContract.View,
        SectionContract.SectionRepository.NoRepository,
        HighlightsSectionContract.Router> {

    interface View : SectionContract.SectionView {

        fun showLoading()

        fun hideLoading()

        fun showContent()

        fun hideContent()

        fun showError(error: ErrorType)

        fun showEmpty()

        /**
         * showHighlights and showSection take the same arguments, and title and description are
         * Optional, so either one may be absent.
         */
        fun showHighlights(
            image: ProductImage,
            title: Optional<String>,
            description: Optional<String>
        )

        fun showSection(
            image: ProductImage,
            title: Optional<String>,
            description: Optional<String>
        )

        fun showViewState(viewModel: SectionContract.SectionFlow)

        /**
         * Builds the SectionFlow for a parent, which is the same type showViewState accepts.
         */
        fun createViewModel(parent: SectionContract.SectionParent): SectionContract.SectionFlow
    }

    interface Presenter : SectionContract.SectionPresenter {

        fun onStart()

        fun onStop()

        fun onDestroy()

        fun onRefresh()
    }

    interface MessageListener {

        fun onMessage(message: String)
    }

    /**
     * GENERAL_ERROR is the only constant, so showError can receive only this value.
     */
    enum class ErrorType {

        GENERAL_ERROR
    }

    interface Interactor : SectionContract.SectionInteractor {

        fun onDestroy()

        fun onRefresh()

        fun onStop()

        /**
         * Results come back through callbacks rather than a return value: onSuccess gets the data
         * model and onError gets the failure.
         */
        fun fetchHighlights(
            onSuccess: (PdpHighlightsDataModel) -> Unit,
            onError: (Throwable) -> Unit
        )
    }

    interface Router : SectionContract.SectionRouter {

        fun openAllHighlights()

        fun openTarget(videoBlock: PdpMediaModule.MediaContentBlock.VideoBlock)
    }
}
