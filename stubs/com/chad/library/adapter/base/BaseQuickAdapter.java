// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (library not served here): a
// RecyclerView adapter over a list of items that inflates the item layout, binds each item through
// convert(), reports item clicks, plays the chosen entry animation once per position (or at each bind), and asks for more
// items when the last one is shown while loading more is on.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled;
    private boolean loading;
    private int animationType;
    private int lastAnimatedPosition = -1;
    private boolean firstOnly = true;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data != null ? data : new ArrayList<>();
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    /** The item layout of a view type. */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        @SuppressWarnings("unchecked")
        K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
        if (animationType != 0 && (position > lastAnimatedPosition || !firstOnly)) {
            lastAnimatedPosition = position;
            animate(holder.itemView);
        }
        if (loadMoreEnabled && !loading && requestLoadMoreListener != null && position == getItemCount() - 1) {
            loading = true;
            View host = loadMoreRecyclerView != null ? loadMoreRecyclerView : holder.itemView;
            host.post(requestLoadMoreListener::onLoadMoreRequested);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows a new list: the adapter works on this list itself from now on. */
    public void setNewData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        loading = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        mData.add(position, item);
        loading = false;
        notifyItemInserted(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** The child view of the row at this position, or null where that row is not laid out. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        requestLoadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
        loadMoreEnabled = true;
    }

    /**
     * How rows come in the first time they are shown: 1 fade in, 2 scale up, 3 slide in from the bottom,
     * 4 slide in from the left, 5 slide in from the right.
     */
    public void openLoadAnimation(int type) {
        animationType = type;
    }

    /** Whether a row comes in with the animation only the first time it is shown (true), or each time. */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    private void animate(View view) {
        switch (animationType) {
            case 1:
                view.setAlpha(0f);
                break;
            case 2:
                view.setScaleX(0.5f);
                view.setScaleY(0.5f);
                break;
            case 3:
                view.setTranslationY(view.getRootView().getHeight());
                break;
            case 4:
                view.setTranslationX(-view.getRootView().getWidth());
                break;
            case 5:
                view.setTranslationX(view.getRootView().getWidth());
                break;
            default:
                return;
        }
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(300).start();
    }
}
