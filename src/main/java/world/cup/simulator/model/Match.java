/*
 * Carries one scheduled match. The constructor fixes its number, group, the two team indexes,
 * kickoff date, hour and minute as text, and the stadium. The shown names and flags and the two
 * scores are set afterwards through setters. Being Serializable, a Match travels inside each
 * group's fixture when the groups are passed as navigation arguments, so every field it holds must
 * stay serializable.
 */
package world.cup.simulator.model;

import java.io.Serializable;

/**
 * One match of the fixture. The teams are given by their index (0 to 3 in a group, or a position
 * in the previous round's list); names and flags are filled in later. Scores stay null until the
 * user types them.
 */
public class Match implements Serializable {

    private int number;
    private int group;
    private int team1Index;
    private int team2Index;
    private String date;
    /**
     * Hour and minute stay separate strings; nothing here parses or combines them.
     */
    private String hours;
    private String minutes;
    private String stadium;
    private String team1Name;
    private String team2Name;
    private String team1Flag;
    private String team2Flag;
    /**
     * Boxed so that null can mean not typed yet, distinct from a real 0. Unboxing a null score
     * throws a NullPointerException, so readers must check first.
     */
    private Integer homeGoals;
    private Integer awayGoals;

    public Match(int number, int group, int team1Index, int team2Index, String date, String hours, String minutes, String stadium) {
        this.number = number;
        this.group = group;
        this.team1Index = team1Index;
        this.team2Index = team2Index;
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
        this.stadium = stadium;
    }

    public int getGroup() {
        return group;
    }

    public int getTeam1Index() {
        return team1Index;
    }

    public int getTeam2Index() {
        return team2Index;
    }

    public String getDate() {
        return date;
    }

    public String getHours() {
        return hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getTeam1Flag() {
        return team1Flag;
    }

    public void setTeam1Flag(String team1Flag) {
        this.team1Flag = team1Flag;
    }

    public String getTeam2Flag() {
        return team2Flag;
    }

    public void setTeam2Flag(String team2Flag) {
        this.team2Flag = team2Flag;
    }

    public Integer getHomeGoals() {
        return homeGoals;
    }

    public void setHomeGoals(Integer homeGoals) {
        this.homeGoals = homeGoals;
    }

    public Integer getAwayGoals() {
        return awayGoals;
    }

    public void setAwayGoals(Integer awayGoals) {
        this.awayGoals = awayGoals;
    }
}
