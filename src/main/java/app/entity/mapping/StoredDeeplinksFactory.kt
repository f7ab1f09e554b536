/*
 * Abstract class with only an empty companion object and no members.
 */
package app.entity.mapping

abstract class StoredDeeplinksFactory {

    companion object
}
