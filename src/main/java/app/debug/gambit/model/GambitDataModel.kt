/*
 * Holds the debug bandit key, the loaded arm and an error flag. Changing the error flag clears the
 * arm, and assigning a different arm clears a set error.
 */
package app.debug.gambit.model

import app.ixlevan.bandit.BanditArm

class GambitDataModel {

  var arm: BanditArm? = null
      set(value) {
        if (field != value) {
          if (error) {
            arm = null
            error = false
          }
          field = value
        }
      }

  var banditKey: String = ""

  private var error: Boolean = false

  var isError: Boolean
      get() = error
      set(value) {
        if (error != value) {
          arm = null
          error = value
        }
      }
}
