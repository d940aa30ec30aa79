// Stand-in for vivo's union SDK: keeps what the game hands it; a test answers through the kept callbacks.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
    public static String appId;
    public static int loginCount;
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * Only counts; unlike the real SDK, no login flow runs and no account callback fires.
     */
    public static void login(Activity activity) {
        loginCount++;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
