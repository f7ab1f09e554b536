/*
 * View model for the registry privacy settings screen, built on a PrivacySettingsDataModel. Each
 * of the three toggle listeners first flips one flag on the data model. It then calls
 * updateToggles, which re-reads every flag, rewrites the public toggle's text and enables or
 * disables the two dependent toggles. Last, it reports to the tracker based on the new checked
 * state. The save-failure label depends on the saveFailed flag and its text component, and
 * deactivation is passed to DeactivateListener.
 */
package registry.privacy.ui

import android.content.res.Resources
import android.view.View
import app.extras.text.helpers.TextHelpers as HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize as FontSize
import app.textcomponent.style.SpacedTextStyle
import app.toggle.ToggleFactory
import app.design.token.ErrorLabelFontColor
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.databinding26.base.BaseViewModel
import app.registry.settings.extract.RegistryPrivacyTracker
import d.a.s.a.registry.model.PrivacySettingsDataModel
import app.uicomponents.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.component.foundational.toggle.ToggleComponent

class RegistryPrivacyPresenter(
    privacySettings: PrivacySettingsDataModel,
    private val interactions: DeactivateListener,
    private val resources: Resources,
    private val tracker: RegistryPrivacyTracker
) : BaseViewModel<PrivacySettingsDataModel>(privacySettings) {

    interface DeactivateListener {
        fun onDeactivate()
    }

    private var saveFailed = false

    /**
     * Its text and subtext are set only in updateToggles, because both depend on the public state.
     * When the listener checks `checked`, updateToggles has already re-read the model: on reports
     * trackDeactivateShown, off reports trackSettingsLoaded.
     */
    val publicToggleProperty: ToggleComponent.ToggleViewModel = ToggleFactory.createDefault().apply {
        setToggleCheckListener { _ ->
            dataModel.toggleAllVisibility()
            updateToggles()
            when {
                checked -> tracker.trackDeactivateShown()
                else -> tracker.trackSettingsLoaded()
            }
        }
        // Set once, from the address state at construction; updateToggles never changes the public
        // toggle's enabled state.
        isEnabled = dataModel.getHasValidAddress()
    }

    val searchableToggleProperty: ToggleComponent.ToggleViewModel = ToggleFactory.createDefault().apply {
        text = resources.getString(R.string.registry_settings_searchable)
        subtext = resources.getString(R.string.registry_settings_searchable_toggle_subtext)
        setToggleCheckListener { _ ->
            dataModel.toggleSearchable()
            updateToggles()
            when {
                // A newly checked state reports trackScreenViewed; unchecked reports
                // trackSaveError.
                checked -> tracker.trackScreenViewed()
                else -> tracker.trackSaveError()
            }
        }
    }

    val publishableToggleProperty: ToggleComponent.ToggleViewModel = ToggleFactory.createDefault().apply {
        text = resources.getString(R.string.registry_settings_publishable_toggle_text)
        subtext = resources.getString(R.string.registry_settings_publishable_toggle_subtext)
        setToggleCheckListener { _ ->
            dataModel.togglePublishable()
            updateToggles()
            when {
                // A newly checked state reports trackDeactivateError; unchecked reports
                // trackSaveSucceeded.
                checked -> tracker.trackDeactivateError()
                else -> tracker.trackSaveSucceeded()
            }
        }
    }

    /**
     * The shared TextComponentFactory is reset before createTextComponent, as in
     * createDeactivateSubtext. The style uses the error label colour, Size1000 and Regular.
     */
    private val saveFailedTextProperty: TextComponent.TextViewModel = TextComponentFactory.run {
        reset()
        createTextComponent(SpacedTextStyle(FontAttributes(ErrorLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so all three toggles exist
     * by this point. Moving this block above them would make updateToggles touch uninitialized
     * properties.
     */
    init {
        updateToggles()
    }

    fun getSaveFailedText(): TextComponent.TextViewModel {
        return saveFailedTextProperty
    }

    /**
     * Recomputed on every read: VISIBLE only while saveFailed is true, otherwise GONE, which is
     * the starting state.
     */
    val saveFailedVisibility: Int
        get() = if (saveFailed) View.VISIBLE else View.GONE

    fun createVisibilityTitle(): TextComponent.TextViewModel {
        val textComponent = HelperUtils.createDefaultText(TextComponentFactory)
        HelperUtils.setTextFromResource(
            resources, R.string.registry_settings_visibility,
            "resources.getString(R.string.registry_settings_visibility)", textComponent
        )

        return textComponent
    }

    /**
     * Unlike the three title helpers, this one builds its own style through the factory, using
     * DefaultLabelFontColor at Size1000 Regular.
     */
    fun createDeactivateSubtext(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        val textComponent = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        HelperUtils.setTextFromResource(
            resources, R.string.registry_settings_deactivate_subtext,
            "resources.getString(R.string.registry_settings_deactivate_subtext)", textComponent
        )

        return textComponent
    }

    fun createSearchSettingsTitle(): TextComponent.TextViewModel {
        val textComponent = HelperUtils.createDefaultText(TextComponentFactory)
        HelperUtils.setTextFromResource(
            resources, R.string.registry_settings_search_settings,
            "resources.getString(R.string.registry_settings_search_settings)", textComponent
        )

        return textComponent
    }

    fun createDeactivateTitle(): TextComponent.TextViewModel {
        val textComponent = HelperUtils.createDefaultText(TextComponentFactory)
        HelperUtils.setTextFromResource(
            resources, R.string.registry_settings_deactivate_registry,
            "resources.getString(R.string.registry_settings_deactivate_registry)", textComponent
        )

        return textComponent
    }

    /**
     * The label reuses the deactivate title string. A click only forwards to the listener and
     * reports nothing to the tracker.
     */
    fun createDeactivateAction(): ActionTextComponent.ActionTextViewModel {
        val actionTextViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(
            drawableColor = FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(ActionTextFontColor.PrimaryLabel, FontSize.FontSize1000, ActionTextFontStyle.BaseRegular)
        ))
        actionTextViewModel.text = resources.getString(R.string.registry_settings_deactivate_registry)
        actionTextViewModel.onClick = { interactions.onDeactivate() }
        return actionTextViewModel
    }

    /**
     * notifyChange comes after both writes, so bindings re-read saveFailedVisibility and the label
     * text together.
     */
    fun showSaveFailed(failMessage: String) {
        saveFailed = true
        saveFailedTextProperty.text = failMessage
        notifyChange()
    }

    /**
     * Only stores the flag without notifying, so the label's visibility changes when a binding
     * next reads saveFailedVisibility.
     */
    fun setSaveFailed(saveFailed: Boolean) {
        this.saveFailed = saveFailed
    }

    /**
     * Syncs all three checked states from the model, then applies the public rule. For example,
     * public false with a valid address gives the private text, the private warning subtext, and
     * disabled searchable and publishable toggles. Those two still show whatever checked state the
     * model holds.
     */
    fun updateToggles() {
        publicToggleProperty.checked = dataModel.getIsPublic()
        searchableToggleProperty.checked = dataModel.getIsSearchable()
        publishableToggleProperty.checked = dataModel.getIsPublishable()

        // enable/disable other toggles based on public setting
        if (publicToggleProperty.checked) {
            publicToggleProperty.text = resources.getString(R.string.registry_settings_your_registry_is_public)
            publicToggleProperty.subtext = resources.getString(R.string.registry_settings_public_toggle_subtext)
            searchableToggleProperty.isEnabled = true
            publishableToggleProperty.isEnabled = true
        } else {
            publicToggleProperty.text = resources.getString(R.string.registry_settings_your_registry_is_private)

            if (dataModel.getHasValidAddress()) {
                // With a valid address only the warning text is set; subtextColorRes is left as it
                // was.
                publicToggleProperty.subtext = resources.getString(R.string.registry_settings_private_warning)
            } else {
                publicToggleProperty.subtext = resources.getString(R.string.registry_settings_missing_shipping_warning_subtext)
                // The error colour is applied only on this branch, when no valid shipping address
                // exists.
                publicToggleProperty.subtextColorRes = R.color.legacy_color_error
            }
            searchableToggleProperty.isEnabled = false
            publishableToggleProperty.isEnabled = false
        }

        // Each toggle is notified separately, so its bound view picks up the new checked, text and
        // enabled values.
        publicToggleProperty.notifyChange()
        searchableToggleProperty.notifyChange()
        publishableToggleProperty.notifyChange()
    }
}
