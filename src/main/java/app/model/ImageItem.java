package app.model;

/** One image of the device's gallery, by its file path. */
public class ImageItem {
    /**
     * Public and mutable; it stays null until a caller assigns a path.
     */
    public String path;
}
