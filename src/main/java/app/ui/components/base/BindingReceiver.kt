package app.ui.components.base

import app.productcard.adapters.BindingVariables
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.FrameComponent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for a [FrameComponent]'s view model: every value assigned is handed to the
 * component's data binding. Until one is assigned, the first read creates a model with
 * [createDefault] and binds it.
 */
class BindingReceiver<T : ComponentViewModel>(
    private val createDefault: () -> T
) : ReadWriteProperty<FrameComponent, T?> {

    private var viewModel: T? = null

    override fun getValue(thisRef: FrameComponent, property: KProperty<*>): T? {
        return viewModel ?: createDefault().also { setValue(thisRef, property, it) }
    }

    override fun setValue(thisRef: FrameComponent, property: KProperty<*>, value: T?) {
        viewModel = value
        thisRef.dataBinding.setVariable(BindingVariables.viewModel, value)
    }
}
