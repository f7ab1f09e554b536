package com.eldaza.component.foundational.actiontext

import android.util.TypedValue
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Bindable
import actiontext.click.ActionTextClickListener
import actiontext.click.ActionTextHost
import actiontext.click.ActionTextInit
import app.component.foundational.text.TextViewBindingAdapters
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.BaseTextStyle
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.text.TextComponent
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel

/**
 * Tappable text, bound to an [ActionTextViewModel]: a tap is passed to the view model, which runs
 * its click listener while it is enabled.
 */
class ActionTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), UiComponent {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<ActionTextComponent, ComponentViewModel>(
        ActionTextInit(this, context)
    )

    override val view: View
        get() = this

    override fun refresh() {
        componentViewModel?.let { bindViewModel(it) }
    }

    /**
     * Binds every property of the view model and routes taps to it.
     */
    fun bindViewModel(viewModel: ComponentViewModel) {
        ActionTextBinding.entries.forEach { bindViewModel(viewModel, it.bindingId) }
        setOnClickListener(ActionTextClickListener(viewModel, this))
    }

    /**
     * Binds the one property of the view model that bindingId names; other ids are ignored.
     */
    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        val model = viewModel as? ActionTextViewModel ?: return
        when (ActionTextBinding.entries.firstOrNull { it.bindingId == position }) {
            ActionTextBinding.TEXT -> text = model.text
            ActionTextBinding.FONT_ATTRIBUTES -> {
                TextViewBindingAdapters.setTextStyle(this, model.fontAttributes)
                if (model.textSizeDp > 0) setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.textSizeDp.toFloat())
                if (model.maxLines > 0) setMaxLines(model.maxLines)
            }
            ActionTextBinding.GRAVITY -> {
                gravity = model.textGravity
                if (model.alignment != 0) textAlignment = model.alignment
                // The layout's own width stays unless the model asks for another one.
                if (model.layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                    layoutParams?.let { params -> params.width = model.layoutParams.width; layoutParams = params }
                }
            }
            ActionTextBinding.ICON -> TextViewBindingAdapters.setDrawableEnd(this, model.drawableColor, model.icon)
            ActionTextBinding.ENABLED -> {
                isEnabled = model.isEnabled
                isClickable = model.isEnabled
            }
            null -> Unit
        }
    }

    /**
     * The view model properties the component binds, by binding id. ENABLED comes last so the
     * enabled state wins over anything bound before it.
     */
    enum class ActionTextBinding(val bindingId: Int) {
        TEXT(JalvoRia.text),
        FONT_ATTRIBUTES(JalvoRia.fontAttributes),
        GRAVITY(JalvoRia.gravity),
        ICON(JalvoRia.iconRes),
        ENABLED(JalvoRia.enabled)
    }

    /**
     * View model of the action text. Its style gives the text state, the spacing and the colour
     * of the icon.
     */
    open class ActionTextViewModel(val actionTextStyle: ActionTextStyle) : UIComponentViewModel(), ActionTextHost {

        /**
         * The state the style provides: the plain text state plus spacing and icon.
         */
        val viewModelState: ViewModelState = actionTextStyle.stateProvider

        private val textState: TextComponent.TextViewModel.ViewModelState
            get() = viewModelState.viewModelState

        private var onReady: (() -> Unit)? = null

        /**
         * Runs on a tap while the view model is enabled; it gets the tapped view.
         */
        @set:JvmName("assignOnClick")
        var onClick: ((View) -> Unit)? = null

        /** Same as [onClick]. */
        @set:JvmName("assignClickListener")
        var clickListener: ((View) -> Unit)?
            get() = onClick
            set(value) {
                onClick = value
            }

        override var text: CharSequence
            @Bindable get() = textState.text
            set(value) {
                textState.text = value
                notifyPropertyChanged(JalvoRia.text)
            }

        override var fontAttributes: FontAttributes<*, *, *>?
            @Bindable get() = textState.fontAttributes
            set(value) {
                textState.fontAttributes = value
                notifyPropertyChanged(JalvoRia.fontAttributes)
            }

        /** The line limit of the text; 0 (the default) sets none. */
        var maxLines: Int
            get() = textState.maxLines
            set(value) {
                textState.maxLines = value
                notifyPropertyChanged(JalvoRia.fontAttributes)
            }

        /** A text size in dp over the font attributes' size; 0 keeps their size. */
        var textSizeDp: Int
            get() = textState.textSizeDp
            set(value) {
                textState.textSizeDp = value
                notifyPropertyChanged(JalvoRia.fontAttributes)
            }

        override var textGravity: Int
            get() = textState.textGravity
            set(value) {
                textState.textGravity = value
                notifyPropertyChanged(JalvoRia.gravity)
            }

        override var layoutGravity: Int
            get() = textState.layoutGravity
            set(value) {
                textState.layoutGravity = value
                notifyPropertyChanged(JalvoRia.gravity)
            }

        /** Same as [textGravity]. */
        var gravity: Int
            get() = textGravity
            set(value) {
                textGravity = value
            }

        override var paddingLeftRes: Int
            get() = textState.paddingLeftRes
            set(value) {
                textState.paddingLeftRes = value
            }

        override var paddingTopRes: Int
            get() = textState.paddingTopRes
            set(value) {
                textState.paddingTopRes = value
            }

        override var paddingRightRes: Int
            get() = textState.paddingRightRes
            set(value) {
                textState.paddingRightRes = value
            }

        override var paddingBottomRes: Int
            get() = textState.paddingBottomRes
            set(value) {
                textState.paddingBottomRes = value
            }

        override var isEnabled: Boolean = true
            @Bindable get
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.enabled)
            }

        /** Drawable shown after the text, 0 for none. */
        var icon: Int
            @Bindable get() = viewModelState.drawableRes
            set(value) {
                viewModelState.drawableRes = value
                notifyPropertyChanged(JalvoRia.iconRes)
            }

        /** Same as [icon]. */
        @set:JvmName("assignIconRes")
        var iconRes: Int
            get() = icon
            set(value) {
                icon = value
            }

        /** The width the text asks of its layout (MATCH_PARENT for a full-width link); WRAP_CONTENT keeps the layout's. */
        val layoutParams: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        /** The text's alignment as a View.TEXT_ALIGNMENT_* value; 0 keeps the view's own. */
        var alignment: Int = 0
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.gravity)
            }

        /** Colour of the icon. */
        val drawableColor: TextColor.FontColor
            get() = viewModelState.drawableColor

        /** Space between the text and the icon, as a dimension resource id. */
        override var spacing: Int
            get() = viewModelState.spacing
            set(value) {
                viewModelState.spacing = value
            }

        override fun setIconRes(iconRes: Int) {
            icon = iconRes
        }

        fun setText(text: String) {
            this.text = text
        }

        fun setText3(text: CharSequence) {
            this.text = text
        }

        /**
         * The action's tap callback, as its callers use it (forgot password, an address's edit):
         * a tap on the text runs it, and so does notifyReady (the icon beside the text).
         */
        override fun setOnReady(callback: () -> Unit) {
            onReady = callback
            onClick { callback() }
        }

        /**
         * Runs the tap callback, if any, as a tap on the text would.
         */
        fun notifyReady() {
            onReady?.invoke()
        }

        /**
         * Called with the tapped component; runs the click listener when enabled.
         */
        fun onClick(view: View) {
            if (isEnabled) {
                onClick?.invoke(view)
            }
        }

        fun onClick(listener: (View) -> Unit) {
            onClick = listener
        }

        fun setOnClick(listener: (View) -> Unit) = onClick(listener)

        override fun setClickListener(listener: (View) -> Unit) = onClick(listener)

        fun setActionClickListener(listener: (View) -> Unit) = onClick(listener)

        fun setOnClickAction(listener: (View) -> Unit) = onClick(listener)

        fun setClickAction(listener: (View) -> Unit) = onClick(listener)

        /**
         * The form for callers that don't need the clicked view.
         */
        fun setClickAction(listener: () -> Unit) = onClick { listener() }

        fun setActionCallback(listener: (View) -> Unit) = onClick(listener)

        fun setActionOnClickListener(listener: (View) -> Unit) = onClick(listener)

        override fun equals(other: Any?): Boolean =
            other is ActionTextViewModel && other.javaClass == javaClass &&
                other.viewModelState == viewModelState && other.isEnabled == isEnabled

        override fun hashCode(): Int = combineHash(combineHash(viewModelState.hashCode(), isEnabled), javaClass)

        /**
         * The plain text state, plus the space between text and icon, the icon's colour and the
         * icon itself.
         */
        data class ViewModelState(
            var spacing: Int,
            val drawableColor: TextColor.FontColor,
            var drawableRes: Int = 0,
            val viewModelState: TextComponent.TextViewModel.ViewModelState
        ) : BaseTextStyle.TextStateProvider {
            override val textState: TextComponent.TextViewModel.ViewModelState
                get() = viewModelState
        }
    }

    /**
     * The action text view model under its shorter name.
     */
    open class ViewModel(actionTextStyle: ActionTextStyle) : ActionTextViewModel(actionTextStyle)

    companion object {
        const val TAG = "ActionTextComponent"
    }
}
