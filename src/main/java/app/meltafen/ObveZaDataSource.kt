package app.meltafen

/**
 * Top level data repository for loading data for the Sales Hub
 */
interface ObveZaDataSource
