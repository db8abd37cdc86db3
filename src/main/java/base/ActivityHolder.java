package base;

/** The base of the app's screens that the history listeners are handed: an AppCompatActivity through i.h. */
public class ActivityHolder extends i.h {
}
