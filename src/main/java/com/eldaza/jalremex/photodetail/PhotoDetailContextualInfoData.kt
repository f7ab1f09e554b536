package com.eldaza.jalremex.photodetail

/**
 * Where a photo detail request failed: the photo itself, its discover-more rooms or the favorites of its products,
 * each as the fetch or its connection monitoring. The screen shows the errors carrying one of these.
 */
sealed class PhotoDetailContextualInfoData {
    object PhotoDetailFetchData : PhotoDetailContextualInfoData()
    object PhotoDetailFetchConnectionMonitoring : PhotoDetailContextualInfoData()
    object DiscoverMoreStylesSimilarRooms : PhotoDetailContextualInfoData()
    object DiscoverMoreStylesConnectionMonitoring : PhotoDetailContextualInfoData()
    object FetchFavoritesProductDataLegacy : PhotoDetailContextualInfoData()
    object FetchFavoritesProductDataConnectionMonitoring : PhotoDetailContextualInfoData()
}
