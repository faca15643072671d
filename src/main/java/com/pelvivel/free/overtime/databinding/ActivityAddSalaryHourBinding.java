package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;
import com.pelvivel.free.overtime.widget.HourlyRateEditText;
import com.pelvivel.free.overtime.widget.TopTitleBarView;

/**
 * Binds the four views of R.layout.activity_add_salary_hour to typed fields.
 */
public final class ActivityAddSalaryHourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HourlyRateEditText etHourlyRate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TopTitleBarView titleBer;

  @NonNull
  public final TextView tvSave;

  private ActivityAddSalaryHourBinding(@NonNull ConstraintLayout rootView,
      @NonNull HourlyRateEditText etHourlyRate,
      @NonNull EditText etName,
      @NonNull TopTitleBarView titleBer,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etHourlyRate = etHourlyRate;
    this.etName = etName;
    this.titleBer = titleBer;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSalaryHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSalaryHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_salary_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSalaryHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etHourlyRate;
      HourlyRateEditText etHourlyRate = rootView.findViewById(id);
      if (etHourlyRate == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleBer;
      TopTitleBarView titleBer = rootView.findViewById(id);
      if (titleBer == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAddSalaryHourBinding((ConstraintLayout) rootView, etHourlyRate, etName, titleBer, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
