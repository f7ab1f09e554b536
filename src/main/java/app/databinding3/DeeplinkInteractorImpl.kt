/*
 * Holds the deep link being edited in one DeeplinkDataModel, which the setters change field by
 * field as the presenter forwards edits. Going to a deep link or sending a local push first saves
 * that model through the repository, and neither does anything while the URL is empty. The
 * presenter is lateinit, so setPresenter must run before notifyPresenter or the stored-list
 * callback. The router is nullable and cleared by onViewDestroyed, so navigation is skipped while
 * no view is attached.
 */
package app.databinding3

import d.a.e.b.deeplinkmodel.DeeplinkDataModel
import app.base.notifications.DeeplinkShimImpl

class DeeplinkInteractorImpl(
    private val repository: DeeplinkRepository,
    private val shim: DeeplinkShim,
    private var dataModel: DeeplinkDataModel
) : DeeplinkInteractor {

    private lateinit var presenter: DeeplinkPresenter
    private var router: DeeplinkRouter? = null

    override fun setPresenter(presenter: DeeplinkPresenter) {
        this.presenter = presenter
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun setRouter(router: DeeplinkRouter?) {
        this.router = router
    }

    fun saveAndOpenDeeplink() {
        if (dataModel.url.isNotEmpty()) {
            (repository as DeeplinkRepositoryImpl).saveDeeplink(dataModel)
            router?.openDeeplink(dataModel.url)
        }
    }

    fun showStoredDeeplinks() {
        // The picked entry replaces the whole model, so later setter calls edit the selected deep
        // link rather than the previous one.
        router?.showStoredDeeplinks { deeplink ->
            dataModel = deeplink
            presenter.showDeeplink(dataModel)
        }
    }

    fun sendLocalPushNotification() {
        // The save happens even without an attached router, because scheduling goes through the
        // shim.
        if (dataModel.url.isNotEmpty()) {
            (repository as DeeplinkRepositoryImpl).saveDeeplink(dataModel)
            (shim as DeeplinkShimImpl).scheduleNotification(dataModel.toQueryMap(), dataModel.url)
        }
    }

    fun setDeeplinkId(id: String) {
        dataModel.id = id
    }

    fun setTemplate(template: String) {
        dataModel.template = template
    }

    fun setTemplateImageUrl(templateImageUrl: String) {
        dataModel.templateImageUrl = templateImageUrl
    }

    fun setText(text: String) {
        dataModel.text = text
    }

    fun clear() {
        (repository as DeeplinkRepositoryImpl).clear()
    }

    fun setTitle(title: String) {
        dataModel.title = title
    }

    fun setUrl(url: String) {
        dataModel.url = url
    }

    fun notifyPresenter() {
        presenter.showDeeplink(dataModel)
    }
}
