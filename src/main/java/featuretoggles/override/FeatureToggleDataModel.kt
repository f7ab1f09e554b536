package featuretoggles.override

import app.databinding26.model.BaseDataModel

/**
 * Class that represents a feature
 * @param name Name of the feature
 * @param enabled Is the feature on or off
 */
data class FeatureToggleDataModel(
    val name: String,
    var enabled: Boolean
) : BaseDataModel()
