package app.main.common.address.mapper

import app.payment.savedcard.setup.StripeAddress
import com.stripe.android.model.Address

/**
 * The card processor's form of a billing address (written from its callers, the setup intent's confirmation and the
 * payment method's creation): the city, the country's short name, the first line and the postal code.
 */
fun StripeAddress.toAddress(): Address = Address.Builder()
    .setCity(city)
    .setCountry(countryShortName)
    .setLine1(addressLine1)
    .setPostalCode(postalCode)
    .build()
