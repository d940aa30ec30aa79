// Stand-in for vivo's union SDK account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openId, String authToken, String userName);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
