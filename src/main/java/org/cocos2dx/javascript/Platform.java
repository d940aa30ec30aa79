/*
 * Wires the game to the vivo union and ad SDKs and to Umeng analytics through static entry points.
 * onInit initializes the union SDK on the shared instance, registers an account callback and
 * starts login. A successful login leads to the real-name check, while a logout or a cancelled
 * login opens a dialog that either retries login or ends the process. onExit hands exit
 * confirmation to the SDK, which finishes the activity only when the user confirms.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lnm.fkjd.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {
    private static Platform instance;

    /**
     * Initializes the union SDK against the application object rather than an activity; onInit
     * makes the same call again through init.
     */
    public static void init_game_core(){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }

    public static void init_game_ad() {
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            // suceess is the method name VInitCallback declares, as the Override annotation
            // requires, so it keeps this spelling.
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // keep retrying until the ad SDK initializes
                init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);
    }

    public static void init_um() {
        UMConfigure.init(Mapplication.getInstance(), "YOUR_UMENG_APPKEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, null);
        // AUTO mode has Umeng collect page views itself, so no manual page start or end calls are
        // made here.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Order matters here: init runs first so the SDK is initialized before setLoginListener
     * registers the callback and calls login.
     */
    public static void onInit(Activity activity) {
        getInstance().init(activity);
        getInstance().setLoginListener(activity);
    }

    public static void moreGame(Activity activity) {

    }

    public static void onExit(Activity activity) {
        getInstance().close_yindao(activity);
    }

    /**
     * Lazily creates the single shared instance on first use, so onInit and onExit act on the same
     * object.
     */
    public static Platform getInstance() {
        if (instance == null){
            instance = new Platform();
        }
        return instance;
    }

    private void init(Activity activity){
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);

    }

    private void setLoginListener(final Activity mainActivity) {
        // The callback is registered before login is called so that it is already in place when
        // the login result comes back.
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authToken, String userName) {
                fillRealName(mainActivity);
                Log.d("test", "onVivoAccountLogin: " + openId + userName);
            }

            @Override
            public void onVivoAccountLogout(int i) {
                Log.d("test", "onVivoAccountLogout: " + i);
                // Logout and a cancelled login both route to showLoginTips, so the player cannot
                // continue without a signed-in account.
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }

        });
        VivoUnionSDK.login(mainActivity);
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot dismiss it. The player
     * must pick confirm, which calls login again and can loop back here on another cancel, or
     * refuse, which finishes the activity and ends the process with System.exit(0).
     */
    private void showLoginTips(final Activity mainActivity) {
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VivoUnionSDK.login(mainActivity);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        mainActivity.finish();
                        System.exit(0);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Shows a short toast for status codes 0 to 5 (already verified, verified now, failed,
     * unknown, service plugin too old, non-vivo phone); any other code falls to default and shows
     * nothing.
     */
    public void fillRealName(final Activity acti){
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int i) {
                switch (i) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Cancel leaves the game running untouched; only confirm finishes the activity.
     */
    public void close_yindao(final Activity acti){
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                acti.finish();
            }
        });
    }

}
