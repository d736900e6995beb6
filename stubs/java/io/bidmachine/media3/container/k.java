/* Stand-in for a BidMachine internal type (the ad SDK is not rebuilt); no member is called. */
package io.bidmachine.media3.container;

public class k {
}
