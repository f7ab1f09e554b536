/*
 * Empty data-binding model used as a placeholder entry.
 */
package d.a.s.registry.find.model

import app.databinding26.model.BaseDataModel

class RegistryFindPlaceholderItem : BaseDataModel()
