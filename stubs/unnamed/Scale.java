// Stands in for Firebase datatransport's LogEventDropped.Reason (served only as an AAR): why events
// were dropped, kept with its number. (The library spells the constant this way.)
package unnamed;

public enum Scale {
    INVALID_PAYLOD(5);

    public final int number;

    Scale(int number) {
        this.number = number;
    }
}
