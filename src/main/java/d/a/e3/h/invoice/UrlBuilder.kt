/*
 * Builds webview URLs for order actions by appending a fixed path and query to baseUrl; every URL
 * ends with is_app_webview=1. Three builders return null instead of a URL when a required id is
 * null.
 */
package d.a.e3.h.invoice

class UrlBuilder {
    companion object {
        fun buildEditRefundMethodUrl(baseUrl: String, returnGroupId: Long?): String? {
            if (returnGroupId == null) return null
            return "$baseUrl/v/account/edit_refund_method/edit?return_group_id=$returnGroupId&is_app_webview=1"
        }

        /**
         * With baseUrl B and orderId 42 the result is
         * B/account/change_ship_address?order_id=42&is_app_webview=1.
         */
        fun buildChangeShipAddressUrl(baseUrl: String, orderId: Long): String {
            return "$baseUrl/account/change_ship_address?order_id=$orderId&is_app_webview=1"
        }

        fun buildRescheduleDeliveryUrl(baseUrl: String, orderItemId: String?): String? {
            return orderItemId?.let { id -> "$baseUrl/reschedule_delivery/display_calendar?order_item_id=$id&is_app_webview=1" }
        }

        /**
         * postalCode fills the p parameter and zipCode the r parameter; refid is a fixed literal.
         */
        fun buildTrackPackageUrl(baseUrl: String, trackingNumber: String?, postalCode: String?, zipCode: String?): String {
            return "$baseUrl/track_package?q=$trackingNumber&r=$zipCode&p=$postalCode&refid=TRACK_PACKAGE_FROM_MY_ORDERS_PAGE_REF_ID&is_app_webview=1"
        }

        /**
         * Null if any of the three values is null; all three go into the query as given.
         */
        fun buildCancelPendingReturnUrl(baseUrl: String, orderId: Long?, returnGroupId: Long?, returnGroupsSize: Int?): String? {
            if (orderId == null) return null
            if (returnGroupId == null) return null
            if (returnGroupsSize == null) return null
            return "$baseUrl/v/account/cancel_pending_return/cancel?order_id=$orderId&return_group_id=$returnGroupId&return_group_size=$returnGroupsSize&is_app_webview=1"
        }
    }
}
