package com.prinorix.android.usefull.data.network.model.accountbonus;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Terms of the start-up bonus asked for with a new account. SoapAccountApi sends (true, true,
 * false): the bonus is granted, no deposit is needed for it, and it cannot be withdrawn.
 */
@Order(elements = {"BonusEnabled", "NoDepositRequired", "BonusWithdrawable"})
public class BonusConditions {

    @Element(name = "BonusEnabled")
    private boolean bonusEnabled;

    @Element(name = "NoDepositRequired")
    private boolean noDepositRequired;

    @Element(name = "BonusWithdrawable")
    private boolean bonusWithdrawable;

    public BonusConditions(boolean bonusEnabled, boolean noDepositRequired, boolean bonusWithdrawable) {
        this.bonusEnabled = bonusEnabled;
        this.noDepositRequired = noDepositRequired;
        this.bonusWithdrawable = bonusWithdrawable;
    }

    public boolean isBonusEnabled() {
        return bonusEnabled;
    }

    public boolean isNoDepositRequired() {
        return noDepositRequired;
    }

    public boolean isBonusWithdrawable() {
        return bonusWithdrawable;
    }
}
