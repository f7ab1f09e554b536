package logging.db.entity

import app.timer.state.TimerStatus

interface EntityDao<Entity : LogEventEntity> {

    fun findByState(state: TimerStatus): List<Entity>

    /**
     * Returns a list, not a single row: up to [id] entities in [state].
     */
    fun findByIdAndState(id: Long, state: TimerStatus): List<Entity>

    fun insert(entity: Entity)

    fun insertAll(entities: List<Entity>)
}
