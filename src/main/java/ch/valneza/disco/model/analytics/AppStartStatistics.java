/*
 * Mutable holder for four string values describing an app start. Its toString prints each value in
 * single quotes, and a field that was never set prints as null.
 */
package ch.valneza.disco.model.analytics;

public class AppStartStatistics {

    public String appOpenStatus;
    public String categoryId;
    public String itemId;
    public String videoId;

    @Override
    public String toString() {
        return "AppStartStatistics{" +
                "appOpenStatus='" + appOpenStatus + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", videoId='" + videoId + '\'' +
                '}';
    }
}
