/*
 * Exposes both query groups behind one transactional database interface.
 */
package app.logs.database

import data.sqldelight.logdata.MetadataDatabase
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface LogDatabase : Transacter {

  val logMetadataQueries: LogMetadataQueries
  val logDataQueries: LogDataQueries

  companion object {
    fun getSchema(): SqlDriver.Schema = MetadataDatabase.Schema

    /**
     * Lets callers write LogDatabase(driver) while getting a MetadataDatabase.
     */
    operator fun invoke(driver: SqlDriver): LogDatabase = MetadataDatabase(driver)
  }
}
