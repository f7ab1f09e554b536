package featuretoggles.override

import app.databinding26.model.BaseDataModel

/**
 * Class that represents a feature
 * @param name Name of the feature
 * @param isEnabled Is the feature on or off
 */
data class FeatureToggleDataModel(
    val name: String,
    var isEnabled: Boolean
) : BaseDataModel()
