/*
 * Implements SearchRouter for a search fragment. onClearSearch starts speech recognition for a
 * web-search query in the default locale. navigateToQuery and onDismiss each report a debug event
 * through the environment and then call restart on the AppRestarter. goBack hands back handling to
 * the fragment.
 */
package app.search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.speech.RecognizerIntent
import android.widget.Toast
import app.locale.AppRestarter
import app.network.Environment2 as Environment
import com.eldaza.search.SearchFragment
import java.util.Locale

internal class SearchNavigator(private val fragment: SearchFragment,
                               private val resources: Resources,
                               private val environment: Environment,
                               private val restartHelper: AppRestarter) : SearchRouter {

    /**
     * The recognizer's result comes back to the fragment's onActivityResult under the request code
     * below, and the prompt string is shown to the user while listening.
     */
    override fun onClearSearch() {
        val prompt = resources.getString(R.string.searchVoice_search_prompt)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            // EXTRA_LANGUAGE receives the locale's language tag, while the additional-languages
            // extra needs a string array.
            putExtra("android.speech.extra.EXTRA_ADDITIONAL_LANGUAGES", arrayOf(Locale.getDefault().toString()))
            putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
        }

        // If no installed activity handles speech recognition, startActivityForResult throws
        // ActivityNotFoundException, and a short toast is shown instead of letting it propagate.
        try {
            // request code of the voice search result
            fragment.startActivityForResult(intent, 42)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(fragment.context, resources.getString(R.string.search_error),
                    Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * devBox is passed on unchanged with true, and the restart happens only after the tracking
     * call returns.
     */
    override fun navigateToQuery(devBox: String) {
        environment.trackDebugEvent(true, devBox)
        restartHelper.restart()
    }

    /**
     * Does the same as navigateToQuery, but with false and an empty string.
     */
    override fun onDismiss() {
        environment.trackDebugEvent(false, "")
        restartHelper.restart()
    }

    override fun goBack() {
        fragment.onBackPressed()
    }
}
