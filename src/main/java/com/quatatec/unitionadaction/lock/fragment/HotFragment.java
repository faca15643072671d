package com.quatatec.unitionadaction.lock.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The hot-search page of the lock screen (Baidu content app id, search id).
 */
public class HotFragment extends Fragment {
    public static HotFragment newInstance(String appId, String searchId) {
        HotFragment fragment = new HotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("app_id", appId);
        bundle.putString("search_id", searchId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
