package core.ads.objects;

import androidx.appcompat.app.AppCompatActivity;

import core.app.AdApp;

/**
 * Activity that can show ads: it hands out the app's AdApp.
 */
public class AdActivity extends AppCompatActivity {

    public AdApp getAdApp() {
        // Throws ClassCastException unless the app's Application class is an AdApp.
        return (AdApp) getApplication();
    }
}
