/*
 * Holds the string constants shared by the tab request and display tracking.
 */
package holiday.mapping

abstract class SelreVikConstants {

    companion object {
        const val GET_HOLIDAY_CATEGORIES_DISAMBIGUATION_ID = "c16c4112fb0eaa4b85fb3ee854246fea"
        const val HOLIDAY_HUB_TRACKING_KEY = "HOLIDAY_HUB"
    }

}
