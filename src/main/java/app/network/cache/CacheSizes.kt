package app.network.cache

class CacheSizes {
    /**
     * Limits count entries, not bytes; for example, at most 25 credit card entries.
     */
    companion object {
        /**
         * Max number of global cache entries.
         */
        private const val GLOBAL_CACHE_NUM_ENTRIES_SIZE = 100

        /** Max number of credit card cache entries.  */
        private const val CREDIT_CARD_CACHE_NUM_ENTRIES_SIZE = 25

        /** Max number of cache entries for predictive search  */
        private const val BROWSE_PREDICTIVE_CACHE_NUM_ENTRIES_SIZE = 50
    }
}
