/*
 * Gives typed access to the views of the dialog_gold_get_success layout: a LottieAnimationView and
 * a TextView under a FrameLayout root. Either inflate builds the layout and passes its root to
 * bind, or a caller hands bind a view tree it already has. Only bind calls the private
 * constructor, and it checks that every child exists first.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.free.overtime.R;

public final class DialogGoldGetSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCoin;

  @NonNull
  public final TextView textCoin;

  private DialogGoldGetSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieCoin, @NonNull TextView textCoin) {
    this.rootView = rootView;
    this.lottieCoin = lottieCoin;
    this.textCoin = textCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout parameters from parent
    // without adding the view to it. Attaching happens on the next line and only when asked, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gold_get_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldGetSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lottieCoin;
      LottieAnimationView lottieCoin = rootView.findViewById(id);
      if (lottieCoin == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = rootView.findViewById(id);
      if (textCoin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogGoldGetSuccessBinding((FrameLayout) rootView, lottieCoin, textCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
