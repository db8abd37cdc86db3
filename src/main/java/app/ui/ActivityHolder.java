package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's result screens; base.ActivityHolder extends it. */
public class ActivityHolder extends AppCompatActivity {
}
