/*
 * Declares a frame-based badge view that inflates the badge layout and does nothing per binding
 * id. Its model is attached through ComponentViewModelBinding with BadgeViewModelInit.
 * BadgeViewModel keeps its data in a lazily created ViewModelState, and equality and hashing
 * depend on that state alone.
 */
package app.badge

import android.content.Context
import android.util.AttributeSet
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.ui.drawable.LayoutIds
import com.eldaza.component.foundational.navigation.NavigationComponent

class BadgeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {
    override val layoutId: Int
        get() = LayoutIds.components_foundational_badge

    override fun bindViewModel(
        viewModel: ComponentViewModel,
        bindingId: Int
    ) {
        // No explicit init.
    }

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(BadgeViewModelInit)

    open class BadgeViewModel: ComponentViewModel(), NavigationComponent.Accessory {
        data class ViewModelState(
            var pinnedViewModel: ComponentViewModel? = null,
            var label: String = ""
        )

        companion object {
            private const val MAXIMUM_QUANTITY = 99
        }

        val viewModelState: ViewModelState by lazy { ViewModelState() }

        // A non-badge argument ends up compared with false, which never equals a ViewModelState,
        // so the result is false. Two badges with an equal pinned model and label are equal.
        override fun equals(other: Any?): Boolean =
            viewModelState == ((other as? BadgeViewModel)?.viewModelState ?: false)

        override fun hashCode(): Int = viewModelState.hashCode()
    }
}
