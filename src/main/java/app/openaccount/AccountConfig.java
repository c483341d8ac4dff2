/*
 * Holds the details for opening an account as an immutable value built through the nested
 * AccountConfigBuilder. The builder's constructor fixes name and email, and optional setters
 * change country, phone, zip code, language, ip, affiliate code, method comment and source id.
 * Build copies every builder field into a new config through the private constructor. The config
 * exposes the values through getters, plus getDomain, which derives a domain suffix from the
 * language.
 */
package app.openaccount;

public class AccountConfig {

    private final int initialDeposit;
    private final String country;
    private final String email;
    private final String ip;
    private final String language;
    private final String phone;
    private final String zipCode;
    private final String name;
    private final String state;
    private final String city;
    private final int leverage;
    private final String address;
    private final String accountType;
    private final String affiliateCode;
    private final String methodComment;
    private final int sourceId;


    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getAffiliateCode() {
        return affiliateCode;
    }



    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getInitialDeposit() {
        return initialDeposit;
    }

    /**
     * The comparison is case-sensitive against lowercase "in". With the builder default "En" or
     * any other language this returns "com", and only an exact "in" yields "regional.example".
     */
    public String getDomain(){
        return getLanguage().equals("in")? "regional.example" : "com";
    }

    public String getEmail() {
        return email;
    }

    public String getIp() {
        return ip;
    }

    public String getLanguage() {
        return language;
    }

    public int getLeverage() {
        return leverage;
    }

    public String getMethodComment() {
        return methodComment;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Copies every builder field into final fields, so the values a config returns never change
     * after construction.
     */
    private AccountConfig(AccountConfigBuilder accountConfigBuilder) {
        this.initialDeposit = accountConfigBuilder.initialDeposit;
        this.country = accountConfigBuilder.country;
        this.email = accountConfigBuilder.email;
        this.name = accountConfigBuilder.name;
        this.language = accountConfigBuilder.language;
        this.phone = accountConfigBuilder.phone;
        this.zipCode = accountConfigBuilder.zipCode;
        this.city = accountConfigBuilder.city;
        this.state = accountConfigBuilder.state;
        this.address = accountConfigBuilder.address;
        this.leverage = accountConfigBuilder.leverage;
        this.accountType = accountConfigBuilder.accountType;
        this.ip = accountConfigBuilder.ip;
        this.affiliateCode = accountConfigBuilder.affiliateCode;
        this.methodComment = accountConfigBuilder.methodComment;
        this.sourceId = accountConfigBuilder.sourceId;
    }


    /**
     * Every setter returns the builder itself so calls chain, e.g. new AccountConfigBuilder(name,
     * email).setCountry(c).setIp(ip).build().
     */
    public static class AccountConfigBuilder {

        /**
         * Initial deposit. Like leverage, city, state, address and accountType, it
         * has no setter, so every built config carries these defaults.
         */
        private  int initialDeposit = 5000;
        /**
         * Country, phone and zip code start as empty strings rather than null, but their setters
         * store whatever they are given, null included.
         */
        private String country = "";
        /**
         * ip, affiliateCode and methodComment stay null, and sourceId stays 0, unless they are set.
         */
        private  String ip;
        private  String language = "En";
        private  String phone = "";
        private  String zipCode = "";
        /**
         * Email and name are final and set only in the constructor, so every config built from one
         * builder shares them.
         */
        private  final String email;
        private  final String name;
        private String city = "unknown";
        private String state = "unknown";
        private String address = "unknown";
        private int leverage = 100;
        private String accountType = "Standard";
        private String affiliateCode;
        private String methodComment;
        private int sourceId;


        public AccountConfigBuilder(String name, String email) {
            this.name = name;
            this.email = email;
        }
        /**
         * Unlike setIp, this and the other setters overwrite unconditionally, so passing null or
         * an empty string replaces the earlier value.
         */
        public AccountConfigBuilder setAffiliateCode(String affiliateCode){
            this.affiliateCode = affiliateCode;
            return this;
        }
        /**
         * Can be called repeatedly: each call makes a separate config from the builder's current
         * state, so setters called afterwards affect only later builds.
         */
        public AccountConfig build() {
            return new AccountConfig(this);
        }
        public AccountConfigBuilder setCountry(String country){
            this.country = country;
            return this;
        }
        public AccountConfigBuilder setIp(String ip){
            // Null or empty input is ignored and the earlier value kept, so an ip, once set,
            // cannot be cleared.
            if(ip != null && !ip.isEmpty()) this.ip = ip;
            return this;
        }
        public AccountConfigBuilder setLanguage(String language){
            this.language = language;
            return this;
        }
        public AccountConfigBuilder setMethodComment(String methodComment){
            this.methodComment = methodComment;
            return this;
        }
        public AccountConfigBuilder setPhone(String phone){
            this.phone = phone;
            return this;
        }
        public AccountConfigBuilder setSourceId(int sourceId){
            this.sourceId = sourceId;
            return this;
        }
        public AccountConfigBuilder setZipCode(String zipCode){
            this.zipCode = zipCode;
            return this;
        }

    }
}
