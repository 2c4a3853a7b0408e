// Stands in for RecyclerView's DefaultItemAnimator.MoveInfo (served only as an AAR): a holder to move
// from one position to another.
package unnamed;

public final class MoveInfo {
    public final BaseViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveInfo(BaseViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
