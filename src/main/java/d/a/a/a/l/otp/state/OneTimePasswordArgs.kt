/*
 * These are screen arguments made Parcelable by @Parcelize. The generated code writes and reads
 * every constructor property, so adding a property changes what is carried.
 */
package d.a.a.a.l.otp.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal open class OneTimePasswordArgs(
    open val caseNumber: String,
    open val applicationId: Long,
    open val authenticationSessionId: String,
    open val verificationChoiceId: String,
    open val subtitle: String,
    open val validPasswordLengths: List<Int>,
    open val vendorConfirmedVerificationChoiceId: String
) : Parcelable
