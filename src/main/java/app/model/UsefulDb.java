package app.model;

import d.c.c.y.c_2;

public class UsefulDb {
    @c_2("id")
    private int identifier;
    @c_2("title")
    private String title;
    @c_2("desc")
    private String description;
    @c_2("icon")
    private String icon;
    @c_2("path")
    private String path;
    @c_2("type")
    private String type;
    @c_2("market_id")
	private String marketId;

    public String getDescription() {
        return this.description;
    }

	public String getIcon() {
		return this.icon;
	}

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

    public String toString() {
        return "UsefulDb{id=" + identifier + ", title='" + this.title + "', desc='" + this.description + "', icon='" + this.icon + "', path='" + this.path + "', type='" + this.type + "', marketId='" + this.marketId + "'}";
    }
}
