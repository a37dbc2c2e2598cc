/*
 * Supplies the fixed tournament data the simulator starts from: four pots of eight teams, eight
 * groups filled from those pots, the choices for three combined placeholder teams, and hard-coded
 * match lists for the group stage and each knockout round. getGroups calls getPots, fills each
 * group's four numbered slots, then calls setFixture. setFixture gives each group the group-stage
 * matches whose group value equals that group's index in the list. Nothing is cached: each builder
 * call creates new lists and objects, and the only shared state is the eight venue constants. Pot,
 * group and playoff labels come from string resources, so those methods need a Context; the
 * fixture methods do not.
 */
package world.cup.simulator.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.stream.Collectors;

import world.cup.simulator.R;
import world.cup.simulator.model.Group;
import world.cup.simulator.model.Match;
import world.cup.simulator.model.Pot;
import world.cup.simulator.model.Team;
import world.cup.simulator.model.TeamRecycler;

public class StaticData {
    /**
     * Eight venue names used by both fixture methods. Each group-stage block of four matches uses
     * either the first four or the last four, so no venue repeats within a block.
     */
    private static final String STADIUM_1 = "Al Bayt Stadium";
    private static final String STADIUM_2 = "Khalifa International Stadium";
    private static final String STADIUM_3 = "Al Thumama Stadium";
    private static final String STADIUM_4 = "Ahmad Bin Ali Stadium";
    private static final String STADIUM_5 = "Lusail Stadium";
    private static final String STADIUM_6 = "Stadium 974";
    private static final String STADIUM_7 = "Education City Stadium";
    private static final String STADIUM_8 = "Al Janoub Stadium";

    /**
     * Builds the pots in order, each with eight TeamRecycler entries whose ids run consecutively:
     * 1–8 in the first pot through 25–32 in the fourth. List positions matter because getGroups
     * picks teams by pot index and position, so reordering or inserting a team here quietly moves
     * teams between groups.
     */
    public static ArrayList<Pot> getPots(Context context) {
        ArrayList<Pot> pots = new ArrayList<>();

        //First Pot
        Pot firstPot = new Pot(context.getString(R.string.pot1));

        // Each entry passes an id, a display name, a logo image URL and a region string.
        firstPot.getTeams().add(new TeamRecycler(1, "Qatar", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/qat.png", "AFC"));
        firstPot.getTeams().add(new TeamRecycler(2, "Brazil", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/bra.png", "CONMEBOL"));
        firstPot.getTeams().add(new TeamRecycler(3, "Belgium", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/bel.png", "UEFA"));
        firstPot.getTeams().add(new TeamRecycler(4, "France", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/fra.png", "UEFA"));
        firstPot.getTeams().add(new TeamRecycler(5, "Argentina", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/arg.png", "CONMEBOL"));
        firstPot.getTeams().add(new TeamRecycler(6, "England", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/eng.png", "UEFA"));
        firstPot.getTeams().add(new TeamRecycler(7, "Spain", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/esp.png", "UEFA"));
        firstPot.getTeams().add(new TeamRecycler(8, "Portugal", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/por.png", "UEFA"));

        pots.add(firstPot);

        //Second Pot

        Pot secondPot = new Pot(context.getString(R.string.pot2));

        secondPot.getTeams().add(new TeamRecycler(9, "Mexico", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/mex.png", "CONCACAF"));
        secondPot.getTeams().add(new TeamRecycler(10, "Netherlands", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/ned.png", "UEFA"));
        secondPot.getTeams().add(new TeamRecycler(11, "Denmark", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/den.png", "UEFA"));
        secondPot.getTeams().add(new TeamRecycler(12, "Germany", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/ger.png", "UEFA"));
        secondPot.getTeams().add(new TeamRecycler(13, "Uruguay", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/uru.png", "CONMEBOL"));
        secondPot.getTeams().add(new TeamRecycler(14, "Switzerland", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/sui.png", "UEFA"));
        secondPot.getTeams().add(new TeamRecycler(15, "USA", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/usa.png", "CONCACAF"));
        secondPot.getTeams().add(new TeamRecycler(16, "Croatia", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/cro.png", "UEFA"));

        pots.add(secondPot);


        // Third Pot

        Pot thirdPot = new Pot(context.getString(R.string.pot3));

        thirdPot.getTeams().add(new TeamRecycler(17, "Senegal", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/sen.png", "CAF"));
        thirdPot.getTeams().add(new TeamRecycler(18, "Iran", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/irn.png", "AFC"));
        thirdPot.getTeams().add(new TeamRecycler(19, "Japan", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/jpn.png", "AFC"));
        thirdPot.getTeams().add(new TeamRecycler(20, "Morocco", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/mar.png", "CAF"));
        thirdPot.getTeams().add(new TeamRecycler(21, "Serbia", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/ser.png", "UEFA"));
        thirdPot.getTeams().add(new TeamRecycler(22, "Poland", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/pol.png", "UEFA"));
        thirdPot.getTeams().add(new TeamRecycler(23, "Korea", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/kors.png", "AFC"));
        thirdPot.getTeams().add(new TeamRecycler(24, "Tunisia", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/tun.png", "CAF"));

        pots.add(thirdPot);


        // fourth pot
        Pot fourthPot = new Pot(context.getString(R.string.pot4));

        fourthPot.getTeams().add(new TeamRecycler(25, "Cameroon", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/crm.png", "CAF"));
        fourthPot.getTeams().add(new TeamRecycler(26, "Canada", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/can.png", "CONCACAF"));
        fourthPot.getTeams().add(new TeamRecycler(27, "Ecuador", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/ecu.png", "CONMEBOL"));
        fourthPot.getTeams().add(new TeamRecycler(28, "Saudi Arabia", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/ksa.png", "AFC"));
        fourthPot.getTeams().add(new TeamRecycler(29, "Ghana", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/gha.png", "CAF"));
        // These three entries stand for undecided teams. Each has a combined name and an empty
        // logo, and its id (30, 31 or 32) is reused by every candidate in getPlayoff1, getPlayoff2
        // or getPlayoff3 respectively.
        fourthPot.getTeams().add(new TeamRecycler(30, "Wales/Ukra/Scot", "", "UEFA"));
        fourthPot.getTeams().add(new TeamRecycler(31, "Peru/Aust/UAE", "", "CONMEBOL/AFC"));
        fourthPot.getTeams().add(new TeamRecycler(32, "Costa R./New Z.", "", "CONCACAF/OFC"));

        pots.add(fourthPot);

        return pots;
    }

    /**
     * Assigns fixtures by position: the group at list index i receives every match from
     * getFixture() whose group value is i, in list order. For index 0 that gives matches 1, 2, 19,
     * 18, 36 and 35, not sorted by number. Only indices 0–7 have matches, so any extra group gets
     * an empty list. The groups must be in the same A–H order that getGroups uses.
     */
    public static void setFixture(ArrayList<Group> groups) {

        for (int groupIndex = 0 ; groupIndex < groups.size(); groupIndex++) {
            // The lambda below can only capture an effectively final local, and groupIndex changes
            // on every pass, so its value is copied here first.
            int gIndex = groupIndex;
            // getFixture() builds all 48 matches again on every pass, so each group holds its own
            // new Match objects.
            groups.get(groupIndex).setFixture(getFixture().stream().filter(match -> match.getGroup() == gIndex).collect(Collectors.toList()));
        }

    }

    /**
     * Adds groups A to H in that order so their list indices 0–7 line up with the group values in
     * getFixture(). Each group takes one team from each pot. Across the eight groups every
     * position in every pot is used once, so all 32 teams appear exactly once.
     */
    public static ArrayList<Group> getGroups(Context context) {
        ArrayList<Group> groups = new ArrayList<>();
        ArrayList<Pot> pots = getPots(context);

        //Group A
        Group groupA = new Group(context.getString(R.string.groupA));

        // Slots are keyed 1 to 4, while the pot and team indices are zero-based. The pot that
        // feeds each slot differs between groups: slot 2 here comes from the fourth pot, but in
        // group B it comes from the third.
        groupA.getTeams().put(1, pots.get(0).getTeams().get(0)); // QTR
        groupA.getTeams().put(2, pots.get(3).getTeams().get(2)); // ECU
        groupA.getTeams().put(3, pots.get(2).getTeams().get(0)); // SEN
        groupA.getTeams().put(4, pots.get(1).getTeams().get(1)); //NED

        groups.add(groupA);

        //Group B
        Group groupB = new Group(context.getString(R.string.groupB));

        groupB.getTeams().put(1, pots.get(0).getTeams().get(5));
        groupB.getTeams().put(2, pots.get(2).getTeams().get(1));
        groupB.getTeams().put(3, pots.get(1).getTeams().get(6));
        // Slot 4 gets the fourth pot's sixth entry, which is the placeholder with id 30 and no
        // logo.
        groupB.getTeams().put(4, pots.get(3).getTeams().get(5));

        groups.add(groupB);

        //Group C
        Group groupC = new Group(context.getString(R.string.groupC));

        groupC.getTeams().put(1, pots.get(0).getTeams().get(4));
        groupC.getTeams().put(2, pots.get(3).getTeams().get(3));
        groupC.getTeams().put(3, pots.get(1).getTeams().get(0));
        groupC.getTeams().put(4, pots.get(2).getTeams().get(5));

        groups.add(groupC);

        // Group D
        Group groupD = new Group(context.getString(R.string.groupD));

        groupD.getTeams().put(1, pots.get(0).getTeams().get(3));
        // The fourth pot's seventh entry is the placeholder with id 31.
        groupD.getTeams().put(2, pots.get(3).getTeams().get(6));
        groupD.getTeams().put(3, pots.get(1).getTeams().get(2));
        groupD.getTeams().put(4, pots.get(2).getTeams().get(7));

        groups.add(groupD);

        // Group E
        Group groupE = new Group(context.getString(R.string.groupE));

        groupE.getTeams().put(1, pots.get(0).getTeams().get(6));
        // The fourth pot's eighth entry is the placeholder with id 32.
        groupE.getTeams().put(2, pots.get(3).getTeams().get(7));
        groupE.getTeams().put(3, pots.get(1).getTeams().get(3));
        groupE.getTeams().put(4, pots.get(2).getTeams().get(2));

        groups.add(groupE);


        // Group F
        Group groupF = new Group(context.getString(R.string.groupF));

        groupF.getTeams().put(1, pots.get(0).getTeams().get(2));
        groupF.getTeams().put(2, pots.get(3).getTeams().get(1));
        groupF.getTeams().put(3, pots.get(2).getTeams().get(3));
        groupF.getTeams().put(4, pots.get(1).getTeams().get(7));

        groups.add(groupF);

        // Group G
        Group groupG = new Group(context.getString(R.string.groupG));

        groupG.getTeams().put(1, pots.get(0).getTeams().get(1));
        groupG.getTeams().put(2, pots.get(2).getTeams().get(4));
        groupG.getTeams().put(3, pots.get(1).getTeams().get(5));
        groupG.getTeams().put(4, pots.get(3).getTeams().get(0));

        groups.add(groupG);


        // Group H
        Group groupH = new Group(context.getString(R.string.groupH));

        groupH.getTeams().put(1, pots.get(0).getTeams().get(7));
        groupH.getTeams().put(2, pots.get(3).getTeams().get(4));
        groupH.getTeams().put(3, pots.get(1).getTeams().get(4));
        groupH.getTeams().put(4, pots.get(2).getTeams().get(6));

        groups.add(groupH);

        // Fixtures are attached only after all eight groups are in the list, because setFixture
        // matches on list position.
        setFixture(groups);

        return groups;
    }

    /**
     * Options for the id-30 placeholder. A prompt entry comes first, with id 99, the select-winner
     * string, and an empty logo and region. It is followed by three candidates that all reuse id
     * 30, so only name, logo or list position tells them apart.
     */
    public static ArrayList<Team> getPlayoff1(Context context) {
        ArrayList<Team> playoff = new ArrayList<>();

        playoff.add(new TeamRecycler(99, context.getString(R.string.select_playoff_winner), "", ""));
        playoff.add(new TeamRecycler(30, "Wales", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/wal.png", "UEFA"));
        playoff.add(new TeamRecycler(30, "Ukraine", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/ukr.png", "UEFA"));
        playoff.add(new TeamRecycler(30, "Scotland", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/sco.png", "UEFA"));

        return playoff;
    }

    /**
     * Same layout as getPlayoff1 for the id-31 placeholder: four entries, with the prompt at index
     * 0.
     */
    public static ArrayList<Team> getPlayoff2(Context context) {
        ArrayList<Team> playoff = new ArrayList<>();

        playoff.add(new TeamRecycler(99, context.getString(R.string.select_playoff_winner), "", ""));
        playoff.add(new TeamRecycler(31, "Peru", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/per.png", "CONMEBOL"));
        playoff.add(new TeamRecycler(31, "UAE", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/uae.png", "AFC"));
        playoff.add(new TeamRecycler(31, "Australia", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/aus.png", "AFC"));

        return playoff;
    }

    /**
     * Same layout for the id-32 placeholder, but with only two candidates, so the list has three
     * entries rather than four.
     */
    public static ArrayList<Team> getPlayoff3(Context context) {
        ArrayList<Team> playoff = new ArrayList<>();

        playoff.add(new TeamRecycler(99, context.getString(R.string.select_playoff_winner), "", ""));
        playoff.add(new TeamRecycler(32, "Costa Rica", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/crc.png", "CONCACAF"));
        playoff.add(new TeamRecycler(32, "New Zealand", "https://a.espncdn.com/combiner/i?img=/i/teamlogos/countries/500/nzl.png", "OFC"));

        return playoff;
    }

    /**
     * Returns the 48 group-stage matches as new Match objects. Each call passes the match number,
     * the group index (0 is the first group added by getGroups, 7 the last), two values from 0 to
     * 3, a day/month/year date string, the kick-off time split into two strings and a venue. Each
     * group has six matches, and within a group each pair of values from 0 to 3 occurs exactly
     * once; for group 0 the pairs are 0–1, 2–3, 3–1, 0–2, 3–0 and 1–2. Match numbers cover 1–48,
     * but the list is not in number order.
     */
    public static ArrayList<Match> getFixture() {
        ArrayList<Match> list = new ArrayList<>();
        // GROUPS A AND B
        list.add(new Match(1, 0, 0,1, "21/11/2022", "19", "00", STADIUM_1));
        list.add(new Match(3, 1, 0 ,1, "21/11/2022", "16", "00" , STADIUM_2));
        list.add(new Match(2, 0, 2 ,3, "21/11/2022", "13", "00", STADIUM_3));
        list.add(new Match(4, 1, 2 ,3, "21/11/2022", "22", "00", STADIUM_4));

        // GROUPS C AND D
        list.add(new Match(8, 2, 0 ,1, "22/11/2022", "13", "00" , STADIUM_5));
        list.add((new Match(7, 2, 2 ,3, "22/11/2022", "19", "00", STADIUM_6)));
        list.add(new Match(6, 3, 2 ,3, "22/11/2022", "16", "00", STADIUM_7));
        list.add(new Match(5, 3, 0 ,1, "22/11/2022", "22", "00", STADIUM_8));

        // GROUPS E AND F
        list.add(new Match(12, 5, 2, 3, "23/11/2022", "13", "00" , STADIUM_1));
        list.add((new Match(11, 4, 2, 3, "23/11/2022", "16", "00", STADIUM_2)));
        list.add(new Match(10, 4, 0, 1, "23/11/2022", "19", "00", STADIUM_3));
        list.add(new Match(9, 5, 0, 1, "23/11/2022", "22", "00", STADIUM_4));
        // GROUPS G AND H
        list.add(new Match(16, 6, 0, 1, "24/11/2022", "22", "00" , STADIUM_5));
        list.add((new Match(15, 7, 0,1, "24/11/2022", "19", "00", STADIUM_6)));
        list.add(new Match(14, 7, 2,3, "24/11/2022", "16", "00", STADIUM_7));
        list.add(new Match(13, 6, 2,3, "24/11/2022", "13", "00", STADIUM_8));

        // GROUPS A AND B
        list.add(new Match(20, 1, 0,2, "25/11/2022", "22", "00", STADIUM_1));
        list.add(new Match(19, 0,3,1, "25/11/2022", "19", "00", STADIUM_2));
        list.add(new Match(18, 0, 0,2 , "25/11/2022", "16", "00", STADIUM_3));
        list.add(new Match(17, 1,3,1, "25/11/2022", "13", "00", STADIUM_4));

        // GROUPS C AND D
        list.add(new Match(24, 2, 0 ,2, "26/11/2022", "22", "00" , STADIUM_5));
        list.add((new Match(23, 3, 0 ,2, "26/11/2022", "19", "00", STADIUM_6)));
        list.add(new Match(22, 2, 3 ,1, "26/11/2022", "16", "00", STADIUM_7));
        list.add(new Match(21, 3, 3, 1, "26/11/2022", "13", "00", STADIUM_8));

        // GROUPS E AND F
        list.add(new Match(28, 4, 0, 2, "27/11/2022", "22", "00" , STADIUM_1));
        list.add((new Match(27, 5, 3, 1, "27/11/2022", "19", "00", STADIUM_2)));
        list.add(new Match(26, 5, 0, 2, "27/11/2022", "16", "00", STADIUM_3));
        list.add(new Match(25, 4, 3, 1, "27/11/2022", "13", "00", STADIUM_4));

        // GROUPS G AND H

        list.add(new Match(32, 7, 0, 2, "28/11/2022", "22", "00" , STADIUM_5));
        list.add((new Match(31, 6, 0,2, "28/11/2022", "19", "00", STADIUM_6)));
        list.add(new Match(30, 7, 3,1, "28/11/2022", "16", "00", STADIUM_7));
        list.add(new Match(29, 6, 3,1, "28/11/2022", "13", "00", STADIUM_8));

        // GROUPS A AND B

        list.add(new Match(36, 0, 3,0, "29/11/2022", "18", "00", STADIUM_1));
        list.add(new Match(35, 0,1,2, "29/11/2022", "18", "00", STADIUM_2));
        list.add(new Match(34, 1, 1,2 , "29/11/2022", "22", "00", STADIUM_3));
        list.add(new Match(33, 1,3,0, "29/11/2022", "22", "00", STADIUM_4));

        // GROUPS C AND D
        list.add(new Match(40, 2, 1 ,2, "30/11/2022", "22", "00" , STADIUM_5));
        list.add((new Match(39, 2, 3 ,0, "30/11/2022", "22", "00", STADIUM_6)));
        list.add(new Match(38, 3, 3 ,0, "30/11/2022", "18", "00", STADIUM_7));
        list.add(new Match(37, 3, 1, 2, "30/11/2022", "18", "00", STADIUM_8));

        // GROUPS E AND F
        list.add(new Match(44, 4, 1, 2, "01/12/2022", "22", "00" , STADIUM_1));
        list.add((new Match(43, 4, 3, 0, "01/12/2022", "22", "00", STADIUM_2)));
        list.add(new Match(42, 5, 1, 2, "01/12/2022", "18", "00", STADIUM_3));
        list.add(new Match(41, 5, 3, 0, "01/12/2022", "18", "00", STADIUM_4));

        // GROUPS G AND H

        list.add(new Match(48, 6, 3, 0, "02/12/2022", "22", "00" , STADIUM_5));
        list.add((new Match(47, 6, 1,2, "02/12/2022", "22", "00", STADIUM_6)));
        list.add(new Match(46, 7, 3,0, "02/12/2022", "18", "00", STADIUM_7));
        list.add(new Match(45, 7, 1,2, "02/12/2022", "18", "00", STADIUM_8));



        return list;
    }


    /**
     * Knockout rounds for getFixture(FinalPhase). The third-place match and the final share one
     * constant and are returned in one list.
     */
    public enum FinalPhase {
        ROUND_OF_16,
        QUARTER_FINALS,
        SEMI_FINALS,
        THIRD_PLACE_FINAL
    }

    /**
     * Returns new Match objects for one knockout round, numbered 49 to 64 to continue from the
     * group stage; every match passes 0 as the group value. The two int values cover each of 0–15
     * once in the round of 16, 0–7 in the quarter-finals, and 0–3 in both the semi-finals and the
     * last list. The checks are independent ifs, and each of the four constants has one, so a
     * non-null phase never yields an empty list. A null phase throws NullPointerException at the
     * first equals call.
     */
    public static ArrayList<Match> getFixture(FinalPhase phase) {
        ArrayList<Match> list = new ArrayList<>();

        // FINAL 16:

        if(phase.equals(FinalPhase.ROUND_OF_16)) {
            // Round-of-16 pairs are not adjacent values: 0 meets 3, 4 meets 7, 2 meets 1 and 6
            // meets 5, and the same pattern repeats offset by 8. Later rounds pair adjacent values
            // such as 0–1.
            list.add(new Match(49, 0, 0, 3, "03/12/2022", "18", "00", STADIUM_2));
            list.add(new Match(50, 0, 4, 7, "03/12/2022", "22", "00", STADIUM_4));
            list.add(new Match(51, 0, 2, 1, "04/12/2022", "22", "00", STADIUM_1));
            list.add(new Match(52, 0, 6, 5, "04/12/2022", "18", "00", STADIUM_3));
            list.add(new Match(53, 0, 8, 11, "05/12/2022", "18", "00", STADIUM_8));
            list.add(new Match(54, 0, 12, 15, "05/12/2022", "22", "00", STADIUM_6));
            list.add(new Match(55, 0, 10, 9, "06/12/2022", "18", "00", STADIUM_7));
            list.add(new Match(56, 0, 14, 13, "06/12/2022", "22", "00", STADIUM_5));
        }
        // QUARTER FINALS
        if(phase.equals(FinalPhase.QUARTER_FINALS)) {
            // List order is matches 57, 58, 59, 60 with values 0–1, 4–5, 2–3, 6–7, so value order
            // and match-number order differ.
            list.add(new Match(57, 0, 0, 1, "09/12/2022", "22", "00", STADIUM_5));
            list.add(new Match(58, 0, 4, 5, "09/12/2022", "18", "00", STADIUM_7));
            list.add(new Match(59, 0, 2, 3, "10/12/2022", "22", "00", STADIUM_1));
            list.add(new Match(60, 0, 6, 7, "10/12/2022", "18", "00", STADIUM_3));
        }
        // SEMI FINALS
        if(phase.equals(FinalPhase.SEMI_FINALS)) {
            list.add(new Match(61, 0, 0, 1, "13/12/2022", "22", "00", STADIUM_5));
            list.add(new Match(62, 0, 2, 3, "14/12/2022", "22", "00", STADIUM_1));
        }
        // THIRD PLACE AND FINAL
        if(phase.equals(FinalPhase.THIRD_PLACE_FINAL)) {
            // Position 0 is match 63 with values 0 and 1, and position 1 is match 64 with values 2
            // and 3.
            list.add(new Match(63, 0, 0, 1, "17/12/2022", "18", "00", STADIUM_2));
            list.add(new Match(64, 0, 2, 3, "18/12/2022", "18", "00", STADIUM_5));

        }


        return list;
    }


}
