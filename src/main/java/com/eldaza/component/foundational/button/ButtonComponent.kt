/*
 * Renders a button view from a nested view model whose subclasses preset backgrounds, icon,
 * colours, fonts, gravity, padding and height. Assigning componentViewModel unhooks the previous
 * model, applies every attribute in one full bind, and then subscribes to the new model's property
 * notifications. Each setter on the model stores its value and calls notifyPropertyChanged with a
 * binding id. The view's callback passes that id to bindViewModel, which reapplies only the
 * attributes tied to it. Enabling or disabling the model swaps the background, the font attributes
 * and the icon colour between their enabled and disabled variants.
 */
package com.eldaza.component.foundational.button

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.core.common.ui.extensions.setTestIdTag
import com.eldaza.component.foundational.navigation.NavigationComponent
import app.ui.components.extensions.setDefaultBackground
import app.ui.components.extensions.resolveColor
import app.productcard.adapters.AnimatableView as AnimatedViewContract
import app.productcard.adapters.BindingAdaptersComponents
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.productcard.adapters.ViewModelOwner
import app.ui.common.attrs.EdgePadding
import app.ui.common.attrs.Padding
import app.core.components.resources.AttrIds
import app.ui.drawable.JalvoRia
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.image.binding.ContentViewBinder
import app.component.foundational.text.TextViewBindingAdapters
import app.design.token.Spacing as Dimension
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.SpacingStyle as Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.components.extensions.combineHash as hashCombine

/**
 * A view component that is both the button widget and its UiComponent, returning itself as view
 * and taking all state from a ButtonViewModel.
 */
open class ButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextIconCenteredButton(context, attrs, defStyleAttr), UiComponent {

    /**
     * The default params are LinearLayout params, so the gravity step of the full bind applies
     * unless a parent later replaces them with another type.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Holds the callback registered on the current model, so the setter can remove it before
     * another model takes its place; it is null while no model is bound.
     */
    private var propertyCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Order matters: remove the old callback, store the new model, run the full bind, then
     * subscribe. Subscribing before the bind finished would let notifications reach a
     * half-configured view.
     */
    override var componentViewModel: ComponentViewModel? = null
        set(viewModel) {
            // Here field still refers to the previous model, so the removal must come before the
            // assignment below.
            propertyCallback?.let { field?.removeOnPropertyChangedCallback(it) }
            field = viewModel
            // Inside apply the model is the innermost receiver, so unqualified calls that the
            // model also declares, such as getText, isEnabled, getGravity and getPadding, resolve
            // to the model; view members are reached through this@ButtonComponent or where the
            // model has no such name.
            viewModel?.apply {
                val commonAttrs = this.commonAttrs
                val padding = commonAttrs.padding
                // Common padding is resolved to pixels first; button models apply their own
                // getPadding() later in this bind.
                setPadding(
                    padding.start.resolvePixelSize(context),
                    padding.top.resolvePixelSize(context),
                    padding.end.resolvePixelSize(context),
                    padding.bottom.resolvePixelSize(context)
                )

                // Applied only when a background colour resolves; a null result leaves the current
                // background as it is.
                commonAttrs.resolveBackgroundColor(context)?.let {
                    this@ButtonComponent.setBackgroundColor(it.toInt())
                }

                // The automation id is tagged together with TEST_ID_TAG_VALUE from this class's
                // companion.
                commonAttrs.testAutomationId?.let {
                    setTestIdTag(it, ButtonComponent.TEST_ID_TAG_VALUE)
                }

                commonAttrs.contentDescription?.let {
                    contentDescription = it
                }

                // Resolves the theme's selectable item background with references followed, so
                // resourceId holds the drawable used as the foreground touch feedback below.
                val typedValue = TypedValue()
                context.theme.resolveAttribute(AttrIds.selectableItemBackground, typedValue, true)
                if (this is ButtonViewModel) {
                    // Button text is always a single centred line, cut with an ellipsis at the
                    // end, and never forced to capitals.
                    setGravity(Gravity.CENTER)
                    setMaxLines(1)
                    setEllipsize(TextUtils.TruncateAt.END)
                    isAllCaps = false

                    foreground = ResourcesCompat.getDrawable(resources, typedValue.resourceId, context.theme)
                    this@ButtonComponent.isEnabled = isEnabled()
                    this@ButtonComponent.text = getText()
                    alpha = getBackgroundOpacity()
                    paintFlags = getPaintFlag()
                    TextViewBindingAdapters.setTextStyle(
                        this@ButtonComponent,
                        if (this@ButtonComponent.isEnabled) getFontAttributes() else getFontAttributesDisabled()
                    )
                    // Three colour overrides run after the text style and in increasing priority,
                    // because each setTextColor replaces the last. If textColorRes and the
                    // textColor token are both set, the token wins; zero values are skipped.
                    titleStyle.textColor.takeIf { it != 0 }?.let { setTextColor(it) }
                    titleStyle.textColorRes.takeIf { it != 0 }?.let { setTextColor(ContextCompat.getColor(context, it)) }
                    textColor.get()?.let { setTextColor(it.resolveColor(context).colorValue) }
                    // Height comes from the height resource, not from commonAttrs.height; width
                    // comes from commonAttrs.width, which ButtonViewModel's init sets to
                    // MATCH_PARENT.
                    BindingAdaptersComponents.setHeightResource(this@ButtonComponent, commonAttrs.heightResource)
                    BindingAdaptersComponents.setWidthResource(this@ButtonComponent, commonAttrs.width)
                    // Clicks go through the model's onClick, which fires the listener only while
                    // the model is enabled.
                    setOnClickListener { onClick(this@ButtonComponent) }
                    BindingAdaptersComponents.setBackgroundResource(this@ButtonComponent, getBackgroundDrawableRes())
                    // Resolves to zero when the model has no icon; see getDrawablePadding.
                    BindingAdaptersComponents.setDrawablePadding(this@ButtonComponent, getDrawablePadding())
                    // Picks the enabled or disabled drawable colour from the view's enabled state,
                    // set just above, and passes the model's icon resource with it.
                    TextViewBindingAdapters.setTextColorRes(
                        this@ButtonComponent,
                        if (this@ButtonComponent.isEnabled) getDrawableColor() else getDrawableColorDisabled(),
                        getIconRes()
                    )
                    BindingAdaptersComponents.setPaddings(this@ButtonComponent, getPadding())

                    ContentViewBinder.releaseViews(this@ButtonComponent, this)

                    // Only LinearLayout and FrameLayout params receive the model's gravity. Any
                    // other params type keeps its own gravity, and requestLayout makes the change
                    // take effect.
                    val layoutParams = this@ButtonComponent.layoutParams
                    if(layoutParams is LinearLayout.LayoutParams) {
                        layoutParams.gravity = getGravity()
                        this@ButtonComponent.requestLayout()
                    } else if(layoutParams is FrameLayout.LayoutParams) {
                        layoutParams.gravity = getGravity()
                        this@ButtonComponent.requestLayout()
                    }

                    // INVISIBLE keeps the button's space in the layout while it is hidden.
                    if (shimmerContract != null) {
                        this@ButtonComponent.visibility = View.INVISIBLE
                    }
                }
                onFinishInflate()
            }

            // A callback is built only for a non-null model, and it forwards each changed binding
            // id to bindViewModel; clearing the model leaves propertyCallback null.
            propertyCallback = viewModel?.let { model ->
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable, i: Int) {
                        bindViewModel(model, i)
                    }
                }.also { model.addOnPropertyChangedCallback(it) }
            }
        }

    /**
     * Partial rebind for one changed property. The cast throws ClassCastException for any model
     * that is not a ButtonViewModel, and ids that are not listed, buttonClickListener among them,
     * change nothing.
     */
    override fun bindViewModel(viewModel: ComponentViewModel, bindingId: Int) {

        with(viewModel as ButtonViewModel) {
            when (bindingId) {
                // Reapplies the text and then the resource and token colour overrides, so a colour
                // resource set later through setTextColorRes takes effect on a text notification.
                // The @ColorInt titleStyle.textColor is read only in the full bind.
                JalvoRia.text -> {
                    this@ButtonComponent.text = getText()
                    titleStyle.textColorRes.takeIf { it != 0 }?.let { setTextColor(ContextCompat.getColor(context, it)) }
                    textColor.get()?.let { setTextColor(it.resolveColor(context).colorValue) }
                }
                // Enabling changes the text style and the icon colour, so both are rebuilt. The
                // background swap arrives as a separate backgroundDrawableRes notification from
                // setEnabled.
                JalvoRia.enabled -> {
                    this@ButtonComponent.isEnabled = isEnabled()
                    TextViewBindingAdapters.setTextStyle(
                        this@ButtonComponent,
                        if (this@ButtonComponent.isEnabled) getFontAttributes() else getFontAttributesDisabled()
                    )
                    TextViewBindingAdapters.setTextColorRes(
                        this@ButtonComponent,
                        if (this@ButtonComponent.isEnabled) getDrawableColor() else getDrawableColorDisabled(),
                        getIconRes()
                    )
                }
                // Called both for explicit background changes and by setEnabled, after it has
                // picked the enabled or disabled resource.
                JalvoRia.backgroundDrawableRes -> {
                    BindingAdaptersComponents.setBackgroundResource(this@ButtonComponent, getBackgroundDrawableRes())
                }
                // Here the model's gravity goes to the text gravity. In the full bind it goes to
                // the layout params, while the text is centred.
                JalvoRia.gravity -> {
                    this@ButtonComponent.setGravity(getGravity())
                }
                // Same rule as the full bind: zero padding when no icon is set.
                JalvoRia.drawablePaddingRes -> {
                    BindingAdaptersComponents.setDrawablePadding(this@ButtonComponent, getDrawablePadding())
                }
                // An icon change and a colour change both go through one adapter call that takes
                // the colour and the icon together.
                JalvoRia.iconRes, JalvoRia.drawableColor -> {
                    TextViewBindingAdapters.setTextColorRes(
                        this@ButtonComponent,
                        if (this@ButtonComponent.isEnabled) getDrawableColor() else getDrawableColorDisabled(),
                        getIconRes()
                    )
                }
                // Only reached if something notifies JalvoRia.padding; the model's setPadding
                // stores the value without notifying.
                JalvoRia.padding -> {
                    BindingAdaptersComponents.setPaddings(this@ButtonComponent, getPadding())
                }
                JalvoRia.fontAttributes -> {
                    TextViewBindingAdapters.setTextStyle(
                        this@ButtonComponent,
                        if (this@ButtonComponent.isEnabled) getFontAttributes() else getFontAttributesDisabled()
                    )
                }
                // Sets the whole view's alpha, text and icon included, from the model's
                // backgroundOpacity.
                JalvoRia.backgroundOpacity -> {
                    alpha = getBackgroundOpacity()
                }
                JalvoRia.paintFlag -> {
                    // Later changes assign the flags outright, as the full bind in
                    // componentViewModel does.
                    paintFlags = getPaintFlag()
                }
                else -> { }
            }
        }
    }

    override fun refresh() {
        setDefaultBackground(this)
    }

    /**
     * The component is its own view, so callers add this object directly to a layout.
     */
    override val view: View
        get() = this

    /**
     * This is the standard button view model. It makes the button fill the width of its parent
     * and use the standard button height.
     */
    abstract class ButtonViewModel constructor(
        drawablePaddingRes: Int = Dimension.Spacing0.value,
        @DrawableRes iconRes: Int = 0,
        showIcon: Boolean = false,
        @DrawableRes private var backgroundDrawableResEnabled: Int,
        @DrawableRes private var backgroundDrawableResDisabled: Int,
        private val fontAttributes: FontAttributes<FontStyle, TextColor.FontColor, TextStyle>,
        private val fontAttributesDisabled: FontAttributes<FontStyle, TextColor.FontColor, TextStyle> = FontAttributes(
            fontColor = TextColor.FontColor.DisabledLabelFontColor,
            fontSize = TextStyle.Size1000,
            fontStyle = FontStyle.Regular
        ),
        private var drawableColor: TextColor,
        private var drawableColorDisabled: TextColor? = TextColor.DisabledColor,
        private var padding: Padding = Padding.NO_PADDING,
        private val gravity: Int = GRAVITY_CENTERED,
        private var animatedViewContract: AnimatedViewContract? = null

    ) : ComponentViewModel() {

        /**
         * ButtonViewModel's init runs before any subclass init, so subclasses that assign
         * heightResource or call fillParent override these defaults.
         */
        init {
            commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            commonAttrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            commonAttrs.heightResource = DimenRes.standard_button_height
        }

        companion object {
            /**
             * Primary and secondary models combine the requested gravity with this using bitwise
             * or: the default 0 gives CENTER, and Gravity.START gives START's bits together with
             * CENTER's.
             */
            const val GRAVITY_CENTERED = Gravity.CENTER

            //region button properties
            @DrawableRes
            val PRIMARY_BUTTON_BACKGROUND_RES = DrawableIds.components_foundational_primary_button

            @DrawableRes
            val PRIMARY_BUTTON_BACKGROUND_RES_DISABLED = DrawableIds.components_foundational_primary_button_disabled
            val PRIMARY_BUTTON_DRAWABLE_COLOR = TextColor.SurfaceColor

            val BUTTON_PADDING: EdgePadding = EdgePadding(
                Spacing.RelaxedSpacing.spacing,
                Dimension.Spacing0,
                Spacing.RelaxedSpacing.spacing,
                Dimension.Spacing0
            )

            @DrawableRes
            val ALERT_BUTTON_BACKGROUND_RES = DrawableIds.components_foundational_alert_button

            @DrawableRes
            val ALERT_BUTTON_BACKGROUND_RES_DISABLED = DrawableIds.components_foundational_alert_button_disabled
            /**
             * Alert and banner colours alias the primary colour, so all three resolve to
             * TextColor.SurfaceColor.
             */
            val ALERT_BUTTON_DRAWABLE_COLOR = PRIMARY_BUTTON_DRAWABLE_COLOR
            val BANNER_BUTTON_DRAWABLE_COLOR = ALERT_BUTTON_DRAWABLE_COLOR

            @DrawableRes
            val SECONDARY_BUTTON_BACKGROUND_RES = DrawableIds.components_foundational_secondary_button

            @DrawableRes
            val SECONDARY_BUTTON_BACKGROUND_RES_DISABLED = DrawableIds.components_foundational_secondary_button_disabled
            val SECONDARY_BUTTON_DRAWABLE_COLOR = TextColor.PrimaryColor

            @DrawableRes
            val SECONDARY_BUTTON_ICON_RES = DrawableIds.components_foundational_ic_review_star_small_full_purple
            val DRAWABLE_PADDING_RES = Spacing.CompactSpacing.spacing.value
            //endregion
        }

        /**
         * The getters let the view read constructor state that is otherwise private; none of them
         * notify.
         */
        fun getFontAttributes(): FontAttributes<FontStyle, TextColor.FontColor, TextStyle> = fontAttributes
        fun getFontAttributesDisabled(): FontAttributes<FontStyle, TextColor.FontColor, TextStyle> = fontAttributesDisabled
        fun getDrawableColor(): TextColor = drawableColor
        fun getDrawableColorDisabled(): TextColor? = drawableColorDisabled
        fun getPadding(): Padding = padding
        fun getGravity(): Int = gravity
        fun getAnimatedViewContract(): AnimatedViewContract? = animatedViewContract
        /**
         * Configured padding applies only with an icon: with iconRes 0 it returns Spacing0's
         * value, otherwise drawablePaddingRes.
         */
        fun getDrawablePadding(): Int = if (iconRes == 0) Dimension.Spacing0.value else drawablePaddingRes
        fun getIconRes(): Int = iconRes
        fun getBackgroundDrawableRes(): Int = backgroundDrawableRes
        fun getBackgroundOpacity(): Float = backgroundOpacity

        /**
         * This is the model's own flag, separate from the view's isEnabled. It is read by onClick
         * and copied to the view on bind.
         */
        private var isEnabled: Boolean = true

        /**
         * Starts at the enabled background and is switched by setEnabled. It can also be set
         * directly with setBackgroundDrawableRes.
         */
        private var backgroundDrawableRes: Int = backgroundDrawableResEnabled

        private var backgroundOpacity: Float = 1f

        /**
         * Keeps the constructor value so getDrawablePadding can fall back to it when an icon is
         * present.
         */
        private val drawablePaddingRes: Int = drawablePaddingRes

        // The icon is only kept when the button is meant to show one
        @DrawableRes
        private var iconRes: Int = if (showIcon) iconRes else 0

        private var text: String = ""
        fun getText(): String = text

        /**
         * Colour of the title text over the font attributes' colour; a textColor of 0 keeps theirs.
         */
        val titleStyle = TitleStyle()

        /** The title's colour token over the font attributes' colour, when set. */
        val textColor = ObservableField<TextColor>()

        /**
         * A plain holder that is not observable; changing its fields reaches a bound view only
         * through a text notification or the next full bind.
         */
        class TitleStyle {
            @ColorInt
            var textColor: Int = 0

            @ColorRes
            var textColorRes: Int = 0
        }

        /**
         * The view's paintFlags are replaced outright with this value, so
         * setPaintFlag(Paint.UNDERLINE_TEXT_FLAG) alone drops anti-aliasing; callers combine the
         * flags themselves.
         */
        private var paintFlag: Int = Paint.ANTI_ALIAS_FLAG
        fun getPaintFlag(): Int = paintFlag

        /**
         * Starts as a no-op, so clicking an enabled button with no listener set does nothing.
         */
        private var buttonClickListener: () -> Unit = { }
        fun getButtonClickListener(): () -> Unit = buttonClickListener

        fun setAnimatedViewContract(contract: AnimatedViewContract?) {
            animatedViewContract = contract
        }

        /**
         * Sets the icon regardless of the showIcon constructor flag, so a model built without an
         * icon can gain one.
         */
        fun setIconRes(@DrawableRes res: Int) {
            iconRes = res
            notifyPropertyChanged(JalvoRia.iconRes)
        }

        /**
         * Stores the flag, then swaps the background to the matching resource, and finally
         * notifies enabled so the view rebuilds style and icon colour.
         */
        open fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
            setBackgroundDrawableRes(if (enabled) backgroundDrawableResEnabled else backgroundDrawableResDisabled)
            notifyPropertyChanged(JalvoRia.backgroundDrawableRes)
            notifyPropertyChanged(JalvoRia.enabled)
        }

        fun setBackgroundDrawableRes(@DrawableRes res: Int) {
            backgroundDrawableRes = res
            notifyPropertyChanged(JalvoRia.backgroundDrawableRes)
        }

        fun isEnabled() = isEnabled

        /**
         * The view reads the listener at click time through onClick, so replacing it takes effect
         * with no rebind.
         */
        fun setButtonClickListener(onClickListener: () -> Unit) {
            buttonClickListener = onClickListener
            notifyPropertyChanged(JalvoRia.buttonClickListener)
        }

        /**
         * Checks the model's flag, not the view's, so a disabled model swallows clicks even if the
         * view is enabled.
         */
        fun onClick(view: View) {
            if (isEnabled) {
                buttonClickListener.invoke()
            }
        }

        /**
         * Only stores the resource; it shows after the next setEnabled call, since
         * backgroundDrawableRes is not updated here.
         */
        fun setBackgroundDrawableResEnabled(@DrawableRes backgroundDrawableResEnabled: Int) {
            this.backgroundDrawableResEnabled = backgroundDrawableResEnabled
        }

        fun setBackgroundDrawableResDisabled(@DrawableRes backgroundDrawableResDisabled: Int) {
            this.backgroundDrawableResDisabled = backgroundDrawableResDisabled
        }

        /**
         * Notifies the text id, whose branch also reapplies the colour overrides.
         */
        fun setText(value: String) {
            text = value
            notifyPropertyChanged(JalvoRia.text)
        }

        fun setPaintFlag(flag: Int) {
            paintFlag = flag
            notifyPropertyChanged(JalvoRia.paintFlag)
        }

        /**
         * Stores the padding without notifying, so a bound view picks it up only on the next full
         * bind.
         */
        fun setPadding(padding: Padding) {
            this.padding = padding
        }

        /**
         * Button should fill full width and height of its parent
         */
        open fun fillParent() {
            // Not notified: it is meant for init, as in GiftsStyle1FillParentButtonViewModel,
            // before a view binds the model.
            commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        /**
         * ViewModel class to represent a primary button
         */
        open class PrimaryButtonViewModel @JvmOverloads constructor(
            gravity: Int = 0,
            initFontAttributes: FontAttributes<FontStyle, TextColor.FontColor, TextStyle> = FontAttributes(
                fontColor = TextColor.FontColor.WhiteLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        ) : ButtonViewModel(
            drawablePaddingRes = DRAWABLE_PADDING_RES,
            backgroundDrawableResEnabled = PRIMARY_BUTTON_BACKGROUND_RES,
            backgroundDrawableResDisabled = PRIMARY_BUTTON_BACKGROUND_RES_DISABLED,
            drawableColor = PRIMARY_BUTTON_DRAWABLE_COLOR,
            gravity = gravity or GRAVITY_CENTERED,
            fontAttributes = initFontAttributes,
            fontAttributesDisabled = FontAttributes(
                fontColor = TextColor.FontColor.DisabledLabelFontColor,
                fontSize = initFontAttributes.fontSize,
                fontStyle = initFontAttributes.fontStyle
            ),
            padding = BUTTON_PADDING
        )

        /**
         * ViewModel class to represent a primary button for navigation
         */
        open class NavigationPrimaryButtonViewModel : PrimaryButtonViewModel(initFontAttributes = FontAttributes(
            fontColor = TextColor.FontColor.WhiteLabelFontColor,
            fontSize = TextStyle.Size1000,
            fontStyle = FontStyle.Regular
        )),
            NavigationComponent.Accessory {

            /**
             * Runs after ButtonViewModel's init, replacing the standard height resource with the
             * small one.
             */
            init {
                commonAttrs.heightResource = DimenRes.standard_button_height_small
            }
        }

        /**
         * ViewModel class to represent a primary button with a centered start drawableStart
         */
        open class StartPrimaryButtonViewModel : PrimaryButtonViewModel(Gravity.START)

        /**
         * ViewModel class to represent a gifts primary button filling its parent, whose background and
         * title colours may be given as colour resources
         */
        open class GiftsStyle1FillParentButtonViewModel : PrimaryButtonViewModel() {
            /**
             * Runs after ButtonViewModel's init, replacing its WRAP_CONTENT height with
             * MATCH_PARENT.
             */
            init {
                fillParent()
            }

            fun setBackgroundColorRes(@ColorRes res: Int) = setBackgroundDrawableRes(res)

            /**
             * Notifies the text id so the view's text branch applies this resource; a textColor
             * token, if set, still takes priority.
             */
            fun setTextColorRes(@ColorRes res: Int) {
                titleStyle.textColorRes = res
                notifyPropertyChanged(JalvoRia.text)
            }
        }

        /**
         * ViewModel class to represent a secondary button
         */
        open class SecondaryButtonViewModel @JvmOverloads constructor(
            gravity: Int = 0,
            initFontAttributes: FontAttributes<FontStyle, TextColor.FontColor, TextStyle> = FontAttributes(
                fontColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        ) : ButtonViewModel(
            drawablePaddingRes = DRAWABLE_PADDING_RES,
            iconRes = SECONDARY_BUTTON_ICON_RES,
            showIcon = true,
            backgroundDrawableResEnabled = SECONDARY_BUTTON_BACKGROUND_RES,
            backgroundDrawableResDisabled = SECONDARY_BUTTON_BACKGROUND_RES_DISABLED,
            drawableColor = SECONDARY_BUTTON_DRAWABLE_COLOR,
            gravity = gravity or GRAVITY_CENTERED,
            fontAttributes = initFontAttributes,
            fontAttributesDisabled = FontAttributes(
                fontColor = TextColor.FontColor.DisabledLabelFontColor,
                fontSize = initFontAttributes.fontSize,
                fontStyle = initFontAttributes.fontStyle
            ),
            padding = BUTTON_PADDING
        ), ViewModelOwner

        /**
         * ViewModel class to represent a secondary button with a centered start drawableStart
         */
        open class StartSecondaryButtonViewModel : SecondaryButtonViewModel(Gravity.START)

        /**
         * ViewModel class to represent a secondary button with a centered end drawableEnd
         */
        open class EndSecondaryButtonViewModel : SecondaryButtonViewModel(Gravity.END)

        /**
         * ViewModel class to represent a secondary button with a smaller height
         */
        open class SmallSecondaryButtonViewModel : SecondaryButtonViewModel(initFontAttributes =
        FontAttributes(
            fontColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontSize = TextStyle.Size1000,
            fontStyle = FontStyle.Regular
        )) {
            /**
             * Same override as the navigation button: a small height resource over the standard
             * one.
             */
            init {
                commonAttrs.heightResource = DimenRes.standard_button_height_small
            }
        }

        /**
         * ViewModel class to represent a tertiary (text) button: no icon, the tertiary background
         * whether enabled or not
         */
        open class TertiaryButtonViewModel : ButtonViewModel(
            backgroundDrawableResEnabled = DrawableIds.components_foundational_tertiary_button,
            backgroundDrawableResDisabled = DrawableIds.components_foundational_tertiary_button,
            drawableColor = SECONDARY_BUTTON_DRAWABLE_COLOR,
            fontAttributes = FontAttributes(
                fontColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            ),
            padding = BUTTON_PADDING
        )

        /**
         * ViewModel class to represent a button used in the Application banner view
         */
        open class BannerButtonViewModel : ButtonViewModel(
            drawablePaddingRes = DRAWABLE_PADDING_RES,
            showIcon = true,
            backgroundDrawableResEnabled = DrawableIds.components_foundational_banner_button,
            backgroundDrawableResDisabled = DrawableIds.components_foundational_banner_button_disabled,
            drawableColor = BANNER_BUTTON_DRAWABLE_COLOR,
            gravity = GRAVITY_CENTERED,
            fontAttributes = FontAttributes(
                fontColor = TextColor.FontColor.WhiteLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            ),
            padding = BUTTON_PADDING
        ) {
            /**
             * The banner button also uses the small height resource.
             */
            init {
                commonAttrs.heightResource = DimenRes.standard_button_height_small
            }
        }

        /**
         * Value equality over eleven fields. The subclass type, opacity, paint flag, listener,
         * titleStyle, the textColor token and commonAttrs are not compared. Padding is compared
         * through getDrawablePadding, so two iconless models with different configured padding
         * still count as equal.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is ButtonViewModel -> {
                    backgroundDrawableRes == other.backgroundDrawableRes
                            && gravity == other.gravity
                            && getDrawablePadding() == other.getDrawablePadding()
                            && iconRes == other.iconRes
                            && isEnabled == other.isEnabled
                            && padding == other.padding
                            && text == other.text
                            && fontAttributes == other.fontAttributes
                            && drawableColor == other.drawableColor
                            && drawableColorDisabled == other.drawableColorDisabled
                            && fontAttributesDisabled == other.fontAttributesDisabled
                }
                else -> false
            }
        }

        /**
         * Combines the same eleven values that equals compares, starting from 31, so models that
         * are equal also hash equally.
         */
        override fun hashCode(): Int {
            var hash = 31
            hash = hash.hashCombine(backgroundDrawableRes)
            hash = hash.hashCombine(gravity)
            hash = hash.hashCombine(getDrawablePadding())
            hash = hash.hashCombine(iconRes)
            hash = hash.hashCombine(isEnabled())
            hash = hash.hashCombine(getPadding())
            hash = hash.hashCombine(getText())
            hash = hash.hashCombine(getFontAttributes())
            hash = hash.hashCombine(getDrawableColor())
            hash = hash.hashCombine(getDrawableColorDisabled())
            hash = hash.hashCombine(getFontAttributesDisabled())
            return hash
        }
    }

    /**
     * Passed along with testAutomationId when the full bind tags the view.
     */
    companion object {
        /**
         * value for ViewComponent test id view tag
         */
        const val TEST_ID_TAG_VALUE = 1
    }
}
