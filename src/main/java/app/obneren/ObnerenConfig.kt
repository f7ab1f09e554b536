package app.obneren

/**
 * Holds only an empty companion, so extension members can be declared on ObnerenConfig.
 */
abstract class ObnerenConfig {
    companion object
}
