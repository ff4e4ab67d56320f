/*
 * Lists the consent types ConsentSettings tracks; analytics storage is the only one.
 */
package app.worker;

public enum ConsentType {
    ANALYTICS_STORAGE
}
