/*
 * Stores the delay and drop percentage as integers under two fixed preference keys. A load fills
 * the caller's settings object in place and then notifies the bound interactor.
 */
package app.chaos

import app.debug.network.settings.NetworkFaultSettings
import app.permission.primer.AppPreferences

internal class ChaosRepositoryImpl(
  private val globalPreferenceStore: AppPreferences,
) : ChaosRepository {

  private lateinit var interactor: ChaosInteractor

  override fun loadDataModel(dataModel: NetworkFaultSettings) {
    // Reads the lateinit field once; bindView must have run first or this throws.
    val interactor = interactor
    dataModel.run {
      // Missing keys default to 0, so settings that were never saved load as zero delay and zero
      // drop.
      delayMillis = globalPreferenceStore.getInt(DELAY_VALUE, 0)
      dropPercentage = globalPreferenceStore.getInt(DROP_PERCENTAGE_VALUE, 0)
    }
    interactor.onDataModelChanged(dataModel)
  }

  override fun saveDataModel(dataModel: NetworkFaultSettings) {
    dataModel.run {
      globalPreferenceStore.putInt(DELAY_VALUE, delayMillis)
      globalPreferenceStore.putInt(DROP_PERCENTAGE_VALUE, dropPercentage)
    }
  }

  override fun bindView(interactor: ChaosInteractor) {
    this.interactor = interactor
  }

  companion object {
    private const val DELAY_VALUE: String = "delay_value"
    private const val DROP_PERCENTAGE_VALUE: String = "drop_percentage_value"
  }
}
