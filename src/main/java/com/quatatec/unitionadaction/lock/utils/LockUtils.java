package com.quatatec.unitionadaction.lock.utils;

import com.quatatec.unitionadaction.lock.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class LockUtils {
    /** The lock screen's channels; the first is the feed on the lock page. */
    public static List<CategoryModel> buildCategoryModels() {
        List<CategoryModel> list = new ArrayList<>();
        list.add(new CategoryModel("推荐", 1022));
        list.add(new CategoryModel("娱乐", 1001));
        list.add(new CategoryModel("体育", 1002));
        return list;
    }
}
