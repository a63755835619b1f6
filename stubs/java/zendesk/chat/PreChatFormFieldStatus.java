// Stand-in for the Zendesk Chat SDK (zendesk.chat), which the registry does not serve.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED, OPTIONAL, HIDDEN
}
