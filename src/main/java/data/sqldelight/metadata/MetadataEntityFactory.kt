/*
 * Builds a MetadataEntity with id 0, using the given id as its cleared timestamp.
 */
package data.sqldelight.metadata

import logging.db.store.EntityFinder
import logging.db.store.HasRowId

class MetadataEntityFactory internal constructor() : EntityFinder {

  override fun findById(id: Long): HasRowId {
    return MetadataEntity(expiredEntitiesClearedTimestamp = id)
  }
}
