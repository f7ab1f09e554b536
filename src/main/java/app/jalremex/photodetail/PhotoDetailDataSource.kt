package app.jalremex.photodetail

import app.mvp.ViperViewBinder

/**
 * dataSource for PhotoDetail Viper
 */
interface PhotoDetailDataSource : ViperViewBinder<PhotoDetailInteractor2>
