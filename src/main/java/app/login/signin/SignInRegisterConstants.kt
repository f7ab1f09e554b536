package app.login.signin

/**
 * Password entry method names that sign-in and registration report; FeatureToggleErrorHandler reads
 * the typing one. Same values as SignInRegisterPresenter's own.
 */
object SignInRegisterConstants {
    const val TYPING_ENTRY_METHOD = "typing"
}
