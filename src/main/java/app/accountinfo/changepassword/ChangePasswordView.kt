/*
 * View contract exposing the brick list, an emptiness check and keyboard dismissal.
 */
package app.accountinfo.changepassword

import app.mvp.TransactionBackNavigable
import com.eldaza.brickkit.BrickDataManager

interface ChangePasswordView : TransactionBackNavigable {
    fun getDataManager(): BrickDataManager?
    fun isEmpty(): Boolean
    fun dismissKeyboard()

}
