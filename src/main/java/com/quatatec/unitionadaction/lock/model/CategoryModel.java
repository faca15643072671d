package com.quatatec.unitionadaction.lock.model;

/** A news channel: its name and Baidu channel id. */
public class CategoryModel {
    public final String name;
    public final int id;

    public CategoryModel(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
