package com.quatatec.unitionadaction.lock.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Hot search words of the lock screen's search box.
 */
public class KeyWordUtils {
    private static final KeyWordUtils sInstance = new KeyWordUtils();
    private final List<String> hotKeys = new ArrayList<>();

    public static KeyWordUtils getInstance() {
        return sInstance;
    }

    public String getRandomHotKey() {
        return hotKeys.isEmpty() ? "" : hotKeys.get(new Random().nextInt(hotKeys.size()));
    }

    /** No hot-word service is known, so the list stays empty. */
    public void requestKeyWordLists(Activity activity, String appId) {
    }

    public interface OnKeyWordListener {
        void getKeyWord(String keyWord);
    }
}
