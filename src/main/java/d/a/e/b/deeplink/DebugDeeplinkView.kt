/*
 * Builds the view models for a debug deeplink screen: six text inputs prefilled from a
 * DeeplinkDataModel and three primary buttons. All wiring happens in init, so the data model is
 * read once, at construction. Each input's onChange passes the new text to the matching
 * DeeplinkInteractions callback, and each button's click calls one of the three click callbacks.
 * Only the url input filters what it passes on: text reaches onUrlChanged only when validateUrl
 * accepts it.
 */
package d.a.e.b.deeplink

import android.content.res.Resources
import app.textinput.TextInputPresets
import app.databinding3.ArrayIds
import app.databinding3.StringIds
import d.a.e.b.deeplinkmodel.DeeplinkDataModel
import app.ui.components.extensions.createValidator
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import java.net.URI

@Suppress("TooManyFunctions")
open class DebugDeeplinkView internal constructor(private val dataModel: DeeplinkDataModel,
                                         private val resources: Resources,
                                         private val interactions: DeeplinkInteractions) {

    /**
     * Multi-line input for the deeplink url, and the only input with a validator.
     */
    val urlInput: TextInputViewModel

    val textInput: TextInputViewModel

    val idInput: TextInputViewModel

    val templateInput: TextInputViewModel

    val titleInput: TextInputViewModel

    val templateImageUrlInput: TextInputViewModel

    val loadDeeplinkButton: PrimaryButtonViewModel

    val sendPushButton: PrimaryButtonViewModel

    val goToDeeplinkButton: PrimaryButtonViewModel

    init {
        // Deeplink url
        urlInput = TextInputPresets.createMultiLineInput()
        // The text is set before onChange is assigned, so this prefill cannot reach the handler
        // set below.
        urlInput.text = dataModel.url
        urlInput.labelName = resources.getString(StringIds.debug_deeplink_deeplink_url)
        urlInput.helperText = resources.getString(StringIds.debug_deeplink_deeplink_url)
        // The lambda calls isValid when a change happens, not now, so the validator assigned just
        // below is already in place by then.
        urlInput.onChange = {
            if (urlInput.isValid()) {
                interactions.onUrlChanged(it)
            }
        }
        // Pairs validateUrl with the invalid-url message shown for rejected text.
        urlInput.validator =
                createValidator(
                        { url -> validateUrl(url) },
                        resources.getString(StringIds.debug_deeplink_invalid_url))
        // Deeplink text
        textInput = TextInputPresets.createMultiLineInput()
        textInput.text = dataModel.text
        textInput.labelName = resources.getString(StringIds.debug_deeplink_text)
        textInput.helperText = resources.getString(StringIds.debug_deeplink_text)
        // Unlike the url input, this input and the other four pass on every change without
        // checking it.
        textInput.onChange = { interactions.onTextChanged(it) }

        // Deeplink id
        idInput = TextInputPresets.createSingleLineInput()
        idInput.text = dataModel.id
        idInput.labelName = resources.getString(StringIds.debug_deeplink_id)
        idInput.helperText = resources.getString(StringIds.debug_deeplink_id)
        idInput.onChange = { interactions.onIdChanged(it) }

        // Deeplink template
        templateInput = TextInputPresets.createSingleLineInput()
        templateInput.text = dataModel.template
        templateInput.labelName = resources.getString(StringIds.debug_deeplink_template)
        templateInput.helperText = resources.getString(StringIds.debug_deeplink_template)
        templateInput.onChange = { interactions.onTemplateChanged(it) }

        // Deeplink title
        titleInput = TextInputPresets.createMultiLineInput()
        titleInput.text = dataModel.title
        titleInput.labelName = resources.getString(StringIds.debug_deeplink_title)
        titleInput.helperText = resources.getString(StringIds.debug_deeplink_title)
        titleInput.onChange = { interactions.onTitleChanged(it) }

        // Deeplink template image url
        templateImageUrlInput = TextInputPresets.createMultiLineInput()
        templateImageUrlInput.text = dataModel.templateImageUrl
        templateImageUrlInput.labelName = resources.getString(StringIds.debug_deeplink_template_image_url)
        templateImageUrlInput.helperText = resources.getString(StringIds.debug_deeplink_template_image_url)
        templateImageUrlInput.onChange = { interactions.onTemplateImageUrlChanged(it) }

        // Only this button is set to fill its parent; the other two keep their default width.
        loadDeeplinkButton = PrimaryButtonViewModel().apply {
            setText(resources.getString(StringIds.debug_deeplink_load_deeplink))
            setButtonClickListener { interactions.onLoadDeeplinkClick() }
            fillParent()
        }
        sendPushButton = PrimaryButtonViewModel().apply {
            setText(resources.getString(StringIds.debug_deeplink_create_local_push))
            setButtonClickListener { interactions.onSendPushClick() }
        }
        goToDeeplinkButton = PrimaryButtonViewModel().apply {
            setText(resources.getString(StringIds.debug_deeplink_go_to_deeplink))
            setButtonClickListener { interactions.onGoToDeeplinkClick() }
        }
    }

    // A url is valid when it parses as a URI and starts with one of the configured schemes
    private fun validateUrl(url: String): Boolean {
        // A url fails if URI parsing throws, and also if reading the scheme array throws, because
        // the catch covers every Exception.
        return try {
            URI(url)
            // The scheme array is read again on every validation, so each edit reloads it from
            // resources.
            val deeplinks = resources.getStringArray(ArrayIds.debug_deeplink_deeplink_schemes)
            if (deeplinks.any { url.startsWith(it) }) {
                return true
            } else {
                false
            }
        } catch (exception: Exception) {
            false
        }
    }

    /**
     * Callbacks the view invokes on edits and clicks. The view never writes back to its data
     * model, so storing the edited values is up to the implementer.
     */
    interface DeeplinkInteractions {
        fun onLoadDeeplinkClick()
        fun onSendPushClick()
        fun onGoToDeeplinkClick()
        fun onUrlChanged(url: String)
        fun onTextChanged(text: String)
        fun onIdChanged(id: String)
        fun onTemplateChanged(template: String)
        fun onTitleChanged(title: String)
        fun onTemplateImageUrlChanged(templateImageUrl: String)
    }
}
