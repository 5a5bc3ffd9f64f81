package game;

/**
 * An immutable (row, column) coordinate on the Treasure Island, counted from (0, 0) in the
 * top-left corner of the island.
 */
public final class Location {

    /**
     * The row index of this Location.
     */
    private final int row;

    /**
     * The column index of this Location.
     */
    private final int column;

    /**
     * Creates the Location at the given row and column.
     */
    public Location(int row, int column) {
        // No bounds are checked here, so a Location may lie outside the island, for example in its
        // ocean border.
        this.row = row;
        this.column = column;
    }

    /**
     * Returns the row index of this Location.
     *
     * @return the row index
     */
    public int getRow() {
        return row;
    }

    /**
     * Returns the column index of this Location.
     *
     * @return the column index
     */
    public int getColumn() {
        return column;
    }

    /**
     * Returns the string representation of this Location.
     *
     * @return the Location written as "(row, column)"
     */
    @Override
    public String toString() {
        // Tests compare against this exact text, such as "(1, 0)", so changing the format breaks
        // them.
        return "(" + row + ", " + column + ")";
    }
}
