/*
 * Checkable whose isChecked reports a private flag nothing here changes from false.
 */
package app.cart.viewmodels

class YouSaveLineItemState : Checkable {
    private var showYouSaveLineItem = false

    override fun isChecked(): Boolean {
        return showYouSaveLineItem
    }
}
