/*
 * Supplies CommentTrackingHandler objects to Dagger, each wired to a UnityTrackingManager. The
 * provider is stored at construction and only resolved inside get(), which forwards the result to
 * newInstance. No caching happens here, so each get() returns a new handler.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentTrackingHandler_Factory implements Factory<CommentTrackingHandler> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public CommentTrackingHandler_Factory(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public CommentTrackingHandler get() {
    // The tracking manager is resolved per call, so an unscoped binding would hand each handler
    // its own manager.
    return newInstance(unityTrackingManagerProvider.get());
  }

  public static CommentTrackingHandler_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new CommentTrackingHandler_Factory(unityTrackingManagerProvider);
  }

  public static CommentTrackingHandler newInstance(UnityTrackingManager unityTrackingManager) {
    return new CommentTrackingHandler(unityTrackingManager);
  }
}
