package com.quatatec.unitionadaction.lock.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.model.CategoryModel;

/**
 * One news channel page of the lock screen.
 */
public class NewsListFragment extends Fragment {
    private ILockClickCallback listener;

    public static NewsListFragment instance(CategoryModel model, String appId, String oaid) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", model.name);
        bundle.putInt("id", model.id);
        bundle.putString("app_id", appId);
        bundle.putString("oaid", oaid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setILockListener(ILockClickCallback listener) {
        this.listener = listener;
    }
}
