/*
 * Keeps a team's identity and running group record, and orders teams for the table. Points and
 * goal difference grow through addPoints and addGoals as match results are counted. A recount must
 * therefore first reset them with setPoints(0) and setGoals(0), as Group.initializeStats does.
 */
package world.cup.simulator.model;

import java.io.Serializable;

/**
 * A team with its group stage record. The natural order puts the best team first: more points,
 * then the better goal difference.
 */
public class Team implements Serializable, Comparable<Team> {

    private int id;
    private String name;
    private String flag;
    private String region;
    private boolean qualified;
    private int points;
    // Goal difference: goals scored minus goals conceded.
    private int goals;

    public Team() {
    }

    public Team(String name, String flag) {
        this.name = name;
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isQualified() {
        return qualified;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void addPoints(int points) {
        this.points += points;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void addGoals(int goals) {
        this.goals += goals;
    }

    @Override
    public int compareTo(Team other) {
        if (points != other.points) {
            return Integer.compare(other.points, points);
        }
        return Integer.compare(other.goals, goals);
    }
}
