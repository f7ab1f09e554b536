package app.b2b.industry

/**
 * Membership tier
 *
 */
enum class MembershipTier(val value: String) {
    /**
     * Premium membership tier
     */
    PREMIUM("PREMIUM");
}
