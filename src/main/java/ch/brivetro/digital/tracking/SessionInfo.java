package ch.brivetro.digital.tracking;

import java.io.Serializable;
import java.util.UUID;

/**
 * One app session: its id and its number among the sessions of this run.
 */
public class SessionInfo implements Serializable {
    private final UUID sessionId;
    private final long sessionCount;

    SessionInfo(UUID sessionId, long sessionCount) {
        this.sessionId = sessionId;
        this.sessionCount = sessionCount;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public long getSessionCount() {
        return sessionCount;
    }
}
