package com.quatatec.plus.statistic.j;

import com.google.gson.Gson;

import org.json.JSONObject;

public class JsonUtils {
    public static final Gson gson = new Gson();

    public static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
