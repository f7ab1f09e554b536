/*
 * Binds a collection model to a view and forwards any tap to the supplied interactions, ignoring
 * which view was tapped.
 */
package app.collection.view

import android.view.View
import app.collection.model.CollectionDataModel
import app.databinding26.base.BaseViewModel

open class CollectionViewHolder(
    dataModel: CollectionDataModel,
    private val interactions: CollectionViewInteractions
) : BaseViewModel<CollectionDataModel>(dataModel) {
    fun handleClick(view: View) {
        interactions.onViewTapped()
    }

    interface CollectionViewInteractions {
        fun onViewTapped()
    }
}
