package ch.valneza.disco;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The host's part of the start: a device creates the manifest's content providers (App Startup's
 * InitializationProvider, lifecycle-process's initializer) before Application.onCreate; Robolectric
 * does so only with its test environment's switch on. The start and the tests that start the app
 * run through this runner.
 */
public class AppRunner extends RobolectricTestRunner {

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
