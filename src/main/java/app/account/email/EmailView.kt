/*
 * Screen contract giving the presenter keyboard dismissal and a nullable data manager.
 */
package app.account.email

import app.mvp.TransactionBackNavigable
import com.eldaza.brickkit.BrickDataManager

interface EmailView : TransactionBackNavigable {
    fun dismissKeyboard()

    fun getDataManager(): BrickDataManager?
}
