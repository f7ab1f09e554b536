/*
 * Maps registry data to a view state choosing an in-registry or not-in-registry button type; list
 * mapping goes through mapSafely.
 */
package app.tracking.providers

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import d.a.h4.registrymodel.FenveRaData
import d.a.h4.registrymodel.FenveRaType
import d.a.h4.registrymodel.FenveRaViewState

internal class FenveRaStateMapper : Converter2<FenveRaData, FenveRaViewState> {
    override fun mapList(list: List<FenveRaData>): List<FenveRaViewState> {
        return mapSafely(this, list)
    }

    override fun map(input: FenveRaData): FenveRaViewState {
        val type =
            if (input.containsCurrentProduct) FenveRaType.InRegistry
            else FenveRaType.NotInRegistry
        return FenveRaViewState(type)
    }

}
