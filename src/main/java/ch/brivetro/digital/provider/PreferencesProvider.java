package ch.brivetro.digital.provider;

/**
 * Names the content URI base of the SDK's preferences table.
 */
public class PreferencesProvider {
    public static final String AUTHORITY = "ch.brivetro.digital.provider";
    public static final String CONTENT_URI_BASE = "content://" + AUTHORITY;
}
