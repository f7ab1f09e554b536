package app.logging.crashlytics

import android.content.Context
import app.logframework.criteria.filter.ContextualInfoFilter
import app.logframework.criteria.filter.PassThroughFilter
import app.logframework.error.InternalError
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.observable.Observer
import com.google.firebase.FirebaseOptions

/**
 * A null criteriaFilter makes CrashlyticsLogger construction throw on its cast. A null
 * firebaseOptions skips Firebase initialization.
 */
data class LoggerConfig(
    val context: Context,
    val firebaseOptions: FirebaseOptions? = null,
    val appName: String,
    val criteriaFilter: ContextualInfoFilter? = PassThroughFilter(),
    val internalErrorObserver: Observer<InternalError>? = NoOpObserver()
)
