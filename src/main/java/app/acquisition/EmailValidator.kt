/*
 * Returns true when the string, lowercased with the default locale, matches the platform email
 * address pattern and the original string is not blank.
 */
package app.acquisition

import androidx.core.util.PatternsCompat
import java.util.Locale

class EmailValidator(private val receiver: EmailAcquisitionPresenter2) : (String) -> Boolean {

    override fun invoke(s: String): Boolean {
        val emailString = s.lowercase(Locale.getDefault())

        return PatternsCompat.EMAIL_ADDRESS.matcher(emailString).matches() && !s.isBlank()
    }
}
