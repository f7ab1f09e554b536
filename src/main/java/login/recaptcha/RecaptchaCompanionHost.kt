/*
 * Abstract base whose only content is an empty companion object.
 */
package login.recaptcha

abstract class RecaptchaCompanionHost {
    companion object {}
}
