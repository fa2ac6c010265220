// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (library not served here): holds one item
// view, finds its child views by id (and keeps them), sets their text, colours and images, and reports clicks
// on children to its adapter's OnItemChildClickListener. Obfuscated names the callers use: a =
// addOnClickListener, b = getView, e = setImageResource, f / g = setText (string resource / text), h =
// setTextColor, i = show or take out of the layout.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public <V extends View> V b(int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setText(int viewId, int stringRes) {
        TextView view = getView(viewId);
        view.setText(stringRes);
        return this;
    }

    public BaseViewHolder g(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    public BaseViewHolder f(int viewId, int stringRes) {
        return setText(viewId, stringRes);
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder h(int viewId, int color) {
        return setTextColor(viewId, color);
    }

    public BaseViewHolder setImageResource(int viewId, int imageRes) {
        ImageView view = getView(viewId);
        view.setImageResource(imageRes);
        return this;
    }

    public BaseViewHolder e(int viewId, int imageRes) {
        return setImageResource(viewId, imageRes);
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /** Shows the view, or takes it out of the layout. */
    public BaseViewHolder i(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Clicks on these children go to the adapter's OnItemChildClickListener, with this item's position. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            if (view == null) {
                continue;
            }
            view.setClickable(true);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (adapter != null && position != RecyclerView.NO_POSITION
                        && adapter.getOnItemChildClickListener() != null) {
                    adapter.getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) adapter, v, position);
                }
            });
        }
        return this;
    }

    public BaseViewHolder a(int... viewIds) {
        return addOnClickListener(viewIds);
    }
}
