/*
 * Displays already-built Brick lists, unlike ObveZaView, which takes BaseDataModel lists. It also
 * has placeholders, DalneRo view models and an emptiness query.
 */
package app.obveza

import app.mvp.TransactionBackNavigable
import app.databinding26.BrareFenHost
import app.databinding26.brick.Brick
import app.dalnero.view.DalneRoImageViewModel
import app.dalnero.view.DalneRoViewModel

interface ObveZaListView : BrareFenHost, TransactionBackNavigable {

    fun updateView(dataModels: List<Brick>)

    fun addItems(dataModels: List<Brick>)

    fun addPlaceHolders()

    fun clearPlaceHolders()

    fun topmostViewLoaded()

    fun addDalneRo(viewModel: DalneRoViewModel)

    fun addDalneRoImage(imageViewModel: DalneRoImageViewModel)

    fun isEmpty() : Boolean
}
