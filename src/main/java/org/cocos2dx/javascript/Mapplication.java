/*
 * Records the process's Application for static access, then runs three Platform setup steps in
 * order.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    private static Mapplication instance;

    public static Mapplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
    }
}
