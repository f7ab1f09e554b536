/*
 * Forwards tab selection by position to the fragment's EditRoomInterface: position 0 calls
 * onWallTabSelected and position 1 calls onFloorTabSelected. A null tab, or any other position,
 * matches no branch and is ignored. Unselect and reselect do nothing.
 */
package d.a.d.d.dalrolia.editroom

import d.a.d.d.dalrolia.editroom.EditRoomFragment.Companion.editRoomInterface
import com.google.android.material.tabs.TabLayout

class EditRoomTabListener(private val fragment: EditRoomFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {

            EditRoomFragment.WALL_COLOR_INDEX -> fragment.editRoomInterface.onWallTabSelected()

            EditRoomFragment.FLOOR_MATERIAL_INDEX -> {
                fragment.editRoomInterface.onFloorTabSelected()
            }

        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
