/*
 * A CardView base that inflates a subclass's data-binding layout into itself and styles the card
 * from a view model's common attributes. Construction sets zero elevation, zero content padding
 * and corner-overlap prevention. Assigning componentViewModel later passes the model to the
 * binding and overrides padding, radius, background, test tag and content description. Subclasses
 * supply only layoutId.
 */
package app.productcard.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.common.ui.extensions.setTestIdTag
import app.ui.components.extensions.asView
import app.ui.components.extensions.setDefaultBackground

abstract class CardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), UiComponent {

    override var componentViewModel: ComponentViewModel? = null
        set(viewModel) {
            field = viewModel
            // Needs dataBinding, which init has set before any outside assignment can run.
            dataBinding.setVariable(BindingVariables.viewModel, viewModel)

            // A null model is still pushed into the binding, but the earlier padding, radius,
            // background and tags stay as they were.
            if (viewModel != null) {
                viewModel.getCommonAttrs().run {
                    padding.run {
                        // This is CardView content padding, not view padding, and each side is
                        // resolved to pixels on its own.
                        setContentPadding(
                            start.resolvePixelSize(context),
                            top.resolvePixelSize(context),
                            end.resolvePixelSize(context),
                            bottom.resolvePixelSize(context)
                        )
                    }

                    cornerRadius.run {
                        radius = getDimension(context)

                    }

                    // A null resolved color leaves the current card background unchanged.
                    resolveBackgroundColor(context)?.run {
                        setCardBackgroundColor(this.toInt())
                    }

                    // The tag key is the automation id's hash, as ComponentViewModelBinding uses.
                    testAutomationId?.let { setTestIdTag(it, TEST_ID_TAG_VALUE) }


                    contentDescription?.run {
                        this@CardComponent.contentDescription  = this
                    }
                }
            }
        }
    private val dataBinding: ViewDataBinding

    override fun refresh() {
        setDefaultBackground(this)
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {

    }

    override val view: View
        get() = asView(this)


    @get:LayoutRes
    protected abstract val layoutId: Int

    init {
        clipToPadding = false
        val inflater = LayoutInflater.from(context)
        // The layout is attached to this card, and the non-null assertion throws if
        // DataBindingUtil returns no binding.
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutId, this, true
        )!!
        preventCornerOverlap = true
        cardElevation = 0F
        // Content padding starts at zero until a view model supplies its own.
        setContentPadding(0, 0, 0, 0)

    }

    companion object {
        const val TEST_ID_TAG_VALUE = 1
    }
}
