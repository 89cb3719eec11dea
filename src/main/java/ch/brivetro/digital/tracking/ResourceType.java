package ch.brivetro.digital.tracking;

/**
 * The kinds of resources the app opens; value is the name sent as "resourceType".
 */
public enum ResourceType {
    ARTICLE("article"),
    VIDEO("video"),
    CATEGORY("category");

    private final String value;

    ResourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
