/*
 * Turns a reported phone number into a dial intent started from the PDP fragment.
 */
package app.pdp.navigation

import android.content.Intent
import android.net.Uri
import app.ids3.PhoneNumberCallback
import com.eldaza.pdp.newarch.impl.PDPFragment

internal class PhoneDialer(private val fragment: PDPFragment) : PhoneNumberCallback {

    override fun onPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL only prefills the dialer; fromParts encodes the number as a tel URI.
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }
}
