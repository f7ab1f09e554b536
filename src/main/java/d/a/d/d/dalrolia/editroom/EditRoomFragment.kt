/*
 * Shows a tab strip over a pager holding two material pages, wall color and floor type, and gives
 * both the same EditRoomInterface. That interface must be set through the companion extension
 * before onViewCreated, or the lateinit read throws. Tab selection is handed to
 * EditRoomTabListener, which calls back into the interface.
 */
package d.a.d.d.dalrolia.editroom

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.ui.pager.FragmentTabAdapter
import app.cart.dialog.BaseFragment
import app.shop.feature.room3d.R
import app.editroom.materials.MaterialsVariation
import com.google.android.material.tabs.TabLayout
import com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.EditRoomMaterialFragment

class EditRoomFragment : BaseFragment() {

    private lateinit var tabLayout: TabLayout

    private lateinit var viewPager: ViewPager

    private lateinit var wfPagerAdapter: FragmentTabAdapter<BaseFragment>

    private lateinit var editRoomInterface: EditRoomInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance in onCreate and uses the child
        // fragment manager, so it outlives view recreation.
        wfPagerAdapter = FragmentTabAdapter(childFragmentManager)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(
            R.layout.room_planner_edit_room, container, false
        ).also {
            // The !! makes a layout without these ids fail right here.
            viewPager = it.findViewById(R.id.room_planner_drawer_pager)!!
            tabLayout = it.findViewById(R.id.room_planner_drawer_tablayout)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.adapter = wfPagerAdapter
        tabLayout.setupWithViewPager(viewPager)

        listOf(
            EditRoomMaterialFragment.newInstance(
                getString(R.string.room_planner_wall_color),
                MaterialsVariation.WALL_COLOR,
                editRoomInterface
            ),
            EditRoomMaterialFragment.newInstance(
                getString(R.string.room_planner_floor_type),
                MaterialsVariation.FLOOR_MATERIAL,
                editRoomInterface
            )
        ).also {
            // Pages are added only to an empty adapter. On a recreated view, the newly built
            // fragment instances are dropped and the existing ones stay.
            if (wfPagerAdapter.count == 0) wfPagerAdapter.addFragments(it)
        }

        tabLayout.addOnTabSelectedListener(
            EditRoomTabListener(this)
        )
    }

    companion object {

        /**
         * These indices match the list order above: wall color first, floor type second. The tab
         * listener depends on that order.
         */
        internal const val WALL_COLOR_INDEX = 0
        internal const val FLOOR_MATERIAL_INDEX = 1

        // Gives code outside the fragment access to its private interface field
        var EditRoomFragment.editRoomInterface: EditRoomInterface
            get() = this.editRoomInterface
            set(value) {
                this.editRoomInterface = value
            }
    }


}
