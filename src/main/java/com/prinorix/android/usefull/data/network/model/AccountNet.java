/*
 * Holds a single integer account login that Gson maps to and from the JSON key "Login"; toString
 * prints it.
 */
package com.prinorix.android.usefull.data.network.model;

import com.google.gson.annotations.SerializedName;

public class AccountNet {
    @SerializedName("Login")
    private int login;

    public AccountNet(int login) {
        this.login = login;
    }

    public int getLogin() {
        return login;
    }

    @Override
    public String toString() {
        return "AccountNet{" +
                "login=" + login +
                '}';
    }
}
