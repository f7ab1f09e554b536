/*
 * Base card that inflates a data-binding layout into itself and restyles itself from a
 * ComponentViewModel. The constructor inflates layoutId and clears elevation and content padding.
 * Assigning componentViewModel then calls bindViewModel, which hands the model to the binding and
 * applies its padding, corner radius, background, test id and content description. A model with a
 * shimmerContract hides the card's children. Each measure pass also passes the card to
 * roundCornersIfPill.
 */
package app.click.listener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.common.ui.extensions.setTestIdTag
import app.productcard.adapters.BindingVariables
import app.productcard.adapters.ComponentViewModel
import app.ui.components.extensions.roundCornersIfPill

abstract class ComponentCardView : CardView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // layoutId is read inside the base constructor, before a subclass's own properties are set
        // up. An override must therefore be a getter returning a constant, not a stored value.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), layoutId, this, true
        )
        clipToPadding = false
        preventCornerOverlap = true
        cardElevation = 0f
        setContentPadding(0, 0, 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Called after super, so the card's measured size is already set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        roundCornersIfPill()
    }

    private lateinit var dataBinding: ViewDataBinding

    /**
     * Every assignment, null included, rebinds at once through bindViewModel.
     */
    var componentViewModel: ComponentViewModel? = null
        set(value) {
            field = value
            bindViewModel(dataBinding, componentViewModel)
        }

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Binds [viewModel] to [viewDataBinding] and applies its common attributes to this card
     */
    @CallSuper
    open fun bindViewModel(viewDataBinding: ViewDataBinding, viewModel: ComponentViewModel?) {
        // Set before the null check, so a null model still clears the binding variable while
        // padding, radius and colors keep their last values.
        viewDataBinding.setVariable(BindingVariables.viewModel, viewModel)
        val viewModelExhaustive = viewModel ?: return

        viewModelExhaustive.commonAttrs.let {
            setContentPadding(
                it.padding.start.resolvePixelSize(context),
                it.padding.top.resolvePixelSize(context),
                it.padding.end.resolvePixelSize(context),
                it.padding.bottom.resolvePixelSize(context)
            )

            radius = it.cornerRadius.getDimension(context)

            // Only a non-null color is applied; otherwise the previous background stays.
            it.resolveBackgroundColor(context)?.also { bgColorVal ->
                setCardBackgroundColor(bgColorVal.toInt())
            }

            it.testAutomationId?.also { testId ->
                setTestIdTag(testId, TEST_ID_TAG_VALUE)
            }
            it.contentDescription?.also { contentDescription ->
                setContentDescription(contentDescription)
            }
        }

        // Hides every direct child, such as the layout root inflated in the constructor, while the
        // model carries a shimmerContract.
        if (viewModelExhaustive.shimmerContract != null) {
            children.forEach { childView ->
                childView.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val TEST_ID_TAG_VALUE = 0x1
    }
}
