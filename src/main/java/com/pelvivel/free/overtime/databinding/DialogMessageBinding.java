/*
 * Gives typed access to the views of the dialog_message layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which casts the root and resolves five children
 * by id. The binding is built only when all five are present; otherwise bind throws with the first
 * missing id's name. The llMessageRoot field is the root view itself rather than a separate child.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessageRoot;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewSpace;

  private DialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMessageRoot, @NonNull TextView textMessage,
      @NonNull TextView textTitle, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.llMessageRoot = llMessageRoot;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, since attachToRoot is false. A later addView happens
    // only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llMessageRoot is not looked up; the root itself is cast, so llMessageRoot and getRoot()
      // return the same object. A root that is not a LinearLayout throws ClassCastException here,
      // before any lookup runs.
      LinearLayout llMessageRoot = (LinearLayout) rootView;

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_space;
      // viewSpace is typed as plain View, so a view of any class with this id is accepted; only
      // its absence fails.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogMessageBinding((LinearLayout) rootView, llMessageRoot, textMessage,
          textTitle, tvLeft, tvRight, viewSpace);
    }
    // Example: if tvLeft is present but tvRight is not, id holds R.id.tvRight. The message then
    // names that resource, and view_space is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
