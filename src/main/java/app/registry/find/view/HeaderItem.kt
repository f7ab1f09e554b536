/*
 * Builds the header's result-count sentence from a RegistryCountModel and forwards header clicks
 * to onHeaderTapped.
 */
package app.registry.find.view

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import d.a.s.registry.find.model.RegistryCountModel
import app.ui.ids2.R

/**
 * Model for creating views based on header data.
 *
 * @constructor Constructs an [HeaderItem] with the given [RegistryCountModel].
 */
open class HeaderItem(headerDataModel: RegistryCountModel, private val interactions: HeaderInteractions,
                      private val resources: Resources) : BaseViewModel<RegistryCountModel>(headerDataModel) {

    val countText: String

    init {
        // countText is computed once here. The count is formatted into the found text, a singular
        // or plural noun is picked, and the two are joined with the two-strings format.
        val foundText = resources.getString(R.string.registry_find_we_found_text,
                headerDataModel.count)
        // Only a count of exactly 1 takes the singular string; counts of 0 and 5 both take the
        // plural one.
        val registryText = if (headerDataModel.count == 1) {resources.getString(R.string.registry)}
                           else {resources.getString(R.string.registry_find_registries)}
        countText = resources.getString(R.string.registry_find_two_strings_one_space,
                foundText, registryText)
    }

    private fun onHeaderClick(v: View){
        interactions.onHeaderTapped()
    }

    val onClickListener: View.OnClickListener = View.OnClickListener(this::onHeaderClick)

    interface HeaderInteractions {
        fun onHeaderTapped()
    }
}
