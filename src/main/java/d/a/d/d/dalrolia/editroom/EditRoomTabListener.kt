package d.a.d.d.dalrolia.editroom

import d.a.d.d.dalrolia.editroom.EditRoomFragment.Companion.editRoomInterface
import com.google.android.material.tabs.TabLayout

class EditRoomTabListener(private val fragment: EditRoomFragment) : TabLayout.d {

    override fun a(tab: TabLayout.g?) {
        // A null tab or any other index does nothing. Requires the fragment's editRoomInterface to
        // be set.
        when (tab?.e) {

            EditRoomFragment.WALL_COLOR_INDEX -> fragment.editRoomInterface.onWallTabSelected()

            EditRoomFragment.FLOOR_MATERIAL_INDEX -> {
                fragment.editRoomInterface.onFloorTabSelected()
            }

        }
    }

    override fun b(tab: TabLayout.g?) {}

    override fun c(tab: TabLayout.g?) {}
}
