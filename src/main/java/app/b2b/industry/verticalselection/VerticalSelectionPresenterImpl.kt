/*
 * Drives the vertical selection screen. When attached to an empty view, it builds the first step,
 * adds an indicator and asks the interactor for the verticals. It then renders each returned
 * company type as a link card. Tapping a card either submits that type or, if it has sub types,
 * clears the cards and shows the sub types under a title. The view is held only between attachView
 * and detachView, so view calls made while detached are ignored.
 */
package app.b2b.industry.verticalselection

import android.content.res.Resources
import app.b2b.industry.R
import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyType

/**
 * The implementation of the [VerticalSelectionPresenter].
 */

class VerticalSelectionPresenterImpl(
    private val interactor: VerticalSelectionInteractor,
    private val resources: Resources,
) : VerticalSelectionPresenter {

    companion object {
        private const val OTHER_VERTICAL = "Other"

        /**
         * Submits a company type without sub types, otherwise shows its sub types.
         */
        @JvmStatic
        fun handleCompanyTypeClick(
            presenter: VerticalSelectionPresenterImpl,
            companyTypes: List<B2bCompanyType>?,
            companyTypeId: Int,
            label: String,
        ) {
            // Leaf case. A card whose companyTypes is null or empty submits its id at once,
            // passing the view's accountMethod, and tracks the tap. otherVerticalSelected picks
            // the event table for that tap.
            if (companyTypes == null || companyTypes.isEmpty()) {
                presenter.interactor.submitVertical(companyTypeId, presenter.view?.accountMethod)
                presenter.interactor.trackVerticalClick(label, presenter.otherVerticalSelected)
                presenter.view?.addActivityIndicator()
            } else {
                presenter.view?.clearBricks()
                // Once set, the flag is never reset in this class, so every later tap is tracked
                // with the Other event names.
                if (label == OTHER_VERTICAL) {
                    presenter.otherVerticalSelected = true
                }
                presenter.view?.createTitle(label)
                presenter.interactor.trackSubVerticalSeen()
                presenter.showCompanyTypes(companyTypes)
            }
        }
    }
    private var otherVerticalSelected = false
    private var view: VerticalSelectionView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun showCompanyTypes(companyTypeMap: List<B2bCompanyType>) {
        companyTypeMap.forEach { item ->
            view?.createLinkCard(item.companyTypeLabel, item.companyTypeId) {
                handleCompanyTypeClick(this, item.companyTypes, item.companyTypeId, item.companyTypeLabel)
            }
        }
        view?.topmostViewLoaded()
    }

    override fun attachView(view: VerticalSelectionView, router: VerticalSelectionRouter) {
        this.view = view
        interactor.setRouter(router)
        // Builds the step and fetches only when the view reports itself empty. A view that still
        // holds its content is left as it is.
        if (view.isEmpty()) {
            this.view?.createStep()
            this.view?.addActivityIndicator()
            interactor.fetchVerticals()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Cancels pending requests through the interactor and repository. detachView only drops the
     * view.
     */
    override fun destroy() {
        interactor.clearRequests()
    }

    override fun showIndustryPrompt() {
        view?.createTitle(
            resources.getString(
                R.string.b2b_choose_industry
            )
        )
    }

    override fun showVerticalError() {
        view?.showErrorSnackbar()
    }

    override fun removeActivityIndicator() {
        view?.removeActivityIndicator()
    }

    override fun showActivityIndicator() {
        view?.addActivityIndicator()
    }

    override fun showViews() {
        view?.showViews()
    }
}
