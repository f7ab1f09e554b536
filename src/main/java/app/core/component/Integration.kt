package app.core.component

/**
 * How the host app integrates the SDK.
 */
abstract class Integration {
    /** The host shows the SDK's pages in its own web views. */
    object Web : Integration()
}
