package com.prireren.proguides.ui.messaging.chat

/**
 * The chat opened from a live session (InSessionActivity's chat button) with the coach and the
 * REQUEST_ID extra: ChatActivity's screen with the session's elapsed time. When the session
 * finishes it closes with result 998, which makes the session screen refresh.
 */
class InSessionChatActivity : ChatActivity()
