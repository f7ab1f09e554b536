package registry.cyrotro.model

import app.databinding.model.BaseDataModel

/**
 * Not a data class, so equality is by instance, not isRegistryPublic.
 */
class RegistryVisibilityDataModel(val isRegistryPublic: Boolean) : BaseDataModel()
