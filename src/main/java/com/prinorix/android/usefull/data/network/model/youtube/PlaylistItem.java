/*
 * Parcelable playlist entry that combines an id with a Snippet and a ContentDetails. writeToParcel
 * writes the id and then lets each nested object write itself into the same parcel. The Creator
 * reads them back in the same sequence through each nested class's CREATOR, so the parcel holds
 * the id string followed by the nested objects' own fields.
 */
package com.prinorix.android.usefull.data.network.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaylistItem.Creator();
    private final ContentDetails contentDetails;
    private final String id;
    private final Snippet snippet;

    public final ContentDetails getContentDetails() {
        return this.contentDetails;
    }

    public final String getId() {
        return this.id;
    }

    public final Snippet getSnippet() {
        return this.snippet;
    }

    public PlaylistItem(String id, Snippet snippet, ContentDetails contentDetails) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(snippet, "snippet");
        Intrinsics.checkParameterIsNotNull(contentDetails, "contentDetails");
        this.id = id;
        this.snippet = snippet;
        this.contentDetails = contentDetails;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(id);
        // The nested objects are written inline rather than through writeParcelable, so no class
        // name is stored and the reader must already know their types and order.
        snippet.writeToParcel(parcel, 0);
        contentDetails.writeToParcel(parcel, 0);
    }

    public static final class Creator implements Parcelable.Creator {
        public final PlaylistItem createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads the id, then the Snippet, then the ContentDetails from the current parcel
            // position; reordering any of these breaks decoding.
            return new PlaylistItem(in.readString(), (Snippet) Snippet.CREATOR.createFromParcel(in), (ContentDetails) ContentDetails.CREATOR.createFromParcel(in));
        }

        public final PlaylistItem[] newArray(int size) {
            return new PlaylistItem[size];
        }
    }
}
