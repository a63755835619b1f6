/*
 * Maintains one Pusher websocket connection and turns its events into local state: coach updates
 * on public channels, chat messages saved to the database, session request updates pushed to
 * LiveData, and debounced booking reload signals. The constructor builds and connects the client
 * and subscribes to "coach-new-v2". Callers then add channels through the three subscribe methods,
 * and each of them first calls reconnectIfDisconnected. Event handlers run in fresh coroutine
 * scopes, parse payloads with the Moshi adapters held as fields, and silently swallow any failure.
 */
package app.pusher

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import com.prireren.proguides.ProGuidesApplication
import app.network.api.BroadcastAuthApi
import app.network.api.ChatApi
import app.network.api.CoachApi
import app.network.api.PusherAuthApi
import app.db.dao.CoachSink
import app.db.dao.GameDao
import com.prireren.proguides.db.Game
import com.prireren.proguides.db.room.ProGuidesDb
import com.prireren.proguides.networking.response.CoachPusherResponse
import com.prireren.proguides.networking.response.CoachSessionRequest
import com.prireren.proguides.networking.response.CoachSessionRequestResponse
import com.prireren.proguides.networking.response.PusherRequest
import com.prireren.proguides.networking.response.scheduling.SessionBooked
import com.prireren.proguides.networking.websocket.PusherMessageResponse
import app.prefs.AppPrefsStorage
import app.prefs.UpdatePrivateChannel
import app.util.concurrent.ThreadSafeLongSet
import app.model2.NetworkBase
import app.model2.Resource
import app.ui.base.Event2
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class PusherRepository constructor(
  internal val coachDao: CoachSink,
  internal val pusherApi: BroadcastAuthApi,
  internal val pusherChatApi: PusherAuthApi,
  private val instaProApi: CoachApi,
  private val chatApi: ChatApi,
  private val gameDao: GameDao,
  private val appPrefsStorage: AppPrefsStorage,
  private val schedulingIdUtils: ThreadSafeLongSet,
  private val db: ProGuidesDb
) {
  private val moshi = Moshi.Builder().build()
  internal val coachPusherResponseAdapter = moshi.adapter(CoachPusherResponse::class.java)
  private val pusherRequestAdapter = moshi.adapter(PusherRequest::class.java)
  private val pusherMessageAdapter = moshi.adapter(PusherMessageResponse::class.java)
  private val sessionBookedAdapter =
    Moshi.Builder().build().adapter(SessionBooked::class.java)

  /**
   * Set on the main thread by the "request-update-id-only" handler, and each update is wrapped in
   * a new Event2.
   */
  val coachSessionRequestState = MutableLiveData<Event2<CoachSessionRequest>>()

  /**
   * Added to every handler scope so that an exception escaping a launched coroutine is printed
   * instead of reaching the thread's default handler.
   */
  private val exceptionHandler = ExceptionLogger()

  /**
   * Its getResult wraps the session request lookup, and the handler casts the result to
   * Resource<CoachSessionRequestResponse>.
   */
  internal val requestQueue = NetworkBase()

  /**
   * Fed once per "session-booking-update" event; init debounces it before it reaches
   * ReloadEventPublisher.
   */
  private val sessionBookedSignal = PublishSubject.create<Unit>()

  /** Parent of the coach-update coroutines that SessionSyncListener launches. */
  @JvmField
  val job = SupervisorJob()

  /**
   * Extending AbstractCoroutineContextElement with the CoroutineExceptionHandler key lets this
   * logger be combined into a context with +.
   */
  private class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      exception.printStackTrace()
    }
  }

  /**
   * Assigned once in init; all subscribe and unsubscribe calls go through this single client.
   */
  private val pusherClient: Pusher

  init {
    val options = PusherOptions()
    // Host, ws port and TLS come from system properties with fallbacks; the wss port is fixed at
    // 443.
    options.setHost(System.getProperty("pusher.host", "ws-us3.pusher.com"))
    options.setWsPort(Integer.getInteger("pusher.wsPort", 80))
    options.setUseTLS(System.getProperty("pusher.useTLS", "true").toBoolean())
    options.setWssPort(443)
    // Keep retrying the connection, at most 10 seconds apart
    options.setMaxReconnectionAttempts(1000000)
    options.setMaxReconnectGapInSeconds(10)

    // Pusher calls the authorizer for private channels, so subscribeToChatChannel and
    // subscribeToPrivateChannel depend on PusherConnectionListener, which gets this repository.
    options.setAuthorizer(
      PusherConnectionListener(this)
    )

    // The app key is read from the pusher.key system property.
    pusherClient = Pusher(System.getProperty("pusher.key", "YOUR_PUSHER_APP_KEY"), options)

    pusherClient.connect()

    try {
      reconnectIfDisconnected()

      // Subscribes the shared coach channel with forceRefresh set to true. The catch lets
      // construction finish even if this fails.
      subscribeToChannel("coach-new-v2", true)
    } catch (e: Exception) {
    }

    // Debouncing collapses a burst of booking events into one reload. Events at 0, 4 and 9 seconds
    // emit once, at 19 seconds.
    sessionBookedSignal.debounce(10, TimeUnit.SECONDS)
      .subscribe(ReloadEventPublisher.INSTANCE)
  }

  /**
   * Acts only in the DISCONNECTED state, so calling it while connecting or connected does not
   * start a second connect.
   */
  internal fun reconnectIfDisconnected() {
    if (pusherClient.connection.state ==
      ConnectionState.DISCONNECTED
    ) {
      pusherClient.connect()
    }
  }

  /**
   * Binds a SessionSyncListener to "coach-update-v2" on the named public channel and passes
   * forceRefresh through. Any exception is swallowed, so the caller sees no failure.
   */
  fun subscribeToChannel(channelName: String, forceRefresh: Boolean = false) {
    try {
      reconnectIfDisconnected()

      val notifications = pusherClient.subscribe(channelName)
      notifications.bind(
        "coach-update-v2",
        SessionSyncListener(this, forceRefresh)
      )
    } catch (e: Exception) {
    }
  }

  /** Drops the channel's subscription; as with subscribing, failures are ignored. */
  internal fun unsubscribeFromChannel(channelName: String) {
    try {
      pusherClient.unsubscribe(channelName)
    } catch (e: Exception) {
    }
  }

  internal fun subscribeToChatChannel(channelName: String) {
    try {
      reconnectIfDisconnected()

      // A private subscription needs the authorizer set in init to succeed.
      val notifications = pusherClient.subscribePrivate(channelName)

      notifications.bind(
        "notify-message",
        object : PrivateChannelEventListener {
          override fun onAuthenticationFailure(message: String?, e: Exception?) {
          }

          override fun onSubscriptionSucceeded(channelName: String?) {
          }

          override fun onEvent(event: PusherEvent?) {
            // Each message gets its own IO coroutine, so separate messages may be handled
            // concurrently.
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
              if (event == null) return@launch
              try {
                val pusherResponse = async(Dispatchers.IO) {
                  pusherMessageAdapter.fromJson(event.data) as PusherMessageResponse
                }.await()
                val chat = pusherResponse.chat
                // A payload without a chat throws here, the catch below drops it, and nothing is
                // stored.
                chat!!.isDelivered = true
                db.chatDao().insert(chat)

                // Read receipts are sent only when both ids are present, and each id is converted
                // to Long.
                if (chat.conversation_id != null && chat.id != null) {
                  chatApi.markAsRead(
                    chat.conversation_id!!.toLong(),
                    chat.id!!.toLong()
                  )
                }

                // Session status messages carry a SessionBooked payload in their body
                if (chat.type in
                  listOf(
                    "CLOSE_UNCHECKED_SESSION", "CHECK_IN_FOR_SESSION",
                    "CLOSE_UNINITIATED_SESSION", "SESSION_INITIATED",
                    "SESSION_CHECKED_IN", "SESSION_BOOKED",
                    "SESSION_START_IN_HOUR"
                  )
                ) {
                  val sessionBooked = async(Dispatchers.IO) {
                    sessionBookedAdapter.fromJson(
                      chat.body ?: ""
                    )
                  }.await()

                  // A null bookingId records nothing. Otherwise the id is added to the shared set
                  // as a Long.
                  sessionBooked?.bookingId?.let {
                    schedulingIdUtils.add(
                      it.toLong()
                    )
                  }
                }
              } catch (ignored: Exception) {
              }
            }
          }

          override fun onError(
            message: String?,
            e: Exception?
          ) {
          }
        }
      )
    } catch (e: Exception) {
    }
  }

  fun subscribeToPrivateChannel(channelName: String) {
    try {
      reconnectIfDisconnected()

      // The channel name is saved through UpdatePrivateChannel without waiting, so the
      // subscription below can run before the write finishes.
      CoroutineScope(Dispatchers.IO).launch {
        appPrefsStorage.getDataStore(appPrefsStorage.context).edit(
          UpdatePrivateChannel(channelName, null) as suspend (MutablePreferences) -> Unit
        )
      }

      val notifications = pusherClient.subscribePrivate(channelName)

      notifications.bind(
        "request-update-id-only", object : PrivateChannelEventListener {
          override fun onAuthenticationFailure(message: String?, e: Exception?) {
          }

          override fun onSubscriptionSucceeded(
            channelName: String?
          ) {
          }

          override fun onEvent(event: PusherEvent?) {
            // Runs on Main because the handler sets LiveData.value. The parse, the network lookup
            // and the database read are moved to IO through async.
            CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
              try {
                val response = async(Dispatchers.IO) {
                  // The event id is parsed, and then the full session request is fetched by that
                  // id.
                  val pusherRequest =
                    pusherRequestAdapter.fromJson(event!!.data) as PusherRequest
                  requestQueue.getResult {
                    instaProApi.getCoachSessionRequest(
                      pusherRequest.requestId.toString()
                    )
                  }
                }.await()

                // When the lookup has no data or no coachSessionRequest, nothing is published.
                val coachSessionRequest =
                  (response as Resource<CoachSessionRequestResponse>).data?.coachSessionRequest
                if (coachSessionRequest != null) {
                  coachSessionRequestState.value = Event2(coachSessionRequest)
                  // Only an "accepted" request opens the session screen. Every other status is
                  // published to observers only.
                  if (coachSessionRequest.status ==
                    "accepted"
                  ) {
                    val game = async(Dispatchers.IO) {
                      // A missing gameId is looked up as -1. If no game is found, a default Game()
                      // is passed instead.
                      gameDao.getGameById(
                        coachSessionRequest.gameId
                          ?: -1
                      )
                    }.await()

                    ProGuidesApplication.startSessionActivity(
                      coachSessionRequest, game ?: Game()
                    )
                  }
                }
              } catch (ignored: Exception) {
              }
            }
          }

          override fun onError(
            message: String?,
            e: Exception?
          ) {
          }
        }
      )

      notifications.bind(
        "session-booking-update", object : PrivateChannelEventListener {
          override fun onAuthenticationFailure(message: String?, e: Exception?) {
          }

          override fun onSubscriptionSucceeded(
            channelName: String?
          ) {
          }

          override fun onEvent(event: PusherEvent?) {
            // Only signals a reload. The event payload is not read.
            sessionBookedSignal.onNext(Unit)
          }

          override fun onError(
            message: String?,
            e: Exception?
          ) {
          }
        }
      )
    } catch (e: Exception) {
    }
  }
}
