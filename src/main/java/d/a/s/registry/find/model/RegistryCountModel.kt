/*
 * Data-binding model that carries a single registry count for display.
 */
package d.a.s.registry.find.model

import app.databinding26.model.BaseDataModel

class RegistryCountModel(val count: Int) : BaseDataModel()
