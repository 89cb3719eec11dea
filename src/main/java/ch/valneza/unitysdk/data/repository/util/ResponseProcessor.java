package ch.valneza.unitysdk.data.repository.util;

/**
 * The mapping step of {@link NetworkBoundResource}. Declared in Java so that a resource may take
 * the network response as nullable or not.
 */
public abstract class ResponseProcessor<ResultType, RequestType> {
    public abstract ResultType processResponse(RequestType response);
}
