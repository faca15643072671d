/*
 * Base for full-screen video loaders built on AdLoader. Subclasses build the per-ad delegate from
 * the ad info through createAdDelegateInternal. Callers register media view local ids, which this
 * class keeps until destroy.
 */
package com.lanledex.sdk.core.ad.reward;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.lanledex.sdk.core.loader.AdLoader;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.ILanledexLoader;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.info.XNAdInfo;

import java.util.ArrayList;

public abstract class BaseFullScreenVideoAdLoader<T extends IAdLoadListener> extends AdLoader<T> {
    private static final String TAG = "BaseFullScreenVideoAdLoader";
    /**
     * Ids from addRewardMediaViewLocalId, kept in the order added, with duplicates kept as well.
     */
    private ArrayList<String> mediaViewIdList = new ArrayList<>();

    public BaseFullScreenVideoAdLoader(AppCompatActivity activity, String adId, T adListener) {
        super(activity, adId, 5, adListener);
    }

    @Override
    protected ILanledexLoader createDelegate(Context context, XNAdInfo XNAdInfo, IExposureListener exposureListener) {
        // The context and exposure listener are dropped here, so the delegate is built from the ad
        // info alone.
        return createAdDelegateInternal(XNAdInfo);
    }

    protected abstract ILanledexLoader createAdDelegateInternal(XNAdInfo XNAdInfo);

    public void addRewardMediaViewLocalId(String adMediaViewLocalId){
        this.mediaViewIdList.add(adMediaViewLocalId);
    }


    @Override
    public void destroy() {
        for(String localId : mediaViewIdList) {
        }
        // Clearing the list means a later destroy starts from an empty list.
        mediaViewIdList.clear();
    }
}
