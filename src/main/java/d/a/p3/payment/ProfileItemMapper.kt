/*
 * Maps a payment profile to a display row; every implementation here returns null for profiles it
 * skips.
 */
package d.a.p3.payment

interface ProfileItemMapper {
    fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem?
}
