package holders;

import android.content.SharedPreferences;

import nodes.LinkNode;

import worker.MeasurementPrefs;

/**
 * A string kept in the measurement prefs under key; built by StringHelpers without prefs, the
 * label and chain of values of a toString form instead.
 */
public final class ValueHolder {
    public final MeasurementPrefs prefs;
    public final String key;
    public final LinkNode head = new LinkNode(0);
    public Object tail = head;

    public ValueHolder(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String getValue() {
        return prefs.getPrefs().getString(key, null);
    }

    // A null value removes the key.
    public void setValue(String value) {
        SharedPreferences.Editor edit = prefs.getPrefs().edit();
        edit.putString(key, value);
        edit.apply();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(key).append('{');
        for (LinkNode node = head.next; node != null; node = node.next) {
            builder.append(node.value).append(node.next != null ? ", " : "");
        }
        return builder.append('}').toString();
    }
}
