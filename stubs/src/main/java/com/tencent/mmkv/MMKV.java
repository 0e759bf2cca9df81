package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the MMKV key-value store, whose real build needs its own native library: the same
 * calls, kept in the app's SharedPreferences.
 */
public final class MMKV {
    private static SharedPreferences store;

    private MMKV() {
    }

    public static String initialize(Context context) {
        store = context.getApplicationContext().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
        // Unlike MMKV, which stores its data in this folder, the stub only returns the path.
        return context.getFilesDir().getPath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (store == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV();
    }

    public int decodeInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }
}
