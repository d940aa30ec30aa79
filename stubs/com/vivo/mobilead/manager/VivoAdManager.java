// Stand-in for vivo's ad SDK: keeps the media id, the init callback and how often init was asked for.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public String mediaId;
    public VInitCallback callback;
    public int initCount;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String id, VInitCallback initCallback) {
        mediaId = id;
        callback = initCallback;
        initCount++;
    }
}
