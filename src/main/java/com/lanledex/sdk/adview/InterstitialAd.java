/*
 * Interstitial ad shown in a centred popup that slides in and out vertically. The constructor
 * stores the bitmap, ad info and listeners, then builds the popup at once. calcSize fits the
 * creative's size to the screen, and create wires the views and callbacks. showAd opens the popup
 * only within TimeUtil.TIMEOUT of construction. Before showing, the popup reports exposure, and on
 * dismissal it reports close through adListener. Taps on the image report a click and hand the ad
 * info to ClickHandler.
 */
package com.lanledex.sdk.adview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanledex.sdk.R;
import com.lanledex.sdk.core.BaseAd;
import com.lanledex.sdk.core.ad.interstitial.InterstitialAdapterAdListener;
import com.lanledex.sdk.core.ad.listener.interstial.IInterstitialAd;
import com.lanledex.sdk.core.loader.IExposureListener;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;
import com.lanledex.sdk.core.utils.ClickHandler;
import com.lanledex.sdk.core.utils.TimeUtil;
import com.lanledex.sdk.info.XNAdInfo;
import com.lanledex.sdk.opensdk.LogUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class InterstitialAd extends BaseAd implements IInterstitialAd {

    private Context context;
    private XNAdInfo info;
    private Popup popup;
    private Bitmap bitmap;

    private IAdLoadListener adListener;
    private IExposureListener iExposureListener;

    public InterstitialAd(Context context, Bitmap bitmap, XNAdInfo info, IAdLoadListener adListener, IExposureListener iExposureListener) {
        this.bitmap = bitmap;
        this.context = context;
        this.info = info;
        this.adListener = adListener;
        this.iExposureListener = iExposureListener;
        setLoadTime(System.currentTimeMillis());
        // This must run after the fields are set, because create reads info, bitmap and
        // adListener, and setAdView stores the popup's content view.
        popup = create(context);
    }


    @Override
    public void showAd() {
        long timeDiff = TimeUtil.getTimeExpend(getLoadTime(), System.currentTimeMillis());
        // A timed-out ad only logs; the popup is never opened and the listener hears nothing.
        if (timeDiff > TimeUtil.TIMEOUT) {
            LogUtil.d("time==", timeDiff + "======InterstitialAd show timeout");
        } else {
            LogUtil.d("广告在有效期内，正常展示");
            popup.showPopupWindow();
        }
    }


    /**
     * Returns a rect at the origin whose width and height are the ad size scaled by half the
     * display density. The result is shrunk evenly when either side exceeds the bound.
     */
    private Rect calcSize(Context context, int width, int height) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Never filled, so the screen width is used as the bound
        Rect displayRect = new Rect();
        // For example, at density 2 the factor is 1, so a 2160x1080 creative stays 2160x1080
        // before fitting.
        int scaledWidth = (int) (width * (dm.density / 2));
        int scaledHeight = (int) (height * (dm.density / 2));

        int targetWidth;
        if (displayRect.width() > 0) {
            targetWidth = displayRect.width();
        } else {
            targetWidth = dm.widthPixels;
        }
        int targetHeight;
        if (displayRect.height() > 0) {
            targetHeight = displayRect.height();
        } else {
            targetHeight = dm.widthPixels;
        }

        int widthOffset = scaledWidth - targetWidth;
        int heightOffset = scaledHeight - targetHeight;
        // If both sides fit within the bound, the scaled size is returned unchanged.
        if (widthOffset <= 0 && heightOffset <= 0) {
            return new Rect(0, 0, scaledWidth, scaledHeight);
        }
        float ratio;
        // The side that overshoots more sets the ratio. For a bound of 1080, 2160x1080 gives
        // offsets 1080 and 0, so the ratio is 2160/1080 = 2.
        if (widthOffset > heightOffset) {
            ratio = (float) scaledWidth / (float) targetWidth;
        } else {
            ratio = (float) scaledHeight / (float) targetHeight;
        }

        // Dividing both sides by the same ratio keeps the aspect. The example becomes 1080x540,
        // and the integer casts truncate.
        return new Rect(0, 0, (int) (scaledWidth / ratio), (int) (scaledHeight / ratio));

    }

    private Popup create(Context context) {
        Rect rect = calcSize(context, info.getWidth(), info.getHeight());
        Popup popup = new Popup(context, rect.width(), rect.height());
        popup.setPopupGravity(Gravity.CENTER)
                .setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 200))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 200));
        // Touches outside the popup do not close it; only the cancel view or code does.
        popup.setOutSideDismiss(false);

        View.OnClickListener onClickListener = view -> popup.dismiss();

        popup.setViewClickListener(onClickListener, popup.findViewById(R.id.popupwindow_cancel));

        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // adListener must be an InterstitialAdapterAdListener when non-null, or this cast
                // throws; the same holds for the exposure callback.
                if (adListener != null) {
                    ((InterstitialAdapterAdListener) adListener).onAdClosed();
                }
            }
        });

        popup.setOnBeforeShowCallback((popupWindow, contentView, isShowing) -> {
            if (adListener != null) {
                ((InterstitialAdapterAdListener) adListener).onAdExposure();
            }
            // Returning true lets the show continue after exposure has been reported.
            return true;
        });

        View contentView = popup.getContentView();
        FrameLayout touchContainer = contentView.findViewById(R.id.interstitial_touch_container);
        ImageView imageView = new ImageView(context);
        // A badge image is overlaid at the bottom-left of the touch container with a 10-pixel
        // margin.
        imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_ad_bottom));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        params.bottomMargin = 10;
        params.leftMargin = 10;

        touchContainer.addView(imageView, params);
        ImageView iv = contentView.findViewById(R.id.interstitial_image);

        iv.setImageBitmap(bitmap);
        // A click on the creative first notifies the interaction listener, if any, and then hands
        // the ad info to ClickHandler.
        iv.setOnClickListener(view -> {
            if (getInteractionListener() != null) {
                getInteractionListener().onAdClicked();
            }
            ClickHandler.handleClick(info, context);
        });
        setAdView(contentView);
        return popup;
    }

}
