/*
 * Property delegate a UiComponent uses to hold its view model and apply it to its view. Setting a
 * model first detaches the callback from the previous model. It then copies test tag, content
 * description, background, minimum height and, except on FrameComponent views, padding onto the
 * view. Next it runs initialSetup and registers a callback that re-binds on each property change.
 * For FrameComponent views it also sets the binding's viewModel variable and hides the children
 * while a shimmer is attached.
 */
package app.productcard.adapters

import android.view.View
import androidx.core.view.children
import androidx.databinding.Observable
import app.core.common.ui.extensions.setTestIdTag
import app.productcard.adapters.BindingVariables as BR
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ComponentViewModelBinding<D : UiComponent, C : ComponentViewModel>(
    private val initialSetup: (C) -> Unit
) : ReadWriteProperty<D, C?> {


    private var _viewModel: C? = null

    private var propertyCallback: Observable.OnPropertyChangedCallback? = null


    override operator fun getValue(thisRef: D, property: KProperty<*>): C? {
        return _viewModel
    }


    operator override fun setValue(thisRef: D, property: KProperty<*>, value: C?) {


        // Removing the old callback first keeps a replaced model from driving this view.
        propertyCallback?.let { _viewModel?.removeOnPropertyChangedCallback(it) }
        propertyCallback = null

        _viewModel = value

        // A null model only clears state, and the view keeps whatever attributes were applied
        // before.
        if (value == null) return

        val view = thisRef.view


        val testAutomationId = value.getCommonAttrs().testAutomationId


        if (testAutomationId != null) {
            view.setTestIdTag(testAutomationId, TEST_ID_TAG_VALUE)
        }


        value.getCommonAttrs().contentDescription?.also {
            view.contentDescription = it
        }

        value.getCommonAttrs().resolveBackgroundColor(view.context)?.also {
            view.setBackgroundColor(it.toInt())
        }


        // Zero means unset. Otherwise minHeight is a dimension resource id.
        value.getCommonAttrs().minHeight.takeIf { it != 0 }?.also {
            view.minimumHeight = view.resources.getDimensionPixelSize(it)
        }

        if (view !is FrameComponent) {
            val padding = value.getCommonAttrs().padding


            view.setPadding(
                padding.start.resolvePixelSize(view.context),
                padding.top.resolvePixelSize(view.context),
                padding.end.resolvePixelSize(view.context),
                padding.bottom.resolvePixelSize(view.context)
            )

        }

        if (view is FrameComponent) {
            val binding = view.dataBinding
            binding.setVariable(BR.viewModel, value)

            // Children stay hidden while a shimmer is attached.
            val shimmerContract = value.shimmerContract
            if (shimmerContract != null) {
                view.children.forEach { v ->
                    v.visibility = View.INVISIBLE
                }
            }

        }


        // This runs after the attributes are applied but before the callback is registered, so
        // notifications raised during setup do not trigger a re-bind.
        initialSetup(value)

        // Re-binds the view model on the UI thread whenever one of its properties changes.
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // The changed property's id is passed as bindViewModel's position argument.
                thisRef.view.post {
                    thisRef.bindViewModel(value, propertyId)
                }
            }
        }
        propertyCallback = callback
        value.addOnPropertyChangedCallback(callback)

    }


    companion object {
        const val TEST_ID_TAG_VALUE = 1
    }


}
