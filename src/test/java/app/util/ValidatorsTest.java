/*
 * Feeds each validator from Validators a stream of inputs and compares the messages it emits,
 * resolved against the app's resources, with the expected ones in order.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.prinorix.bitcoin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.openaccount.TextResource;
import io.reactivex.Observable;

/** Each input gives the message of its rule; "" means valid; empty input gives nothing. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Collects one string per emitted TextResource: "" when it is enabled, else its resolved
     * message.
     */
    private List<String> check(Function<Observable<CharSequence>, Observable<TextResource>> validator, String... inputs) {
        List<String> out = new ArrayList<>();
        // The cast makes the element type CharSequence so the stream matches the validator's
        // Observable<CharSequence>.
        validator.apply(Observable.fromArray((CharSequence[]) inputs))
                .blockingForEach(r -> out.add(r.isEnabled() ? "" : r.resolve(res)));
        return out;
    }

    private String s(int id) {
        return res.getString(id);
    }

    @Test
    public void name() {
        // Five inputs but four expected entries, since the empty input emits nothing. "Ab" is too
        // short, "Johnny5" breaks the name rule, 128 letters are too long, and the accented
        // two-word name passes.
        assertEquals(List.of(s(R.string.error_nameShort), s(R.string.error_name), s(R.string.error_nameLong), ""),
                check(Validators::validateName, "", "Ab", "Johnny5", "J".repeat(128), "Jürgen Smith"));
    }

    @Test
    public void email() {
        // "john@" breaks the email rule, and the 52-character address is too long.
        assertEquals(List.of(s(R.string.error_email), s(R.string.error_emailLong), ""),
                check(Validators::validateEmail, "", "john@", "j".repeat(40) + "@example.com", "john@example.com"));
    }

    @Test
    public void phone() {
        // Both "12-ab-34" and "12345" give the plain phone error. Thirty-two digits are too long,
        // and the spaced number with a leading plus passes.
        assertEquals(List.of(s(R.string.error_phone), s(R.string.error_phone), s(R.string.error_phoneLong), ""),
                check(Validators::validatePhone, "", "12-ab-34", "12345", "1".repeat(32), "+49 30 123456"));
    }
}
