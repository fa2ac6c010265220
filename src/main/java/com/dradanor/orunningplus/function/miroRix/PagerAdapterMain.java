/*
 * Serves a ViewPager from a caller-supplied list of fragments: the page count is the list size and
 * page i is element i. The list is stored as given, and getItem throws for a position outside it.
 */
package com.dradanor.orunningplus.function.miroRix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class PagerAdapterMain extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    public PagerAdapterMain(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragments, "fragments");
        kotlin.jvm.internal.Intrinsics.checkNotNull(fm);
        this.fragments = (List<Fragment>) fragments;
    }
}
