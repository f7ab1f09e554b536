/*
 * Fills the view with two policy disclaimers the first time a view is attached and forwards link
 * taps to the interactor. Construction registers the presenter with the interactor; attachView
 * hands the router to the interactor and, only if the view reports empty, formats policy text from
 * string resources with anchor tags and pairs each link URL with a display title. Each policy
 * component gets its own PolicyLinkListener, so a tap travels from listener to interactor to
 * router.
 */
package app.gallalor

import android.content.res.Resources
import app.disclaimer.DisclaimerDataModel
import app.policy.GallaLorPolicyComponent

/**
 * Presenter implementation for About Your App Module. Decides what content should be shown
 * on the the view.
 */

class GallaLorPresenterImpl(private val resources: Resources, private val interactor: GallaLorInteractor) : GallaLorPresenter {
    private var view: GallaLorView? = null

    init {
        // Registering here lets the interactor hold its presenter before any view is attached.
        interactor.setPresenter(this)
    }

    override fun attachView(view: GallaLorView, router: GallaLorRouter) {
        this.view = view
        interactor.setRouter(router)
        // Skipping when the view already holds policies keeps a reattach from adding duplicate
        // components.
        if (view.isEmpty()) {
            // The three tag arguments fill the resource's format placeholders in the order given.
            val arCorePolicy = resources.getString(R.string.about_your_app_arcore_policy,
                    START_ANCHOR_TAG,
                    START_ANCHOR_TAG,
                    END_ANCHOR_TAG)
            val arCorePolicyTitle = resources.getString(R.string.about_your_app_arcore_policy_title)
            val googlePrivacyPolicyTitle = resources.getString(R.string.about_your_app_google_privacy_policy_title)
            // Keys are the link URLs and values the matching titles for display.
            val policyUrlLinkToTitleMap = mapOf(
                ARCORE_POLICY_URL to arCorePolicyTitle,
                GOOGLE_PRIVACY_POLICY_URL to googlePrivacyPolicyTitle
            )
            val arPrivacyPolicy: DisclaimerDataModel = DisclaimerDataModel(arCorePolicy, policyUrlLinkToTitleMap)
            view.addPolicyViewModel(GallaLorPolicyComponent(arPrivacyPolicy, PolicyLinkListener()))
            val googleAnalyticsPolicy = resources.getString(R.string.about_your_app_google_analytics_policy,
                    START_ANCHOR_TAG,
                    END_ANCHOR_TAG)
            val googleAnalyticsPolicyTitle = resources.getString(R.string.about_your_app_google_analytics_policy_title)
            val googleAnalyticsLinkToTitleMap = mapOf(GOOGLE_ANALYTICS_POLICY_URL to googleAnalyticsPolicyTitle)
            val googleAnalyticsPolicyModel: DisclaimerDataModel = DisclaimerDataModel(googleAnalyticsPolicy, googleAnalyticsLinkToTitleMap)
            view.addPolicyViewModel(GallaLorPolicyComponent(googleAnalyticsPolicyModel, PolicyLinkListener()))
        }
    }

    override fun detachView() {
        view = null
        // Clearing the interactor's router means link taps after detach are ignored.
        interactor.onViewDestroyed()
    }

    /**
     * Nothing is held beyond the view and interactor references, so destroy has no work.
     */
    override fun destroy() = Unit

    /**
     * Link interaction listener for GallaLorPolicy Views being displayedd in GallaLor Fragment.
     */
    inner class PolicyLinkListener : GallaLorPolicyComponent.LinkInteractionListener {
        override fun onLinkClicked(linkUrl: String, presentationTitle: String) {
            interactor.onLinkClicked(linkUrl, presentationTitle)
        }
    }

    private companion object {
        /**
         * ARCORE policy link.
         */
        @Deprecated("")
        private const val ARCORE_POLICY_URL = "https://play.google.com/store/apps/details?id=com.google.ar.core"

        /**
         * Google Privacy Policy Link.
         */
        @Deprecated("")
        private const val GOOGLE_PRIVACY_POLICY_URL = "https://policies.google.com/privacy"

        /**
         * Google Analytics Policy Link.
         */
        @Deprecated("")
        private const val GOOGLE_ANALYTICS_POLICY_URL = "https://www.google.com/analytics/terms/"

        /**
         * The anchor tag to look for while parsing policy text.
         */
        @Deprecated("")
        const val START_ANCHOR_TAG = "<a href=>"

        /**
         * The end anchor tag to look for while parsing policy text.
         */
        @Deprecated("")
        const val END_ANCHOR_TAG = "</a>"
    }
}
