package sdk.prefs

/**
 * fileName is computed once here; a later change to the application is never picked up.
 */
class SharedPrefsHolder {
    val prefs = SharedPrefsName(SharedPrefsName.Mode.SDK) // Uses the SDK-level shared prefs file name.
}
