/*
 * FrameLayout base that inflates the subclass's layoutId through data binding into itself at
 * construction. It exposes the binding publicly so ComponentViewModelBinding can set the viewModel
 * variable. Subclasses must provide layoutId and componentViewModel, and refresh resets the
 * default background.
 */
package app.productcard.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.components.extensions.setDefaultBackground

abstract class FrameComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defaultStyle: Int = 0
) : FrameLayout(context, attrs, defaultStyle), UiComponent {

    val dataBinding: ViewDataBinding


    override fun refresh() {
        setDefaultBackground(this)
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {

    }

    abstract override var componentViewModel: ComponentViewModel?

    override val view: View
        get() = this

    @get:LayoutRes
    protected abstract val layoutId: Int

    init {
        clipToPadding = false
        val inflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, true)!!
    }
}
