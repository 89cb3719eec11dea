/*
 * Holds one message entry that Gson fills from JSON. The SerializedName annotations map snake_case
 * keys onto camelCase fields. Most values stay raw strings; only the event list and the minimum
 * API level are typed. The class is Serializable, so every field must stay serializable, as
 * String, ArrayList and Integer are.
 */
package ch.valneza.unity.firebase.events.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Nullable;

public class FirebaseConfigMessage implements Serializable {
    @Nullable
    public String available;
    public String type;
    public String predicate;
    public String text;
    public String message;
    public String title;
    /**
     * Gson matches the JSON key in the annotation, not the field name. Renaming the field keeps
     * the mapping, but changing the annotation breaks it.
     */
    @SerializedName("image_url")
    public String imageUrl;
    public String appUpdate;
    public String negativeButton;
    public String blocking;
    @SerializedName("cancel_button")
    public String cancelButton;
    @SerializedName("button_label")
    public String buttonLabel;
    @SerializedName("button_custom_url")
    public String buttonCustomUrl;
    public ArrayList<String> supportedEvents;
    @SerializedName("firebase_in_app_trigger")
    public String firebaseInAppTrigger;
    @SerializedName("max_impressions")
    public String maxImpressions;
    @SerializedName("min_frequency")
    public String minFrequency;
    /**
     * Boxed, so this is null rather than zero when the key is absent from the JSON.
     */
    public Integer minAndroidAPI;
}
