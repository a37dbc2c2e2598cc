/*
 * Exposes the draw button and root LinearLayout of the fragment_pots tree. bind finds the button
 * under the given root and builds the binding when the button is there; otherwise it throws a
 * NullPointerException naming the id. Both inflate methods inflate the layout and end in bind.
 */
package world.cup.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import world.cup.simulator.R;

/**
 * Binds the draw button of the fragment_pots layout, whose root is a LinearLayout.
 */
public final class FragmentPotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button drawExecutor;

  private FragmentPotsBinding(@NonNull LinearLayout rootView, @NonNull Button drawExecutor) {
    this.rootView = rootView;
    this.drawExecutor = drawExecutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView when attachToParent is true gives the same root to
    // bind either way. With a null parent, true throws at addView.
    View root = inflater.inflate(R.layout.fragment_pots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id draw_executor is shared with the home layout. This lookup searches only below
      // rootView, so it finds the pots screen's button.
      id = R.id.draw_executor;
      Button drawExecutor = ViewBindings.findChildViewById(rootView, id);
      if (drawExecutor == null) {
        break missingId;
      }

      return new FragmentPotsBinding((LinearLayout) rootView, drawExecutor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
