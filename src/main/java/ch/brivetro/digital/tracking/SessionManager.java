package ch.brivetro.digital.tracking;

import java.util.UUID;

/**
 * Keeps the current app session. A session ends when no interaction happened for longer than the
 * app session timeout; the next interaction (or the next event) then starts a new one.
 */
public class SessionManager {
    /** 30 minutes, in milliseconds. */
    private static final long DEFAULT_APP_SESSION_TIMEOUT = 30 * 60 * 1000L;

    private static final SessionManager INSTANCE = new SessionManager();

    private long appSessionTimeout = DEFAULT_APP_SESSION_TIMEOUT;
    private SessionInfo currentSession;
    private long sessionCount = 0;
    private long lastInteractionMs = 0;

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized long getAppSessionTimeout() {
        return appSessionTimeout;
    }

    public synchronized void setAppSessionTimeout(long timeout) {
        appSessionTimeout = timeout;
    }

    /**
     * The session still running, or a new one when there is none or it timed out.
     */
    public synchronized SessionInfo getCurrentSession() {
        long now = System.currentTimeMillis();
        if (currentSession == null || now - lastInteractionMs > appSessionTimeout) {
            sessionCount++;
            currentSession = new SessionInfo(UUID.randomUUID(), sessionCount);
            lastInteractionMs = now;
        }
        return currentSession;
    }

    /**
     * Extends the current session, or starts a new one when it timed out.
     */
    public synchronized void onInteractionWillOccur() {
        getCurrentSession();
        lastInteractionMs = System.currentTimeMillis();
    }
}
