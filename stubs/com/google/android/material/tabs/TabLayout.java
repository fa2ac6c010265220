// Stand-in for Material Components' tabs.TabLayout (the served library needs an AppCompat theme, which this
// app does not use): a row of tabs titled by a ViewPager's pages; a tap on a tab turns the pager to its page,
// and the tab of the page shown is the selected one. The pager may get its adapter after the two are joined.
// The titles take the layout's app:tabTextColor, and app:tabSelectedTextColor on the selected tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private ViewPager pager;
    private PagerAdapter adapter;
    private ColorStateList textColors;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TypedArray a = context.obtainStyledAttributes(attrs, com.stflatam.stfkronos.R.styleable.TabLayout);
        if (a.hasValue(com.stflatam.stfkronos.R.styleable.TabLayout_tabTextColor)) {
            // Only a single colour is read here, so a colour state list given as tabTextColor
            // counts only by its default colour; Material Components keeps the whole list and
            // replaces only its selected state.
            int color = a.getColor(com.stflatam.stfkronos.R.styleable.TabLayout_tabTextColor, 0);
            int selected = a.getColor(com.stflatam.stfkronos.R.styleable.TabLayout_tabSelectedTextColor, color);
            textColors = new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {selected, color});
        }
        a.recycle();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = viewPager;
        if (viewPager == null) {
            setAdapter(null);
            return;
        }
        viewPager.addOnPageChangeListener(pageListener);
        viewPager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> {
            if (vp == pager) {
                setAdapter(newAdapter);
            }
        });
        setAdapter(viewPager.getAdapter());
    }

    private void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        strip.removeAllViews();
        if (adapter == null) {
            return;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            if (textColors != null) {
                tab.setTextColor(textColors);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                if (pager != null) {
                    pager.setCurrentItem(position);
                }
                select(position);
            });
            strip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(pager != null ? pager.getCurrentItem() : 0);
    }

    /**
     * Only the selected state of the tab views changes here; no indicator is drawn and the strip
     * is not scrolled to the tab, unlike Material Components, which moves its indicator under the
     * selected tab and scrolls it into view.
     */
    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
    }
}
