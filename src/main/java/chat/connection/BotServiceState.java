/*
 * Keeps the chat client's conversation state and sends the user's outgoing messages. When
 * conversation history is enabled, the constructor blocks while a background task loads stored
 * records from dataStore. It turns each record into a ConversationMessage, drops any whose payload
 * or timestamp fails to parse, and builds the in-memory ConversationList from the rest.
 * sendUserMessage serializes a message and hands it to processOutgoing, which may store it in
 * memory and through insertMessage, sends it on the receiver's WebSocket, notifies the presenter
 * and may start a status timer. Agent display details live in the static prefs, which the
 * constructor assigns, so saveAgent and putAgentPrefs depend on an instance having been built
 * first.
 */
package chat.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.conversation.NotifyTask;
import app.core.util.TaggedDelegate;
import app.messaging.AudioManagerProvider;

import botconfig.AgentInfo;
import botconfig.BotSettings;

import bots.ListUtils;

import flags.FeatureFlagSource;

import format.DateFormatter;

import json.MessageSerializer;

import message.ActionPayload;
import message.ConversationMessage;
import message.EventPayload;
import message.PhoneInfoSelection;
import message.ReplyPayload;
import message.UploadPayload;
import message.UserMessage;

import presenter.ChatPresenter;

import records.ConversationRecord;

import session.SessionHandle;

import store.ConversationList;

import app.jalvedor.ticket.ViewInflater;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public final class BotServiceState {
  public final UploadConfig receiver;
  public SessionHandle sessionHandle;
  /**
   * Static, so all instances share it, and each constructor overwrites it with the preferences of
   * its own context.
   */
  public static SharedPreferences prefs;
  public final Context context;
  public int messageCount;
  public final TaggedDelegate dataStore;
  /**
   * Static flag holder: processOutgoing sets it pending when it starts a status timer, and
   * TimerAction kind 0 clears it when that timer fires.
   */
  public static FeatureFlagSource sessionListener;
  /**
   * At most one status timer is live, because processOutgoing cancels the old timer before it
   * schedules a new one.
   */
  public Timer timer;
  public final String userId;
  public PhoneInfoSelection lastMessage;
  public final BotSettings settings;
  public final ConversationList conversations;

  public BotServiceState(
          UploadConfig receiver,
          TaggedDelegate dataStore,
          String userId,
          Context context
  ) {
    this.receiver = receiver;
    this.dataStore = dataStore;
    this.context = context;

    // Stays empty when history is disabled, so the conversation list then starts with no messages.
    List records = Collections.EMPTY_LIST;

    settings = ListUtils.getSettings();
    if (settings.conversationHistoryEnabled) {

        if (ListUtils.getSettings() != null) {
          // The current Thread object is the monitor. The constructor cannot continue past wait()
          // until it is notified, and an interrupt is only printed before dataStore.secondary is
          // read anyway.
          Thread t = Thread.currentThread();
          // the task notifies this thread once the records are loaded
          try{
            synchronized (t){
              new Thread(new NotifyTask(dataStore, t, 0)).start();
              t.wait();
            }
          }catch (InterruptedException ex) {
            ex.printStackTrace();
          }
          // The loaded records arrive through dataStore.secondary as an ArrayList, and a null
          // value is handled just below.
          records = (ArrayList) dataStore.secondary;
        } else {
          records = null;
        }
    }

    if (records == null) {
      records = Collections.EMPTY_LIST;
      // Level 6 is Log.ERROR, so the message is written only when error logging is enabled for the
      // tag.
      if (Log.isLoggable("x", 6)) {
        Log.e(
                "x", "Unable to fetch the conversations. UserId is not available. Make sure configuration is set properly! "
        );
      }
    }

    settings.getClass();

    List messages = new ArrayList();
    Iterator iterator;
    ConversationRecord r;
    if (records != null) {
      iterator = records.iterator();

      // The inner loop leaves only through the labelled break once the iterator is exhausted, so
      // together the loops visit each record exactly once.
      scan:
      while (true) {
        while (true) {
          if (!iterator.hasNext()) {
            break scan;
          }

          r = (ConversationRecord) iterator.next();
          UploadPayload payload = AudioManagerProvider.parsePayload(r.payload);
          String messageRaw;
          // Only BOT records carry a raw payload. It is taken from the "originalMessagePayload"
          // field, or the whole payload string is used when that field is absent or the JSON is
          // invalid. For USER records the raw payload stays null.
          if ("BOT".equals(r.sender)) {
            String json = r.payload;
            try {
              messageRaw = new JSONObject(json).optString("originalMessagePayload", null);
            } catch (JSONException e) {
              if (Log.isLoggable("d", 6)) {
                Log.e("d", "Invalid JSON format: " + json, e);
              }
              messageRaw = null;
            }
            if (messageRaw == null) {
              messageRaw = r.payload;
            }
          } else {
            messageRaw = null;
          }
          String originalPayload = messageRaw;
          // A record whose payload cannot be converted is logged and skipped, not added.
          if (payload != null) {
            try {
              ConversationMessage conv = new ConversationMessage(
                      r.id,
                      originalPayload,
                      payload,
                      r.sender,
                      new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").parse(r.timestamp)
              );

              conv.read = r.read;
              messages.add(conv);
            } catch (Exception e) {
              if (Log.isLoggable("x", 6)) {
                Log.e("x", "Invalid timestamp: " + r.timestamp);
              }
            }
          } else if (Log.isLoggable("x", 6)) {
            Log.e("x", "Error in payload conversion: " + payload);
          }
        }
      }
    }

    this.conversations = new ConversationList(messages);
    this.userId = userId;
    // The file name is the package name followed by "preferences", and mode 0 keeps it private to
    // the app.
    SharedPreferences sharedPreferences = this.context.getApplicationContext().getSharedPreferences(this.context.getPackageName() + "preferences", 0);
    this.prefs = sharedPreferences;
  }

  /**
   * Copies the five agent display keys from prefs into json, or into a new object when json is
   * null. An unset preference gives null, and org.json's put with a null value removes the key
   * rather than storing it. On any failure the target object is returned with only the puts that
   * had already succeeded, because the calls are chained.
   */
  public static JSONObject putAgentPrefs(JSONObject json) {
    JSONObject target = json;
    if (json == null) {
      target = new JSONObject();
    }

    JSONObject result;
    try {
      result = target.put(
              "agentName", prefs.getString("agentName", (String)null)
      ).put(
              "agentNameColor", prefs.getString("agentNameColor", (String)null)
      ).put(
              "agentAvatar", prefs.getString("agentAvatar", (String)null)
      ).put(
              "avatarTextColor", prefs.getString("avatarTextColor", (String)null)
      ).put(
              "avatarBackgroundColor", prefs.getString("avatarBackgroundColor", (String)null)
      );
    } catch (JSONException e) {
      if (Log.isLoggable("x", 6)) {
        Log.e("x", e.getMessage());
      }

      return target;
    } catch (Exception e) {
      e.printStackTrace();
      return target;
    }

    return result;
  }

  /**
   * Uses the same block-until-notified pattern as the constructor. The background task gets
   * dataStore, the waiting thread, a one-slot result array and the record, and the method returns
   * result[0], which is 0 if the task never wrote it.
   */
  public final long insertMessage(ConversationRecord record) {
    final long[] result = new long[1];

    Thread t = Thread.currentThread();
    try{
      synchronized (t){
        new Thread(new androidx.appcompat.view.menu.h_2(dataStore, t, result, record, 2)).start();
        t.wait();
      }
    }catch (InterruptedException ex){
      ex.printStackTrace();
    }

    return result[0];
  }

  /**
   * A non-null agent name wins over json's "agentName". For example, a null agent with json {}
   * stores "" because optString returns an empty string for a missing key, while a null json
   * stores null.
   */
  public final void saveAgent(AgentInfo agent, JSONObject json) {
    String agentName;
    if (json != null) {
      agentName = json.optString("agentName");
    } else {
      agentName = null;
    }

    if (agent != null) {
      String name = agent.name;
      if (name != null) {
        agentName = name;
      }
    }

    prefs.edit().putString("agentName", agentName).apply();
    // On Android, putString with null acts as remove, so the colour and avatar keys are cleared.
    // Each edit is applied on its own and asynchronously.
    prefs.edit().putString("agentNameColor", null).apply();
    prefs.edit().putString("avatarBackgroundColor", null).apply();
    prefs.edit().putString("avatarTextColor", null).apply();
    prefs.edit().putString("agentAvatar", null).apply();
  }

  public final void sendUserMessage(UploadPayload message) {
    try{
      // Type 12 messages and any type other than 2 are sent as-is, with the same payload used for
      // both the stored record and the wire.
      boolean payloadFlag = message.getType() == 12;

      boolean attachmentMessage = payloadFlag;

      if (ListUtils.getSettings() != null) {
        ListUtils.getSettings().getClass();
      }
      JSONObject payload = MessageSerializer.buildMessagePayload(message, false);

      // A message that cannot be serialized is logged under its type name and is neither stored
      // nor sent.
      if (payload == null) {
        if (Log.isLoggable("x", 6)) {
          String typeName = ViewInflater.typeName(message.getType());
          Log.e("x", "Invalid user message payload of type: ".concat(typeName));
        }

        return;
      }
      else if (attachmentMessage) {
        processOutgoing(message, payload, payload);
      }
      else if (message.getType() != 2) {

        processOutgoing(message, payload, payload);

      }
      else {

        // Type 2 builds a second copy of the payload, which becomes the stored event, while the
        // first copy is what goes out on the socket.
        JSONObject messageJson = MessageSerializer.buildMessagePayload(message, false);
        JSONObject messagePayload = messageJson.optJSONObject("messagePayload");

        JSONObject attachmentJson;
        if (messagePayload != null) {
          attachmentJson = messagePayload.optJSONObject("attachment");
          if (attachmentJson != null) {

            try{
              // Decodes the attachment title as UTF-8 into the stored copy only. For example,
              // "a%20b.png" is stored as "a b.png" but sent still encoded. This cast assumes type
              // 2 messages are UserMessage instances.
              attachmentJson.put("title", URLDecoder.decode((String) ((UserMessage) message).content.title, "utf-8"));
            }
            catch (UnsupportedEncodingException ex) {
              if (Log.isLoggable("x", 6)) {

                String reason = ex.getMessage();
                Log.e("x", "Unsupported decoding format : " + reason);
              }
            }

          }
        }

        processOutgoing(message, messageJson, payload);
      }


    }catch (JSONException ex){
      if (Log.isLoggable("x", 6)) {
        Log.e("x", "Unable to send message", ex);
      }
    }
  }

  /**
   * event is the JSON that gets stored and outgoing is the JSON sent on the socket. They are the
   * same object except for type 2 messages.
   */
  public final void processOutgoing(UploadPayload info, JSONObject event, JSONObject outgoing) {

    boolean isAction = info instanceof ActionPayload;
    boolean isEvent = info instanceof EventPayload;
    boolean isReply = info instanceof ReplyPayload;

    ConversationRecord record;
    if (info instanceof UserMessage) {

      // The lookup runs outside the try, so for a UserMessage the event must contain
      // messagePayload.attachment, or the exception reaches the caller.
      JSONObject messagePayload = event.optJSONObject("messagePayload");
      String attachment = messagePayload.optJSONObject("attachment").optString("title");

      ((UserMessage) info).content.title = attachment;
    }

    Date now = new Date();

    ConversationMessage conv = new ConversationMessage(info, "USER", now);
    // Only plain messages are marked read, appended in memory and persisted. Actions, events and
    // replies are sent without being recorded.
    if (!isAction && !isEvent && !isReply) {
      conv.read = true;
      this.conversations.messages.add(conv);

      record = new ConversationRecord();
      record.userId = userId;
      record.sender = "USER";
      record.payload = event.toString();
      record.read = conv.read;
      record.timestamp = DateFormatter.format("yyyy.MM.dd.HH.mm.ss", now);
      insertMessage(record);
    }

    try{

      // OkHttp's send returns false when the message is not queued, for example on a closed
      // socket. In that case there is no presenter callback and no timer.
      if (this.receiver.webSocket.send(outgoing.toString())) {

        this.context.getResources();

        JSONObject jsnMsgPayload = outgoing.getJSONObject("messagePayload");

        // A closeSession message skips all follow-up. A status message notifies the presenter but
        // starts no timer.
        if (!jsnMsgPayload.getString(
                "type"
        ).equalsIgnoreCase("closeSession")) {
          SessionHandle handle1 = this.sessionHandle;
          if (handle1 != null) {
            ChatPresenter sessionListener = (ChatPresenter) handle1.listener;
            if (sessionListener != null) {
              sessionListener.onMessageSent();
              sessionListener.refresh();
            }
          }

          if (!jsnMsgPayload.getString(
                  "type"
          ).equalsIgnoreCase("status")) {
            BotSettings settings = this.settings;
            if (settings != null) {
              // statusTimeout is in seconds, so 30 gives a 30000 ms delay. The timer starts only
              // when it is enabled and the isAgentSession preference is false.
              long timeout = settings.statusTimeout * 1000L;
              if (settings.statusTimerEnabled) {
                if (!prefs.getBoolean("isAgentSession", false)) {
                  FeatureFlagSource sessionListener2 = BotServiceState.sessionListener;
                  if (sessionListener2 != null) {
                    sessionListener2.setPending(true);
                  }
                  if (this.timer != null) {
                    this.timer.cancel();
                  }
                  this.timer = new Timer();
                  this.timer.schedule(new TimerAction(this, 0), timeout);
                }
              }
            }
          }
        }

      }

    }
    catch (Exception e){
      e.printStackTrace();
    }
  }
}
