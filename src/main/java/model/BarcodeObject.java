package model;

import java.util.Date;
import java.util.List;

/**
 * One scanned code, parsed by parser.ScanResultCache. {@link #type} is the label of the result
 * form (a string resource of Show_Scanned_Data); only the part of that type is filled, the others
 * stay empty objects. {@link #content} holds the raw text for every type.
 */
public class BarcodeObject {
    public String type;
    /**
     * The aliases below take this object at construction; assigning a new ContentInfo here later
     * leaves them on the old one.
     */
    public ContentInfo content = new ContentInfo();
    /** The same object as {@link #content}. */
    public ContentInfo payload = content;
    /** The same object as {@link #content}. */
    public ContentInfo triple = content;
    /** An e-mail's address, subject and body, one a line. */
    public LinesInfo details = new LinesInfo();
    public TextInfo text = new TextInfo();
    /** The same object as {@link #text}. */
    public TextInfo normalText = text;
    public UrlInfo url = new UrlInfo();
    /** The same object as {@link #url}. */
    public UrlInfo link = url;
    /**
     * Null unless the scan parsed as a contact, unlike the parts that are created up front.
     */
    public ContactInfo contact;
    public CalendarInfo calendar = new CalendarInfo();
    public EmailInfo email = new EmailInfo();
    public SmsInfo sms = new SmsInfo();
    public PhoneInfo phone = new PhoneInfo();
    public WifiInfo wifi = new WifiInfo();
    public WhatsAppInfo whatsapp = new WhatsAppInfo();
    /**
     * A TextInfo of its own, separate from text; only Spotify codes fill it.
     */
    public TextInfo spotify = new TextInfo();
    /**
     * Null unless the scan parsed as a geo location.
     */
    public GpsInfo gpsInfo;
    public ProductInfo product = new ProductInfo();
    /**
     * The same object as product, so a write through either name shows in both.
     */
    public ProductInfo barcode = product;

    public static class ContentInfo {
        /** The raw scanned text. */
        public String text;
        /** The three main parts, for a Wi-Fi code: ssid, password, encryption. */
        public String first;
        public String second;
        public String third;
    }

    public static class LinesInfo {
        public String line1;
        public String line2;
        public String line3;
    }

    public static class TextInfo {
        public String text;
        /** Same value as {@link #text}. */
        public String content;

        /**
         * Reads text only; the parser, not this class, keeps content equal to it.
         */
        public String getValue() {
            return text;
        }
    }

    public static class UrlInfo {
        public String url;
    }

    public static class ContactInfo {
        public String name;
        /**
         * Null when the scan carried no numbers, while phoneNumbers then holds one null entry.
         */
        public List<String> numbers;
        public String[] phoneNumbers;
        /** The same array as {@link #phoneNumbers}. */
        public String[] phones;
        public String email;
        public String organization;
        /** Same value as {@link #organization}. */
        public String company;
        public String address;
        public String title;
    }

    public static class CalendarInfo {
        public String summary;
        /** Same value as {@link #summary}. */
        public String title;
        public String description;
        /**
         * start and end are null when the event gives no such time.
         */
        public Date start;
        public Date end;
        public String location;

        public Date getStartDate() {
            return start;
        }

        public Date getEndDate() {
            return end;
        }

        public String getVenue() {
            return location;
        }
    }

    public static class EmailInfo {
        public String address;
        public String subject;
        public String body;

        public String getTo() {
            return address;
        }

        public String getEmailAdress() {
            return address;
        }

        public String getContent() {
            return body;
        }
    }

    public static class SmsInfo {
        public String number;
        /** Same value as {@link #number}. */
        public String phoneNumber;
        public String message;

        public String getBody() {
            return message;
        }
    }

    public static class PhoneInfo {
        public String number;
    }

    public static class WifiInfo {
        public String ssid;
        public String password;
        public String encryption;
    }

    public static class WhatsAppInfo {
        public String number;
        public String message;
    }

    public static class GpsInfo {
        /**
         * Primitive doubles that read 0 until set, so an unset point reads as 0,0.
         */
        public double latitude;
        public double longitude;
    }

    /** A product code: its format name (type) and digits (number); name is what a search uses. */
    public static class ProductInfo {
        public String type;
        public String number;
        public String name;
    }
}
