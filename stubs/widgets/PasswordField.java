// Stand-in for Material's password toggle end icon (PasswordToggleEndIconDelegate, not public in the
// served Material): the field whose text the toggle shows or masks, and the toggle's icon, which is
// checked while the text shows.
package widgets;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

public class PasswordField {
    public EditText editText;
    public Checkable toggleIcon;

    public PasswordField(EditText editText, Checkable toggleIcon) {
        this.editText = editText;
        this.toggleIcon = toggleIcon;
    }

    /** Brings the icon's checked state in line with the field. */
    public void refresh() {
        if (toggleIcon != null && editText != null) {
            toggleIcon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
