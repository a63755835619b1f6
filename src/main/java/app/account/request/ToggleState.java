package app.account.request;

public final class ToggleState {
    public boolean enabled;

    // Bit 0 of defaultsMask means the default value false is used instead of the argument.
    public ToggleState(boolean enabled, int defaultsMask) {
        // Only bit 0 counts, so a mask of 3 also yields false.
        boolean value = (defaultsMask & 1) != 0 ? false : enabled;
        this.enabled = value;
    }
}
