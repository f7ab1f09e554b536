/*
 * Settings for CrashlyticsLogger: null firebaseOptions skips FirebaseApp initialization, appName
 * names that app, and the filter and error observer default to pass-through and no-op.
 */
package app.logging.crashlytics

import android.content.Context
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import library.data.dispatch.core.criteria.filter.PassThroughFilter
import app.logging.error.InternalError
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observer
import com.google.firebase.FirebaseOptions

data class LoggerConfig(
    val context: Context,
    val firebaseOptions: FirebaseOptions? = null,
    val appName: String,
    val criteriaFilter: ContextualInfoFilter? = PassThroughFilter(),
    val internalErrorObserver: Observer<InternalError>? = NoOpObserver()
)
