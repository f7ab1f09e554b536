/*
 * Empty PxHost implementation that adds no members of its own.
 */
package app.evreren

class DefaultPxHost : PxHost {
}
