/*
 * Holds a named pot of teams and draws them at random into groups within regional limits. Two
 * lists of team indexes drive the draw: availablePositions records the teams not yet drawn, and
 * availablePositionsRegion is a scratch copy that shrinks as candidates are rejected for one
 * group. A successful draw removes the chosen index from availablePositions, so
 * initializeAvailablePositions must run again before the pot is reused.
 */
package world.cup.simulator.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Pot implements Serializable {

    private List<Integer> availablePositions;
    private List<Integer> availablePositionsRegion;
    private String name;
    private ArrayList<Team> teams;

    public Pot(String name) {
        this.name = name;
        this.teams = new ArrayList<>();
        this.initializeAvailablePositions();
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public void setTeams(ArrayList<Team> teams) {
        this.teams = teams;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Team getRandomAvailableTeam(Group group) {

        try {
            availablePositionsRegion.clear();
            availablePositionsRegion.addAll(availablePositions);
            // Example: with availablePositions [0, 2, 5], a random index of 1 picks team index 2.
            int index = new Random().nextInt(availablePositions.size());
            int teamIndex = availablePositions.get(index);

            if (validRegion(teamIndex, group)) {

                availablePositions.remove(index);
                return teams.get(teamIndex);

            } else {
                // The rejected candidate leaves only the scratch copy, so it stays available for
                // later groups.
                availablePositionsRegion.remove(index);
                return getRandomAvailableTeamRegion(group);
            }

        } catch (Exception e) {
            return null;
        }
    }

    public Team getRandomAvailableTeamRegion(Group group) {

        try {
            // Once every candidate has been rejected the scratch list is empty, nextInt(0) throws,
            // and the catch returns null.
            int index = new Random().nextInt(availablePositionsRegion.size());
            int teamIndex = availablePositionsRegion.get(index);

            if (validRegion(teamIndex, group)) {

                // Removes the entry by its position found through indexOf, because indexes into
                // the scratch list no longer line up with availablePositions.
                availablePositions.remove(availablePositions.indexOf(teamIndex));
                return teams.get(teamIndex);

            } else {
                availablePositionsRegion.remove(index);
                return getRandomAvailableTeamRegion(group);
            }

        } catch (Exception e) {
            return null;
        }
    }

    // A group may hold at most two UEFA teams and at most one team from any other region.
    private boolean validRegion(int position, Group group) {
        try {
            // An empty group accepts any team.
            if (group.getTeams().size() > 0) {
                String region = teams.get(position).getRegion();
                if (region.equals("UEFA") && group.getTeams().entrySet().stream().filter(map -> map.getValue().getRegion().equals("UEFA")).count() == 2)
                    return false;
                if (!region.contains("UEFA")
                        && group.getTeams().entrySet().stream().filter(map -> region.contains(map.getValue().getRegion())).count() >= 1)
                    return false;
            }
        } catch (Exception e) {
        }
        // Any exception during the check, such as a team with a null region, lets the candidate
        // through.
        return true;
    }

    public Team getFirstTeam() {
        // Expects to run before any random draw, while the first entry is still index 0 and so
        // matches teams.get(0).
        availablePositions.remove(0);
        return teams.get(0);
    }

    public void initializeAvailablePositions() {
        // With these eight fixed indexes, a teams list shorter than eight makes a draw hit an
        // out-of-range get, which the catch turns into null.
        availablePositions = new ArrayList<Integer>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        availablePositionsRegion = new ArrayList<Integer>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
    }
}
