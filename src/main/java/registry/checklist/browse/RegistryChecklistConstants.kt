/*
 * Declares an abstract class whose companion object is empty.
 */
package registry.checklist.browse

abstract class RegistryChecklistConstants {

    companion object
}
