/*
 * Enum of reset cases, each with its type string, plus a lookup from a string to its case.
 */
package app.login.passwordreset.model

class PasswordResetTypes {
    enum class PasswordResetType(val type: String) {
        UserPasswordReset(""),
        TempLocked("security_lock_reset_password"),
        HardLocked("security_lock_contact_us"),
        InvalidPasswordResetLink(""),
        GuestCheckout("set_password_with_link"),
        MagicLink(""),
        PasswordNonCompliance("password_noncompliance");
    }

    companion object PasswordResetTypesCompanion {
        /**
         * Returns the first case whose type equals search. UserPasswordReset,
         * InvalidPasswordResetLink and MagicLink share one type string, so looking it up returns
         * UserPasswordReset. An unmatched string makes requireNotNull throw
         * IllegalArgumentException.
         */
        fun fromType(search: String): PasswordResetType {
            return requireNotNull(PasswordResetType.values().firstOrNull { it.type == search }) {
                "No TaskAction with value $search"
            }
        }
    }
}
