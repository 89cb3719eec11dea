package messaging;

/**
 * The messaging registration call whose reply bundle FcmRegistrationContinuation reads; it has no
 * state of its own that the reply handling uses.
 */
public final class MessagingRpc {
}
