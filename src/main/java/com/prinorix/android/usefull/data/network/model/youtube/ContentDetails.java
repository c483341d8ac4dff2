/*
 * Immutable pair of a video id and its publish-time string that can travel in an Android Parcel.
 * writeToParcel writes the two strings in field order, and the nested Creator reads them back in
 * that same order, so the two must change together.
 */
package com.prinorix.android.usefull.data.network.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDetails implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ContentDetails.Creator();
    private final String videoId;
    private final String videoPublishedAt;

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getVideoPublishedAt() {
        return this.videoPublishedAt;
    }

    public ContentDetails(String videoId, String videoPublishedAt) {
        Intrinsics.checkParameterIsNotNull(videoId, "videoId");
        // Both values are required; a null, including one read back from a parcel, throws here.
        Intrinsics.checkParameterIsNotNull(videoPublishedAt, "videoPublishedAt");
        this.videoId = videoId;
        this.videoPublishedAt = videoPublishedAt;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(videoId);
        parcel.writeString(videoPublishedAt);
    }

    public static final class Creator implements Parcelable.Creator {
        public final ContentDetails createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the first readString becomes videoId,
            // matching the write order.
            return new ContentDetails(in.readString(), in.readString());
        }

        public final ContentDetails[] newArray(int size) {
            return new ContentDetails[size];
        }
    }
}
