package listeners;

/** Told the path of the gallery image the user tapped. */
public interface OnImageClickListener {
    /**
     * Receives a file path, not a content URI.
     */
    void onImageClick(String path);
}
