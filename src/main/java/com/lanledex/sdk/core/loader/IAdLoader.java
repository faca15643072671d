/*
 * Contract every ad loader keeps: start a load, expose a view, release resources, and reach the
 * listener and context.
 */
package com.lanledex.sdk.core.loader;

import android.content.Context;

import com.lanledex.sdk.core.config.IBaseView;
import com.lanledex.sdk.core.loader.inter.IAdLoadListener;

public interface IAdLoader {
      void loadAd();

      IBaseView loadView();

      void destroy();

      IAdLoadListener getLoaderListener();

      Context getContext();
}
