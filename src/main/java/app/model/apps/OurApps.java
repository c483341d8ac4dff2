/*
 * Parcelable value holding a language code and a list of integer ids to exclude; AppNavigator
 * passes one as an Intent extra. writeToParcel writes the language, then the list size, then each
 * id, and OurAppsCreator reads them back in that same order, so both sides must change together.
 * equals and hashCode use both fields, and null counts as equal to null.
 */
package app.model.apps;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OurApps implements Parcelable {

    public static final Creator CREATOR = new OurAppsCreator();
    private final String lang;
    private final List<Integer> excludeIds;

    public OurApps(String lang, List<Integer> excludeIds) {
        this.lang = lang;
        this.excludeIds = excludeIds;
    }

    public List<Integer> getExcludeIds() {
        return this.excludeIds;
    }

    public String getLang() {
        return this.lang;
    }

    // Defaults: Russian language, nothing excluded
    public OurApps() {
        this("ru", new ArrayList<>());
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OurApps) {
                OurApps other = (OurApps) o;
                if (Intrinsics.areEqual(this.lang, other.lang) && Intrinsics.areEqual(this.excludeIds, other.excludeIds)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int langHash = this.lang != null ? this.lang.hashCode() : 0;
        List<Integer> ids = this.excludeIds;
        // Combines the two hashes as 31 times the language hash plus the list hash. For example, a
        // null language with an empty list gives 0 * 31 + 1 = 1, since an empty List hashes to 1.
        return langHash * 31 + (ids != null ? ids.hashCode() : 0);
    }

    public String toString() {
        return "OurApps(lang=" + this.lang + ", excludeIds=" + this.excludeIds + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.lang);
        Collection<Integer> ids = this.excludeIds;
        // The list must not be null here. Its size goes first so the reader knows how many ints
        // follow; for example, [3, 7] is written as 2, 3, 7.
        parcel.writeInt(ids.size());

        for (Integer id : ids) {
            parcel.writeInt(id);
        }
    }

    public static final class OurAppsCreator implements Creator {

        public final Object createFromParcel(Parcel in) {
            String lang = in.readString();
            int count = in.readInt();
            // Pre-sized with the count read from the parcel.
            ArrayList<Integer> ids = new ArrayList<>(count);

            // Counts down from the size that was read, so the ids come back in the order they were
            // written.
            while (count != 0) {
                ids.add(in.readInt());
                --count;
            }

            return new OurApps(lang, ids);
        }

        public final Object[] newArray(int size) {
            return new OurApps[size];
        }
    }
}
