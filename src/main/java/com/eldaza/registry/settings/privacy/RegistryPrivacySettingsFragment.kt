package com.eldaza.registry.settings.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.mvp.RetainedPresenterFragment
import app.registry.settings.extract.RegistryPrivacyPresenter
import app.registry.settings.extract.RegistryPrivacyRouter
import app.registry.settings.extract.RegistryPrivacyView
import app.registry.settings.extract.RegistryPrivacyViewModel
import com.eldaza.jossandmain.R
import uicomponents.databinding.BindingVariables

/**
 * The registry's privacy settings screen, opened for one registry: the section of toggles and the deactivate action
 * that the presenter hands on (`registry_privacy_settings_section`, bound by its binding), over a save button that
 * saves the toggles' states through the presenter.
 */
class RegistryPrivacySettingsFragment :
    RetainedPresenterFragment<RegistryPrivacyPresenter, RegistryPrivacyRouter, RegistryPrivacyViewModel>(),
    RegistryPrivacyView {

    /** The registry the screen was opened for (0 when none: nothing is then loaded or saved). */
    var registryId: Int = 0

    private var section: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(content) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                setText(R.string.registry_settings_save)
                setOnClickListener { presenter.onSaveClicked() }
            })
            section = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.registry_privacy_settings_section, content, false)
                .also { content.addView(it.root); it.root.visibility = View.GONE }
        }
    }

    override fun onDestroyView() {
        section = null
        super.onDestroyView()
    }

    override fun showSettings(viewModel: registry.privacy.ui.RegistryPrivacyPresenter) {
        section?.run {
            setVariable(BindingVariables.viewModel, viewModel)
            executePendingBindings()
            root.visibility = View.VISIBLE
        }
    }
}
