package app.openaccount;

/**
 * Immutable settings built only through AccountConfigBuilder. The private constructor copies every
 * builder field once, so later builder changes leave a built config untouched.
 */
public class AccountConfig {

    private final int timeoutMillis;
    private final String brand;
    private final String affiliateId;
    private final String campaign;
    private final String language;
    private final String region;
    private final String partner;
    private final String appId;
    private final String sessionId;
    private final String osVersion;
    private final int pageSize;
    private final String source;
    private final String accountType;
    private final String serverUrl;
    private final String deviceId;
    private final int sourceId;


    public String getAccountType() {
        return accountType;
    }

    public String getSource() {
        return source;
    }

    public String getServerUrl() {
        return serverUrl;
    }



    public String getOsVersion() {
        return osVersion;
    }

    public String getBrand() {
        return brand;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * The comparison is case-sensitive: only exactly "in" gives "regional.example". The default
     * "En" and "IN" both give "com".
     */
    public String getDomain(){
        return getLanguage().equals("in")? "regional.example" : "com";
    }

    public String getAffiliateId() {
        return affiliateId;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getLanguage() {
        return language;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getRegion() {
        return region;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getPartner() {
        return partner;
    }

    private AccountConfig(AccountConfigBuilder accountConfigBuilder) {
        this.timeoutMillis = accountConfigBuilder.timeoutMillis;
        this.brand = accountConfigBuilder.brand;
        this.affiliateId = accountConfigBuilder.affiliateId;
        this.appId = accountConfigBuilder.appId;
        this.language = accountConfigBuilder.language;
        this.region = accountConfigBuilder.region;
        this.partner = accountConfigBuilder.partner;
        this.osVersion = accountConfigBuilder.osVersion;
        this.sessionId = accountConfigBuilder.sessionId;
        this.source = accountConfigBuilder.source;
        this.pageSize = accountConfigBuilder.pageSize;
        this.accountType = accountConfigBuilder.accountType;
        this.campaign = accountConfigBuilder.campaign;
        this.serverUrl = accountConfigBuilder.serverUrl;
        this.deviceId = accountConfigBuilder.deviceId;
        this.sourceId = accountConfigBuilder.sourceId;
    }


    public static class AccountConfigBuilder {

        /**
         * Timeout in milliseconds. Like pageSize, osVersion, sessionId, source and accountType, it
         * has no setter, so every built config carries these defaults.
         */
        private  int timeoutMillis = 5000;
        private String brand = "";
        /**
         * campaign, serverUrl and deviceId stay null, and sourceId stays 0, unless they are set.
         */
        private  String campaign;
        private  String language = "En";
        private  String region = "";
        private  String partner = "";
        /**
         * Fixed at construction; there is no setter for either.
         */
        private  final String affiliateId;
        private  final String appId;
        private String osVersion = "unknown";
        private String sessionId = "unknown";
        private String source = "unknown";
        private int pageSize = 100;
        private String accountType = "Standard";
        private String serverUrl;
        private String deviceId;
        private int sourceId;


        public AccountConfigBuilder(String appId, String affiliateId) {
            this.appId = appId;
            this.affiliateId = affiliateId;
        }
        public AccountConfigBuilder setServerUrl(String serverUrl){
            this.serverUrl = serverUrl;
            return this;
        }
        /**
         * Can be called repeatedly; each call copies the current builder state into a new config.
         */
        public AccountConfig build() {
            return new AccountConfig(this);
        }
        public AccountConfigBuilder setBrand(String brand){
            this.brand = brand;
            return this;
        }
        public AccountConfigBuilder setCampaign(String campaign){
            // Null or empty input is ignored and the earlier value kept, so a campaign, once set,
            // cannot be cleared.
            if(campaign != null && !campaign.isEmpty()) this.campaign = campaign;
            return this;
        }
        /**
         * Affects getDomain, which compares against lowercase "in".
         */
        public AccountConfigBuilder setLanguage(String language){
            this.language = language;
            return this;
        }
        public AccountConfigBuilder setDeviceId(String deviceId){
            this.deviceId = deviceId;
            return this;
        }
        public AccountConfigBuilder setRegion(String region){
            this.region = region;
            return this;
        }
        public AccountConfigBuilder setSourceId(int sourceId){
            this.sourceId = sourceId;
            return this;
        }
        public AccountConfigBuilder setPartner(String partner){
            this.partner = partner;
            return this;
        }

    }
}
