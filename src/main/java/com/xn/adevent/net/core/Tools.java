package com.xn.adevent.net.core;

import android.content.Context;

public class Tools {
    public static class EVolley {
        public static RequestQueue newRequestQueue(Context context) {
            return new RequestQueue();
        }
    }
}
