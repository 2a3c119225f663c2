package app.ui;

public final class GlobalHolder {
    /**
     * Static and shared across the process. It stays null until assigned.
     */
    public static b2.a_2 settings;
}
