/*
 * Shows a screen's navigation bar, whose title and optional left and right accessories live in one
 * DataModel owned by the ViewModel. BindingReceiver is given a factory that creates a new
 * ViewModel. The ViewModel provides setters for title and rightAccessory that write into the
 * DataModel and raise a property change. Its get() hands out that same DataModel instance for
 * reading or changing everything else.
 */
package com.eldaza.component.foundational.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.ui.components.base.BindingReceiver
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.productcard.adapters.ViewModelOwner
import app.ui.drawable.JalvoRia
import app.ui.components.resources.R
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import com.eldaza.component.foundational.text.TextComponent

/**
 * [FrameComponent] that displays a navigation bar for a corresponding screen, which
 * can contain a title and accessories
 */
class NavigationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {

    override var componentViewModel: ComponentViewModel? by BindingReceiver<ComponentViewModel> { ViewModel() }

    override val layoutId: Int get() {
        return R.layout.components_foundational_navigation
    }

    /**
     * An accessory of the navigation bar [NavigationComponent], displayed on either the left
     * or the right.
     */
    interface Accessory : ViewModelOwner

    /**
     * [DataModel] holds all data that is required for displaying [NavigationComponent]
     */
    data class DataModel(
        val titleViewModel: TextComponent.TextViewModel = TextComponentFactory.createTextWithReset { },
        var title: String = "",
        var leftAccessory: Accessory? = null,
        val leftAccessoryClickListener: View.OnClickListener = View.OnClickListener { },
        var rightAccessory: Accessory? = null,
        val rightAccessoryClickListener: View.OnClickListener = View.OnClickListener { },
    )

    open class ViewModel : ComponentViewModel(), Supplier<DataModel> {

        // Created on first access and reused afterwards, so every get() returns this one mutable
        // instance.
        private val viewModelState: DataModel by lazy { DataModel() }

        // Callers can change the returned DataModel directly, for example its leftAccessory, which
        // has no setter here. Such writes skip the notifications and the titleViewModel sync that
        // the setters below perform.
        override fun get(): DataModel {
            return viewModelState
        }

        var title: String
            get() = viewModelState.title
            set(value) {
                // Title and titleViewModel.text are kept identical; setting "Cart" makes both
                // "Cart" before the change is announced.
                viewModelState.title = value
                viewModelState.titleViewModel.text = value
                // The notification uses the titleViewModel id, not a title id, because the bound
                // text model is what changed.
                notifyPropertyChanged(JalvoRia.titleViewModel)
            }

        var rightAccessory: NavigationComponent.Accessory?
            get() = viewModelState.rightAccessory
            set(value) {
                viewModelState.rightAccessory = value
                // Only the right accessory gets a notifying setter; left accessory changes go
                // through get().
                notifyPropertyChanged(JalvoRia.rightAccessory)
            }

        // Equality and hashing both go through the by-value helpers, so the two stay consistent
        // with each other.
        override fun equals(other: Any?) = equalsByValue(other)
        override fun hashCode() = hashCodeByValue()
    }
}
