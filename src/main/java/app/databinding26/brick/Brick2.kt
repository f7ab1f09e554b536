package app.databinding26.brick

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bricks.size.BrickEvent
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue

/**
 * Data binding brick: its layout's binding gets each of the brick's variables (binding id to
 * value) every time the brick is bound.
 */
open class Brick2(
    @LayoutRes private val layoutId: Int,
    spanSize: BrickEvent,
    padding: BrickValue,
    variables: Map<Int, Any?>
) : Brick(spanSize, padding) {

    private val variables = LinkedHashMap(variables)

    /** Any value the screen attaches to the brick besides its binding variables. */
    open var value: Any? = null

    override fun getLayoutId(): Int = layoutId

    // The base's other names for the layout (getLayoutResId, getLayout) read it too.
    override fun getLayout(): Int = layoutId

    /** The value bound under bindingId, if any. */
    fun getBindingVariable(bindingId: Int): Any? = variables[bindingId]

    /**
     * Replaces the value bound under bindingId and binds the brick again.
     */
    fun updateBindingVariable(bindingId: Int, value: Any?) {
        variables[bindingId] = value
        refresh()
    }

    /**
     * Inflates the layout through its binding, so the view comes with the binding attached.
     */
    override fun inflateView(parent: ViewGroup): View =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)?.root
            ?: super.inflateView(parent)

    override fun createViewHolder(itemView: View): BrickViewHolder {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: DataBindingUtil.bind<ViewDataBinding>(itemView)
        return if (binding != null) BindingViewHolder(binding) else BrickViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder is BindingViewHolder) {
            variables.forEach { (bindingId, value) -> holder.binding.setVariable(bindingId, value) }
            holder.binding.executePendingBindings()
        }
        onBindData(holder)
    }

    /** Scrolls the list this brick is in back to its top. */
    fun scrollToTop() {
        dataManager?.recyclerView?.scrollToPosition(0)
    }

    /**
     * Holds the binding of a data binding brick's view.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : BrickViewHolder(binding.root)

    open class BrickBuilder(@LayoutRes layoutId: Int) : Brick.BrickBuilder(layoutId) {
        /**
         * Binds the brick through the default DataBindingComponent, which is the one [inflateView]
         * inflates with, so nothing more is recorded.
         */
        fun addDefaultComponent() = this
    }

    class Builder(@LayoutRes layoutId: Int) : Brick.BrickBuilder(layoutId)
}
