/*
 * Record that Gson fills from the JSON keys id, title, desc, icon, path, type and market_id; it
 * exposes read-only getters and a debug string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UsefulDb {
    @SerializedName("id")
    private int identifier;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("path")
    private String path;
    @SerializedName("type")
    private String type;
    @SerializedName("market_id")
	private String marketId;

    public String getDescription() {
        return this.description;
    }

	public String getIcon() {
		return this.icon;
	}

    /**
     * Boxes the int, so the result is never null, even when the key was missing.
     */
    public Integer getId() {
        return this.identifier;
    }

    public String getMarketId() {
        return this.marketId;
    }

    public String getPath() {
		return this.path;
	}

    public String getTitle() {
        return this.title;
    }

    /**
     * Strings are printed inside quotes and id is not; a null field prints as null inside its
     * quotes.
     */
    public String toString() {
        return "UsefulDb{id=" + identifier + ", title='" + this.title + "', desc='" + this.description + "', icon='" + this.icon + "', path='" + this.path + "', type='" + this.type + "', marketId='" + this.marketId + "'}";
    }
}
