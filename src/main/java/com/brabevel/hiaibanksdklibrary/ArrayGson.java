/*
 * Converts between JSON text and Java objects with Gson, building a fresh Gson for each call so no
 * state is shared between calls. Both single-object parsing and list parsing turn any failure into
 * a null result, so callers must null-check what they get back.
 */
package com.brabevel.hiaibanksdklibrary;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class ArrayGson {

    /**
     * 解析单个对象，失败时返回null
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        T t = null;
        // Any parse error or type mismatch is caught here; the stack trace is printed and t stays
        // null.
        try {
            Gson gson =new Gson();
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
    /**
     * 将单个对象转换成json字符串
     */
    public String toJson(Object object) {
        Gson gson =new Gson();
        return gson.toJson(object);
    }


    /**
     * 解析集合对象，失败时返回null
     */
    public <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        try {
            ArrayList<T> list = new ArrayList<>();
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (final JsonElement elem : array) {
                Gson gson =new Gson();
                list.add(gson.fromJson(elem,clazz));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

}
