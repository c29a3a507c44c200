package cn.alderex.libcoremodel.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyViewPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> mlist;

    public MyViewPagerAdapter(@NonNull Fragment fragment, List<Fragment> list) {
        super(fragment);
        // Keeps the caller's list itself, so later changes to it change getItemCount and
        // createFragment.
        mlist = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance. The position must be inside the list.
        return mlist.get(position);
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
