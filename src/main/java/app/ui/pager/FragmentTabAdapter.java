/*
 * Pager adapter over an in-memory list of BaseFragments, where each page is the fragment at that
 * position and is titled by that fragment. addFragments appends fragments and refreshes the pager.
 */
package app.ui.pager;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.cart.dialog.BaseFragment;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class FragmentTabAdapter<T extends BaseFragment> extends FragmentStatePagerAdapter {
    private final List<T> fragments = new LinkedList();

    // Returns the fragment for the given page position.
    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public Parcelable saveState() {
        // Returning null means no page state is saved for restoring.
        return null;
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so each data change makes the pager drop every page
        // and ask getItem again.
        return -2;
    }

    public void addFragments(Collection<T> collection) {
        this.fragments.addAll(collection);
        notifyDataSetChanged();
    }

    public void clearFragments() {
        // Only empties the list; the pager sees the change at the next notifyDataSetChanged, such
        // as the one addFragments makes.
        this.fragments.clear();
    }

    public int getFragmentCount() {
        return this.fragments.size();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.fragments.get(i).getTitle();
    }

    public FragmentTabAdapter(FragmentManager fragmentManager) {
        // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fragmentManager, 0);
    }

    public FragmentTabAdapter(FragmentManager fragmentManager, int i) {
        super(fragmentManager, i);
    }
}
