/*
 * Holds an account's contact email and phone number, read by Gson from contactEmailAddress and
 * contactPhoneNumber, and compares and hashes by both fields.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

open class AccountContactInfo(
  @SerializedName("contactEmailAddress")
  var email: String,
  @SerializedName("contactPhoneNumber")
  var number: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountContactInfo) return false
    if (email != other.email) return false
    if (number != other.number) return false
    return true
  }

  /**
   * Both fields are var, so changing either one after the object is stored as a hashed key changes
   * its hash.
   */
  override fun hashCode(): Int = email.hashCode() * 31 + number.hashCode()

  override fun toString(): String = "AccountContactInfo(email=$email, number=$number)"
}
