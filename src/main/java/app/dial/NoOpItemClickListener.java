/*
 * A single shared item-click listener whose handler ignores every tap.
 */
package app.dial;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class NoOpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }
}
