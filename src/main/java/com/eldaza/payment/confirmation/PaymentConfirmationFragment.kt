/*
 * Fragment that shows payment confirmation and links its retained presenter to two activity-scoped
 * ViewModels. Redirect results arrive through one ViewModel and go to the presenter. Session
 * status events come back from the presenter, are mapped to PaymentConfirmationResult and are
 * posted through the other ViewModel.
 */
package com.eldaza.payment.confirmation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.mvp.RetainedPresenterFragment
import app.payment.LayoutIds
import app.payment.confirmation.PaymentConfirmationContract
import app.payment.confirmation.PaymentConfirmationInput
import app.payment.confirmation.PaymentConfirmationPresenterBase
import app.payment.confirmation.PaymentConfirmationResult
import app.payment.confirmation.PaymentConfirmationViewModel as PaymentConfirmationResultViewModel
import app.payment.confirmation.PaymentConfirmationRouter
import app.payment.confirmation.PaymentConfirmationView
import app.payments.redirect.AuthResultViewModel as PendingRedirectResultViewModel
import app.payment.mappers.PaymentSessionStatus
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage

open class PaymentConfirmationFragment : RetainedPresenterFragment<PaymentConfirmationView, PaymentConfirmationRouter, PaymentConfirmationPresenterBase>(),
	PaymentConfirmationContract, ScribeTrackerProvider {
	override lateinit var scribeTracker: TrackablePage

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		presenter.onActivityResult(requestCode, resultCode, data)
	}

	override fun requiresGenerateNewTransactionId() = false

	@SuppressLint("MissingSuperCall")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(LayoutIds.payments_fragment_confirmation, container, false)

		// requireArguments throws if the fragment was created without an arguments Bundle.
		pageTimer?.setTransactionId(requireArguments().getString(ARG_TRANSACTION_ID))
		getEldazaFragmentManager()?.hideToolbar()

		return view
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Both ViewModels are scoped to the activity, so other fragments in that activity share
		// them. The observer uses this fragment's lifecycle, and null results are skipped.
		ViewModelProvider(requireActivity()).get(PendingRedirectResultViewModel::class.java).result.observe(this) { result ->
			if (result != null) {
				presenter.onConfirmationResult(result)
			}
		}
		val paymentConfirmationResultViewModel = ViewModelProvider(requireActivity()).get(PaymentConfirmationResultViewModel::class.java)

		// Error becomes Error with its throwable, Idle becomes Completed and Finished becomes
		// Cancelled. Any other status maps to null, and that null is still posted.
		presenter.confirmationEvent.observe(this) { status ->
			val result = when (status) {
				is PaymentSessionStatus.Error ->
					PaymentConfirmationResult.Error(status.throwable)
				is PaymentSessionStatus.Idle ->
					PaymentConfirmationResult.Completed
				is PaymentSessionStatus.Finished ->
					PaymentConfirmationResult.Cancelled
				else -> null

			}
			paymentConfirmationResultViewModel.postResult(result)
		}
		// This runs only on first creation, not when the fragment is recreated from saved state.
		if (savedInstanceState == null) {
			presenter.onCancel()
		}
	}

	open fun extractInput(): PaymentConfirmationInput {
		// If the payment_session_id argument is absent, the default given here is used.
		return PaymentConfirmationInput(requireArguments().getString(ARG_PAYMENT_SESSION_ID, ""))
	}

	companion object {
		private const val ARG_PAYMENT_SESSION_ID = "payment_session_id"
		private const val ARG_TRANSACTION_ID = "transaction_id"
	}
}
