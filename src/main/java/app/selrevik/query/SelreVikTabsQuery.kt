/*
 * Requests the holiday tab list: for each holiday, its themeId, title, button color, path,
 * tracking key and banner image data for desktop and mobile, with alt text.
 */
package app.selrevik.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Takes no variables and returns all holidays; the selreVikTabs alias renames selreVik in the
 * response.
 */
class SelreVikTabsQuery: GraphQlRequest, Serializable {
    /**
     * Unlike SelreVikQuery, holidays receives no themeIds argument here. Inside homepageImage,
     * every field except mobileBakedIn is selected without subfields, so those come back as leaf
     * values, while mobileBakedIn is still an object that returns only its id.
     */
    override val query: String get() {
        return """
            query selreVikTabsQuery {
                selreVikTabs: selreVik {
                    holidays {
                        themeId
                        title
                        buttonColor
                        path
                        trackingKey
                        bannerImage {
                            homepageImage {
                                desktopBackgroundIreId
                                mobileBackgroundIreId
                                desktopCopyIreId
                                mobileCopyIreId
                                altText
                                mobileBakedIn {
                                    id
                                }
                            }
                        }
                    }
                }
            }
            
        """.trimIndent()
    }

    /**
     * Returns a fixed value as the hash. Editing the query text above does not change it.
     */
    override val hash: String get() {
        return "c16c4112fb0eaa4b85fb3ee854246fea"
    }
}
