/*
 * Declares two conversions: a list of data models into Brick items, and a nullable header data
 * model into a FilterSortHeader.
 */
package app.browse.presenter

import app.browse.presenter.model.BrowseHeaderDataModel
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import browse.results.ui.FilterSortHeader

interface BrowseDataModelConverter {
    fun convertBricks(
        list: List<BaseDataModel>
    ): List<Brick>

    fun convertHeader(browseHeaderDataModel: BrowseHeaderDataModel?): FilterSortHeader
}
