// Stand-in for Umeng's analytics: keeps the page collection mode.
package com.umeng.analytics;

public class MobclickAgent {
    public static PageMode pageMode;

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
