/*
 * Lists stored deeplinks as bricks. When the presenter delivers a StoredDeeplinkViewModelList,
 * each entry becomes a brick built from the stored-deeplink layout with the entry bound as its
 * view model, and the full list is handed to the brick data manager. The listener is a public,
 * nullable slot for a DeeplinkSelectionListener.
 */
package com.eldaza.debugoptions.deeplinks.stored

import app.databinding26.brick.Brick2
import app.mvp.RetainedPresenterFragment
import app.databinding3.BindingVariables
import app.databinding3.LayoutIds
import app.entity.mapping.DeeplinkSelectionListener
import app.entity.mapping.StoredDeeplinksPresenter
import app.entity.mapping.StoredDeeplinksPresenterHolder
import app.entity.mapping.StoredDeeplinksRouter
import app.entity.mapping.StoredDeeplinksView
import app.entity.mapping.click.StoredDeeplinkViewModelList
import com.eldaza.brickkit.BrickDataManager

open class StoredDeeplinksFragment : RetainedPresenterFragment<StoredDeeplinksPresenter, StoredDeeplinksRouter, StoredDeeplinksPresenterHolder>(), StoredDeeplinksView {
    var listener: DeeplinkSelectionListener? = null

    override fun onViewModelLoaded(viewModel: StoredDeeplinkViewModelList) {
        // The data manager comes from the base fragment, and an empty list of view models yields
        // an empty brick list.
        val dataManager: BrickDataManager = dataManager
        // One stored-deeplink brick per view model
        dataManager.setBricks(
            viewModel.viewModels
                .map {
                    Brick2.BrickBuilder(LayoutIds.debug_deeplink_stored_deeplink).apply {
                        setVariable(BindingVariables.viewModel, it)
                    }.build()
                }
                .toList())
    }
    
    companion object
}
