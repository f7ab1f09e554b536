package app.accountinfo.changepassword

import com.eldaza.accountinfo.changepassword.ChangePasswordFragment
import javax.inject.Provider

/**
 * Supplies the account email for injection, read from the fragment on each get().
 */
class ChangePasswordEmailProvider(
    private val fragmentProvider: Provider<ChangePasswordFragment>
) : Provider<String> {

    override fun get(): String {
        val fragment = fragmentProvider.get()
        return getNavArgs(fragment)
    }

    companion object {
        // Falls back to the email kept in the retained state when the fragment has none
        @JvmStatic
        fun getNavArgs(fragment: ChangePasswordFragment): String {
            // The cast throws when the saved entry is absent or not a String.
            return fragment.email
                ?: fragment.retainedState.getSavedState("arg_accountinfo_email") as String
        }
    }

}
