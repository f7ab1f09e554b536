/*
 * Empty interface whose empty companion object lets extension members attach to it.
 */
package app.resources.ids3

interface EnvironmentDefaults {
    companion object
}
