/*
 * Shows the shipping and returns content as one data-binding brick inside a presenter-backed
 * fragment. The companion factory builds the fragment and sets its title from string resources.
 * The view callback addViewModel binds the component it receives to the layout and then hands the
 * resulting brick to the fragment's data manager.
 */
package com.eldaza.evdalor

import android.content.res.Resources

import app.mvp.RetainedPresenterFragment
import app.garnoren.DataJalvoRia
import app.garnoren.LayoutIds
import app.garnoren.GarnoRenPresenter
import app.garnoren.GarnoRenPresenterProvider
import app.garnoren.GarnoRenRouter
import app.garnoren.GarnoRenView
import app.garnoren.FactoryModule as ShippingStringIds
import app.core.simpleshipping.component.EvdaLorReturnsComponent
import app.databinding26.brick.Brick

/**
 * Fragment that shows the simple shipping and returns information.
 */
class EvdaLorReturnsFragment : RetainedPresenterFragment<GarnoRenPresenter, GarnoRenRouter, GarnoRenPresenterProvider>(),
    GarnoRenView {

    /**
     * The component is bound to the layout's viewModel variable, so the layout reads everything it
     * shows from that object.
     */
    override fun addViewModel(evdaLorReturnsViewModel: EvdaLorReturnsComponent){
        // Create new brick to display shipping and returns.
        val htmlBrick = Brick.BrickBuilder(LayoutIds.simple_shipping_fragment_simple_shipping_returns)
            .addVariable(DataJalvoRia.viewModel, evdaLorReturnsViewModel)
            .build()

        // Add the brick to the data manager
        htmlBrick.addToDataManager(dataManager)
    }

    companion object {
        /**
         * Use this factory rather than the constructor, because it sets the title before the
         * fragment is attached.
         */
        fun createFragment(resources: Resources): EvdaLorReturnsFragment {
            val fragment = EvdaLorReturnsFragment()
            fragment.setTitle(resources.getString(ShippingStringIds.simple_shipping_simple_shipping_returns))
            return fragment
        }
    }
}
