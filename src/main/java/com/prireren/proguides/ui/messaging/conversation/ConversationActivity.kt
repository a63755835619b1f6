package com.prireren.proguides.ui.messaging.conversation

import android.os.Bundle
import app.conversation.ConversationActivityBase
import app.conversation.InboxFragment
import com.prireren.proguides.R

/**
 * The inbox opened on its own (OPEN_CHAT from Home or a notification): it holds one InboxFragment,
 * whose close button finishes this activity.
 */
class ConversationActivity : ConversationActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)
        // A recreated activity keeps the fragment the manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, InboxFragment())
                .commit()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right)
    }
}
