/*
 * Single eagerly created instance; each myreq call builds a new AdRequest rather than reusing one.
 */
package unnamed;

/**
 * Ad settings shared by the screens.
 */
public class AdConfig {

    private static final AdConfig instance = new AdConfig();

    public static AdConfig getI() {
        return instance;
    }

    /** The banners' request. */
    public AdRequest myreq() {
        return new AdRequest();
    }
}
