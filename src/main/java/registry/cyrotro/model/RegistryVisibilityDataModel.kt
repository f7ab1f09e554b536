/*
 * Wraps whether a registry is public, for data binding.
 */
package registry.cyrotro.model

import app.databinding26.model.BaseDataModel

class RegistryVisibilityDataModel(val isRegistryPublic: Boolean) : BaseDataModel()
