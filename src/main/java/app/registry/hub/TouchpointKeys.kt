/*
 * Holds deprecated string keys for finishing touches and illustrations in a private companion.
 * They are reachable only inside this class, which declares nothing else.
 */
package app.registry.hub

class TouchpointKeys {
    /**
     * Because the companion is private, other files cannot reference these constants. Each
     * deprecation points to ViewTrackedSection.trackingName instead.
     */
    private companion object {
        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val GIFT_FINISHING_TOUCH = "gift"

        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val ADD_PHOTO_FINISHING_TOUCH = "addPhoto"

        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val SHARE_FINISHING_TOUCH = "share"

        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val EMAIL_FINISHING_TOUCH = "email"

        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val DEAL_FINISHING_TOUCH = "deal"

        /**
         * The illustration keys are capitalized, while the finishing-touch keys above are
         * lowercase.
         */
        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val CHECKLIST_ILLUSTRATION = "ChecklistIllustration"

        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val PEN_ILLUSTRATION = "PenIllustration"

        @Deprecated("Please use ViewTrackedSection.trackingName")
        const val GIFT_ILLUSTRATION = "GiftIllustration"
    }
}
