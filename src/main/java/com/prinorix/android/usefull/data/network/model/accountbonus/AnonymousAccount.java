/*
 * Builds a record of contact and source details from an AccountConfig for Simple XML. Each field
 * becomes one element named after the field. The constructor copies each value from the config,
 * passes the language through LinkifyHelper.capitalize, and sets SendSms itself.
 */
package com.prinorix.android.usefull.data.network.model.accountbonus;

import app.openaccount.AccountConfig;
import app.util.LinkifyHelper;

import org.simpleframework.xml.Element;

public class AnonymousAccount {

    @Element(name = "AffiliateCode")
    private String AffiliateCode;
    @Element(name = "City")
    private String City;
    @Element(name = "Country")
    private String Country;
    @Element(name = "Domain")
    private String Domain;
    @Element(name = "Email")
    private String Email;
    @Element(name = "Ip")
    private String Ip;
    @Element(name = "Name")
    private String Name;
    @Element(name = "NotificationLanguage")
    private String NotificationLanguage;
    @Element(name = "Phone")
    private String Phone;
    @Element(name = "SendSms")
    private boolean SendSms;
    @Element(name = "State")
    private String State;
    @Element(name = "UniqueSourceId")
    private int UniqueSourceId;

    public AnonymousAccount(AccountConfig config) {
        AffiliateCode = config.getAffiliateCode();
        City = config.getCity();
        Country = config.getCountry();
        Domain = config.getDomain();
        Email = config.getEmail();
        Ip = config.getIp();
        Name = config.getName();
        NotificationLanguage = LinkifyHelper.capitalize(config.getLanguage());
        Phone = config.getPhone();
        // SendSms does not come from the config; every instance sets it to true.
        SendSms = true;
        State = config.getState();
        UniqueSourceId = config.getSourceId();
    }
}
