/*
 * Receives WeChat SDK callbacks and forwards payment results to WeChatPayManager. onCreate and
 * onNewIntent pass the current intent to the manager's IWXAPI, which calls back onReq or onResp on
 * this activity. Both callbacks close the activity. Only pay responses are handled: code 0 reports
 * success, and any other code reports failure with a message.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.pay.WeChatPayManager;

import app.settings.StringDecryptor;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any Throwable from the manager or from handleIntent is caught and ignored.
            IWXAPI api = WeChatPayManager.getInstance().getApi();
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        }catch (Throwable e){}
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first so that getIntent below returns the new intent and not the one
        // that started the activity.
        setIntent(intent);
        try {
            IWXAPI api = WeChatPayManager.getInstance().getApi();

            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        }catch (Throwable e){}
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        handleResult(resp);
        finish();
    }

    public void handleResult(BaseResp resp) {
        // Responses of other types are ignored, though onResp still finishes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                // The code is passed as text, here "0", with no message.
                WeChatPayManager.getInstance().finish(true, String.valueOf(resp.errCode), null);
            } else {
                // -2 means the user cancelled; other codes get a formatted error message
                String msg = resp.errCode == -2 ? StringDecryptor.decrypt(new byte[]{},new byte[]{-68, 71})
                        : String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), resp.errCode, resp.errStr);
                WeChatPayManager.getInstance().finish(false, String.valueOf(resp.errCode), msg);
            }
        }
    }
}
