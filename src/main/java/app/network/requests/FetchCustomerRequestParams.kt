/*
 * Request key carrying one transaction ID; data class equality compares that ID.
 */
package app.network.requests

import app.data.loader.key.RequestKey

data class FetchCustomerRequestParams(val transactionId: String):RequestKey
