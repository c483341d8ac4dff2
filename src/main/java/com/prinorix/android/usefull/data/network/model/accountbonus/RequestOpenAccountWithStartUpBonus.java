package com.prinorix.android.usefull.data.network.model.accountbonus;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

/**
 * The OpenAccountWithStartUpBonus operation element. The service namespace is declared as the
 * default namespace, so the unprefixed account and bonusConditions children belong to it too.
 */
@Root(name = "OpenAccountWithStartUpBonus")
@Namespace(reference = RequestOpenAccountWithStartUpBonus.SERVICE_NAMESPACE)
@Order(elements = {"account", "bonusConditions"})
public class RequestOpenAccountWithStartUpBonus {
    public static final String SERVICE_NAMESPACE = "http://client-api.broker-services.example/OpenAccount/";

    @Element(name = "account")
    private AnonymousAccount account;

    @Element(name = "bonusConditions")
    private BonusConditions bonusConditions;

    public RequestOpenAccountWithStartUpBonus(AnonymousAccount account, BonusConditions bonusConditions) {
        this.account = account;
        this.bonusConditions = bonusConditions;
    }

    public AnonymousAccount getAccount() {
        return account;
    }

    public BonusConditions getBonusConditions() {
        return bonusConditions;
    }
}
