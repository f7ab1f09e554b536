/*
 * A data-binding model carrying only an item count, fixed at construction.
 */
package app.registry.hub.items

import app.databinding26.model.BaseDataModel

class ItemCountSummary(val itemCount: Int) : BaseDataModel()
