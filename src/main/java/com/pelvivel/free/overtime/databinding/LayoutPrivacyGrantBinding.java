/*
 * Gives typed access to a LinearLayout root and four TextViews. inflate builds the tree and defers
 * to bind, which looks up the four children in alphabetical order of their ids and builds the
 * binding only when all of them exist.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

/**
 * 隐私授权布局
 */
public final class LayoutPrivacyGrantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAgreeAction;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDisagreeAction;

  @NonNull
  public final TextView textTitle;

  private LayoutPrivacyGrantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAgreeAction, @NonNull TextView textContent,
      @NonNull TextView textDisagreeAction, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textAgreeAction = textAgreeAction;
    this.textContent = textContent;
    this.textDisagreeAction = textDisagreeAction;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that a given parent only supplies layout params; the addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy_grant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyGrantBinding bind(@NonNull View rootView) {
    int id;
    // A null result exits the block with id set to that lookup: with text_agree_action and
    // text_content found but text_disagree_action missing, the message names text_disagree_action
    // and text_title is skipped.
    missingId: {
      id = R.id.text_agree_action;
      TextView textAgreeAction = (TextView) rootView.findViewById(id);
      if (textAgreeAction == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_disagree_action;
      TextView textDisagreeAction = (TextView) rootView.findViewById(id);
      if (textDisagreeAction == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new LayoutPrivacyGrantBinding((LinearLayout) rootView, textAgreeAction, textContent,
          textDisagreeAction, textTitle);
    }
    // The message uses the resource name rather than the raw int, so the failure shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
