/*
 * Finds a stored row by its id, returning an object exposing a row id.
 */
package logging.db.store

interface EntityFinder {

    fun findById(id: Long): HasRowId
}
