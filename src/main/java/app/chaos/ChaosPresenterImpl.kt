/*
 * Connects the chaos view and interactor. Attaching a view triggers a config load. The loaded
 * settings come back wrapped in a NetworkDebugSection, and its change callbacks forward edits to
 * the interactor, which saves them.
 */
package app.chaos

import android.content.res.Resources
import app.chaos.binding.NetworkDebugSection
import app.debug.network.settings.NetworkFaultSettings
import app.mvp.ViperRouter

internal class ChaosPresenterImpl(
  private val interactor: ChaosInteractor,
  private val resources: Resources
) : ChaosPresenter {

  private var view: ChaosView? = null

  init {
    // Registering here sets the interactor's presenter before any attachView can call loadConfig.
    interactor.setPresenter(this)
  }

  override fun attachView(view: ChaosView, router: ViperRouter?) {
    this.view = view
    interactor.setRouter(router)
    interactor.loadConfig()
  }

  override fun destroy() {}

  override fun detachView() {
    view = null
    interactor.onViewDestroyed()
  }

  override fun presentDataModel(dataModel: NetworkFaultSettings) {
    // Results that arrive after detachView are dropped, because view is null by then.
    view?.onViewModelLoaded(
        NetworkDebugSection(
            dataModel,
            resources,
            object : NetworkDebugSection.Interactions {
              override fun onDropPercentageChanged(dropPercentage: Int) {
                interactor.setDropPercentage(dropPercentage)
              }

              override fun onDelayMillisChanged(delayMillis: Int) {
                interactor.setDelay(delayMillis)
              }
            }
        )
    )
  }
}
