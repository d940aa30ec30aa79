// Stand-in for Umeng's setup: keeps the key, channel and device type.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;
    public static int deviceType;

    public static void init(Context context, String key, String chan, int type, String pushSecret) {
        appKey = key;
        channel = chan;
        deviceType = type;
    }
}
