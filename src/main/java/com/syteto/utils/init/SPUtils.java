package com.syteto.utils.init;

import android.content.Context;

public class SPUtils {

    public static Object get(Context context, String key, Object defaultObject) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE).getString(key, (String) defaultObject);
    }
}
