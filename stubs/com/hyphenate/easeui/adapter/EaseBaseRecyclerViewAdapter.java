// Stand-in for the IM UI kit's list adapter base (com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter):
// a list of items, replaced or cleared by the app, each shown by the subclass's view holder.
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder<T>> {

    public List<T> mData;

    public abstract ViewHolder<T> getViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.setData(getItem(position), position);
    }

    /**
     * An empty or null list gives zero rows and no empty-state row, unlike the kit's adapter,
     * which shows an empty view in that case.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    public void setData(List<T> data) {
        mData = data == null ? null : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void setData(T item, int position);
    }
}
