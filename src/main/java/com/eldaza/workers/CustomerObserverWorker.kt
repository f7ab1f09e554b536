/*
 * Keeps tracking and scribe data in step with the current customer. stop() subscribes to the
 * customer stream, and every emitted customer sets the opted-in flag. For B2B customers it also
 * sets the batch size, sequence number, experience type and vertical id. A stream error only logs
 * a fixed message.
 */
package com.eldaza.workers

import android.annotation.SuppressLint
import app.b2b.industry.ExperienceType
import app.tracking.WfTrackingManager as TrackingManager
import app.lists.rename.logMessage
import app.auth.CustomerStore
import logging.frontend.LogFrameworkStarter
import app.tracking2.B2bScribeInfo
import app.startup.StartupModule
import app.startup.StartupPhase

class CustomerObserverWorker(private val customerProvider: CustomerStore, private val wfTrackingManager: TrackingManager, private val dynamicScribeData: B2bScribeInfo) : StartupModule {
    override val name: String = TAG
    private val startupLevel = StartupPhase.CORE_SERVICES

    override fun initialize() {}

    override fun start() {}

    /**
     * The subscription handle that subscribe returns is discarded, which the annotation keeps lint
     * from flagging.
     */
    @SuppressLint("CheckResult")
    override fun stop() {
        customerProvider.customerStream.subscribe({ customer ->
            wfTrackingManager.setOptedIn(customer.hasB2bExperience)

            // The tracking manager keeps the B2B flag, experience type and vertical under setOptedIn,
            // setBatchSize and setSequenceNumber. With hasB2bExperience false, only setOptedIn(false)
            // runs; experience type and vertical keep their earlier values.
            if (customer.hasB2bExperience) {
                // A consumer experience id maps to batch size 1 and type 1 with no vertical. Any
                // other id, say 7, gives batch size 2, sequence number 7, type 2 and vertical 7.
                if (customer.experienceId == ExperienceType.CompanyType.CONSUMER.id) {
                    wfTrackingManager.setBatchSize(1)
                    wfTrackingManager.setSequenceNumber(null)

                    dynamicScribeData.b2bExperienceType = 1
                    dynamicScribeData.b2bVerticalId = null
                } else {
                    wfTrackingManager.setBatchSize(2)
                    wfTrackingManager.setSequenceNumber(customer.experienceId)

                    dynamicScribeData.b2bExperienceType = 2
                    dynamicScribeData.b2bVerticalId = customer.experienceId
                }
            }
        }, {
            // Only TAG and the fixed text are logged; the throwable itself is not passed on.
            LogFrameworkStarter.logMessage(
                TAG,
                "Failed to set the customerId in the Tracking Manager"
            )
        })
    }

    companion object {
        private const val TAG = "CustomerObserverWorker"
    }
}
