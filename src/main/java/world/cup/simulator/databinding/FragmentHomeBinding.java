/*
 * Binds the fragment_home tree: its root LinearLayout and the two buttons draw_executor and
 * real_groups_executor. inflate creates the tree and hands the root to bind, which looks both
 * buttons up before building the binding. A returned binding therefore always holds both.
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
 * Binds the two buttons of the fragment_home layout, whose root is a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button drawExecutor;

  @NonNull
  public final Button realGroupsExecutor;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button drawExecutor, @NonNull Button realGroupsExecutor) {
    this.rootView = rootView;
    this.drawExecutor = drawExecutor;
    this.realGroupsExecutor = realGroupsExecutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent gives only layout params. Attaching happens here when asked,
    // and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are checked in order, draw_executor first. If both are missing, the message
    // names draw_executor, because the block is left at the first null and id is not reassigned.
    missingId: {
      id = R.id.draw_executor;
      Button drawExecutor = ViewBindings.findChildViewById(rootView, id);
      if (drawExecutor == null) {
        break missingId;
      }

      id = R.id.real_groups_executor;
      Button realGroupsExecutor = ViewBindings.findChildViewById(rootView, id);
      if (realGroupsExecutor == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, drawExecutor, realGroupsExecutor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
