/*
 * Copies the fields of a basket gift certificate response into read-only values at construction
 * and derives two display values from them.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFBasketGiftCertificate
import java.math.BigDecimal

class BasketGiftCertificateDataModel(basketGiftCertificate: WFBasketGiftCertificate) : BaseDataModel() {

    private val customerId: Long
    private val label: String?

    val id: String
    val remaining: BigDecimal
    val isStoreCredit: Boolean
    val labelLastFour: String?

    init {
        this.customerId = basketGiftCertificate.customerId
        this.label = basketGiftCertificate.label
        this.id = basketGiftCertificate.id
        this.remaining = basketGiftCertificate.remaining
        // A customer id of -1 marks a plain gift certificate, and any other id, including 0, marks
        // store credit.
        this.isStoreCredit = customerId != -1L
        // takeLast keeps the whole label when it has fewer than four characters, so "AB" stays
        // "AB". A null label gives null.
        this.labelLastFour = label?.takeLast(4)
    }
}
