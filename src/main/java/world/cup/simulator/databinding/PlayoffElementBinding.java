/*
 * Binds the playoff element layout, whose root is a RelativeLayout holding one flag image and one
 * name text. inflate builds the view and passes it to bind, which finds both children by ID and
 * returns the binding, or throws if either is missing.
 */
package world.cup.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.cup.simulator.R;

public final class PlayoffElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView playoffFlag;

  @NonNull
  public final TextView playoffName;

  private PlayoffElementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playoffFlag,
      @NonNull TextView playoffName) {
    this.rootView = rootView;
    this.playoffFlag = playoffFlag;
    this.playoffName = playoffName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayoffElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayoffElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below rather than the inflater, so the view can still receive
    // layout parameters from parent. Calling with attachToParent true and a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.playoff_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayoffElementBinding bind(@NonNull View rootView) {
    int id;
    // The flag is looked up before the name, so if both are missing the exception names the flag's
    // ID.
    missingId: {
      id = R.id.playoff_flag;
      ImageView playoffFlag = ViewBindings.findChildViewById(rootView, id);
      if (playoffFlag == null) {
        break missingId;
      }

      id = R.id.playoff_name;
      TextView playoffName = ViewBindings.findChildViewById(rootView, id);
      if (playoffName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The view passed in must itself be a
      // RelativeLayout or the cast throws.
      return new PlayoffElementBinding((RelativeLayout) rootView, playoffFlag, playoffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
