package logging.db.store

/**
 * Exposes one entity and accepts entities to persist.
 */
interface EntityStore<Entity : HasRowId> {

    val entity: Entity

    fun store(entity: Entity)
}
