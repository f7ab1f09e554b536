package com.eldaza.registry.settings.giftoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import app.mvp.RetainedPresenterFragment
import app.registry.settings.convert.GiftOptionsViewModel
import app.registry.settings.convert.RegistrySettingsPresenter
import app.registry.settings.convert.RegistrySettingsRouter
import app.registry.settings.convert.RegistrySettingsView
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.toggle.ToggleComponent
import com.eldaza.jossandmain.R
import com.eldaza.registry.settings.SettingsRowBrick
import com.eldaza.registry.settings.SettingsToggleBrick

/**
 * The registry's gift options screen, opened for one registry: the toggles and the link the presenter hands on, as
 * rows of the screen's brick list, over a save button that saves the toggles' states through the presenter.
 */
class GiftOptionsFragment :
    RetainedPresenterFragment<RegistrySettingsPresenter, RegistrySettingsRouter, GiftOptionsViewModel>(),
    RegistrySettingsView {

    /** The registry the screen was opened for (0 when none: nothing is then loaded or saved). */
    var registryId: Int = GiftOptionsViewModel.REGISTRY_ID_DEFAULT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(inflater.context).apply {
                setText(R.string.registry_settings_save)
                setOnClickListener { presenter.saveSettings() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun addToggle(viewModel: ToggleComponent.ToggleViewModel?) {
        viewModel?.let { dataManager.addBrick(SettingsToggleBrick(it)) }
    }

    override fun addActionText(actionTextViewModel: ActionTextComponent.ActionTextViewModel) {
        dataManager.addBrick(SettingsRowBrick({ actionTextViewModel.text }) { actionTextViewModel.onClick?.invoke(it) })
    }
}
