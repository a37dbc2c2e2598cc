package world.cup.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import world.cup.simulator.data.StaticData;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Pot;
import world.cup.simulator.model.Team;

/**
 * The rules the jobs rest on: the draw's confederation limits and the kick-off times.
 */
public class RulesTest extends AppTest {

    /**
     * Draws from one pot into a group that keeps only the given teams, until the pot refuses, and
     * returns the names that came out.
     */
    private Set<String> drawUntilRefused(int pot, int... potOneTeams) {
        // The loop never adds drawn teams to the group, so every draw is checked against the fixed
        // teams only.
        ArrayList<Pot> pots = StaticData.getPots(activity);
        Group group = new Group("G");
        for (int i = 0; i < potOneTeams.length; i++) {
            // The first team comes from pot 1 (index 0) and every later one from pot 2 (index 1),
            // placed at positions 1, 2 and so on.
            group.getTeams().put(i + 1, pots.get(i == 0 ? 0 : 1).getTeams().get(potOneTeams[i]));
        }
        Set<String> drawn = new HashSet<>();
        Team team;
        // Pot indexes start at zero, so pot 1 here is pot 2. The loop ends only when the pot
        // returns null.
        while ((team = pots.get(pot).getRandomAvailableTeam(group)) != null) {
            drawn.add(team.getName());
        }
        return drawn;
    }

    @Test
    public void potDrawsKeepTheConfederationLimits() {
        // Brazil (CONMEBOL) keeps Uruguay out of its group, and every other team of pot 2 comes.
        Set<String> drawn = drawUntilRefused(1, 1);
        // Eight teams in the pot, less Uruguay, gives 7 distinct names.
        assertEquals(7, drawn.size());
        assertFalse(drawn.contains("Uruguay"));

        // One UEFA team leaves room for a second: all of pot 3 comes, Serbia and Poland too.
        assertEquals(8, drawUntilRefused(2, 2).size());

        // Two UEFA teams (Belgium, Netherlands) keep Serbia and Poland out.
        drawn = drawUntilRefused(2, 2, 1);
        // Eight, less Serbia and Poland, gives 6.
        assertEquals(6, drawn.size());
        assertFalse(drawn.contains("Serbia") || drawn.contains("Poland"));

        // A playoff placeholder counts for each of its confederations: Brazil keeps out Ecuador
        // and Peru/Aust/UAE.
        drawn = drawUntilRefused(3, 1);
        assertEquals(6, drawn.size());
        assertFalse(drawn.contains("Ecuador") || drawn.contains("Peru/Aust/UAE"));
    }

    @Test
    public void kickOffsMoveFromQatarTimeToTheDevicesZone() {
        // The zone is process-wide, so it is restored in finally for the tests that follow.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            realGroupsToGroups();
            openFixture(1);
            // England-Iran at 16:00 and USA-Wales at 22:00 in Qatar, six hours later in Tokyo.
            assertEquals("Monday 21/11 - 22:00hs", text(fixtureRow(0), R.id.date));
            // Tokyo is UTC+9 and Qatar UTC+3, so 22:00 moves to 04:00 on the next day.
            assertEquals("Tuesday 22/11 - 04:00hs", text(fixtureRow(1), R.id.date));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
