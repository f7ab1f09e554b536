/*
 * Connects the debug deep link screen to the interactor. It registers itself with the interactor
 * when built, and attachView passes on the router and at once asks the interactor to send its
 * current model back through showDeeplink. showDeeplink wraps the model in a DebugDeeplinkView
 * whose callbacks forward each field edit and button tap to the interactor, so the interactor's
 * model, not the view, keeps the edited state. detachView drops the router and view, while destroy
 * disposes the repository's outstanding saves.
 */
package app.databinding3

import android.content.res.Resources
import app.tracking.TrackingAction
import d.a.e.b.deeplink.DebugDeeplinkView
import d.a.e.b.deeplinkmodel.DeeplinkDataModel

class DeeplinkPresenterImpl(
    private val interactor: DeeplinkInteractor,
    private val tracker: DeeplinkTracker,
    private val resources: Resources
) : DeeplinkPresenter {

    private var view: DeeplinkView? = null

    /**
     * Runs at construction so the interactor's lateinit presenter is set before attachView
     * triggers notifyPresenter.
     */
    init {
        (interactor as DeeplinkInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: DeeplinkView, router: DeeplinkRouter?) {
        // The view is stored before notifyPresenter so that the resulting showDeeplink call
        // reaches it; while view is null, showDeeplink does nothing.
        this.view = view
        (interactor as DeeplinkInteractorImpl).setRouter(router)
        (interactor as DeeplinkInteractorImpl).notifyPresenter()
    }

    override fun detachView() {
        (interactor as DeeplinkInteractorImpl).onViewDestroyed()
        view = null
    }

    override fun destroy() {
        (interactor as DeeplinkInteractorImpl).clear()
    }

    override fun showDeeplink(dataModel: DeeplinkDataModel) {
        view?.onViewModel(
            DebugDeeplinkView(dataModel, resources, object : DebugDeeplinkView.DeeplinkInteractions {
                override fun onTitleChanged(title: String) {
                    (interactor as DeeplinkInteractorImpl).setTitle(title)
                }

                override fun onTextChanged(text: String) {
                    (interactor as DeeplinkInteractorImpl).setText(text)
                }

                override fun onUrlChanged(url: String) {
                    (interactor as DeeplinkInteractorImpl).setUrl(url)
                }

                override fun onTemplateChanged(template: String) {
                    (interactor as DeeplinkInteractorImpl).setTemplate(template)
                }

                override fun onTemplateImageUrlChanged(templateImageUrl: String) {
                    (interactor as DeeplinkInteractorImpl).setTemplateImageUrl(templateImageUrl)
                }

                override fun onIdChanged(id: String) {
                    (interactor as DeeplinkInteractorImpl).setDeeplinkId(id)
                }

                override fun onLoadDeeplinkClick() {
                    (interactor as DeeplinkInteractorImpl).showStoredDeeplinks()
                }

                override fun onSendPushClick() {
                    // The tap event is logged with the tracker's transaction id before the send,
                    // so it is recorded even when an empty URL makes the send do nothing.
                    val trackerImpl = tracker as DeeplinkTrackerImpl
                    trackerImpl.wfTrackingManager.trackSimpleEvent(
                        "debugmenu_sendlocalpushnotification",
                        TrackingAction.TAP,
                        "DebugMenu",
                        trackerImpl.trackingInfo.transactionId
                    )
                    (interactor as DeeplinkInteractorImpl).sendLocalPushNotification()
                }

                override fun onGoToDeeplinkClick() {
                    (interactor as DeeplinkInteractorImpl).saveAndOpenDeeplink()
                }
            })
        )
    }
}
