/*
 * Payment method contract: a numeric id plus a name that may be null.
 */
package d.a.p3.payment

interface PaymentMethod {
    val id: Int
    val name: String?
}
