/*
 * Holds a banner's message text, an action button and a dismissal action text, and reports changes
 * to the binding layer through notifyPropertyChanged. Each setter stores its value, pushes it into
 * the child button view model where there is one, then notifies the matching attribute id.
 * Visibility is kept three ways, as a Boolean, a LiveData and a View constant, and setVisible
 * updates all three together. The dismissal action calls setVisible with false.
 */
package app.banner

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.productcard.AttributeIds
import app.productcard.adapters.ComponentViewModel
import app.textcomponent.style.ActionTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import androidx.lifecycle.MutableLiveData

sealed class BannerViewModel : ComponentViewModel() {

    private var text: String
    private var buttonText: String
    private var buttonIcon: Int = 0
    private var buttonAction: () -> Unit
    private var dismissalButtonText: String

    private var dismissalButton: ActionTextComponent.ActionTextViewModel
    private var button: ButtonComponent.ButtonViewModel
    private var isVisible: Boolean = false
    private val _visibilityAsObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val visibilityAsObservable: LiveData<Boolean> = _visibilityAsObservable

    init {
        commonAttrs.backgroundColor = TextColor.SurfaceColor

        text = ""
        buttonText = ""

        buttonAction = {}
        // The button gets the initial empty lambda here; because a function value is passed, later
        // changes to buttonAction reach the button only through setButtonAction.
        button = ButtonComponent.ButtonViewModel.BannerButtonViewModel().apply {
            commonAttrs.backgroundColor = TextColor.TransparentColor
            setButtonClickListener(buttonAction)
        }

        dismissalButtonText = ""
        dismissalButton = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.WhiteLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.WhiteLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            // Tapping the dismissal text hides the whole banner through setVisible(false).
            setClickAction(this@BannerViewModel::dismiss)
            commonAttrs.backgroundColor = TextColor.TransparentColor
        }
    }

    open fun setText(value: String) {
        text = value
        notifyPropertyChanged(AttributeIds.text)
    }

    open fun setButtonText(value: String) {
        buttonText = value
        button.setText(value)
        notifyPropertyChanged(AttributeIds.button)
    }

    open fun setButtonIcon(@DrawableRes value: Int) {
        buttonIcon = value
        button.setIconRes(value)
        notifyPropertyChanged(AttributeIds.button)
    }

    open fun setButtonAction(value: () -> Unit) {
        buttonAction = value
        button.setButtonClickListener(value)
        notifyPropertyChanged(AttributeIds.button)
    }

    open fun getButton(): ButtonComponent.ButtonViewModel = button

    open fun getDismissalButton(): ActionTextComponent.ActionTextViewModel = dismissalButton

    /**
     * For example, setVisible(true) sets isVisible to true, posts true to the LiveData and sets
     * visibility to View.VISIBLE before notifying bindings. LiveData.setValue requires the main
     * thread, so this must be called there.
     */
    open fun setVisible(value: Boolean) {
        isVisible = value
        _visibilityAsObservable.setValue(value)
        visibility = if (isVisible) View.VISIBLE else View.GONE
        notifyPropertyChanged(AttributeIds.visibility)
        notifyPropertyChanged(AttributeIds.visibility)
    }

    // Click action of the dismissal button.
    private fun dismiss() {
        setVisible(false)
    }

    open fun getText(): String = text

    /**
     * This initializer runs after the init block, since Kotlin initializes in declaration order,
     * so the banner starts hidden with View.GONE.
     */
    private var visibility: Int = View.GONE

    open fun getVisibility(): Int = visibility

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison makes two different subclasses unequal even when their field
        // values are identical.
        if (javaClass != other?.javaClass) return false

        other as BannerViewModel

        // Equality covers the texts, the icon, the dismissal view model and both visibility forms,
        // but not the button view model or buttonAction.
        if (text != other.text) return false
        if (buttonText != other.buttonText) return false
        if (buttonIcon != other.buttonIcon) return false
        if (dismissalButtonText != other.dismissalButtonText) return false
        if (dismissalButton != other.dismissalButton) return false
        if (isVisible != other.isVisible) return false
        if (visibilityAsObservable.value != other.visibilityAsObservable.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 31
        result = combineHash(result, text)
        result = combineHash(result, buttonText)
        result = combineHash(result, buttonIcon)
        result = combineHash(result, dismissalButtonText)
        result = combineHash(result, dismissalButton)
        result = combineHash(result, isVisible)
        // An unset LiveData value hashes as false, which matches the initial state.
        result = combineHash(result, visibilityAsObservable.value ?: false)
        return result
    }
}
