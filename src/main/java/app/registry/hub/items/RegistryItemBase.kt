package app.registry.hub.items

import app.databinding.model.BaseDataModel

/**
 * Carries no state of its own.
 */
class RegistryItemBase : BaseDataModel()
