/* Stand-in for BidMachine's Keyed (the ad SDK is not rebuilt): a value named by a string key. */
package io.bidmachine.util;

public interface Keyed {
    String getKey();
}
