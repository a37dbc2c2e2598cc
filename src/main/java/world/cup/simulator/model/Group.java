package world.cup.simulator.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A group of the draw: its teams by slot (1 to 4), its six matches and, once the scores are
 * saved, its teams in table order.
 */
public class Group implements Serializable {

    private String name;
    /**
     * Keyed by slot, 1 to 4; a slot with no key has no team yet.
     */
    private Map<Integer, Team> teams;
    /**
     * Null until setFixture is called.
     */
    private List<Match> fixture;
    /**
     * Null until the scores are first saved.
     */
    private List<Team> sortedTeams;
    private boolean pointsSaved;
    // Slot 1 always comes from the first pot, so the draw hands out only slots 2 to 4.
    private List<Integer> availablePositions;

    public Group(String name) {
        this.name = name;
        this.teams = new HashMap<>();
        this.availablePositions = new ArrayList<>(Arrays.asList(2, 3, 4));
    }

    public String getName() {
        return name;
    }

    public Map<Integer, Team> getTeams() {
        return teams;
    }

    public List<Match> getFixture() {
        return fixture;
    }

    public void setFixture(List<Match> fixture) {
        this.fixture = fixture;
    }

    public List<Team> getSortedTeams() {
        return sortedTeams;
    }

    public void setSortedTeams(List<Team> sortedTeams) {
        this.sortedTeams = sortedTeams;
    }

    public boolean isPointsSaved() {
        return pointsSaved;
    }

    public void setPointsSaved(boolean pointsSaved) {
        this.pointsSaved = pointsSaved;
    }

    /**
     * Removes and returns one of the free slots at random.
     */
    public int getRandomAvailablePosition() {
        return availablePositions.remove(new Random().nextInt(availablePositions.size()));
    }

    /**
     * Sets every team's points and goal difference back to zero, so recounting a saved group
     * starts fresh instead of adding to the old totals.
     */
    public void initializeStats() {
        for (Team team : teams.values()) {
            team.setPoints(0);
            team.setGoals(0);
        }
    }
}
