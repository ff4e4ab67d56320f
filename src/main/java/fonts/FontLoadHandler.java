package fonts;

import text.TypefaceCallback;

/**
 * Hands a loaded typeface to the registered callback.
 */
public final class FontLoadHandler {
    public TypefaceCallback callback;
}
