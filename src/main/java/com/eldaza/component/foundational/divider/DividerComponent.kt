package com.eldaza.component.foundational.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.divider.DividerLayoutApplier
import app.ui.drawable.JalvoRia
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel

/**
 * A horizontal line between two pieces of content. Its height, side margins and colour come from
 * the [DividerViewModel]'s style and are applied when the view model is set.
 */
class DividerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), UiComponent {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<DividerComponent, ComponentViewModel>(
        DividerLayoutApplier(this, context)
    )

    override val view: View
        get() = this

    override fun refresh() {
        componentViewModel?.let { DividerLayoutApplier(this, context).invoke(it) }
    }

    /**
     * Any change of the view model lays the divider out again.
     */
    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        DividerLayoutApplier(this, context).invoke(viewModel)
    }

    /** Where the divider line starts. */
    enum class Alignment { Left, Center, Right }

    /** Next to which edges of a row dividers are shown. */
    enum class Placement { None, Top, Bottom, Both }

    /** Which sides of the divider keep their margin. */
    enum class Sides { None, Left, Right, Both }

    /** Which kind of line the divider draws. */
    enum class DividerType { None, Top, Bottom, Both }

    /** Whether the divider is drawn with its style or not at all. */
    enum class DividerStyle { Default, None }

    /**
     * View model of the divider. The style fixes its colour and sizes; the other properties say
     * where it goes.
     */
    open class DividerViewModel internal constructor(
        internal val style: app.ui.divider.DividerStyle
    ) : UIComponentViewModel() {

        @set:JvmName("assignAlignment")
        var alignment: Alignment = Alignment.Left
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.gravity)
            }

        @set:JvmName("assignPlacement")
        var placement: Placement = Placement.None
            set(value) {
                field = value
                notifyChange()
            }

        @set:JvmName("assignSides")
        var sides: Sides = Sides.Both
            set(value) {
                field = value
                notifyChange()
            }

        @set:JvmName("assignDividerType")
        var dividerType: DividerType = DividerType.None
            set(value) {
                field = value
                notifyChange()
            }

        @set:JvmName("assignDividerStyle")
        var dividerStyle: DividerStyle = DividerStyle.Default
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.visibility)
            }

        fun setAlignment(alignment: Alignment) {
            this.alignment = alignment
        }

        fun setPlacement(placement: Placement) {
            this.placement = placement
        }

        fun setSides(sides: Sides) {
            this.sides = sides
        }

        fun setDividerType(dividerType: DividerType) {
            this.dividerType = dividerType
        }

        fun setDividerStyle(dividerStyle: DividerStyle) {
            this.dividerStyle = dividerStyle
        }

        override fun equals(other: Any?): Boolean =
            other is DividerViewModel && other.style == style && other.alignment == alignment &&
                other.placement == placement && other.sides == sides &&
                other.dividerType == dividerType && other.dividerStyle == dividerStyle

        override fun hashCode(): Int =
            listOf(style, alignment, placement, sides, dividerType, dividerStyle).fold(0) { hash, value -> combineHash(hash, value) }
    }

    /**
     * The divider view model under its shorter name.
     */
    open class ViewModel internal constructor(style: app.ui.divider.DividerStyle) : DividerViewModel(style)
}
