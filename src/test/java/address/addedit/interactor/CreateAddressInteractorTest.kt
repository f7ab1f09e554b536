package address.addedit.interactor

import address.addedit.view.AddressRepository
import android.app.Application
import app.address.model.AddressCollectionModel
import app.addressbook.model.AddressBookModel
import app.addressbook.model.AddressDataModel
import app.text.HtmlTextFormatter
import checkout.address.mode.AddressMode
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import network.error.ErrorResponseParser
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** Creating an address: the retry flag sent after a failure, and what the screen hears of each outcome. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAddressInteractorTest {

    private class ScriptedRepository(vararg results: Observable<AddressDataModel>) : AddressRepository {
        private val queue = ArrayDeque(results.toList())
        val retryFlags = mutableListOf<Boolean>()

        override fun createAddress(addressDataModel: AddressDataModel, deliveryInstructions: String, postal_code_override: Boolean, mode: AddressMode?): Observable<AddressDataModel> {
            retryFlags += postal_code_override
            return queue.removeFirst()
        }

        override fun editAddress(addressDataModel: AddressDataModel, deliveryInstructions: String, postal_code_override: Boolean): Observable<AddressBookModel> = Observable.never()
        override fun lookupAddressByPostalCode(postalCode: String): Observable<AddressCollectionModel> = Observable.never()
        override fun deleteAddress(addressId: Long): Observable<AddressBookModel> = Observable.never()
    }

    private class RecordingOutput : CreateAddressInteractor.CreateAddressOutput {
        val events = mutableListOf<String>()
        override fun onAddressCreated(addressDataModel: AddressDataModel) { events += "created" }
        override fun onCreateErrorMessage(errorMessage: String) { events += "message:$errorMessage" }
        override fun onCreateError() { events += "error" }
        override fun showLoadingIndicator() { events += "show" }
        override fun hideLoadingIndicator() { events += "hide" }
    }

    private fun httpError(json: String) = HttpException(Response.error<Any>(400, ResponseBody.create(MediaType.parse("application/json"), json)))

    @Test
    fun retriesOnceWithTheOverrideAndReportsServerMessages() {
        val address = AddressDataModel(HtmlTextFormatter())
        val repository = ScriptedRepository(
            Observable.error(IOException("offline")),
            Observable.error(httpError("""{"response":{"errors":[{"message":"Check the ZIP code"},{"message":"second"}]}}""")),
            Observable.error(httpError("""{"response":{"errors":[]}}""")),
            Observable.just(address)
        )
        val interactor = CreateAddressInteractor(address, repository, null, Schedulers.trampoline(), Schedulers.trampoline(), ErrorResponseParser(Gson()))
        val out = RecordingOutput()

        repeat(4) { interactor.createAddress("leave at door", out) }

        // The override is asked for only on the attempt right after the first failure.
        assertEquals(listOf(false, true, false, false), repository.retryFlags)
        assertEquals(
            listOf(
                "show", "hide", "error",               // network failure: logged, the error shown
                "show", "hide", "message:Check the ZIP code", // first server message reaches the user
                "show", "hide", "error",               // server error without a message
                "show", "created", "hide"
            ),
            out.events
        )
    }
}
