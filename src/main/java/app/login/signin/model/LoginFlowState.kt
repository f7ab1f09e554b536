/*
 * Holds one login attempt's state and parcels its constructor values. From isCustomer and path it
 * derives the tracking page name once, at construction. The mutable fields are not written to the
 * parcel, so after a restore they return to their defaults.
 */
package app.login.signin.model

import android.os.Parcel
import android.os.Parcelable
import app.login.session.LoginPagePath
import app.login.session.LoginPathType

class LoginFlowState(
    val isCustomer: Boolean,
    val email: String,
    val path: LoginPathType,
    val preferredAuthFactor: AuthFactor,
    val recaptchaSiteKey: String?,
    val recaptchaResponse: String?,
    val pagePath: LoginPagePath
) : Parcelable {
    var hasBeenInitialized = false
    var hasSentToSMSScreen = false
    var password = ""
    var enterEmailStartTime: Long? = null
    val pageName: String

    /**
     * Customers get "onboardinglogin" on GATEWAY and "signin" elsewhere, so the third branch sees
     * only non-customers. For example, isCustomer=false with path=GATEWAY gives
     * "onboardingregister", and false with any other path except EMAIL_ACQUISITION_GATEWAY gives
     * "register".
     */
    init {
        pageName = when {
            isCustomer && path === LoginPathType.GATEWAY -> "onboardinglogin"
            isCustomer && path !== LoginPathType.GATEWAY -> "signin"
            isCustomer || path === LoginPathType.EMAIL_ACQUISITION_GATEWAY ||
                path === LoginPathType.GATEWAY -> "onboardingregister"

            else -> "register"
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A null email or name fails on !!, and an
     * unknown enum name makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        LoginPathType.valueOf(parcel.readString()!!),
        AuthFactor.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        LoginPagePath.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCustomer) 1 else 0)
        out.writeString(email)
        out.writeString(path.name)
        out.writeString(preferredAuthFactor.name)
        out.writeString(recaptchaSiteKey)
        out.writeString(recaptchaResponse)
        out.writeString(pagePath.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginFlowState> {
            override fun createFromParcel(parcel: Parcel): LoginFlowState {
                return LoginFlowState(parcel)
            }

            override fun newArray(size: Int): Array<LoginFlowState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
