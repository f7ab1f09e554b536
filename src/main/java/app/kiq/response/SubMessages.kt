package app.kiq.response

import d.k.g.t.b

/**
 * Only message is non-null, while name may be absent.
 */
data class SubMessages(
    @b("name") val name: String?,
    @b("message") val message: Message2

)
