package worker;

public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data");

    // The name a consent bundle uses.
    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
