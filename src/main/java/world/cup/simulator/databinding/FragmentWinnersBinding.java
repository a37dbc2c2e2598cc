/*
 * Holds typed references to the views of the winners screen layout: a root ConstraintLayout, an ad
 * area, a home layout, a loading panel, two buttons and three flag-and-name pairs. The constructor
 * is private, so instances come only from the static inflate or bind methods. inflate creates the
 * view tree and hands it to bind, which looks up each child by ID and builds the object only when
 * all twelve are found. Callers then read the public final fields and place the root returned by
 * getRoot on screen.
 */
package world.cup.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import world.cup.simulator.R;

public final class FragmentWinnersBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it is given to ConstraintLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final Button restartExecutor;

  @NonNull
  public final Button shareExecutor;

  @NonNull
  public final ImageView teamFlag1;

  @NonNull
  public final ImageView teamFlag2;

  @NonNull
  public final ImageView teamFlag3;

  @NonNull
  public final TextView teamName1;

  @NonNull
  public final TextView teamName2;

  @NonNull
  public final TextView teamName3;

  /**
   * Private so that every instance goes through bind, which has already checked that none of these
   * views is null.
   */
  private FragmentWinnersBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull AdView adView, @NonNull LinearLayout homeLayout,
      @NonNull RelativeLayout loadingPanel, @NonNull Button restartExecutor,
      @NonNull Button shareExecutor, @NonNull ImageView teamFlag1, @NonNull ImageView teamFlag2,
      @NonNull ImageView teamFlag3, @NonNull TextView teamName1, @NonNull TextView teamName2,
      @NonNull TextView teamName3) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.homeLayout = homeLayout;
    this.loadingPanel = loadingPanel;
    this.restartExecutor = restartExecutor;
    this.shareExecutor = shareExecutor;
    this.teamFlag1 = teamFlag1;
    this.teamFlag2 = teamFlag2;
    this.teamFlag3 = teamFlag3;
    this.teamName1 = teamName1;
    this.teamName2 = teamName2;
    this.teamName3 = teamName3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand afterwards. Passing
    // parent still lets the inflater build layout parameters for the root from it. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinnersBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so that after a break it names the view that was
    // not found.
    int id;
    // Each lookup below leaves this labeled block on the first null result, which skips the
    // constructor and falls through to the exception. Lookups run in the order listed, so if both
    // adView and teamName3 are absent, the error reports adView.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.restart_executor;
      Button restartExecutor = ViewBindings.findChildViewById(rootView, id);
      if (restartExecutor == null) {
        break missingId;
      }

      id = R.id.share_executor;
      Button shareExecutor = ViewBindings.findChildViewById(rootView, id);
      if (shareExecutor == null) {
        break missingId;
      }

      id = R.id.team_flag_1;
      ImageView teamFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (teamFlag1 == null) {
        break missingId;
      }

      id = R.id.team_flag_2;
      ImageView teamFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (teamFlag2 == null) {
        break missingId;
      }

      id = R.id.team_flag_3;
      ImageView teamFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (teamFlag3 == null) {
        break missingId;
      }

      id = R.id.team_name_1;
      TextView teamName1 = ViewBindings.findChildViewById(rootView, id);
      if (teamName1 == null) {
        break missingId;
      }

      id = R.id.team_name_2;
      TextView teamName2 = ViewBindings.findChildViewById(rootView, id);
      if (teamName2 == null) {
        break missingId;
      }

      id = R.id.team_name_3;
      TextView teamName3 = ViewBindings.findChildViewById(rootView, id);
      if (teamName3 == null) {
        break missingId;
      }

      return new FragmentWinnersBinding((ConstraintLayout) rootView, adLayout, adView, homeLayout,
          loadingPanel, restartExecutor, shareExecutor, teamFlag1, teamFlag2, teamFlag3, teamName1,
          teamName2, teamName3);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
