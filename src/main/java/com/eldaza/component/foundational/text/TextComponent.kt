/*
 * Renders a text view driven by a data-binding view model. TextViewModel keeps its values in one
 * ViewModelState, and each notifying setter raises a binding id. The single-argument bindViewModel
 * copies the common attributes. It then walks every Property in declaration order and applies each
 * through bindViewModel(viewModel, bindingId), which maps the id back to a Property and sets the
 * matching TextView attribute. The same call moves the change callback from the previously bound
 * view model to the new one, and later changes are posted to the view's queue as
 * TextComponentUpdater runs.
 */
package com.eldaza.component.foundational.text

import android.util.TypedValue
import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Bindable
import androidx.databinding.Observable
import app.core.common.ui.extensions.setTestIdTag
import app.productcard.adapters.BindingAdaptersComponents
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.Supplier
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import app.productcard.adapters.UiComponent
import app.animation.fade.ColorProvider
import app.animation.fade.SpacingProvider
import app.ui.drawable.JalvoRia
import app.lists.rename.logError
import app.image.binding.ContentViewBinder.releaseViews
import app.component.foundational.text.TextComponentUpdater
import app.component.foundational.text.TextViewBindingAdapters
import app.component.foundational.text.TextViewModelStyler
import app.component.foundational.text.TextViewStyler
import app.textcomponent.style.BaseTextStyle
import app.design.token.ColorValue
import app.design.token.FontAttributes
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.ThemedStyle
import logging.frontend.LogFrameworkStarter
import app.ui.components.extensions.equalsByValue
import com.app.ui.extensions.exhaustive
import app.ui.components.extensions.hashCodeByValue
import app.ui.components.extensions.setDefaultBackground

/**
 * Text view component bound to a [TextViewModel].
 */
open class TextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr),
    UiComponent,
    ColorProvider {

    /**
     * The delegate receives a lambda that calls the single-argument bindViewModel below with the
     * view model it is given.
     */
    override var componentViewModel: UIComponentViewModel? by ComponentViewModelBinding { bindViewModel(it) }

    /**
     * The view model whose change callback is currently registered; kept so the next bind can
     * remove that callback from it before registering on a new one.
     */
    private var boundViewModel: UIComponentViewModel? = null
    /**
     * The callback registered on boundViewModel; removing it on rebind stops a replaced view model
     * from posting updates into this view.
     */
    private var propertyChangedCallback: Observable.OnPropertyChangedCallback? = null

    init {
        isElegantTextHeight = true
        // These WRAP_CONTENT LinearLayout params are what the GRAVITY branch finds and reuses
        // unless other params have been assigned since.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Binds the given view model at construction by assigning componentViewModel, which goes
     * through its delegate.
     */
    constructor(context: Context, viewModel: TextViewModel) : this(context) {
        componentViewModel = viewModel
    }

    // Only an empty text view reports the spacing of its view model
    override fun getColor(): Int =
        (componentViewModel as? SpacingProvider)?.takeIf { text.isEmpty() }?.spacing ?: 0

    /**
     * Applies one property of the view model, chosen by binding id; an id that maps to no Property
     * falls to the last branch and does nothing. The cast throws ClassCastException for any view
     * model that is not a TextViewModel.
     */
    override fun bindViewModel(viewModel: UIComponentViewModel, bindingId: Int) {
        viewModel as TextViewModel

        when(bindingId.toProperty()) {
            Property.TEXT -> text = viewModel.text
            // A colour without a resource id is skipped, leaving whatever colour the view already
            // has, such as one from the appearance set in STYLERES.
            Property.TEXTCOLOR -> if (viewModel.textColor.colorValue.hasResourceId) {
                TextViewBindingAdapters.setTextColor(this, viewModel.textColor)
            }

            Property.BACKGROUNDDRAWABLERES -> BindingAdaptersComponents.setBackgroundResource(this, viewModel.viewModelState.backgroundDrawableRes)
            // A maxLines of 0 or less is skipped, so the view keeps its previous limit; minLines
            // on the next line is applied even when it is 0.
            Property.MAXLINES -> if (viewModel.viewModelState.maxLines > 0) setMaxLines(viewModel.viewModelState.maxLines)
            Property.MINLINES -> minLines = viewModel.viewModelState.minLines
            Property.PAINTFLAG -> paintFlags = viewModel.paintFlag
            // Only turns ellipsizing on; a false value leaves any earlier ellipsize setting in
            // place.
            Property.ELLIPSIZEEND -> if (viewModel.viewModelState.ellipsizeEnd) {
                ellipsize = TextUtils.TruncateAt.END
            }
            // Each of the four padding ids reruns this same block and sets all four sides, so
            // changing one side re-reads the others too. getDimension returns a float and toInt
            // truncates, e.g. 12.75 px becomes 12. A missing resource is logged and the padding
            // stays as it was.
            Property.PADDINGLEFTRES -> try {
                // Sets all paddings to this TextView. This function guarantees to set the padding in px.
                val res = context.resources
                val left = res.getDimension(viewModel.viewModelState.paddingLeftRes)
                val top = res.getDimension(viewModel.viewModelState.paddingTopRes)
                val right = res.getDimension(viewModel.viewModelState.paddingRightRes)
                val bottom = res.getDimension(viewModel.viewModelState.paddingBottomRes)
                setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            } catch (e: Resources.NotFoundException) {
                logError(LogFrameworkStarter, TAG, "setTextPadding failed: Resource not found", e)
            }
            // Same block as PADDINGLEFTRES, run when the right padding id is bound.
            Property.PADDINGRIGHTRES -> try {
                // Sets all paddings to this TextView. This function guarantees to set the padding in px.
                val res = context.resources
                val left = res.getDimension(viewModel.viewModelState.paddingLeftRes)
                val top = res.getDimension(viewModel.viewModelState.paddingTopRes)
                val right = res.getDimension(viewModel.viewModelState.paddingRightRes)
                val bottom = res.getDimension(viewModel.viewModelState.paddingBottomRes)
                setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            } catch (e: Resources.NotFoundException) {
                logError(LogFrameworkStarter, TAG, "setTextPadding failed: Resource not found", e)
            }
            Property.PADDINGTOPRES -> try {
                // Sets all paddings to this TextView. This function guarantees to set the padding in px.
                val res = context.resources
                val left = res.getDimension(viewModel.viewModelState.paddingLeftRes)
                val top = res.getDimension(viewModel.viewModelState.paddingTopRes)
                val right = res.getDimension(viewModel.viewModelState.paddingRightRes)
                val bottom = res.getDimension(viewModel.viewModelState.paddingBottomRes)
                setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            } catch (e: Resources.NotFoundException) {
                logError(LogFrameworkStarter, TAG, "setTextPadding failed: Resource not found", e)
            }
            Property.PADDINGBOTTOMRES -> try {
                // Sets all paddings to this TextView. This function guarantees to set the padding in px.
                val res = context.resources
                val left = res.getDimension(viewModel.viewModelState.paddingLeftRes)
                val top = res.getDimension(viewModel.viewModelState.paddingTopRes)
                val right = res.getDimension(viewModel.viewModelState.paddingRightRes)
                val bottom = res.getDimension(viewModel.viewModelState.paddingBottomRes)
                setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            } catch (e: Resources.NotFoundException) {
                logError(LogFrameworkStarter, TAG, "setTextPadding failed: Resource not found", e)
            }
            // A null styleRes leaves the current appearance; otherwise the ThemedStyle is resolved
            // against this view's context. FONTATTRIBUTES comes after STYLERES in a full bind, so
            // whatever it sets lands on top of this appearance.
            Property.STYLERES -> viewModel.viewModelState.styleRes?.let { setTextAppearance(it.resolve(context)) }
            // Sets where the view sits in its parent. Only LinearLayout and FrameLayout params
            // carry a gravity field; with any other params type the gravity is not applied. With
            // no params, fresh WRAP_CONTENT LinearLayout params are created and attached by the
            // assignment at the end.
            Property.GRAVITY -> {
                val params = layoutParams ?: LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val gravity = viewModel.viewModelState.layoutGravity
                if (params is LinearLayout.LayoutParams) {
                    params.gravity = gravity
                    requestLayout()
                } else if (params is FrameLayout.LayoutParams) {
                    params.gravity = gravity
                    requestLayout()
                }
                layoutParams = params
            }
            // Gravity of the text inside this view, separate from the layout gravity handled by
            // GRAVITY.
            Property.TEXTGRAVITY -> gravity = viewModel.viewModelState.textGravity
            // The dp size is set after setTextStyle so a positive textSizeDp wins over the size
            // from the font attributes; e.g. textSizeDp 18 gives 18 dp whatever the attributes
            // say.
            Property.FONTATTRIBUTES -> {
                TextViewBindingAdapters.setTextStyle(this, viewModel.fontAttributes)
                if (viewModel.viewModelState.textSizeDp > 0) setTextSize(TypedValue.COMPLEX_UNIT_DIP, viewModel.viewModelState.textSizeDp.toFloat())
            }
            // Wraps the view's current text in an UnderlineSpan from 0 to its length, so it must
            // run after TEXT; in Property order TEXT is first and DECORATION last. NONE touches
            // nothing, so an underline already on the text stays.
            Property.DECORATION -> when(viewModel.viewModelState.decoration) {
                TextComponent.Decoration.UNDERLINE -> {
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
                    text = spannableString
                }
                TextComponent.Decoration.NONE -> Unit
            }.exhaustive
            else -> Unit // do nothing
        }
    }

    /**
     * Reapplies the default background through setDefaultBackground; no view model property is
     * rebound here.
     */
    override fun refresh() {
        setDefaultBackground(this)
    }

    /**
     * This is the main call to bind view model to the style
     */
    fun bindViewModel(viewModel: UIComponentViewModel?) {
        // A null view model skips binding and listener setup entirely. The automation tag is
        // stored under the id's hashCode as key, with TEST_ID_TAG_VALUE as value (setTestIdTag).
        viewModel?.let { item ->
            // Bind common properties
            item.commonAttrs.let { commonAttributes ->
                commonAttributes.testAutomationId?.let { setTestIdTag(it, TEST_ID_TAG_VALUE) } // automation id
                commonAttributes.contentDescription?.let { contentDescription = it } // content description
            }

            // Bind local properties
            (item as? TextViewModel)?.also { viewModel ->
                Property.values().forEach { bindViewModel(item, it.bindingId) }
                releaseViews(this, viewModel)

                // A view model with a shimmer contract hides the view while it keeps its space in
                // the layout, as INVISIBLE differs from GONE.
                if (viewModel.shimmerContract != null) {
                    visibility = View.INVISIBLE
                }
            }
        }

        // Setup listeners for detecting property changes
        propertyChangedCallback?.let { boundViewModel?.removeOnPropertyChangedCallback(it) }
        // The removal just above runs even for a null view model, so binding null detaches this
        // view from its previous view model without registering anything new.
        boundViewModel = viewModel
        // Each change posts its own update carrying the changed id, so several setters in a row,
        // as in applyPaddingRes, post one update each.
        viewModel?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Updates are posted to the view's message queue, so they run on the UI thread after
            // the current change returns. Each call to bindViewModel first removes the callback
            // it registered before.
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Post changes to the view's message queue
                view.post(TextComponentUpdater(this@TextComponent, viewModel, propertyId))
            }
        }.also { propertyChangedCallback = it })
    }

    /**
     * ViewModel that holds the data properties of the text.
     */
    open class TextViewModel(val textVariation: BaseTextStyle<*>) : UIComponentViewModel(),
        TextViewModelStyler,
        Supplier<TextViewModel.ViewModelState> {

        /* State provided by the text variation */
        open val viewModelState: ViewModelState by lazy { textVariation.stateProvider.textState }

        /**
         * Returns the lazily created state, so every getter and setter of this model works on the
         * one instance the text variation supplied on first access.
         */
        override fun get(): ViewModelState = viewModelState

        /** Aligns both the text within its view and the view within its parent. */
        fun setAlignedGravity(gravity: Int) {
            // Writes the state directly instead of through the textGravity and layoutGravity
            // setters, so no change callback fires; the view shows the new gravities on its next
            // full bind.
            viewModelState.textGravity = gravity
            viewModelState.layoutGravity = gravity
        }

        /** Text color property */
        @Bindable
        var textColor: TextColor.FontColor = TextColor.FontColor.CustomAttrFontColor(ColorValue.ColorAttrValue(0))
            set(value) {
                field = value
                // JalvoRia.textColor is the id of Property.TEXTCOLOR, so a bound view reapplies
                // the colour when it has a resource id.
                notifyPropertyChanged(JalvoRia.textColor)
            }

        /**
         * Every text view model starts with a transparent background colour in its common
         * attributes.
         */
        init {
            // Set up common attributes
            commonAttrs.backgroundColor = TextColor.TransparentColor
        }

        /**
         * State of the view model, provided by the text variation
         */
        data class ViewModelState(
            var styleRes: ThemedStyle? = null,
            var backgroundDrawableRes: Int = NO_BACKGROUND,
            override var paddingLeftRes: Int = Spacing.Spacing0.value,
            override var paddingRightRes: Int = Spacing.Spacing0.value,
            override var paddingTopRes: Int = Spacing.Spacing0.value,
            override var paddingBottomRes: Int = Spacing.DefaultBottom.value,
            var ellipsizeEnd: Boolean = false,
            var maxLines: Int = 0,
            var minLines: Int = 0,
            override var text: CharSequence = "",
            override var layoutGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
            override var textGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
            var paintFlag: Int = 0,
            override var fontAttributes: FontAttributes<*, *, *>? = null,
            var fontAttributesDisabled: FontAttributes<*, *, *>? = null
        ) : TextViewModelStyler,
            BaseTextStyle.TextStateProvider {
            /* Text decoration */
            var decoration = Decoration.NONE

            /* A text size in dp over the font attributes' size; 0 keeps the font attributes' size */
            var textSizeDp: Int = 0

            /* Badge border colour, corner radius (dimension resource id) and link colour; 0 when unset */
            var borderColor: Int = 0
            /**
             * Fields declared in the class body, such as decoration, textSizeDp and these colour
             * and radius fields, are outside the data class constructor, so the generated equals,
             * hashCode and copy ignore them, and a copy starts them at their defaults.
             */
            var cornerRadius: Int = 0
            var linkColor: Int = 0

            /**
             * Returning itself lets a state object serve directly as a text variation's
             * TextStateProvider.
             */
            override val textState: ViewModelState
                get() = this
        }

        /**
         * The notified id reruns the FONTATTRIBUTES branch, which also reapplies textSizeDp.
         */
        override var fontAttributes: FontAttributes<*, *, *>?
            @Bindable
            get() = viewModelState.fontAttributes
            set(value) {
                viewModelState.fontAttributes = value
                notifyPropertyChanged(JalvoRia.fontAttributes)
            }

        /**
         * The setter notifies only JalvoRia.text; DECORATION is bound under its own id.
         */
        override var text: CharSequence
            @Bindable
            get() = viewModelState.text
            set(value) {
                viewModelState.text = value
                notifyPropertyChanged(JalvoRia.text)
            }

        /**
         * Each padding setter notifies its own id, but every padding id reruns the same branch
         * that reloads all four sides.
         */
        override var paddingRightRes: Int
            get() = viewModelState.paddingRightRes
            set(value) {
                viewModelState.paddingRightRes = value
                notifyPropertyChanged(JalvoRia.paddingRightRes)
            }

        override var paddingBottomRes: Int
            get() = viewModelState.paddingBottomRes
            set(value) {
                viewModelState.paddingBottomRes = value
                notifyPropertyChanged(JalvoRia.paddingBottomRes)
            }

        override var paddingTopRes: Int
            get() = viewModelState.paddingTopRes
            set(value) {
                viewModelState.paddingTopRes = value
                notifyPropertyChanged(JalvoRia.paddingTopRes)
            }

        /** The same padding resource on all four sides. */
        fun applyPaddingRes(res: Int) {
            // Four setter calls give four notifications and four posted updates, each reading all
            // sides from the state when it runs, so every side ends at res.
            paddingLeftRes = res
            paddingTopRes = res
            paddingRightRes = res
            paddingBottomRes = res
        }

        override var paddingLeftRes: Int
            get() = viewModelState.paddingLeftRes
            set(value) {
                viewModelState.paddingLeftRes = value
                notifyPropertyChanged(JalvoRia.paddingLeftRes)
            }

        override var textGravity: Int
            get() = viewModelState.textGravity
            set(value) {
                viewModelState.textGravity = value
                notifyPropertyChanged(JalvoRia.textGravity)
            }

        override var layoutGravity: Int
            get() = viewModelState.layoutGravity
            set(value) {
                viewModelState.layoutGravity = value
                // This notifies JalvoRia.gravity, not a layoutGravity id, because that is the id
                // Property.GRAVITY matches.
                notifyPropertyChanged(JalvoRia.gravity)
            }

        /**
         * The value is assigned straight to TextView.paintFlags, replacing every flag set before.
         */
        var paintFlag: Int
            @Bindable
            get() = viewModelState.paintFlag
            set(value) {
                viewModelState.paintFlag = value
                notifyPropertyChanged(JalvoRia.paintFlag)
            }

        /**
         * This setter, like cornerRadius and linkColor below, writes the state without notifying,
         * and no Property covers these values, so nothing in this view reapplies them.
         */
        var borderColor: Int
            get() = viewModelState.borderColor
            set(value) {
                viewModelState.borderColor = value
            }

        var cornerRadius: Int
            get() = viewModelState.cornerRadius
            set(value) {
                viewModelState.cornerRadius = value
            }

        var linkColor: Int
            get() = viewModelState.linkColor
            set(value) {
                viewModelState.linkColor = value
            }

        /**
         * The default, NO_BACKGROUND (0), is what BACKGROUNDDRAWABLERES passes to
         * BindingAdaptersComponents.setBackgroundResource when none is set.
         */
        var backgroundDrawableRes: Int
            @Bindable
            get() = viewModelState.backgroundDrawableRes
            set(value) {
                viewModelState.backgroundDrawableRes = value
                notifyPropertyChanged(JalvoRia.backgroundDrawableRes)
            }

        /**
         * Setting false still notifies, but the binding branch acts only on true.
         */
        var ellipsizeEnd: Boolean
            @Bindable
            get() = viewModelState.ellipsizeEnd
            set(value) {
                viewModelState.ellipsizeEnd = value
                notifyPropertyChanged(JalvoRia.ellipsizeEnd)
            }

        /**
         * Notifies maxLines; the bound view skips values of 0 or less, so 0 keeps its old limit.
         */
        var maxLines: Int
            get() = viewModelState.maxLines
            set(value) {
                viewModelState.maxLines = value
                notifyPropertyChanged(JalvoRia.maxLines)
            }

        /**
         * A text size in dp over the font attributes' size, applied with them; 0 keeps their size.
         */
        var textSizeDp: Int
            get() = viewModelState.textSizeDp
            set(value) {
                // Notifies fontAttributes rather than a size id, because the FONTATTRIBUTES branch
                // is where textSizeDp is applied.
                viewModelState.textSizeDp = value
                notifyPropertyChanged(JalvoRia.fontAttributes)
            }

        /**
         * Goes through the maxLines setter so the change is notified.
         */
        fun setMaxLines2(maxLines: Int) {
            this.maxLines = maxLines
        }

        /** Exactly this many lines, as TextView's setLines: the least and the most. */
        fun setLines(lines: Int) {
            // minLines has no notifying setter on the model, so its id is notified here; e.g.
            // setLines(3) sets both limits to 3 and posts two updates, while setLines(0) sets
            // minLines to 0 and leaves the view's old maxLines.
            viewModelState.minLines = lines
            notifyPropertyChanged(JalvoRia.minLines)
            this.maxLines = lines
        }

        /**
         * Goes through the text setter so the change notifies JalvoRia.text.
         */
        fun setText3(text: CharSequence) {
            this.text = text
        }

        override fun equals(other: Any?): Boolean = equalsByValue(other)

        override fun hashCode(): Int = hashCodeByValue()
    }

    /**
     * UNDERLINE spans the whole current text when DECORATION is bound; NONE leaves the text as it
     * is.
     */
    enum class Decoration { UNDERLINE, NONE }
    /**
     * Declaration order is the order a full bind applies properties, which puts TEXT before
     * DECORATION and STYLERES before FONTATTRIBUTES.
     */
    enum class Property(val bindingId: Int) {
        TEXT(JalvoRia.text),
        STYLERES(JalvoRia.styleRes),
        FONTATTRIBUTES(JalvoRia.fontAttributes),
        MAXLINES(JalvoRia.maxLines),
        MINLINES(JalvoRia.minLines),
        ELLIPSIZEEND(JalvoRia.ellipsizeEnd),
        PADDINGBOTTOMRES(JalvoRia.paddingBottomRes),
        PADDINGLEFTRES(JalvoRia.paddingLeftRes),
        PADDINGRIGHTRES(JalvoRia.paddingRightRes),
        PADDINGTOPRES(JalvoRia.paddingTopRes),
        PAINTFLAG(JalvoRia.paintFlag),
        BACKGROUNDDRAWABLERES(JalvoRia.backgroundDrawableRes),
        TEXTCOLOR(JalvoRia.textColor),
        TEXTGRAVITY(JalvoRia.textGravity),
        GRAVITY(JalvoRia.gravity),
        DECORATION(JalvoRia.decoration),
    }

    /**
     * The change callback posts its updates through this view.
     */
    override val view: View
        get() = this

    /**
     * TAG labels padding errors in the log; NO_BACKGROUND is the default backgroundDrawableRes.
     */
    companion object {
        const val TAG = "TextComponent"
        const val NO_BACKGROUND = 0
        const val TEST_ID_TAG_VALUE = 0
    }
}

/**
 * A linear search over all Property values returns the first whose bindingId equals this id, or
 * null when none does, which bindViewModel treats as nothing to apply.
 */
private fun Int.toProperty(): TextComponent.Property? = TextComponent.Property.values().firstOrNull { it.bindingId == this }
