/*
 * Declares a source that fetches a product's GLB model from a URL and emits a single Uri for it.
 */
package com.eldaza.core3d.domain

import android.net.Uri
import io.reactivex.Single
import retrofit2.http.Url

interface Core3dRepository {

    fun getProductGLBModel(
        @Url url: String
    ): Single<Uri>
}
