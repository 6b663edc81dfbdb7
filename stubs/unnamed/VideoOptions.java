/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
