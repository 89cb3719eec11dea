package ch.valneza.unity.firebase.events.model;

import java.io.Serializable;

/**
 * A message from remote config together with the config key it was read under; the key names the
 * message when its display is recorded.
 */
public class FirebaseKeyMessageObject implements Serializable {
    public String key;
    public FirebaseConfigMessage firebaseConfigMessage;
}
