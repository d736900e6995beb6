/*
 * Follows an AutoCompleteTextView's popup; popupShowing keeps the state of the previous check.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public abstract class DropdownController {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    public abstract void updatePopupState(boolean showing);
}
