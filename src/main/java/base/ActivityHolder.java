package base;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's screens that the history listeners are handed. */
public class ActivityHolder extends AppCompatActivity {
}
