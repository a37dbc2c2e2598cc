/*
 * Exercises the app end to end with Robolectric: toolbar actions and their dialogs or intents, the
 * pots screen, random and forced-restart draws, the playoff pickers, fixture saving and table
 * order, and the knockout rounds through the podium and restart. Tests reach later screens by
 * clicking through the earlier ones with AppTest helpers such as realGroupsToGroups, saveAllGroups
 * and homeSidesWin. A change in one screen's buttons or ids can therefore break the tests of later
 * jobs. Tournament state is checked through the serializable arguments groups, teams and phase of
 * the current back stack entry, read after each navigation.
 */
package world.cup.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import world.cup.simulator.data.StaticData;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Pot;
import world.cup.simulator.model.Team;

/**
 * One test for each job of the app, each started from MainActivity and driven through its screens.
 */
public class JobsTest extends AppTest {

    @Test
    public void startShowsToolbarMenuAndHome() {
        Toolbar toolbar = view(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_rules));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_share));
        assertNotNull(toolbar.getMenu().findItem(R.id.action_feedback));
        assertEquals(R.id.HomeFragment, screen());
        assertTrue(view(R.id.draw_executor).isShown());
        assertTrue(view(R.id.real_groups_executor).isShown());
        assertTrue(view(R.id.adView).isShown());
    }

    @Test
    public void rulesShowsTheRulesWithTheRankingDate() {
        // The message is rule2 followed by a full stop and a blank line, then rule3 with the
        // ranking date appended, then rule4. Each piece is checked in place rather than the whole
        // string.
        shadowOf(activity).clickMenuItem(R.id.action_rules);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.startsWith(activity.getString(R.string.rule2) + ".\n\n"));
        assertTrue(message.contains(activity.getString(R.string.rule3) + " 31 Mar 2022."));
        assertTrue(message.contains(activity.getString(R.string.rule4)));
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        // The chooser is read from the application's shadow. Its EXTRA_INTENT carries the
        // ACTION_SEND whose text ends with the store link.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.play_store)));
    }

    /**
     * Feedback takes two dialogs. The first is answered with the given button, then idle lets the
     * second appear so getLatestAlertDialog returns it before its positive button is pressed.
     */
    private void answerFeedback(int first) {
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        ShadowAlertDialog.getLatestAlertDialog().getButton(first).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void feedbackYesOpensTheStore() {
        answerFeedback(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getString(R.string.play_store), store.getDataString());
    }

    @Test
    public void feedbackNoOpensAMail() {
        answerFeedback(DialogInterface.BUTTON_NEGATIVE);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals(activity.getString(R.string.feedback_mail), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // On a device with no mail app the answer opens nothing, and the app keeps running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // After checkActivities(true), startActivity throws ActivityNotFoundException for an
        // intent no activity resolves. This second pass therefore checks that the feedback path
        // survives that failure, records nothing started and stays on Home.
        answerFeedback(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.HomeFragment, screen());
    }

    private String rowName(RecyclerView recycler, int position) {
        // Returns null for a row that is not laid out, which would fail here with a
        // NullPointerException.
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        return text(row, R.id.team_name);
    }

    @Test
    public void potsListTheFourPotsInTwoColumns() {
        click(R.id.draw_executor);
        assertEquals(R.id.PotsFragment, screen());
        RecyclerView recycler = view(R.id.pots_recycler);
        // The 36 rows are four pots of one header and eight teams each, laid two pots side by
        // side. Positions 0 and 1 are the headers of pots 1 and 2; then their teams alternate,
        // Qatar at 2 for pot 1 and Mexico at 3 for pot 2. The second pair begins at 2 × 9 = 18, so
        // 18 and 19 are headers, and Senegal at 20 and Cameroon at 21 open pots 3 and 4.
        assertEquals(36, recycler.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.pot1), rowName(recycler, 0));
        assertEquals(activity.getString(R.string.pot2), rowName(recycler, 1));
        assertEquals("Qatar", rowName(recycler, 2));
        assertEquals("Mexico", rowName(recycler, 3));
        assertEquals(activity.getString(R.string.pot3), rowName(recycler, 18));
        assertEquals("Senegal", rowName(recycler, 20));
        assertEquals("Cameroon", rowName(recycler, 21));
        assertTrue(view(R.id.draw_executor).isShown());
    }

    /** A group holds at most two UEFA teams and no two teams of any other confederation. */
    static void assertConfederationRules(Group group) {
        List<String> regions = new ArrayList<>();
        for (Team team : group.getTeams().values()) {
            // A region value holding "/" counts once for each part, so a team listed with two
            // confederations occupies both.
            for (String region : team.getRegion().split("/")) {
                regions.add(region);
            }
        }
        Set<String> others = new HashSet<>();
        int uefa = 0;
        for (String region : regions) {
            if (region.equals("UEFA")) {
                uefa++;
            } else {
                // Set.add returns false for a region already seen, so a second team from the same
                // non-UEFA confederation fails with its name in the message. Two UEFA teams plus
                // one team each from two other regions pass.
                assertTrue(group.getName() + " has two " + region + " teams", others.add(region));
            }
        }
        assertTrue(group.getName() + " has " + uefa + " UEFA teams", uefa <= 2);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawGroupsFillsEightValidGroupsEveryTime() {
        // This first click on Home opens Pots. Each click inside the loop runs a draw on the Pots
        // screen, and navigateUp returns there for the next one.
        click(R.id.draw_executor);
        // Stuck draws restart, so repeated draws run through the restart too.
        for (int draw = 0; draw < 15; draw++) {
            click(R.id.draw_executor);
            assertEquals(R.id.PlayoffsFragment, screen());
            ArrayList<Group> groups = (ArrayList<Group>) arguments().getSerializable("groups");
            assertEquals(8, groups.size());
            // Slot 1 of group A holds Qatar in every draw.
            assertEquals("Qatar", groups.get(0).getTeams().get(1).getName());
            Set<Integer> ids = new HashSet<>();
            for (Group group : groups) {
                assertEquals(4, group.getTeams().size());
                for (int slot = 1; slot <= 4; slot++) {
                    ids.add(group.getTeams().get(slot).getId());
                }
                assertConfederationRules(group);
            }
            // Eight groups of four give 32 slots; 32 distinct ids means no team was placed twice.
            assertEquals(32, ids.size());
            nav().navigateUp();
            idle();
        }
    }

    @Test
    public void aStuckDrawRestartsOnceAndEndsWithTheRestartedDraw() throws Exception {
        // Opens Pots so its fragment exists before its pot fields are replaced.
        click(R.id.draw_executor);
        ArrayList<Pot> pots = StaticData.getPots(activity);
        // Pot 3 finds no fitting team on its first draw, so the draw restarts.
        Pot stuck = new Pot(pots.get(2).getName()) {
            // Kept per instance, so only the first request in this test returns null. Every later
            // request, including those after the restart, goes to the real pot logic.
            boolean refused;

            @Override
            public Team getRandomAvailableTeam(Group group) {
                if (!refused) {
                    refused = true;
                    return null;
                }
                return super.getRandomAvailableTeam(group);
            }
        };
        // Gives the subclass the real pot's teams, so it draws from the same 8.
        stuck.setTeams(pots.get(2).getTeams());
        // Pot 4 counts the draws that hand out all its teams, that is the completed draws.
        int[] completed = {0};
        Pot last = new Pot(pots.get(3).getName()) {
            int drawn;

            @Override
            public Team getRandomAvailableTeam(Group group) {
                Team team = super.getRandomAvailableTeam(group);
                // The pre-increment reaches the pot's size only when the last team is handed out,
                // so completed rises once per draw that emptied pot 4.
                if (team != null && ++drawn == getTeams().size()) {
                    completed[0]++;
                }
                return team;
            }

            @Override
            public void initializeAvailablePositions() {
                // Resetting drawn here makes a draw that stopped part way and was reset start
                // counting again from zero.
                drawn = 0;
                super.initializeAvailablePositions();
            }
        };
        last.setTeams(pots.get(3).getTeams());
        // The NavHostFragment's primary navigation fragment is the fragment currently shown, here
        // the Pots screen.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        setField(fragment, "pot3", stuck);
        setField(fragment, "pot4", last);

        click(R.id.draw_executor);
        assertEquals(R.id.PlayoffsFragment, screen());
        // Exactly one completed draw: the refused attempt never finished pot 4, and the restart
        // ran once to the end and led to Playoffs.
        assertEquals(1, completed[0]);
    }

    private static void setField(Object owner, String name, Object value) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // there, not in a superclass. setAccessible allows writing a private field.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    @Test
    public void realGroupsOpenThePlayoffPickers() {
        click(R.id.real_groups_executor);
        assertEquals(R.id.PlayoffsFragment, screen());
        Spinner spinner = view(R.id.spinner_playoff_3);
        // Three entries: the prompt item at 0, named select_playoff_winner, then the two
        // candidates, Costa Rica first.
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals(activity.getString(R.string.select_playoff_winner), ((Team) spinner.getSelectedItem()).getName());
        assertEquals("Costa Rica", ((Team) spinner.getAdapter().getItem(1)).getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void playoffWinnersReplaceThePlaceholders() {
        click(R.id.real_groups_executor);
        ((Spinner) view(R.id.spinner_playoff_1)).setSelection(2);
        ((Spinner) view(R.id.spinner_playoff_2)).setSelection(1);
        idle();
        click(R.id.btn_continue);
        // The third picker still shows its prompt.
        assertEquals(R.id.PlayoffsFragment, screen());

        ((Spinner) view(R.id.spinner_playoff_3)).setSelection(2);
        idle();
        click(R.id.btn_continue);
        assertEquals(R.id.GroupsFragment, screen());
        ArrayList<Group> groups = (ArrayList<Group>) arguments().getSerializable("groups");
        // Chosen winners replace the placeholders in their slots with their own name, flag and
        // region: group B slot 4, group D slot 2 and group E slot 2.
        Team groupB4 = groups.get(1).getTeams().get(4);
        assertEquals("Ukraine", groupB4.getName());
        assertTrue(groupB4.getFlag().endsWith("ukr.png"));
        assertEquals("Peru", groups.get(3).getTeams().get(2).getName());
        Team groupE2 = groups.get(4).getTeams().get(2);
        assertEquals("New Zealand", groupE2.getName());
        assertEquals("OFC", groupE2.getRegion());
        // Position 8 is group A's fourth team row, since team rows of groups A and B alternate
        // from position 2.
        assertEquals("Netherlands", rowName(view(R.id.groups_recycler), 8));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedFixtureOrdersTheGroupByPointsThenGoalDifference() {
        realGroupsToGroups();
        openFixture(0);
        assertEquals(R.id.FixtureFragment, screen());
        assertEquals(6, ((ListView) view(R.id.fixtureList)).getAdapter().getCount());
        // Team columns show the first three letters of each name in capitals.
        assertEquals("QAT", text(fixtureRow(0), R.id.team1));
        assertEquals("ECU", text(fixtureRow(0), R.id.team2));
        // A count too large for a number is kept off the match; the next one typed replaces it.
        scoreField(0, 0).setText("99999999999");
        // Qatar-Ecuador, Senegal-Netherlands, Netherlands-Ecuador, Qatar-Senegal,
        // Netherlands-Qatar, Ecuador-Senegal.
        typeScores(6, 0, 1, 0, 2, 0, 0, 1, 2, 0, 1, 0);
        // typeScores overwrites the oversized count with 6. Tally of these scores: Netherlands 6
        // points, +3; Senegal 6, +1; Qatar 3, +3; Ecuador 3, -7. Qatar's +3 does not lift it over
        // Senegal, so points decide first and difference only breaks ties, giving the order below.
        click(R.id.btn_save);

        assertEquals(R.id.GroupsFragment, screen());
        // The fixture and the old Groups screen are gone from the back stack.
        assertEquals(R.id.PlayoffsFragment, nav().getPreviousBackStackEntry().getDestination().getId());
        RecyclerView recycler = view(R.id.groups_recycler);
        String[] order = {"Netherlands", "Senegal", "Qatar", "Ecuador"};
        String[] points = {"6", "6", "3", "3"};
        for (int i = 0; i < 4; i++) {
            // Group A's team rows sit in the left column at even positions 2, 4, 6 and 8.
            View row = recycler.findViewHolderForAdapterPosition(2 + 2 * i).itemView;
            assertEquals(order[i], text(row, R.id.team_name));
            assertEquals(points[i], text(row, R.id.team_points));
            int colour = ((ColorDrawable) row.findViewById(R.id.team_element).getBackground()).getColor();
            // The top two rows are green, the bottom two grey.
            assertEquals(activity.getColor(i < 2 ? R.color.green : R.color.grey), colour);
        }
        View header = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.team_calendar);
        assertEquals(R.drawable.ic_calendar, shadowOf(((ImageView) header).getDrawable()).getCreatedFromResId());

        // Saving again recounts from zero instead of adding to the first count.
        openFixture(0);
        click(R.id.btn_save);
        ArrayList<Group> groups = (ArrayList<Group>) arguments().getSerializable("groups");
        // Still 6 for the leader; adding to the first tally would have given 12.
        assertEquals(6, groups.get(0).getSortedTeams().get(0).getPoints());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupsContinueOnlyOnceAllAreSavedThenPairTheRoundOf16() {
        realGroupsToGroups();
        // Continue with no group saved leaves the app on Groups.
        click(R.id.btn_continue);
        assertEquals(R.id.GroupsFragment, screen());

        saveAllGroups();
        ArrayList<Group> groups = (ArrayList<Group>) arguments().getSerializable("groups");
        click(R.id.btn_continue);
        assertEquals(R.id.FinalPhaseFragment, screen());
        assertEquals(StaticData.FinalPhase.ROUND_OF_16, arguments().getSerializable("phase"));
        ArrayList<Team> teams = (ArrayList<Team>) arguments().getSerializable("teams");
        // teams lists each group's winner then its runner-up, so group g fills positions 2g and 2g
        // + 1.
        assertEquals(16, teams.size());
        for (int group = 0; group < 8; group++) {
            assertEquals(groups.get(group).getSortedTeams().get(0), teams.get(2 * group));
            assertEquals(groups.get(group).getSortedTeams().get(1), teams.get(2 * group + 1));
        }
        // Match 49: winner of A against runner-up of B; match 51: winner of B against runner-up of A.
        assertEquals(teams.get(0).getName().substring(0, 3).toUpperCase(),
                text(fixtureRow(0), R.id.team1));
        // Row 0 pairs team 0 (A1) with team 3 (B2), and row 2 starts with team 2 (B1). Each is
        // shown as three capital letters.
        assertEquals(teams.get(3).getName().substring(0, 3).toUpperCase(),
                text(fixtureRow(0), R.id.team2));
        assertEquals(teams.get(2).getName().substring(0, 3).toUpperCase(),
                text(fixtureRow(2), R.id.team1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void knockoutRoundsBlockDrawsAndSendSemiFinalLosersToThirdPlace() {
        realGroupsToGroups();
        saveAllGroups();
        click(R.id.btn_continue);

        // Only the first match is filled, level at 1-1, and the rest are left blank; continue
        // keeps the phase at ROUND_OF_16. homeSidesWin then overwrites every row.
        typeScores(1, 1);
        click(R.id.btn_continue);
        assertEquals(StaticData.FinalPhase.ROUND_OF_16, arguments().getSerializable("phase"));

        homeSidesWin(8);
        assertEquals(StaticData.FinalPhase.QUARTER_FINALS, arguments().getSerializable("phase"));
        ArrayList<Team> quarterFinalists = (ArrayList<Team>) arguments().getSerializable("teams");
        assertEquals(8, quarterFinalists.size());
        homeSidesWin(4);
        assertEquals(StaticData.FinalPhase.SEMI_FINALS, arguments().getSerializable("phase"));
        // Match 57 and match 58 (the winners of matches 53 and 54) meet in semi-final 61.
        ArrayList<Team> semiFinalists = (ArrayList<Team>) arguments().getSerializable("teams");
        assertEquals(quarterFinalists.get(0).getName(), semiFinalists.get(0).getName());
        assertEquals(quarterFinalists.get(4).getName(), semiFinalists.get(1).getName());

        // Row 0 (semi-finalists 0 and 1) ends 0-1, so 1 wins and 0 loses. Row 1 (2 and 3) ends
        // 3-2, so 2 wins and 3 loses. The losers fill last[0] and last[1], the winners last[2] and
        // last[3].
        typeScores(0, 1, 3, 2);
        click(R.id.btn_continue);
        assertEquals(StaticData.FinalPhase.THIRD_PLACE_FINAL, arguments().getSerializable("phase"));
        ArrayList<Team> last = (ArrayList<Team>) arguments().getSerializable("teams");
        // The losers of semi-finals 62 and 61 play for third place, the winners of 61 and 62 the final.
        assertEquals(semiFinalists.get(3).getName(), last.get(0).getName());
        assertEquals(semiFinalists.get(0).getName(), last.get(1).getName());
        assertEquals(semiFinalists.get(1).getName(), last.get(2).getName());
        assertEquals(semiFinalists.get(2).getName(), last.get(3).getName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void winnersShowThePodiumShareItAndRestart() {
        realGroupsToGroups();
        saveAllGroups();
        click(R.id.btn_continue);
        homeSidesWin(8);
        homeSidesWin(4);
        // homeSidesWin(2) plays the semi-finals, leaving last with the two losers first and the
        // two winners after.
        homeSidesWin(2);
        ArrayList<Team> last = (ArrayList<Team>) arguments().getSerializable("teams");
        // Third place: home side wins; final: the away side wins.
        typeScores(1, 0, 0, 2);
        // Third place ends 1-0, so last[0] is third. The final ends 0-2, so last[3] is champion
        // and last[2] runner-up, the podium order checked below.
        click(R.id.btn_continue);

        assertEquals(R.id.WinnersFragment, screen());
        assertEquals(last.get(3).getName(), text(activity.getWindow().getDecorView(), R.id.team_name_1));
        assertEquals(last.get(2).getName(), text(activity.getWindow().getDecorView(), R.id.team_name_2));
        assertEquals(last.get(0).getName(), text(activity.getWindow().getDecorView(), R.id.team_name_3));

        click(R.id.share_executor);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Each place gets its number, the name and a medal character on its own line, followed by
        // a blank line and the store link.
        assertEquals("1- " + last.get(3).getName() + "\uD83E\uDD47\n2- " + last.get(2).getName()
                + "\uD83E\uDD48\n3- " + last.get(0).getName() + "\uD83E\uDD49\n\n"
                + activity.getString(R.string.play_store), send.getStringExtra(Intent.EXTRA_TEXT));

        // Restart returns to Home with an emptied back stack, so no previous entry remains.
        click(R.id.restart_executor);
        assertEquals(R.id.HomeFragment, screen());
        assertNull(nav().getPreviousBackStackEntry());
    }

    /**
     * Takes the toolbar's first ImageButton child as the up button; null means the toolbar shows
     * none.
     */
    private ImageButton upButton() {
        Toolbar toolbar = view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void toolbarUpGoesBackFromEveryScreenButHome() {
        // Home, the start destination, has no up icon.
        assertNull(((Toolbar) view(R.id.toolbar)).getNavigationIcon());
        realGroupsToGroups();
        openFixture(2);
        // Up retraces Fixture, Groups, Playoffs and Home; Pots never appears, because the
        // real-groups path skips it.
        upButton().performClick();
        idle();
        assertEquals(R.id.GroupsFragment, screen());
        upButton().performClick();
        idle();
        assertEquals(R.id.PlayoffsFragment, screen());
        upButton().performClick();
        idle();
        assertEquals(R.id.HomeFragment, screen());
        assertNull(((Toolbar) view(R.id.toolbar)).getNavigationIcon());
    }
}
