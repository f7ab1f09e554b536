/*
 * Defines a selectable container view and the view model that feeds it. The view always uses one
 * fixed layout, and its bindViewModel leaves that layout untouched. The view model builds its
 * immutable ViewModelState once, from the caller's initialState factory, and hands that state out
 * through get(). A click runs the caller's onClick if one was given; otherwise it passes the item
 * to dispatchAction.
 */
package com.eldaza.component.common.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.design.token.BorderRadius
import design.theme.shape.VariationDrawable
import app.ui.selectabletext.SelectableTextViewModel
import com.eldaza.component.foundational.text.TextComponent
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import app.ui.common.attrs.ViewActionProvider
import com.eldaza.components.resources.R
import com.eldaza.core.viewmodel.areViewModelsEqual
import com.eldaza.core.viewmodel.dispatchAction
import com.eldaza.core.viewmodel.viewModelHashCode
import java.util.ArrayList

/**
 * Selectable container that shows a check mark, a label and an embedded view model.
 */
class SelectableContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {

    override var componentViewModel: UIComponentViewModel? by ComponentViewModelBinding {}

    override val layoutId: Int
        get() = R.layout.components_common_select_container

    /**
     * The body is empty, so no state is copied into the view from this method.
     */
    override fun bindViewModel(viewModel: UIComponentViewModel, bindingId: Int) {}

    open class SelectableItemViewModel(
        initialState: () -> ViewModelState,
        private val mutuallyExclusiveItems: ArrayList<SelectableItemViewModel>? = null,
        val onClick: ((View) -> Unit)? = null,
        private val onClickListener: (() -> Unit)? = null,
        private val onUnclickListener: (() -> Unit)? = null
    ) : UIComponentViewModel(),
        Supplier<SelectableItemViewModel.ViewModelState>,
        ViewActionProvider {

        /**
         * lazy runs initialState only on the first read, whether that read comes through get() or
         * this property; later reads return the same ViewModelState instance.
         */
        val viewModelState: ViewModelState by lazy(initialState)

        override fun get(): ViewModelState = viewModelState

        // Hands the action to the shared view model handler and always reports it as handled.
        override val onViewAction: (View) -> Unit
            get() = onClick ?: { dispatchAction(this) }

        /**
         * Returns true whatever the state holds, so an item is never reported as disabled.
         */
        override val isEnabled: Boolean get() {
            return true
        }

        /**
         * Equality and hashCode both go through the shared helpers, which keeps them consistent;
         * change them together.
         */
        override fun equals(other: Any?): Boolean = areViewModelsEqual(this, other)

        override fun hashCode(): Int = viewModelHashCode(this)

        /**
         * The check mark and the label default to View.GONE, so they stay hidden unless the caller
         * passes View.VISIBLE. Both border drawables are stored, so either the selected or the
         * unselected one can be chosen later.
         */
        data class ViewModelState(
            val checkMarkViewModel: SelectableTextViewModel,
            val embeddedViewModel: UIComponentViewModel?,
            val checkMarkVisibility: Int = View.GONE,
            val labelTextViewModel: TextComponent.TextViewModel?,
            val labelTextVisibility: Int = View.GONE,
            val selectedBorderResource: VariationDrawable,
            val unselectedBorderResource: VariationDrawable,
            val innerRadius: BorderRadius
        )
    }
}
