package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The AlertDialog the generator's input checks show: Builder's params hold the pending title,
 * message and cancelable flag; setErrorTitle() and setInvalidInputMessage() put the form's error
 * title and "Invalid input!" message, setNotCancelable() makes it not cancelable,
 * setPositiveButton() adds the button, create() creates and show() shows the dialog.
 */
public final class InputErrorDialog {
    public static final class Builder {
        public final Params params = new Params();
        private final AlertDialog.Builder builder;
        private AlertDialog dialog;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void setErrorTitle() {
            params.title = "Error";
        }

        public void setInvalidInputMessage() {
            params.message = "Invalid input!";
        }

        public void setNotCancelable() {
            params.cancelable = false;
        }

        public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public AlertDialog create() {
            // Params reach the builder only here, so the title, message and cancelable setters
            // must run before create() to take effect.
            dialog = builder.setTitle(params.title).setMessage(params.message).setCancelable(params.cancelable).create();
            return dialog;
        }

        public void show() {
            // show() creates the dialog only when none exists. After create() has run, later
            // changes to params no longer reach the shown dialog.
            if (dialog == null) create();
            dialog.show();
        }
    }

    /** The dialog's title, message and cancelable flag. */
    public static final class Params {
        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
    }
}
