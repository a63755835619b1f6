/*
 * A single external tool constant whose key getToolKey returns.
 */
package app.constants;

public enum ExternalTool {
    discord("discord");

    public final String toolKey;

    ExternalTool(String str) {
        this.toolKey = str;
    }

    public final String getToolKey() {
        return this.toolKey;
    }
}
