/* Stand-in for the ad service's client library (not the real service): serves no ads and uses no network. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {

    public final List<String> testDevices = new ArrayList<>();
}
