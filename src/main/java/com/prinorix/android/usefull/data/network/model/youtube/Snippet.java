package com.prinorix.android.usefull.data.network.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The snippet part of a playlist item: its title, description and publication time as the API
 * sends it (an ISO 8601 string).
 */
public final class Snippet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Snippet.Creator();
    private final String title;
    private final String description;
    private final String publishedAt;

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPublishedAt() {
        return this.publishedAt;
    }

    public Snippet(String title, String description, String publishedAt) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(publishedAt, "publishedAt");
        this.title = title;
        this.description = description;
        this.publishedAt = publishedAt;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in Creator.createFromParcel: title, description,
     * then publishedAt.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(publishedAt);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Snippet createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are evaluated left to right, so the reads follow the write order. A null
            // read fails the constructor's not-null check.
            return new Snippet(in.readString(), in.readString(), in.readString());
        }

        public final Snippet[] newArray(int size) {
            return new Snippet[size];
        }
    }
}
