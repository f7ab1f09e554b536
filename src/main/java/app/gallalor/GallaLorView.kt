package app.gallalor

import app.mvp.TransactionBackNavigable
import app.policy.GallaLorPolicyComponent

/**
 * Defines the operations the "About Your App" view can perform.
 */
interface GallaLorView : TransactionBackNavigable {
    /**
     * Whether the view has no policies added yet.
     */
    fun isEmpty(): Boolean

    /**
     * Add a [GallaLorPolicyComponent] representing a policy.
     *
     * @param policyComponent the policy component to add
     */
    fun addPolicyViewModel(policyComponent: GallaLorPolicyComponent)

}
