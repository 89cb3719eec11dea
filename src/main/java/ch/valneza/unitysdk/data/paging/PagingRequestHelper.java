package ch.valneza.unitysdk.data.paging;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs at most one request per {@link RequestType} at a time on the given executor, keeps the
 * last failure of each type for {@link #retryAllFailed()}, and reports every status change to its
 * listeners.
 */
public class PagingRequestHelper {

    private final Object lock = new Object();
    private final Executor retryService;
    private final RequestQueue[] requestQueues = new RequestQueue[]{
            new RequestQueue(RequestType.INITIAL),
            new RequestQueue(RequestType.BEFORE),
            new RequestQueue(RequestType.AFTER)};
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public PagingRequestHelper(Executor retryService) {
        this.retryService = retryService;
    }

    public boolean addListener(Listener listener) {
        return listeners.add(listener);
    }

    /**
     * Runs the request unless one of the same type is already running; returns whether it ran.
     */
    public boolean runIfNotRunning(RequestType type, Request request) {
        final boolean hasListeners = !listeners.isEmpty();
        StatusReport report = null;
        synchronized (lock) {
            RequestQueue queue = requestQueues[type.ordinal()];
            if (queue.running != null) {
                return false;
            }
            queue.running = request;
            queue.status = Status.RUNNING;
            queue.failed = null;
            queue.lastError = null;
            if (hasListeners) {
                report = prepareStatusReportLocked();
            }
        }
        if (report != null) {
            dispatchReport(report);
        }
        new RequestWrapper(request, this, type).run();
        return true;
    }

    /**
     * Runs again, on the executor, every request type whose last run failed; returns whether any
     * was retried.
     */
    public boolean retryAllFailed() {
        final RequestWrapper[] toBeRetried = new RequestWrapper[RequestType.values().length];
        boolean retried = false;
        synchronized (lock) {
            for (int i = 0; i < RequestType.values().length; i++) {
                toBeRetried[i] = requestQueues[i].failed;
                requestQueues[i].failed = null;
            }
        }
        for (RequestWrapper failed : toBeRetried) {
            if (failed != null) {
                failed.retry(retryService);
                retried = true;
            }
        }
        return retried;
    }

    private StatusReport prepareStatusReportLocked() {
        Throwable[] errors = new Throwable[]{
                requestQueues[0].lastError,
                requestQueues[1].lastError,
                requestQueues[2].lastError};
        return new StatusReport(
                getStatusForLocked(RequestType.INITIAL),
                getStatusForLocked(RequestType.BEFORE),
                getStatusForLocked(RequestType.AFTER),
                errors);
    }

    private Status getStatusForLocked(RequestType type) {
        return requestQueues[type.ordinal()].status;
    }

    private void dispatchReport(StatusReport report) {
        for (Listener listener : listeners) {
            listener.onStatusChange(report);
        }
    }

    private void recordResult(RequestWrapper wrapper, Throwable throwable) {
        StatusReport report = null;
        final boolean success = throwable == null;
        final boolean hasListeners = !listeners.isEmpty();
        synchronized (lock) {
            RequestQueue queue = requestQueues[wrapper.type.ordinal()];
            queue.running = null;
            queue.lastError = throwable;
            if (success) {
                queue.failed = null;
                queue.status = Status.SUCCESS;
            } else {
                queue.failed = wrapper;
                queue.status = Status.FAILED;
            }
            if (hasListeners) {
                report = prepareStatusReportLocked();
            }
        }
        if (report != null) {
            dispatchReport(report);
        }
    }

    static class RequestWrapper implements Runnable {
        final Request request;
        final PagingRequestHelper helper;
        final RequestType type;

        RequestWrapper(Request request, PagingRequestHelper helper, RequestType type) {
            this.request = request;
            this.helper = helper;
            this.type = type;
        }

        @Override
        public void run() {
            request.run(new Request.Callback(this, helper));
        }

        void retry(Executor service) {
            service.execute(() -> helper.runIfNotRunning(type, request));
        }
    }

    /**
     * A request that reports its end through exactly one call on its callback.
     */
    public interface Request {
        void run(Callback callback);

        class Callback {
            private final AtomicBoolean called = new AtomicBoolean();
            private final RequestWrapper wrapper;
            private final PagingRequestHelper helper;

            Callback(RequestWrapper wrapper, PagingRequestHelper helper) {
                this.wrapper = wrapper;
                this.helper = helper;
            }

            public final void recordSuccess() {
                if (called.compareAndSet(false, true)) {
                    helper.recordResult(wrapper, null);
                } else {
                    throw new IllegalStateException("already called recordSuccess or recordFailure");
                }
            }

            public final void recordFailure(Throwable throwable) {
                if (throwable == null) {
                    throw new IllegalArgumentException("You must provide a throwable describing the error to record the failure");
                }
                if (called.compareAndSet(false, true)) {
                    helper.recordResult(wrapper, throwable);
                } else {
                    throw new IllegalStateException("already called recordSuccess or recordFailure");
                }
            }
        }
    }

    /**
     * The status of all three request types at one moment.
     */
    public static final class StatusReport {
        public final Status initial;
        public final Status before;
        public final Status after;
        private final Throwable[] errors;

        StatusReport(Status initial, Status before, Status after, Throwable[] errors) {
            this.initial = initial;
            this.before = before;
            this.after = after;
            this.errors = errors;
        }

        public boolean hasRunning() {
            return initial == Status.RUNNING || before == Status.RUNNING || after == Status.RUNNING;
        }

        public boolean hasError() {
            return initial == Status.FAILED || before == Status.FAILED || after == Status.FAILED;
        }

        public Throwable getErrorFor(RequestType type) {
            return errors[type.ordinal()];
        }

        @Override
        public String toString() {
            return "StatusReport{initial=" + initial + ", before=" + before + ", after=" + after
                    + ", errors=" + Arrays.toString(errors) + '}';
        }
    }

    public interface Listener {
        void onStatusChange(StatusReport report);
    }

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    public enum RequestType {
        INITIAL,
        BEFORE,
        AFTER
    }

    static class RequestQueue {
        final RequestType requestType;
        RequestWrapper failed;
        Request running;
        Throwable lastError;
        Status status = Status.SUCCESS;

        RequestQueue(RequestType requestType) {
            this.requestType = requestType;
        }
    }
}
