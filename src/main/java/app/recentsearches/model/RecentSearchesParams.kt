/*
 * Request key for the recent searches load: a single transaction id.
 */
package app.recentsearches.model

import app.data.loader.key.RequestKey

data class RecentSearchesParams(val transactionId: String) : RequestKey
