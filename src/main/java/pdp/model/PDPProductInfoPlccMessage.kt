/*
 * Holds a PLCC offer message and the text for its link.
 */
package pdp.model

data class PDPProductInfoPlccMessage(
    val plccMessage: String,
    val linkText: String)
