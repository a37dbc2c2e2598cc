/*
 * Extends Team with draw state: the index of the team's group and two flags, header and
 * pointsSaved, which start false and change only through their plain setters.
 */
package world.cup.simulator.model;

public class TeamRecycler extends Team {

    private int groupIndex;
    private boolean header;
    private boolean pointsSaved;

    public TeamRecycler() {
    }

    /**
     * Fills the inherited identity fields and starts the team unqualified and not a header;
     * groupIndex stays 0 until it is set.
     */
    public TeamRecycler(int id, String name, String flag, String region) {
        super();
        this.setId(id);
        this.setName(name);
        this.setFlag(flag);
        this.setRegion(region);
        this.setHeader(false);
        this.setQualified(false);
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isPointsSaved() {
        return pointsSaved;
    }

    public void setPointsSaved(boolean pointsSaved) {
        this.pointsSaved = pointsSaved;
    }
}
