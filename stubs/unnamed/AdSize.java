/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

/** An ad's size in dp. */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width, height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
