package app.auth

/**
 * The sign-in module whose providers (the WebAuthn requests and data sources) are its members'
 * static forms; they only touch its companion.
 */
abstract class AuthModule {
    companion object
}
