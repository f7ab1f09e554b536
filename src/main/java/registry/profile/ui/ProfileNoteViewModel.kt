/*
 * Backs the profile note screen. The name input and the note label are built from string resources
 * and the profile model. Each user action (skip, name edit, note edit) is passed straight to the
 * interactions interface rather than written to the model here. Data model updates trigger a
 * binding notification for the couple photo URL.
 */
package registry.profile.ui

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textinput.TextInputPresets
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle.Size500
import registry.profile.model.RegistryProfileModel
import app.core.main.BR
import app.registryprofile.R

class ProfileNoteViewModel(dataModel: RegistryProfileModel, private val interactions: ProfileNoteInteractions, private val resources: Resources) : BaseViewModel<RegistryProfileModel>(dataModel) {
    fun onNoteSkipClick(view: View) {
        interactions.onSkipClicked()
    }

    /**
     * The incoming CharSequence is converted to a String because the interface takes a String.
     */
    fun onInputChanged(input: CharSequence) {
        interactions.onNoteChanged(input.toString())
    }

    override fun onDataModelUpdated() {
        notifyPropertyChanged(BR.couplePhotoUrl)
        notifyPropertyChanged(BR.couplePhotoUrl)
    }

    /**
     * The name field starts unfocused and prefilled with the model's couple names. The same
     * resource string fills the helper text, label and label name. Every edit is passed to
     * onNameChanged.
     */
    fun createNameInputModel() =
        TextInputPresets.createSingleLineInput().apply {
            helperText = resources.getString(R.string.registry_profile_your_names)
            label = resources.getString(R.string.registry_profile_your_names)
            labelName = resources.getString(R.string.registry_profile_your_names)
            isFocused = false
            text = dataModel.coupleNames
            onChange = { interactions.onNameChanged(it) }
        }

    fun createNoteInputModel() = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(MutedLabelFontColor, Size500, FontStyle.Regular))
    ).apply {
        text = resources.getString(R.string.registry_profile_note_to_guests)
    }

    interface ProfileNoteInteractions {
        fun onSkipClicked()
        fun onNoteChanged(note: String)
        fun onNameChanged(name: String)
    }

    companion object {
        private const val LEGACY_DEFAULT_IMAGE_ID = "49862286"
    }
}
