/*
 * Turns scanned text into a BarcodeObject and keeps the result in barcodeObject, which each parse
 * overwrites. parse tries three checks in order: the PRODUCT pattern for 1D codes, then two URI
 * schemes matched by lower-cased prefix, and then ZXing's result parsers, tried in the order
 * getParsers inserts them, with the first non-null ParsedResult going to fill. fill picks a
 * localized type label and copies that result's fields into the matching part of the object. Every
 * path ends by mirroring content.text into the text part before the object is stored and returned.
 */
package parser;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookDoCoMoResultParser;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.EmailAddressResultParser;
import com.google.zxing.client.result.EmailDoCoMoResultParser;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.GeoResultParser;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSMMSResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.SMSTOMMSTOResultParser;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.TelResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.URIResultParser;
import com.google.zxing.client.result.VCardResultParser;
import com.google.zxing.client.result.VEventResultParser;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.client.result.WifiResultParser;
import com.qrscanner.codescan.barcodreader.camscan.qrcodereader.R;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.net.Uri;
import app.qr.parser.ParserRegistry;
import callbacks.AdCallback;
import model.BarcodeObject;

/**
 * Parses scanned text into a {@link BarcodeObject} (with ZXing's result parsers) and keeps the
 * last one, with the listener told when an action on it can't be done. One instance per process.
 */
public class ScanResultCache implements ParserRegistry {
    /**
     * Created by the first getInstance call and shared by every caller after that.
     */
    private static ScanResultCache instance;
    /** A 1D code arrives as "FORMAT:digits", e.g. "EAN_13:4006381333931". */
    private static final Pattern PRODUCT = Pattern.compile(
            "^(UPC_?A|UPC_?E|EAN_?13|EAN_?8|CODE_?128|CODE_?39|CODE_?93|CODABAR|ITF|RSS_?14|RSS_?EXPANDED):(.*)$", Pattern.DOTALL);

    public BarcodeObject barcodeObject;
    /**
     * getInstance(listener) and attach replace this on the shared instance, so the listener most
     * recently passed is the one held.
     */
    public AdCallback errorListener;

    public static ScanResultCache getInstance() {
        if (instance == null) {
            instance = new ScanResultCache();
        }
        return instance;
    }

    public static ScanResultCache getInstance(AdCallback listener) {
        getInstance().errorListener = listener;
        return instance;
    }

    public static ScanResultCache attach(AdCallback listener) {
        return getInstance(listener);
    }

    @Override
    public Map<String, ResultParser> getParsers() {
        // A LinkedHashMap keeps insertion order, and parseKnown depends on that order: the generic
        // URI parser comes last, so the more specific formats get the text first. A new map and
        // new parsers are built on every call.
        Map<String, ResultParser> parsers = new LinkedHashMap<>();
        parsers.put("mecard", new AddressBookDoCoMoResultParser());
        parsers.put("vcard", new VCardResultParser());
        parsers.put("vevent", new VEventResultParser());
        parsers.put("matmsg", new EmailDoCoMoResultParser());
        parsers.put("email", new EmailAddressResultParser());
        parsers.put("tel", new TelResultParser());
        parsers.put("sms", new SMSMMSResultParser());
        parsers.put("smsto", new SMSTOMMSTOResultParser());
        parsers.put("geo", new GeoResultParser());
        parsers.put("wifi", new WifiResultParser());
        parsers.put("uri", new URIResultParser());
        return parsers;
    }

    public BarcodeObject toBarcodeObject(Context context, String text) {
        return parse(context, text);
    }

    /**
     * Example: "EAN_13:4006381333931" matches PRODUCT with group 1 "EAN_13" and group 2 the
     * digits, so content.text ends up as just the digits. PRODUCT is case-sensitive and DOTALL
     * lets the payload span lines, while the scheme checks ignore case.
     */
    public BarcodeObject parse(Context context, String text) {
        BarcodeObject b = new BarcodeObject();
        b.content.text = text;
        Matcher product = PRODUCT.matcher(text);
        String lower = text.toLowerCase();
        if (product.matches()) {
            b.type = context.getString(R.string.barcode);
            b.barcode.type = product.group(1);
            b.barcode.number = product.group(2);
            b.barcode.name = product.group(2);
            b.content.text = product.group(2);
        } else if (lower.startsWith("spotify:")) {
            b.type = context.getString(R.string.spotify);
            b.spotify.text = text;
            b.spotify.content = text;
        } else if (lower.startsWith("whatsapp:")) {
            b.type = context.getString(R.string.whatsapp);
            Uri uri = Uri.parse(text);
            // Both values come from the query parameters "phone" and "text" and are null when the
            // parameter is absent.
            b.whatsapp.number = uri.getQueryParameter("phone");
            b.whatsapp.message = uri.getQueryParameter("text");
        } else {
            // parseKnown returns null when no parser accepts the text, and fill then falls through
            // to the plain-text branch.
            fill(context, b, parseKnown(text));
        }
        // This runs after every branch, so for a product code text holds only the payload after
        // the colon.
        b.text.text = b.content.text;
        b.text.content = b.content.text;
        barcodeObject = b;
        return b;
    }

    private ParsedResult parseKnown(String text) {
        // the app's event codes carry dates as yyyy-MM-dd
        text = text.replaceAll("(DTSTART|DTEND):(\\d{4})-(\\d{2})-(\\d{2})", "$1:$2$3$4");
        // Only the text matters to the parsers here; the raw bytes and result points are left
        // null.
        Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        // The first parser that returns non-null wins. If none does, the result is null.
        for (ResultParser parser : getParsers().values()) {
            ParsedResult parsed = parser.parse(result);
            if (parsed != null) {
                return parsed;
            }
        }
        return null;
    }

    private static String first(String[] values) {
        // Null for a null or empty array, so a missing field stays null instead of throwing.
        return values == null || values.length == 0 ? null : values[0];
    }

    private void fill(Context context, BarcodeObject b, ParsedResult parsed) {
        if (parsed instanceof AddressBookParsedResult) {
            AddressBookParsedResult r = (AddressBookParsedResult) parsed;
            b.type = context.getString(R.string.contact_info);
            BarcodeObject.ContactInfo c = new BarcodeObject.ContactInfo();
            c.name = first(r.getNames());
            // phoneNumbers is never null: with no numbers it becomes a one-element array holding
            // null, while numbers stays null in that case.
            c.phoneNumbers = r.getPhoneNumbers() == null ? new String[]{null} : r.getPhoneNumbers();
            c.phones = c.phoneNumbers;
            c.numbers = r.getPhoneNumbers() == null ? null : Arrays.asList(r.getPhoneNumbers());
            c.email = first(r.getEmails());
            c.organization = r.getOrg();
            c.company = r.getOrg();
            c.address = first(r.getAddresses());
            c.title = r.getTitle();
            b.contact = c;
        } else if (parsed instanceof CalendarParsedResult) {
            CalendarParsedResult r = (CalendarParsedResult) parsed;
            b.type = context.getString(R.string.calendar_event);
            b.calendar.summary = r.getSummary();
            b.calendar.title = r.getSummary();
            b.calendar.description = r.getDescription();
            b.calendar.location = r.getLocation();
            // A negative timestamp counts as absent and leaves the Date null. The same holds for
            // the end time on the next line.
            b.calendar.start = r.getStartTimestamp() < 0 ? null : new Date(r.getStartTimestamp());
            b.calendar.end = r.getEndTimestamp() < 0 ? null : new Date(r.getEndTimestamp());
        } else if (parsed instanceof EmailAddressParsedResult) {
            EmailAddressParsedResult r = (EmailAddressParsedResult) parsed;
            b.type = context.getString(R.string.email);
            b.email.address = first(r.getTos());
            // Subject and body default to "" here, but the details lines below take the raw
            // values, which can be null.
            b.email.subject = r.getSubject() == null ? "" : r.getSubject();
            b.email.body = r.getBody() == null ? "" : r.getBody();
            b.details.line1 = b.email.address;
            b.details.line2 = r.getSubject();
            b.details.line3 = r.getBody();
        } else if (parsed instanceof TelParsedResult) {
            b.type = context.getString(R.string.phone_number);
            b.phone.number = ((TelParsedResult) parsed).getNumber();
        } else if (parsed instanceof SMSParsedResult) {
            SMSParsedResult r = (SMSParsedResult) parsed;
            b.type = context.getString(R.string.sms_message);
            // Only the first recipient is kept when several are parsed.
            b.sms.number = first(r.getNumbers());
            b.sms.phoneNumber = b.sms.number;
            b.sms.message = r.getBody();
        } else if (parsed instanceof WifiParsedResult) {
            WifiParsedResult r = (WifiParsedResult) parsed;
            b.type = context.getString(R.string.wifi);
            b.wifi.ssid = r.getSsid();
            b.wifi.password = r.getPassword();
            b.wifi.encryption = r.getNetworkEncryption();
            // The network fields are also copied into content.first to third, where readers of the
            // generic content find them.
            b.content.first = r.getSsid();
            b.content.second = r.getPassword();
            b.content.third = r.getNetworkEncryption();
        } else if (parsed instanceof GeoParsedResult) {
            // a location is shown as a map link
            GeoParsedResult r = (GeoParsedResult) parsed;
            b.type = context.getString(R.string.web_link);
            b.gpsInfo = new BarcodeObject.GpsInfo();
            b.gpsInfo.latitude = r.getLatitude();
            b.gpsInfo.longitude = r.getLongitude();
            // The link is a map query of latitude and longitude joined by a comma, so the result
            // is typed and opened like any other web link.
            b.url.url = "http://maps.google.com/maps?q=loc:" + r.getLatitude() + "," + r.getLongitude();
        } else if (parsed instanceof URIParsedResult) {
            b.type = context.getString(R.string.web_link);
            b.url.url = ((URIParsedResult) parsed).getURI();
        } else {
            // Reached for a null result and for any parsed type not handled above; content.text
            // still holds the scanned text.
            b.type = context.getString(R.string.text);
        }
    }
}
