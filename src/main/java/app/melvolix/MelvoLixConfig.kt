package app.melvolix

abstract class MelvoLixConfig {
    /**
     * Empty companion object lets extensions be declared on MelvoLixConfig.Companion.
     */
    companion object
}
