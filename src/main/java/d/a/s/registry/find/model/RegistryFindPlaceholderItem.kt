package d.a.s.registry.find.model

import app.databinding.model.BaseDataModel

/**
 * Carries no data; only its type sets it apart from real result items.
 */
internal class RegistryFindPlaceholderItem : BaseDataModel()
