/*
 * Holds a message, its link text and a referral source; only code inside the class can construct
 * it.
 */
package app.pdp

class LinkMessage private constructor(val message: String, val linkText: String, val referralSource: String) {

    companion object
}
