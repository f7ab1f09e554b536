/*
 * Abstracts turning raw card details and a billing address into a payment token, emitted as a
 * TokenResult stream. onActivityResult hands activity results to any implementation that needs
 * them.
 */
package app.payment.tokenization

import android.content.Intent
import androidx.fragment.app.Fragment
import com.eldaza.models.responses.WFAddress
import io.reactivex.Observable

interface CardTokenizer {
    data class Input(
        val billingAddress: WFAddress,
        val cardHolderName: String,
        val creditCardNumber: String,
        val expirationMonth: String,
        val expirationYear: String,
        val securityCode: String
    )

    fun tokenize(
        tokenizeInput: Input,
        fragment: Fragment
    ): Observable<TokenResult>

    fun onActivityResult(requestCode: Int, data: Intent?)
}
