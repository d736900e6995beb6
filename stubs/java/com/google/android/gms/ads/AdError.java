/* Stand-in for Google Mobile Ads' AdError (ad services are not rebuilt); no member is called. */
package com.google.android.gms.ads;

public class AdError {
}
