package app.selrevik.model

class HolidayHeroItem(val homepageImageDataModel: HomepageImageData) : SelreVikItem(TYPE) {
    companion object {
        /**
         * Type key passed to SelreVikItem to mark hero entries.
         */
        private const val TYPE = "SelreVikHeroDataModelItem"
    }
}
