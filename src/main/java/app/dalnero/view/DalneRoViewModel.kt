/*
 * Binds a text promo model, passes the learn-more click to a listener, and shows or hides its view
 * from a store config flag.
 */
package app.dalnero.view

import android.view.View
import app.databinding26.base.BaseViewModel
import app.resources6.StoreConfig
import app.dalnero.model.DalneRoDataModel

class DalneRoViewModel(dataModel: DalneRoDataModel, private val interactions: DalneRoListener, private val storeFeaturesProvider: StoreConfig) : BaseViewModel<DalneRoDataModel>(dataModel) {

    interface DalneRoListener {
        fun onLearnMore()
    }

    fun onLearnMoreClicked(view: View) {
        interactions.onLearnMore()
    }

    /**
     * Equality and hash use only the data model, so two instances over equal promos compare equal
     * whatever their listener or config.
     */
    override fun equals(other: Any?): Boolean {
        return (other is DalneRoViewModel) && dataModel == other.dataModel
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    fun getVisibility(): Int {
        return if(storeFeaturesProvider.isDalneRoDetailsEnabled) View.VISIBLE else View.GONE
    }

}
