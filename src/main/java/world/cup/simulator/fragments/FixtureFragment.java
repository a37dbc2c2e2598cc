/*
 * Shows the group-stage matches of one group and, on save, turns their scores into the group table
 * and the two qualifiers. The list of groups and the index of the group on screen come from the
 * fragment arguments, and showFixture lists that group's matches with an ad. On save,
 * navigateToGroupsEnabled resets the group's stats and passes every listed match to
 * calculateResult to add goals and points. It then sorts the teams and marks the first two as
 * qualified, and the whole groups list is sent to the groups screen.
 */
package world.cup.simulator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import world.cup.simulator.R;
import world.cup.simulator.adapter.FixtureAdapter;
import world.cup.simulator.databinding.FragmentFixtureBinding;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Match;
import world.cup.simulator.model.Team;

public class FixtureFragment extends Fragment {
    private FragmentFixtureBinding binding;
    private FixtureAdapter adapter;
    View root = null;
    private RelativeLayout loading;
    private LinearLayout adLayout;
    /**
     * Position in groups of the group shown here. calculateResult does not use it; it takes each
     * match's own group number.
     */
    int groupIndex;
    ArrayList<Group> groups;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFixtureBinding.inflate(inflater, container, false);
        groups = (ArrayList<Group>) getArguments().getSerializable(getActivity().getApplicationContext().getString(R.string.groups));
        // Unboxed from the serialized argument, so a missing value throws here.
        groupIndex = (int) getArguments().getSerializable(getActivity().getApplicationContext().getString(R.string.groupIndex));
        root = binding.getRoot();
        loading = root.findViewById(R.id.loadingPanel);
        adLayout = root.findViewById(R.id.adLayout);
        showFixture();
        return root;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates only if the table was rebuilt without an exception; otherwise the user
                // stays on this screen.
                if(navigateToGroupsEnabled())
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.groups), groups);
                    // Tries the fragment's navigation controller, then the one found from the root
                    // view. Failures of both are swallowed.
                    try {
                        NavHostFragment.findNavController(FixtureFragment.this)
                                .navigate(R.id.action_Fixture_to_Groups, bundle);
                    } catch (Exception exception) {
                        try {
                            Navigation.findNavController(getView()).navigate(R.id.action_Fixture_to_Groups, bundle);
                        } catch (Exception ex) {

                        }
                    }
                }
            }
        });
    }

    private boolean navigateToGroupsEnabled()
    {
        try
        {
            // Matches are read back through the list's adapter rather than from a separate copy.
            ListView listView = root.findViewById(R.id.fixtureList);
            // Called before any result is added, on every save.
            groups.get(groupIndex).initializeStats();
            for(int index = 0; index < listView.getAdapter().getCount(); index++)
            {
                calculateResult((Match)listView.getAdapter().getItem(index));
            }
            // Set before sorting; if a later step throws, the catch sets it back to false.
            groups.get(groupIndex).setPointsSaved(true);
            // Orders the map's teams by Team's own natural ordering. Teams ranked outside the top
            // two after sorting are set to not qualified, so a team that qualified on an earlier
            // save can lose the flag.
            List<Team> sortedTeams = groups.get(groupIndex).getTeams().entrySet()
                    .stream()
                    .map(Map.Entry::getValue)
                    .collect(Collectors.toList()).stream()
                    .sorted()
                    .collect(Collectors.toList());
            // The first two teams of the group qualify
            for(int index = 0; index < sortedTeams.size(); index++)
            {
                if(index == 0 || index == 1)
                    sortedTeams.get(index).setQualified(true);
                else
                    sortedTeams.get(index).setQualified(false);
                groups.get(groupIndex).setSortedTeams(sortedTeams);
            }
            return true;
        }
        catch (Exception e)
        {
            groups.get(groupIndex).setPointsSaved(false);
            return false;
        }
    }

    /**
     * Adds one match to the group table, and a missing score counts as 0. Each side gets its own
     * goals added and the opponent's subtracted, so the net change is its goal difference.
     * Example: a 2-1 result adds +1 to team 1, -1 to team 2, and 3 points to team 1. A 1-1 result
     * adds 0 to both and 1 point each.
     */
    private void calculateResult(Match match)
    {
        // This local shadows the field, so the group is taken from the match itself.
        int groupIndex = match.getGroup();
        int team1Index = match.getTeam1Index();
        int team2Index = match.getTeam2Index();

        int team1Goals = (match.getHomeGoals() != null) ? match.getHomeGoals(): 0;
        int team2Goals = (match.getAwayGoals() != null) ? match.getAwayGoals(): 0;

        // Team keys in the group map start at 1
        groups.get(groupIndex).getTeams().get(team1Index + 1).addGoals(team1Goals);
        groups.get(groupIndex).getTeams().get(team1Index + 1).addGoals(team2Goals * -1);
        groups.get(groupIndex).getTeams().get(team2Index + 1).addGoals(team2Goals);
        groups.get(groupIndex).getTeams().get(team2Index + 1).addGoals(team1Goals * -1);
        if(team1Goals == team2Goals)
        {
            groups.get(groupIndex).getTeams().get(team1Index + 1).addPoints(1);
            groups.get(groupIndex).getTeams().get(team2Index + 1).addPoints(1);
        }
        if(team1Goals > team2Goals)
        {
            groups.get(groupIndex).getTeams().get(team1Index + 1).addPoints(3);
        }
        if(team1Goals < team2Goals)
        {
            groups.get(groupIndex).getTeams().get(team2Index + 1).addPoints(3);
        }
    }

    private void showFixture()
    {
        try
        {
            // The adapter receives the group's own fixture list, which navigateToGroupsEnabled
            // later reads back through the ListView.
            adapter = new FixtureAdapter(getActivity().getApplicationContext(), groups.get(groupIndex).getFixture());
            ListView listView = root.findViewById(R.id.fixtureList);
            listView.setAdapter(adapter);
            try
            {
                AdView adView = root.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.bringToFront();
            }
            catch (Exception e) {
            }
            // Reached only if the list was set up without error. Otherwise the loading panel stays
            // visible and the save button stays hidden.
            loading.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {

        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
