/*
 * Declares the view contract: back navigation, a nullable brick data manager, and keyboard
 * dismissal.
 */
package app.accountinfo.changeaccountname

import app.mvp.TransactionBackNavigable
import com.eldaza.brickkit.BrickDataManager

interface ChangeAccountNameView : TransactionBackNavigable {
    fun getDataManager(): BrickDataManager?
    fun dismissKeyboard()
}
