package account.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.Place;

@RunWith(RobolectricTestRunner.class)
public class AccountPrefsTest {

    /** A fresh install has no stored place: the default (empty, incomplete) place, not null. */
    @Test
    public void placeWithNothingStoredIsTheEmptyDefault() {
        Place place = new DefaultAccountPrefs(RuntimeEnvironment.getApplication()).getPlace();
        assertEquals(new Place("", "", "", ""), place);
        assertTrue(place.isIncomplete());
    }
}
