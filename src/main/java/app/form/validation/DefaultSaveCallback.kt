/*
 * Serves as a do-nothing callback, the default onSave for FirstInvalidFocuser.
 */
package app.form.validation

object DefaultSaveCallback: () -> Unit {
    override operator fun invoke() {
        // no op
    }
}
