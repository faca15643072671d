package com.quatatec.unitionadaction.lock.widget.xrecycle.loadmore;

import com.quatatec.unitionadaction.lock.widget.xrecycle.XRecyclerView;

public interface OnLoadListener {
    void onLoad(XRecyclerView view);
}
