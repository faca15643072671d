/*
 * Receives WeChat SDK callbacks: on creation the activity passes its launch intent to an IWXAPI
 * instance, which dispatches it to onReq or onResp. Login responses are wrapped in an Event and
 * posted to the shared WxLoginData holder, and the activity then closes.
 */
package com.pelvivel.free.overtime.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivel.free.overtime.common.Event;
import com.pelvivel.free.overtime.repo.value.WxLoginData;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import timber.log.Timber;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // handleIntent parses the intent and calls back onReq or onResp on this activity.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Timber.i("wx onReq:%s",baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.i("wx onResp:%s",baseResp);
        // Only SendAuth login responses are forwarded, and other response types are just logged.
        if (baseResp instanceof SendAuth.Resp){
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            WxLoginData.getInstance().setValue(new Event<>(resp));
        }
        // Finishes after every response, whether it was forwarded or not.
        finish();
    }
}
