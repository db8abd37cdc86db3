/*
 * Makes annotated View fields of a fragment or activity into buttons that launch system intents
 * built from the barcode held in ScanResultCache. Each constructor records the host and its
 * activity, then calls bindFields. bindFields offers every declared field of the host to each bind
 * method, and a bind method acts only when it finds its own annotation on a non-null View field.
 * Listeners read the cache when they are clicked, not when they are bound, so a click uses
 * whatever barcode is cached at that moment. The host's views must be assigned before
 * construction, because null fields are skipped. Some actions that cannot launch record the
 * failure in the shared error object.
 */
package app.qr.action;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.qr_scanner.result_parser.exception.QRReaderException;

import java.lang.reflect.Field;
import java.util.Date;

import app.qr.action.annotation.CallAction;
import app.qr.action.annotation.CalendarAction;
import app.qr.action.annotation.ContactAction;
import app.qr.action.annotation.EmailAction;
import app.qr.action.annotation.LocationAction;
import app.qr.action.annotation.SmsAction;
import app.qr.action.annotation.UrlAction;
import model.BarcodeObject;
import parser.ScanResultCache;

/**
 * Binds click actions to the view fields of a fragment or activity that carry one of the
 * action annotations. The actions use the barcode data held by {@link ScanResultCache}.
 */
public final class ResultActionBinder {
    /**
     * Starts every intent and checks the call permission. For a fragment host it is taken from
     * getActivity at construction, which returns null if the fragment is not attached yet.
     */
    public final Activity activity;
    /**
     * Every bind method reads its field values from this object through reflection, so it must be
     * the object whose class bindFields walks.
     */
    public Object host;
    /**
     * Shared by all listeners. The call action sets causeType, and the email and location actions
     * set errorMessage before they notify the cache's error listener. Nothing here resets it, so
     * earlier values remain until they are overwritten.
     */
    public QRReaderException error = new QRReaderException();

    public ResultActionBinder(Fragment f) {
        this.activity = f.getActivity();
        this.host = f;
        // Binding runs inside the constructor, so a view field that is still null at this point
        // never gets a listener.
        bindFields(f);
    }

    public ResultActionBinder(Activity activity) {
        this.activity = activity;
        this.host = activity;
        bindFields(activity);
    }

    /**
     * On click, opens the contacts insert screen. When the cached result has a contact, its name,
     * first phone number, email and company are each added only if non-null. Otherwise only the
     * number of the cached phone record is passed.
     */
    public final void bindContactAction(Field field) throws IllegalAccessException {
        ContactAction annotation = field.getAnnotation(ContactAction.class);
        Class<?> type = field.getType();
        // Every bind method uses this guard. A field qualifies only if it carries the method's
        // annotation and its declared type is View or a subclass; any other field returns with no
        // effect.
        if (annotation != null && View.class.isAssignableFrom(type)) {
            // Lets field.get read private fields of the host.
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

                        //check for ContactInfo
                        if (ScanResultCache.getInstance().barcodeObject.contact != null) {
                            BarcodeObject.ContactInfo contactInfo = ScanResultCache.getInstance().barcodeObject.contact;
                            if (contactInfo.name != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.NAME, contactInfo.name);
                            }
                            // Only the first entry of phoneNumbers is used, and any further
                            // numbers are not passed on.
                            if (contactInfo.phoneNumbers[0] != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactInfo.phoneNumbers[0]);
                            }
                            if (contactInfo.email != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, contactInfo.email);
                            }
                            if (contactInfo.company != null) {
                                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, contactInfo.company);
                            }
                        } else {
                            intent.putExtra(ContactsContract.Intents.Insert.PHONE, ScanResultCache.getInstance().barcodeObject.phone.number);
                        }
                        activity.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * On click, builds a tel: URI from the contact's first phone number, or from the cached phone
     * record when there is no contact. Because ACTION_CALL places the call directly, the intent
     * starts only when CALL_PHONE is granted. Otherwise nothing launches, causeType is set, and no
     * listener is told.
     */
    public final void bindCallAction(Field field) throws IllegalAccessException {
        CallAction annotation = field.getAnnotation(CallAction.class);
        Class<?> type = field.getType();
        if (annotation != null && View.class.isAssignableFrom(type)) {
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        String phoneNumber;

                        if (ScanResultCache.getInstance().barcodeObject.contact != null) {
                            phoneNumber = ScanResultCache.getInstance().barcodeObject.contact.phoneNumbers[0];
                        } else {
                            phoneNumber = ScanResultCache.getInstance().barcodeObject.phone.number;
                        }

                        Intent intent = new Intent("android.intent.action.CALL");
                        // The number is joined as text, so 5551234 gives tel:5551234, and a null
                        // number gives tel:null.
                        intent.setData(Uri.parse("tel:"
                                + phoneNumber));
                        boolean permission = activity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED;
                        if (permission) {
                            activity.startActivity(intent);
                        } else {
                            error.causeType = 3;
                        }
                    }
                });
            }
        }
    }

    /**
     * On click, parses the cached link URL as it stands and opens it with ACTION_VIEW.
     * FLAG_ACTIVITY_NEW_TASK makes it start in a new task.
     */
    public final void bindUrlAction(Field field) throws IllegalAccessException {
        UrlAction annotation = field.getAnnotation(UrlAction.class);
        Class<?> type = field.getType();
        if (annotation != null && View.class.isAssignableFrom(type)) {
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(ScanResultCache.getInstance().barcodeObject.link.url));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(i);
                    }
                });
            }
        }
    }

    /**
     * On click, opens the messaging app. A contact result addresses its first phone number and
     * leaves the body empty. Otherwise the number and message of the SMS record are used. Each
     * extra is added only when it is non-null.
     */
    public final void bindSmsAction(Field field) throws IllegalAccessException {
        SmsAction annotation = field.getAnnotation(SmsAction.class);
        Class<?> type = field.getType();
        if (annotation != null && View.class.isAssignableFrom(type)) {
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        String phoneNumber;
                        String message;
                        if (ScanResultCache.getInstance().barcodeObject.contact != null) {
                            phoneNumber = ScanResultCache.getInstance().barcodeObject.contact.phoneNumbers[0];
                            message = "";
                        } else {
                            phoneNumber = ScanResultCache.getInstance().barcodeObject.sms.number;
                            message = ScanResultCache.getInstance().barcodeObject.sms.message;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Targets the messaging app by MIME type instead of an sms: URI, so the
                        // number travels only in the address extra.
                        intent.setType("vnd.android-dir/mms-sms");
                        if (phoneNumber != null)
                            intent.putExtra("address", phoneNumber);
                        if (message != null)
                            intent.putExtra("sms_body", message);
                        activity.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * On click, opens an email composer through a chooser. A contact result uses its email and
     * leaves the subject and body empty. Otherwise the address, subject and body of the email
     * record are used, and the subject and body are added only when non-null.
     */
    public final void bindEmailAction(Field field) throws IllegalAccessException {
        EmailAction annotation = field.getAnnotation(EmailAction.class);
        Class<?> type = field.getType();
        if (annotation != null && View.class.isAssignableFrom(type)) {
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        String[] to;
                        String subject;
                        String body;
                        if (ScanResultCache.getInstance().barcodeObject.contact != null) {
                            to = new String[]{ScanResultCache.getInstance().barcodeObject.contact.email};
                            subject = "";
                            body = "";
                        } else {
                            to = new String[]{ScanResultCache.getInstance().barcodeObject.email.address};
                            subject = ScanResultCache.getInstance().barcodeObject.email.subject;
                            body = ScanResultCache.getInstance().barcodeObject.email.body;
                        }
                        // When there is no address, nothing launches. Instead errorMessage is set
                        // and the cache's error listener is called, so that listener must be
                        // registered before any click.
                        if (to[0] != null) {
                            // A mailto URI with ACTION_SENDTO restricts handlers to email apps.
                            // The same address is also sent as a one-element EXTRA_EMAIL array.
                            Intent email = new Intent(Intent.ACTION_SENDTO,
                                    Uri.fromParts("mailto", to[0], null));
                            if (subject != null) {
                                email.putExtra(Intent.EXTRA_SUBJECT, subject);
                            }
                            if (body != null) {
                                email.putExtra(Intent.EXTRA_TEXT, body);
                            }
                            email.putExtra(Intent.EXTRA_EMAIL, to);
                            activity.startActivity(Intent.createChooser(email, "Send email..."));
                        } else {
                            error.errorMessage = "Action can't be completed duo to Email is missing";
                            ScanResultCache.getInstance().errorListener.onScanEvent();
                        }
                    }
                });
            }
        }
    }

    /**
     * On click, opens a maps query. Cached GPS coordinates are preferred, and a contact's postal
     * address is the fallback.
     */
    public final void bindLocationAction(Field field) throws IllegalAccessException {
        LocationAction annotation = field.getAnnotation(LocationAction.class);
        Class<?> type = field.getType();
        if (annotation != null && View.class.isAssignableFrom(type)) {
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        String uri = "";
                        // Coordinates are used only when both latitude and longitude are non-zero,
                        // so a point with either at exactly 0 falls through to the address. For
                        // example, latitude 48.85 and longitude 2.35 append loc:48.85,2.35 to the
                        // query.
                        if (ScanResultCache.getInstance().barcodeObject.gpsInfo != null && (Double
                                .valueOf(ScanResultCache.getInstance().barcodeObject.gpsInfo.latitude) != 0 && Double
                                .valueOf(ScanResultCache.getInstance().barcodeObject.gpsInfo.longitude) != 0)) {
                            uri = "http://maps.google.com/maps?q=loc:" +
                                    Double.valueOf(ScanResultCache.getInstance().barcodeObject.gpsInfo.latitude) +
                                    "," + Double.valueOf(ScanResultCache.getInstance().barcodeObject.gpsInfo.longitude);
                        } else if (ScanResultCache.getInstance().barcodeObject.contact != null && ScanResultCache.getInstance().barcodeObject.contact.address != null && !ScanResultCache.getInstance().barcodeObject.contact.address.equalsIgnoreCase("")) {
                            // The address is passed through Uri.encode, so spaces and commas
                            // become percent escapes. A null or empty address leaves uri empty.
                            uri = "http://maps.google.co.in/maps?q=" + Uri.encode(ScanResultCache.getInstance().barcodeObject.contact.address);
                        }

                        // An empty uri means no location was found. In that case the error message
                        // is set and the error listener is notified instead of launching.
                        if (!uri.equalsIgnoreCase("")) {
                            activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                                    Uri.parse(uri)));
                        } else {
                            error.errorMessage = "Action can't be completed duo to Location is missing";
                            ScanResultCache.getInstance().errorListener.onScanEvent();
                        }

                    }
                });
            }
        }
    }

    /**
     * On click, opens the calendar's event editor through ACTION_EDIT with the event item type.
     * Title, description and location are copied from the cached calendar record, and the start
     * and end dates become begin and end times in epoch milliseconds through getTime. Each value
     * is added only when non-null.
     */
    public final void bindCalendarAction(Field field) throws IllegalAccessException {
        CalendarAction annotation = field.getAnnotation(CalendarAction.class);
        Class<?> type = field.getType();
        if (annotation != null && View.class.isAssignableFrom(type)) {
            field.setAccessible(true);
            View view = (View) field.get(host);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        BarcodeObject.CalendarInfo calData = ScanResultCache.getInstance().barcodeObject.calendar;
                        Intent intent = new Intent(Intent.ACTION_EDIT);
                        intent.setType("vnd.android.cursor.item/event");
                        String title = calData.title;
                        Date start = calData.start;
                        Date end = calData.end;
                        String desc = calData.description;
                        String eventloc = calData.location;
                        if (title != null) {
                            intent.putExtra(Events.TITLE, title);
                        }
                        if (start != null) {
                            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                    start.getTime());
                        }
                        if (end != null) {
                            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTime());
                        }
                        if (desc != null) {
                            intent.putExtra(Events.DESCRIPTION, desc);
                        }
                        if (eventloc != null) {
                            intent.putExtra(Events.EVENT_LOCATION, eventloc);
                        }
                        activity.startActivity(intent);

                    }
                });
            }
        }
    }

    /**
     * Uses getDeclaredFields of the runtime class, so fields inherited from superclasses are not
     * bound. Each field goes through all bind methods in turn. setOnClickListener replaces any
     * earlier listener, so a field with several annotations keeps only the one set last.
     */
    public final void bindFields(Object object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            try {
                bindContactAction(field);
                bindCallAction(field);
                bindLocationAction(field);
                bindEmailAction(field);
                bindCalendarAction(field);
                bindLocationAction(field);
                bindSmsAction(field);
                bindUrlAction(field);
            } catch (IllegalAccessException e) {
                e.printStackTrace();

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

}
