package com.quatatec.unitionadbusiness.provider;

import com.google.gson.JsonObject;
import com.quatatec.unitionadbase.http.callback.HttpCallback;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.model.AdStrategyLayerModel;
import com.quatatec.unitionadbase.model.HttpSuccessModel;
import com.quatatec.unitionadbase.model.HttpThrowable;
import com.quatatec.unitionadbase.utils.AppUtils;
import com.quatatec.unitionadbase.widget.logviewer.TraceAdLogger;
import com.quatatec.unitionadbusiness.model.OperateInfoModel;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls of the ad SDK to the business server (base URL: HttpHelp.url).
 */
public class ApiProvider {
    /** GET ad/strategy?ad_position_id=… → data: the position's AdStrategyLayerModel. */
    public static Observable<HttpSuccessModel<AdStrategyLayerModel>> obtainBidStrategyInfoFromServer(String adPositionId) {
        return Observable.fromCallable(() -> {
            HttpUrl url = HttpUrl.get(HttpHelp.url("ad/strategy")).newBuilder()
                    .addQueryParameter("ad_position_id", adPositionId).build();
            try (Response response = HttpHelp.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                AdStrategyLayerModel model = HttpHelp.getInstance().parse(response, AdStrategyLayerModel.class);
                if (model == null) throw new HttpThrowable("empty strategy", -1, response.code());
                return new HttpSuccessModel<>(model, model.ad_timeout);
            } catch (HttpHelp.HttpException e) {
                throw new HttpThrowable(e.getMessage(), e.code, e.httpCode);
            }
        });
    }

    /** POST ad/config → data {content_switch, direct_download}; a failure keeps the saved switches. */
    public static void obtainConfigurationConfig() {
        HttpHelp.getInstance().post("ad/config", "{}", new HttpCallback<JsonObject>() {
            @Override
            public void onSuccess(int code, String msg, JsonObject data) {
                if (data == null) return;
                if (data.has("content_switch")) AppUtils.saveOfferContentSwitch(data.get("content_switch").getAsInt());
                if (data.has("direct_download")) AppUtils.saveDirectDownload(data.get("direct_download").getAsInt());
            }

            @Override
            public void onFailure(int httpCode, int errorCode, String errorMsg) {
                TraceAdLogger.log("config request failed: " + httpCode + " " + errorMsg);
            }
        });
    }

    /** POST ad/lock_status → data {status}; a failure keeps the saved status. */
    public static void requestBdLockScreenStatus() {
        HttpHelp.getInstance().post("ad/lock_status", "{}", new HttpCallback<JsonObject>() {
            @Override
            public void onSuccess(int code, String msg, JsonObject data) {
                if (data != null && data.has("status")) AppUtils.saveBdLockScreenStatus(data.get("status").getAsInt());
            }

            @Override
            public void onFailure(int httpCode, int errorCode, String errorMsg) {
                TraceAdLogger.log("lock status request failed: " + httpCode + " " + errorMsg);
            }
        });
    }

    /** POST ad/operation {id} → data: OperateInfoModel. */
    public static void obtainOperationInfoFromServer(String operationId, HttpCallback<OperateInfoModel> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("id", operationId);
        HttpHelp.getInstance().post("ad/operation", body.toString(), callback);
    }
}
