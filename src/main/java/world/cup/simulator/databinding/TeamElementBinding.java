/*
 * Binds the team element layout, rooted at a LinearLayout, to its calendar and flag images, an
 * inner layout, and the name and points texts. The static inflate methods create the view and
 * delegate to bind. bind resolves each child by ID in a fixed order. It either returns a binding
 * holding all five or throws a NullPointerException naming the first absent ID.
 */
package world.cup.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.cup.simulator.R;

public final class TeamElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView teamCalendar;

  /**
   * Looked up under the root by ID and kept apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout teamElement;

  @NonNull
  public final ImageView teamFlag;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView teamPoints;

  private TeamElementBinding(@NonNull LinearLayout rootView, @NonNull ImageView teamCalendar,
      @NonNull LinearLayout teamElement, @NonNull ImageView teamFlag, @NonNull TextView teamName,
      @NonNull TextView teamPoints) {
    this.rootView = rootView;
    this.teamCalendar = teamCalendar;
    this.teamElement = teamElement;
    this.teamFlag = teamFlag;
    this.teamName = teamName;
    this.teamPoints = teamPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters. When attachToParent is true the root is
    // added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.team_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamElementBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block to the exception below, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.team_calendar;
      ImageView teamCalendar = ViewBindings.findChildViewById(rootView, id);
      if (teamCalendar == null) {
        break missingId;
      }

      id = R.id.team_element;
      LinearLayout teamElement = ViewBindings.findChildViewById(rootView, id);
      if (teamElement == null) {
        break missingId;
      }

      id = R.id.team_flag;
      ImageView teamFlag = ViewBindings.findChildViewById(rootView, id);
      if (teamFlag == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_points;
      TextView teamPoints = ViewBindings.findChildViewById(rootView, id);
      if (teamPoints == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must itself be a LinearLayout or
      // the cast fails.
      return new TeamElementBinding((LinearLayout) rootView, teamCalendar, teamElement, teamFlag,
          teamName, teamPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
