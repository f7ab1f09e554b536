/*
 * Declares a selectable list item frame with a fixed layout resource and a componentViewModel
 * bound with NoOpFunction1, together with the nested view model it shows. SelectorItemViewModel
 * holds the click handlers, selector type and select position given by callers. On first access it
 * freezes the listener, type and position into one ViewModelState. That state carries the text,
 * image, divider and select sub-view-models plus visibility flags. get() hands out that same state
 * object every time, so changes made later to the outer vars never reach it.
 */
package com.eldaza.component.common.listitem.select

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.productcard.ComponentDimensions
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import d.a.o.a.n.callbacks.NoOpFunction0
import d.a.o.a.n.callbacks.NoOpFunction1
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import app.ui.components.extensions.toUnit
import app.ui.common.attrs.ViewActionProvider
import app.ui.divider.NormalDividerFactory
import app.ui.selectabletext.SelectableTextViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.divider.DividerComponent.Alignment
import com.eldaza.component.foundational.divider.DividerComponent.DividerViewModel
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/**
 * Only the two-argument constructor exists, and defStyle is always passed to FrameComponent as 0.
 */
class ListItemSelectorComponent(
    context: Context,
    attrs: AttributeSet?,
) : FrameComponent(context, attrs, 0) {
    override val layoutId: Int
        get() = LayoutResources.components_common_list_item_selector

    /**
     * The binding receives NoOpFunction1 where the sale summary card passes an
     * ImageCardSaleSummaryAction instance.
     */
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(
        NoOpFunction1,
    )

    companion object {
        private const val FIRST_VIEW_ON_LEFT_INDEX = 0
    }

    object SelectorDefaults {
        private const val prefix = "listItemSelect"
    }

    /**
     * Every constructor parameter is a var with a default, so an instance can be built with no
     * arguments and filled in afterwards. selectorType and selectPosition are nullable here but
     * not inside ViewModelState.
     */
    open class SelectorItemViewModel(
        var onClick: ((view: View) -> Unit)? = null,
        var mutuallyExclusiveItems: ArrayList<SelectorItemViewModel>? = null,
        var onClickListener: () -> Unit = NoOpFunction0,
        var selectorType: SelectorType? = SelectorType.None,
        var selectPosition: SelectPosition? = SelectPosition.Right,
    ) : ComponentViewModel(), Supplier<SelectorItemViewModel.ViewModelState>, ViewActionProvider {
        /**
         * Built once, on first access, from the constructor's listener, selector type and position.
         * Null selector type and position fall back to None and Right.
         */
        val viewModelState: ViewModelState by lazy {
            // Every other ViewModelState field keeps its declared default. For example,
            // dividerVisibility is VISIBLE, both secondary and tertiary text are GONE, and
            // mutuallyExclusiveItems is null.
            ViewModelState(
                onClickListener = onClickListener,
                selectorType = selectorType ?: SelectorType.None,
                selectPosition = selectPosition ?: SelectPosition.Right,
            )
        }

        /**
         * The first call to get() or viewModelState builds the state, and each later call returns
         * that same instance.
         */
        override fun get(): ViewModelState = viewModelState

        /**
         * equals and hashCode both delegate to the by-value extension helpers, so change them
         * together to keep equal instances hashing alike.
         */
        override fun equals(other: Any?): Boolean = equalsByValue(other)

        override fun hashCode(): Int = hashCodeByValue()

        // Always reports the click as handled.
        override val onViewAction: (View) -> Unit
            get() = onClick ?: {}

        /**
         * Returns true on every read. toUnit(this) runs first on each access, and no field of this
         * class can make the result false.
         */
        override val isEnabled: Boolean get() {
            toUnit(this)
            return true
        }

        /**
         * As a data class, its equals, hashCode and copy use every constructor property, including
         * the lambdas, which compare by reference. Two states holding distinct but identical
         * listeners are therefore unequal. Several fields are var, so whoever holds the one shared
         * instance from viewModelState can change it in place. The primaryTextViewModel default, a
         * bold Size1000 label, is evaluated again each time a state is built without that
         * argument.
         */
        data class ViewModelState(
            val mutuallyExclusiveItems: ArrayList<SelectorItemViewModel>? = null,
            val onClickListener: () -> Unit = NoOpFunction0,
            var imageSize: Int = ComponentDimensions.components_common_standard_thumbnail_size_primary,
            var imageViewModel: ImageViewModel? = null,
            val selectorType: SelectorType = SelectorType.None,
            var dividerVisibility: Int = View.VISIBLE,
            val secondaryTextVisibility: Int = View.GONE,
            val tertiaryTextVisibility: Int = View.GONE,
            val selectPosition: SelectPosition = SelectPosition.Right,
            val primaryTextViewModel: TextViewModel =
                TextComponentFactory.deprecated
                    .createTextComponent(
                        SpacedTextStyle(
                            fontAttributes = FontAttributes(
                                fontColor = TextColor.FontColor.DefaultLabelFontColor,
                                fontSize = TextStyle.Size1000,
                                fontStyle = FontStyle.Bold,
                            ),
                        ),
                    ),
            var secondaryTextViewModel: TextViewModel? = null,
            var tertiaryTextViewModel: TextViewModel? = null,
            val selectViewModel: SelectableTextViewModel = SelectableTextViewModel(),
            val dividerComponentViewModel: DividerViewModel =
                NormalDividerFactory.createNormalDivider()
                    .apply { alignment = Alignment.Left },
        )

        /**
         * Right is both the declared default and the fallback when the outer selectPosition is
         * null.
         */
        enum class SelectPosition {
            Left,
            Right,
        }

        /**
         * None is both the declared default and the fallback when the outer selectorType is null.
         */
        enum class SelectorType {
            None,
            Switch,
            MultiSelect,
            SingleSelect,
            CircleCheckMark,
        }
    }
}
