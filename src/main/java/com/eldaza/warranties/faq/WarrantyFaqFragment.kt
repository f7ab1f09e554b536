/*
 * Shows the details of a warranty plan as a list of bricks, appended in the order the presenter
 * calls the FaqView methods. newInstance packs the sku, previous location, service provider and
 * service skus into the arguments bundle, and also sets a title and a transaction id. onCreate
 * then loads that bundle into warrantyArgs. Image, header, FAQ and provider bricks are built with
 * zero padding and bound to their view models before being added to the end of dataManager. Links
 * open through a VIEW intent carrying Custom Tabs extras, and each back press is reported to the
 * tracker.
 */
package com.eldaza.warranties.faq

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.databinding26.base.BaseViewModel
import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue as Padding
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.CustomResFontColor
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.ColorValue.ColorResValue
import app.design.token.TextStyle.Size1000
import app.design.token.FontStyle.Regular
import app.product.header.ProductOverviewBaseModel
import app.ui.binding4.DataJalvoRia
import app.modules.warranties.R
import app.product.detail.FaqPresenter
import app.product.detail.FaqView
import app.product.detail.WarrantyFaqPresenterProvider
import app.product.detail.WarrantyTrackingView
import d.a.b6.warranty.data.WarrantyLaunchData
import d.a.b6.warranty.faq.WarrantyFaqBrick
import d.a.b6.warranty.faq.WarrantyFaqBrickBinder
import d.a.b6.warranty.faq.WarrantyImageBrick
import d.a.b6.warranty.valueprops.ValuePropsBrick
import javax.inject.Inject

class WarrantyFaqFragment :
    RetainedPresenterFragment<FaqPresenter, ViperRouter, WarrantyFaqPresenterProvider>(),
    FaqView {

    @Inject
    lateinit var brickPaddingFactory: BrickPaddingFactory

    @Inject
    lateinit var tracker: WarrantyTrackingView

    /**
     * Filled from the arguments bundle in onCreate, and left at its initial values if the fragment
     * has no arguments.
     */
    val warrantyArgs = WarrantyLaunchData()

    companion object {
        private const val ARG_SKU = "sku"
        private const val ARG_LOCATION = "routed_from_args"
        private const val ARG_SERVICE_PROVIDER = "service_provider"
        private const val ARG_SERVICE_SKUS = "service_skus"

        // Sets the title and transaction id directly on the instance, while the four strings go
        // into arguments, which the framework restores when the fragment is recreated.
        @Suppress("LongParameterList")
        fun newInstance(
            transactionId: String,
            sku: String,
            prevLocation: String,
            serviceProvider: String,
            serviceSkus: String,
            resources: Resources
        ): WarrantyFaqFragment {
            return WarrantyFaqFragment().apply {
                title = resources.getString(R.string.warranties_protection_plan_details)
                this.transactionId = transactionId

                arguments = Bundle().apply {
                    putString(ARG_SKU, sku)
                    putString(ARG_LOCATION, prevLocation)
                    putString(ARG_SERVICE_PROVIDER, serviceProvider)
                    putString(ARG_SERVICE_SKUS, serviceSkus)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            warrantyArgs.loadFromBundle(it)
        }
    }

    override fun requiresGenerateNewTransactionId(): Boolean = false

    override fun addImage(providerWarrantyViewModel: WarrantyImageBrick) {
        addBrick(R.layout.warranties_warranty_image, providerWarrantyViewModel)
    }

    /**
     * The text uses the regular size-1000 default label style, but its color is replaced by the
     * model's count wrapped in a ColorResValue.
     */
    override fun addProvider(providerWarrantyViewModel: ProductOverviewBaseModel) {
        val textViewModel = TextComponentFactory.deprecated.createTextComponent(
            SpacedTextStyle(FontAttributes(DefaultLabelFontColor, Size1000, Regular))
        )
        textViewModel.text = providerWarrantyViewModel.text
        textViewModel.textColor = CustomResFontColor(ColorResValue(providerWarrantyViewModel.count))

        val brickFactory = BrickFactory(textViewModel)
        brickFactory.setPadding(
            brickPaddingFactory.createSymmetricPadding(R.dimen.homebase_spacing_0, R.dimen.homebase_spacing_0)
        )
        dataManager.addLast(brickFactory.createBrick())
    }

    override fun addValueProps(valueProps: List<String>) {
        // The whole list goes into a single ValuePropsBrick as given.
        dataManager.addLast(ValuePropsBrick(valueProps))
    }

    override fun addFaqHeader() {
        // The header binder is created fresh and carries no data from the presenter.
        addBrick(
            layoutId = R.layout.warranties_warranty_faq_text_brick,
            viewModel = WarrantyFaqBrickBinder()
        )
    }

    override fun addFaq(faqViewModel: WarrantyFaqBrick) {
        // One no_dp value applies to every side, matching the eight explicit no_dp values used by
        // addBrick.
        val faqBrickPadding: Padding = brickPaddingFactory.createUniformPadding(R.dimen.no_dp)

        val brick = ViewModelBrick.BrickBuilder(R.layout.warranties_warranty_faq_brick)
            .setPadding(faqBrickPadding)
            .bindDataToXml(DataJalvoRia.viewModel, faqViewModel)
            .build()

        dataManager.addLast(brick)
    }

    /**
     * Shared by addImage and addFaqHeader: it wraps any view model in the given layout, sets all
     * eight inner and outer paddings to no_dp and appends the brick last.
     */
    fun addBrick(layoutId: Int, viewModel: BaseViewModel<*>) {
        val padding = brickPaddingFactory.createPadding(R.dimen.no_dp, R.dimen.no_dp, R.dimen.no_dp, R.dimen.no_dp, R.dimen.no_dp, R.dimen.no_dp, R.dimen.no_dp, R.dimen.no_dp)
        val brick = ViewModelBrick.BrickBuilder(layoutId)
            .setPadding(padding)
            .bindDataToXml(DataJalvoRia.viewModel, viewModel)
            .build()
        dataManager.addLast(brick)
    }

    override fun openLink(url: String) {
        // Does nothing when the fragment is not attached to a context.
        context?.let {
            // The extras mark this VIEW intent as a Custom Tabs request, with a null session
            // binder, instant apps allowed and the default share state.
            val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                if (!hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                    putExtras(
                        Bundle().apply {
                            putBinder(CustomTabsIntent.EXTRA_SESSION, null)
                        }
                    )
                }
                putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)
                putExtras(Bundle())
                putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT)
                data = Uri.parse(url)
            }
            // Starts the viewer with no options bundle.
            ContextCompat.startActivity(it, shareIntent, null)
        }
    }

    override fun handleBackPress(): Boolean {
        // The tap is reported first, and false is then returned so the press is not marked as
        // handled here.
        tracker.trackTap()
        return false
    }
}
