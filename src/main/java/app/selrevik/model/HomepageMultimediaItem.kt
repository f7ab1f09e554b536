package app.selrevik.model

import app.homepage3.HomepageModuleType

class HomepageMultimediaItem(val ireId: String, val title: String, private val subtitle: String, val url: String, private val ctaCopy: String, val trackingKey: String) : SelreVikItem(HomepageModuleType.HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK.value) {

    // Numeric form of ireId, 0 when it is not a number
    val ireIdInteger: Int

    init {
        // For example, "123" gives 123, while "abc", "" or a number beyond Int range gives 0.
        ireIdInteger = ireId.toIntOrNull() ?: 0
    }
}
