/*
 * Binds seven Button views of the activity_test layout, under a LinearLayout root, to public final
 * fields. inflate creates the layout from R.layout.activity_test and passes the root to bind. bind
 * resolves each button by id, and the first one not found ends the call with a
 * NullPointerException naming that id. Otherwise it returns a binding with every field set.
 */
package com.pelvivel.free.overtime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.free.overtime.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonSix;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFive,
      @NonNull Button buttonFour, @NonNull Button buttonOne, @NonNull Button buttonSeven,
      @NonNull Button buttonSix, @NonNull Button buttonThree, @NonNull Button buttonTwo) {
    this.rootView = rootView;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added with addView
   * afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The buttons are looked up in name order (five, four, one, seven, six, three, two), not in
   * counting order. If button_two and button_five are both absent, the message names button_five,
   * because it is checked first.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.button_five;
      Button buttonFive = rootView.findViewById(id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_four;
      Button buttonFour = rootView.findViewById(id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_seven;
      Button buttonSeven = rootView.findViewById(id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.button_six;
      Button buttonSix = rootView.findViewById(id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = rootView.findViewById(id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = rootView.findViewById(id);
      if (buttonTwo == null) {
        break missingId;
      }

      // rootView must really be the LinearLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, buttonFive, buttonFour, buttonOne,
          buttonSeven, buttonSix, buttonThree, buttonTwo);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
