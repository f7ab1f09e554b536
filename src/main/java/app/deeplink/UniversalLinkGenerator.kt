package app.deeplink

/**
 * The store's policy pages that the shipping and returns page links to.
 */
interface UniversalLinkGenerator {

    fun getShippingPolicyUrl(): String

    fun getReturnPolicyUrl(): String
}
