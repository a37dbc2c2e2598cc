/*
 * Lets the user pick a winner in each of three playoff spinners and writes those picks into the
 * group teams before moving on to the groups screen. onCreateView loads the groups from the
 * arguments, or from StaticData when that fails, and fills each spinner from its own StaticData
 * list. On continue, navigateToGroupsEnabled both checks the picks and applies them through
 * setPlayoffsWinner, and navigation happens only when it returns true.
 */
package world.cup.simulator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import world.cup.simulator.R;
import world.cup.simulator.adapter.PlayoffsAdapter;
import world.cup.simulator.data.StaticData;
import world.cup.simulator.databinding.FragmentPlayoffsBinding;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Team;

public class PlayoffsFragment extends Fragment {

    private FragmentPlayoffsBinding binding;
    ArrayList<Group> groups;
    private RelativeLayout loading;
    View root = null;
    private LinearLayout adLayout;
    Spinner spinnerPlayoff1, spinnerPlayoff2, spinnerPlayoff3;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPlayoffsBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        // Any failure here, including missing arguments, falls back to StaticData.getGroups. Only
        // groups that came through the arguments are passed to StaticData.setFixture.
        try {
            groups = (ArrayList<Group>) getArguments().getSerializable(getActivity().getApplicationContext().getString(R.string.groups));
            StaticData.setFixture(groups);
        } catch (Exception e) {
            groups = StaticData.getGroups(getContext());
        }

        loading = root.findViewById(R.id.loadingPanel);
        loading.setVisibility(View.INVISIBLE);
        binding.btnContinue.setVisibility(View.VISIBLE);
        adLayout = root.findViewById(R.id.adLayout);

        spinnerPlayoff1 = root.findViewById(R.id.spinner_playoff_1);
        spinnerPlayoff2 = root.findViewById(R.id.spinner_playoff_2);
        spinnerPlayoff3 = root.findViewById(R.id.spinner_playoff_3);

        PlayoffsAdapter adapter1 = new PlayoffsAdapter(getContext(), StaticData.getPlayoff1(getContext()));
        spinnerPlayoff1.setAdapter(adapter1);
        PlayoffsAdapter adapter2 = new PlayoffsAdapter(getContext(), StaticData.getPlayoff2(getContext()));
        spinnerPlayoff2.setAdapter(adapter2);
        PlayoffsAdapter adapter3 = new PlayoffsAdapter(getContext(), StaticData.getPlayoff3(getContext()));
        spinnerPlayoff3.setAdapter(adapter3);

        try {
            adLayout = root.findViewById(R.id.adLayout);
            AdView adView = root.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adLayout.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {}

        return root;

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Groups go under the same string key that GroupsFragment reads back, and the
                // check below edits teams inside this list.
                bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.groups), groups);

                if (navigateToGroupsEnabled()) {
                    try {
                        NavHostFragment.findNavController(PlayoffsFragment.this)
                                .navigate(R.id.action_Playoffs_to_Groups, bundle);
                    } catch (Exception e) {
                        try {
                            Navigation.findNavController(getView()).navigate(R.id.action_Playoffs_to_Groups, bundle);
                        } catch (Exception ex){}
                    }
                }
            }
        });
    }

    private boolean navigateToGroupsEnabled() {
        try {
            // A null or non-Team selection throws here, and the catch turns it into false, so the
            // screen stays where it is.
            Team playoff1 = (Team) spinnerPlayoff1.getSelectedItem();
            Team playoff2 = (Team) spinnerPlayoff2.getSelectedItem();
            Team playoff3 = (Team) spinnerPlayoff3.getSelectedItem();

            // An id of 99 on any pick blocks continuing before any group is changed.
            if (playoff1.getId() == 99 || playoff2.getId() == 99 || playoff3.getId() == 99)
                return false;

            // Picks are applied one by one. If a later call throws, earlier winners stay written
            // into the groups even though false is returned.
            setPlayoffsWinner(playoff1);
            setPlayoffsWinner(playoff2);
            setPlayoffsWinner(playoff3);

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Scans positions 1 to 4 of every group's team list and copies name, flag and region from the
     * pick onto each team with the same id, leaving the id and other fields as they were. For
     * example, a pick with id 7 renames whichever group entries have id 7. A group with fewer than
     * five teams throws, which navigateToGroupsEnabled reports as false.
     */
    private void setPlayoffsWinner(Team winner) {
        for (Group g : groups) {
            for (int i = 1; i < 5 ;i++) {
                Team team = g.getTeams().get(i);
                if (team.getId() == winner.getId()) {
                    team.setName(winner.getName());
                    team.setFlag(winner.getFlag());
                    team.setRegion(winner.getRegion());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is gone, so the continue listener must not run afterwards.
        binding = null;
    }

}
