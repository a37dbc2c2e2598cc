package world.cup.simulator.config;

/**
 * Opens the item at the given index; GroupRecyclerAdapter calls it with a group index.
 */
public interface Openable {

    /**
     * The interface sets no range for index; the caller and the implementer must agree on one.
     */
    void open(int index);
}
