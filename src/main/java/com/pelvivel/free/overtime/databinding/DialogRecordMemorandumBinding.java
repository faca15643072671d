/*
 * Binds the dialog_record_memorandum layout, whose root is a RelativeLayout holding one EditText
 * and three TextViews. inflate produces the tree and passes it to bind. bind finds the four ids in
 * order and either constructs the holder or throws naming the first absent id. The holder's
 * references are final, and getRoot gives back the view bind received.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class DialogRecordMemorandumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so callers read or set its text without a cast; the view at et_memorandum
   * must be an EditText or bind fails.
   */
  @NonNull
  public final EditText etMemorandum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordMemorandumBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etMemorandum, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMemorandum = etMemorandum;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, giving a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordMemorandumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_record_memorandum, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordMemorandumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // et_memorandum is checked first, so it is the one reported if every id is absent.
      id = R.id.et_memorandum;
      EditText etMemorandum = rootView.findViewById(id);
      if (etMemorandum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded to reach here; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new DialogRecordMemorandumBinding((RelativeLayout) rootView, etMemorandum, tvCancel,
          tvSave, tvTitle);
    }
    // The message carries the full resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
