package ch.valneza.disco;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The host's part of the start: a device creates the manifest's content providers (App Startup's
 * InitializationProvider, lifecycle-process's initializer) before Application.onCreate; Robolectric
 * does so only with its test environment's switch on. The start and the tests that start the app
 * run through this runner. Each test gets a sandbox of its own, as each start on a device gets a
 * process of its own: the app and its SDKs keep static state (TDA's logger overlay refuses a second
 * registration), which must not reach the next start. On a device the app's crash handler hands
 * crashes on to Android's default handler; this JVM has none, so work left running after a test
 * (feed requests) would end the whole test run: each test's start gets a handler that prints them.
 */
public class AppRunner extends RobolectricTestRunner {

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    // The configuration keys the sandbox: a name that no class has makes it this test's own.
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquireClass(method.getDeclaringClass().getName() + "#" + method.getName())
        .build();
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
    // Set once the application is created, over the crash handler that its onCreate installs.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
  }
}
