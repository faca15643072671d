/*
 * Maps the activity_web_view layout onto typed fields: a back ImageView, a RelativeLayout title
 * bar, a title TextView, a plain status View and an X5WebView, all under a LinearLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves the five ids in order and
 * throws on the first one missing, so every field of a returned binding is non-null.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.ui.webview.X5WebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final X5WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView textTitle, @NonNull View viewStatus,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.rlTitleBar = rlTitleBar;
    this.textTitle = textTitle;
    this.viewStatus = viewStatus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflation, not by the inflater, so a true attachToParent
   * with a null parent fails at that call.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried as image_back, rl_titleBar, text_title, view_status, then web_view. If
   * text_title and web_view are both absent, only text_title is reported.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Passing a view that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, imageBack, rlTitleBar, textTitle,
          viewStatus, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
