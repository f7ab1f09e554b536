/*
 * Screen for the captcha step: it supplies the site key and builds its views from the robot-check
 * model.
 */
package login.recaptcha

import app.mvp.TransactionBackNavigable
import app.login.resetpassword.ui.RobotCheckViewModel

interface RecaptchaView : TransactionBackNavigable {

    val siteKey: String?
    fun createViews(robotCheckViewModel: RobotCheckViewModel)
}
