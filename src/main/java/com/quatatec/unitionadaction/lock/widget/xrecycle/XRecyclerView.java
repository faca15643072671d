package com.quatatec.unitionadaction.lock.widget.xrecycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.unitionadaction.lock.widget.xrecycle.loadmore.OnLoadListener;

/**
 * A vertical list that asks its listener for more when scrolled to the end (while auto-load is on).
 */
public class XRecyclerView extends RecyclerView {
    private OnLoadListener onLoadListener;
    private boolean autoLoadEnabled, loading;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (autoLoadEnabled && !loading && onLoadListener != null && dy > 0 && !canScrollVertically(1)) {
                    loading = true;
                    onLoadListener.onLoad(XRecyclerView.this);
                }
            }
        });
    }

    public void setAutoLoadEnabled(boolean autoLoadEnabled) {
        this.autoLoadEnabled = autoLoadEnabled;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /** Ends a load; after a failed one auto-load stays off until enabled again. */
    public void onLoadSuccess(boolean success) {
        loading = false;
        if (!success) autoLoadEnabled = false;
    }
}
