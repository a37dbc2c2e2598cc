/*
 * Shows the four draw pots in a two-column list and, when the draw button is tapped, deals their
 * teams into eight groups and hands the groups to the playoffs screen. onCreateView loads the pots
 * through StaticData, then showPots turns them into a flat list of header and team rows for
 * PotRecyclerAdapter. The draw runs drawFirstPot and then drawPot for the second, third and fourth
 * pots. When a pot has no team that fits a group, restartDraw resets the pots and runs the whole
 * draw again. The groups field is shared by these steps, and navigateToPlayoffs serializes it into
 * the navigation bundle.
 */
package world.cup.simulator.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.Openable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Map;

import world.cup.simulator.R;
import world.cup.simulator.adapter.PotRecyclerAdapter;
import world.cup.simulator.data.StaticData;
import world.cup.simulator.databinding.FragmentPotsBinding;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Pot;
import world.cup.simulator.model.Team;
import world.cup.simulator.model.TeamRecycler;

public class PotsFragment extends Fragment implements Openable {

    private FragmentPotsBinding binding;

    /**
     * Root of the inflated layout; showPots looks up the ad views through it.
     */
    View root = null;

    /**
     * Filled by generatePots from indices 0 to 3 of StaticData's list. drawGroups reads the pots
     * in that order, and restartDraw resets all four.
     */
    private Pot pot1;
    private Pot pot2;
    private Pot pot3;
    private Pot pot4;

    private ArrayList<TeamRecycler> teams;
    /**
     * Replaced with a fresh list on every createGroups call, so after a restart it holds only the
     * latest attempt's groups; navigateToPlayoffs sends it on.
     */
    private ArrayList<Group> groups;

    private RecyclerView recyclerView;
    private RelativeLayout loading;
    private LinearLayout adLayout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPotsBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        loading = root.findViewById(R.id.loadingPanel);
        recyclerView = root.findViewById(R.id.pots_recycler);
        // PagerSnapHelper makes a fling stop with one page of the grid aligned, instead of
        // scrolling freely.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // generatePots must run first, since showPots reads the four pot fields to build its rows.
        generatePots();
        showPots();

        return root;

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.drawExecutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the draw throws, the playoffs screen is opened without the groups bundle,
                // first through NavHostFragment and then through the view's controller; failures
                // of both are ignored.
                try {
                    drawGroups();
                }catch (Exception e){
                    try {
                        NavHostFragment.findNavController(PotsFragment.this)
                                .navigate(R.id.action_Pots_to_Playoffs);
                    }catch (Exception e1){
                        try {
                            Navigation.findNavController(getView())
                                    .navigate(R.id.action_Pots_to_Playoffs);
                        } catch (Exception e2) {
                        }
                    }
                }
                // Hides the pot list and the draw button and shows the loading panel while the
                // groups are passed on.
                loading.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                binding.drawExecutor.setVisibility(View.GONE);

                navigateToPlayoffs();

            }
        });
    }

    private void generatePots(){
        try {
            // The list must hold at least four pots; the first four become pot1 to pot4, and any
            // exception is ignored.
            ArrayList<Pot> pots = StaticData.getPots(getContext());
            this.pot1 = pots.get(0);
            this.pot2 = pots.get(1);
            this.pot3 = pots.get(2);
            this.pot4 = pots.get(3);
        }catch (Exception e){

        }
    }

    private void showPots(){
        try {
            // Two columns, so each grid row of generateRecyclerList's output pairs a pot-one team
            // with a pot-two team, or a pot-three team with a pot-four team.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            PotRecyclerAdapter adapter = new PotRecyclerAdapter(getActivity().getApplicationContext(), generateRecyclerList(), this);
            recyclerView.setAdapter(adapter);

            // Ad setup has its own catch, so a failed ad request does not skip hiding the loading
            // panel and showing the draw button below.
            try {
                adLayout = root.findViewById(R.id.adLayout);
                AdView adView = root.findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }catch (Exception e){

            }

            // The loading panel and draw button are updated before adLayout, so they change even
            // if adLayout was never found.
            loading.setVisibility(View.GONE);
            binding.drawExecutor.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }
    }

    /**
     * Builds the rows in grid order: the pot-one and pot-two headers, then pairs pot1[i], pot2[i],
     * then the pot-three and pot-four headers and pairs pot3[i], pot4[i]. Both loops count pot1's
     * teams, so every other pot needs at least that many. With eight teams per pot the list has 2
     * + 16 + 2 + 16 = 36 rows, and in two columns each pair of headers sits side by side above its
     * teams.
     */
    private ArrayList<TeamRecycler> generateRecyclerList(){
        ArrayList teamRecyclerList = new ArrayList<>();

        TeamRecycler pot1Header = new TeamRecycler();
        pot1Header.setHeader(true);
        pot1Header.setName(pot1.getName());
        TeamRecycler pot2Header = new TeamRecycler();
        pot2Header.setHeader(true);
        pot2Header.setName(pot2.getName());
        TeamRecycler pot3Header = new TeamRecycler();
        pot3Header.setHeader(true);
        pot3Header.setName(pot3.getName());
        TeamRecycler pot4Header = new TeamRecycler();
        pot4Header.setHeader(true);
        pot4Header.setName(pot4.getName());

        teamRecyclerList.add(pot1Header);
        teamRecyclerList.add(pot2Header);
        for(int i = 0; i < pot1.getTeams().size(); i++){
            teamRecyclerList.add(pot1.getTeams().get(i));
            teamRecyclerList.add(pot2.getTeams().get(i));
        }
        teamRecyclerList.add(pot3Header);
        teamRecyclerList.add(pot4Header);
        for(int i = 0; i < pot1.getTeams().size(); i++){
            teamRecyclerList.add(pot3.getTeams().get(i));
            teamRecyclerList.add(pot4.getTeams().get(i));
        }

        return teamRecyclerList;
    }

    /**
     * Pots two and three are checked in that order. A false result means drawPot has already
     * restarted and finished a full draw, so this call must stop. Pot four's result needs no
     * check, because nothing is drawn after it.
     */
    private void drawGroups(){
        createGroups();
        drawFirstPot();
        if (!drawPot(this.pot2) || !drawPot(this.pot3)) {
            return;
        }
        drawPot(this.pot4);
    }

    private void createGroups(){
        // Eight groups in A to H order; drawFirstPot and drawPot walk them in this order.
        groups = new ArrayList<>();
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupA)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupB)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupC)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupD)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupE)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupF)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupG)));
        groups.add(new Group(getActivity().getApplicationContext().getString(R.string.groupH)));
    }

    private void drawFirstPot(){
        // The first group always gets the first pot's fixed first team in position 1
        this.groups.get(0).getTeams().put(1, pot1.getFirstTeam());
        // Every pot-one team goes to position 1. Groups B onward get a team that the pot picks for
        // that group.
        for(int i = 1; i < this.groups.size(); i++){
            this.groups.get(i).getTeams().put(1, pot1.getRandomAvailableTeam(this.groups.get(i)));
        }
    }

    /**
     * A null team means no team in this pot fits the current group. The whole draw is restarted
     * and false is returned, so the outer draw stops instead of drawing its remaining pots into
     * the groups the restart has already filled.
     */
    private boolean drawPot(Pot pot){
        for(int i = 0; i < this.groups.size(); i++){
            // The pot chooses with the group as input, so whether a team fits depends on what the
            // group already holds.
            Team team = pot.getRandomAvailableTeam(this.groups.get(i));
            if(team == null){
                restartDraw();
                return false;
            }
            // The slot inside the group is random, unlike pot one's fixed position 1.
            int position = this.groups.get(i).getRandomAvailablePosition();
            this.groups.get(i).getTeams().put(position, team);
        }
        return true;
    }

    private void navigateToPlayoffs(){
        Bundle bundle = new Bundle();
        // Groups travel as a Serializable under the string from R.string.groups, so the playoffs
        // screen must read the same key.
        bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.groups), this.groups);
        try {
            NavHostFragment.findNavController(PotsFragment.this)
                    .navigate(R.id.action_Pots_to_Playoffs, bundle);
        }catch (Exception e1){
            try {
                Navigation.findNavController(getView())
                        .navigate(R.id.action_Pots_to_Playoffs, bundle);
            } catch (Exception e2) {

            }
        }
    }

    /**
     * Resets all four pots, not just the one that failed, because drawGroups starts again from
     * createGroups and redraws pot one too. The new drawGroups runs nested inside the failed
     * attempt. When it finishes, each enclosing drawPot returns false and its drawGroups returns
     * without changing groups, so the innermost completed attempt is the result.
     */
    private void restartDraw(){
        this.pot1.initializeAvailablePositions();
        this.pot2.initializeAvailablePositions();
        this.pot3.initializeAvailablePositions();
        this.pot4.initializeAvailablePositions();

        drawGroups();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held through it.
        binding = null;
    }

    /**
     * Openable is implemented with empty open and close, and isOpen always reports false.
     */
    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void open() {
    }

}
