/*
 * Defines how to build a CalmeTiaState from an order's details, which arrive as CalmeTiaInput. The
 * state pairs a payment session with a WayPay status. It implements Parcelable by hand so it can
 * be written into Android parcels. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order.
 */
package app.wallet.setup

import android.os.Parcel
import android.os.Parcelable
import app.payment.mappers.PaymentSession
import app.calmetia.waypay.WayPayStatusSource
import io.reactivex.Single

interface CalmeTiaStateSource {

    fun createCalmeTiaState(input: CalmeTiaInput): Single<CalmeTiaState>

    data class CalmeTiaState(
        val paymentSession: PaymentSession,
        val wayPayStatus: WayPayStatusSource.WayPayStatus
    ) : Parcelable {

        // createFromParcel reads the session first and then the status, so this write order must
        // match it.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(paymentSession, flags)
            parcel.writeParcelable(wayPayStatus, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CalmeTiaState> {
            /**
             * Both reads use this class's loader and !!. A parcel that lacks either value
             * therefore fails with a NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): CalmeTiaState {
                return CalmeTiaState(
                    parcel.readParcelable(CalmeTiaState::class.java.classLoader)!!,
                    parcel.readParcelable(CalmeTiaState::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CalmeTiaState?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CalmeTiaInput(
        val orderId: String,
        val amount: Int,
        val currency: String,
        val customerId: String,
        val useDefaultPaymentProfile: Boolean
    ) {
        /**
         * This uses the default data class layout, but it is labelled Input rather than
         * CalmeTiaInput.
         */
        override fun toString(): String =
            "Input(orderId=$orderId, amount=$amount, currency=$currency, customerId=$customerId, " +
                "useDefaultPaymentProfile=$useDefaultPaymentProfile)"
    }
}
