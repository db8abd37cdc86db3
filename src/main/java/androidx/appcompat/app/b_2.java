package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * AlertDialog under its short name, as the generator's input checks build it: a_2 is the builder,
 * its field a the pending title (d), message (f) and cancelable flag (k); e() and c() put the
 * form's error title and "Invalid input!" message, b() makes it not cancelable, d() adds the
 * button, a() creates and f() shows the dialog.
 */
public final class b_2 {
    public static final class a_2 {
        public final Params a = new Params();
        private final AlertDialog.Builder builder;
        private AlertDialog dialog;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void e() {
            a.d = "Error";
        }

        public void c() {
            a.f = "Invalid input!";
        }

        public void b() {
            a.k = false;
        }

        public void d(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public AlertDialog a() {
            dialog = builder.setTitle(a.d).setMessage(a.f).setCancelable(a.k).create();
            return dialog;
        }

        public void f() {
            if (dialog == null) a();
            dialog.show();
        }
    }

    /** The dialog's title (d), message (f) and cancelable flag (k). */
    public static final class Params {
        public CharSequence d;
        public CharSequence f;
        public boolean k = true;
    }
}
