/*
 * Its constructor calls getResources on the given context and stores nothing.
 */
package app.base.util;

import android.content.Context;

public class ResourceHelper {

    public ResourceHelper(Context context) {
        context.getResources();
    }
}
