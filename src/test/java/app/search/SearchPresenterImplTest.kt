package app.search

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.auth.CustomerStore
import app.databinding26.brick.Brick
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.permission.primer.CustomerIdPreferences
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.resources6.DefaultStoreConfig
import app.search.model2.SearchTextModel
import app.search.view.SearchHeaderViewHolder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The search screen's presenter: typing goes into the shared text and shows the clear button only
 * for text; Enter is always consumed but submits (tracked as the search button, keyboard closed)
 * only non-empty text; the buttons show on the keyboard only with text; the consumer hint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchPresenterImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private val input = EditText(app)
    private var enterListener: View.OnKeyListener? = null

    private val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchInteractor::class.java)) { _, method, args ->
        if (method.name in setOf("trackSearchButton", "onSearchSubmitted")) {
            calls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
        }
        null
    } as SearchInteractor

    private val screen = object : SearchScreen {
        override fun topmostViewLoaded() {}
        override fun updateSearchText(searchText: String) {}
        override fun updateBricks(bricks: List<Brick>) {}
        override fun addHeaderViewModel(searchHeaderViewHolder: SearchHeaderViewHolder) {}
        override fun setEnterListener(onKeyListener: View.OnKeyListener?) { enterListener = onKeyListener }
        override fun isEmpty() = false
        override fun enableLSRBSearchBarStyle() {}
        override fun setB2BHeaderStyle() {}
        override fun updateButtons(shouldEnable: Boolean) { calls += "buttons:$shouldEnable" }
        override fun closeKeyboard() { calls += "closeKeyboard" }
        override fun getTextViewForInputMonitoring() = input
        override fun setSearchHint(hint: String) { calls += "hint:$hint" }
        override fun getArgTransactionId(): String? = null
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private val router = object : SearchRouter {
        override fun navigateToQuery(query: String) {}
        override fun onDismiss() {}
        override fun goBack() {}
        override fun onClearSearch() {}
    }

    private val text = SearchTextModel(BehaviorSubject.createDefault(""))

    private val presenter = SearchPresenterImpl(interactor, SearchResultsBuilder(app.resources), app.resources,
        object : FeatureTogglesHelper {
            override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
            override fun isToggleEnabled(toggle: FeatureToggleKey) = false
            override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = Observable.never()
            override fun refreshToggles() {}
        },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocaleManager::class.java)) { _, _, _ -> null } as LocaleManager,
        DefaultStoreConfig(), CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), text)

    private fun enter(keyCode: Int) = enterListener!!.onKey(input, keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))

    @Test
    fun typingAndEnterRules() {
        presenter.attachView(screen, router)
        assertEquals("hint:" + app.getString(R.string.search_search_eldaza), calls.last())
        calls.clear()

        assertEquals(true, enter(KeyEvent.KEYCODE_ENTER))
        assertEquals(false, enter(KeyEvent.KEYCODE_A))
        assertEquals(emptyList<String>(), calls)

        input.setText("sofa")
        assertEquals("sofa", text.searchText)
        assertEquals(true, enter(KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf("buttons:true", "trackSearchButton()", "onSearchSubmitted(sofa, null, null)", "closeKeyboard"), calls)
    }

    @Test
    fun buttonsShowOnTheKeyboardOnlyWithText() {
        presenter.attachView(screen, router)
        input.setText("so")
        calls.clear()
        presenter.setKeyboardVisible(false)
        presenter.setKeyboardVisible(true)
        text.searchText = ""
        presenter.setKeyboardVisible(true)
        assertEquals(listOf("buttons:false", "buttons:true", "buttons:false"), calls)
    }
}
