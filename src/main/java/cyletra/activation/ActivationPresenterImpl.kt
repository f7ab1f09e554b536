/*
 * Connects an ActivationView to the interactor. On attach it hands the router to the interactor
 * and gives the view a widget model whose button callbacks go back through the interactor. On
 * detach the interactor drops the router.
 */
package cyletra.activation

import android.content.res.Resources
import app.cyletra.purchase.ResultStatus

class ActivationPresenterImpl constructor(
    private val interactor: ActivationInteractor,
    private val resources: Resources
) :
    ActivationPresenter {

    private var view: ActivationView? = null

    /**
     * Registers itself with the interactor at construction, before any view can attach.
     */
    init {
        interactor.setPresenter(this)
    }


    override fun attachView(view: ActivationView, router: ActivationRouter?) {
        this.view = view
        interactor.setRouter(router)
        // A null fullName becomes an empty string, which the widget model hides from view.
        view.onViewModel(ActivationWidgetModel(view.fullName ?: "",
            resources,
            object : ActivationWidgetModel.ActivationInteractions {
                override fun onActivationUrl(url: String) {
                    interactor.openActivationUrl(url)
                }

                override fun onLinkCardUrl(url: String) {
                    interactor.openLinkCardUrl(url)
                }
            },
            view.action ?: ResultStatus.NEEDS_ACTIVATION))
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun destroy() {
    }

    override fun onBackPressed(): Boolean {
        interactor.goBack()
        // Returns true, so the back press counts as handled once the interactor asks the router to
        // close the screen.
        return true
    }

}
