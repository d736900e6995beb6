/*
 * Abstract subclass of zzgvn that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvn;

public abstract class AbstractFeatureGroup extends zzgvn {
}
