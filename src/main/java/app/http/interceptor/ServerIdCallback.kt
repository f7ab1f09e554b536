/*
 * Receives the server ID that ServerIdInterceptor takes from response headers.
 */
package app.http.interceptor

interface ServerIdCallback {
    fun onServerIdFound(serverId: String)
}
