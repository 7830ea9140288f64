/*
 * Row creation inflates the one layout id, and row filling is handed to the subclass's convert.
 * Row taps reach an optional listener that can be set at any time. The adapter keeps the list it
 * was given, not a copy, and reads its size and items from it on every call.
 */
package com.prilania.commonlibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list, each item inflated from one layout and filled by convert. A tap on an item
 * goes to the OnItemClickLitener with the item's position.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<BaseRecylerAdapter.ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private int layoutId;
    private OnItemClickLitener onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    protected abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The subclass fills the row from the item at the position being bound.
        convert(holder, mDatas.get(position), position);
        // The listener is read at tap time, so one set after binding still fires.
        // getAdapterPosition reports the row's current position, which can differ from the bound
        // position if items moved since binding. Each bind replaces the row's previous click
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each call searches the row again, with no caching. V is inferred from the assignment, so
         * asking for the wrong view type fails with ClassCastException at the caller.
         */
        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }
    }
}
