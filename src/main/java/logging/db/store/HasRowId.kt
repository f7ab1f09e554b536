/*
 * Exposes the numeric row id of a stored object to store interfaces.
 */
package logging.db.store

interface HasRowId {
    fun getRowId(): Long
}
