/*
 * Empty abstract class holding only an empty companion object.
 */
package d.a.draveria.scheduledassembly

abstract class ScheduledAssemblyConstants {
    companion object
}
