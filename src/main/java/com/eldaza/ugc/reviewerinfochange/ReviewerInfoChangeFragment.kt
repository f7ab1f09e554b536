/*
 * Lets the reviewer edit their name and location. createFragment puts both strings into the
 * arguments, and onCreate reads them into reviewerInfoDataModel before calling super.onCreate.
 * Text inputs and the binding are wired to the presenter's nameInput, locationInput and the
 * presenter itself. On success the fragment marks the info submitted, goes back, and sends both
 * values to targetFragment through onActivityResult with REVIEWER_INFO_REQUEST and RESULT_OK. On
 * failure it shows a toast.
 */
package com.eldaza.ugc.reviewerinfochange

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.resources2.UgcLayoutResources
import app.resources2.UgcStringResources
import app.resources2.ViewIds2
import app.ugc.databinding.ReviewerInfoBinding3 as ReviewerInfoBinding
import app.ugc.reviewerinfo.ReviewerInfoDataModel
import app.ugc.reviewerinfo.ReviewerInfoPresenter
import app.ugc.reviewerinfo.ReviewerInfoPresenterHolder
import app.ugc.reviewerinfo.ReviewerInfoRouter
import app.ugc.reviewerinfo.ReviewerInfoView
import com.eldaza.component.foundational.textinput.TextInputComponent

class ReviewerInfoChangeFragment :
    RetainedPresenterFragment<
        ReviewerInfoPresenter,
        ReviewerInfoRouter,
        ReviewerInfoPresenterHolder
        >(),
    ReviewerInfoView,
    ScribeTrackerProvider {
    override lateinit var scribeTracker: TrackablePage

    lateinit var reviewerInfoDataModel: ReviewerInfoDataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws when no bundle was set, so the fragment needs arguments such as
        // those createFragment supplies.
        val bundle = requireArguments()
        // A missing key falls back to "", so the model never holds null strings.
        reviewerInfoDataModel = ReviewerInfoDataModel(
            bundle.getString(ARG_REVIEWER_NAME, ""),
            bundle.getString(ARG_REVIEWER_LOCATION, ""))
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if inflate returns null; the binding receives the presenter directly.
        val binding = DataBindingUtil.inflate<ReviewerInfoBinding>(inflater, UgcLayoutResources.ugc_reviewer_info_change, container, false)!!
        val view = binding.root
        binding.setPresenter(presenter)
        return view
    }

    override fun handleBackPress(): Boolean {
        // A cancel is reported only if nothing was submitted. The success path sets the flag
        // first, so closing after success is not counted as a cancel.
        if (!presenter.isPersonalInfoSubmitted) {
            presenter.onCancelClicked()
        }
        return super.handleBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists, so requireView cannot throw here.
        requireView().findViewById<TextInputComponent>(ViewIds2.reviewer_name).componentViewModel = presenter.nameInput
        requireView().findViewById<TextInputComponent>(ViewIds2.reviewer_location).componentViewModel = presenter.locationInput
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(UgcStringResources.ugc_reviewer_info_fragment_title)
    }

    override fun onUpdateReviewerInfoFailure() {
        Toast.makeText(context, UgcStringResources.ugc_error_reviewer_info, Toast.LENGTH_SHORT).show()
    }

    override fun onUpdateReviewerInfoSuccess(name: String, location: String) {
        // This is set before onBackPressed so that, if that path reaches handleBackPress,
        // onCancelClicked is skipped.
        presenter.isPersonalInfoSubmitted = true
        onBackPressed()

        val intent = Intent()
        intent.putExtra(ARG_REVIEWER_NAME, name)
        intent.putExtra(ARG_REVIEWER_LOCATION, location)

        val target = targetFragment
        // With no target fragment set, the result is silently dropped.
        target?.onActivityResult(REVIEWER_INFO_REQUEST, Activity.RESULT_OK, intent)
    }

    companion object {
        /**
         * The same keys name both the incoming arguments and the extras of the result Intent.
         */
        const val ARG_REVIEWER_NAME = "reviewerName"
        const val ARG_REVIEWER_LOCATION = "reviewerLocation"

        /**
         * This request code is passed to the target's onActivityResult along with RESULT_OK.
         */
        const val REVIEWER_INFO_REQUEST = 12345

        fun createFragment(reviewerName: String, reviewerLocation: String): ReviewerInfoChangeFragment {

            val fragment = ReviewerInfoChangeFragment().apply {

                arguments = Bundle().apply {
                    putString(ARG_REVIEWER_NAME, reviewerName)
                    putString(ARG_REVIEWER_LOCATION, reviewerLocation)
                }
            }

            return fragment
        }
    }
}
