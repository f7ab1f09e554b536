package data.sqldelight.metadata

import logging.db.store.HasRowId

/**
 * Entity class representing metadata of sqldelight database.
 *
 * @param id Id of entity.
 * @param expiredEntitiesClearedTimestamp Timestamp when expired entities were last cleared.
 */
class MetadataEntity(
  private val id: Long = 0,
  private val expiredEntitiesClearedTimestamp: Long = 0L
) : HasRowId {

  /**
   * The store round-trips this value: getRowId reports the cleared timestamp,
   * MetadataEntityFactory.findById puts an id back into it, and the dao persists it.
   */
  override fun getRowId() = expiredEntitiesClearedTimestamp

  override fun equals(other: Any?) =
    when {
      this === other -> true
      other !is MetadataEntity -> false
      id != other.id -> false
      expiredEntitiesClearedTimestamp != other.expiredEntitiesClearedTimestamp -> false
      else -> true
    }

  /**
   * Uses both fields that equals compares, so equal entities share a hash code.
   */
  override fun hashCode() =
    id.hashCode() * 31 + expiredEntitiesClearedTimestamp.hashCode()

  override fun toString(): String {
    return "SQLDelightMetadataEntity(" +
        "id=$id, expiredEntitiesClearedTimestamp=$expiredEntitiesClearedTimestamp" +
        ")"
  }

  companion object {

    /**
     * Both fields are zero; the dao returns this when no row is read.
     */
    private val NO_METADATA_ENTITY: MetadataEntity = MetadataEntity()

    /**
     * Returns the [NO_METADATA_ENTITY] constant for convenience.
     */
    @JvmStatic
    internal fun empty() = NO_METADATA_ENTITY
  }
}
