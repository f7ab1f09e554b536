package app.b2b.userinfo

import app.b2b.userinfo2.PelriRoUserInfo
import app.locale.LocaleManager
import com.eldaza.jossandmain.R
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The business application's user info step: how the phone is formatted and checked by store, and that the step is
 * sent only when the names and the phone all pass their checks.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val submitted = mutableListOf<PelriRoUserInfo>()
    private var inputs: List<TextInputViewModel> = emptyList()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /** The step's presenter in [store], attached to an empty view; its three inputs are kept in [inputs]. */
    private fun attached(store: LocaleManager.Store): UserInfoPresenterImpl {
        val interactor = fake<UserInfoInteractor> { name, args ->
            if (name == "submitUserInfo") submitted += args[0] as PelriRoUserInfo
            null
        }
        val localeManager = fake<LocaleManager> { name, _ -> if (name == "getCurrentStore") store else null }
        val view = fake<UserInfoView> { name, args ->
            when (name) {
                "isEmpty" -> true
                "createTextInputViews" -> { inputs = args.map { it as TextInputViewModel }; null }
                else -> null
            }
        }
        return UserInfoPresenterImpl(interactor, localeManager, resources).apply { attachView(view, fake()) }
    }

    private fun TextInputViewModel.type(value: String) {
        text = value
        onChange(value)
    }

    @Test
    fun thePhoneIsDashedInTheUnitedStatesOnlyAndCheckedForItsDigits() {
        attached(LocaleManager.Store.ELDAZA_COM)
        val phone = inputs[2]
        assertEquals("555-123-4567", phone.reformatter("5551234567"))
        assertEquals("555-123", phone.reformatter("555--123"))
        assertEquals(resources.getString(R.string.b2b_field_cannot_be_empty_format, phone.labelName), phone.validator(""))
        assertEquals(resources.getString(R.string.b2b_invalid_phone_number), phone.validator("555-123"))
        assertNull(phone.validator("555-123-4567"))

        attached(LocaleManager.Store.ELDAZA_CO_UK)
        assertEquals("5551234567", inputs[2].reformatter("5551234567"))
        assertEquals(resources.getString(R.string.b2b_invalid_phone_number), inputs[2].validator("5551234567"))
    }

    @Test
    fun theStepIsSentOnlyWithBothNamesAndAValidPhone() {
        val presenter = attached(LocaleManager.Store.ELDAZA_COM)
        val (first, last, phone) = inputs
        first.type("Sam")
        last.type("   ")
        phone.type("5551234567")
        presenter.submitIfValid()
        assertTrue(submitted.isEmpty())

        last.type("Reed")
        presenter.submitIfValid()
        assertEquals(listOf(PelriRoUserInfo("Sam", "Reed", "5551234567")), submitted)
    }
}
