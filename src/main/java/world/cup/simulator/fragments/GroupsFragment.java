/*
 * Shows eight groups, received as a serialized list in the fragment arguments, as a two-column
 * grid of header and team cells, then moves on to either one group's fixture or the final phase.
 * onCreateView reads the groups, attaches a snap helper and calls showGroups, which builds the
 * cells through generateRecyclerList and hands them to a GroupRecyclerAdapter along with this
 * fragment as its Openable. Calls to open, the Openable callback, fill match team names and flags
 * for unsaved groups before navigating to the fixture screen. The continue button navigates only
 * after navigateToFinalPhaseEnabled has gathered every group's qualified teams into sortedTeams.
 */
package world.cup.simulator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.stream.Collectors;

import world.cup.simulator.R;
import world.cup.simulator.adapter.GroupRecyclerAdapter;
import world.cup.simulator.config.Openable;
import world.cup.simulator.data.StaticData;
import world.cup.simulator.databinding.FragmentGroupsBinding;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Match;
import world.cup.simulator.model.Team;
import world.cup.simulator.model.TeamRecycler;

public class GroupsFragment extends Fragment implements Openable {

    private FragmentGroupsBinding binding;
    /**
     * The same list object is later put into the fixture bundle by navigateToFixture, and open
     * edits its matches in place before that.
     */
    ArrayList<Group> groups;
    private LinearLayout adLayout;
    private RelativeLayout loading;
    View root = null;
    private RecyclerView recyclerView;
    /**
     * Qualified teams of all groups in group order, rebuilt on each continue tap and passed on as
     * the round-of-16 teams.
     */
    private ArrayList<Team> sortedTeams;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        super.onCreate(savedInstanceState);
        binding = FragmentGroupsBinding.inflate(inflater, container, false);
        // The arguments must hold the groups under this string resource key. Without arguments,
        // getArguments returns null and this line throws, because nothing here catches it.
        groups = (ArrayList<Group>) getArguments().getSerializable(getActivity().getApplicationContext().getString(R.string.groups));
        root = binding.getRoot();
        loading = root.findViewById(R.id.loadingPanel);
        adLayout = root.findViewById(R.id.adLayout);
        recyclerView = root.findViewById(R.id.groups_recycler);
        // Makes scrolling settle on a single item instead of stopping part way.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        showGroups();
        return root;

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing happens while any group is still unsaved. The check also rebuilds
                // sortedTeams, so the bundle below carries the teams from this exact tap.
                if (navigateToFinalPhaseEnabled()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.teams), sortedTeams);
                    bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.phase), StaticData.FinalPhase.ROUND_OF_16);

                    // Tries the fragment's own NavController first and falls back to the one found
                    // from the root view. If both throw, the tap is silently ignored.
                    try {
                        NavHostFragment.findNavController(GroupsFragment.this)
                                .navigate(R.id.action_Groups_to_FinalPhase, bundle);
                    } catch (Exception e) {
                        try {
                            Navigation.findNavController(getView()).navigate(R.id.action_Groups_to_FinalPhase, bundle);
                        } catch (Exception ex){}
                    }
                }
            }
        });
    }

    /**
     * Returns true only when every group has saved points and a non-empty sorted list, appending
     * each group's teams flagged qualified in group order. For example, if each of eight groups
     * flags two teams, sortedTeams ends with 16, group 0's first. A false result can leave
     * sortedTeams partly filled. Any exception, such as a null groups list, also gives false, and
     * an empty list gives true with no teams.
     */
    private boolean navigateToFinalPhaseEnabled() {
        try {
            sortedTeams = new ArrayList<>();

            for (Group g : groups) {
                if (!g.isPointsSaved() || g.getSortedTeams() == null || g.getSortedTeams().size() == 0) {

                    return false;
                } else {
                    sortedTeams.addAll(g.getSortedTeams().stream()
                            .filter(t -> t.isQualified())
                            .collect(Collectors.toList()));
                }
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Two columns make the alternating order from generateRecyclerList put one group on the left
     * and its neighbour on the right.
     */
    private void showGroups() {
        try {
            GridLayoutManager glm = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            recyclerView.setLayoutManager(glm);
            GroupRecyclerAdapter groupsAdapter = new GroupRecyclerAdapter(getActivity().getApplicationContext(), generateRecyclerList(), this);
            recyclerView.setAdapter(groupsAdapter);

            // Ad failures are caught on their own, so they never keep the loading panel from
            // hiding.
            try {
                AdView adView = root.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.bringToFront();
            } catch (Exception e1) {
            }

            // These visibility changes are reached only once the adapter is set. If building the
            // list throws, for instance with fewer than eight groups, the outer catch skips them.
            loading.setVisibility(View.GONE);
            binding.btnContinue.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Builds cells for pairs of groups: two headers, then four rows alternating one team of the
     * first group and one of the second. In two columns this gives headers 0 and 1, then team
     * pairs 1 to 4 side by side, then headers 2 and 3, and so on, for 40 items. A saved group
     * shows getSortedTeams entries 0 to 3. An unsaved one shows getTeams entries 1 to 4, skipping
     * entry 0. Fewer than eight groups or four teams per group makes it throw.
     */
    private ArrayList<TeamRecycler> generateRecyclerList() {
        ArrayList teams = new ArrayList<>();

        // Each header copies its group's position, name and saved flag, and the same pattern
        // repeats for all eight groups.
        TeamRecycler header1 = new TeamRecycler();
        header1.setHeader(true);
        header1.setGroupIndex(0);
        header1.setName(groups.get(0).getName());
        header1.setPointsSaved(groups.get(0).isPointsSaved());
        TeamRecycler header2 = new TeamRecycler();
        header2.setHeader(true);
        header2.setGroupIndex(1);
        header2.setName(groups.get(1).getName());
        header2.setPointsSaved(groups.get(1).isPointsSaved());
        TeamRecycler header3 = new TeamRecycler();
        header3.setHeader(true);
        header3.setGroupIndex(2);
        header3.setName(groups.get(2).getName());
        header3.setPointsSaved(groups.get(2).isPointsSaved());
        TeamRecycler header4 = new TeamRecycler();
        header4.setHeader(true);
        header4.setGroupIndex(3);
        header4.setName(groups.get(3).getName());
        header4.setPointsSaved(groups.get(3).isPointsSaved());
        TeamRecycler header5 = new TeamRecycler();
        header5.setHeader(true);
        header5.setGroupIndex(4);
        header5.setName(groups.get(4).getName());
        header5.setPointsSaved(groups.get(4).isPointsSaved());
        TeamRecycler header6 = new TeamRecycler();
        header6.setHeader(true);
        header6.setGroupIndex(5);
        header6.setName(groups.get(5).getName());
        header6.setPointsSaved(groups.get(5).isPointsSaved());
        TeamRecycler header7 = new TeamRecycler();
        header7.setHeader(true);
        header7.setGroupIndex(6);
        header7.setName(groups.get(6).getName());
        header7.setPointsSaved(groups.get(6).isPointsSaved());
        TeamRecycler header8 = new TeamRecycler();
        header8.setHeader(true);
        header8.setGroupIndex(7);
        header8.setName(groups.get(7).getName());
        header8.setPointsSaved(groups.get(7).isPointsSaved());

        teams.add(header1);
        teams.add(header2);
        for (int i = 1; i <= 4; i ++) {
            teams.add(groups.get(0).isPointsSaved() ? groups.get(0).getSortedTeams().get(i-1) : groups.get(0).getTeams().get(i));
            teams.add(groups.get(1).isPointsSaved() ? groups.get(1).getSortedTeams().get(i-1) : groups.get(1).getTeams().get(i));
        }
        teams.add(header3);
        teams.add(header4);
        for (int i = 1; i <= 4; i ++) {
            teams.add(groups.get(2).isPointsSaved() ? groups.get(2).getSortedTeams().get(i-1) : groups.get(2).getTeams().get(i));
            teams.add(groups.get(3).isPointsSaved() ? groups.get(3).getSortedTeams().get(i-1) : groups.get(3).getTeams().get(i));
        }
        teams.add(header5);
        teams.add(header6);
        for (int i = 1; i <= 4; i ++) {
            teams.add(groups.get(4).isPointsSaved() ? groups.get(4).getSortedTeams().get(i-1) : groups.get(4).getTeams().get(i));
            teams.add(groups.get(5).isPointsSaved() ? groups.get(5).getSortedTeams().get(i-1) : groups.get(5).getTeams().get(i));
        }
        teams.add(header7);
        teams.add(header8);
        for (int i = 1; i <= 4; i ++) {
            teams.add(groups.get(6).isPointsSaved() ? groups.get(6).getSortedTeams().get(i-1) : groups.get(6).getTeams().get(i));
            teams.add(groups.get(7).isPointsSaved() ? groups.get(7).getSortedTeams().get(i-1) : groups.get(7).getTeams().get(i));
        }
        return teams;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped once the view is gone, so code that runs after this must not reach binding.
        binding = null;
    }

    @Override
    public void open(int index) {
        // Expects a position in groups, the same numbering that generateRecyclerList stores as
        // each header's group index.
        Group g = groups.get(index);
        // For an unsaved group, match team indices are zero-based over the four teams held at
        // getTeams 1 to 4, so an index of 0 reads getTeams().get(1). Saved groups keep their
        // matches unchanged.
        if (!g.isPointsSaved()) {
            for (Match m : g.getFixture()) {
                m.setTeam1Name(g.getTeams().get(m.getTeam1Index() + 1).getName());
                m.setTeam2Name(g.getTeams().get(m.getTeam2Index() + 1).getName());
                m.setTeam1Flag(g.getTeams().get(m.getTeam1Index() + 1).getFlag());
                m.setTeam2Flag(g.getTeams().get(m.getTeam2Index() + 1).getFlag());
            }
        }
        navigateToFixture(index);
    }

    private void navigateToFixture(int index) {
        Bundle bundle = new Bundle();
        // Passes the whole groups list, with any names open just filled in, plus the chosen index.
        bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.groups), groups);
        bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.groupIndex), index);

        try {
            NavHostFragment.findNavController(GroupsFragment.this)
                    .navigate(R.id.action_Groups_to_Fixture, bundle);
        } catch (Exception e) {
            try {
                Navigation.findNavController(getView()).navigate(R.id.action_Groups_to_Fixture, bundle);
            } catch (Exception ex){}
        }
    }
}
