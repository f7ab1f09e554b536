package com.eldaza.jalremex.photodrawer

/**
 * Where a photo drawer request failed: the drawer's product or the favorites of its products, each as the fetch or
 * its connection monitoring. The drawer shows the errors carrying one of these.
 */
sealed class PhotoDrawerContextualInfoData {
    object FetchPhotoDrawerData : PhotoDrawerContextualInfoData()
    object PhotoDrawerConnectionMonitoring : PhotoDrawerContextualInfoData()
    object FetchFavoritesProductData : PhotoDrawerContextualInfoData()
    object FetchFavoritesProductDataConnectionMonitoring : PhotoDrawerContextualInfoData()
}
