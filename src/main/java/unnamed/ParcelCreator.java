package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creators the shrinker merged into one class, chosen by kind: 13 reads a
 * CalendarMonth (year, then month).
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 13:
            default:
                int year = source.readInt();
                return CalendarMonth.of(year, source.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
            default:
                return new CalendarMonth[size];
        }
    }
}
