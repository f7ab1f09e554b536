package app.cyletra.security

import com.eldaza.cyletra.application.review.CyletraReviewApplicationFragment
import com.eldaza.cyletra.application.securityinfo.CyletraSecurityInfoFragment
import app.onboarding.model.ApplicationModel

/**
 * Implementation of router interface that handles navigation from SecurityInfo fragment.
 */
internal class SecurityInfoNavigatorImpl(
	private val fragment: CyletraSecurityInfoFragment,
	private val fullApplicationDataModel: ApplicationModel?
) : SecurityInfoRouter {
	override fun navigateNext() {
		// If eldazaFragmentManager is null, navigation is skipped silently. A null storeName is
		// passed on as an empty string.
		fragment.eldazaFragmentManager?.addFragment(CyletraReviewApplicationFragment().apply {
			this.storeName = fragment.storeName ?: ""
			// Hands on the model given at construction, which may be null.
			this.fullApplicationDataModel = this@SecurityInfoNavigatorImpl.fullApplicationDataModel
		})
	}
}
