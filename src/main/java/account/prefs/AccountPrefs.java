/*
 * Keeps the account's name, phone and email, its demo and real account numbers and a JSON-encoded
 * place in the app's default SharedPreferences. Getters never return null: strings fall back to an
 * empty string, account numbers to -1, and the place to a default Place. Each save method opens
 * its own editor and calls apply(), so getters see the new value at once while the disk write
 * happens in the background.
 */
package account.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import app.model.Place;
import app.openaccount.AccountConfig;

import kotlin.jvm.internal.Intrinsics;

abstract public class AccountPrefs {

    protected final SharedPreferences prefs;
    public AccountPrefs(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Throws a NullPointerException when no preferences come back, so prefs is never null once
        // the constructor finishes.
        if (preferences == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        this.prefs = preferences;
    }

    public final int getDemoAccount() {
        return prefs.getInt("PREF_ACCOUNT_DEMO",-1);
    }
    public final int getRealAccount() {
        return prefs.getInt("PREF_ACCOUNT_REAL",-1);
    }
    public final String getPhone() {
        String phone = prefs.getString("PREF_ACCOUNT_PHONE", "");
        return phone != null ? phone : "";
    }
    public final String getEmail() {
        String email = prefs.getString("PREF_ACCOUNT_EMAIL", "");
        return email != null ? email : "";
    }
    public final String getName() {
        String name = prefs.getString("PREF_ACCOUNT_NAME", "");
        return name != null ? name : "";
    }

    public final Place getPlace() {
        String json = prefs.getString("place", "");
        if (json == null) {
            json = "";
        }
        // An exception while parsing, or a null result (Gson's answer to the empty string read
        // when no place is stored yet), leads to the default place.
        try {
            Place place = new Gson().fromJson(json, Place.class);
          return place != null ? place : new Place(null, null, null, null, 15, null);
        } catch (Exception e) {
           // Missing or unreadable JSON falls back to a place with default values
           return new Place(null, null, null, null, 15, null);
        }
    }

    /**
     * Only positive numbers count, so both the -1 default and a saved 0 report no account;
     * hasRealAccount follows the same rule.
     */
    public final boolean hasDemoAccount() {
        return getDemoAccount() > 0;
    }
    public final boolean hasRealAccount() {
        return getRealAccount() > 0;
    }

    /**
     * The three fields go through three separate editors, so they are applied one after another
     * rather than together. A null field passed to putString removes that key, and its getter then
     * returns an empty string.
     */
    public final void saveAccount(AccountConfig accountRequest){
        String name = accountRequest.getName();
        saveName(name);
        String phone =  accountRequest.getPhone();
        savePhone(phone);
        String email = accountRequest.getEmail();
        saveEmail(email);
    }

    private final  void saveName(String name){
        prefs.edit().putString("PREF_ACCOUNT_NAME", name).apply();
    }
    private final  void savePhone(String phone){
        prefs.edit().putString("PREF_ACCOUNT_PHONE", phone).apply();
    }
    public final void saveEmail(String email){
        prefs.edit().putString("PREF_ACCOUNT_EMAIL", email).apply();
    }
    public final void saveDemoAccount(int value){
        prefs.edit().putInt("PREF_ACCOUNT_DEMO", value).apply();
    }
    public final void saveRealAccount(int value){
        prefs.edit().putInt("PREF_ACCOUNT_REAL", value).apply();
    }
    public final void savePlace(Place place) {
        // Gson writes a null place as the text null, which getPlace parses back to null and so
        // replaces with the default place.
        String json = new Gson().toJson(place);
        prefs.edit().putString("place", json).apply();
    }

}
