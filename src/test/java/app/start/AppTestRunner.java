package app.start;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * RobolectricTestRunner that starts the app as Android does: the content providers of the
 * manifest are created before Application.onCreate. Robolectric's test environment can do this but
 * does not by default (robolectric#8461); ProGuidesApplication.onCreate needs it, because the
 * androidx.startup provider initialises WorkManager and ProcessLifecycleOwner and the Facebook
 * SDK's provider initialises that SDK. The setting is put back after each test, as the sandbox is
 * shared with other test classes.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private Object environment;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        this.environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        installContentProviders(true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        try {
            super.finallyAfterTest(method);
        } finally {
            installContentProviders(false);
        }
    }

    private void installContentProviders(boolean install) {
        try {
            this.environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(this.environment, install);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Robolectric's test environment cannot install content providers", e);
        }
    }
}
