/*
 * Keeps an in-memory list of FirebaseKeyMessageObject entries to be shown as local messages, along
 * with the converter and preferences store passed to the constructor. getMessages hands out that
 * same list, and removeObjectWithKey deletes entries from it by key, so every user of one instance
 * sees the same changes.
 */
package ch.valneza.unity.firebase.events.domain;

import android.annotation.SuppressLint;

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Local providing of messages that can be passed as an argument to FirebaseAlertManager display messages
 */
public class LocalConfigMessagesProvider {
    public static final String OPEN_GPS_PROMPT_AGAIN_KEY = "OPEN_GPS_PROMPT_AGAIN_KEY";

    /**
     * JSON template for a board_location message offered after an article is read. String.format
     * fills %d, so formatting it with 120 gives the predicate "app_version_code > 120".
     */
    public static final String OPEN_GPS_PROMPT = "{" +
            "\"predicate\":\"app_version_code > %d\"," +
            "\"supportedEvents\":[" +
            "\"afterArticleRead\"]," +
            "\"type\":\"board_location\"" +
            "}";
    private List<FirebaseKeyMessageObject> messages = new ArrayList<>();

    private ObjectToStringConverter converter;
    private LocalConfigMessagesPreferences localConfigMessagesPreferences;

    @Inject
    public LocalConfigMessagesProvider(ObjectToStringConverter converter, LocalConfigMessagesPreferences localConfigMessagesPreferences) {
        this.converter = converter;
        this.localConfigMessagesPreferences = localConfigMessagesPreferences;
        readLocalMessagesFromPreferences(converter, localConfigMessagesPreferences);
    }

    private void readLocalMessagesFromPreferences(ObjectToStringConverter converter, LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    }

    /**
     * Removing the Firebase object by key
     *
     * @param key Firebase Key
     */
    private void removeObjectWithKey(String key) {
        if (messages.isEmpty()) {
            return;
        }

        // Breaking right after remove ends the for-each loop before its iterator advances again,
        // which would otherwise throw ConcurrentModificationException. Only the first entry with a
        // matching key is removed. A null key throws NullPointerException unless the list is
        // empty.
        for (FirebaseKeyMessageObject object : messages) {
            if (key.equals(object.key)) {
                messages.remove(object);
                break;
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public void addOpenAgainGPSPromptLocationEvent() {
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller alter this provider's
     * state.
     */
    public List<FirebaseKeyMessageObject> getMessages() {
        return messages;
    }
}
