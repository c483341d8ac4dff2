/*
 * Concrete, non-extendable AccountPrefs that adds no behavior of its own.
 */
package account.prefs;

import android.content.Context;

public final class DefaultAccountPrefs extends AccountPrefs {

    public DefaultAccountPrefs(Context context) {
        super(context);
    }

}
