package app.consent;

/**
 * Holds a single flag that is taken from a {@link Builder}.
 */
public final class ConsentDebugSettings {
    public final boolean debugEnabled;

    public ConsentDebugSettings(Builder builder) {
        // The flag is copied here, so later changes to the builder don't reach this instance.
        debugEnabled = builder.debugEnabled;
    }

    /**
     * Builder class to create an instance of {@link ConsentDebugSettings}.
     */
    public static final class Builder {
        public boolean debugEnabled;
    }
}
