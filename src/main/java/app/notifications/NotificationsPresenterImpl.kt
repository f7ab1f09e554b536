/*
 * Fills the notifications menu when a view attaches and relays unauthorized messages to it. Its
 * init registers it with the interactor, attachView passes the router on, and detachView clears
 * both the view and the interactor's router. Items are added only while the view reports isEmpty,
 * so a reattached view keeps its items.
 */
package app.notifications

import android.content.res.Resources
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.resources.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class NotificationsPresenterImpl(
    private val interactor: NotificationsInteractor,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val resources: Resources
) : NotificationsPresenter {
    private var view: NotificationsView? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * This cast throws if any other interactor implementation is passed in.
     */
    init {
        (interactor as NotificationsInteractorImpl).setPresenter(this)
    }

    override fun showUnAuthorizedMessage(messageResId: Int) {
        view?.showUnAuthorizedMessage(messageResId)
    }

    override fun attachView(view: NotificationsView, router: NotificationsRouter) {
        this.view = view
        interactor.setRouter(router)
        if (view.isEmpty()) {
            view.restoreUnAuthorizedMessage()
            this.view?.addPushNotification(resources.getString(R.string.notificationpreferences_push_notifications), interactor::onStartPushNotification)
            // Push is added first and email last; the text entry appears only if the toggle emits
            // true, landing between them if it emits during subscribe.
            this.view?.let { view ->
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_NATIVE_ACCOUNT_NOTIFICATIONS_MENU_TEXT_ITEM)
                    .subscribe({
                        if (it) {
                            view.addTextMessages(resources.getString(R.string.notificationpreferences_text_messages), interactor::onStartTextMessages)
                        }
                    }, {
                        // A failed toggle lookup only logs, leaving the text entry out.
                        Logger.info(TAG, "Failed to grab feature toggles", it)
                    }).addTo(compositeDisposable)
            }
            this.view?.addEmailSubscriptions(resources.getString(R.string.notificationpreferences_email_subscriptions), interactor::onStartEmailSubscriptions)
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Disposing stops pending toggle emissions from adding the text entry after teardown.
     */
    override fun destroy() {
        interactor.onDestroy()
        compositeDisposable.dispose()
    }

    companion object {
        private const val TAG = "l"
    }
}
