package com.eldaza.registry.settings

import android.os.Bundle
import app.mvp.RetainedPresenterFragment
import app.registry.settings.RegistrySettingsPresenter
import app.registry.settings.RegistrySettingsRouter
import app.registry.settings.RegistrySettingsView
import app.registry.settings.RegistrySettingsViewModel
import app.ui.delegate.ListItemViewModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The registry's settings screen, opened for one registry: each text, settings row and the questions link that the
 * presenter hands on becomes a row of the screen's brick list, in the presenter's order; a row's tap runs the
 * row's own click listener.
 */
class RegistrySettingsFragment :
    RetainedPresenterFragment<RegistrySettingsPresenter, RegistrySettingsRouter, RegistrySettingsViewModel>(),
    RegistrySettingsView {

    /** The registry the screen was opened for (0 when none: the router then opens nothing). */
    val registryId: Int
        get() = arguments?.getInt(ARG_REGISTRY_ID, RegistrySettingsViewModel.REGISTRY_ID_DEFAULT)
            ?: RegistrySettingsViewModel.REGISTRY_ID_DEFAULT

    override fun addText(textViewModel: TextComponent.TextViewModel) {
        dataManager.addBrick(SettingsRowBrick({ textViewModel.text }))
    }

    override fun addEditAction(defaultViewModel: ListItemViewModel.DefaultViewModel) {
        dataManager.addBrick(SettingsRowBrick({ defaultViewModel.primaryTextViewModel.text }) {
            defaultViewModel.listItemClickListener.onClick(it)
        })
    }

    override fun haveQuestionsText(actionTextViewModel: ActionTextComponent.ActionTextViewModel) {
        dataManager.addBrick(SettingsRowBrick({ actionTextViewModel.text }) { actionTextViewModel.onClick?.invoke(it) })
    }

    companion object {
        private const val ARG_REGISTRY_ID = RegistrySettingsViewModel.REGISTRY_ID

        @JvmStatic
        fun newInstance(registryId: Int): RegistrySettingsFragment =
            RegistrySettingsFragment().apply {
                arguments = Bundle().apply { putInt(ARG_REGISTRY_ID, registryId) }
            }
    }
}
