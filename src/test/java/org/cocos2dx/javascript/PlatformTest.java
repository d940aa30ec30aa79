/*
 * Runs the app under Robolectric against the SDK stubs and checks that startup hands the right ids
 * and settings to each SDK. It then drives the stored callbacks by hand to check Platform's
 * toasts, login dialogs and exit handling, reading the stubs' static fields for what Platform
 * passed in.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private AppActivity launch() {
        // setup runs create, start and resume, so Platform.onInit has run before the test goes on.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void appStartSetsUpSdks() {
        // Robolectric builds the Application and runs its onCreate before the test body, so no
        // launch is needed here.
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        VivoAdManager ad = VivoAdManager.getInstance();
        assertEquals("YOUR_VIVO_MEDIA_ID", ad.mediaId);
        int inits = ad.initCount;
        // A failed init asks for exactly one more init while success asks for none, and the two
        // callbacks together leave two SDKInit log lines.
        ad.callback.failed(new VivoAdError());
        assertEquals(inits + 1, ad.initCount);
        ad.callback.suceess();
        assertEquals(inits + 1, ad.initCount);
        assertEquals(2, ShadowLog.getLogsForTag("SDKInit").size());
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.appKey);
        assertEquals("vivo", UMConfigure.channel);
        assertEquals(UMConfigure.DEVICE_TYPE_PHONE, UMConfigure.deviceType);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
    }

    @Test
    public void loginThenRealNameToasts() {
        // Cleared so the check below proves that launching the activity sets it again.
        VivoUnionSDK.appId = null;
        int logins = VivoUnionSDK.loginCount;
        launch();
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        assertEquals(logins + 1, VivoUnionSDK.loginCount);
        VivoUnionSDK.accountCallback.onVivoAccountLogin("id", "token", "name");
        // Status codes 0 to 5 map by index to these toasts.
        String[] toasts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持"};
        for (int i = 0; i < toasts.length; i++) {
            VivoUnionSDK.realNameCallback.onRealNameStatus(i);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // Status 6 adds no toast, so the count stays at the six shown above.
        VivoUnionSDK.realNameCallback.onRealNameStatus(6);
        assertEquals(6, ShadowToast.shownToastCount());
    }

    @Test
    public void logoutOrCancelPromptsLogin() {
        launch();
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        int logins = VivoUnionSDK.loginCount;
        // The positive button starts a new login, and idling the main looper runs the posted click
        // work before the count is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logins + 1, VivoUnionSDK.loginCount);
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        // Cancelling login opens a new dialog rather than reusing the first.
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backKeyAsksExit() {
        AppActivity activity = launch();
        activity.onBackPressed();
        // Cancel leaves the activity running, and only confirm finishes it.
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
