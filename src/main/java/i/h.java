package i;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The short name the decompiled listeners use for the app's screens (an AppCompatActivity); the
 * screens they are handed extend it.
 */
public class h extends AppCompatActivity {
}
