package lifecycle;

/**
 * A part of the location-ads SDK that the manager activates once and resumes whenever the app
 * comes to the foreground.
 */
public interface SdkComponent {
    boolean isActive();

    void activate();

    void resume();
}
