/*
 * Receives a Typeface once it has been loaded.
 */
package text;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onLoaded(Typeface typeface);
}
