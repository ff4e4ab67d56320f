package mediautil;

import media.Error;

/** Told when a playback step finished, with the error it ended on. */
public interface ResultListener {
    void onFinished(Object target, Error error);
}
