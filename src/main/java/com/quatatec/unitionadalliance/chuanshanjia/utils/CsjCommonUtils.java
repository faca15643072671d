/*
 * Copies csjLoadSeq and csjPrimeRit from an AdInfoModel onto an AdSlot builder, setting both
 * together or neither.
 */
package com.quatatec.unitionadalliance.chuanshanjia.utils;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.quatatec.unitionadbase.model.AdInfoModel;

public class CsjCommonUtils {

    public static void buildAdLoadSeqAndPrimeRit(AdSlot.Builder builder, AdInfoModel adInfoModel){
        // Needs a positive sequence and a non-empty rit; otherwise the builder is left unchanged.
        if (adInfoModel.csjLoadSeq > 0 && !TextUtils.isEmpty(adInfoModel.csjPrimeRit)) {
            builder.setAdloadSeq(adInfoModel.csjLoadSeq);
            builder.setPrimeRit(adInfoModel.csjPrimeRit);
        }
    }

}
