/*
 * Builds the browse results header as a data-binding Brick on the brick_browse_header layout. A
 * FilterSortHeaderModel wrapping the header data, resources and filter/sort listener is bound to
 * the viewModel variable, and each call returns a new Brick.
 */
package app.browse.price

import android.content.res.Resources
import app.core.browse.R
import browse.results.ui.FilterSortHeader
import browse.results.ui.FilterSortHeaderModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.databinding26.BindingVariables
import app.databinding.DataBindingBrick
import app.databinding26.brick.Brick

object BrowseHeaderFactory {

    fun createBrowseHeader(dataModel: BrowseHeaderDataModel,
                           interactions: FilterSortHeader.FilterSortListener,
                           resources: Resources
    ): Brick {
        val builder = DataBindingBrick.Builder(R.layout.brick_browse_header)
        builder.add(BindingVariables.viewModel,
                FilterSortHeaderModel(dataModel, resources, interactions))
        return builder.build()
    }
}
