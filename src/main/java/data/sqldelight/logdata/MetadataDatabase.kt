/*
 * Defines the SQLDelight database for queued log rows and log metadata. Schema builds and migrates
 * the two tables, and the database object passes one shared SqlDriver into both query classes.
 * Callers reach the queries through the LogDatabase interface properties, which return the
 * concrete instances created at construction.
 */
package data.sqldelight.logdata

import app.logs.database.LogDataQueries
import app.logs.database.LogDatabase
import app.logs.database.LogMetadataQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Transactions come from TransacterImpl over the given driver, and the same driver goes to both
 * query objects below.
 */
class MetadataDatabase(driver: SqlDriver) : TransacterImpl(driver), LogDatabase {
    object Schema : SqlDriver.Schema {
        override val version: Int = 3

        /**
         * IF NOT EXISTS lets create run against a file that already holds these tables without
         * failing.
         */
        override fun create(driver: SqlDriver) {
            driver.execute(
                null,
                """
          |CREATE TABLE IF NOT EXISTS logdata (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    transactionState INTEGER NOT NULL,
          |    logLevel INTEGER NOT NULL,
          |    message TEXT NOT NULL,
          |    userAgent TEXT NOT NULL,
          |    userAgentVersion TEXT NOT NULL,
          |    className TEXT NOT NULL,
          |    backendTxId TEXT,
          |    txId TEXT,
          |    stackTrace TEXT,
          |    endpointUrl TEXT,
          |    requestBody TEXT,
          |    errorBody TEXT,
          |    loggerName TEXT NOT NULL,
          |    extraData BLOB,
          |    url TEXT,
          |    responseCode INTEGER,
          |    insertionTimestamp INTEGER
          |)
          """.trimMargin(),
                0
            )
            driver.execute(
                null,
                """
          |CREATE TABLE IF NOT EXISTS log_metadata (
          |    id INTEGER PRIMARY KEY AUTOINCREMENT,
          |    lastTimeMillisQueuedLogsRemoved INTEGER
          |)
          """.trimMargin(),
                0
            )
        }

        /**
         * Each block runs when the upgrade crosses its version. Going from 1 to 3 runs both
         * blocks, which is why the second drops logdata with IF EXISTS: the first block has
         * already removed it.
         */
        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
            if (oldVersion <= 1 && newVersion > 1) {
                driver.execute(null, "DROP TABLE logdata;", 0)
                driver.execute(null, "DROP TABLE entitiesStats;", 0)
            }
            if (oldVersion <= 2 && newVersion > 2) {
                driver.execute(null, "DROP TABLE IF EXISTS logdata;", 0)
                driver.execute(null, "DROP TABLE log_metadata;", 0)
            }
        }
    }

    internal val dataEntityQueries: LogDataQueriesImpl = LogDataQueriesImpl(this, driver)
    /**
     * This is kept internal and typed as the concrete class so that MetadataQueries can reach its
     * select listener list through the database when it notifies.
     */
    internal val metadataEntityQueries: MetadataQueries = MetadataQueries(this, driver)

    override val logMetadataQueries: LogMetadataQueries
        get() = metadataEntityQueries

    override val logDataQueries: LogDataQueries
        get() = dataEntityQueries
}
