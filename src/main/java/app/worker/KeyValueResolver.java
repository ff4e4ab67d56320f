/*
 * Turns a key and its raw string into a resolved string.
 */
package app.worker;

public interface KeyValueResolver {

    String resolve(String key, String raw);
}
