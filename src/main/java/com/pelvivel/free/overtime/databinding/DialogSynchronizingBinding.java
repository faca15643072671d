/*
 * Binds the dialog_synchronizing layout: a ConstraintLayout root holding a ProgressBar and three
 * TextViews. inflate builds the view tree, optionally attaches it to a parent, and hands the root
 * to bind. bind finds the four ids in order and fails on the first one missing, naming it.
 * Otherwise it wraps the views in an immutable holder.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class DialogSynchronizingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ProgressBar so callers can set progress without casting; the view at progress_sync
   * must be a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressSync;

  @NonNull
  public final TextView textLoadingPoint;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  private DialogSynchronizingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressSync, @NonNull TextView textLoadingPoint,
      @NonNull TextView textProgress, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.progressSync = progressSync;
    this.textLoadingPoint = textLoadingPoint;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSynchronizingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSynchronizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_synchronizing, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSynchronizingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // progress_sync is checked first, so it is the id named when none of the four views exist.
      id = R.id.progress_sync;
      ProgressBar progressSync = rootView.findViewById(id);
      if (progressSync == null) {
        break missingId;
      }

      id = R.id.text_loading_point;
      TextView textLoadingPoint = rootView.findViewById(id);
      if (textLoadingPoint == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = rootView.findViewById(id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogSynchronizingBinding((ConstraintLayout) rootView, progressSync,
          textLoadingPoint, textProgress, textTitle);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
