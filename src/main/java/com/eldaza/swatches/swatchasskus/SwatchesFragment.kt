/*
 * Shows a grid of selectable swatch SKUs beside a separate cart of chosen samples, and serves as
 * the SwatchDisplay that a SwatchesViewPresenter drives. Two brick data managers hold the state.
 * The inherited dataManager feeds the swatch recycler view with swatches, material headers and a
 * loading spinner. cartDataManager feeds the cart recycler view, and its card is shown when a
 * brick is added and hidden when the last one is removed. onCreateView must run before any
 * override that touches a view, because it builds the binding, attaches both managers and wires
 * the add-to-cart button back to presenter.onAddToCartStart.
 */
package com.eldaza.swatches.swatchasskus

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.mvp.RetainedPresenterFragment
import app.ui.click2.ProductCardItem
import app.brick.carousel.ActivityIndicatorBrick
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.product.graphql.SwatchView
import app.product.graphql.SwatchPresenterView
import app.product.graphql.SwatchesViewPresenter
import app.product.graphql.SwatchListView
import app.product.graphql.SwatchListView as SwatchListTracker
import app.product.graphql.SwatchDisplay
import app.swatch.ui.SwatchSkuItem
import app.swatch.model.SwatchSkuDataModel
import app.swatch.binding.SwatchCartBinding
import app.swatch.binding.GuidelineBinding
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.design.token.TextStyle
import app.design.token.FontStyle
import app.design.token.SpacingDensity
import app.design.token.ThemedStyle
import app.shared.design.token.SpacingToken
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.core.brick.size.SwatchBrickConfig
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import device.identity.DeviceIdentity

open class SwatchesFragment : RetainedPresenterFragment<SwatchView, SwatchPresenterView, SwatchesViewPresenter>(), SwatchDisplay {

    open var sku: String = ""

    lateinit var tracker: SwatchListTracker

    /**
     * Builds the padding for every brick this fragment creates; it is lateinit, so it must be
     * assigned before addSwatches, addSwatchToCartBrick or addMaterialHeader run, or access throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    /**
     * Read in onCreateView to choose the cart list orientation and in addSwatchToCartBrick for
     * padding, so it must be assigned before onCreateView.
     */
    open lateinit var deviceInfoUtil: DeviceIdentity

    /**
     * Built in onCreateView; any override that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SwatchCartBinding

    private var isTablet = false

    /**
     * Holds only the cart bricks, kept apart from the inherited dataManager that holds the swatch
     * grid; it is released in onDestroy.
     */
    private var cartDataManager = BrickDataManager()
    /**
     * Span size for cart bricks; swatchBrickSize below is the span size for swatch grid bricks.
     */
    private val carouselBrickSize = BrickConfig()
    private val swatchBrickSize = SwatchBrickConfig()

    /**
     * Cached spinner brick, created on the first showLoadingSpinner and kept so that
     * hideLoadingSpinner removes that same instance.
     */
    private var loadingIndicator: Brick? = null

    companion object {
        /**
         * Builds a fragment for one SKU, stores the transaction ID and sets the title from the
         * order-samples string; the lateinit injected fields are not set here.
         */
        fun createFragment(
            sku: String,
            transactionId: String,
            resources: Resources
        ): SwatchesFragment {
            val swatchesFragment = SwatchesFragment()
            swatchesFragment.sku = sku
            swatchesFragment.transactionId = transactionId
            swatchesFragment.setTitle(resources.getString(R.string.swatches_order_samples))

            return swatchesFragment
        }
    }

    /**
     * Appends one selectable swatch brick bound through BR.viewModel, with Spacing500 in the first
     * and third padding values and compact spacing in the second and fourth.
     */
    override fun addSwatches(swatchSkuViewModel: SwatchSkuItem) {
        dataManager.addLast(
            DataBindingBrick.BrickBuilder(R.layout.swatches_selectable_sku_swatch)
                .dataBindingVariable(BR.viewModel, swatchSkuViewModel)
                .padding(
                    brickPaddingFactory.createPadding(
                        SpacingToken.Spacing500.value,
                        SpacingDensity.CompactSpacing.toSpacing().value,
                        SpacingToken.Spacing500.value,
                        SpacingDensity.CompactSpacing.toSpacing().value
                    )
                )
                .spanSize(swatchBrickSize)
                .build()
        )
    }

    /**
     * Checks the swatch grid's manager, so a spinner or material header in the grid also makes
     * this return false.
     */
    override fun swatchesAreEmpty(): Boolean {
        return dataManager.isEmpty
    }

    override fun addSwatchToCartBrick(swatchSkuViewModel: SwatchSkuItem) {
        // On tablets the first padding value is compact spacing, elsewhere it is default spacing;
        // the other three values are compact in both cases.
        val swatchBrick = DataBindingBrick.BrickBuilder(R.layout.swatches_brick_swatch_add_to_cart)
            .dataBindingVariable(BR.viewModel, swatchSkuViewModel)
            .spanSize(carouselBrickSize)
            .padding(
                brickPaddingFactory.createPadding(
                    (if (deviceInfoUtil.isTablet) {
                        SpacingDensity.CompactSpacing.toSpacing()
                    } else {
                        SpacingToken.DefaultSpacing.spacing
                    }).value,
                    SpacingDensity.CompactSpacing.toSpacing().value,
                    SpacingDensity.CompactSpacing.toSpacing().value,
                    SpacingDensity.CompactSpacing.toSpacing().value
                )
            )
            .build()
        // The tag is the only link back to this brick: removeSwatchFromCartBrick matches on it, so
        // cart bricks that share a tag are removed together.
        swatchBrick.tag = swatchSkuViewModel.tag
        cartDataManager.addLast(swatchBrick)
        // Refreshes the new brick, then reveals the cart card, which may have been set to GONE
        // after an earlier removal emptied the cart.
        swatchBrick.refresh()
        binding.swatchCart.visibility = View.VISIBLE
    }

    override fun removeSwatchFromCartBrick(swatchSkuDataModel: SwatchSkuDataModel) {
        // Removes every cart brick whose tag equals the model's tag, so zero, one or several
        // bricks may go; the cast treats each cart entry as a Brick.
        cartDataManager.removeBricks(
            cartDataManager.bricks
                .filter { swatchSkuDataModel.tag == (it as Brick).tag }
        )
        // Hides the cart card only when this removal leaves the cart empty; otherwise its
        // visibility is left as it was.
        if (cartIsEmpty()) {
            binding.swatchCart.visibility = View.GONE
        }
    }

    override fun cartIsEmpty(): Boolean {
        return cartDataManager.isEmpty
    }

    override fun showAddToCartLayout() {
        binding.swatchCart.visibility = View.VISIBLE
    }

    /**
     * Appends a header brick whose padding differs from a swatch brick's only in using relaxed
     * spacing for the second value; it sets no span size.
     */
    override fun addMaterialHeader(viewModel: ProductCardItem) {
        dataManager.addLast(
            DataBindingBrick.BrickBuilder(R.layout.swatches_material_header)
                .dataBindingVariable(BR.viewModel, viewModel)
                .padding(
                    brickPaddingFactory.createPadding(
                        SpacingToken.Spacing500.value,
                        SpacingDensity.RelaxedSpacing.toSpacing().value,
                        SpacingToken.Spacing500.value,
                        SpacingDensity.CompactSpacing.toSpacing().value
                    )
                )
                .build()
        )
    }

    /**
     * The ATC button is nullable in the binding, so enabling and disabling do nothing when the
     * layout has no such view.
     */
    override fun disableATCButton() {
        binding.samplesAtcButton?.setEnabled(false)
    }

    override fun enableATCButton() {
        binding.samplesAtcButton?.setEnabled(true)
    }

    /**
     * Switches the button to its loading look through the LoadingButtonViewModel that onCreateView
     * installed.
     */
    override fun setATCLoadingStartState() {
        (binding.samplesAtcButton?.componentViewModel as LoadingButtonComponent.LoadingButtonViewModel)
            .bringAnimatedViewToFront()
    }

    /**
     * Ends the loading state begun by setATCLoadingStartState through the same view model.
     */
    override fun setATCLoadingEndState() {
        (binding.samplesAtcButton?.componentViewModel as LoadingButtonComponent.LoadingButtonViewModel).finishLoadingAsync()
    }

    /**
     * Each call replaces both text components' view models with newly created ones instead of
     * changing text in place; both use the same font attributes.
     */
    override fun updateSamplesSelectedHeader(
        totalSamplesText: String,
        orderTotalText: String
    ) {
        binding.totalSamples.let {
            TextComponentFactory.deprecated
            it.componentViewModel = (
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    text = totalSamplesText
                    // The two components differ here: Spacing2000's value goes to textGravity for
                    // the sample count, but to a ThemedStyle as styleRes for the cost.
                    textGravity = SpacingToken.Spacing2000.value
                    viewModelState.minLines = SpacingToken.Spacing1000.value
                }
            )
        }
        binding.samplesCost.let {
            TextComponentFactory.deprecated
            it.componentViewModel = (
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.DefaultLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        )
                    )
                ).apply {
                    text = orderTotalText
                    viewModelState.styleRes = ThemedStyle(SpacingToken.Spacing2000.value)
                    viewModelState.minLines = SpacingToken.Spacing1000.value
                }
            )
        }
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Detaches the presenter before the default back handling and returns that handling's result
     * unchanged.
     */
    override fun handleBackPress(): Boolean {
        presenter.onDetach()
        return super.handleBackPress()
    }

    /**
     * Reuses the cached spinner brick, or creates and caches a new one, then appends it to the end
     * of the swatch grid.
     */
    override fun showLoadingSpinner() {
        dataManager.addLast(loadingIndicator ?: ActivityIndicatorBrick().apply {
            loadingIndicator = this
        })
    }

    /**
     * Removes the cached spinner only if one was ever created; the cache is kept, so the next show
     * appends the same brick.
     */
    override fun hideLoadingSpinner() {
        loadingIndicator?.let {
            dataManager.removeBrick(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to container, since the fragment framework adds the returned
        // view itself.
        val root = inflater.inflate(
            R.layout.swatches_fragment_swatches,
            container,
            false
        )
        // button, guideline and samplesAtcButton may be null; only the two recycler views, samples
        // cost, swatch cart and total samples are required by the nested checks.
        val buttonComponent: ButtonComponent? = root.findViewById(R.id.button)
        // ID of the required view checked last; named in the error if it is missing
        var missingId = R.id.cart_recycler_view
        val cartRecyclerView: RecyclerView? = root.findViewById(R.id.cart_recycler_view)
        if (cartRecyclerView != null) {
            val guidelineComponent: Guideline? = root.findViewById(R.id.guideline)
            val guideline = if (guidelineComponent != null) GuidelineBinding(
                guidelineComponent,
                guidelineComponent
            ) else null
            val samplesAtcButton: LoadingButtonComponent? =
                root.findViewById(R.id.samples_atc_button)
            // missingId is set before each required lookup, so the exception names the first view
            // that was not found; a layout lacking swatch_cart stops here with missingId =
            // R.id.swatch_cart.
            missingId = R.id.samples_cost
            val samplesCost: TextComponent? = root.findViewById(R.id.samples_cost)
            if (samplesCost != null) {
                missingId = R.id.swatch_cart
                val swatchCart: CardView? = root.findViewById(R.id.swatch_cart)
                if (swatchCart != null) {
                    missingId = R.id.swatch_recycler_view
                    val swatchRecyclerView: RecyclerView? =
                        root.findViewById(R.id.swatch_recycler_view)
                    if (swatchRecyclerView != null) {
                        missingId = R.id.total_samples
                        val totalSamples: TextComponent? = root.findViewById(R.id.total_samples)
                        if (totalSamples != null) {
                            // Casts root to ConstraintLayout, so the layout's root must be one or
                            // a ClassCastException is thrown.
                            this.binding = SwatchCartBinding(
                                root as ConstraintLayout,
                                buttonComponent,
                                cartRecyclerView,
                                guideline,
                                samplesAtcButton,
                                samplesCost,
                                swatchCart,
                                swatchRecyclerView,
                                totalSamples
                            )

                            // Tablets use setRecyclerView for the cart and other devices use
                            // setHorizontalRecyclerView; addSwatchToCartBrick checks the same flag
                            // for padding.
                            if (deviceInfoUtil.isTablet) {
                                cartDataManager.setRecyclerView(binding.cartRecyclerView)
                            } else {
                                cartDataManager.setHorizontalRecyclerView(binding.cartRecyclerView)
                            }
                            dataManager.setRecyclerView(binding.swatchRecyclerView)
                            // Installs the loading button model that fills its parent, shows the
                            // add-to-cart string and calls presenter.onAddToCartStart on click;
                            // the ATC loading methods cast back to this model.
                            binding.samplesAtcButton?.componentViewModel = (
                                LoadingButtonFactory
                                    .createLoadingButton(SpinnerLottieView(requireContext()))
                                    .apply {
                                        buttonViewModel.apply {
                                            fillParent()
                                            setText(
                                                resources.getString(R.string.swatches_add_to_cart))
                                            setButtonClickListener { presenter.onAddToCartStart() }
                                        }
                                    }
                            )

                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the recorded ID
        // into its full resource name for the message.
        val message = "Missing required view with ID: ${root.resources.getResourceName(missingId)}"
        throw NullPointerException(message)
    }

    /**
     * Releases the cart data manager before the superclass teardown runs.
     */
    override fun onDestroy() {
        cartDataManager.release()
        super.onDestroy()
    }
}
