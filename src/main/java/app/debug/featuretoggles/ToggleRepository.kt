/*
 * Data-source contract for the toggle screen. Results arrive through callbacks: the loaded store,
 * permission to close, and modify failures. modifyToggle has no success callback.
 */
package app.debug.featuretoggles

import featuretoggles.override.FeatureToggleDataModel
import featuretoggles.override.FeatureToggleStore

interface ToggleRepository {
    fun loadData(callback: DataLoadCallback)
    fun requestClose(callback: CloseCallback)
    fun modifyToggle(featureToggle: FeatureToggleDataModel, callback: ModifyCallback)
    fun clear()

    interface DataLoadCallback {
        fun onDataLoaded(dataModel: FeatureToggleStore)
    }

    interface CloseCallback {
        fun close()
    }
    interface ModifyCallback {
        fun onModifyFailed()
    }
}
