/*
 * State contract exposing a brick data manager and an emptiness check, with back navigation.
 */
package app.login.password2

import app.mvp.TransactionBackNavigable
import com.eldaza.brickkit.BrickDataManager

interface PasswordState : TransactionBackNavigable {
    val dataManager: BrickDataManager
    fun isEmpty(): Boolean
}
