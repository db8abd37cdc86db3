/*
 * Handles two unrelated clicks chosen by the action code: 0 shares a text held in a Kotlin
 * ObjectRef from the scanned-history item screen, and any other value records consent. The payload
 * and owner fields are typed loosely because their real types depend on the action: an ObjectRef
 * and a Show_Scanned_History_Item for 0, a OneArgFunction and an AlertDialog otherwise.
 */
package app.listeners2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import app.runtime.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.example.qr_scanner.activities.Show_Scanned_History_Item;
import functions.OneArgFunction;
import lazyinit.LazyValue;

import java.io.Serializable;

public final class ShareOrConsentListener implements View.OnClickListener {
    public final int action;
    public final Object payload;
    public final Object owner;

    public ShareOrConsentListener(Serializable payload, int action, Object owner) {
        this.action = action;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Reading text.element at click time means later writes to the ObjectRef are seen
                // here, rather than a value fixed when the listener was built.
                ObjectRef text = (ObjectRef) this.payload;
                Context context = (Show_Scanned_History_Item) this.owner;
                int DEFAULT_FLAG = Show_Scanned_History_Item.DEFAULT_FLAG;
                Checks.checkNotNullParameter(text, "$text");
                Checks.checkNotNullParameter(context, "this$0");
                // value is cast to String, so the ObjectRef has to hold a String by the time of
                // the click.
                String value = (String) text.element;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", value);
                context.startActivity(Intent.createChooser(intent, "Share Via..."));
                break;

            default:
                OneArgFunction event = (OneArgFunction) this.payload;
                Dialog dialog = (AlertDialog) this.owner;

                Checks.checkNotNullParameter(event, "$event");
                LazyValue analyticsLazy = Analytics.lazyInstance;
                // The Consent_Agree event is logged before the callback runs, and the dialog is
                // dismissed only after invoke(true) returns, so an exception in the callback
                // leaves it open.
                Analytics.analytics.logEvent("Consent_Agree");
                event.invoke(true);
                dialog.dismiss();
        }

    }
}
