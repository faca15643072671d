package com.pelvivel.free.overtime.ui.main.home.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel-like list: shows count items, snaps the centre one, scales (and fades) the others, and
 * reports the centred item when scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    private final int count;
    private final float scale;
    private final boolean alpha;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnSelectedViewListener listener;

    public PickerLayoutManager(Context context, int orientation, boolean reverse, int count, float scale, boolean alpha) {
        super(context, orientation, reverse);
        this.count = count;
        this.scale = scale;
        this.alpha = alpha;
    }

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        if (state.getItemCount() == 0 || count <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int size = padToCentre(recycler);
        if (getOrientation() == VERTICAL) setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), size * count);
        else setMeasuredDimension(size * count, View.MeasureSpec.getSize(heightSpec));
    }

    /** Pads the list by (count - 1) / 2 items on each side, so that the first and last items can reach the centre; returns an item's size. */
    private int padToCentre(RecyclerView.Recycler recycler) {
        View child = recycler.getViewForPosition(0);
        measureChildWithMargins(child, 0, 0);
        boolean vertical = getOrientation() == VERTICAL;
        int size = vertical ? getDecoratedMeasuredHeight(child) : getDecoratedMeasuredWidth(child);
        recycler.recycleView(child);
        int pad = size * ((count - 1) / 2);
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            if (vertical) recyclerView.setPadding(0, pad, 0, pad);
            else recyclerView.setPadding(pad, 0, pad, 0);
        }
        return size;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The first measure comes before the layout state counts the items and sets no padding; without it the
        // centred row is not the one reported. Pad on the first layout that has items.
        if (getChildCount() == 0 && state.getItemCount() > 0 && count > 0 && !state.isPreLayout()) padToCentre(recycler);
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View view = snapHelper.findSnapView(this);
            if (view != null) listener.onSelectedView(view, getPosition(view));
        }
    }

    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float mid = (vertical ? getHeight() : getWidth()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            float center = vertical ? (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
                    : (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = mid <= 0 ? 0 : Math.min(1f, Math.abs(mid - center) / mid);
            float s = 1f - (1f - scale) * distance;
            child.setScaleX(s);
            child.setScaleY(s);
            if (alpha) child.setAlpha(s);
        }
    }

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }
}
