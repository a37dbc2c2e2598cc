/*
 * Shows the matches of one knockout round and, when continue is pressed, works out who goes
 * through and moves on. The team list and the round arrive in the fragment arguments. onCreateView
 * maps the round to the next one, fills the round's fixture with team names and flags by index,
 * and lists it with an ad. The click handler checks the results: if there is a next round it
 * builds that round's team list and navigates to the next phase, and after the last round it
 * builds a three-team list and navigates to the winners screen. The fixture, both derived team
 * lists and the binding are fields shared by these steps.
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

import world.cup.simulator.R;
import world.cup.simulator.adapter.FixtureAdapter;
import world.cup.simulator.data.StaticData;
import world.cup.simulator.databinding.FragmentFinalPhaseBinding;
import world.cup.simulator.model.Match;
import world.cup.simulator.model.Team;

public class FinalPhaseFragment extends Fragment {
    /**
     * The same list object is handed to the adapter and read back by the result checks on click.
     */
    private ArrayList<Match> fixture;
    private ArrayList<Team> teams;
    /**
     * Rebuilt from empty on each click before navigating to the next phase.
     */
    private ArrayList<Team> nextPhaseTeams;
    /**
     * Built only after the last round: the first match's winner, then the second match's loser and
     * winner.
     */
    private ArrayList<Team> winnersTeams;
    private StaticData.FinalPhase phase;
    /**
     * Null for any round defineNextPhase does not map. The click handler uses that null to choose
     * the winners screen over the next phase.
     */
    private StaticData.FinalPhase nextPhase;
    private FragmentFinalPhaseBinding binding;
    private FixtureAdapter adapter;
    private View root = null;
    private RelativeLayout loading;
    private LinearLayout adLayout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentFinalPhaseBinding.inflate(inflater, container, false);
        // Both arguments are read with keys taken from string resources, so the screen that
        // navigates here must store them under the same keys. If no arguments were set,
        // getArguments returns null and this line throws.
        teams = (ArrayList<Team>) getArguments().getSerializable(getActivity().getApplicationContext().getString(R.string.teams));
        phase = (StaticData.FinalPhase) getArguments().getSerializable(getActivity().getApplicationContext().getString(R.string.phase));
        root = binding.getRoot();
        loading = root.findViewById(R.id.loadingPanel);
        adLayout = root.findViewById(R.id.adLayout);
        // Must run before the click handler is used, since the handler branches on nextPhase.
        defineNextPhase();
        // Filled before showFixture, which passes this list to the adapter.
        fixture = getFixture();
        showFixture();
        return root;

    }

    private void defineNextPhase()
    {
        // Maps round of 16 to quarter-finals, quarter-finals to semi-finals, and semi-finals to
        // the third-place final. Any other value, including the third-place final itself, leaves
        // nextPhase null. A null phase throws a NullPointerException here, as switching on a null
        // enum does.
        switch (phase)
        {
            case ROUND_OF_16:
                nextPhase = StaticData.FinalPhase.QUARTER_FINALS;
                break;
            case QUARTER_FINALS:
                nextPhase = StaticData.FinalPhase.SEMI_FINALS;
                break;
            case SEMI_FINALS:
                nextPhase = StaticData.FinalPhase.THIRD_PLACE_FINAL;
                break;
            default:
                nextPhase = null;
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At most one of the two branches below can navigate, since nextPhase is not
                // changed inside the handler.
                if(nextPhase != null)
                    if (navigateToNextPhaseEnabled()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.teams), nextPhaseTeams);
                        bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.phase), nextPhase);
                        try {
                            // Tries the fragment's own navigation controller first and, if that
                            // throws, the one found from the root view. If both fail the exception
                            // is dropped and the tap does nothing.
                            NavHostFragment.findNavController(FinalPhaseFragment.this)
                                    .navigate(R.id.action_FinalPhase_to_Next_Phase, bundle);
                        } catch (Exception exception) {
                            try {
                                Navigation.findNavController(getView()).navigate(R.id.action_FinalPhase_to_Next_Phase, bundle);
                            } catch (Exception ex) {

                            }
                        }
                    }
                if(nextPhase == null)
                {
                    if(navigateToWinnersEnabled())
                    {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(getActivity().getApplicationContext().getString(R.string.teams), winnersTeams);
                        try {
                            NavHostFragment.findNavController(FinalPhaseFragment.this)
                                    .navigate(R.id.action_FinalPhase_to_Winners, bundle);
                        } catch (Exception exception) {
                            try {
                                Navigation.findNavController(getView()).navigate(R.id.action_FinalPhase_to_Winners, bundle);
                            } catch (Exception ex) {

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns false if any match is level, so a draw blocks progress. An unset score that reaches
     * a greater-than test throws on unboxing, and the catch turns that into false. A failed
     * attempt can leave a partial list, but it is never sent.
     */
    private boolean navigateToNextPhaseEnabled()
    {
        try
        {
            nextPhaseTeams = new ArrayList<>();
            for(Match match : fixture)
            {
                if(match.getHomeGoals() == match.getAwayGoals())
                    return false;
                if(match.getHomeGoals() > match.getAwayGoals())
                {
                    // After the semi-finals the losers are kept too, at the front of the list
                    if(phase.equals(StaticData.FinalPhase.SEMI_FINALS))
                    {
                        // With two semi-finals, W1 beating L1 and then W2 beating L2, the list
                        // grows to [L1, W1] and then [L2, L1, W1, W2]. That gives the losers in
                        // reverse match order, then the winners in match order.
                        nextPhaseTeams.add(0,new Team(match.getTeam2Name(), match.getTeam2Flag()));
                    }
                    // The winning side is appended in match order in every round.
                    nextPhaseTeams.add(new Team(match.getTeam1Name(), match.getTeam1Flag()));
                }
                if(match.getHomeGoals() < match.getAwayGoals())
                {
                    if(phase.equals(StaticData.FinalPhase.SEMI_FINALS))
                    {
                        nextPhaseTeams.add(0,new Team(match.getTeam1Name(), match.getTeam1Flag()));
                    }
                    nextPhaseTeams.add(new Team(match.getTeam2Name(), match.getTeam2Flag()));
                }
            }
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private boolean navigateToWinnersEnabled()
    {
        try
        {
            // Needs at least two matches; with fewer, get(1) throws and the catch returns false.
            winnersTeams = new ArrayList<>();
            for(Match match : fixture)
            {
                if(match.getHomeGoals() == match.getAwayGoals())
                    return false;
            }
            // The first match's winner goes in first.
            if(fixture.get(0).getHomeGoals() > fixture.get(0).getAwayGoals())
                winnersTeams.add(new Team(fixture.get(0).getTeam1Name(), fixture.get(0).getTeam1Flag()));
            else
                winnersTeams.add(new Team(fixture.get(0).getTeam2Name(), fixture.get(0).getTeam2Flag()));

            // For the second match the loser goes in before the winner. Draws were already
            // rejected above, so the else branch means the away side won. Example: if match 1 ends
            // 2-0 to the home side, the list becomes [match 0 winner, match 1 away team, match 1
            // home team].
            if(fixture.get(1).getHomeGoals() > fixture.get(1).getAwayGoals())
            {
                winnersTeams.add(new Team(fixture.get(1).getTeam2Name(), fixture.get(1).getTeam2Flag()));
                winnersTeams.add(new Team(fixture.get(1).getTeam1Name(), fixture.get(1).getTeam1Flag()));
            }
            else
            {
                winnersTeams.add(new Team(fixture.get(1).getTeam1Name(), fixture.get(1).getTeam1Flag()));
                winnersTeams.add(new Team(fixture.get(1).getTeam2Name(), fixture.get(1).getTeam2Flag()));
            }
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * If anything before the last three lines throws, the catch leaves the loading panel showing
     * and the button hidden, so the user cannot continue. A failing ad request is caught
     * separately and does not stop the rest.
     */
    private void showFixture()
    {
        try
        {
            adapter = new FixtureAdapter(getActivity().getApplicationContext(), fixture);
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
            loading.setVisibility(View.GONE);
            binding.btnContinue.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {

        }

    }

    private ArrayList<Match> getFixture()
    {
        // Team indices in each match point into the teams list from the arguments. If a lookup
        // throws, the loop stops there and the remaining matches are not filled by it.
        ArrayList<Match> matches = StaticData.getFixture(phase);
        try
        {
            for (Match match : matches)
            {
                match.setTeam1Name(teams.get(match.getTeam1Index()).getName());
                match.setTeam2Name(teams.get(match.getTeam2Index()).getName());
                match.setTeam1Flag(teams.get(match.getTeam1Index()).getFlag());
                match.setTeam2Flag(teams.get(match.getTeam2Index()).getFlag());
            }
        }
        catch (Exception exception)
        {

        }
        return matches;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared when the view goes away; a new binding is inflated in the next onCreateView.
        binding = null;
    }

}
