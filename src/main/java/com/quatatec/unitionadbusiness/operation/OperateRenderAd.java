/*
 * Loads an operation creative for the slot's adId from the server, copies it onto the shared
 * AdInfoModel and renders it as a native view whose click views start an APK download or open a
 * web page. requestAd has to succeed before showAd, because it registers this object as the
 * model's adapter and fills the fields that showAd binds. showAd stores its callback in
 * adInfoModel.adEvent, and bindAdToView later uses that callback to report exposure and clicks.
 */
package com.quatatec.unitionadbusiness.operation;

import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.unitionadbase.abs.AbsBaseAd;
import com.quatatec.unitionadbase.config.ViewBinder;
import com.quatatec.unitionadbase.download.DownloadUtils;
import com.quatatec.unitionadbase.download.bean.DownloadParameter;
import com.quatatec.unitionadbase.http.callback.HttpCallback;
import com.quatatec.unitionadbase.impl.SimpleAdCallback;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.utils.ActionUtils;
import com.quatatec.unitionadbase.utils.AppUtils;
import com.quatatec.unitionadbase.utils.ContextUtils;
import com.quatatec.unitionadbusiness.model.OperateInfoModel;
import com.quatatec.unitionadbusiness.provider.ApiProvider;

import java.util.ArrayList;
import java.util.List;

public class OperateRenderAd extends AbsBaseAd {
    @Override
    public void requestAd() {
        // Set before the request so that the model already refers to this adapter when the
        // response fills it.
        this.adInfoModel.setAdapter(this);
        ApiProvider.obtainOperationInfoFromServer(adInfoModel.parallelStrategy.adId, new HttpCallback<OperateInfoModel>() {
            @Override
            public void onFailure(int code, int errorType, String message) {
                // Appending an empty string turns both values into text: errorType 404 becomes
                // "404", and a null message becomes "null".
                onLoadError(errorType + "", message + "");
            }

            @Override
            public void onSuccess(int code, String message, OperateInfoModel data) {
                // The model is filled before onLoadSuccess so that listeners see the material, and
                // the raw response is also kept in cacheObject.
                setMaterielToAdInfoModel(adInfoModel, data);
                adInfoModel.cacheObject = data;
                onLoadSuccess();
            }
        });
    }

    @Override
    public void showAd() {
        SimpleAdCallback simpleAdCallback = new SimpleAdCallback(){
            @Override
            public void onClickView(ViewBinder viewBinder, View clickView, List<View> views) {
                super.onClickView(viewBinder, clickView, views);
                if (adInfoModel != null) {
                    adInfoModel.bindAdToView((ViewGroup) clickView, views, viewBinder);
                }
            }
        };
        simpleAdCallback.setExtraInfo(adInfoModel, adBusinessCallback);
        // Kept in adEvent so that bindAdToView can fire exposure and click events through it;
        // without it, the null checks there skip those events.
        adInfoModel.adEvent = simpleAdCallback;
        ActionUtils.bindNativeView(ContextUtils.getContext(),null,adInfoModel,simpleAdCallback);
    }

    private void setMaterielToAdInfoModel(AdInfoModel adInfoModel, OperateInfoModel bidInfoModel) {
        adInfoModel.source = bidInfoModel.source;
        adInfoModel.title = bidInfoModel.title;
        adInfoModel.description = bidInfoModel.contentDesc;
        adInfoModel.iconUrl = bidInfoModel.imgUrl;
        adInfoModel.imageUrl = bidInfoModel.imgUrl;

        // contentType selects the click action in bindAdToView: 1 downloads contentUrl, and 2 or 3
        // open it as a web page.
        adInfoModel.contentType = bidInfoModel.contentType;
        adInfoModel.contentUrl = bidInfoModel.url;

        // A fixed label used whatever the response contains.
        adInfoModel.buttonText = "查看详情";

        // Both iconUrl and imageUrl come from imgUrl, so the list holds three copies of that URL,
        // or stays empty when imgUrl is null or empty.
        adInfoModel.imageUrlList = new ArrayList<>();
        if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            adInfoModel.imageUrlList.add(adInfoModel.imageUrl);
            adInfoModel.imageUrlList.add(adInfoModel.imageUrl);
            adInfoModel.imageUrlList.add(adInfoModel.imageUrl);
        } else if (!TextUtils.isEmpty(adInfoModel.iconUrl)) {
            adInfoModel.imageUrlList.add(adInfoModel.iconUrl);
            adInfoModel.imageUrlList.add(adInfoModel.iconUrl);
            adInfoModel.imageUrlList.add(adInfoModel.iconUrl);
        }
    }

    @Override
    public void bindAdToView(AdInfoModel adInfoModel,ViewGroup viewGroup, List<View> clickViews, ViewBinder viewBinder) {

        // Exposure is reported once per call, before any click listener is attached.
        if (adInfoModel.adEvent != null) {
            adInfoModel.adEvent.onAdShowExposure();
        }

        for (View bindView : clickViews) {
            // Each listener replaces any earlier one on that view; a contentType outside 1, 2 and
            // 3 opens nothing but still reports the click.
            bindView.setOnClickListener(v -> {
                if (adInfoModel.contentType == 1) {
                    DownloadParameter downloadParameter = new DownloadParameter.Builder(ContextUtils.getContext(), adInfoModel.contentUrl).build();
                    DownloadUtils.downloadApk(downloadParameter);
                }
                else if (adInfoModel.contentType == 2 || adInfoModel.contentType == 3) {
                    // Prefers the current activity and falls back to the context from ContextUtils
                    // when there is none.
                    ContextWrapper context = ActionUtils.getCurrentActivity();
                    AppUtils.openWebView(context == null ? ContextUtils.getContext() : context, adInfoModel.contentUrl, adInfoModel.title);
                }
                //增加点击事件处理
                if (adInfoModel.adEvent != null) {
                    adInfoModel.adEvent.onAdClick();
                }
            });
        }
    }

}
