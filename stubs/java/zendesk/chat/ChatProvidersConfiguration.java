// Stand-in for the Zendesk Chat SDK (zendesk.chat), which the registry does not serve.
package zendesk.chat;

/**
 * Keeps only visitor info, unlike the Zendesk SDK builder, which also takes a department.
 */
public final class ChatProvidersConfiguration {
    public final VisitorInfo visitorInfo;

    private ChatProvidersConfiguration(VisitorInfo visitorInfo) {
        this.visitorInfo = visitorInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VisitorInfo visitorInfo;

        public Builder withVisitorInfo(VisitorInfo visitorInfo) {
            this.visitorInfo = visitorInfo;
            return this;
        }

        public ChatProvidersConfiguration build() {
            return new ChatProvidersConfiguration(visitorInfo);
        }
    }
}
