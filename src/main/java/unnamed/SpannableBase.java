/*
 * Abstract Spannable base that declares no members and leaves every Spannable method to
 * subclasses.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
