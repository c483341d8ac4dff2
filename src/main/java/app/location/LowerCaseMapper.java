package app.location;

import f.a.u.g_2;

import h.w.d.j_2;

final class LowerCaseMapper<T, R> implements g_2 {
	public static final LowerCaseMapper INSTANCE = new LowerCaseMapper<>();

    @Override
    public Object a(Object o) {
        return toLowerCase((String) o);
    }

    public final String toLowerCase(String str) {
        j_2.c(str, "it");
        String lowerCased = str.toLowerCase();
        j_2.b(lowerCased, "(this as java.lang.String).toLowerCase()");
		return lowerCased;
	}
}
