package com.dradanor.orunningplus.view.scrollPickerView.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.scrollPickerView.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a scroll picker, visibleItemNumber of them across the picker; the one at its centre is the
 * selected one, which the picker reports to the OnScrollListener. visibleItemNumber / 2 empty slots (null
 * entries) pad each end, so that the first and the last entries can reach the centre.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Told of the view of the entry that has come to the centre. */
    public interface OnScrollListener {
        void onScrolled(View view);
    }

    private final Context context;
    private final List<T> data = new ArrayList<>();
    private int selectedItemOffset;
    private int visibleItemNumber = 3;
    private String divideLineColor;
    private IViewProvider viewProvider;
    private OnScrollListener onScrollListener;
    private RecyclerView picker;

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    /** Empty slots at each end. */
    public int getPadding() {
        return visibleItemNumber / 2;
    }

    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    /** The entry selected when the picker first shows. */
    public int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    /** The colour of the lines around the centre slot, or null for none. */
    public String getDivideLineColor() {
        return divideLineColor;
    }

    @Override
    public int getItemCount() {
        return data.size() + 2 * getPadding();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        picker = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewProvider.resLayout(), parent, false)) {
        };
    }

    /** Binds the entry (null in an empty slot) into a view sized to its share of the picker. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (picker.getLayoutManager() != null && picker.getLayoutManager().canScrollHorizontally()) {
            params.width = picker.getWidth() / visibleItemNumber;
        } else {
            params.height = picker.getHeight() / visibleItemNumber;
        }
        int index = position - getPadding();
        viewProvider.onBindView(holder.itemView, index >= 0 && index < data.size() ? data.get(index) : null);
    }

    /** The picker tells each item view whether it is the selected one. */
    public void updateView(View itemView, boolean isSelected) {
        viewProvider.updateView(itemView, isSelected);
    }

    /** The picker tells which item view has come to the centre. */
    public void onScrolled(View selected) {
        if (onScrollListener != null) {
            onScrollListener.onScrolled(selected);
        }
    }

    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter;

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<? extends T> list) {
            adapter.data.clear();
            adapter.data.addAll(list);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            adapter.selectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = Math.max(1, number);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            adapter.divideLineColor = color;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider provider) {
            adapter.viewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            return adapter;
        }
    }
}
