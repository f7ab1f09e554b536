/*
 * Implements both repository interfaces by forwarding GLB model requests to the wrapped
 * Core3dRepository and leaving screen binding empty.
 */
package com.eldaza.melvolix

import android.net.Uri
import app.melvolix.MelvoLixRepository
import app.melvolix.MelvoLixScreen as ViewInRoomInteractor
import com.eldaza.core3d.domain.Core3dRepository
import io.reactivex.Single
import retrofit2.http.Url

/**
 * Delegates calls to the provided Core3dRepository.
 */
class ViR3dRepository(
    private val core3dRepository: Core3dRepository
) : MelvoLixRepository, Core3dRepository {
    /**
     * The interactor is ignored, so binding keeps no reference to the screen.
     */
    override fun bindView(interactor: ViewInRoomInteractor) {}

    override fun getProductGLBModel(@Url url: String): Single<Uri> {
        return core3dRepository.getProductGLBModel(url)
    }
}
