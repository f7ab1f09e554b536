/*
 * Defines the GraphQL request for holiday cards: each holiday matching the given theme ids returns
 * its themeId and one page of cards. Each card carries a type, a header with title, copy, url,
 * tracking key and multimedia, and a list of items. An item's concrete kind comes back in
 * __typename, aliased as typeName, and its fields come from whichever of the five fragments
 * matches that kind. Each page also returns nextCardIndex and lastCardIndex alongside the cards.
 * The four constructor values correspond to the query variables limit, offset, themeIds and
 * requestId.
 */
package app.selrevik.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * limit corresponds to the required Int32! variable. offset, themeIds and requestId correspond to
 * nullable GraphQL variables, which matches the nullable Kotlin types of offset and requestId.
 * themeIds is a non-null Kotlin list even though [Int32] would also accept null.
 */
class SelreVikQuery(
    private var limit: Int,
    private var offset: Int?,
    private var themeIds: List<Int>,
    private var requestId: Any?
): GraphQlRequest, Serializable {
    /**
     * ${"$"} produces a literal dollar sign in the raw string, like ${'$'} in the other queries.
     * Each fragment applies only when an item's type matches its type condition, so an item of any
     * other type returns just typeName and tracking. The event fragment takes sizes from
     * mobileBackground, while the multimedia fragment takes them from mobileBakedIn and also asks
     * for video sources with url and format. The header's multimedia asks only for image ids.
     * requestId goes to the id field, themeIds filters holidays, and limit and offset page the
     * cardsConnection of each holiday separately.
     */
    override val query: String get() {
        return """
            fragment jalreMexRoomSegment on HomepageJalreMexRoom {
                photoModel {
                    url
                    photoId
                    seoDescription
                    designerInfo {
                        id
                        accountInformation {
                            name
                        }
                    }
                    businessAccount {
                        id
                    }
                    image {
                        id
                        width
                        height
                    }
                    gallery {
                        id
                        title
                        url
                    }
                    ugcInfo {
                        name
                        url
                    }
                }
            }
            
            fragment textCtaLinkFragment on HomepageTextWithCtaLink {
                title
                subtitle
                url
                ctaCopy
            }
            
            fragment eventFragment on HomepageEvent {
                image {
                    mobileBackground {
                        id
                        width
                        height
                    }
                }
                title
                url
                eventId
                badgeText
            }
            
            fragment multimediaWithCtaLinkFragment on HomepageMultimediaWithCtaLink {
                multimedia {
                    backgroundColorStartHex
                    backgroundColorEndHex
                    homepageImage {
                        altText
                        mobileBakedIn {
                            id
                            width
                            height
                        }
                    }
                    homepageVideo {
                        mobileVideo {
                            resourceId
                            sources {
                                url
                                format
                            }
                        }
                    }
                }
                title
                subtitle
                url
                ctaCopy
            }
            
            fragment seasonalDecorFragment on SeasonalDecor {
                themeId
                title
            }
            
            query selreVikQuery(
                ${"$"}limit: Int32!
                ${"$"}offset: Int32
                ${"$"}themeIds: [Int32]
                ${"$"}requestId: ID
            ) {
                selreVik {
                    id(id: ${"$"}requestId)
                    holidays(themeIds: ${"$"}themeIds) {
                        themeId
                        cardsConnection(limit: ${"$"}limit, offset: ${"$"}offset) {
                            cards {
                                type
                                header {
                                    title
                                    subtitle
                                    ctaCopy
                                    url
                                    tracking {
                                        clickTrackingKey
                                    }
                                    multimedia {
                                        backgroundColorStartHex
                                        backgroundColorEndHex
                                        homepageImage {
                                            altText
                                            mobileBackground {
                                                id
                                            }
                                            mobileBakedIn {
                                                id
                                            }
                                        }
                                    }
                                }
                                items {
                                    typeName: __typename
                                    ...jalreMexRoomSegment
                                    ...textCtaLinkFragment
                                    ...multimediaWithCtaLinkFragment
                                    ...eventFragment
                                    ...seasonalDecorFragment
                                    tracking {
                                        clickTrackingKey
                                    }
                                }
                            }
                            nextCardIndex
                            lastCardIndex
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
        return "72d388af53293e3bbbd60dc79cbae875"
    }
}
