package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTNotificationMessage;

/**
 * Stand-in for GeTui's GTIntentService (not served by a registry): an intent carrying a
 * GTNotificationMessage under "message" is delivered as arrived, or as clicked when "clicked" is
 * true.
 */
public abstract class GTIntentService extends IntentService {
    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        GTNotificationMessage msg = (GTNotificationMessage) intent.getSerializableExtra("message");
        if (intent.getBooleanExtra("clicked", false)) onNotificationMessageClicked(this, msg);
        else onNotificationMessageArrived(this, msg);
    }

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
