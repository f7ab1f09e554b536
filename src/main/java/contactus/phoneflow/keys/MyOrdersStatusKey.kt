/*
 * Holds a private string value alongside the fixed field name myOrdersStatus.
 */
package contactus.phoneflow.keys

class MyOrdersStatusKey (
    private val value: String
) {
    private val field: String = "myOrdersStatus"
}
