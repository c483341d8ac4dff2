package app.account;

/**
 * Library-wide switches. {@link #debug} chooses the OkHttp log level of the account clients
 * (ApiModule, NetworkFactory): BODY when true, NONE when false. It is read when a client is
 * built, so it must be set before the first request.
 */
public final class AppConfig {

    /**
     * Off by default, so request and response bodies (which carry personal data) are not logged.
     */
    public static boolean debug = false;

    private AppConfig() {
    }
}
