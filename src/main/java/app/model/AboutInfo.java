/*
 * Immutable value holding an app's description, share message, version and name, with value
 * equality and Parcelable support for passing between Android components. writeToParcel and
 * Creator.createFromParcel must keep the same field order. The constructor rejects nulls, so
 * reading a parcel that yields a null string throws.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AboutInfo implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    private final String desc;
    private final String shareMessage;
    private final String version;
    private final String appName;

    public AboutInfo(String desc, String shareMessage, String version, String appName) {
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        Intrinsics.checkParameterIsNotNull(shareMessage, "shareMessage");
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        this.desc = desc;
        this.shareMessage = shareMessage;
        this.version = version;
        this.appName = appName;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }


    public String getAppName() {
        return this.appName;
    }


    public String getDesc() {
        return this.desc;
    }

    public String getShareMessage() {
        return this.shareMessage;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Equal when it is the same instance or when all four strings match; the checks stop at the
     * first mismatch.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AboutInfo) {
                AboutInfo about = (AboutInfo) other;
                if (Intrinsics.areEqual(this.desc, about.desc) && Intrinsics.areEqual(this.shareMessage, about.shareMessage) && Intrinsics.areEqual(this.version, about.version) && Intrinsics.areEqual(this.appName, about.appName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31 in field order, a null counting as 0: ((h(desc)*31 +
     * h(shareMessage))*31 + h(version))*31 + h(appName). It uses the same four fields as equals,
     * so the two stay consistent.
     */
    public int hashCode() {
        String desc = this.desc;
        int appNameHash = 0;
        int afterDesc = (desc != null ? desc.hashCode() : 0) * 31;
        String shareMessage = this.shareMessage;
        int afterShareMessage = (afterDesc + (shareMessage != null ? shareMessage.hashCode() : 0)) * 31;
        String version = this.version;
        int afterVersion = (afterShareMessage + (version != null ? version.hashCode() : 0)) * 31;
        String appName = this.appName;
        if (appName != null) {
            appNameHash = appName.hashCode();
        }
        return afterVersion + appNameHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("About(desc=");
        sb.append(this.desc);
        sb.append(", shareMessage=");
        sb.append(this.shareMessage);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(")");
        return sb.toString();
    }


    /**
     * Writes in the order desc, shareMessage, version, appName. createFromParcel reads by
     * position, so reordering either side swaps fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.desc);
        parcel.writeString(this.shareMessage);
        parcel.writeString(this.version);
        parcel.writeString(this.appName);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the four reads map to desc, shareMessage,
            // version and appName in the order they were written.
            return new AboutInfo(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array that the Parcelable framework needs for arrays of this type.
            return new AboutInfo[size];
        }
    }
}
