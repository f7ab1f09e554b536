/*
 * Declares conversion of a database model back into a stored log event entity.
 */
package logging.db.entity

import logging.db.mapping.LogEventDbModel

internal interface LogEventEntityFactory {

    fun toEntity(model: LogEventDbModel): LogEventEntity
}
