/*
 * Reads and stores one entity of a type that exposes a row id.
 */
package logging.db.store

interface EntityStore<Entity : HasRowId> {

    fun getEntity(): Entity

    fun store(entity: Entity)
}
