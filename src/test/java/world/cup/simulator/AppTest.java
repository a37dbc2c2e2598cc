package world.cup.simulator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Starts MainActivity as the app does and walks its screens the way a user does. The window is
 * tall enough for every row of a list to be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void startApp() {
        // Picasso takes its context from this provider, so it must be set up before the activity
        // loads any flag.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // setup() takes the activity through create, start and resume, so Home is on screen when
        // the test starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected void idle() {
        // Picasso answers its failed flag loads on the main looper a little later.
        for (int i = 0; i < 5; i++) {
            // Five steps of 100 ms each; one idle alone is too early for the late callbacks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    protected int screen() {
        return nav().getCurrentDestination().getId();
    }

    protected Bundle arguments() {
        return nav().getCurrentBackStackEntry().getArguments();
    }

    /**
     * The cast is unchecked; asking for the wrong view type throws ClassCastException in the
     * caller.
     */
    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** The text of the TextView with the given id inside parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The given row of the fixture list on screen. */
    protected View fixtureRow(int row) {
        return ((ListView) view(R.id.fixtureList)).getChildAt(row);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Home > real groups, then every playoff spinner set to its first real team. */
    protected void realGroupsToGroups() {
        click(R.id.real_groups_executor);
        for (int id : new int[]{R.id.spinner_playoff_1, R.id.spinner_playoff_2, R.id.spinner_playoff_3}) {
            ((Spinner) view(id)).setSelection(1);
        }
        // Lets the selection listeners run before Continue reads the choices.
        idle();
        click(R.id.btn_continue);
    }

    /** Opens a group's fixture through the calendar of its header on the Groups screen. */
    protected void openFixture(int group) {
        RecyclerView recycler = view(R.id.groups_recycler);
        // Each pair of groups takes two header rows and eight team rows.
        int position = group / 2 * 10 + group % 2;
        // For example, group 0 sits at position 0, group 3 at 3 / 2 * 10 + 1 = 11, and group 5 at
        // 21.
        recycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.team_calendar).performClick();
        idle();
    }

    /** The home (side 0) or away (side 1) score field of the fixture's row. */
    protected EditText scoreField(int row, int side) {
        // FixtureAdapter gives both score fields the row position as their id; the score line
        // holds home goals third and away goals fourth.
        ViewGroup line = (ViewGroup) ((ViewGroup) fixtureRow(row)).getChildAt(1);
        return (EditText) line.getChildAt(2 + side);
    }

    /** Types the scores into the fixture's rows, in row order: home, away, home, away, ... */
    protected void typeScores(int... goals) {
        // goals.length / 2 rounds down, so an odd last value is dropped.
        for (int row = 0; row < goals.length / 2; row++) {
            scoreField(row, 0).setText(String.valueOf(goals[2 * row]));
            scoreField(row, 1).setText(String.valueOf(goals[2 * row + 1]));
        }
    }

    /** Saves every group with the home side winning each match 1-0. */
    protected void saveAllGroups() {
        for (int group = 0; group < 8; group++) {
            openFixture(group);
            // Twelve values fill the six matches of a group.
            typeScores(1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0);
            click(R.id.btn_save);
        }
    }

    /** Plays a knockout round with the home side winning every match and continues. */
    protected void homeSidesWin(int matches) {
        int[] goals = new int[2 * matches];
        for (int i = 0; i < matches; i++) {
            // Away goals stay 0, so every match ends 2-0 to the home side.
            goals[2 * i] = 2;
        }
        typeScores(goals);
        click(R.id.btn_continue);
    }
}
