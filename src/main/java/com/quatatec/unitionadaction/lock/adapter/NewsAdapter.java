package com.quatatec.unitionadaction.lock.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The lock screen's news feed: one title row per item; a tap shows the item.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ILockClickCallback callback;
    private final List<IBasicCPUData> items = new ArrayList<>();

    public NewsAdapter(Context context, ILockClickCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void refreshData(List<IBasicCPUData> list) {
        items.clear();
        loadMoreData(list);
    }

    public void loadMoreData(List<IBasicCPUData> list) {
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IBasicCPUData data = items.get(position);
        ((TextView) holder.itemView).setText(data.getTitle());
        holder.itemView.setOnClickListener(v -> {
            data.handleClick(v);
            if (callback != null) callback.lockBottomClick();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
