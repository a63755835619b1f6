/*
 * Hosts a chat screen for one coaching session. It reads a request id and a coach from the
 * launching intent, seeds the view model, and binds a reversed paging list whose newest message
 * sits at position 0. The view model drives the screen through LiveData observers and one-shot
 * events, while the activity passes row clicks, keyboard changes and button taps back to it. On
 * resume it rejoins the coach's broadcast group and channel and starts a one-second elapsed-time
 * ticker; on pause it resets the conversation; a stop followed by a start reloads the paged
 * messages.
 */
package com.prireren.proguides.ui.messaging.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.live.BroadcastFetcher
import app.model2.NetworkData
import app.coach.remote.CoachSessionDeleter
import app.coach.remote.PusherUserFetcher
import app.databinding.ChatSearchBinding
import app.ui.base.Event
import app.ui.base.EventObserver
import app.ui.base.NetworkStateAdapter
import app.coaching.book.insession.listeners.EndSessionDialog
import app.chat.adapter.ActivityActionHandler
import app.chat.adapter.ChannelNameObserver
import app.chat.adapter.ChatAdapter
import app.chat.adapter.ChatThreadStatusObserver
import app.chat.adapter.CoachChangedObserver
import app.chat.adapter.CoachUpdateObserver
import app.chat.adapter.ConversationFoundObserver
import app.chat.adapter.ElapsedTimeObserver
import app.chat.adapter.ElapsedTimerObserver
import app.chat.adapter.EndSessionClickListener
import app.chat.adapter.SendMessageClickListener
import app.chat.adapter.UnlockDialogObserver
import app.chat.adapter.UnlockDialogFragment
import app.chat.adapter.InjectableChatActivity
import app.chat.adapter.InsertReportCardCoroutine
import app.chat.adapter.CloseClickListener
import app.chat.adapter.ChatLoadingObserver
import app.chat.adapter.NoOpHandler
import app.chat.adapter.ChatFailureObserver
import app.chat.adapter.ReportCardNavigator
import app.chat.adapter.OnlineUserObserver
import app.chat.adapter.SingletonObserver
import app.chat.adapter.StatusObserver
import app.subscription.SubscriptionNavigator
import app.activity.ActivityFinisher
import com.prireren.proguides.R
import com.prireren.proguides.db.Coach
import com.prireren.proguides.networking.response.PusherUser
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.reportcard.ReportCard
import com.prireren.proguides.networking.websocket.Chat
import com.prireren.proguides.ui.belvonia.card.BelvoNiaCardActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Registers itself as the listener for the unlock dialog, keyboard visibility, chat rows and
 * end-session dialog, so each of those calls back into this one instance.
 */
open class ChatActivity : InjectableChatActivity(), UnlockDialogFragment.UnlockDialogListener, KeyboardVisibilityEventListener, ChatAdapter.ChatActionListener, EndSessionDialog.EndSessionListener {

    lateinit var binding: ChatSearchBinding
    lateinit var adapter: ChatAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    val viewModel: ChatViewModel by viewModels()
    /**
     * Stays null when the intent lacks the extra; it is compared as a string against pusher
     * request ids, so a null value never matches.
     */
    var requestId: String? = null

    lateinit var unlockDialogFragment: UnlockDialogFragment
    /**
     * Set in onStop and read in onStart, so the message list reloads only when returning from a
     * stopped state and not on the first start.
     */
    var wasStopped: Boolean = false
    /**
     * Holds the current collector of paged messages so that a new refresh can cancel it before
     * starting another.
     */
    private var messagesJob: Job? = null

    @Inject
    lateinit var pipManager: ActivityFinisher

    @Inject
    lateinit var optimizelyUtils: SubscriptionNavigator

    // keep the newest message in view while the list is near it
    val scrollToBottomObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // With the reversed layout, position 0 is the newest row at the bottom: if the first
            // visible position is 0 or 1, the list follows the insert; at 5 the reader has
            // scrolled back and keeps their place.
            if (linearLayoutManager.findFirstVisibleItemPosition() < 2) binding.chatRv.scrollToPosition(0)
        }
    }

    override fun onSessionClicked(requestId: Long) {
        hideKeyboard()
        val currentActiveRequest: Long? = viewModel.activeRequestId.value
        // LiveData dispatches every assignment even when the value is unchanged, so the id is
        // written only when it differs, sparing observers a repeat emission for the same session.
        if (currentActiveRequest == null || currentActiveRequest != requestId) viewModel.activeRequestId.value = requestId
    }

    override fun onChatLinkClicked(body: String) {
        // Launched in viewModelScope on the IO dispatcher, so the send runs off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendMessage(body) }
    }

    /**
     * A report card row's body is the session summary: its report card is stored with the
     * session's request and then opened through reportCardSignal.
     */
    override fun onChatReportClicked(chat: Chat) {
        // A row with no body is passed on as an empty string.
        viewModel.viewModelScope.launch(Dispatchers.IO) { InsertReportCardCoroutine(chat.body ?: "", viewModel).invoke() }
    }

    override fun onSessionEnd() {
        // Does nothing when no conversation id is set; otherwise it raises the cancel event first
        // and then exposes the deleter's result through postRequestResult.
        viewModel.currentConversationId?.let { conversationId ->
            viewModel.cancelSessionSignal.value = Event(Unit)
            val coachRepository = viewModel.coachRepository
            viewModel.postRequestResult.value =
                CoachSessionDeleter(coachRepository, conversationId, coachRepository.scope).asLiveData() as NetworkData<Void>
        }
    }

    override fun onGoProClicked() {
        optimizelyUtils.openSubscription(this@ChatActivity, null)
        // Leaves the chat after opening the subscription screen, so returning does not land back
        // here.
        finish()
    }

    override fun onSessionIdClicked(body: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendSessionId(body) }
    }

    override fun onCloseClicked() {
        finish()
    }

    override fun onNeedHelpClicked() {
        openHelp()
    }

    override fun onVisibilityChanged(shouldScrollToLatest: Boolean) {
        // The flag is ignored: the list jumps to the newest message whether the keyboard opens or
        // closes.
        binding.chatRv.scrollToPosition(0)
    }

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        requestId = intent.getStringExtra("com.prireren.proguides.REQUEST_ID")
        val coachData = intent.getParcelableExtra<Coach>("com.prireren.proguides.CHAT_COACH")
        // The selected coach is updated only when the intent carried one.
        coachData?.run { viewModel.updateSelectedCoach(this) }
        // Every later check for an active conversation, including the elapsed-time view below and
        // onSessionEnd, reads this id, so it must be set before them.
        viewModel.currentConversationId = requestId

        unlockDialogFragment = UnlockDialogFragment()
        unlockDialogFragment.listener = this

        // init RecyclerView
        adapter = ChatAdapter().apply { this.setCoach(coachData); this.listener = this@ChatActivity }

        // With no item animator, rows from each submitted page are not animated.
        binding.chatRv.itemAnimator = null

        // reverseLayout is true: items stack from the bottom, which is why every "show newest"
        // step scrolls to position 0.
        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)

        linearLayoutManager.let {
            binding.chatRv.layoutManager = it
            binding.chatRv.adapter = adapter

            // The observer sits on the ChatAdapter itself, so it still sees message inserts after
            // the list is moved onto the footer adapter below.
            adapter.registerAdapterDataObserver(scrollToBottomObserver)
            it.findFirstVisibleItemPosition()
        }

        binding.timeElapsedView.visibility =
            if (viewModel.currentConversationId != null) View.VISIBLE else View.GONE

        viewModel.channelResult.value = BroadcastFetcher(viewModel.chatRepository).asLiveData() as NetworkData<String>
        // The coach's pgId is parsed as a Long: "42" loads conversation 42, while a missing coach
        // or a value such as "abc" passes -1.
        viewModel.loadConversation(coachData?.pgId?.toLongOrNull() ?: -1)

        viewModel.channelData.observe(this, ChannelNameObserver(this))
        viewModel.findConversationData.observe(this, ConversationFoundObserver(this))
        viewModel.selectedCoach.observe(this, CoachUpdateObserver(this, coachData))
        viewModel.findConversationState.observe(this, UnlockDialogObserver(this))

        // This replaces the adapter set above with one that also shows a load-state footer after
        // the messages.
        adapter.withLoadStateFooter(
            footer = NetworkStateAdapter(adapter)
        ).run { binding.chatRv.adapter = this }

        viewModel.refreshSignal.observe(this, EventObserver<Unit> {
            // Cancelling first keeps a single collector submitting to the adapter; collectLatest
            // also drops an older PagingData if a newer one arrives during submit.
            messagesJob?.cancel()
            messagesJob = lifecycleScope.launchWhenCreated {
                viewModel.messages.collectLatest { adapter.submitData(it) }
            }
        })

        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy on refresh reacts only when the refresh state changes, so the
            // bar is hidden and the list scrolled once per finished refresh, not on every append.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    binding.progressBar.hide()
                    binding.chatRv.scrollToPosition(0)
                }
        }

        lifecycleScope.launchWhenCreated {
            // An Error refresh state matches neither this filter nor the one above, so the
            // progress bar keeps whatever visibility it last had.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.Loading }
                .collect {
                    binding.progressBar.show()
                }
        }

        viewModel.putFinishState.observe(this, ChatFailureObserver(this))
        viewModel.elapsedTime.observe(this, ElapsedTimeObserver(this))
        viewModel.coachById.observe(this, CoachChangedObserver(this))
        viewModel.requestByMessageData.observe(this, StatusObserver.INSTANCE)
        viewModel.userData.observe(this, OnlineUserObserver(this))
        viewModel.pusherConnectionState.observe(this, EventObserver<CoachSessionRequest> { request ->
            if (request.id.toString() == requestId && request.status == "finished") {
                closeChat()
            }
        })
        viewModel.requestByMessageState.observe(this, SingletonObserver.INSTANCE)
        viewModel.requestMediatorData.observe(this, SingletonObserver.INSTANCE)
        viewModel.chatThreads.observe(this, ChatThreadStatusObserver(this))

        viewModel.reportCardResult.observe(this, EventObserver<ReportCard> {
            val reportCard: ReportCard = it
            // The report card travels to the new screen as an intent extra.
            val intent = Intent(this, BelvoNiaCardActivity::class.java)
            intent.putExtra("com.prireren.proguides.REPORT_CARD", reportCard)
            this.startActivity(intent)
            this.overridePendingTransition(R.anim.slide_in_dialog, R.anim.fade_out_activity_transition)
        })

        viewModel.pagingData.observe(this, ChatLoadingObserver(this))

        // The pusher user is fetched only when the view model reports an active conversation.
        if (viewModel.hasConversation()) {
            val coachRepository = viewModel.coachRepository
            viewModel.userResult.value = PusherUserFetcher(coachRepository, coachRepository.scope).asLiveData() as NetworkData<PusherUser>
        }

        // Each event is handled once; the casts adapt the helper objects to the function type
        // EventObserver takes.
        viewModel.finishSessionSignal.observe(this, EventObserver<Unit>(ActivityActionHandler(this) as (Unit) -> Unit))
        viewModel.cancelSessionSignal.observe(this, EventObserver<Unit>(NoOpHandler.INSTANCE as (Unit) -> Unit))
        viewModel.reportCardSignal.observe(this, EventObserver<ReportCard>(ReportCardNavigator(this) as (ReportCard) -> Unit))

        binding.sendBtn.setOnClickListener(SendMessageClickListener(this))
        binding.closeBtn.setOnClickListener(CloseClickListener(this))
        binding.timeElapsedView.getEndButton().setOnClickListener(EndSessionClickListener(this))

        // Throws IllegalArgumentException when the window's soft input mode is
        // SOFT_INPUT_ADJUST_NOTHING: keyboard tracking depends on the window being resized. The
        // layout listener sits on the window's root view and is removed when this activity is
        // destroyed.
        KeyboardVisibilityEvent.setEventListener(this, this)

        pipManager.finishActivity()
    }

    /**
     * The exit transition is applied after every finish path, including closeChat and
     * onGoProClicked.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right)
    }

    /** The unlock sheet dismisses itself; the chat stays open behind it. */
    override fun onDismissClicked() {
    }

    fun hideKeyboard() {
        app.ui.input.hideKeyboard(this)
    }

    /** Help is the support chat. */
    fun openHelp() {
        showSupportChat()
    }

    fun showError() {
        showErrorDialog()
    }

    fun hideLoading() {
        dismissLoadingDialog()
    }

    /**
     * The isFinishing check keeps a second "finished" event or a repeated close from resetting the
     * conversation and setting the result again.
     */
    fun closeChat() {
        if (isFinishing) return
        viewModel.resetConversation()
        // The launching screen receives result code 998 to tell this close path apart.
        setResult(998)
        finish()
    }

    override fun onDestroy() {
        // Unregistered before the superclass teardown so the adapter holds no observer referencing
        // this destroyed activity.
        adapter.unregisterAdapterDataObserver(scrollToBottomObserver)
        super.onDestroy()
    }

    override fun onPause() {
        // The conversation is reset on every pause, before the superclass call.
        viewModel.resetConversation()
        super.onPause()
    }

    public override fun onResume() {
        // Group and channel are rejoined only when their values are already known; on a first
        // resume before they load, nothing is joined here.
        viewModel.selectedCoach.value?.coachData?.broadcastChannel?.let { viewModel.repo.joinGroup(it) }
        viewModel.channelData.value?.let { viewModel.repo.subscribeChannel(it) }
        if (viewModel.hasConversation()) {
            // The reset runs before a new interval is stored in timerDisposable.
            viewModel.resetConversation()
            // Ticks once a second, subscribed on the IO scheduler and delivered on the main
            // thread, each tick going to ElapsedTimerObserver with the view model.
            viewModel.timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ElapsedTimerObserver(viewModel))
        }
        super.onResume()
    }

    override fun onStart() {
        if (wasStopped) {
            // The flag is cleared before refreshing so that only one refresh follows each stop.
            wasStopped = false;adapter.refresh()
        }
        super.onStart()
    }

    override fun onStop() {
        viewModel.repo
        wasStopped = true
        super.onStop()
    }

    companion object {
        /** The flags value the chat's helper classes read; no flags are set. */
        @JvmField
        val noFlags: Int = 0
    }
}
