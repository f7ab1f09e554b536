/*
 * Keeps one NetworkFaultSettings instance that it mutates and hands to the repository, either to
 * save it or to fill it from storage. Loaded settings come back through onDataModelChanged and go
 * on to the presenter.
 */
package app.chaos

import app.debug.network.settings.NetworkFaultSettings
import app.mvp.ViperRouter

internal class ChaosInteractorImpl(
  private val repository: ChaosRepository,
  private val dataModel: NetworkFaultSettings
) : ChaosInteractor {

  /**
   * Must be set through setPresenter before loadConfig runs, or onDataModelChanged throws on the
   * uninitialized lateinit.
   */
  private lateinit var presenter: ChaosPresenter

  init {
    // Registers itself so the repository can call onDataModelChanged after a load.
    repository.bindView(this)
  }

  override fun setPresenter(presenter: ChaosPresenter) {
    this.presenter = presenter
  }

  override fun setRouter(router: ViperRouter?) {}

  override fun setDropPercentage(dropPercentage: Int) {
    dataModel.dropPercentage = dropPercentage
    repository.saveDataModel(dataModel)
  }

  override fun onDataModelChanged(dataModel: NetworkFaultSettings) {
    presenter.presentDataModel(dataModel)
  }

  override fun loadConfig() {
    repository.loadDataModel(dataModel)
  }

  override fun setDelay(delay: Int) {
    dataModel.delayMillis = delay
    repository.saveDataModel(dataModel)
  }

  override fun onViewDestroyed() {}
}
