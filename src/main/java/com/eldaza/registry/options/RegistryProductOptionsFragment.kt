package com.eldaza.registry.options

import android.os.Bundle
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.loading.ButtonV2Factory
import app.mvp.RetainedPresenterFragment
import app.registry.product.RegistryChecklistProductModel
import app.registry.product.RegistryModel
import app.toggle.ToggleFactory
import app.ui.ids3.BrickFactory
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFProduct
import d.a.s.favorites.SortBrick
import d.a.s.favorites.ToggleBrick
import dalrovan.learnmore.ui.DalroVanDismissItem
import dalrovan.learnmore.ui.DalroVanToggleItem
import registry.presenters.RegistryProductOptionsPresenter
import registry.presenters.RegistryProductOptionsPresenterHolder
import registry.presenters.RegistryProductOptionsRouter
import registry.presenters.RegistryProductOptionsView

/**
 * The options of a product just added to a registry (written from its contract
 * RegistryProductOptionsView): the product's name with a view-in-registry action, the group gifting
 * and most-wanted toggles, and a save button, or, opened from the registry checklist, done and checklist buttons. Its
 * model (RegistryChecklistProductModel) is made from what it was opened with and kept in its arguments under
 * "dataModel", where RegistryOptionsModelProvider reads it; the component injects its presenter and router.
 */
class RegistryProductOptionsFragment :
    RetainedPresenterFragment<RegistryProductOptionsPresenter, RegistryProductOptionsRouter, RegistryProductOptionsPresenterHolder>(),
    RegistryProductOptionsView {

    override fun addProductHeader(dataModel: DalroVanDismissItem) {
        dataManager.addLast(BrickFactory(TextComponentFactory.createHeadline().apply {
            text = dataModel.dataModel.productName.orEmpty()
        }).createBrick())
        dataManager.addLast(BrickFactory(ButtonV2Factory.createPrimaryStandardButton {
            title = getString(R.string.registry_checklist_view_in_registry)
            onAnimationEnd = { dataModel.onActionClick(requireView()) }
            resetState()
        }).createBrick())
    }

    override fun addDalroVan(dataModel: DalroVanToggleItem) {
        dataManager.addLast(BrickFactory(ToggleFactory.create {
            it.text = getString(R.string.registry_common_enable_group_gifting)
            it.subtext = getString(R.string.registry_common_guests_can_contribute_any_amount)
            it.checked = dataModel.dataModel.isGroupGift
            it.setToggleCheckListener { dataModel.onToggleClick(requireView()) }
        }).createBrick())
    }

    override fun addMostWanted(dataModel: ToggleBrick) {
        dataManager.addLast(BrickFactory(ToggleFactory.create {
            it.text = getString(R.string.registry_common_mark_as_most_wanted)
            it.subtext = getString(R.string.registry_common_show_guests_this_is_a_top_pick)
            it.checked = dataModel.dataModel.isMostWanted
            it.setToggleCheckListener { dataModel.onClick(requireView()) }
        }).createBrick())
    }

    override fun addSaveChanges(dataModel: SortBrick) {
        dataManager.addLast(BrickFactory(ButtonV2Factory.createPrimaryStandardButton {
            title = getString(R.string.registry_settings_save)
            onAnimationEnd = { dataModel.interactions.onSortClicked() }
            resetState()
        }).createBrick())
    }

    override fun enableChecklistMode(doneClickListener: View.OnClickListener, checklistClickListener: View.OnClickListener) {
        dataManager.addLast(BrickFactory(ButtonV2Factory.createPrimaryStandardButton {
            title = getString(R.string.views_done)
            onAnimationEnd = { doneClickListener.onClick(requireView()) }
            resetState()
        }).createBrick())
        dataManager.addLast(BrickFactory(ButtonV2Factory.createPrimaryStandardButton {
            title = getString(R.string.registry_common_registry_checklist)
            onAnimationEnd = { checklistClickListener.onClick(requireView()) }
            resetState()
        }).createBrick())
    }

    companion object {
        fun newInstance(
            product: WFProduct?,
            registryDataModel: RegistryModel?,
            registryItemId: Long,
            quantity: Int,
            isFromRegistryChecklist: Boolean
        ) = RegistryProductOptionsFragment().apply {
            // Without a product or registry the provider's empty model stands in.
            arguments = Bundle().apply {
                if (product != null && registryDataModel != null) {
                    putSerializable("dataModel",
                        RegistryChecklistProductModel(product, registryDataModel, registryItemId, quantity, isFromRegistryChecklist))
                }
            }
        }
    }
}
