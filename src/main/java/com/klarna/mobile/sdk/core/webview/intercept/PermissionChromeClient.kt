/*
 * Answers WebView camera and microphone permission requests by mapping the requested resources to
 * Android permissions. It grants at once when none are missing and denies when there is no active
 * requester or the manifest lacks a permission. Otherwise it asks the newest active requester to
 * request them. The parent component and payment view are held only through weak references, and
 * PermissionRequestCallback turns the result into a grant or a deny.
 */
package com.klarna.mobile.sdk.core.webview.intercept

import android.Manifest
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import com.klarna.mobile.sdk.bridge.PaymentViewAbstraction
import app.config.AppContext
import sdk.component.SdkComponent
import com.klarna.mobile.sdk.core.services.permissions.PermissionResultCallback
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.util.permissions.PermissionsUtil

internal class PermissionChromeClient(parentComponent: SdkComponent?, paymentView: PaymentViewAbstraction) :
    WebChromeClient(), SdkComponent {

    // Delegates
    val parentComponentProperty = WeakRefDelegate<SdkComponent>(parentComponent)
    override var parentComponent by parentComponentProperty

    val paymentViewProperty = WeakRefDelegate<PaymentViewAbstraction>(paymentView)
    private val paymentView by paymentViewProperty

    override fun onPermissionRequest(request: PermissionRequest?) {
        val missingPermissions = collectPermissions(request)

        // With no permissions controller the request is left unanswered.
        val permissionsController = permissionsController ?: return
        val permissionRequestCallback = PermissionRequestCallback(request)

        // Reversal puts the most recently added requester first; cleared references map to null
        // and are skipped.
        val requesterRef = permissionsController.requesterRefs
            .reversed().map { requesterRef -> requesterRef.get() }
            .firstOrNull { it?.isActive() ?: false }

        val sharedContext = AppContext.getContext() ?: requesterRef?.context

        val androidPermissions = missingPermissions.toTypedArray()
        // Without any context, every mapped permission is treated as still denied.
        val permissionsToRequest = sharedContext
            ?.let { PermissionsUtil.getDeniedPermissions(it, androidPermissions) }
            ?: androidPermissions
        // This list is also empty when the page asked for no camera or microphone resource. For
        // example, a request for protected media only grants all of its resources at once.
        if (permissionsToRequest.isEmpty()) {
            permissionRequestCallback.onPermissionResult(true)
            return
        } else if (requesterRef == null) {
            permissionRequestCallback.onPermissionResult(false)
            return
        } else {
            // The manifest's declared permissions, or null if the package lookup fails.
            val requestedPermissions: Array<String>? = sharedContext
                ?.let {
                    try {
                        val packageInfo = it.packageManager.getPackageInfo(
                            it.packageName,
                            PackageManager.GET_PERMISSIONS
                        )
                        packageInfo.requestedPermissions
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        null
                    }
                }

            // Without a context the manifest cannot be checked, so the request goes ahead.
            // Otherwise each denied permission must be declared, and a null list denies.
            val canRequest = sharedContext == null || permissionsToRequest
                .all { requestedPermissions?.contains(it) ?: false }

            if (canRequest) {
                // Asks for every mapped permission, not only the denied ones.
                requesterRef.requestPermissions(androidPermissions, permissionRequestCallback)
            } else {
                permissionRequestCallback.onPermissionResult(false)
                return
            }
        }
    }

    /**
     * For example, video and audio capture give CAMERA then RECORD_AUDIO, while a null request
     * gives an empty list.
     */
    fun collectPermissions(request: PermissionRequest?): Collection<String> {
        val requiredAndroidPermissions = mutableListOf<String>()
        val androidResources = request?.resources
        if (androidResources?.toHashSet()?.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) == true) {
            requiredAndroidPermissions.add(Manifest.permission.CAMERA)
        }
        if (androidResources?.toHashSet()?.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) == true) {
            requiredAndroidPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        return requiredAndroidPermissions
    }

    class PermissionRequestCallback(val request: PermissionRequest?) :
        PermissionResultCallback {

        override fun onPermissionResult(granted: Boolean) {
            if (granted) {
                // Grants exactly the resources the page asked for.
                request?.grant(request.resources)
            } else {
                request?.deny()
            }
        }
    }
}
