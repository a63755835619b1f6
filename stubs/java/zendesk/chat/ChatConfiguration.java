// Stand-in for the Zendesk Chat SDK (zendesk.chat), which the registry does not serve.
package zendesk.chat;

/**
 * Keeps only the phone field status, unlike the Zendesk SDK builder, which has further chat
 * options.
 */
public final class ChatConfiguration {
    public final PreChatFormFieldStatus phoneFieldStatus;

    private ChatConfiguration(PreChatFormFieldStatus phoneFieldStatus) {
        this.phoneFieldStatus = phoneFieldStatus;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            this.phoneFieldStatus = status;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(phoneFieldStatus);
        }
    }
}
