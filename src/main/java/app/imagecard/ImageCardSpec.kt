/*
 * An empty singleton object that declares no members.
 */
package app.imagecard

object ImageCardSpec {
}
