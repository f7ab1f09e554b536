/*
 * Shows a swatch's product details in a data-bound layout and logs when the user backs out of it.
 * The companion factory puts the model, its name as the title and the opener's transaction id on a
 * new fragment. onCreateView inflates the binding, and a later onDataLoaded call pushes a view
 * model into it. On back press a close event tagged with that transaction id is sent before the
 * base class handles the press.
 */
package com.eldaza.evsarex.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.evsarex.R
import app.evsarex.swatch.SwatchPresenter
import app.evsarex.swatch.SwatchScreen
import app.evsarex.swatch.SwatchTrackingHelper
import app.evsarex.swatch.SwatchTrackingListener
import app.evsarex.swatch.SwatchView
import app.evsarex.swatch.detail.SwatchDetailsViewModel
import app.databinding.product.FabricDetailsBindingBase
import app.mvp.BackNavTracker
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.productdetails.model.ProductDetailsModel
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager

class EvsaRexDetailsFragment : RetainedPresenterFragment<SwatchPresenter, ViperRouter, SwatchScreen>(), SwatchView {
    var swatchDataModel: ProductDetailsModel? = null

    /**
     * Null until onCreateView runs, so an earlier onDataLoaded call is silently dropped by the
     * safe call.
     */
    private var binding: FabricDetailsBindingBase? = null

    /**
     * Must be assigned before handleBackPress runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: SwatchTrackingListener

    override fun handleBackPress(): Boolean {
        // Only the SwatchTrackingHelper implementation works here; any other listener throws
        // ClassCastException.
        val trackingHelper: BackNavTracker = tracker as SwatchTrackingHelper
        val wfTrackingManager: WfTrackingManager = trackingHelper.wfTrackingManager
        val transactionId: String = trackingHelper.trackingInfo.transactionId
        wfTrackingManager.trackEventWithPayload("RFS_DETAILS_CLOSE", TrackingAction.TAP, "PDP", null, transactionId)
        // The event is sent whether or not the base class consumes the press.
        return super.handleBackPress()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate<
            FabricDetailsBindingBase>(inflater, R.layout.evsarex_fragment_custom_upholstery_details, container, false)
        return binding?.root
    }

    override fun onDataLoaded(evsaRexDetailsViewModel: SwatchDetailsViewModel?) {
        binding?.setViewModel(evsaRexDetailsViewModel)
    }

    companion object {
        /** The details of [model], titled with its name, in the [transactionId] of the screen that opens it. */
        fun newInstance(model: ProductDetailsModel, transactionId: String): EvsaRexDetailsFragment =
            EvsaRexDetailsFragment().apply {
                swatchDataModel = model
                title = model.name
                this.transactionId = transactionId
            }
    }
}
