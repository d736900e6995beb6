/* Stand-in for a Google Mobile Ads internal base class (ad services are not rebuilt); no member is called. */
package com.google.android.gms.internal.ads;

public abstract class zzgvn {
}
