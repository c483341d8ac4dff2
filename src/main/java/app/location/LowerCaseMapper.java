/*
 * Stateless function that lower-cases a string in a reactive chain, so country codes match the
 * lower-case blocklist however they were stored or returned.
 */
package app.location;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class LowerCaseMapper<T, R> implements Function {
	public static final LowerCaseMapper INSTANCE = new LowerCaseMapper<>();

    @Override
    public Object apply(Object o) {
        return toLowerCase((String) o);
    }

    public final String toLowerCase(String text) {
        Intrinsics.checkParameterIsNotNull(text, "it");
        // Case conversion uses the default locale.
        String lowerCased = text.toLowerCase();
        Intrinsics.checkExpressionValueIsNotNull(lowerCased, "(this as java.lang.String).toLowerCase()");
		return lowerCased;
	}
}
