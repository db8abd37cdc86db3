package model;

/**
 * One row of scanned_data_table: the scanned contents, the code format, the list it belongs to
 * ({@link #subType}, "qr"), the form it was saved from ({@link #type}, e.g. "Website") and the
 * date-time, which is its key.
 */
public class HistoryRecord {
    public String content;
    public String format;
    public String type;
    public String subType;
    public String id;
    /** The same value as {@link #id}. */
    public String date;

    /**
     * The argument order differs from the field order: subType comes before type.
     */
    public HistoryRecord(String content, String format, String subType, String type, String dateTime) {
        this.content = content;
        this.format = format;
        this.type = type;
        this.subType = subType;
        this.id = dateTime;
        // id and date are separate fields; changing one later leaves the other as it was.
        this.date = dateTime;
    }

    public String getText() {
        return content;
    }

    public void setText(String text) {
        content = text;
    }

    public String getContents() {
        return content;
    }

    public String getDateTime() {
        return id;
    }

    public String getTimeStamp() {
        return id;
    }

    public String getKey() {
        return id;
    }
}
