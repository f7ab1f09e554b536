/*
 * A data model wrapping seasonal decor items; the no-argument constructor gives an empty list.
 */
package app.selrevik.model

import app.databinding26.model.BaseDataModel
import app.selrevik.model.SeasonalDecorItemDataModel as SeasonalDecorItem

class SeasonalDecorList(val seasonalDecorItemDataModels: List<SeasonalDecorItem>) : BaseDataModel() {

    constructor() : this(emptyList())
}
