/*
 * Builds and updates the add-to-cart section's Android views. createChildRouter inflates the
 * section layout into an AddToCartViewHolder. attachChild must then run before any other method,
 * because it sets the lateinit viewHolder and presenter they all use. The render methods each
 * append one button brick to viewHolder.parent and showPriceBreakdown empties it, while the enable
 * and disable methods toggle the item view and the last primary button model. Every button click
 * goes to presenter.showPriceUnavailable, which acts on the current state.
 */
package app.pdp.cart

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import logging.frontend.LogFrameworkStarter as AppLogger
import d.a.z.addtocart.PDPAddToCartSection
import app.core.pdp.addtocart.R
import d.a.z.addtocart.di.ComponentHolder
import d.a.z.pa.addtocart.view.AddToCartViewHolder
import app.core.pdp.common.util.bindButton
import app.section.ParentViewWrapper
import app.section.SectionContract
import app.ui.ids3.BrickFactory
import app.lists.rename.logWarning
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.eldaza.common.views.WFButton

/**
 * Inflates the section and builds its buttons into viewHolder.parent.
 */
class AddToCartView : PDPAddToCartSection.View {

    private lateinit var presenter: PDPAddToCartSection.Presenter

    /**
     * Set only by setAddToCartEnabled and kept so later enable and disable calls can flip the
     * drawn button; while it is null those calls skip it.
     */
    private var atcButtonViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel? = null

    lateinit var viewHolder: AddToCartViewHolder

    override fun createChildRouter(parent: SectionContract.SectionParent): SectionContract.SectionFlow =
        if (parent is ParentViewWrapper) {
            (parent.view as ViewGroup).run {
                // attachToRoot is false, so the inflated view takes the parent's layout params
                // without being added to it here.
                AddToCartViewHolder(
                    LayoutInflater.from(context).inflate(
                        R.layout.pdp_add_to_cart_section,
                        this,
                        false
                    )
                )
            }
        } else {
            AppLogger.logWarning(TAG, "${AddToCartSection::class.java} does not know how to handle parent=$parent")
            SectionContract.SectionFlow.NoFlow
        }

    override fun attachChild(child: SectionContract.SectionFlow) {
        // The cast throws ClassCastException for any flow that is not an AddToCartViewHolder.
        viewHolder = child as AddToCartViewHolder
        presenter = ComponentHolder.component.getPresenter()
    }

    /**
     * Re-enables the section and its button, then builds the message. Pending gives the connection
     * error text and FailedToAddToCart gives its own message. Any other state, such as Dismissed,
     * gives an empty string, which is still put into the failure format and shown.
     */
    override fun bindDataSource(error: PDPAddToCartSection.AddToCartState) {
        viewHolder.itemView.isEnabled = true

        atcButtonViewModel?.apply {
            setEnabled(true)
            notifyChange()
        }
        presenter.showProgress()

        val resources: Resources = viewHolder.itemView.resources
        var errorMessage = ""
        when (error) {
            is PDPAddToCartSection.AddToCartState.Pending -> {
                errorMessage = resources.getString(R.string.addtocart_connection_error)
            }
            is PDPAddToCartSection.AddToCartState.FailedToAddToCart -> {
                errorMessage = error.message
            }
            else -> {}
        }
        val errorToCart = resources.getString(R.string.addtocart_add_to_basket_failed_format, errorMessage)
        presenter.showErrorMessage(errorToCart)
    }

    override fun showLoadingIndicator() {
        presenter.onTrackingReady()
    }

    override fun setAddToCartEnabled(enabled: Boolean) {
        val backgroundDrawableResDisabled = 0
        val backgroundDrawableResEnabled = 0

        // A new model is made on every call and appended below any existing brick, so callers
        // clear the container first, as the presenter's render does through showPriceBreakdown.
        val button = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()

        backgroundDrawableResDisabled.takeIf { it != 0 }?.apply {
            button.setBackgroundDrawableResDisabled(this)
        }

        backgroundDrawableResEnabled.takeIf { it != 0 }?.apply {
            button.setBackgroundDrawableResEnabled(this)
        }

        button.setText(viewHolder.itemView.context.getString(R.string.pdp_add_to_cart))
        button.setEnabled(enabled)
        button.fillParent()
        button.setIconRes(R.drawable.components_common_transparent_background)
        // The click's effect depends on the stored state; with Enabled the presenter asks the
        // interactor to load product data.
        button.setButtonClickListener { presenter.showPriceUnavailable() }

        atcButtonViewModel = button

        bindButton(button) { buttonViewModel ->
            BrickFactory(buttonViewModel).apply {
                setPadding(ComponentHolder.component.getBrickPaddingFactory().createPadding(R.dimen.homebase_spacing_500))
            }.createBrick().run {
                val view = LayoutInflater.from(viewHolder.itemView.context).inflate(getLayout(),
                        viewHolder.parent, false)
                val brickViewHolder = createViewHolder(view)
                bindViewHolder(brickViewHolder)

                viewHolder.parent.run {
                    addView(brickViewHolder.itemView)
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirrors the enabling in bindDataSource; the presenter calls this from onResume.
     */
    override fun disableAddToCart() {
        viewHolder.itemView.isEnabled = false

        atcButtonViewModel?.apply {
            setEnabled(false)
            notifyChange()
        }
        presenter.showProgress()
        presenter.showAddToCartSnackbar()
    }

    override fun onItemClicked() {
        presenter.showProgress()
        throw NotImplementedError("The add to cart control never reaches here.")
    }

    override fun hideContent() {
        presenter.onAddToCartSuccess()
    }

    /**
     * Drawn for the Hidden state; its click reaches the presenter, which then asks the interactor
     * to validate the selection.
     */
    override fun showAddToCartEmptyState() {
        val view = LayoutInflater.from(viewHolder.itemView.context)
                .inflate(R.layout.pdp_domain_button_brick, viewHolder.parent, false)
        val button: WFButton = view.findViewById(R.id.button)
        button.setText(R.string.pdp_domain_open_in_browser)
        button.setOnClickListener { onButtonClicked(it) }

        viewHolder.parent.run {
            addView(view)
            visibility = View.VISIBLE
        }
    }

    override fun showPriceBreakdown() {
        viewHolder.parent.removeAllViews()
    }

    override fun showContent() {
        // run returns the BrickFactory built last in the block, so createBrick is called on that
        // factory, not on the button model.
        ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().run {
            fillParent()
            setText(viewHolder.itemView.context.getString(R.string.pdp_add_to_cart_notify_me))
            // Drawn for OutOfStock, where the click makes the presenter call the interactor's
            // addToCart.
            setButtonClickListener { presenter.showPriceUnavailable() }
            BrickFactory(this).apply {
                setPadding(ComponentHolder.component.getBrickPaddingFactory().createPadding(R.dimen.homebase_spacing_500))
            }
        }.createBrick().run {
            val view = LayoutInflater.from(viewHolder.itemView.context).inflate(getLayout(),
                    viewHolder.parent, false)
            val brickViewHolder = createViewHolder(view)
            bindViewHolder(brickViewHolder)

            viewHolder.parent.run {
                addView(brickViewHolder.itemView)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike bindDataSource, this leaves the button model's enabled flag as it was.
     */
    override fun enableButton() {
        viewHolder.itemView.isEnabled = true
        presenter.showProgress()
    }

    private fun onButtonClicked(view: View) {
        presenter.showPriceUnavailable()
    }

    companion object {
        private const val TAG = "s"
    }
}
