/*
 * Turns streams of field text into streams of TextResource results for email, name and phone.
 * Empty text is filtered out, so clearing a field emits nothing. Every other value maps either to
 * an error resource or, when all checks pass, to an argument-less TextResource. The checks run in
 * order, so the first rule that fails picks the message.
 */
package app.util;

import android.util.Patterns;

import app.account.StringIds;
import app.openaccount.TextResource;

import io.reactivex.Observable;

import java.util.regex.Pattern;

public class Validators {

    public static Observable<TextResource> validateEmail(Observable<CharSequence> input) {
        return input.filter(text -> text.length() > 0).map(text -> {
            if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                return new TextResource(StringIds.error_email);
            } else if (text.length() > 47) {
                return new TextResource(StringIds.error_emailLong);
            }
            return new TextResource();
        });
    }

    public static Observable<TextResource> validateName(Observable<CharSequence> input) {
        return input.filter(text -> text.length() > 0).map(text -> {
            // Order matters here: "Ann" gives error_nameShort, "Ann1234" gives error_name, and
            // "Ann Lee" passes. Names of 6 to 127 letters and spaces pass.
            if (text.length() < 6) {
                return new TextResource(StringIds.error_nameShort);
            } else if (!Pattern.compile("[\\p{IsAlphabetic} ]*").matcher(text).matches()) {
                return new TextResource(StringIds.error_name);
            } else if (text.length() > 127) {
                return new TextResource(StringIds.error_nameLong);
            }
            return new TextResource();
        });
    }

    public static Observable<TextResource> validatePhone(Observable<CharSequence> input) {
        return input.filter(text -> text.length() > 0).map(text -> {
            // Text must match the phone pattern and be at least 6 characters long, or it gets
            // error_phone; "12345", for example, fails. Among matches, anything over 31 characters
            // gets error_phoneLong, so only 6 to 31 characters pass.
            if (Patterns.PHONE.matcher(text).matches() && text.length() >= 6) {
                if (text.length() > 31) {
                    return new TextResource(StringIds.error_phoneLong);
                }
                return new TextResource();
            } else {
                return new TextResource(StringIds.error_phone);
            }
        });
    }
}
