/*
 * Text item with a title, a description, an id and two image strings. It is read from JSON through
 * Gson, where the image fields are named ic_img and bg_img, and passed between Android components
 * as a Parcelable.
 */
package com.prinorix.bitcoin.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoBitcoin implements Parcelable {

    private String title;
    private String desc;

    private String id;

    @SerializedName("ic_img")
    private String icImg;

    @SerializedName("bg_img")
    private String bgImg;

    /**
     * Leaves id and both image fields null. id can be set later, and the images arrive only from
     * JSON or a parcel.
     */
    public InfoBitcoin(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcImg() {
        return icImg;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, title, desc, icImg, bgImg must match the reading constructor
        // exactly, because a parcel carries values by position, not by field name.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icImg);
        dest.writeString(this.bgImg);
    }

    protected InfoBitcoin(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.icImg = in.readString();
        this.bgImg = in.readString();
    }

    /**
     * Android uses this to rebuild InfoBitcoin objects from parcels. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<InfoBitcoin> CREATOR = new Parcelable.Creator<InfoBitcoin>() {
        @Override
        public InfoBitcoin createFromParcel(Parcel source) {
            return new InfoBitcoin(source);
        }

        @Override
        public InfoBitcoin[] newArray(int size) {
            return new InfoBitcoin[size];
        }
    };
}
